package com.NorroDor;

import android.content.DialogInterface;

/**
 * A dialog button listener that does nothing.
 */

final class CancelClickListener implements DialogInterface.OnClickListener {
	/**
	 * The owner is kept but never read, so the listener only dismisses the dialog.
	 */
	final OverwriteConfirmClickListener owner;
	   
	CancelClickListener(OverwriteConfirmClickListener owner) {
		  	this.owner = owner;
		}  

		@Override
		public final void onClick(DialogInterface dialog, int i) {
			// No extra work to do
		}
}
