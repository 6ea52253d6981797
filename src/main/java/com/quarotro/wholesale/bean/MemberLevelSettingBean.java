/*
 * Holds a settings template: a template id string and a list of ChildSetting entries. Each entry
 * carries its own settings id, a parent id, a name and a value, all as text. The parent id in each
 * child is just a string; nothing here checks it against templateId or links the children into a
 * tree.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

public class MemberLevelSettingBean implements Serializable {

    private String templateId;
    private List<ChildSetting> childSettings;

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public List<ChildSetting> getChildSettings() {
        return childSettings;
    }

    public void setChildSettings(List<ChildSetting> childSettings) {
        this.childSettings = childSettings;
    }

    public static class ChildSetting implements Serializable {

        private String settingsId;
        private String parentId;
        private String name;
        /**
         * Values of any kind are held as text, so a caller needing a number must parse it and
         * handle failure.
         */
        private String value;

        public String getSettingsId() {
            return settingsId;
        }

        public void setSettingsId(String settingsId) {
            this.settingsId = settingsId;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
