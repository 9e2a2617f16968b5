/*
 * Dialog button callback with an empty body, so pressing the button only closes the dialog; it
 * keeps the MainMenuClickListener passed in.
 */
package com.NorroDor;

import android.content.DialogInterface;

final class ScoreDialogListener implements DialogInterface.OnClickListener {
	final MainMenuClickListener parent;

	ScoreDialogListener(final MainMenuClickListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// no operation
	}
}
