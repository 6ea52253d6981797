/*
 * Looks up the course title TextView and the row LinearLayout by id and stores them in the
 * ItemHolder; unbind nulls both and throws if called a second time.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class CommonCourseListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private CommonCourseListAdapter.ItemHolder target;

  public CommonCourseListAdapter$ItemHolder_ViewBinding(
      CommonCourseListAdapter.ItemHolder target, View source) {
    this.target = target;

    target.tv_course_title = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tv_course_title'", TextView.class);
    target.linProductItem = Utils.findRequiredViewAsType(source, R.id.lin_product_item, "field 'linProductItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommonCourseListAdapter.ItemHolder target = this.target;
    // A null target means unbind already ran, so a repeat call fails instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_course_title = null;
    target.linProductItem = null;
  }
}
