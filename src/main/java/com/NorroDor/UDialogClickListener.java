/*
 * Dialog button callback that stores the ImportRecordsClickListener passed to its constructor in a
 * final field for later use.
 */
package com.NorroDor;

import android.content.DialogInterface;

final class UDialogClickListener implements DialogInterface.OnClickListener {
	final ImportRecordsClickListener listener;
	UDialogClickListener(ImportRecordsClickListener listener){
		this.listener = listener;
	}
	@Override
		public final void onClick(DialogInterface dialog, int which){
		}
}
