/*
 * Callback for a click on a group row, given the group's position.
 */
package com.quarotro.wholesale.adapter.GroupAdapter;

import android.view.View;

public interface OnGroupClickListener {
    public abstract void onGroupItemClick(View view, int groupPosition);
}
