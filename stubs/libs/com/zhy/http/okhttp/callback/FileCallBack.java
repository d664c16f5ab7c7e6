// Stand-in for okhttputils (com.zhy.http.okhttp), not served by any registry: a small file download on okhttp3 with only the members this app calls.
package com.zhy.http.okhttp.callback;

import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Writes the response body to destFileDir/destFileName, reporting progress (0..1) as it goes. */
public abstract class FileCallBack {
    private final String destFileDir;
    private final String destFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public void onBefore(Request request, int id) {
    }

    public void inProgress(float progress, long total, int id) {
    }

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(File response, int id);

    /** Called on okhttp's thread; progress is posted to the main thread at each whole percent. */
    public File saveFile(Response response, int id) throws IOException {
        ResponseBody body = response.body();
        if (body == null) throw new IOException("empty body");
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File file = new File(dir, destFileName);
        long total = body.contentLength();
        byte[] buf = new byte[8192];
        long done = 0;
        int lastPercent = -1;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
                done += n;
                float progress = total > 0 ? done * 1f / total : 0f;
                int percent = (int) (progress * 100);
                if (total > 0 && percent != lastPercent) {
                    lastPercent = percent;
                    OkHttpUtils.MAIN.post(() -> inProgress(progress, total, id));
                }
            }
        }
        return file;
    }
}
