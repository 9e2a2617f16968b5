/*
 * Click handler that lowers the number shown in a TextView by one, but shows an error dialog
 * instead when the value is exactly zero.
 */
package com.NorroDor;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

// カウンター値をデクリメント
final class DecrementCounter implements View.OnClickListener {

	private final TextView counterView;
	final record_game activity;

	DecrementCounter(record_game activity, TextView counterView) {
		this.activity = activity;
		this.counterView = counterView;
	}

	public final void onClick(View v) {
		final int counterValue = Integer.parseInt((String) counterView.getText());
		// At "0" the dialog appears and the text is left unchanged; "3" becomes "2". Non-numeric
		// text makes parseInt throw.
		if (counterValue == 0) {
			final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setTitle("AlertDialog");
			builder.setMessage("ERROR!!");
			builder.show();
		} else {
			counterView.setText(counterValue - 1 + "");
		}
	}
}
