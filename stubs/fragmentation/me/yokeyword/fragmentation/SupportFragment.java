// Replacement for the Fragmentation library: fragment base with start/startForResult/pop over the FragmentManager back stack, fragment results, and visible/lazy-init callbacks.
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragment extends Fragment {

    public static final int RESULT_CANCELED = Activity.RESULT_CANCELED;
    public static final int RESULT_OK = Activity.RESULT_OK;

    protected FragmentActivity _mActivity;

    int resultCode = RESULT_CANCELED;
    Bundle resultData;

    private FragmentAnimator fragmentAnimator;
    private boolean supportVisible;
    private boolean lazyInitDone;
    private Bundle savedState;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = (FragmentActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
        fragmentAnimator = onCreateFragmentAnimator();
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        // Gives null when the host is not a SupportActivity; the library never gets here with such
        // a host, since its onAttach throws for an activity that does not implement its activity
        // interface.
        if (_mActivity instanceof SupportActivity) {
            return ((SupportActivity) _mActivity).getFragmentAnimator();
        }
        return null;
    }

    // ---- visibility ----

    @Override
    public void onResume() {
        super.onResume();
        if (!supportVisible && shouldBeVisible()) {
            dispatchVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (supportVisible) {
            dispatchVisible(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            if (!hidden && !supportVisible && shouldBeVisible()) {
                dispatchVisible(true);
            } else if (hidden && supportVisible) {
                dispatchVisible(false);
            }
        }
    }

    /**
     * Checks only hidden state, being added and the parent's visibility, not getUserVisibleHint,
     * so every resumed page fragment in a ViewPager counts as visible here; the library's
     * visibility tracking also follows setUserVisibleHint.
     */
    private boolean shouldBeVisible() {
        if (isHidden() || !isAdded()) {
            return false;
        }
        Fragment parent = getParentFragment();
        return !(parent instanceof SupportFragment) || ((SupportFragment) parent).isSupportVisible();
    }

    private void dispatchVisible(boolean visible) {
        supportVisible = visible;
        if (visible) {
            if (!lazyInitDone) {
                lazyInitDone = true;
                onLazyInitView(savedState);
            }
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment && child.isResumed() && !child.isHidden()) {
                    SupportFragment c = (SupportFragment) child;
                    if (c.supportVisible != visible) {
                        c.dispatchVisible(visible);
                    }
                }
            }
        }
    }

    public boolean isSupportVisible() {
        return supportVisible;
    }

    /** Called once, the first time the fragment becomes visible. */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    // ---- back ----

    /** Return true when the fragment handled the back press. */
    public boolean onBackPressedSupport() {
        return false;
    }

    // ---- stack ----

    int getContainerId() {
        Bundle args = getArguments();
        if (args != null && args.containsKey(SupportHelper.KEY_CONTAINER)) {
            return args.getInt(SupportHelper.KEY_CONTAINER);
        }
        View view = getView();
        if (view != null && view.getParent() instanceof View) {
            return ((View) view.getParent()).getId();
        }
        return getId();
    }

    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        SupportHelper.loadRoot(getChildFragmentManager(), containerId, toFragment);
    }

    /** Adds the fragments to the child container; only the one at showPosition stays shown. */
    public void loadMultipleRootFragment(int containerId, int showPosition, SupportFragment... toFragments) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            SupportFragment f = toFragments[i];
            SupportHelper.args(f).putInt(SupportHelper.KEY_CONTAINER, containerId);
            ft.add(containerId, f, SupportHelper.tagOf(f));
            if (i != showPosition) {
                ft.hide(f);
            }
        }
        ft.commitAllowingStateLoss();
    }

    /** Shows one child fragment and hides another. */
    public void showHideFragment(SupportFragment showFragment, SupportFragment hideFragment) {
        if (showFragment == hideFragment) {
            return;
        }
        FragmentTransaction ft = getChildFragmentManager().beginTransaction().show(showFragment);
        // With a null hideFragment this only shows showFragment, while the library then hides
        // every other fragment in the same manager.
        if (hideFragment != null) {
            ft.hide(hideFragment);
        }
        ft.commitAllowingStateLoss();
    }

    public void start(SupportFragment toFragment) {
        SupportHelper.start(requireFragmentManager(), this, toFragment, fragmentAnimator);
    }

    /** Starts toFragment; when it is popped, onFragmentResult(requestCode, its result) is called here. */
    public void startForResult(SupportFragment toFragment, int requestCode) {
        Bundle args = SupportHelper.args(toFragment);
        args.putInt(SupportHelper.KEY_REQUEST_CODE, requestCode);
        args.putString(SupportHelper.KEY_FROM_TAG, getTag());
        start(toFragment);
    }

    /** Replaces this fragment by toFragment in the stack. */
    public void startWithPop(SupportFragment toFragment) {
        FragmentManager fm = requireFragmentManager();
        int containerId = getContainerId();
        SupportHelper.args(toFragment).putInt(SupportHelper.KEY_CONTAINER, containerId);
        String tag = SupportHelper.tagOf(toFragment);
        if (SupportHelper.topOfBackStack(fm) == this && !fm.isStateSaved()) {
            fm.popBackStackImmediate();
            FragmentTransaction ft = fm.beginTransaction();
            SupportHelper.animate(ft, fragmentAnimator);
            SupportFragment below = SupportHelper.activeFragment(fm);
            ft.add(containerId, toFragment, tag);
            if (below != null) {
                ft.hide(below);
            }
            ft.addToBackStack(tag).commitAllowingStateLoss();
        } else {
            fm.beginTransaction().remove(this).add(containerId, toFragment, tag).commitAllowingStateLoss();
        }
    }

    public void pop() {
        SupportHelper.pop(requireFragmentManager());
    }

    /** Pops every fragment above the target (and the target too when includeTargetFragment). */
    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        FragmentManager fm = requireFragmentManager();
        if (fm.isStateSaved()) {
            return;
        }
        fm.popBackStackImmediate(targetFragmentClass.getName(),
                includeTargetFragment ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
    }

    /**
     * Keeps the result in plain fields, whereas the library stores it in the fragment's arguments;
     * a fragment rebuilt from saved state starts again at RESULT_CANCELED with no data.
     */
    public void setFragmentResult(int resultCode, Bundle bundle) {
        this.resultCode = resultCode;
        this.resultData = bundle;
    }

    /** The result of a fragment started with startForResult, after it is popped. */
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    public SupportFragment getTopFragment() {
        return SupportHelper.topFragment(requireFragmentManager());
    }

    /** The fragment added before this one in the same manager, or null. */
    public SupportFragment getPreFragment() {
        List<Fragment> fragments = requireFragmentManager().getFragments();
        int index = fragments.indexOf(this);
        for (int i = index - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof SupportFragment) {
                return (SupportFragment) fragments.get(i);
            }
        }
        return null;
    }

    public <T extends SupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportHelper.find(requireFragmentManager(), fragmentClass);
    }

    public <T extends SupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return SupportHelper.find(getChildFragmentManager(), fragmentClass);
    }

    /** Hides the soft keyboard. */
    public void hideSoftInput() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : getView();
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
