/*
 * Drives AnimationUtils' translate and slide animations and Flip3dAnimation to chosen times and
 * checks where their matrices send points. Start time 0 makes the time passed in the elapsed
 * milliseconds. For the flip, a shadow replaces Robolectric's Camera and turns each Y rotation
 * into a horizontal scale, so the expected positions follow from plain cosine arithmetic.
 */
package com.ralnevio.zhangshangxifeng.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnimationTest {

    /** Maps the point (x, y) through the animation's matrix at the given time from its start. */
    private static float[] at(Animation animation, long time, float x, float y) {
        Transformation t = new Transformation();
        // Fills t for that time; the animation's interpolator and fill settings decide the matrix.
        animation.getTransformation(time, t);
        float[] point = {x, y};
        // mapPoints overwrites the array in place with the mapped coordinates.
        t.getMatrix().mapPoints(point);
        return point;
    }

    private static Animation started(Animation animation, int width, int height) {
        // Sets the view to width by height inside a 400 by 400 parent; the slide test depends on
        // the height given here.
        animation.initialize(width, height, 400, 400);
        // With start 0, the time passed to at() is the elapsed time.
        animation.setStartTime(0);
        return animation;
    }

    @Test
    public void translateEndsAtTargetAndStays() {
        Animation animation = started(AnimationUtils.createTranslateAnimation(0, 100, 0, 50, 1000), 10, 10);
        // At 500 of 1000 ms the origin has moved halfway, to (50, 25).
        assertArrayEquals(new float[]{50, 25}, at(animation, 500, 0, 0), 0.01f);
        assertArrayEquals(new float[]{100, 50}, at(animation, 1000, 0, 0), 0.01f);
        // Fill-after keeps the end offset once the animation is over.
        assertTrue(animation.getFillAfter());
    }

    @Test
    public void slideStartsOneHeightAboveAndLastsTheGivenDuration() {
        Animation animation = started(AnimationUtils.createSlideFromTopAnimation(300), 40, 20);
        assertEquals(300, animation.getDuration());
        // With height 20 the slide begins at y -20 while x stays 0.
        assertArrayEquals(new float[]{0, -20}, at(animation, 0, 0, 0), 0.01f);
        // At 300 ms, the whole duration, it rests at the origin.
        assertArrayEquals(new float[]{0, 0}, at(animation, 300, 0, 0), 0.01f);
    }

    /** Robolectric's Camera does nothing: this one keeps the flip's depth and angle and turns flat. */
    @Implements(Camera.class)
    public static class ShadowFlatCamera {
        /**
         * Static, so the test reads the last values set on any Camera, and they carry over between
         * calls and tests.
         */
        static float depth;
        static float degrees;

        @Implementation
        protected void translate(float x, float y, float z) {
            depth = z;
        }

        @Implementation
        protected void rotateY(float deg) {
            degrees = deg;
        }

        @Implementation
        protected void getMatrix(Matrix matrix) {
            // Scaling x by the cosine flattens a Y rotation with no perspective: 0° gives 1, 90°
            // gives 0, 315° gives about 0.707. The scale is about the origin, so keeping the
            // centre fixed is up to the flip's own translation.
            matrix.setScale((float) Math.cos(Math.toRadians(degrees)), 1);
        }
    }

    private static Flip3dAnimation flip(boolean reverse) {
        // A linear interpolator over 1000 ms makes the interpolated time elapsed/1000, so 250 ms
        // gives 0.25.
        Flip3dAnimation flip = new Flip3dAnimation();
        flip.setDuration(1000);
        flip.setInterpolator(new LinearInterpolator());
        flip.setReverse(reverse);
        // A 100 by 60 view puts the centre at (50, 30).
        started(flip, 100, 60);
        return flip;
    }

    @Test
    @Config(shadows = ShadowFlatCamera.class)
    public void flipTurnsRoundTheCentreAndTellsTheListener() {
        List<Float> times = new ArrayList<>();
        Flip3dAnimation forward = flip(false);
        // The listener gets each interpolated time the flip computes, so times.get(0) is from the
        // first at() call.
        forward.setInterpolatedTimeListener(times::add);
        // The centre maps to itself, showing the turn is about (50, 30).
        assertArrayEquals(new float[]{50, 30}, at(forward, 250, 50, 30), 0.01f);
        assertEquals(0.25f, times.get(0), 0.001f);
        assertEquals(315, ShadowFlatCamera.degrees, 0.01f);
        // A point at x 0 lies 50 left of the centre; cos 315° ≈ 0.707 shrinks that to about 35.36,
        // so x ≈ 14.64.
        assertEquals(50 - 50 * (float) Math.cos(Math.toRadians(315)), at(forward, 250, 0, 0)[0], 0.01f);
        at(forward, 500, 0, 0);
        // At the midpoint, 500 ms, the recorded depth is 155.
        assertEquals(155, ShadowFlatCamera.depth, 0.01f);
        at(forward, 750, 0, 0);
        assertEquals(45, ShadowFlatCamera.degrees, 0.01f);

        // The reverse flip at the same 0.25 sits at 45°, where the forward one sat at 315°.
        at(flip(true), 250, 0, 0);
        assertEquals(45, ShadowFlatCamera.degrees, 0.01f);
    }
}
