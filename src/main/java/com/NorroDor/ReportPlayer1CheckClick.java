/*
 * Lets the user move from report_player1 to report_player1_select only when the query on uri
 * returns at least one row. With zero rows it shows the no-data dialog, whose OK only closes it.
 */
package com.NorroDor;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;

final class ReportPlayer1CheckClick implements View.OnClickListener {
	final report_player1 activity;
	private final Uri uri;
	ReportPlayer1CheckClick(report_player1 activity, Uri uri) {
		this.activity = activity;
		this.uri = uri;
	}
	@Override
	public void onClick(View view) {
		Cursor c = activity.managedQuery(uri, null, null, null, null);
		c.moveToFirst();
		c.moveToFirst();
		// Rows are counted but not read; for example, three rows lead straight on to the select
		// screen.
		int rowCount = c.getCount();
		if (rowCount == 0) {
			new AlertDialog.Builder(activity)
					.setTitle(R.string.text_message).setMessage(R.string.text_no_data)
					.setPositiveButton(R.string.recordoldfile_ok,
							new ReportPlayer1DialogListener(this)).show();
		}else{
		Intent intent = new Intent();
		intent.setClass(activity, report_player1_select.class);
		activity.startActivity(intent);
		activity.finish();
		}
	}
}
