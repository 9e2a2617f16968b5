/*
 * On click, it queries the given content URI. If the query returns no rows, it shows an alert with
 * the supplied message and stays on this screen. Otherwise it starts record_new_course, passing
 * the course and four player field texts, plus the activity's date and time texts, as extras. It
 * tags the intent with "course" under TEXT200 and finishes the current activity.
 */
package com.NorroDor;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

//--- クリック時にコース入力画面へ進むクラス ---
final class RecordCourseClickListener implements View.OnClickListener {

    /**
     * The five fields are stored as references and read only at click time, so the intent carries
     * whatever the user typed last.
     */
    RecordCourseClickListener(final recordnewfile activity,
			      final Uri uri,
			      final String message,
			      final EditText courseField,
			      final EditText player1Field,
			      final EditText player2Field,
			      final EditText player3Field,
			      final EditText player4Field
			      ){

    	this.activity = activity;

		this.uri = uri;

		this.message = message;

		this.courseField = courseField;
		this.player1Field = player1Field;
		this.player2Field = player2Field;
		this.player3Field = player3Field;
		this.player4Field = player4Field;
    }

    
//=== データの存在を確認して次の画面へ進む
	public void onClick(View v) {

		// managedQuery ties the cursor to the activity's lifecycle. The whole URI is queried with
		// no selection, so count reflects every row the provider returns.
		Cursor cursor = activity.managedQuery(uri, null, null, null, null);
		
		cursor.moveToFirst();
		
//=== データが存在する場合のみ次の画面を表示する
		cursor.moveToFirst();
	    int count = cursor.getCount();
	    // With no rows, the next screen is not opened. The OK listener does nothing, so pressing
	    // OK just closes the alert.
	    if (count == 0) {
	        new AlertDialog.Builder(activity)
	            .setTitle(R.string.text_message)
	            .setMessage(message)
	            .setPositiveButton(R.string.recordoldfile_ok, new RecordCourseDialogOkListener())
	            .show();
	    } 
	    else {
	    	//次の画面を表示
	         Intent intent = new Intent();
	         intent.setClass(activity, record_new_course.class);
					 
	         
					 // The casts require dateView and timeView to hold plain String text. Any
					 // other CharSequence type would throw ClassCastException.
					 String date = (String)activity.dateView.getText();
					 String time = (String)activity.timeView.getText();

	    		 // The field texts go in as CharSequence extras while date and time go in as
	    		 // Strings, so the receiver must read each key with the matching type.
	    		 intent.putExtra("TEXT02", courseField.getText());
		         intent.putExtra("TEXT03", player1Field.getText());
		         intent.putExtra("TEXT04", player2Field.getText());
		         intent.putExtra("TEXT05", player3Field.getText());
		         intent.putExtra("TEXT06", player4Field.getText());
						 intent.putExtra("TEXT11", date);
						 intent.putExtra("TEXT12", time);
						 intent.putExtra("TEXT200",(CharSequence)"course");
		 		 		 		 
		         activity.startActivity(intent);
		         // Finishing removes this screen from the back stack, so Back from the next screen
		         // does not return here.
		         activity.finish();     
	    }

//=== end of onClick()
	}
    final recordnewfile activity;
    
    private final Uri uri;
    
    private final String message;
    
    private final EditText courseField;
    private final EditText player1Field;
    private final EditText player2Field;
    private final EditText player3Field;
    private final EditText player4Field;
    
 
 }
