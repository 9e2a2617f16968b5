/*
 * Copies the tapped course name into the course field. It reads the name from the adapter that the
 * picker click listener filled.
 */
package com.NorroDor;

import android.content.DialogInterface;
import android.widget.ArrayAdapter;
import android.widget.EditText;

//--- COURSE リストの選択肢を選んだ時の処理 ---
final class CoursePickerItemListener implements DialogInterface.OnClickListener {

	CoursePickerItemListener(final ArrayAdapter adapter,final EditText course_name) {

		this.adapter = adapter;
		this.target = course_name;
	}
    private final ArrayAdapter adapter;

	
	public void onClick(DialogInterface dialog, int which) {

		// which is the row index in that adapter, so getItem returns the exact String added at
		// that position.
		String filename = (String) adapter.getItem(which);
		target.setText(filename);		

	}

    private final EditText target;

}
