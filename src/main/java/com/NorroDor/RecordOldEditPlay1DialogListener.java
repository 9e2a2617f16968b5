/*
 * OK handler for the empty-records dialog of RecordOldEditPlay1Click; its onClick is empty, so OK
 * only closes the dialog.
 */
package com.NorroDor;

import android.content.DialogInterface;

final class RecordOldEditPlay1DialogListener implements
		DialogInterface.OnClickListener {
	final RecordOldEditPlay1Click owner;

	RecordOldEditPlay1DialogListener(RecordOldEditPlay1Click owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
