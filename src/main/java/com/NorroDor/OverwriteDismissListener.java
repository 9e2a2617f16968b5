/*
 * Empty confirm-button handler for the dialog that OverwriteClickListener shows after a successful
 * overwrite; the click just lets the dialog close.
 */
package com.NorroDor;

import android.content.DialogInterface;

/**
 * A dialog button listener that does nothing.
 */

final class OverwriteDismissListener implements DialogInterface.OnClickListener {
	final OverwriteClickListener owner;
	   
	OverwriteDismissListener(OverwriteClickListener owner) {
		  	this.owner = owner;
		}  

		@Override
		public final void onClick(DialogInterface dialog, int i) {
		}
}
