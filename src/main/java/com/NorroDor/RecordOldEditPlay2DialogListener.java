/*
 * OK handler for the empty-records dialog of RecordOldEditPlay2Click; onClick is empty, so OK only
 * closes the dialog.
 */
package com.NorroDor;

import android.content.DialogInterface;

final class RecordOldEditPlay2DialogListener implements
		DialogInterface.OnClickListener {
	final RecordOldEditPlay2Click owner;

	RecordOldEditPlay2DialogListener(RecordOldEditPlay2Click owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
