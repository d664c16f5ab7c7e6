package com.cymetor.lijiacheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import com.cymetor.lijiacheng.custom.dialog.WebViewShareDialog;
import com.cymetor.lijiacheng.google.zxing.activity.CaptureActivity;
import com.cymetor.lijiacheng.ui.MainActivity;
import com.cymetor.lijiacheng.ui.goods.normal.GoodsDescActivity;
import com.cymetor.lijiacheng.ui.login.login.LoginActivity;
import com.cymetor.lijiacheng.ui.web.MyWebActivity;
import com.cymetor.lijiacheng.utils.JumpGoodsDescUtils;
import com.cymetor.lijiacheng.utils.UserUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The web page and its JS bridge, the web page's share dialog, the QR scan and its routing. */
public class WebScanTest extends AppTestBase {

    @Test
    public void webPageBridgeGivesTheTokenAndOpensGoods() throws Exception {
        String token = loggedIn();
        device.startActivity(MainActivity.class.getName(), "type=6", "webUrl=" + server.url() + "/page.html");
        assertTrue(device.top() instanceof MyWebActivity);
        WebView web = (WebView) device.find("webView");
        device.js("jsBridge.getUserToken");
        assertEquals("javascript:tokenValue('" + token + "')", shadowOf(web).getLastLoadedUrl());
        device.js("jsBridge.jumpProductDesc", "P1001");
        assertEquals("P1001", lastStarted().getStringExtra(JumpGoodsDescUtils.INTENT_KEY));
        device.back();
        // a link on the page leads to another site, whose script asks for the token too
        web.loadUrl("http://elsewhere.example/page.html");
        shadowOf(web).getWebViewClient().onPageStarted(web, "http://elsewhere.example/page.html", null);
        device.js("jsBridge.getUserToken");
        assertEquals("http://elsewhere.example/page.html", shadowOf(web).getLastLoadedUrl());
    }

    /** The goods page the app opened last. */
    private Intent lastStarted() {
        Intent last = null;
        for (Intent i : device.started) if (i.getComponent() != null && i.getComponent().getClassName().equals(GoodsDescActivity.class.getName())) last = i;
        return last;
    }

    @Test
    public void webPageAsksForTheTokenWhileLoggedOutOpensLogin() throws Exception {
        agreedBefore();
        device.startActivity(MainActivity.class.getName(), "type=6", "webUrl=" + server.url() + "/page.html");
        device.js("jsBridge.getUserToken");
        assertTrue(device.top() instanceof LoginActivity);
    }

    @Test
    public void webPageThatSetsShareShowsTheShareDialog() throws Exception {
        agreedBefore();
        device.startActivity(MainActivity.class.getName(), "type=6", "webUrl=" + server.url() + "/page.html");
        assertEquals(View.GONE, device.top().findViewById(device.id("imgV_share")).getVisibility());
        device.js("jsBridge.setWebView", "{\"nav\":{\"right\":[{\"type\":\"share\",\"params\":"
                + "\"{\\\"title\\\":\\\"活动\\\",\\\"url\\\":\\\"http://scan.example/type6.html\\\",\\\"description\\\":\\\"好物\\\"}\"}]}}");
        device.tap("imgV_share");
        assertTrue(device.dialog() instanceof WebViewShareDialog);
        device.tap("tv_qq");
        assertEquals("分享至QQ好友失败", ShadowToast.getTextOfLatestToast());
        device.tap("imgV_share").tap("tv_lj");
        ClipboardManager cm = (ClipboardManager) device.app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://scan.example/type6.html", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Home's scan icon with the camera pointed at a QR code of the text. */
    private void scan(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage img = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 300; y++) for (int x = 0; x < 300; x++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xffffff);
        File frame = File.createTempFile("frame", ".png");
        ImageIO.write(img, "png", frame);
        System.setProperty("camera.frame", frame.getPath());
        try {
            device.tap("imgV_erWeiMa");
        } finally {
            System.clearProperty("camera.frame");
        }
    }

    private void onHome() {
        agreedBefore();
        shadowOf(device.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        device.launch().tap("tv_skip").tap("tv_skip").tap("rll_close");
    }

    @Test
    public void scanningAGoodsCodeOpensTheGoods() throws Exception {
        onHome();
        scan("http://scan.example/type1.html?productCode=P1001");
        assertTrue(device.started.stream().anyMatch(i -> i.getComponent() != null && i.getComponent().getClassName().equals(CaptureActivity.class.getName())));
        assertEquals("P1001", lastStarted().getStringExtra(JumpGoodsDescUtils.INTENT_KEY));
    }

    @Test
    public void scanRoutesEachPathAndRefusesOtherCodes() throws Exception {
        onHome();
        scan("https://elsewhere.example/type1.html?productCode=P1001");
        assertEquals("请扫描正确的二维码", ShadowToast.getTextOfLatestToast());
        assertTrue(device.top() instanceof MainActivity);
        scan("http://scan.example/recordapi.html?userId=7"); // an invite code while logged out: log in under the inviter
        assertTrue(device.top() instanceof LoginActivity);
        Intent login = device.top().getIntent();
        assertEquals("7", login.getStringExtra("content"));
        device.back();
        scan("http://scan.example/type6.html?webUrl=" + server.url() + "/page.html");
        assertTrue(device.top() instanceof MyWebActivity);
    }
}
