/*
 * Opens report_game2 for the name tapped in report_list. It queries the rows whose user_name
 * equals items[position], reads columns 2 to 6 of the first row as TEXT02 to TEXT06, and sends the
 * tapped name itself as TEXT01. It then finishes report_list.
 */
package com.NorroDor;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

final class ReportListItemClick implements AdapterView.OnItemClickListener {
	final report_list activity;

	private final Uri uri;

	private final String[] columns;

	private final CharSequence[] items;

	ReportListItemClick(report_list activity, Uri uri, String[] columns,
			CharSequence[] items) {
		this.activity = activity;
		this.uri = uri;
		this.columns = columns;
		this.items = items;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent();
		intent.setClass(activity, report_game2.class);

		// position indexes items directly, so items must list the names in the same order as the
		// adapter's rows.
		Cursor c = activity.managedQuery(uri, columns, "user_name=?",
				new String[] { String.valueOf(items[position]) }, null);
		c.moveToFirst();
		CharSequence value1 = items[position];
		CharSequence value2 = c.getString(2);
		CharSequence value3 = c.getString(3);
		CharSequence value4 = c.getString(4);
		CharSequence value5 = c.getString(5);
		CharSequence value6 = c.getString(6);

		intent.putExtra("TEXT01", value1);
		intent.putExtra("TEXT02", value2);
		intent.putExtra("TEXT03", value3);
		intent.putExtra("TEXT04", value4);
		intent.putExtra("TEXT05", value5);
		intent.putExtra("TEXT06", value6);
		activity.startActivity(intent);
		activity.finish();
	}
}
