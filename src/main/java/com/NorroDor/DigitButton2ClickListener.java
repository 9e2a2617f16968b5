/*
 * Handles the 2 key of a keypad that edits one TextView, so that it can build a one- or two-digit
 * value whose tens digit is 1.
 */
package com.NorroDor;

import android.view.View;
import android.widget.TextView;

//Keyboard Set
final class DigitButton2ClickListener implements View.OnClickListener {
	final setting_course_no activity;
	private final TextView digitView;

	DigitButton2ClickListener(setting_course_no activity, TextView digitView) {
        this.activity = activity;
        this.digitView = digitView;
    }

	@Override
	public final void onClick(View v) {
		//Digit 2
		String orgDigit = digitView.getText().toString();
		// Only a lone "1" is extended, so "1" becomes "12", while "15" or empty text is replaced
		// by "2".
		if (orgDigit.equals("1")){
			digitView.setText(orgDigit+"2");
		} else {
			digitView.setText("2");
		}
    }
}
