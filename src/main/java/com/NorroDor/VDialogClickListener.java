/*
 * Dialog button callback that holds the OverwriteImportListener passed to its constructor in a
 * final field for its click handler.
 */
package com.NorroDor;

import android.content.DialogInterface;

final class VDialogClickListener implements DialogInterface.OnClickListener {
	final OverwriteImportListener listener;
	VDialogClickListener(OverwriteImportListener listener){
		this.listener = listener;
	}
	@Override
		public final void onClick(DialogInterface dialog, int which){
	}
}
