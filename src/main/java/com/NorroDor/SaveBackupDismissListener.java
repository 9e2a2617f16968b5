/*
 * Button listener for the save-complete dialog; its click does nothing, so pressing it only closes
 * the dialog.
 */
package com.NorroDor;

import android.content.DialogInterface;

class SaveBackupDismissListener implements DialogInterface.OnClickListener
{
	final SaveBackupClickListener parent;

	SaveBackupDismissListener(SaveBackupClickListener enclosing)
	{
		this.parent = enclosing;
	}

	@Override
	public final void onClick(DialogInterface para1, int para2) {
	}
}
