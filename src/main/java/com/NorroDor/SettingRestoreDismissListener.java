/*
 * Dialog button listener holding its setting_restore activity; the click is empty, so the button
 * only closes the dialog.
 */
package com.NorroDor;

import android.content.DialogInterface;

class SettingRestoreDismissListener implements DialogInterface.OnClickListener
{
	final setting_restore activity;

	SettingRestoreDismissListener(setting_restore enclosing)
	{
		this.activity = enclosing;
	}

	@Override
	public final void onClick(DialogInterface para1, int para2) {
	}
}
