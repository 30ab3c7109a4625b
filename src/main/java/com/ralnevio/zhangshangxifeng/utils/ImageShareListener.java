/*
 * Receives the outcome of a single-image share started by ShareManager.shareContent, with the same
 * steps as ImageListShareListener. A completed share on any platform other than WechatFavorite is
 * reported with the stored user, category and content ids. Errors and cancels only produce a
 * toast.
 */
package com.ralnevio.zhangshangxifeng.utils;

import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.ralnevio.zhangshangxifeng.base.BaseActivity;
import com.ralnevio.zhangshangxifeng.core.ui.ViewInject;
import com.ralnevio.zhangshangxifeng.data.helper.CommonRequestHelper;

import java.util.HashMap;

class ImageShareListener implements PlatformActionListener {
    final ShareManager shareManager;
    final BaseActivity baseActivity;
    final String userId;
    final int shareCategory;
    final String commonId;

    ImageShareListener(ShareManager shareManager, BaseActivity baseActivity, String userId, int shareCategory, String commonId) {
        this.shareManager = shareManager;
        this.baseActivity = baseActivity;
        this.userId = userId;
        this.shareCategory = shareCategory;
        this.commonId = commonId;
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
        if (!platform.getName().equals("WechatFavorite")) { // 非微信成功收藏
            // The report carries the manager's ShareResultHandler, so its reply is shown through
            // that handler's what==1 branch.
            CommonRequestHelper.share(baseActivity, userId, shareCategory, commonId, shareManager.handler);
        }
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        // No report is sent on failure, so no points toast can follow.
        Toast.makeText(baseActivity, "分享失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel(Platform platform, int action) {
        ViewInject.toast(baseActivity, "取消分享！");
    }
}//end ImageShareListener
