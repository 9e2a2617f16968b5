package com.NorroDor;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.widget.EditText;
import android.widget.TextView;

// event of OK
final class SaveDoneListener implements DialogInterface.OnClickListener
{
	final SaveRecordListener activity;
	private final TextView a2;
	private final EditText b2;
	private final EditText c2;
	private final EditText d2;
	private final EditText e2;
	private final EditText f2;

	SaveDoneListener(SaveRecordListener pp, TextView a2, EditText b2,
			EditText c2, EditText d2, EditText e2, EditText f2) {
		this.activity = pp;
		this.a2 = a2;
		this.b2 = b2;
		this.c2 = c2;
		this.d2 = d2;
		this.e2 = e2;
		this.f2 = f2;
	}
	
	public final void onClick(DialogInterface dialog, int which)
	{
        Intent i3=new Intent();
	    i3.setClass(activity.activity, recordoldfile_edit.class);
		
        CharSequence AA=a2.getText(); 
        Editable BB=b2.getText(); 
        Editable CC=c2.getText(); 
        Editable DD=d2.getText(); 
        Editable EE=e2.getText(); 
        Editable FF=f2.getText(); 
 
        i3.putExtra("TEXT01", AA);
        // Editable extras are stored as CharSequence; receivers that cast them to String may fail.
        i3.putExtra("TEXT02", BB);
        i3.putExtra("TEXT03", CC);
        i3.putExtra("TEXT04", DD);
        i3.putExtra("TEXT05", EE);
        i3.putExtra("TEXT06", FF);  
        i3.putExtra("TEXT200", (CharSequence) "save");
		    		    
	    activity.activity.startActivity(i3);
		activity.activity.finish();
	

	}      		
}
