/*
 * Starts record_game2 from recordoldfile_edit with the current round key and five field values,
 * then finishes the editor. The values go as TEXT01 to TEXT06 and TEXT200 is set to "previous".
 */
package com.NorroDor;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

final class PlayGameListener implements View.OnClickListener {
	final recordoldfile_edit activity;
	private final TextView roundKeyView;
	private final EditText courseField;
	private final EditText player1Field;
	private final EditText player2Field;
	private final EditText player3Field;
	private final EditText player4Field;

	PlayGameListener(recordoldfile_edit activity, TextView roundKeyView, EditText courseField,
			EditText player1Field, EditText player2Field, EditText player3Field, EditText player4Field) {
		this.activity = activity;
		this.roundKeyView = roundKeyView;
		this.courseField = courseField;
		this.player1Field = player1Field;
		this.player2Field = player2Field;
		this.player3Field = player3Field;
		this.player4Field = player4Field;
	}
	
	public final void onClick(View v) {
		Intent intent=new Intent();
	    intent.setClass(activity,record_game2.class);    		
		
        // toString() turns each value, including each Editable, into a String. The extras
        // therefore hold plain Strings rather than the live field text.
        intent.putExtra("TEXT01", roundKeyView.getText().toString());
        intent.putExtra("TEXT02", courseField.getText().toString());
        intent.putExtra("TEXT03", player1Field.getText().toString());
        intent.putExtra("TEXT04", player2Field.getText().toString());
        intent.putExtra("TEXT05", player3Field.getText().toString());
        intent.putExtra("TEXT06", player4Field.getText().toString());         
        intent.putExtra("TEXT200", "previous");    
        
	    activity.startActivity(intent);
		// The editor is finished after the launch, so going back from record_game2 skips it.
		activity.finish();
	
	}
}
