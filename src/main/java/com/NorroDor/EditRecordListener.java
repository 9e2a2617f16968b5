package com.NorroDor;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

/**
 * Click handler that opens recordoldfile_edit with the six field texts and TEXT200 set to
 * "recordoldfile2".
 */
final class EditRecordListener implements View.OnClickListener {
	final recordoldfile2 activity;
	private final TextView a; 
	private final TextView b; 
	private final TextView c; 
	private final TextView d; 
	private final TextView e; 
	private final TextView f; 

	EditRecordListener(recordoldfile2 pp, TextView a, TextView b, TextView c,
			TextView d, TextView e, TextView f) {
		this.activity = pp;
		this.a = a;
		this.b = b;
		this.c = c;
		this.d = d;
		this.e = e;
		this.f = f;
	}
	
	public final void onClick(View v) {
		Intent i3=new Intent();
	    i3.setClass(activity,recordoldfile_edit.class);    		
		
        CharSequence AA=a.getText(); 
        CharSequence BB=b.getText(); 
        CharSequence CC=c.getText(); 
        CharSequence DD=d.getText(); 
        CharSequence EE=e.getText(); 
        CharSequence FF=f.getText(); 
 
        i3.putExtra("TEXT01", AA);
        i3.putExtra("TEXT02", BB);
        i3.putExtra("TEXT03", CC);
        i3.putExtra("TEXT04", DD);
        i3.putExtra("TEXT05", EE);
        i3.putExtra("TEXT06", FF);  
        i3.putExtra("TEXT200", "recordoldfile2");		    		    
	    activity.startActivity(i3);
		activity.finish();
	}
}
