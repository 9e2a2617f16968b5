/*
 * Writes the date chosen in the date picker into the activity's date view as year, padded month
 * and padded day, joined with no separator.
 */
package com.NorroDor;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

//--- 日付を設定 ---
final class DateSetListener2 implements DatePickerDialog.OnDateSetListener {
	DateSetListener2(final recordnewfile2 activity){
		this.activity = activity;
	}
	final recordnewfile2 activity;
	public void onDateSet(DatePicker view, int year,
                          int monthOfYear, int dayOfMonth) {
                          	
        // DatePicker months start at zero, hence monthOfYear + 1. Without it, every stored month
        // would be one lower than the month picked.
        activity.dateView.setText(new StringBuilder()
        .append(year).append(activity.padTwoDigits(monthOfYear + 1))
        .append(activity.padTwoDigits(dayOfMonth)));
	}
}
