package com.cymetor.lijiacheng;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ListView;
import com.alibaba.fastjson.JSONObject;
import com.cymetor.lijiacheng.entity.UserEntity;
import com.cymetor.lijiacheng.ui.MainActivity;
import com.cymetor.lijiacheng.utils.UserUtils;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import org.junit.After;

/** The Me area's tests: a logged-in user whose profile an earlier start has cached, and the Me tab as the way in. */
abstract class ProfileTestBase extends AppTestBase {

    /** The user on the server, with a nickname and signature, and the same user cached by the app. */
    protected JSONObject user() {
        loggedIn();
        JSONObject u = server.state().getJSONObject("users").getJSONObject(PHONE);
        u.put("nickName", "小橙");
        u.put("sign", "爱生活");
        UserUtils.getInstance().saveUserInfo(u.toJavaObject(UserEntity.class));
        return u;
    }

    /** Main, the red packet closed, then the Me tab. */
    protected void openMe() {
        device.startActivity(MainActivity.class.getName()).tap("rll_close").tap("rb_me");
    }

    protected Intent lastStarted(Class<?> cls) {
        for (int i = device.started.size() - 1; i >= 0; i--) {
            Intent intent = device.started.get(i);
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(cls.getName())) return intent;
        }
        throw new AssertionError(cls.getSimpleName() + " was not started");
    }

    /** The city picker's dialogs: the first province, city and district. */
    protected void pickRegion() {
        for (int level = 0; level < 3; level++) {
            ListView list = ((AlertDialog) device.dialog()).getListView();
            list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
            device.settle();
        }
    }

    /** Photos the user allowed the app to read, in the folder the image picker lists. */
    protected void photos(int n) throws IOException {
        shadowOf(device.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File dir = new File(device.app.getCacheDir(), "photos");
        dir.mkdirs();
        for (int i = 0; i < n; i++) {
            Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            b.eraseColor(0xff3366cc + i);
            try (FileOutputStream out = new FileOutputStream(new File(dir, "p" + i + ".png"))) {
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        System.setProperty("matisse.dir", dir.getPath());
    }

    /** In the image picker: taps the first n rows, then "确定". */
    protected void choose(int n) {
        ListView list = device.top().findViewById(android.R.id.list);
        for (int i = 0; i < n; i++) list.performItemClick(list.getChildAt(i), i, i);
        device.top().findViewById(android.R.id.button1).performClick();
        device.settle();
    }

    @After
    public void forgetPhotos() {
        System.clearProperty("matisse.dir");
    }
}
