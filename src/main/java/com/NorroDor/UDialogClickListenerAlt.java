/*
 * Second dialog button callback that keeps the ImportRecordsClickListener given at construction in
 * a final field for its handler.
 */
package com.NorroDor;

import android.content.DialogInterface;

final class UDialogClickListenerAlt implements DialogInterface.OnClickListener {
	final ImportRecordsClickListener listener;
	UDialogClickListenerAlt(ImportRecordsClickListener listener){
		this.listener = listener;
	}
 
	@Override
		public final void onClick(DialogInterface dialog, int which){
	}
}
