/*
 * Dialog button listener that keeps a SettingMenuItemClickListener reference; the click is empty,
 * so the button only dismisses the dialog.
 */
package com.NorroDor;

import android.content.DialogInterface;

class RestoreActivityDismissListener implements DialogInterface.OnClickListener
{
	final SettingMenuItemClickListener parent;

	RestoreActivityDismissListener(SettingMenuItemClickListener enclosing)
	{
		this.parent = enclosing;
	}

	@Override
	public final void onClick(DialogInterface para1, int para2) {
	}
}
