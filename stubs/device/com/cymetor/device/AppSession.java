// The device stand-in's session (not part of the app, not a unit test: no *Test name, started by AppDriver): launches the app
// and plays the commands of the system property app.script, one per line or separated by ';', printing the screen after each:
//   tap <id> | tap "<text>" | press <id> (long press) | type <id> <text> | item <list-id> <n> [<child-list-id> <m>] [<child-id>]
//   page <pager-id> <n> | back | wait <ms> | start <activity class> [key=value…] | shot <name> | dump
//   sms <edit-id> <phone> (types the last SMS code sent to the phone) | pull <id> up|down (load more / refresh) | enter <id> (Enter key)
//   js <name>.<method> [args…] (a web page's script calling the app's JavaScript interface)
// Its state (MMKV values and the app's files) is kept in the folder the system property app.state names, so a second run
// goes on where the first stopped.
package com.cymetor.device;

import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppSession {
    @Test
    public void run() throws Exception {
        File state = new File(System.getProperty("app.state", "target/app-state"));
        Device device = new Device();
        DeviceState.restore(device.app, state);
        System.out.println("application: " + device.app.getClass().getName());
        try {
            device.launch();
            device.dump();
            for (String raw : System.getProperty("app.script", "dump").split("[;\n]")) {
                String cmd = raw.trim();
                if (cmd.isEmpty() || cmd.startsWith("#")) continue;
                System.out.println("> " + cmd);
                try {
                    execute(device, cmd);
                } catch (RuntimeException e) {
                    System.out.println("  error: " + e);
                    for (Throwable c = e; c != null; c = c.getCause()) {
                        if (c != e) System.out.println("  caused by: " + c);
                        for (StackTraceElement f : c.getStackTrace()) if (f.getClassName().startsWith("com.cymetor.lijiacheng")) System.out.println("    at " + f);
                    }
                }
                if (device.top() == null) break;
                if (!cmd.startsWith("dump") && !cmd.startsWith("shot")) device.dump();
            }
        } finally {
            device.close();
            DeviceState.save(device.app, state);
        }
    }

    private static void execute(Device device, String cmd) throws Exception {
        String[] p = cmd.split("\\s+");
        String rest = cmd.substring(p[0].length()).trim();
        switch (p[0]) {
            case "tap": device.tap(rest); break;
            case "press": device.press(rest); break;
            case "type": device.type(p[1], rest.substring(p[1].length()).trim()); break;
            case "item": device.item(p[1], Integer.parseInt(p[2]), java.util.Arrays.copyOfRange(p, 3, p.length)); break;
            case "page": device.page(p[1], Integer.parseInt(p[2])); break;
            case "back": device.back(); break;
            case "rotate": device.rotate(); break;
            case "enter": device.enter(p[1]); break;
            case "pull": device.pull(p[1], "up".equals(p[2])); break;
            case "wait": Thread.sleep(Long.parseLong(p[1])); device.waitMs(Long.parseLong(p[1])); break; // the server's clock is the host's
            case "start": device.startActivity(p[1], java.util.Arrays.copyOfRange(p, 2, p.length)); break;
            case "shot": device.shot(p.length > 1 ? p[1] : "shot"); break;
            case "dump": device.dump(); break;
            case "sms": device.type(p[1], lastCode(p[2])); break;
            case "js": device.js(p[1], java.util.Arrays.copyOfRange(p, 2, p.length)); break;
            default: throw new IllegalArgumentException("unknown command: " + cmd);
        }
    }

    /** The last SMS code the server stand-in sent to the phone, as the phone shows it (AppDriver hands over ShopServer.lastCode). */
    @SuppressWarnings("unchecked")
    private static String lastCode(String phone) {
        Object lastCode = System.getProperties().get("shop.lastCode"); // a JDK type: the server runs outside the app's sandbox
        String code = lastCode == null ? null : ((java.util.function.Function<String, String>) lastCode).apply(phone);
        if (code == null) throw new IllegalStateException("no SMS code was sent to " + phone);
        System.out.println("  (SMS to " + phone + ": " + code + ")");
        return code;
    }
}
