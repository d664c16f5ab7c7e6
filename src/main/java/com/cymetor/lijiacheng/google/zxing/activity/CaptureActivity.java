/*
 * Scans QR codes from camera preview frames. onCreate builds the title and status views in code;
 * onResume opens camera 0, sends its preview to an offscreen texture and registers this activity
 * for frames; onPause stops and releases it. onPreviewFrame hands each frame to decode, and the
 * first text found ends the activity with it as the result. The camera field is shared by onResume
 * and onPause.
 */
package com.cymetor.lijiacheng.google.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

/**
 * QR scanner. It opens the phone's camera while on screen and decodes each preview frame (NV21)
 * with zxing; the text is returned as RESULT_OK with the extra qr_scan_result. Without a camera,
 * or with no code in the frame, the screen says so and stays.
 */
public class CaptureActivity extends Activity implements Camera.PreviewCallback {
    /**
     * Extra the caller reads the decoded text from in onActivityResult.
     */
    public static final String RESULT_KEY = "qr_scan_result";

    private TextView status;
    private Camera camera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView title = new TextView(this);
        title.setText("扫一扫");
        title.setTextSize(18);
        status = new TextView(this);
        status.setGravity(Gravity.CENTER);
        status.setPadding(32, 32, 32, 32);
        root.addView(title);
        root.addView(status);
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // No camera: only the message shows, and camera stays null so onPause has nothing to
        // release.
        if (Camera.getNumberOfCameras() == 0) {
            status.setText("没有可用的相机");
            return;
        }
        camera = Camera.open(0);
        try {
            // A SurfaceTexture gives the preview somewhere to draw without putting it on screen.
            camera.setPreviewTexture(new SurfaceTexture(0));
        } catch (IOException e) {
            // The camera is already open here; onPause still releases it because the field is set.
            status.setText("没有可用的相机");
            return;
        }
        // The callback is set before startPreview so that frames are delivered from the start.
        camera.setPreviewCallback(this);
        camera.startPreview();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (camera != null) {
            // Clearing the callback first stops frames reaching this activity while the camera is
            // being released; nulling the field lets the next onResume open it again.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The first width×height bytes of an NV21 frame are the grey (Y) plane; the crop here
        // covers the whole frame, and false means no horizontal flip.
        String text = decode(new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false));
        if (text == null) {
            status.setText("未识别到二维码");
            return;
        }
        // finish() closes the screen; onPause then releases the camera.
        setResult(RESULT_OK, new Intent().putExtra(RESULT_KEY, text));
        finish();
    }

    private String decode(PlanarYUVLuminanceSource frame) {
        // TRY_HARDER spends more time per frame on finding a code; CHARACTER_SET makes zxing read
        // the content as UTF-8.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(frame)), hints).getText();
        } catch (NotFoundException e) {
            // NotFoundException is the only exception this decode call declares, so null means no
            // code was found in this frame.
            return null;
        }
    }
}
