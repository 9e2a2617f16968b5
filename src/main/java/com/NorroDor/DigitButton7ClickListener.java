/*
 * Handles the 7 key of a keypad that edits one TextView, so that it can build a one- or two-digit
 * value whose tens digit is 1.
 */
package com.NorroDor;

import android.view.View;
import android.widget.TextView;

//Keyboard Set
final class DigitButton7ClickListener implements View.OnClickListener {
	final setting_course_no activity;
	private final TextView digitView;

	DigitButton7ClickListener(setting_course_no activity, TextView digitView) {
        this.activity = activity;
        this.digitView = digitView;
    }

	@Override
	public final void onClick(View v) {
		//Digit 7
		String orgDigit = digitView.getText().toString();
		// Only a lone "1" is extended, so "1" becomes "17", while "15" or empty text is replaced
		// by "7".
		if (orgDigit.equals("1")){
			digitView.setText(orgDigit+"7");
		} else {
			digitView.setText("7");
		}
    }
}
