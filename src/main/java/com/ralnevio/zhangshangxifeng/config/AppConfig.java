/*
 * Holds the app's About data, fixed at construction; BaseApplication builds it in onCreate.
 */
package com.ralnevio.zhangshangxifeng.config;

import com.ralnevio.zhangshangxifeng.data.About;

public class AppConfig {
    private final About about;

    public AppConfig(About about) {
        this.about = about;
    }

    public About getAbout() {
        return about;
    }
}//end AppConfig
