/*
 * Carries out the deletion confirmed in DeleteRecordDialogListener's dialog. It reaches the
 * recordoldfile2 instance and its roundId through that listener's activity field.
 */
package com.NorroDor;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

// event of OK
final class DeleteRecordListListener implements 
DialogInterface.OnClickListener {
	final DeleteRecordDialogListener activity;
	private final Uri roundUri;
	private final TextView roundKeyView;
	private final Uri holeUri;

	DeleteRecordListListener(DeleteRecordDialogListener activity, Uri roundUri, TextView roundKeyView,
			Uri holeUri) {
		this.activity = activity;
		this.roundUri = roundUri;
		this.roundKeyView = roundKeyView;
		this.holeUri = holeUri;
	}

	public final void onClick(DialogInterface dialog, int which) {
		// Deletes by roundId, then deletes the round's hole rows from holeUri, then goes back to
		// record_list.
		String projection2 = "_id = " + activity.activity.roundId;
		// roundId is concatenated into the selection, so no selection arguments are bound for this
		// delete.
		activity.activity.getContentResolver().delete(roundUri,
				projection2, null);
		String projection22 = "user_name = ?";
		// The round-key text is bound as an argument, so any characters in it are matched
		// literally.
		activity.activity.getContentResolver().delete(holeUri,
				projection22, new String[] { roundKeyView.getText().toString() });
		

		Intent i3=new Intent();
		i3.setClass(activity.activity,record_list.class);    
		activity.activity.startActivity(i3);
		// finish() after startActivity closes the screen of the deleted round, so it is not left
		// behind record_list.
		activity.activity.finish();	
	}
}
