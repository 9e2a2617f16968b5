/*
 * OK handler for the empty-records dialog of RecordOldEditPlay4Click; onClick is empty, so OK only
 * closes the dialog.
 */
package com.NorroDor;

import android.content.DialogInterface;

final class RecordOldEditPlay4DialogListener implements
		DialogInterface.OnClickListener {
	final RecordOldEditPlay4Click owner;

	RecordOldEditPlay4DialogListener(RecordOldEditPlay4Click owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
