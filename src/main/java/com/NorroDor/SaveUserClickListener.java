/*
 * Builds a record ID by joining the activity's date and time texts, then looks for a row in the
 * main table whose user_name equals that ID. If one exists, it shows an alert and saves nothing.
 * Otherwise it inserts one main row with the course and four player names. It then inserts
 * eighteen rows into the info table, one per address value 1 to 18, each copying mail_address from
 * an earlier row for the same course where one exists. Finally it starts record_game2 with the ID
 * and field texts and finishes.
 */
package com.NorroDor;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

//--- クリック時に記録を登録して次の画面へ進むクラス ---
final class SaveUserClickListener implements View.OnClickListener {


    /**
     * uri and projection address the main table. uri_info and projectionInfo address the info
     * table, which is both read and written inside the loop.
     */
    SaveUserClickListener(final recordnewfile2 activity,
			      final Uri uri,
			      final String[] projection,
			      final String message,
			      final EditText courseField,
			      final EditText player1Field,
			      final EditText player2Field,
			      final EditText player3Field,
			      final EditText player4Field,
			      final Uri uri_info,
			      final String[] projectionInfo
			      ){

    	this.activity = activity;

		this.uri = uri;

		this.projection = projection;

		this.message = message;

		this.courseField = courseField;
		this.player1Field = player1Field;
		this.player2Field = player2Field;
		this.player3Field = player3Field;
		this.player4Field = player4Field;

		this.uri_info = uri_info;

		this.projectionInfo = projectionInfo;
    }

    
//=== 日付と時刻から作ったIDが登録済みか確認する
	public void onClick(View v) {

		String strDate = (String)activity.dateView.getText();
		String strTime = (String)activity.timeView.getText();
		// The ID is plain concatenation with no separator. Two saves with identical date and time
		// texts produce the same ID, so the second is refused by the check below.
		String strID = strDate + strTime;

		// The ID is bound as a selection argument, not spliced into the SQL text.
		Cursor cursor = activity.managedQuery(uri, projection, "user_name=?", new String[] { strID }, null);
		
		cursor.moveToFirst();
	    
//=== 指定ファイルが存在しない場合のみ以降の処理を実行する
	    int count = cursor.getCount();
	    // Any matching row blocks the save. This alert sets no buttons, and nothing is inserted.
	    if (count > 0) {
	        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
		    alertDialog.setTitle("AlertDialog");
		    alertDialog.setMessage(message);
		    alertDialog.show();	        
	    } 
	    else {

//=== 項目の入力値を取得する
	        Editable courseText = courseField.getText();
	        Editable player1Text = player1Field.getText();
	        Editable player2Text = player2Field.getText();
	        Editable player3Text = player3Field.getText();
	        Editable player4Text = player4Field.getText();
	        
	        // The main row stores the ID under user_name and the course name under the telephone
	        // column. The info rows below reuse these two columns as their link back to it.
	        ContentValues values = new ContentValues();

	        values.put("user_name", strID);
	        values.put("telephone", courseField.getText().toString());
	        values.put("player01", player1Field.getText().toString());
	        values.put("player02", player2Field.getText().toString());
	        values.put("player03", player3Field.getText().toString());
					values.put("player04", player4Field.getText().toString());
	        activity.getContentResolver().insert(uri, values);
	        
	        // tel is the course name and serves as the lookup key in the loop, so mail_address
	        // values come from earlier info rows for that same course.
	        String tel =courseField.getText().toString();
	        String par = "";
	    	// i runs from 1 to 18 inclusive, so every successful save adds exactly eighteen info
	    	// rows. Each iteration runs one query and one insert.
	    	for(int i = 1; i < 19; i++ ){
	    		ContentValues values2 = new ContentValues();

	    		Cursor cursorInfo = activity.managedQuery(uri_info, projectionInfo, "telephone=? AND address=?", new String[] { tel, String.valueOf(i) }, null);
	    		// With no earlier row for this course and number, mail_address becomes "0".
	    		// Otherwise column 4 of the first returned row is copied, which depends on the
	    		// column order in projectionInfo.
	    		if(cursorInfo.getCount() == 0){
	    			par = "0";
	    		}else{
	    			cursorInfo.moveToFirst();
	    			par = cursorInfo.getString(4);
			    }
	    	    // values2 is built fresh on each iteration, so no value carries over between
	    	    // numbers.
	    	    values2.put("user_name", strID);
			    values2.put("telephone", tel);
			    values2.put("address", i);
			    values2.put("mail_address", par);
					// The four par columns start at "0" on every new info row.
					values2.put("par01", "0");
					values2.put("par02", "0");
					values2.put("par03", "0");
					values2.put("par04", "0");
	    		activity.getContentResolver().insert(uri_info, values2);
	    	} ;
	        Intent intent = new Intent();
	        intent.setClass(activity, record_game2.class);
	        // TEXT01 carries the new ID. The other extras are the Editable objects read from the
	        // fields before the inserts.
	        intent.putExtra("TEXT01", (CharSequence)strID);
	        intent.putExtra("TEXT02", courseText);
	        intent.putExtra("TEXT03", player1Text);
	        intent.putExtra("TEXT04", player2Text);
	        intent.putExtra("TEXT05", player3Text);
	        intent.putExtra("TEXT06", player4Text);
	        intent.putExtra("TEXT200",(CharSequence)"previous");
	 		 		 		 
	        activity.startActivity(intent);
	        // Finishing removes this screen from the back stack, so Back from record_game2 does
	        // not return here.
	        activity.finish();
	     }

//=== end of onClick()
	}
    final recordnewfile2 activity;
    
    private final Uri uri;
    private final String[] projection;
    private final String message;
    
    private final EditText courseField;
    private final EditText player1Field;
    private final EditText player2Field;
    private final EditText player3Field;
    private final EditText player4Field;
    
    private final Uri uri_info;
    private final String[] projectionInfo;

 
 }
