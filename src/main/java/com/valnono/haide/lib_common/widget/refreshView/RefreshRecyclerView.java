/*
 * Adds a load-more footer to a RecyclerView. A scroll listener watches downward scrolls; once the
 * last inner item is visible it sets the loading flag, then in a posted task shows the loading
 * footer and calls the listener. The caller ends the load with loadMoreComplete or loadMoreEnd.
 * Both clear the loading flag, and the two flags mLoading and mLoadEnd choose which view, if any,
 * the footer row holds. FooterAdapter wraps the caller's adapter, forwards its change
 * notifications unchanged, and adds or removes the single footer row at the end. A state whose
 * view was never set shows no footer row.
 */
package com.valnono.haide.lib_common.widget.refreshView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valnono.haide.lib_common.util.TransformDpiUtils;

import java.util.Collections;
import java.util.List;

/**
 * 上拉加载更多的 RecyclerView。
 * <p>
 * setAdapter wraps the given adapter so that one footer row can follow its items: the loading
 * view while a load runs, the end view after loadMoreEnd. Scrolling down to the last item calls
 * the LoadMoreListener once; loadMoreComplete or loadMoreEnd ends that load. Item positions are
 * the same in the wrapped adapter, because the footer comes last.
 */
public class RefreshRecyclerView extends RecyclerView {

    /**
     * Footer rows are told apart from inner rows only by this view type, so the inner adapter's
     * view types must not equal it.
     */
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    private View mFootLoadingView;
    private View mFootEndView;
    private LoadMoreListener mLoadMoreListener;
    /**
     * Wrapper around the adapter last given to setAdapter, or null when there is none; every
     * footer change goes through it.
     */
    private FooterAdapter mFooterAdapter;

    /**
     * When false, scrolling never starts a load, but a footer already showing stays.
     */
    private boolean mCanLoadMore = true;
    /**
     * When both this and mLoadEnd are false, no footer row shows.
     */
    private boolean mLoading = false;
    private boolean mLoadEnd = false;

