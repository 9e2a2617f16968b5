/*
 * Shows the activity's datePicker dialog on every click; the dialog must already be built before
 * the first click.
 */
package com.NorroDor;

import android.view.View;

final class ShowDatePickerListener implements View.OnClickListener {
	ShowDatePickerListener(recordnewfile activity) {
		this.activity = activity;
	}
	public final void onClick(View v) {
		activity.datePicker.show();
	}
	final recordnewfile activity;
}
