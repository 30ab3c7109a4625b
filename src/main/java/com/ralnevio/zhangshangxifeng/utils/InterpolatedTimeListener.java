package com.ralnevio.zhangshangxifeng.utils;

/**
 * @Name 监听动画事件接口
 */
public interface InterpolatedTimeListener {
    /**
     * Called on each frame with the interpolated time, before that frame's transform is computed.
     */
    void onInterpolatedTime(float interpolatedTime);
}//end InterpolatedTimeListener
