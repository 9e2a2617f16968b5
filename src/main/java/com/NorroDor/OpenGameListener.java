package com.NorroDor;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

/**
 * Click handler that opens record_game2 with the six field texts and TEXT200 set to "previous".
 */
final class OpenGameListener implements View.OnClickListener {
	final recordoldfile2 activity;
	private final TextView a; 
	private final TextView b; 
	private final TextView c; 
	private final TextView d; 
	private final TextView e; 
	private final TextView f; 

	OpenGameListener(recordoldfile2 pp, TextView a, TextView b, TextView c,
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
	    i3.setClass(activity,record_game2.class);    		
		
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
        
        // TEXT200 tells the next screen where the call came from.
        i3.putExtra("TEXT200", (CharSequence) "previous");	    		    
	    activity.startActivity(i3);
		activity.finish();	            	
	}
}
