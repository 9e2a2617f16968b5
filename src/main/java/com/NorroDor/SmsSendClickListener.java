package com.NorroDor;

import android.app.PendingIntent;
import android.content.Intent;
import android.telephony.SmsManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

/**
 * Sends the message field as one SMS to the number in phoneField, then clears both fields on
 * success.
 */
final class SmsSendClickListener implements OnClickListener {


	final message mes;
	
	SmsSendClickListener(message mes1){
		mes = mes1;
	}

	@Override
	public final void onClick(View v) {
		// Get the destination phone number
		String dstAddress = mes.phoneField.getText().toString();

		// Get the text of the SMS message
		String smsBody = mes.messageField.getText().toString();

		// Get the default instance of the SmsManager
		SmsManager smsManager = SmsManager.getDefault();

		// Only bodies accepted by message.isWithinLimit are sent. Otherwise a toast reports the
		// limit and nothing is sent.
		if (message.isWithinLimit(smsBody)) {
			// Send the SMS message
			try {
				// The sent PendingIntent wraps an empty Intent, and the delivery intent is null,
				// so results are not handled here.
				smsManager.sendTextMessage(dstAddress, null, smsBody, PendingIntent.getBroadcast(mes, 0, new Intent(), 0), null);
			} catch (Exception ex) {
				// On failure both fields are kept, so the user can retry.
				ex.printStackTrace();
				return;
			}

			Toast.makeText(mes, "Done!!", Toast.LENGTH_SHORT).show();
			// Clear the number and the text fields
			mes.phoneField.setText("");
			mes.messageField.setText("");

		} else if (!message.isWithinLimit(smsBody)) {

			Toast.makeText(mes, "message over 70!!", Toast.LENGTH_SHORT).show();
		}
	}

}
