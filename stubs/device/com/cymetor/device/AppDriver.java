// The device stand-in's entry point (not part of the app): starts the shop server stand-in on loopback, points the app at it
// (system property shop.server) and runs AppSession under Robolectric, the app's host, with the commands given.
package com.cymetor.device;

import com.cymetor.server.ShopServer;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** main(): the commands are a file (one per line), else the arguments joined (';' or new lines between commands), else $APP_SCRIPT. */
public class AppDriver {
    public static void main(String[] args) throws Exception {
        String script = args.length > 0 ? String.join(" ", args) : System.getenv("APP_SCRIPT");
        if (script != null && new File(script.trim()).isFile()) {
            script = new String(Files.readAllBytes(new File(script.trim()).toPath()), StandardCharsets.UTF_8);
        }
        if (script != null) System.setProperty("app.script", script);
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        ProcessGuard.install();
        File state = new File(System.getProperty("app.state", "target/app-state"));
        state.mkdirs();
        System.setProperty("shop.state", new File(state, "server.json").getPath()); // the server's records go on with the device's
        ShopServer server = ShopServer.start();
        System.setProperty("shop.server", server.url());
        System.getProperties().put("shop.lastCode", (java.util.function.Function<String, String>) server::lastCode); // for `sms`
        System.out.println("server stand-in: " + server.url());
        Result r;
        try {
            r = new JUnitCore().run(AppSession.class);
        } finally {
            server.stop();
        }
        for (Failure f : r.getFailures()) {
            System.out.println("FAILED: " + f.getMessage());
            System.out.println(f.getTrace());
        }
        ProcessGuard.exitHost(r.wasSuccessful() ? 0 : 1);
    }
}
