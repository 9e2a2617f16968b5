/*
 * Handles OK on the alert RecordMenuItemListener shows when no saved record exists; the click
 * itself does nothing.
 */
package com.NorroDor;

import android.content.DialogInterface;

final class NoRecordDialogListener implements DialogInterface.OnClickListener {
	NoRecordDialogListener(RecordMenuItemListener owner) {
		this.owner = owner;
	}
	public final void onClick(DialogInterface dialog, int which) {
	}
	
	final RecordMenuItemListener owner;
}
