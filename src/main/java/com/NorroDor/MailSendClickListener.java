/*
 * Builds an ACTION_SEND intent from the mail screen's state and opens a chooser so the user can
 * pick an app to send it.
 */
package com.NorroDor;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

final class MailSendClickListener implements OnClickListener {

	
	final mail mailForm;
	
	MailSendClickListener(mail MailForm){
		mailForm = MailForm;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(android.content.Intent.ACTION_SEND);
		intent.setType("plain/text");
		// The typed address becomes the only recipient, and the heading and reportText are copied
		// into subject and body on the form before they are attached as extras.
		mailForm.recipients = new String[]{mailForm.emailInput.getText().toString()};
		mailForm.subject = mailForm.heading;
		mailForm.body = mailForm.reportText;
        intent.putExtra(android.content.Intent.EXTRA_EMAIL, mailForm.recipients);
        intent.putExtra(android.content.Intent.EXTRA_CC, mailForm.ccAddresses);
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, mailForm.subject);
        intent.putExtra(android.content.Intent.EXTRA_TEXT, mailForm.body);
        mailForm.startActivity(Intent.createChooser(intent, mailForm.getResources().getString(R.string.str_message)));

	}

}
