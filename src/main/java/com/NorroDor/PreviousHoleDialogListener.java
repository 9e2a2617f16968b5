/*
 * Positive-button callback for the hole-1 dialog; its body is empty, so OK just closes the dialog.
 */
package com.NorroDor;

import android.content.DialogInterface;

final class PreviousHoleDialogListener implements DialogInterface.OnClickListener {
	final PreviousHoleNavigator parent;

	PreviousHoleDialogListener(final PreviousHoleNavigator parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// no operation
	}
}
