/*
 * A lazily created singleton that opens the share dialog from a BaseActivity and attaches a
 * listener carrying the user, category and content ids, so a finished share can be reported. Both
 * methods fill the same dialog fields and fall back to the app's configured logo URL when no image
 * is given. They differ only in taking one image path or a list, and in the listener class they
 * attach.
 */
package com.ralnevio.zhangshangxifeng.utils;

import android.os.Handler;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.ralnevio.zhangshangxifeng.R;
import com.ralnevio.zhangshangxifeng.base.BaseActivity;
import com.ralnevio.zhangshangxifeng.base.BaseApplication;

import java.util.List;

public class ShareManager {
    private static ShareManager instance;

    /**
     * The no-arg Handler constructor binds to the Looper of the creating thread, so the thread
     * that first calls getInstance decides where share results are handled.
     */
    Handler handler = new ShareResultHandler(this);

    /**
     * synchronized so threads racing on first use cannot build two instances.
     */
    public static synchronized ShareManager getInstance() {
        if (instance == null)
            instance = new ShareManager();
        return instance;
    }

    public void shareContent(BaseActivity baseActivity, String title, String content, String imgPath,
                             int shareCategory, String userId, String commonId, String titleUrl) {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(title);
        oks.setTitleUrl(titleUrl);
        oks.setText(content);
        oks.setUrl(titleUrl);
        oks.setComment("我是测试评论文本");
        oks.setSite(baseActivity.getString(R.string.app_name));
        oks.setSiteUrl("http://sharesdk.cn");
        // An empty string counts as no image, e.g. imgPath "" shares the logo URL.
        if (imgPath != null && imgPath.length() > 0)
            oks.setImageUrl(imgPath);
        else {
            oks.setImageUrl(BaseApplication.getInstance().getAppConfig().getAbout().getLogoImageUrl());
        }
        oks.show(baseActivity);
        oks.setCallback(new ImageShareListener(this, baseActivity, userId, shareCategory, commonId));
    }

    public void shareContentWithImages(BaseActivity baseActivity, String title, String content, List<String> imgPaths,
                                       int shareCategory, String userId, String commonId, String titleUrl) {

        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(title);
        oks.setTitleUrl(titleUrl);
        oks.setText(content);
        oks.setUrl(titleUrl);
        oks.setComment("我是测试评论文本");
        oks.setSite(baseActivity.getString(R.string.app_name));
        oks.setSiteUrl("http://sharesdk.cn");
        // Only imgPaths.get(0) is shared; a null or empty list falls back to the logo as in
        // shareContent.
        if (imgPaths != null && imgPaths.size() > 0)
            oks.setImageUrl(imgPaths.get(0));
        else {
            oks.setImageUrl(BaseApplication.getInstance().getAppConfig().getAbout().getLogoImageUrl());
        }
        oks.show(baseActivity);
        oks.setCallback(new ImageListShareListener(this, baseActivity, userId, shareCategory, commonId));
    }

}//end ShareManager
