// Replacement for the Fragmentation library: the horizontal animator; the slide animations are resources, so this one starts and pops without animation.
package me.yokeyword.fragmentation.anim;

public class DefaultHorizontalAnimator extends FragmentAnimator {

    public DefaultHorizontalAnimator() {
        super(0, 0, 0, 0);
    }
}
