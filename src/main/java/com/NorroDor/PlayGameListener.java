package com.NorroDor;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Click handler that starts record_game2 with the edited values as Strings and TEXT200 set to
 * "previous".
 */
final class PlayGameListener implements View.OnClickListener {
	final recordoldfile_edit activity;
	private final TextView a2;
	private final EditText b2;
	private final EditText c2;
	private final EditText d2;
	private final EditText e2;
	private final EditText f2;

	PlayGameListener(recordoldfile_edit pp, TextView a2, EditText b2,
			EditText c2, EditText d2, EditText e2, EditText f2) {
		this.activity = pp;
		this.a2 = a2;
		this.b2 = b2;
		this.c2 = c2;
		this.d2 = d2;
		this.e2 = e2;
		this.f2 = f2;
	}
	
	public final void onClick(View v) {
		Intent i3=new Intent();
	    i3.setClass(activity,record_game2.class);    		
		
		// toString turns the Editable text into plain String extras, which the String casts in
		// receivers need.
		String a    = a2.getText().toString();
		String b = b2.getText().toString(); 
		String c    = c2.getText().toString();
		String d = d2.getText().toString(); 
		String e    = e2.getText().toString();
		String f = f2.getText().toString(); 
 
        i3.putExtra("TEXT01", (CharSequence) a);
        i3.putExtra("TEXT02", (CharSequence) b);
        i3.putExtra("TEXT03", (CharSequence) c);
        i3.putExtra("TEXT04", (CharSequence) d);
        i3.putExtra("TEXT05", (CharSequence) e);
        i3.putExtra("TEXT06", (CharSequence) f);         
        i3.putExtra("TEXT200", (CharSequence) "previous");    
        
	    activity.startActivity(i3);
		activity.finish();
	
	}
}
