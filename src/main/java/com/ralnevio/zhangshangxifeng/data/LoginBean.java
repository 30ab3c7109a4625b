/*
 * Signed-in user record; UrlBuilder.addScodeFromBean signs URLs with its id.
 */
package com.ralnevio.zhangshangxifeng.data;

public class LoginBean {
    public String id;
}//end LoginBean
