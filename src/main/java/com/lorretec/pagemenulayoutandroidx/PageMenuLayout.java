/*
 * Splits a list into pages of up to eight items, two rows by four columns, gives each page its own
 * grid RecyclerView and shows the pages side by side in a ViewPager. setPageDatas builds all pages
 * up front and stores them in mPages; the pager adapter only attaches and detaches those stored
 * views as the user swipes. The creator inflates and wraps each item view, and each page's adapter
 * binds only its own slice of the data. The inner pager measures the pages it currently holds so
 * the layout can wrap its height.
 */
package com.lorretec.pagemenulayoutandroidx;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorretec.pagemenulayoutandroidx.holder.AbstractHolder;
import com.lorretec.pagemenulayoutandroidx.holder.PageMenuViewHolderCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页菜单：数据按每页 ROW_COUNT 行 x SPAN_COUNT 列分页，左右滑动翻页。
 * Each page is a grid RecyclerView whose items come from the PageMenuViewHolderCreator. The
 * layout is as tall as its tallest page.
 */
public class PageMenuLayout<T> extends FrameLayout {

    private static final int ROW_COUNT = 2;
    private static final int SPAN_COUNT = 4;

    private final ViewPager mViewPager;
    /**
     * Every page built by the last setPageDatas call, in order; the pager adapter reads from this
     * list by position.
     */
    private final List<RecyclerView> mPages = new ArrayList<>();

    public PageMenuLayout(Context context) {
        this(context, null);
    }

    public PageMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new WrapContentViewPager(context);
        // WRAP_CONTENT height is what the inner pager's onMeasure turns into the height of its
        // pages.
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * 设置菜单数据，原有的页全部替换
     */
    public void setPageDatas(List<T> datas, PageMenuViewHolderCreator creator) {
        mPages.clear();
        // pageSize is 8; 19 items give pages starting at 0, 8 and 16, holding 8, 8 and 3 items.
        int pageSize = ROW_COUNT * SPAN_COUNT;
        // A null list counts as empty: no pages are built and the pager gets an adapter whose
        // count is zero.
        int size = datas == null ? 0 : datas.size();
        for (int start = 0; start < size; start += pageSize) {
            RecyclerView page = new RecyclerView(getContext());
            page.setLayoutManager(new GridLayoutManager(getContext(), SPAN_COUNT));
            page.setOverScrollMode(OVER_SCROLL_NEVER);
            // Each page holds a subList view of datas, so structural changes to that list
            // afterwards leave the pages' lists undefined.
            page.setAdapter(new PageAdapter<>(datas.subList(start, Math.min(start + pageSize, size)), creator));
            mPages.add(page);
        }
        // A new adapter is set each time so the pager drops the old pages and asks for the new
        // ones.
        mViewPager.setAdapter(new MenuPagerAdapter());
    }

    /**
     * 页数
     */
    public int getPageCount() {
        return mPages.size();
    }

    public void setOnPageListener(ViewPager.OnPageChangeListener listener) {
        // Listeners are added rather than replaced, so each call registers one more.
        mViewPager.addOnPageChangeListener(listener);
    }

    private class MenuPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mPages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as its key, so identity comparison
            // matches them.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = mPages.get(position);
            // The stored page is reused rather than recreated, and destroyItem only detaches it,
            // so the page keeps its adapter and state when it leaves the screen.
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * 一页菜单的 adapter
     */
    private static class PageAdapter<T> extends RecyclerView.Adapter<AbstractHolder> {

        private final List<T> mDatas;
        private final PageMenuViewHolderCreator mCreator;

        PageAdapter(List<T> datas, PageMenuViewHolderCreator creator) {
            mDatas = datas;
            mCreator = creator;
        }

        @NonNull
        @Override
        public AbstractHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The creator supplies both the layout and the holder, so every item on every page
            // uses one layout.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(mCreator.getLayoutId(), parent, false);
            return mCreator.createHolder(itemView);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull AbstractHolder holder, int position) {
            // The position passed is the index within this page, 0 to 7, not within the whole
            // list.
            holder.bindView(holder, mDatas.get(position), position);
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }
    }

    /**
     * 高度取所有页中最高的一页（ViewPager 自身不支持 wrap_content）
     */
    private static class WrapContentViewPager extends ViewPager {

        WrapContentViewPager(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // An exact height from the parent is kept; otherwise the height is worked out from the
            // attached pages.
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                // The first pass lets ViewPager add its current pages, which are then measured.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                int height = 0;
                // Pages get the pager's own measured width so each grid lays out its four columns
                // as it will be drawn.
                int childWidthSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    // An UNSPECIFIED height lets each page report its full content height.
                    child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    height = Math.max(height, child.getMeasuredHeight());
                }
                // The tallest page becomes an exact height for the final pass; with no pages
                // attached it is 0.
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
