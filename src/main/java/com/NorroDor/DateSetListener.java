/*
 * Shows the date picked in the activity's date dialog in its date view as year, month and day; the
 * month gets +1 because DatePicker months start at 0.
 */
package com.NorroDor;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class DateSetListener implements DatePickerDialog.OnDateSetListener {
	DateSetListener(recordnewfile activity) {
		this.activity = activity;
	}
	public final void onDateSet(DatePicker view, int year, int month, int day) {
		activity.dateView.setText(new StringBuilder().append(year)
				.append(recordnewfile.padTwoDigits(month + 1))
				.append(recordnewfile.padTwoDigits(day)));
	}
	final recordnewfile activity;
}
