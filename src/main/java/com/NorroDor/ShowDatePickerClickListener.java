/*
 * On click, shows the date picker dialog held by the activity. The picked date is handled by
 * whatever listener that dialog was built with.
 */
package com.NorroDor;

import android.view.View;

final class ShowDatePickerClickListener implements View.OnClickListener {

	ShowDatePickerClickListener(recordnewfile2 activity){
		this.activity = activity;
	}
	
	final recordnewfile2 activity;

	public void onClick(View v) {
		activity.datePicker.show();
	}

}
