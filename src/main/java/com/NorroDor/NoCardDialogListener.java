/*
 * Handles OK on the alert StartPlayerEntryListener shows when the player query finds no rows; the
 * click itself does nothing.
 */
package com.NorroDor;

import android.content.DialogInterface;

final class NoCardDialogListener implements DialogInterface.OnClickListener {
	NoCardDialogListener(StartPlayerEntryListener owner) {
		this.owner = owner;
	}
	public final void onClick(DialogInterface dialog, int which) {
	}
	
	final StartPlayerEntryListener owner;
}
