/*
 * Plays the show or hide animation of a drop-down panel: the backdrop fades while the content
 * slides vertically by its own height. Both animations run for 250 ms.
 */
package com.veltetia.yiniu.Utils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * 下拉弹窗的出现/消失动画：背景渐变，内容从上方滑入或向上滑出
 */
public class AnimationUtil {
    private static final long DURATION = 250;

    /**
     * @param show     true 为出现，false 为消失
     * @param bg       半透明背景
     * @param content  内容
     * @param listener 动画监听，可为 null
     */
    public static void createAnimation(boolean show, View bg, View content, Animation.AnimationListener listener) {
        AlphaAnimation alpha = show ? new AlphaAnimation(0f, 1f) : new AlphaAnimation(1f, 0f);
        alpha.setDuration(DURATION);
        // Fill-after is set only when hiding, so the views stay faded and moved up until the
        // caller hides them. On show they return to their normal layout, which is the same as the
        // end state.
        alpha.setFillAfter(!show);
        TranslateAnimation translate = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, show ? -1f : 0f, Animation.RELATIVE_TO_SELF, show ? 0f : -1f);
        translate.setDuration(DURATION);
        translate.setFillAfter(!show);
        if (listener != null) {
            // The listener is attached only to the slide; both animations have the same duration,
            // so its end also marks the end of the fade.
            translate.setAnimationListener(listener);
        }
        if (bg != null) {
            bg.startAnimation(alpha);
        }
        if (content != null) {
            content.startAnimation(translate);
        }
    }
}
