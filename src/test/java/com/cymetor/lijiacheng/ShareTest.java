/*
 * Checks the invite screen and its sharing dialogs against the server state. invitedOneFriend
 * caches the inviter's profile in the app and links a second user to it through pid, so the invite
 * screen shows one invitee and its points. The share dialog's choices are then checked by the
 * toast they raise, the clipboard's contents, and the poster's QR code, which decode reads back
 * with ZXing into the same invite link.
 */
package com.cymetor.lijiacheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;
import com.alibaba.fastjson.JSONObject;
import com.cymetor.lijiacheng.custom.dialog.InviteImageShareDialog;
import com.cymetor.lijiacheng.custom.dialog.OtherShareDialog;
import com.cymetor.lijiacheng.entity.UserEntity;
import com.cymetor.lijiacheng.ui.me.invite.InviteActivity;
import com.cymetor.lijiacheng.utils.UserUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import java.io.File;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The invite records, the invite share and its poster. */
public class ShareTest extends AppTestBase {

    /** Logged in as PHONE, whose profile the app has fetched, with one friend who came through the invite link. */
    private String invitedOneFriend() {
        loggedIn();
        JSONObject me = server.state().getJSONObject("users").getJSONObject(PHONE);
        // Only the id and phone are cached for the inviter; the invite link is built from that id.
        UserEntity info = new UserEntity();
        info.setId(me.getString("id"));
        info.setPhone(PHONE);
        UserUtils.getInstance().saveUserInfo(info);
        // Logging the friend in creates its entry in the users map, which the next line reads and
        // links to the inviter.
        server.login("13900139000");
        JSONObject friend = server.state().getJSONObject("users").getJSONObject("13900139000");
        friend.put("pid", me.getString("id"));
        friend.put("nickName", "小明");
        return me.getString("id");
    }

    @Test
    public void inviteRecordsAndShareToAppsAndCopyLink() {
        String myId = invitedOneFriend();
        device.startActivity(InviteActivity.class.getName()).waitMs(300); // the list refreshes 100 ms after it opens
        assertEquals("1", ((TextView) device.find("tv_inviteNum")).getText().toString());
        assertEquals("100", ((TextView) device.find("tv_integral")).getText().toString());
        assertTrue(device.texts().toString().contains("小明"));

        device.tap("imgV_invite");
        assertTrue(device.dialog() instanceof OtherShareDialog);
        device.tap("tv_wechat");
        assertEquals("分享至微信好友失败", ShadowToast.getTextOfLatestToast()); // no WeChat app on this phone
        device.tap("imgV_invite").tap("tv_lj");
        ClipboardManager cm = (ClipboardManager) device.app.getSystemService(Context.CLIPBOARD_SERVICE);
        // tv_lj puts the invite link on the clipboard; the first clip item must end with the
        // inviter's id.
        assertEquals("http://scan.example/recordapi.html?userId=" + myId, cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void posterCarriesTheInviteLinkAsAQrCodeAndIsSaved() throws Exception {
        String myId = invitedOneFriend();
        shadowOf(device.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        device.startActivity(InviteActivity.class.getName()).tap("imgV_invite").tap("tv_sczp");
        assertTrue(device.dialog() instanceof InviteImageShareDialog);
        // The QR view holds a BitmapDrawable whose pixels are decoded to the invite link.
        Bitmap qr = ((BitmapDrawable) ((ImageView) device.find("imgV_qrCode")).getDrawable()).getBitmap();
        assertEquals("http://scan.example/recordapi.html?userId=" + myId, decode(qr));
        device.tap("tv_saveImage");
        String saved = ShadowToast.getTextOfLatestToast();
        // The toast carries the saved file's path after its fixed prefix. The message argument
        // shows the real toast text if the check fails.
        assertTrue(saved, saved.startsWith("图片已保存至") && new File(saved.substring("图片已保存至".length())).isFile());
    }

    /**
     * Copies the bitmap's pixels row by row, with stride w, into one array of w * h ints, wraps it
     * as a luminance source, and binarizes it with HybridBinarizer. MultiFormatReader then finds
     * any supported barcode and returns its text; with no code in the image, decode throws
     * NotFoundException and the test fails.
     */
    static String decode(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
    }
}
