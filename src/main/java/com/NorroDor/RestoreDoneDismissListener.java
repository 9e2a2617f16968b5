/*
 * Button listener for the restore-complete dialog; its click does nothing, so pressing it only
 * closes the dialog.
 */
package com.NorroDor;

import android.content.DialogInterface;

class RestoreDoneDismissListener implements DialogInterface.OnClickListener
{
	final RestoreBackupClickListener parent;

	RestoreDoneDismissListener(RestoreBackupClickListener enclosing)
	{
		this.parent = enclosing;
	}

	@Override
	public final void onClick(DialogInterface para1, int para2) {
	}
}
