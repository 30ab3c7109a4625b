package com.ralnevio.zhangshangxifeng.utils;

public class StringCheckUtils {
    /**
     * A string of only whitespace counts as non-empty.
     */
    public static boolean isNullOrEmpty(String content) {
        return content == null || content.length() == 0;
    }
}
