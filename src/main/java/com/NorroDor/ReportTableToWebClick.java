/*
 * Forwards the six values report_table was started with, TEXT01 to TEXT06, unchanged to web_table,
 * then finishes report_table. It takes them from the starting intent rather than from views, so
 * web_table gets exactly what that intent held.
 */
package com.NorroDor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

final class ReportTableToWebClick implements View.OnClickListener {
	final report_table activity;

	ReportTableToWebClick(report_table activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(activity, web_table.class);
		Intent callerIntent = activity.getIntent();
		Bundle callerExtras = callerIntent.getExtras();
		// Each cast needs the stored CharSequence to be a String, or a ClassCastException is
		// thrown; getExtras returns null when the starting intent had no extras.
		String value1 = (String) callerExtras.getCharSequence("TEXT01");
		String value2 = (String) callerExtras.getCharSequence("TEXT02");
		String value3 = (String) callerExtras.getCharSequence("TEXT03");
		String value4 = (String) callerExtras.getCharSequence("TEXT04");
		String value5 = (String) callerExtras.getCharSequence("TEXT05");
		String value6 = (String) callerExtras.getCharSequence("TEXT06");
		intent.putExtra("TEXT01", (CharSequence) value1);
		intent.putExtra("TEXT02", (CharSequence) value2);
		intent.putExtra("TEXT03", (CharSequence) value3);
		intent.putExtra("TEXT04", (CharSequence) value4);
		intent.putExtra("TEXT05", (CharSequence) value5);
		intent.putExtra("TEXT06", (CharSequence) value6);
		activity.startActivity(intent);
		activity.finish();
	}
}
