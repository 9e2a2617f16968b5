/*
 * Reads the player text at click time and finishes report_player2, so Back from
 * report_player2_select does not land on it.
 */
package com.NorroDor;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

/**
 * Opens report_player2_select, carrying the player's text as TEXT01.
 */
final class ReportPlayer2ToSelectClick implements View.OnClickListener {
	final report_player2 activity;

	private final TextView view;

	ReportPlayer2ToSelectClick(report_player2 activity, TextView view) {
		this.activity = activity;
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, report_player2_select.class);
		CharSequence value1 = view.getText();

		intent.putExtra("TEXT01", value1);
		activity.startActivity(intent);
		activity.finish();

	}
}
