/*
 * Reads the view's text when clicked rather than when constructed, and finishes report_player1
 * after starting report_player2, removing it from the back stack.
 */
package com.NorroDor;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

/**
 * Passes the player's text on to report_player2 as TEXT01.
 */
final class ReportPlayer1ToPlayer2Click implements View.OnClickListener {
	final report_player1 activity;

	private final TextView view;

	ReportPlayer1ToPlayer2Click(report_player1 activity, TextView view) {
		this.activity = activity;
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, report_player2.class);
		CharSequence value1 = view.getText();

		intent.putExtra("TEXT01", value1);
		activity.startActivity(intent);
		activity.finish();
	}
}