    public RefreshRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public RefreshRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Upward scrolls, and the zero-distance call RecyclerView makes after a layout,
                // are skipped, so only a scroll towards the end can start a load.
                if (dy > 0) {
                    checkLoadMore();
                }
            }
        });
    }

    /**
     * 底部"加载中"视图
     */
    public void setFootLoadingView(ProgressView loadingView) {
        // The view is only stored here and takes effect at the next updateFooter; it does not
        // replace a loading footer already showing.
        mFootLoadingView = loadingView;
    }

    /**
     * 底部"没有更多"视图
     */
    public void setFootEndView(TextView endView) {
        // The same view is moved into the footer row each time that row is bound.
        endView.setGravity(Gravity.CENTER);
        int padding = TransformDpiUtils.dip2px(getContext(), 12);
        endView.setPadding(0, padding, 0, padding);
        mFootEndView = endView;
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        mLoadMoreListener = loadMoreListener;
    }

    /**
     * 是否允许上拉加载
     */
    public void setCanloadMore(boolean canLoadMore) {
        mCanLoadMore = canLoadMore;
    }

    /**
     * 本次加载结束，还有更多数据：隐藏底部视图，允许再次加载
     */
    public void loadMoreComplete() {
        // With both flags cleared, currentFooter returns null and the footer row is removed; the
        // next downward scroll that reaches the last item can start another load.
        mLoading = false;
        mLoadEnd = false;
        updateFooter();
    }

    /**
     * 没有更多数据：显示"没有更多"视图，停止加载，直到 loadMoreComplete
     */
    public void loadMoreEnd() {
        // Going from the loading view to the end view makes setFooter report a change of the
        // footer row rather than a removal followed by an insert.
        mLoading = false;
        mLoadEnd = true;
        updateFooter();
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // Unregisters the old wrapper's observer from its inner adapter, so changes to that
        // adapter stop reaching a wrapper that is no longer shown.
        if (mFooterAdapter != null) {
            mFooterAdapter.release();
            mFooterAdapter = null;
        }
        if (adapter != null) {
            // The new wrapper starts with no footer, even if the flags say otherwise, until the
            // next updateFooter.
            mFooterAdapter = new FooterAdapter(adapter);
        }
        super.setAdapter(mFooterAdapter);
    }

    private void checkLoadMore() {
        if (!mCanLoadMore || mLoading || mLoadEnd || mLoadMoreListener == null || mFooterAdapter == null) {
            return;
        }
        // Counts the caller's items only, so the footer row never counts as content.
        int itemCount = mFooterAdapter.mInner.getItemCount();
        LayoutManager layoutManager = getLayoutManager();
        // An empty list has nothing to load after, and other layout managers have no last-visible
        // lookup here, so neither case ever loads more.
        if (itemCount == 0 || !(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        // Example: with 20 items, the load starts when position 19, or the footer at position 20,
        // is the last visible row.
        if (((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() >= itemCount - 1) {
            // Set before posting, so scroll events that arrive before the task runs return early
            // and the listener is called once.
            mLoading = true;
            // Posted: the footer row cannot be added while the list is scrolling or laying out.
            post(new Runnable() {
                @Override
                public void run() {
                    updateFooter();
                    // The listener runs on the main thread, after the loading footer has been
                    // added.
                    mLoadMoreListener.onLoadMore();
                }
            });
        }
    }

    /**
     * 当前应显示的底部视图，没有则为 null
     */
    private View currentFooter() {
        // Returns null for a state whose view was never set, which gives no footer row.
        if (mLoading) {
            return mFootLoadingView;
        }
        if (mLoadEnd) {
            return mFootEndView;
        }
        return null;
    }

    private void updateFooter() {
        // Before setAdapter there is no wrapper, and the state is dropped until the next
        // updateFooter after an adapter is set.
        if (mFooterAdapter != null) {
            mFooterAdapter.setFooter(currentFooter());
        }
    }

    /**
     * 在原 adapter 的条目后面加一行底部视图
     */
    private static class FooterAdapter extends Adapter<ViewHolder> {

        /**
         * Caller's adapter, held as a raw type so its ViewHolder calls can be forwarded without
         * casts.
         */
        private final Adapter mInner;
        /**
         * View shown in the footer row, or null when there is no row; getItemCount and isFooter
         * both depend on it.
         */
        private View mFooter;

        /**
         * Forwards each inner change at the same positions; this works because the footer always
         * sits after every inner item.
         */
        private final AdapterDataObserver mObserver = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // RecyclerView only ever reports single-item moves.
                notifyItemMoved(fromPosition, toPosition);
            }
        };

        FooterAdapter(Adapter inner) {
            mInner = inner;
            // Copies the inner adapter's stable-id setting. It is done in the constructor because
            // setHasStableIds throws once observers are registered.
            setHasStableIds(inner.hasStableIds());
            // Stays registered until release, which setAdapter calls when this wrapper is
            // replaced.
            inner.registerAdapterDataObserver(mObserver);
        }

        void release() {
            mInner.unregisterAdapterDataObserver(mObserver);
        }

        void setFooter(View footer) {
            // The same view again, including null to null, needs no notification.
            if (footer == mFooter) {
                return;
            }
            // The footer row's position equals the inner count; with 5 items it is position 5.
            int footerPosition = mInner.getItemCount();
            boolean had = mFooter != null;
            mFooter = footer;
            // There are three cases: the row is removed, the row is inserted, or an existing row
            // gets another view and is rebound.
            if (had && footer == null) {
                notifyItemRemoved(footerPosition);
            } else if (!had) {
                notifyItemInserted(footerPosition);
            } else {
                notifyItemChanged(footerPosition);
            }
        }

        private boolean isFooter(int position) {
            // True only for the one position past the inner items, and only while a footer is set.
            return mFooter != null && position == mInner.getItemCount();
        }

        @Override
        public int getItemCount() {
            return mInner.getItemCount() + (mFooter != null ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            return isFooter(position) ? TYPE_FOOTER : mInner.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            // The footer has no id, so inner rows keep their stable ids unchanged.
            return isFooter(position) ? NO_ID : mInner.getItemId(position);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_FOOTER) {
                // Each footer holder gets a fresh container; the footer view itself is added in
                // onBindViewHolder because it switches between loading and end.
                FrameLayout container = new FrameLayout(parent.getContext());
                container.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                return new ViewHolder(container) {
                };
            }
            return mInner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Routes the two-argument bind through the payload version with an empty list, so both
            // paths share the footer check.
            onBindViewHolder(holder, position, Collections.<Object>emptyList());
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            if (holder.getItemViewType() == TYPE_FOOTER) {
                FrameLayout container = (FrameLayout) holder.itemView;
                container.removeAllViews();
                // addView throws if the view already has a parent, so the view is first taken out
                // of any other container, such as an older footer holder.
                if (mFooter.getParent() != null) {
                    ((ViewGroup) mFooter.getParent()).removeView(mFooter);
                }
                container.addView(mFooter, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                return;
            }
            // Inner rows keep their positions because the footer comes after them.
            mInner.onBindViewHolder(holder, position, payloads);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onViewRecycled(@NonNull ViewHolder holder) {
            // Footer holders were made here, not by the inner adapter, so their recycle and window
            // callbacks are not forwarded.
            if (holder.getItemViewType() != TYPE_FOOTER) {
                mInner.onViewRecycled(holder);
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
            if (holder.getItemViewType() != TYPE_FOOTER) {
                mInner.onViewAttachedToWindow(holder);
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
            if (holder.getItemViewType() != TYPE_FOOTER) {
                mInner.onViewDetachedFromWindow(holder);
            }
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            // Passed through so the inner adapter sees the real RecyclerView.
            mInner.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            mInner.onDetachedFromRecyclerView(recyclerView);
        }
    }
}
