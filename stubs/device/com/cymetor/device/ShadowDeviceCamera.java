// Part of the device stand-in (not part of the app): the phone's camera under Robolectric. The phone has a camera when the
// system property camera.frame names an image; while the camera previews, that image is what it sees: an NV21 frame of the
// preview size in the camera's parameters, handed to the app's preview callback on the main thread.
package com.cymetor.device;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import java.io.File;
import java.util.Arrays;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;

@Implements(Camera.class)
public class ShadowDeviceCamera extends ShadowCamera {

    private static File image() {
        String path = System.getProperty("camera.frame");
        return path == null || !new File(path).isFile() ? null : new File(path);
    }

    @Implementation
    protected static int getNumberOfCameras() {
        return image() == null ? 0 : 1;
    }

    @Implementation
    @Override
    protected void startPreview() {
        super.startPreview();
        File image = image();
        if (image != null) new Handler(Looper.getMainLooper()).post(() -> {
            if (isPreviewing()) invokePreviewCallback(frame(image));
        });
    }

    /** The image as the camera sees it: fitted in the middle of a white preview, luminance only (U = V = 128). */
    private byte[] frame(File image) {
        Camera.Size size = getParameters().getPreviewSize();
        Bitmap img = BitmapFactory.decodeFile(image.getPath()), seen = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888);
        Matrix fit = new Matrix();
        fit.setRectToRect(new RectF(0, 0, img.getWidth(), img.getHeight()), new RectF(0, 0, size.width, size.height), Matrix.ScaleToFit.CENTER);
        Canvas canvas = new Canvas(seen);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(img, fit, null);
        int[] argb = new int[size.width * size.height];
        seen.getPixels(argb, 0, size.width, 0, 0, size.width, size.height);
        byte[] nv21 = new byte[argb.length * 3 / 2];
        Arrays.fill(nv21, argb.length, nv21.length, (byte) 128);
        for (int i = 0; i < argb.length; i++) nv21[i] = (byte) ((299 * Color.red(argb[i]) + 587 * Color.green(argb[i]) + 114 * Color.blue(argb[i])) / 1000);
        return nv21;
    }
}
