/*
 * Click handler that adds one to the integer shown in a TextView, so "0" becomes "1"; nothing
 * outside the view changes.
 */
package com.NorroDor;

import android.view.View;
import android.widget.TextView;

final class IncrementScoreView implements View.OnClickListener {
	private final TextView counterView;
	final record_game activity;

	IncrementScoreView(record_game activity, TextView counterView) {
		this.activity = activity;
		this.counterView = counterView;
	}

	public final void onClick(View v) {
		final int counterValue = Integer.parseInt((String) counterView.getText());
		counterView.setText(counterValue + 1 + "");
	}
}
