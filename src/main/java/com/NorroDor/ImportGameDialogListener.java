/*
 * Dialog button listener that keeps its import_game owner and performs no action when any button
 * is clicked.
 */
package com.NorroDor;

import android.content.DialogInterface;

final class ImportGameDialogListener implements DialogInterface.OnClickListener{
	final import_game owner;

	ImportGameDialogListener(import_game owner)	{
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which){
	}
}
