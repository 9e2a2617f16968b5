/*
 * Click handler that raises the integer shown in a TextView by one, e.g. "7" to "8"; only the
 * view's text changes.
 */
package com.NorroDor;

import android.view.View;
import android.widget.TextView;

// カウンター値をインクリメント
final class IncrementCounter implements View.OnClickListener {
	private final TextView counterView;
	final record_game activity;

	IncrementCounter(record_game activity, TextView counterView) {
		this.activity = activity;
		this.counterView = counterView;
	}

	@Override
	public final void onClick(View v) {
		final int counterValue = Integer.parseInt((String) counterView.getText());
		counterView.setText(counterValue + 1+"");
	}

}
