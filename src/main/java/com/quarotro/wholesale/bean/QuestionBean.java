/*
 * Holds a question, its answer and an id as three Strings, each null until its setter runs;
 * nothing here checks that the answer belongs to the question.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * One help question and its answer.
 */
public class QuestionBean implements Serializable {

    private String question;
    private String answer;
    private String id;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
