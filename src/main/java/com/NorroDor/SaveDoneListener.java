/*
 * Handles OK on the dialog that SaveRecordListener shows after saving. It reopens
 * recordoldfile_edit with the values that were just saved in TEXT01 to TEXT06 and TEXT200 set to
 * "save", then finishes the current editor instance.
 */
package com.NorroDor;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

// event of OK
final class SaveDoneListener implements DialogInterface.OnClickListener
{
	/**
	 * The editor activity is reached as activity.activity, through SaveRecordListener's
	 * package-visible field.
	 */
	final SaveRecordListener activity;
	private final TextView roundKeyView;
	private final EditText courseField;
	private final EditText player1Field;
	private final EditText player2Field;
	private final EditText player3Field;
	private final EditText player4Field;

	SaveDoneListener(SaveRecordListener activity, TextView roundKeyView, EditText courseField,
			EditText player1Field, EditText player2Field, EditText player3Field, EditText player4Field) {
		this.activity = activity;
		this.roundKeyView = roundKeyView;
		this.courseField = courseField;
		this.player1Field = player1Field;
		this.player2Field = player2Field;
		this.player3Field = player3Field;
		this.player4Field = player4Field;
	}
	
	public final void onClick(DialogInterface dialog, int which)
	{
        Intent intent=new Intent();
	    intent.setClass(activity.activity, recordoldfile_edit.class);
		
        // The same keys are used as in EditRecordListener, so the editor reads one layout of
        // extras no matter who opened it.
        intent.putExtra("TEXT01", roundKeyView.getText());
        intent.putExtra("TEXT02", courseField.getText());
        intent.putExtra("TEXT03", player1Field.getText());
        intent.putExtra("TEXT04", player2Field.getText());
        intent.putExtra("TEXT05", player3Field.getText());
        intent.putExtra("TEXT06", player4Field.getText());  
        intent.putExtra("TEXT200", "save");
		    		    
	    activity.activity.startActivity(intent);
		// Finishing after the launch replaces the old editor with the fresh one instead of
		// stacking the two.
		activity.activity.finish();
	

	}      		
}
