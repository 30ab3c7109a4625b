/*
 * Builds page URLs on the app's web host, each with a fixed accid of 75 and the item id in the
 * query. When a user id is present, an scode parameter made by ScodeHelper.createScode from that
 * user id is appended; otherwise the URL has none. Ids go into the text through String.format as
 * given, without URL encoding, so a null id becomes the text "null".
 */
package com.ralnevio.zhangshangxifeng.utils;

import com.ralnevio.zhangshangxifeng.data.LoginBean;

public class UrlBuilder {

    /**
     * Unlike the other builders, a null or empty id returns an empty string instead of a URL. The
     * same id serves both as the uid parameter and as the scode input.
     */
    public static String getMyLuckMoneysUrl(String id) {
        if (StringCheckUtils.isNullOrEmpty(id)) return "";
        StringBuilder url = new StringBuilder();
        url.append(String.format("http://www.appvendor.example/wweb_8/myluck_moneys.php?accid=75&uid=%s", id));

        url.append("&scode=").append(ScodeHelper.createScode(id));
        return url.toString();
    }

    /**
     * Appends the scode for a bean's id to an existing URL using '&', so the URL must already hold
     * a query. A null bean or an empty bean.id returns the input URL unchanged.
     */
    public static String addScodeFromBean(String url, LoginBean bean) {
        if (bean != null) {
            if (!StringCheckUtils.isNullOrEmpty(bean.id)) {
                StringBuilder builder = new StringBuilder(url);
                builder.append("&scode=").append(ScodeHelper.createScode(bean.id));
                return builder.toString();
            }
            return url;
        }
        return url;
    }

    /**
     * For example, id "12" with an empty userId gives the yellow.php URL ending in accid=75&id=12.
     * userId "u1" adds "&scode=" followed by createScode("u1"); the scode comes from the user id,
     * never from the item id.
     */
    public static String getYellowUrl(String id, String userId) {
        StringBuilder url;
        if (StringCheckUtils.isNullOrEmpty(userId)) {
            url = new StringBuilder(String.format("http://www.appvendor.example/wweb_8/yellow.php?accid=75&id=%s", id));
        } else {
            url = new StringBuilder(String.format("http://www.appvendor.example/wweb_8/yellow.php?accid=75&id=%s", id));
            url.append("&scode=").append(ScodeHelper.createScode(userId));
        }
        return url.toString();
    }


    /**
     * The positional %1$s and %2$s put productId into pid and typeId into tid, in that order.
     */
    public static String get1YuanProductDetailUrl(String productId, String typeId, String userId) {
        StringBuilder url;
        if (StringCheckUtils.isNullOrEmpty(userId)) {
            url = new StringBuilder(String.format(
                    "http://www.appvendor.example/wweb_8/1yuan_products_detail.php?accid=75&pid=%1$s&tid=%2$s",
                    productId, typeId));
        } else {
            url = new StringBuilder(String.format(
                    "http://www.appvendor.example/wweb_8/1yuan_products_detail.php?accid=75&pid=%1$s&tid=%2$s",
                    productId, typeId));
            url.append("&scode=").append(ScodeHelper.createScode(userId));
        }
        return url.toString();
    }

    /**
     * Same steps and result as addScodeFromBean.
     */
    public static String addScodeFromBeanAlt(String url, LoginBean bean) {
        if (bean != null) {
            if (!StringCheckUtils.isNullOrEmpty(bean.id)) {
                StringBuilder builder = new StringBuilder(url);
                builder.append("&scode=").append(ScodeHelper.createScode(bean.id));
                return builder.toString();
            }
            return url;
        }
        return url;
    }

    /**
     * luck_moneys_detail page; both branches format the same base URL, and userId only decides
     * whether scode is appended.
     */
    public static String getLuckMoneysDetailUrl(String id, String userId) {
        StringBuilder url;
        if (StringCheckUtils.isNullOrEmpty(userId))
            url = new StringBuilder(String.format("http://www.appvendor.example/wweb_8/luck_moneys_detail.php?accid=75&id=%s", id));
        else {
            url = new StringBuilder(String.format("http://www.appvendor.example/wweb_8/luck_moneys_detail.php?accid=75&id=%s", id));
            url.append("&scode=").append(ScodeHelper.createScode(userId));
        }
        return url.toString();
    }

