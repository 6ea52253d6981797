/*
 * Base for layout-driven dialogs. onCreate applies a title-less style, onCreateView inflates the
 * subclass layout and hands it to the first hook, and onActivityCreated forwards the root view to
 * the second hook.
 */
package com.quarotro.wholesale.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quarotro.wholesale.R;

/**
 * 布局式弹窗的基类：子类给出布局，在 onCreateView(View) 和 onActivityCreated(View, Bundle) 里初始化
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * 弹窗布局
     */
    public abstract int getLayout();

    /**
     * 布局刚加载完成时调用
     */
    public abstract void onCreateView(View contentView);

    /**
     * 所在 Activity 创建完成后调用，view 为弹窗布局
     */
    public abstract void onActivityCreated(View view, Bundle savedInstanceState);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before the dialog itself is created, or it takes no
        // effect.
        setStyle(STYLE_NO_TITLE, R.style.BaseDialogV1);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment framework attaches the returned
        // view itself.
        View contentView = inflater.inflate(getLayout(), container, false);
        onCreateView(contentView);
        return contentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getView() returns the view produced by onCreateView above, so this hook receives the
        // same layout root.
        onActivityCreated(getView(), savedInstanceState);
    }
}
