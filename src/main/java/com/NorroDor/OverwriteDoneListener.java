/*
 * Dialog button listener that holds its OverwriteImportListener owner and does nothing when the
 * button is pressed.
 */
package com.NorroDor;

import android.content.DialogInterface;

final class OverwriteDoneListener implements DialogInterface.OnClickListener	{
	final OverwriteImportListener owner;

	OverwriteDoneListener(OverwriteImportListener owner)	{
    			
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)	{
	}
}
