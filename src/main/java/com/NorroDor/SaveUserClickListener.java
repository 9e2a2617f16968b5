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


    SaveUserClickListener(final recordnewfile2 activity,
			      final Uri uri,
			      final String[] projection,
			      final String message,
			      final EditText user_name,
			      final EditText facility,
			      final EditText course_name,
			      final EditText player1,
			      final EditText player2,
			      final Uri uri_info,
			      final String[] projectionInfo
			      ){

    	this.activity = activity;

		this.uri = uri;

		this.projection = projection;

		this.message = message;

		this.user_name = user_name;
		this.facility = facility;
		this.course_name = course_name;
		this.player1 = player1;
		this.player2 = player2;

		this.uri_info = uri_info;

		this.projectionInfo = projectionInfo;
    }

    
//=== 日付と時刻から作ったIDが登録済みか確認する
	public void onClick(View v) {

		String strDate = (String)activity.dateView.getText();
		String strTime = (String)activity.timeView.getText();
		// The record ID joins the date and time texts, e.g. "20240105" + "0930" gives
		// "202401050930"; two records at the same minute share an ID.
		String strID = strDate + strTime;

		Cursor cursor = activity.managedQuery(uri, projection, "user_name=?", new String[] { strID }, null);
		
		cursor.moveToFirst();
	    
//=== 指定ファイルが存在しない場合のみ以降の処理を実行する
	    int count = cursor.getCount();
	    // An existing ID only brings up the alert; nothing is written and the screen stays.
	    if (count > 0) {
	        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
		    alertDialog.setTitle("AlertDialog");
		    alertDialog.setMessage(message);
		    alertDialog.show();	        
	    } 
	    else {

//=== 項目の入力値を取得する
	        Editable user_name_val = user_name.getText();
	        Editable facility_val = facility.getText();
	        Editable course_name_val = course_name.getText();
	        Editable player1_val = player1.getText();
	        Editable player2_val = player2.getText();
	        
	        ContentValues values = new ContentValues();

	        // Columns are filled by position, not by name: the ID goes to user_name, and the five
	        // input fields go to telephone and player01 through player04.
	        values.put("user_name", strID);
	        values.put("telephone", user_name.getText().toString());
	        values.put("player01", facility.getText().toString());
	        values.put("player02", course_name.getText().toString());
	        values.put("player03", player1.getText().toString());
					values.put("player04", player2.getText().toString());
	        activity.getContentResolver().insert(uri, values);
	        
	        String tel =user_name.getText().toString();
	        String strAd = "";
	    	// Writes one row per hole, numbered 1 to 18, in the address column, so 18 rows follow
	    	// each record.
	    	for(int i = 1; i < 19; i++ ){
	    		ContentValues values2 = new ContentValues();

	    		Cursor cursorInfo = activity.managedQuery(uri_info, projectionInfo, "telephone=? AND address=?", new String[] { tel, String.valueOf(i) }, null);
	    		// Each hole's mail_address is copied from the row with the same telephone and hole
	    		// number, and is "0" when no such row exists.
	    		if(cursorInfo.getCount() == 0){
	    			strAd = "0";
	    		}else{
	    			cursorInfo.moveToFirst();
	    			// Column index 4 depends on the order of projectionInfo; reordering that array
	    			// changes what is copied.
	    			strAd = cursorInfo.getString(4);
			    }
	    	    values2.put("user_name", strID);
			    values2.put("telephone", tel);
			    values2.put("address", i);
			    values2.put("mail_address", strAd);
					// Every new hole row starts with all four par columns at "0".
					values2.put("par01", "0");
					values2.put("par02", "0");
					values2.put("par03", "0");
					values2.put("par04", "0");
	    		activity.getContentResolver().insert(uri_info, values2);
	    	} ;
	        Intent intent = new Intent();
	        intent.setClass(activity, record_game2.class);
	        // TEXT01 carries the new record ID so the next screen can find the rows just written.
	        intent.putExtra("TEXT01", (CharSequence)strID);
	        intent.putExtra("TEXT02", user_name_val);
	        intent.putExtra("TEXT03", facility_val);
	        intent.putExtra("TEXT04", course_name_val);
	        intent.putExtra("TEXT05", player1_val);
	        intent.putExtra("TEXT06", player2_val);
	        intent.putExtra("TEXT200",(CharSequence)"previous");
	 		 		 		 
	        activity.startActivity(intent);
	        activity.finish();
	     }

//=== end of onClick()
	}
    final recordnewfile2 activity;
    
    private final Uri uri;
    private final String[] projection;
    private final String message;
    
    private final EditText user_name;
    private final EditText facility;
    private final EditText course_name;
    private final EditText player1;
    private final EditText player2;
    
    private final Uri uri_info;
    private final String[] projectionInfo;

 
 }
