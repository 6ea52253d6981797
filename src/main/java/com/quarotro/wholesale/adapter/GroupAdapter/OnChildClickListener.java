/*
 * Callback for a click on a child row, given its group and child positions.
 */
package com.quarotro.wholesale.adapter.GroupAdapter;

import android.view.View;

public interface OnChildClickListener {
    public abstract void onChildClick(View view, int groupPosition, int childPosition);
}
