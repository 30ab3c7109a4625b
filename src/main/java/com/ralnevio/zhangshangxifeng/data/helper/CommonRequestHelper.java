/*
 * Reports a user's share to the server on a background thread and hands the answer back to a
 * caller-supplied Handler as a NetStatus. The request is a plain GET of share.php under SERVER_URL
 * with uid, type and id parameters; the body is read whole, decoded as UTF-8, and its info and msg
 * fields are copied out. Any failure, whether network or bad JSON, still produces a status, so the
 * handler hears back once per call.
 */
package com.ralnevio.zhangshangxifeng.data.helper;

import android.os.Handler;

import com.ralnevio.zhangshangxifeng.base.BaseActivity;
import com.ralnevio.zhangshangxifeng.config.Constants;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;

public class CommonRequestHelper {

    /**
     * Reports a share to the server off the main thread. The handler then gets what == 1 with a
     * NetStatus.
     */
    public static void share(BaseActivity baseActivity, final String userId, final int shareCategory,
                             final String commonId, final Handler handler) {
        // The message is sent from this worker thread; the handler's looper decides where it is
        // handled, so a main-looper handler lets the receiver touch the UI.
        new Thread(() -> {
            NetStatus status = new NetStatus();
            try {
                // Null ids become empty parameters through encode, so userId null with type 1 and
                // id n1 gives uid=&type=1&id=n1.
                String url = Constants.SERVER_URL + "share.php?uid=" + encode(userId)
                        + "&type=" + shareCategory + "&id=" + encode(commonId);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (InputStream in = new URL(url).openStream()) {
                    in.transferTo(out);
                }
                // Set before parsing, so a body that is not JSON still reaches the handler in
                // json.
                status.json = out.toString("UTF-8");
                JSONObject root = new JSONObject(status.json);
                status.info = root.optString("info");
                // optString gives the empty string, not null, when msg is absent.
                status.object = root.optString("msg");
            } catch (Exception e) {
                // On failure, info holds the exception text rather than a server status code.
                status.info = "request failed: " + e;
                status.object = "网络连接失败";
            }
            // Always what 1, with the NetStatus as obj.
            handler.sendMessage(handler.obtainMessage(1, status));
        }).start();
    }

    /**
     * Null becomes the empty string, so URLEncoder never sees null.
     */
    private static String encode(String value) throws UnsupportedEncodingException {
        return URLEncoder.encode(value == null ? "" : value, "UTF-8");
    }
}//end CommonRequestHelper
