/*
 * Shows the crash screen started by CustomActivityOnCrash: onCreate reads the crash details and
 * config from the launching intent and logs the full details. Long-pressing the see-more image
 * fills and reveals a text view, and long-pressing that text copies it to the clipboard.
 * CustomErrorClick restarts the app with the config read in onCreate, so onCreate must have run
 * first.
 */
package com.cymetor.lijiacheng.smart.custom.views;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.utils.NormalUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;
import com.cymetor.lijiacheng.utils.XLogUtil;

public class CustomErrorActivity extends AppCompatActivity {
    /**
     * Crash config taken from the intent in onCreate and passed to restartApplication; null before
     * onCreate.
     */
    CaocConfig config;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_error);
        //调用CustomActivityOnCrash.getStackTraceFromIntent(getIntent()))来获取堆栈跟踪信息
        CustomActivityOnCrash.getStackTraceFromIntent(getIntent());
        //调用CustomActivityOnCrash.getActivityLogFromIntent(getIntent()))获取程序崩溃之前最后几个活动的日志
        final String logString = CustomActivityOnCrash.getActivityLogFromIntent(getIntent());
        final String allString = CustomActivityOnCrash.getAllErrorDetailsFromIntent(this,getIntent());
        config = CustomActivityOnCrash.getConfigFromIntent(getIntent());
        XLogUtil.e(allString);
        ImageView imageView = (ImageView) findViewById(R.id.see_more);
        final TextView textView = (TextView) findViewById(R.id.see_more_tv);
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The text is set again, not appended, so repeated long presses show the same log
                // and details once.
                textView.setText(logString+"\n"+allString);
                textView.setVisibility(View.VISIBLE);
                // Returning false leaves the long click unconsumed.
                return false;
            }
        });
        textView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ToastHelper.getInstance().showToast("已复制错误信息至粘贴板，请发送给开发人员");
                NormalUtils.copy(textView.getText().toString(),CustomErrorActivity.this);
                return false;
            }
        });
    }

    /**
     * Ignores every view except the restart button.
     */
    public void CustomErrorClick(View view){
        if (view.getId() == R.id.restart_button){
            CustomActivityOnCrash.restartApplication(this, config);
        }
    }
}
