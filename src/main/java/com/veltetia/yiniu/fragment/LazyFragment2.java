package com.veltetia.yiniu.fragment;

/**
 * LazyFragment for ViewPager2 pages, whose subclasses set no click handlers of their own: the same
 * lazy visibility callbacks (ViewPager2 drives them through onResume/onPause) without BtnonClick.
 */
public abstract class LazyFragment2 extends LazyFragment {

    @Override
    protected final void BtnonClick() {
    }
}
