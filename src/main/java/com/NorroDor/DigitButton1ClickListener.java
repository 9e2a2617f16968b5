/*
 * Handles the 1 key of a keypad that edits one TextView, so that it can build a one- or two-digit
 * value whose tens digit is 1.
 */
package com.NorroDor;

import android.view.View;
import android.widget.TextView;

//Keyboard Set
final class DigitButton1ClickListener implements View.OnClickListener {
	final setting_course_no activity;
	private final TextView digitView;

	DigitButton1ClickListener(setting_course_no activity, TextView digitView) {
        this.activity = activity;
        this.digitView = digitView;
    }

	@Override
	public final void onClick(View v) {
		//Digit 1
		String orgDigit = digitView.getText().toString();
		// Only a lone "1" is extended, so "1" becomes "11", while "15" or empty text is replaced
		// by "1".
		if (orgDigit.equals("1")) {
			digitView.setText(orgDigit+"1");
		} else {
			digitView.setText("1");
		}
    }
}
