/*
 * One tutorial entry: a title and a URL, both Strings, with no check that the URL is well formed.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class CommonCourseBean implements Serializable {

    private String tutorialTitle;
    private String tutorialUrl;

    public String getTutorialTitle() {
        return tutorialTitle;
    }

    public void setTutorialTitle(String tutorialTitle) {
        this.tutorialTitle = tutorialTitle;
    }

    public String getTutorialUrl() {
        return tutorialUrl;
    }

    public void setTutorialUrl(String tutorialUrl) {
        this.tutorialUrl = tutorialUrl;
    }
}
