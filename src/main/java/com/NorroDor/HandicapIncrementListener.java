/*
 * Raises the number shown in the given TextView by one on each click, with no upper limit checked.
 */
package com.NorroDor;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

final class HandicapIncrementListener implements OnClickListener {

	final record_game record_game;
	private final TextView countView;
	HandicapIncrementListener(record_game record_game1, TextView textView){
		record_game = record_game1;
		countView = textView;
	}
	
	@Override
	public final void onClick(View v) {

		
			// Parses the current text and writes back its successor, so "4" becomes "5".
			String count02 = "" + (Integer.parseInt((String)countView.getText()) + 1);
			countView.setText(count02);
	}

}
