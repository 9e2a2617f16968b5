/*
 * Saves a new round when clicked. The date and time texts are joined into a key, which must not
 * already be some player row's user_name. If the key is new, one player row is inserted with the
 * telephone and four player texts. Then 18 hole rows follow, each copying the par of the matching
 * existing hole row, or "0" if there is none. It then opens the scoring screen and finishes this
 * activity; a taken key only shows an alert.
 */
package com.NorroDor;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

final class SaveNewPlayerListener implements View.OnClickListener {
	SaveNewPlayerListener(recordnewfile activity, Uri playerUri, String[] playerProjection,
			String duplicateMessage,
			EditText telephone, EditText player01, EditText player02, EditText player03, EditText player04,
			Uri holeUri, String[] holeProjection) {
		this.activity = activity;
		this.playerUri = playerUri;
		this.playerProjection = playerProjection;
		this.duplicateMessage = duplicateMessage;
		this.telephone = telephone;
		this.player01 = player01;
		this.player02 = player02;
		this.player03 = player03;
		this.player04 = player04;
		this.holeUri = holeUri;
		this.holeProjection = holeProjection;
	}
	public final void onClick(View v) {
		
		String date = (String) activity.dateView.getText();
		String time = (String) activity.timeView.getText();
		// For example, date "20230105" and time "0930" give the key "202301050930".
		String fileName = date + time;
		
		String  str  =  "user_name=?"; 
		Cursor cursor = activity.managedQuery(playerUri, playerProjection, str, new String[] { fileName }, null);
		cursor.moveToFirst();
	    // Any row with this user_name, even one, means the key is taken and the alert branch runs.
	    if (cursor.getCount() <= 0) {
	    	// This telephone text is stored in every hole row and is the first filter of each hole
	    	// lookup below.
	    	String course = telephone.getText().toString();
	 
	    	ContentValues values = new ContentValues();
	    	// the file name is the key of the player record
			values.put("user_name", fileName);
			values.put("telephone", telephone.getText().toString());
			values.put("player01", player01.getText().toString());
			values.put("player02", player02.getText().toString());
			values.put("player03", player03.getText().toString());
			values.put("player04", player04.getText().toString());
			activity.getContentResolver().insert(playerUri, values);

			// One hole row per index from 1 to 18, with the index stored in the address column.
			for ( int index = 1;index<=18;index++ ) {
				String par = "0";
				ContentValues valueItems = new ContentValues();
				String  strItem  =  "telephone=? AND address=?";
				// Rows with the same telephone and hole index may exist from earlier rounds; the
				// first one found supplies the par.
				Cursor itemCursor = activity.managedQuery(holeUri, holeProjection, strItem,
						new String[] { course, String.valueOf(index) }, null);
				if (itemCursor.getCount() != 0) {
					itemCursor.moveToFirst();
					// Column 4 is the fifth projected column, so holeProjection needs at least
					// five columns, with the par in that slot.
					par = itemCursor.getString(4);
				} 
				// mail_address holds the copied par, and the four par columns all start at "0".
				valueItems.put("user_name", fileName);
				valueItems.put("telephone", course);
				valueItems.put("address", index);
				valueItems.put("mail_address", par);
				valueItems.put("par01", "0");
				valueItems.put("par02", "0");
				valueItems.put("par03", "0");
				valueItems.put("par04", "0");
				activity.getContentResolver().insert(holeUri, valueItems);
			}
			Intent intent = new Intent();
			intent.setClass(activity, record_game2.class);

			// TEXT01 to TEXT06 carry the key, telephone and four names; TEXT200 is "previous"
			// here, while the StartHole listeners send "record_select_hole" under the same key.
			intent.putExtra("TEXT01", (CharSequence) fileName);
			intent.putExtra("TEXT02",telephone.getText());
			intent.putExtra("TEXT03",player01.getText());
			intent.putExtra("TEXT04",player02.getText());
			intent.putExtra("TEXT05",player03.getText());
			intent.putExtra("TEXT06",player04.getText());
			intent.putExtra("TEXT200", (CharSequence) "previous");
			activity.startActivity(intent);			
			// Finishing means Back does not return to this entry screen.
			activity.finish();
	    } else {
			new AlertDialog.Builder(activity)
			.setTitle(R.string.text_message)
			.setMessage(duplicateMessage)
			.setPositiveButton(R.string.recordoldfile_ok, new DuplicateNameDialogListener(this))
			.show();
		}
	}
	private final Uri playerUri;
	private final String[] playerProjection;
	private final Uri holeUri;
	private final String[] holeProjection;
	private final String duplicateMessage;
	private final EditText telephone;
	private final EditText player01;
	private final EditText player02;
	private final EditText player03;
	private final EditText player04;
	final recordnewfile activity;
}
