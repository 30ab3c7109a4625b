/*
 * Shows short toasts, either on a given context or on the application kept by BaseApplication, for
 * callers that hold no context.
 */
package com.ralnevio.zhangshangxifeng.core.ui;

import android.content.Context;
import android.widget.Toast;

import com.ralnevio.zhangshangxifeng.base.BaseApplication;

public class ViewInject {
    public static void toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Toasts on the application's context.
     */
    public static void toast(String msg) {
        // Relies on BaseApplication.onCreate having run, since before that getInstance() is null.
        toast(BaseApplication.getInstance(), msg);
    }
}//end ViewInject
