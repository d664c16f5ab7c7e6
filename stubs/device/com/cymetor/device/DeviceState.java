// Part of the device stand-in (not part of the app): keeps the phone's storage between runs, MMKV's values and the app's
// data folder, in a folder of the host.
package com.cymetor.device;

import android.app.Application;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;

/**
 * Saves ShadowMMKV's snapshot to mmkv.ser and copies the app's data folder under state. restore
 * reads both back, skipping a missing mmkv.ser. Copies overwrite files but never delete any.
 */
class DeviceState {
    static void restore(Application app, File state) throws Exception {
        File mmkv = new File(state, "mmkv.ser");
        if (mmkv.isFile()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(mmkv))) {
                @SuppressWarnings("unchecked")
                HashMap<String, HashMap<String, Object>> all = (HashMap<String, HashMap<String, Object>>) in.readObject();
                ShadowMMKV.restore(all);
            }
        }
        copy(new File(state, "data"), app.getDataDir());
    }

    static void save(Application app, File state) throws IOException {
        state.mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(state, "mmkv.ser")))) {
            out.writeObject(ShadowMMKV.snapshot());
        }
        copy(app.getDataDir(), new File(state, "data"));
    }

    private static void copy(File from, File to) throws IOException {
        if (from.isDirectory()) {
            to.mkdirs();
            String[] names = from.list();
            if (names != null) for (String n : names) copy(new File(from, n), new File(to, n));
        } else if (from.isFile()) {
            Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
