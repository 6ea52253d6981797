/*
 * Single no-argument callback, onLoadMore, for load-more requests.
 */
package com.valnono.haide.lib_common.widget.refreshView;

public interface LoadMoreListener {
    void onLoadMore();
}