    /**
     * product.php page, built as in getYellowUrl; a null userId behaves like an empty one.
     */
    public static String getProductUrl(String id, String userId) {
        StringBuilder url;
        if (StringCheckUtils.isNullOrEmpty(userId))
            url = new StringBuilder(String.format("http://www.appvendor.example/wweb_8/product.php?accid=75&id=%s", id));
        else {
            url = new StringBuilder(String.format("http://www.appvendor.example/wweb_8/product.php?accid=75&id=%s", id));
            url.append("&scode=").append(ScodeHelper.createScode(userId));
        }
        return url.toString();
    }

    /**
     * news.php page; the item id alone fixes the base URL, and userId only feeds the scode.
     */
    public static String getNewsUrl(String id, String userId) {
        StringBuilder url;
        if (StringCheckUtils.isNullOrEmpty(userId))
            url = new StringBuilder(String.format("http://www.appvendor.example/wweb_8/news.php?accid=75&id=%s", id));
        else {
            url = new StringBuilder(String.format("http://www.appvendor.example/wweb_8/news.php?accid=75&id=%s", id));
            url.append("&scode=").append(ScodeHelper.createScode(userId));
        }
        return url.toString();
    }

    /**
     * house.php page, with the same two-branch pattern.
     */
    public static String getHouseUrl(String id, String userId) {
        StringBuilder url;
        if (StringCheckUtils.isNullOrEmpty(userId))
            url = new StringBuilder(String.format("http://www.appvendor.example/wweb_8/house.php?accid=75&id=%s", id));
        else {
            url = new StringBuilder(String.format("http://www.appvendor.example/wweb_8/house.php?accid=75&id=%s", id));
            url.append("&scode=").append(ScodeHelper.createScode(userId));
        }
        return url.toString();
    }

    /**
     * share.php page; id fills the single %s placeholder.
     */
    public static String getShareUrl(String id, String userId) {
        StringBuilder url;
        if (StringCheckUtils.isNullOrEmpty(userId))
            url = new StringBuilder(String.format("http://www.appvendor.example/wweb_8/share.php?accid=75&id=%s", id));
        else {
            url = new StringBuilder(String.format("http://www.appvendor.example/wweb_8/share.php?accid=75&id=%s", id));
            url.append("&scode=").append(ScodeHelper.createScode(userId));
        }
        return url.toString();
    }


    /**
     * shop.php page, with shopId placed into the id query parameter.
     */
    public static String getShopUrl(String shopId, String userId) {
        StringBuilder url;
        if (StringCheckUtils.isNullOrEmpty(userId))
            url = new StringBuilder(String.format("http://www.appvendor.example/wweb_8/shop.php?accid=75&id=%s", shopId));
        else {
            url = new StringBuilder(String.format("http://www.appvendor.example/wweb_8/shop.php?accid=75&id=%s", shopId));
            url.append("&scode=").append(ScodeHelper.createScode(userId));
        }
        return url.toString();
    }

    /**
     * outshop.php page, with the same shape as getShopUrl.
     */
    public static String getOutShopUrl(String id, String userId) {
        StringBuilder url;
        if (StringCheckUtils.isNullOrEmpty(userId))
            url = new StringBuilder(String.format("http://www.appvendor.example/wweb_8/outshop.php?accid=75&id=%s", id));
        else {
            url = new StringBuilder(String.format("http://www.appvendor.example/wweb_8/outshop.php?accid=75&id=%s", id));
            url.append("&scode=").append(ScodeHelper.createScode(userId));
        }
        return url.toString();
    }

    /**
     * 1yuan products comment page; productId goes into the id parameter, not pid as in
     * get1YuanProductDetailUrl.
     */
    public static String get1YuanProductCommentUrl(String productId, String userId) {
        StringBuilder url;
        if (StringCheckUtils.isNullOrEmpty(userId))
            url = new StringBuilder(String.format(
                    "http://www.appvendor.example/wweb_8/1yuan_products_comment.php?accid=75&id=%s", productId));
        else {
            url = new StringBuilder(String.format(
                    "http://www.appvendor.example/wweb_8/1yuan_products_comment.php?accid=75&id=%s", productId));
            url.append("&scode=").append(ScodeHelper.createScode(userId));
        }
        return url.toString();
    }
}//end UrlBuilder
