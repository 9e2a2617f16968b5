package com.NorroDor;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

// event of OK
final class DeleteRecordListListener implements 
DialogInterface.OnClickListener {
	final DeleteRecordDialogListener activity;
	private final Uri R;
	private final TextView a2;
	private final Uri P;

	DeleteRecordListListener(DeleteRecordDialogListener pp, Uri r, TextView a2,
			Uri p) {
		this.activity = pp;
		this.R = r;
		this.a2 = a2;
		this.P = p;
	}

	public final void onClick(DialogInterface dialog, int which) {
		// Deletes by playerId, then deletes matching user names from P, then goes back to
		// record_list.
		String projection2 = "_id = " + activity.activity.playerId;
		activity.activity.getContentResolver().delete(R,
				projection2, null);
		String projection22 = "user_name = ?";
		activity.activity.getContentResolver().delete(P,
				projection22, new String[] { a2.getText().toString() });
		

		Intent i3=new Intent();
		i3.setClass(activity.activity,record_list.class);    
		activity.activity.startActivity(i3);
		activity.activity.finish();	
	}
}
