package com.NorroDor;

import android.app.AlertDialog;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

/**
 * Click handler that asks for confirmation before the delete runs in DeleteRecordListListener.
 */
final class DeleteRecordDialogListener implements View.OnClickListener {
	final recordoldfile2 activity;
	private final Uri recordUri;
	private final TextView a2;
	private final Uri P;

	DeleteRecordDialogListener(recordoldfile2 pp, Uri r, TextView a2, Uri p) {
		this.activity = pp;
		this.recordUri = r;
		this.a2 = a2;
		this.P = p;
	}
	
	public final void onClick(View v) {
		new AlertDialog.Builder(activity)
		 .setTitle(R.string.recordoldfile_about) 
		 .setMessage(R.string.recordoldfile_msg)  
		 .setPositiveButton(R.string.recordoldfile_ok,
				 new DeleteRecordListListener(this, recordUri, a2, P)).show();   
	
	}
}
