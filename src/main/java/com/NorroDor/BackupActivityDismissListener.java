/*
 * Dialog button listener whose click does nothing, so the button only dismisses the dialog; it
 * keeps a SaveTextFileClickListener reference.
 */
package com.NorroDor;

import android.content.DialogInterface;

class BackupActivityDismissListener implements DialogInterface.OnClickListener
{
	final SaveTextFileClickListener parent;

	BackupActivityDismissListener(SaveTextFileClickListener enclosing)
	{
		this.parent = enclosing;
	}

	@Override
	public final void onClick(DialogInterface para1, int para2) {
	}
}
