package com.cymetor.lijiacheng.google.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.File;
import java.util.EnumMap;
import java.util.Map;

/**
 * QR scanner. The camera frame is the image file named by the system property camera.frame (the
 * device's camera stand-in); it is decoded with zxing and the text is returned as RESULT_OK with
 * the extra qr_scan_result. Without a frame, or with no code in it, the screen says so and stays.
 */
public class CaptureActivity extends Activity {
    public static final String RESULT_KEY = "qr_scan_result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView title = new TextView(this);
        title.setText("扫一扫");
        title.setTextSize(18);
        TextView status = new TextView(this);
        status.setGravity(Gravity.CENTER);
        status.setPadding(32, 32, 32, 32);
        root.addView(title);
        root.addView(status);
        setContentView(root);

        Bitmap frame = readFrame();
        if (frame == null) {
            status.setText("没有可用的相机");
            return;
        }
        String text = decode(frame);
        if (text == null) {
            status.setText("未识别到二维码");
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(RESULT_KEY, text));
        finish();
    }

    private Bitmap readFrame() {
        String path = System.getProperty("camera.frame");
        if (path == null || path.isEmpty() || !new File(path).isFile()) return null;
        return BitmapFactory.decodeFile(path);
    }

    private String decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        try {
            return new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }
}
