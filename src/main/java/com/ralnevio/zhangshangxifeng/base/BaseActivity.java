package com.ralnevio.zhangshangxifeng.base;

import android.app.Activity;

/**
 * The activity that the app's screens extend.
 */
public class BaseActivity extends Activity {
}//end BaseActivity
