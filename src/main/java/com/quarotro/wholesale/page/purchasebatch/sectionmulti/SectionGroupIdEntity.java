/*
 * Lets a row report the groupId of the section it belongs to.
 */
package com.quarotro.wholesale.page.purchasebatch.sectionmulti;

/**
 * 可按groupId归组的entity
 */
public interface SectionGroupIdEntity {
    int getGroupId();
}
