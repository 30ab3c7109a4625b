/*
 * Shared constants: the word shown as the points unit, and the base URL that share reports go
 * under.
 */
package com.ralnevio.zhangshangxifeng.config;

public class Constants {
    public static final String pointsUnit = "积分";

    /**
     * The share-report server; share.php is requested under it.
     */
    public static final String SERVER_URL = "http://localhost:8086/";
}//end Constants
