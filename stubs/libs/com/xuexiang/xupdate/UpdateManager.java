// Stand-in for XUpdate (com.xuexiang.xupdate), not served by any registry: a small version check with only the members this app calls.
package com.xuexiang.xupdate;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import org.json.JSONObject;

import java.io.File;
import java.util.TreeMap;

/**
 * Asks the http service for the version JSON (the fields UpdateStatus 0 none / 1 optional / 2 forced,
 * VersionCode, VersionName, ModifyContent, DownloadUrl, in either initial case), and when VersionCode is above
 * the installed versionCode shows an AlertDialog with the update text; "升级" downloads the APK through the
 * service and opens it for install.
 */
public class UpdateManager {
    private static final String TAG = "XUpdate";

    public static class Builder {
        private final Context context;
        private String updateUrl;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String url) {
            updateUrl = url;
            return this;
        }

        public void update() {
            IUpdateHttpService service = XUpdate.get().httpService;
            if (service == null) {
                Log.e(TAG, "no IUpdateHttpService set: call XUpdate.get().setIUpdateHttpService(...)");
                return;
            }
            service.asyncGet(updateUrl, new TreeMap<>(), new IUpdateHttpService.Callback() {
                @Override
                public void onSuccess(String result) {
                    try {
                        prompt(service, new JSONObject(result));
                    } catch (Exception e) {
                        Log.e(TAG, "bad update JSON", e);
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    Log.e(TAG, "update check failed: " + throwable.getMessage());
                }
            });
        }

        private void prompt(IUpdateHttpService service, JSONObject json) throws Exception {
            int status = json.optInt(key(json, "UpdateStatus"));
            int versionCode = json.optInt(key(json, "VersionCode"));
            long installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            if (status == 0 || versionCode <= installed) return;
            String name = json.optString(key(json, "VersionName"));
            String url = json.optString(key(json, "DownloadUrl"));
            // The prompt is a plain AlertDialog with fixed texts, whereas XUpdate shows its own
            // update dialog; a forced update (status 2) cannot be cancelled and has no 取消 button.
            AlertDialog.Builder b = new AlertDialog.Builder(context)
                    .setTitle("是否升级到" + name + "版本？")
                    .setMessage(json.optString(key(json, "ModifyContent")))
                    .setCancelable(status != 2)
                    .setPositiveButton("升级", (d, w) -> download(service, url));
            if (status != 2) b.setNegativeButton("取消", null);
            b.show();
        }

        private void download(IUpdateHttpService service, String url) {
            File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
            String fileName = Uri.parse(url).getLastPathSegment();
            service.download(url, dir.getPath(), fileName == null ? "update.apk" : fileName, new IUpdateHttpService.DownloadCallback() {
                // Download start and progress are ignored in this stub, while XUpdate shows the
                // user how far the download has got.
                @Override
                public void onStart() {
                }

                @Override
                public void onProgress(float progress, long total) {
                }

                @Override
                public void onSuccess(File file) {
                    Intent install = new Intent(Intent.ACTION_VIEW)
                            .setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        context.startActivity(install);
                    } catch (RuntimeException e) {
                        Log.e(TAG, "cannot open " + file, e);
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    Log.e(TAG, "download failed: " + throwable.getMessage());
                }
            });
        }

        /** The key as written, else with a lower-case first letter. */
        private static String key(JSONObject json, String name) {
            return json.has(name) ? name : Character.toLowerCase(name.charAt(0)) + name.substring(1);
        }
    }
}
