package com.NorroDor;

import android.content.Intent;
import android.view.View;

/**
 * Click handler that returns from recordoldfile to the NorroDor screen and closes recordoldfile.
 */
final class BackToMainListener implements View.OnClickListener {
	final recordoldfile activity;
	BackToMainListener(recordoldfile pp) {
		activity = pp;
	}
	
	public final void onClick(View v) {
		Intent i3=new Intent();
	    i3.setClass(activity,NorroDor.class);
	    activity.startActivity(i3);
	    activity.finish();
	}
}
