/*
 * Positive-button callback for the hole-18 dialog; it does nothing, so pressing OK only closes the
 * dialog.
 */
package com.NorroDor;

import android.content.DialogInterface;

final class NextHoleDialogListener implements DialogInterface.OnClickListener {
	final NextHoleNavigator parent;

	NextHoleDialogListener(final NextHoleNavigator parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// no operation
	}
}
