/*
 * Click handler that opens a confirmation AlertDialog. The dialog has only an OK button. That
 * button runs DeleteRecordConfirmListener, which gets this listener together with the same two
 * URIs, the a2 view and the saved-state bundle.
 */
package com.NorroDor;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

final class AboutDialogListener implements View.OnClickListener{
	/**
	 * Package-visible so that DeleteRecordConfirmListener can reach the recordoldfile instance
	 * through activity.activity.
	 */
	final recordoldfile activity;
	private final Uri recordUri;
	private final TextView a2;
	private final Uri P;
	private final Bundle savedInstanceState;
	
	AboutDialogListener(recordoldfile pp, Uri r, TextView a2, Uri p, Bundle si) {
		this.activity = pp;
		this.recordUri = r;
		this.a2 = a2;
		this.P = p;
		this.savedInstanceState = si;
	}
	
	public final void onClick(View v) {
		new AlertDialog.Builder(activity)
		 .setTitle(R.string.recordoldfile_about) 
		 .setMessage(R.string.recordoldfile_msg)  
		 .setPositiveButton(R.string.recordoldfile_ok,
				 new DeleteRecordConfirmListener(this, recordUri, a2, P, savedInstanceState)) .show();   
	}
}
