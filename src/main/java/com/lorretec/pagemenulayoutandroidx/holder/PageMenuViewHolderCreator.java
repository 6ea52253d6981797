/*
 * Gives an item layout id and makes a holder per inflated view.
 */
package com.lorretec.pagemenulayoutandroidx.holder;

import android.view.View;

public interface PageMenuViewHolderCreator {
    AbstractHolder createHolder(View itemView) ;
    int getLayoutId() ;
}
