/*
 * Confirmation step before a round is deleted from recordoldfile2. Clicking shows an AlertDialog
 * with a single OK button. That button passes this listener, the round and hole URIs and the
 * round-key view to DeleteRecordListListener.
 */
package com.NorroDor;

import android.app.AlertDialog;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

final class DeleteRecordDialogListener implements View.OnClickListener {
	/**
	 * Package-visible because DeleteRecordListListener reaches the activity and its roundId
	 * through this field.
	 */
	final recordoldfile2 activity;
	private final Uri recordUri;
	private final TextView roundKeyView;
	private final Uri holeUri;

	DeleteRecordDialogListener(recordoldfile2 activity, Uri recordUri, TextView roundKeyView, Uri holeUri) {
		this.activity = activity;
		this.recordUri = recordUri;
		this.roundKeyView = roundKeyView;
		this.holeUri = holeUri;
	}
	
	public final void onClick(View v) {
		new AlertDialog.Builder(activity)
		 .setTitle(R.string.recordoldfile_about) 
		 .setMessage(R.string.recordoldfile_msg)  
		 .setPositiveButton(R.string.recordoldfile_ok,
				 new DeleteRecordListListener(this, recordUri, roundKeyView, holeUri)).show();   
	
	}
}
