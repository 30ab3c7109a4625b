/*
 * Stand-in for the social share SDK's one-key share, which no registry here serves. show() opens
 * a plain chooser of platforms; picking one shares the fields set here with that platform and
 * reports to the callback, cancelling reports onCancel. Nothing is sent anywhere.
 */
package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

public class OnekeyShare {
    private static final String[] PLATFORMS = {"Wechat", "WechatMoments", "WechatFavorite", "SinaWeibo", "QQ"};
    private static final int ACTION_SHARE = 1;

    private final HashMap<String, Object> fields = new HashMap<>();
    private PlatformActionListener callback;

    public void disableSSOWhenAuthorize() {
        // This stand-in has no sign-in, so there is no single sign-on to turn off.
    }

    public void setTitle(String title) {
        fields.put("title", title);
    }

    public void setTitleUrl(String titleUrl) {
        fields.put("titleUrl", titleUrl);
    }

    public void setText(String text) {
        fields.put("text", text);
    }

    public void setUrl(String url) {
        fields.put("url", url);
    }

    public void setComment(String comment) {
        fields.put("comment", comment);
    }

    public void setSite(String site) {
        fields.put("site", site);
    }

    public void setSiteUrl(String siteUrl) {
        fields.put("siteUrl", siteUrl);
    }

    public void setImageUrl(String imageUrl) {
        fields.put("imageUrl", imageUrl);
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        new AlertDialog.Builder(context)
                .setTitle((String) fields.get("title"))
                .setItems(PLATFORMS, (dialog, which) -> share(new Platform(PLATFORMS[which])))
                .setOnCancelListener(dialog -> {
                    if (callback != null) callback.onCancel(null, ACTION_SHARE);
                })
                .show();
    }

    private void share(Platform platform) {
        if (callback == null) return;
        Object text = fields.get("text");
        if (text == null || text.toString().isEmpty())
            callback.onError(platform, ACTION_SHARE, new IllegalArgumentException("the share has no text"));
        else
            callback.onComplete(platform, ACTION_SHARE, new HashMap<>(fields));
    }
}
