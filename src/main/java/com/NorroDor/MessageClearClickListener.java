/*
 * Empties the phone number field of the message screen on each click, leaving the message text
 * untouched.
 */
package com.NorroDor;

import android.view.View;
import android.view.View.OnClickListener;

final class MessageClearClickListener implements OnClickListener {
	
	final message mes;
	
	MessageClearClickListener(message mes1){
		mes = mes1;
	}
	
	@Override
	public final void onClick(View v) {
		mes.phoneField.setText("");
	}
}
