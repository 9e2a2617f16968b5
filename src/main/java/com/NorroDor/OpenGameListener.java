/*
 * Starts record_game2 with the round shown on recordoldfile2, then closes recordoldfile2. The six
 * visible values go out as TEXT01 to TEXT06, and TEXT200 is set to "previous".
 */
package com.NorroDor;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

final class OpenGameListener implements View.OnClickListener {
	final recordoldfile2 activity;
	private final TextView roundKeyView; 
	private final TextView courseView; 
	private final TextView player1View; 
	private final TextView player2View; 
	private final TextView player3View; 
	private final TextView player4View; 

	OpenGameListener(recordoldfile2 activity, TextView roundKeyView, TextView courseView, TextView player1View,
			TextView player2View, TextView player3View, TextView player4View) {
		this.activity = activity;
		this.roundKeyView = roundKeyView;
		this.courseView = courseView;
		this.player1View = player1View;
		this.player2View = player2View;
		this.player3View = player3View;
		this.player4View = player4View;
	}
	
	public final void onClick(View v) {
		Intent intent=new Intent();
	    intent.setClass(activity,record_game2.class);    		
		
        // These are raw CharSequence values from getText(). PlayGameListener sends the same keys
        // as Strings.
        intent.putExtra("TEXT01", roundKeyView.getText());
        intent.putExtra("TEXT02", courseView.getText());
        intent.putExtra("TEXT03", player1View.getText());
        intent.putExtra("TEXT04", player2View.getText());
        intent.putExtra("TEXT05", player3View.getText());
        intent.putExtra("TEXT06", player4View.getText());  
        
        // PlayGameListener sends the same "previous" tag to record_game2, so the two launches
        // differ only in the type of the values.
        intent.putExtra("TEXT200", "previous");	    		    
	    activity.startActivity(intent);
		activity.finish();	            	
	}
}
