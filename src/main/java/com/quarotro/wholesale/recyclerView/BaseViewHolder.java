/*
 * ViewHolder that caches child views by id and offers chainable setters for text, color, image,
 * background and visibility. Each setter goes through getView, so a found view is looked up with
 * findViewById only once per holder. The owning adapter is set by BaseRecyclerViewAdapter when the
 * holder is created. addOnClickListener uses it to forward child clicks, with the row's current
 * position, to the adapter's onItemChildClick.
 */
package com.quarotro.wholesale.recyclerView;

import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 通用的ViewHolder，缓存子View，并提供链式的设置方法
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * 已查找过的子View，按id缓存
     */
    private final SparseArray<View> views = new SparseArray<>();
    /**
     * 所属的adapter，子View点击时回调给它
     */
    private BaseRecyclerViewAdapter adapter;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Package-private, so only the adapter in this package sets it. A holder built elsewhere keeps
     * null, and clicks from its addOnClickListener do nothing.
     */
    void setAdapter(BaseRecyclerViewAdapter adapter) {
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        // A missing id is stored as null, which reads as not cached, so the search repeats on
        // every call; the setters then throw NullPointerException. The cast to V is unchecked:
        // asking for a TextView at an ImageView's id fails with ClassCastException at the caller's
        // assignment.
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    /**
     * 设置输入框的内容，光标移到末尾
     */
    public BaseViewHolder setEditText(int viewId, String text) {
        EditText view = getView(viewId);
        view.setText(text);
        // Moving the selection to length() puts the cursor after the new text, so typing continues
        // at the end.
        view.setSelection(view.length());
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    /**
     * @param colorRes 颜色资源id
     */
    public BaseViewHolder setTextColorRes(int viewId, int colorRes) {
        TextView view = getView(viewId);
        // ContextCompat resolves the resource id to a color int. Passing the raw resource id to
        // setTextColor would be read as a color value.
        view.setTextColor(ContextCompat.getColor(itemView.getContext(), colorRes));
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    public BaseViewHolder setBackgroundResource(int viewId, int backgroundRes) {
        View view = getView(viewId);
        view.setBackgroundResource(backgroundRes);
        return this;
    }

    public BaseViewHolder setVisible(int... viewIds) {
        for (int viewId : viewIds) {
            getView(viewId).setVisibility(View.VISIBLE);
        }
        return this;
    }

    public BaseViewHolder setInvisible(int... viewIds) {
        for (int viewId : viewIds) {
            // INVISIBLE hides the views but keeps their layout space, unlike setGone.
            getView(viewId).setVisibility(View.INVISIBLE);
        }
        return this;
    }

    public BaseViewHolder setGone(int... viewIds) {
        for (int viewId : viewIds) {
            // GONE removes the views from layout, so neighbouring views move into the freed space.
            getView(viewId).setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * 子View的点击交给adapter的OnItemChildClickListener处理
     */
    public BaseViewHolder addOnClickListener(int... viewIds) {
        for (int viewId : viewIds) {
            // A new listener is set on every call, so calling this from convert replaces the
            // view's earlier listener rather than adding another. The position is read at click
            // time.
            getView(viewId).setOnClickListener(new View.OnClickListener() {
                @Override
                @SuppressWarnings("unchecked")
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION || adapter == null) {
                        return;
                    }
                    adapter.onItemChildClick(BaseViewHolder.this, v, position);
                }
            });
        }
        return this;
    }
}
