package com.ralnevio.zhangshangxifeng.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlUtils {
    public static boolean isHttpUrl(String url) {
        Pattern patternHttp = Pattern.compile("http://");
        Pattern patternHttps = Pattern.compile("https://");
        Matcher matcherHttp = patternHttp.matcher(url);
        Matcher matcherHttps = patternHttps.matcher(url);
        boolean hasHttp = matcherHttp.lookingAt();
        boolean hasHttps = matcherHttps.lookingAt();
        return (hasHttp || hasHttps);
    }
}//end UrlUtils
