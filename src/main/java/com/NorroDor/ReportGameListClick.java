/*
 * Opens report_list with no extras and finishes report_game, so Back from the list does not return
 * to it.
 */
package com.NorroDor;

import android.content.Intent;
import android.view.View;

final class ReportGameListClick implements View.OnClickListener {
	final report_game activity;

	ReportGameListClick(report_game activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(activity, report_list.class);
		activity.startActivity(intent);
		activity.finish();

	}
}
