/*
 * Pins down small helpers: resource id lookup by name, the null-or-empty check, http scheme
 * detection, and UrlBuilder's page URLs with their scode signature. Expected scodes are computed
 * here from BigInteger hex of the MD5 digest, so they have to match ScodeHelper's per-byte
 * formatting digit for digit.
 */
package com.ralnevio.zhangshangxifeng.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;


import com.ralnevio.zhangshangxifeng.data.LoginBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    private static final String BASE = "http://www.appvendor.example/wweb_8/";

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        // BigInteger drops leading zeros, so %032x pads them back; a digest starting with byte
        // 0x0f would otherwise come out one character short.
        return String.format("%032x", new BigInteger(1, digest));
    }

    @Test
    public void getResourceIdFindsIdsOfTheContextsPackageOnly() {
        Context app = RuntimeEnvironment.getApplication();
        // An unknown name gives 0 rather than an exception.
        assertEquals(0, ResourceUtils.getResourceId(app, "no_such_view"));
        // Overriding only the package name makes the lookup find android's text1, so names are
        // resolved against getPackageName().
        Context system = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "android";
            }
        };
        assertEquals(android.R.id.text1, ResourceUtils.getResourceId(system, "text1"));
    }

    @Test
    public void isNullOrEmptyCountsWhitespaceAsText() {
        assertTrue(StringCheckUtils.isNullOrEmpty(null));
        assertTrue(StringCheckUtils.isNullOrEmpty(""));
        // A single space counts as text, so nothing is trimmed.
        assertFalse(StringCheckUtils.isNullOrEmpty(" "));
    }

    @Test
    public void isHttpUrlNeedsAScheme() {
        assertTrue(UrlUtils.isHttpUrl("http://a.example/x"));
        assertTrue(UrlUtils.isHttpUrl("https://a.example"));
        // Only a leading http or https scheme counts; an http inside the query does not.
        assertFalse(UrlUtils.isHttpUrl("ftp://a.example/?u=http://b.example"));
    }

    @Test
    public void pageUrlsAddScodeForSignedInUser() throws Exception {
        // A null user adds no scode.
        assertEquals(BASE + "news.php?accid=75&id=7", UrlBuilder.getNewsUrl("7", null));
        assertEquals(BASE + "shop.php?accid=75&id=7&scode=" + md5("u9"), UrlBuilder.getShopUrl("7", "u9"));
        // An empty user adds none either.
        assertEquals(BASE + "1yuan_products_detail.php?accid=75&pid=p1&tid=t2",
                UrlBuilder.get1YuanProductDetailUrl("p1", "t2", ""));
        // With no user, the luck-money page gives an empty string instead of a URL.
        assertEquals("", UrlBuilder.getMyLuckMoneysUrl(""));
        // Signed in, the URL carries both uid and scode.
        assertEquals(BASE + "myluck_moneys.php?accid=75&uid=u9&scode=" + md5("u9"), UrlBuilder.getMyLuckMoneysUrl("u9"));
    }

    @Test
    public void addScodeFromBeanNeedsAnId() throws Exception {
        String url = BASE + "house.php?accid=75&id=1";
        LoginBean bean = new LoginBean();
        // A null bean, or one with an empty id, leaves the URL unchanged.
        assertEquals(url, UrlBuilder.addScodeFromBean(url, null));
        bean.id = "";
        assertEquals(url, UrlBuilder.addScodeFromBean(url, bean));
        bean.id = "用户1";
        // A non-ASCII id is hashed over its UTF-8 bytes.
        assertEquals(url + "&scode=" + md5("用户1"), UrlBuilder.addScodeFromBean(url, bean));
    }
}
