package com.NorroDor;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

//--- クリック時にプレイヤー入力画面へ進むクラス ---
final class RecordPlayer2ClickListener implements View.OnClickListener {


    RecordPlayer2ClickListener(final recordnewfile activity,
			      final Uri uri,
			      final String message,
			      final EditText user_name,
			      final EditText facility,
			      final EditText course_name,
			      final EditText player1,
			      final EditText player2
			      ){

    	this.activity = activity;

		this.uri = uri;

		this.message = message;

		this.user_name = user_name;
		this.facility = facility;
		this.course_name = course_name;
		this.player1 = player1;
		this.player2 = player2;
    }

    
//=== データの存在を確認して次の画面へ進む
	public void onClick(View v) {

		// Queries every row of the URI with no filter; only the row count is used, to decide
		// whether the next screen may open.
		Cursor cursor = activity.managedQuery(uri, null, null, null, null);
		
		cursor.moveToFirst();
	    
//=== データが存在する場合のみ次の画面を表示する
		cursor.moveToFirst();
	    int count = cursor.getCount();
	    // With no rows, only an alert with the given message is shown and this screen stays open.
	    if (count == 0) {
	        new AlertDialog.Builder(activity)
	            .setTitle(R.string.text_message)
	            .setMessage(message)
	            .setPositiveButton(R.string.recordoldfile_ok, new RecordPlayer2DialogOkListener())
	            .show();
	    } 
	    else {
	    	//次の画面を表示
	        Intent intent = new Intent();
	         // Same screen as the first player button; TEXT01 "23" and TEXT200 "play2" set this
	         // call apart.
	         intent.setClass(activity, record_new_player1.class);
	         
	         Editable user_name_val = user_name.getText();
	         Editable facility_val = facility.getText();
	         Editable course_name_val = course_name.getText();
	         Editable player1_val = player1.getText();
	         Editable player2_val = player2.getText();
						
					 // Casts assume the date and time views hold a String; a styled CharSequence
					 // would throw ClassCastException.
					 String output = (String)activity.dateView.getText();
					 String output1 = (String)activity.timeView.getText();

	         intent.putExtra("TEXT01", (CharSequence)"23");
	         intent.putExtra("TEXT02", user_name_val);
	         intent.putExtra("TEXT03", facility_val);
	         intent.putExtra("TEXT04", course_name_val);
	         intent.putExtra("TEXT05", player1_val);
	         intent.putExtra("TEXT06", player2_val);
					 intent.putExtra("TEXT11", (CharSequence)output);
					 intent.putExtra("TEXT12", (CharSequence)output1);
					 intent.putExtra("TEXT200",(CharSequence)"play2");
	 		 		 		 
	         activity.startActivity(intent);
	         // Finishing here removes this screen from the back stack, so the next screen gets the
	         // values only through the extras.
	         activity.finish();
	    }

//=== end of onClick()
	}
    final recordnewfile activity;
    
    private final Uri uri;
    
    private final String message;
    
    private final EditText user_name;
    private final EditText facility;
    private final EditText course_name;
    private final EditText player1;
    private final EditText player2;
    
 
 }
