/*
 * Shows the time picked in the activity's time dialog in its time view as hour then minute;
 * onTimeSet gives the hour in 24-hour form, 0 to 23.
 */
package com.NorroDor;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
	TimeSetListener(recordnewfile activity) {
		this.activity = activity;
	}
	public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
		activity.timeView.setText(new StringBuilder()
				.append(recordnewfile.padTwoDigits(hourOfDay))
				.append(recordnewfile.padTwoDigits(minute)));
	}
	final recordnewfile activity;
}
