/*
 * Turns the server reply to a share report into a toast, on the thread that owns the handler. Only
 * messages whose what is 1 are handled, and their obj must be a NetStatus.
 */
package com.ralnevio.zhangshangxifeng.utils;

import android.os.Handler;
import android.os.Message;

import com.ralnevio.zhangshangxifeng.config.Constants;
import com.ralnevio.zhangshangxifeng.core.ui.ViewInject;
import com.ralnevio.zhangshangxifeng.data.helper.NetStatus;

import org.json.JSONException;
import org.json.JSONObject;

class ShareResultHandler extends Handler {
    final ShareManager shareManager;

    ShareResultHandler(ShareManager shareManager) {
        this.shareManager = shareManager;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                NetStatus status = (NetStatus) msg.obj;
                // An info value of "500" takes the reward branch; the body's msg field holds a
                // second JSON text, so it is parsed twice.
                if ("500".equals(status.info)) {
                    JSONObject root = null;
                    try {
                        root = new JSONObject(status.json);
                        root = new JSONObject(root.optString("msg"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // optInt gives 0 for missing keys, and only positive amounts are appended. For
                    // example, add_jifen 5 with add_empiric 0 gives the success text plus ",获得5"
                    // and Constants.pointsUnit.
                    int jifen = root.optInt("add_jifen");
                    int empiric = root.optInt("add_empiric");
                    StringBuilder toast = new StringBuilder();
                    toast.append("分享成功");
                    if (jifen > 0)
                        toast.append(",获得").append(jifen).append(Constants.pointsUnit);
                    if (empiric > 0)
                        toast.append(",获得").append(empiric).append("经验");

                    ViewInject.toast(toast.toString());
                } else {
                    // Any other info shows the text of status.object as the toast.
                    ViewInject.toast(status.object.toString());
                }
                break;
        }

    }
}//end ShareResultHandler
