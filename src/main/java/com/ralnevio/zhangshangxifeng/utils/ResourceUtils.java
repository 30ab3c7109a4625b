/*
 * Resolves an "id" resource by name in the app's own package; getIdentifier returns 0 if none
 * exists.
 */
package com.ralnevio.zhangshangxifeng.utils;

import android.content.Context;

public class ResourceUtils {
    public static int getResourceId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}//end ResourceUtils
