/*
 * Immutable holder for the logo image URL, which BaseApplication reads from a string resource at
 * start-up.
 */
package com.ralnevio.zhangshangxifeng.data;

public class About {
    private final String logoImageUrl;

    public About(String logoImageUrl) {
        this.logoImageUrl = logoImageUrl;
    }

    public String getLogoImageUrl() {
        return logoImageUrl;
    }
}//end About
