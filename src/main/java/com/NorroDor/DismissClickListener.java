package com.NorroDor;

import android.content.DialogInterface;

/**
 * A dialog button listener that does nothing.
 */

final class DismissClickListener implements DialogInterface.OnClickListener {
	/**
	 * The owner is kept but never read, so pressing the button just closes the dialog.
	 */
	final ExportCsvClickListener owner;
	   
	DismissClickListener(ExportCsvClickListener owner) {
		  	this.owner = owner;
		}  

		@Override
		public final void onClick(DialogInterface dialog, int i) {
			// No extra work to do
		}
}
