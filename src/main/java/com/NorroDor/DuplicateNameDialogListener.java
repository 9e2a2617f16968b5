/*
 * Handles OK on the alert SaveNewPlayerListener shows for an existing key; the click itself does
 * nothing.
 */
package com.NorroDor;

import android.content.DialogInterface;

final class DuplicateNameDialogListener implements DialogInterface.OnClickListener {
	DuplicateNameDialogListener(SaveNewPlayerListener owner) {
		this.owner = owner;
	}
	public final void onClick(DialogInterface dialog, int which) {
	}
	
	final SaveNewPlayerListener owner;
}
