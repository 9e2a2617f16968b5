/*
 * Button listener for the restore error dialog; its click is empty, so the button only dismisses
 * that dialog.
 */
package com.NorroDor;

import android.content.DialogInterface;

class RestoreErrorDismissListener implements DialogInterface.OnClickListener
{
	final RestoreBackupClickListener parent;

	RestoreErrorDismissListener(RestoreBackupClickListener enclosing)
	{
		this.parent = enclosing;
	}

	@Override
	public final void onClick(DialogInterface para1, int para2) {
	}
}
