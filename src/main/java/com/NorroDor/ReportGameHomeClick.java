/*
 * Sends an intent that names only the NorroDor class and carries no extras; finishing afterwards
 * takes report_game off the back stack.
 */
package com.NorroDor;

import android.content.Intent;
import android.view.View;

/**
 * Returns to the NorroDor screen and finishes report_game.
 */
final class ReportGameHomeClick implements View.OnClickListener {
	final report_game activity;

	ReportGameHomeClick(report_game activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(activity, NorroDor.class);
		activity.startActivity(intent);
		activity.finish();

	}
}
