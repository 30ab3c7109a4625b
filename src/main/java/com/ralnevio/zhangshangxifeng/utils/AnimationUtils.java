/*
 * Static factories for translate animations; each sets fillAfter so the view stays drawn at its
 * end offset once the animation finishes.
 */
package com.ralnevio.zhangshangxifeng.utils;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class AnimationUtils {

    public static Animation createTranslateAnimation(float fromX, float toX, float fromY, float toY, long durationMillis) {
        // The four-float constructor takes absolute pixel offsets from the view's laid-out
        // position, e.g. fromY 0 and toY 200 slide the view down 200 px.
        TranslateAnimation animation = new TranslateAnimation(fromX, toX, fromY, toY);
        animation.setDuration(durationMillis);
        animation.setFillAfter(true);
        return animation;
    }

    public static TranslateAnimation createSlideFromTopAnimation(long durationMillis) {
        // A Y start of -1.0 of the view's own height places it fully above its slot, and it slides
        // down to its normal position.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(durationMillis);
        animation.setFillAfter(true);
        return animation;
    }
}//end AnimationUtils
