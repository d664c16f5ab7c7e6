// Part of the device stand-in (not part of the app): on a phone, an app that kills its own process (System.exit) ends only
// itself; here the app shares the JVM with its host, so the guard turns the exit into a SecurityException ("process killed")
// that the device stand-in reports, and lets the host's own exit through.
package com.cymetor.device;

import java.security.Permission;

public class ProcessGuard extends SecurityManager {
    private static volatile boolean hostExit;

    public static void install() {
        if (!(System.getSecurityManager() instanceof ProcessGuard)) System.setSecurityManager(new ProcessGuard());
    }

    public static void remove() {
        System.setSecurityManager(null);
    }

    /** The host's own exit, at the end of a run. */
    public static void exitHost(int status) {
        hostExit = true;
        System.exit(status);
    }

    @Override
    public void checkExit(int status) {
        if (!hostExit) throw new SecurityException("process killed (exit " + status + ")");
    }

    @Override
    public void checkPermission(Permission perm) {
    }

    @Override
    public void checkPermission(Permission perm, Object context) {
    }
}
