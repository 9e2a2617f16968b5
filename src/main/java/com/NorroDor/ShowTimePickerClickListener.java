/*
 * On click, shows the time picker dialog held by the activity. The picked time is handled by
 * whatever listener that dialog was built with.
 */
package com.NorroDor;

import android.view.View;

final class ShowTimePickerClickListener implements View.OnClickListener {
	
	
	ShowTimePickerClickListener(recordnewfile2 activity){
		this.activity = activity;
	}
	
	final recordnewfile2 activity;
	
	public void onClick(View v) {
		activity.timePicker.show();
	}

}
