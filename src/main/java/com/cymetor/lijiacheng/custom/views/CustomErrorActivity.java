/*
 * Serves as the crash screen for the CustomActivityOnCrash library. On creation it reads the
 * activity log, the full error details and the restart config from the launching intent, and logs
 * the details. A long press on the see-more image shows the log and details in a text view. A long
 * press on that text copies it to the clipboard. The stored config is used later when the restart
 * button is clicked.
 */
package com.cymetor.lijiacheng.custom.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.utils.NormalUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;
import com.cymetor.lijiacheng.utils.XLogUtil;

/**
 * 奔溃时候的界面
 */
public class CustomErrorActivity extends AppCompatActivity {

	/**
	 * Kept from onCreate so that CustomErrorClick can restart the app with the same crash
	 * configuration.
	 */
	CaocConfig config;

	@Override protected void onCreate(@Nullable Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_custom_error);

		final Intent intent = getIntent();

		final String stackTraceString = CustomActivityOnCrash.getStackTraceFromIntent(intent);

		final String logString = CustomActivityOnCrash.getActivityLogFromIntent(intent);

		final String detailsString = CustomActivityOnCrash.getAllErrorDetailsFromIntent(CustomErrorActivity.this, intent);

		config = CustomActivityOnCrash.getConfigFromIntent(intent);

		 XLogUtil.e( detailsString);

        ImageView imageView = findViewById(R.id.see_more);

        final TextView tv = findViewById(R.id.see_more_tv);
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                tv.setText(logString + "\n" + detailsString);
                tv.setVisibility(View.VISIBLE);
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
        tv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ToastHelper.getInstance().showToast("已复制错误信息至粘贴板，请发送给开发人员");
                NormalUtils.copy(tv.getText().toString(),CustomErrorActivity.this);
                return false;
            }
        });
	}

	//事件点击
	public void CustomErrorClick(View v) {

		// Only the restart button is handled here; any other view passed in does nothing.
		if (v.getId() == R.id.restart_button) {
			//重启应用
			CustomActivityOnCrash.restartApplication(CustomErrorActivity.this, config);
		}
	}
}
