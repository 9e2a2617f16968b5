/*
 * Shows the activity's timePicker dialog on every click; the dialog must already be built before
 * the first click.
 */
package com.NorroDor;

import android.view.View;

final class ShowTimePickerListener implements View.OnClickListener {
	ShowTimePickerListener(recordnewfile activity) {
		this.activity = activity;
	}
	public final void onClick(View v) {
		activity.timePicker.show();
	}
	final recordnewfile activity;
}
