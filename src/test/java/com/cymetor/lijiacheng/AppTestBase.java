package com.cymetor.lijiacheng;

import com.cymetor.device.Device;
import com.cymetor.device.ShadowMMKV;
import com.cymetor.server.ShopServer;
import com.cymetor.lijiacheng.utils.UserUtils;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Every test: a fresh install on the device stand-in, talking to a fresh shop server stand-in on loopback. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTestBase {
    protected ShopServer server;
    protected Device device;

    @Before
    public void startServer() {
        server = ShopServer.start();
        System.setProperty("shop.server", server.url());
        device = new Device();
        device.verbose = Boolean.getBoolean("device.verbose");
    }

    @After
    public void stopAll() {
        device.close();
        server.stop();
        ShadowMMKV.reset(); // Robolectric resets only its own shadows between tests
        Thread.setDefaultUncaughtExceptionHandler(null); // so the next test's app installs its crash handler anew

    }

    protected static final String PHONE = "13800138000";

    /** The state after an SMS login of PHONE on an earlier start: the user exists on the server and the app holds its token. */
    protected String loggedIn() {
        agreedBefore();
        String token = server.login(PHONE);
        UserUtils.getInstance().savaUserToken(token);
        return token;
    }

    /** The state after the privacy consent and the guide of an earlier start. */
    protected void agreedBefore() {
        MMKV.defaultMMKV().encode("is_agree", true);
        MMKV.defaultMMKV().encode("is_first", false);
    }
}
