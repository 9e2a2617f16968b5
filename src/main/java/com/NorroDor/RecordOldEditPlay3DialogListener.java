/*
 * OK handler for the empty-records dialog of RecordOldEditPlay3Click; onClick is empty, so OK only
 * closes the dialog.
 */
package com.NorroDor;

import android.content.DialogInterface;

final class RecordOldEditPlay3DialogListener implements
		DialogInterface.OnClickListener {
	final RecordOldEditPlay3Click owner;

	RecordOldEditPlay3DialogListener(RecordOldEditPlay3Click owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
