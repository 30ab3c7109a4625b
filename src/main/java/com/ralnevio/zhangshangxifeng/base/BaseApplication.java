/*
 * Keeps the running application in a static field when it is created, and builds the app-wide
 * AppConfig from the logo image URL string resource, so code without a Context can reach both
 * through getInstance().
 */
package com.ralnevio.zhangshangxifeng.base;

import android.app.Application;

import com.ralnevio.zhangshangxifeng.R;
import com.ralnevio.zhangshangxifeng.config.AppConfig;
import com.ralnevio.zhangshangxifeng.data.About;

public class BaseApplication extends Application {
    private static BaseApplication instance;

    private AppConfig appConfig;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this runs, getInstance() returns null; Android creates the application before any
        // activity.
        instance = this;
        appConfig = new AppConfig(new About(getString(R.string.logo_image_url)));
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }
}//end BaseApplication
