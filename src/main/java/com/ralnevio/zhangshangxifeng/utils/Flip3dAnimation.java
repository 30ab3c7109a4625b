/*
 * Turns a view about its vertical centre line while pushing it away from the camera and back, so
 * it looks like a card flipping over. initialize stores the view's centre and creates the Camera
 * that every applyTransformation call needs. setReverse picks the turn direction, and an optional
 * listener receives each frame's interpolated time before the matrix is built.
 */
package com.ralnevio.zhangshangxifeng.utils;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Flips a view around the Y axis, pushing it back in depth halfway through.
 */
public class Flip3dAnimation extends Animation {

    private float centerX;
    private float centerY;

    private boolean reverse;

    private InterpolatedTimeListener listener;

    private Camera camera;

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        if (listener != null) {
            listener.onInterpolatedTime(interpolatedTime);
        }
        float from;
        float to;
        if (reverse) {
            from = 0;
            to = 180;
        } else {
            from = 360;
            to = 180;
        }

        // Non-reverse at t=0.75 gives 360 - 135 = 225, then 45 after the step below; reverse at
        // 0.75 gives 135 - 180 = -45. The 180-degree jump falls at t=0.5, where the view is
        // edge-on, and both directions end at 0 so the face is not mirrored.
        float degrees = from + (to - from) * interpolatedTime;
        if (interpolatedTime > 0.5f) {
            degrees -= 180;
        }

        // Depth rises from 0 at both ends to 155 at t=0.5.
        float depthZ = (0.5f - Math.abs(interpolatedTime - 0.5f)) * 310;

        Matrix matrix = t.getMatrix();

        // save and restore keep each frame's translation and rotation from piling up on the shared
        // Camera.
        camera.save();
        camera.translate(0.0f, 0.0f, depthZ);
        camera.rotateY(degrees); // Y轴为中轴固定
        camera.getMatrix(matrix);
        camera.restore();

        // Moving the pivot to the view centre before the camera matrix and back after makes the
        // turn happen about the centre, not the top-left corner.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }

    public void setReverse(boolean reverse) {
        this.reverse = reverse;
    }

    public void setInterpolatedTimeListener(InterpolatedTimeListener listener) {
        this.listener = listener;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        centerX = width / 2.0f;
        centerY = height / 2.0f;
        camera = new Camera();
    }
}//end Flip3dAnimation
