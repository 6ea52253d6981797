// Replacement for the Fragmentation library: the fragment-stack work shared by SupportActivity and SupportFragment (add/start, pop with result, lookups).
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

final class SupportHelper {

    static final String KEY_CONTAINER = "fragmentation_arg_container";
    static final String KEY_REQUEST_CODE = "fragmentation_arg_request_code";
    static final String KEY_FROM_TAG = "fragmentation_arg_from_tag";

    private SupportHelper() {
    }

    static String tagOf(Fragment fragment) {
        return fragment.getClass().getName();
    }

    static Bundle args(Fragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            args = new Bundle();
            fragment.setArguments(args);
        }
        return args;
    }

    static void animate(FragmentTransaction ft, FragmentAnimator animator) {
        if (animator != null) {
            ft.setCustomAnimations(animator.getEnter(), animator.getExit(), animator.getPopEnter(), animator.getPopExit());
        }
    }

    /** Adds a root fragment to the container and to the back stack (a pop removes it again). */
    static void loadRoot(FragmentManager fm, int containerId, SupportFragment to) {
        args(to).putInt(KEY_CONTAINER, containerId);
        String tag = tagOf(to);
        fm.beginTransaction()
                .add(containerId, to, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    /** Adds {@code to} on top of {@code from} in from's container, hiding from; back pops it. */
    static void start(FragmentManager fm, SupportFragment from, SupportFragment to, FragmentAnimator animator) {
        int containerId = from.getContainerId();
        args(to).putInt(KEY_CONTAINER, containerId);
        String tag = tagOf(to);
        FragmentTransaction ft = fm.beginTransaction();
        animate(ft, animator);
        ft.add(containerId, to, tag).hide(from).addToBackStack(tag).commitAllowingStateLoss();
    }

    /** The fragment of the top back-stack entry, or null. */
    static SupportFragment topOfBackStack(FragmentManager fm) {
        int count = fm.getBackStackEntryCount();
        if (count == 0) {
            return null;
        }
        Fragment f = fm.findFragmentByTag(fm.getBackStackEntryAt(count - 1).getName());
        return f instanceof SupportFragment ? (SupportFragment) f : null;
    }

    /**
     * Posts to the main thread, as the library does, so the caller goes on with its context: pops the top
     * entry and hands its result, if it was started for one, to the fragment that started it.
     */
    static void pop(FragmentManager fm) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fm.getBackStackEntryCount() == 0) {
                return;
            }
            SupportFragment popped = topOfBackStack(fm);
            if (fm.isStateSaved()) {
                fm.popBackStack();
            } else {
                fm.popBackStackImmediate();
            }
            deliverResult(fm, popped);
        });
    }

    static void deliverResult(FragmentManager fm, SupportFragment popped) {
        if (popped == null || popped.getArguments() == null
                || !popped.getArguments().containsKey(KEY_REQUEST_CODE)) {
            return;
        }
        Bundle args = popped.getArguments();
        Fragment from = fm.findFragmentByTag(args.getString(KEY_FROM_TAG));
        if (from instanceof SupportFragment) {
            ((SupportFragment) from).onFragmentResult(args.getInt(KEY_REQUEST_CODE),
                    popped.resultCode, popped.resultData);
        }
    }

    /** The last added, not hidden SupportFragment of the manager, or null. */
    static SupportFragment activeFragment(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof SupportFragment && f.isAdded() && !f.isHidden()) {
                return (SupportFragment) f;
            }
        }
        return null;
    }

    /** The last added SupportFragment of the manager, or null. */
    static SupportFragment topFragment(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof SupportFragment && f.isAdded()) {
                return (SupportFragment) f;
            }
        }
        return null;
    }

    /** Back press for the fragments of a manager: the active fragment's children first, then itself. */
    static boolean dispatchBackPressed(FragmentManager fm) {
        SupportFragment active = activeFragment(fm);
        if (active == null) {
            return false;
        }
        if (dispatchBackPressed(active.getChildFragmentManager())) {
            return true;
        }
        return active.onBackPressedSupport();
    }

    @SuppressWarnings("unchecked")
    static <T extends SupportFragment> T find(FragmentManager fm, Class<T> cls) {
        Fragment f = fm.findFragmentByTag(cls.getName());
        return cls.isInstance(f) ? (T) f : null;
    }
}
