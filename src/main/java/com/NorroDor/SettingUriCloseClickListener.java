package com.NorroDor;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * Close button of setting_uri_01: like its Back key, returns to the main screen.
 */
final class SettingUriCloseClickListener implements OnClickListener {
	final setting_uri_01 activity;

	SettingUriCloseClickListener(setting_uri_01 activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, NorroDor.class);
		activity.startActivity(intent);
		// Finishing after starting the main screen keeps setting_uri_01 off the back stack.
		activity.finish();
	}
}
