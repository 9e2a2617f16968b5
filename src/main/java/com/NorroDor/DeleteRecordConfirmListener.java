/*
 * When OK is pressed in the confirmation dialog, it deletes two sets of rows and then rebuilds the
 * screen. First it deletes the row of R whose _id equals the activity's position field. Then it
 * deletes the rows of P whose user_name equals a2's text.
 */
package com.NorroDor;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

// event of OK
final class DeleteRecordConfirmListener implements
		DialogInterface.OnClickListener {
	final AboutDialogListener activity;
	private final Uri R;
	private final TextView a2;
	private final Uri P;
	private final Bundle savedInstanceState;

	DeleteRecordConfirmListener(AboutDialogListener pp, Uri r, TextView a2,
			Uri p, Bundle si) {
		this.activity = pp;
		this.R = r;
		this.a2 = a2;
		this.P = p;
		this.savedInstanceState = si;
	}

	public final void onClick(DialogInterface dialog, int which) {
		// position is an int, so it is joined into the selection directly and no arguments are
		// bound.
		String projection2 = "_id = " + activity.activity.position;
		activity.activity.getContentResolver().delete(R,
				projection2, null);
		String projection22 = "user_name = ?";
		activity.activity.getContentResolver().delete(P,
				projection22, new String[] { a2.getText().toString() });
		
		// Runs onCreate again on the same instance with the original bundle, so the views and the
		// spinner are rebuilt without the deleted rows.
		activity.activity.onCreate(savedInstanceState);	
	}
}
