/*
 * Runs ShareManager against the local share-report server and the share chooser dialog, and checks
 * the toast each outcome leaves. The server starts once on the port in SERVER_URL, so it listens
 * where the app sends reports. Answers arrive asynchronously, so the tests wait and idle the main
 * looper before reading toasts. All tests share the server's record of earlier shares, so a
 * repeated uid, type and id wins no points.
 */
package com.ralnevio.zhangshangxifeng.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.ralnevio.zhangshangxifeng.base.BaseActivity;
import com.ralnevio.zhangshangxifeng.config.Constants;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.Arrays;
import java.util.Collections;

import sharereport.ShareReportServer;

@RunWith(RobolectricTestRunner.class)
public class ShareManagerTest {
    private static HttpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Taking the port from SERVER_URL keeps the server and the app on the same address.
        server = ShareReportServer.start(new URL(Constants.SERVER_URL).getPort());
    }

    @AfterClass
    public static void stopServer() {
        // A delay of 0 stops the server at once.
        server.stop(0);
    }

    private static BaseActivity activity() {
        return Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    private static void pick(String platform) {
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        // Finds the platform's row by its label among the chooser items; an unknown label gives
        // index -1.
        shadowOf(chooser).clickOnItem(Arrays.asList(shadowOf(chooser).getItems()).indexOf(platform));
    }

    /** Idles the main looper until the count-th toast shows, and gives its text. */
    private static String toast(int count) throws InterruptedException {
        // Polls up to 100 times at 50 ms, about 5 s in all, sleeping so the worker thread can
        // answer and idling so its posted message is handled.
        for (int i = 0; i < 100 && ShadowToast.shownToastCount() < count; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The count is cumulative over the test and must match exactly, so an extra toast also
        // fails.
        assertEquals(count, ShadowToast.shownToastCount());
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void completedShareToastsPointsOnceAndFavoriteIsNotReported() throws Exception {
        BaseActivity activity = activity();
        ShareManager.getInstance().shareContent(activity, "标题", "内容", null, 1, "u1", "n1", "http://a.example/1");
        pick("WechatFavorite");
        // Gives a report time to come back; none should, because a favourite pick leaves no toast.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ShadowToast.shownToastCount());

        ShareManager.getInstance().shareContent(activity, "标题", "内容", "http://a.example/1.png", 1, "u1", "n1", "http://a.example/1");
        pick("Wechat");
        // This is the first report for u1, type 1, n1, since the favourite pick made none, so the
        // server awards 5 points and 2 experience.
        assertEquals("分享成功,获得5积分,获得2经验", toast(1));

        ShareManager.getInstance().shareContent(activity, "标题", "内容", null, 1, "u1", "n1", "http://a.example/1");
        pick("QQ");
        // The same uid, type and id again: the server awards 0 and 0, and the toast drops the
        // points part.
        assertEquals("分享成功", toast(2));
    }

    @Test
    public void shareWithoutUserToastsServerMessage() throws Exception {
        // An empty user id makes the server answer info 400, and its msg is toasted as it stands.
        ShareManager.getInstance().shareContentWithImages(activity(), "标题", "内容",
                Collections.singletonList("http://a.example/2.png"), 2, "", "n2", "http://a.example/2");
        pick("SinaWeibo");
        assertEquals("请先登录", toast(1));
    }

    @Test
    public void failedAndCancelledSharesToastOnly() throws Exception {
        BaseActivity activity = activity();
        // Empty text makes the chooser report onError once a platform is picked.
        ShareManager.getInstance().shareContentWithImages(activity, "标题", "", null, 3, "u3", "n3", "http://a.example/3");
        pick("WechatMoments");
        assertEquals("分享失败", toast(1));

        ShareManager.getInstance().shareContent(activity, "标题", "内容", null, 3, "u3", "n3", "http://a.example/3");
        // Cancelling the chooser reports onCancel with no platform.
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        assertEquals("取消分享！", toast(2));
    }
}
