/*
 * Writes the time chosen in the time picker into the activity's time view as the padded hour
 * followed by the padded minute, with no separator.
 */
package com.NorroDor;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

//--- 時刻を設定 ---
final class TimeSetListener2 implements TimePickerDialog.OnTimeSetListener {
	TimeSetListener2(final recordnewfile2 activity){
		this.activity = activity;
	}
	final recordnewfile2 activity;
	/**
	 * hourOfDay always arrives in the range 0 to 23 whatever the picker's display mode, so the
	 * stored text uses a 24-hour value.
	 */
	public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
		activity.timeView.setText(new StringBuilder()
		                .append(activity.padTwoDigits(hourOfDay))
		                .append(activity.padTwoDigits(minute))
		                );
	}

}
