/*
 * Checks under Robolectric that the manifest's application is BaseApplication and records itself
 * in onCreate, that the launcher entry is BaseActivity, and that the launched activity shows the
 * app_name title.
 */
package com.ralnevio.zhangshangxifeng.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;


import com.ralnevio.zhangshangxifeng.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startsApplicationThenLauncherActivity() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        assertSame(app, BaseApplication.getInstance());
        // Null if no launcher activity is declared, which would make the next line throw
        // NullPointerException.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(BaseActivity.class.getName(), launch.getComponent().getClassName());

        // setup() runs create, start and resume, so the title checked is the one the fully started
        // activity shows.
        Activity activity = Robolectric.buildActivity(BaseActivity.class, launch).setup().get();
        assertEquals(app.getString(R.string.app_name), activity.getTitle().toString());
    }
}
