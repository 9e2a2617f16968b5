/*
 * Re-checks the email field of the mail screen on each key event and enables the send button only
 * while mail.isValidEmail accepts the current text.
 */
package com.NorroDor;

import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnKeyListener;

final class MailKeyListener implements OnKeyListener {
	
	final mail mailForm;
	
	MailKeyListener(mail MailForm){
		mailForm = MailForm;
	}

	@Override
	public final boolean onKey(View v, int keyCode, KeyEvent event) {
		String emailtext = mailForm.emailInput.getText().toString();
		
		if (mail.isValidEmail(emailtext)){
			mailForm.sendButton.setEnabled(true);
		}
		else{
			mailForm.sendButton.setEnabled(false);
		}
		// Returning false leaves the key event unconsumed, so the field still handles the typed
		// key.
		return false;
	}
}
