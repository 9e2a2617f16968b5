/*
 * Fills six report_game text views from the row whose user_name matches the spinner's selected
 * item. On each selection it queries uri with the given columns, stores column 0 as an int in
 * activity.roundId, shows columns 1 to 6 in view1 to view6, and then closes the cursor.
 * onNothingSelected leaves everything as it was.
 */
package com.NorroDor;

import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

final class ReportGameUserSelectedListener implements AdapterView.OnItemSelectedListener {
	final report_game activity;

	private final Uri uri;

	private final String[] columns;

	private final TextView view1;

	private final TextView view2;

	private final TextView view3;

	private final TextView view4;

	private final TextView view5;

	private final TextView view6;

	ReportGameUserSelectedListener(report_game activity, Uri uri,
			String[] columns, TextView view1, TextView view2, TextView view3,
			TextView view4, TextView view5, TextView view6) {
		this.activity = activity;
		this.uri = uri;
		this.columns = columns;
		this.view1 = view1;
		this.view2 = view2;
		this.view3 = view3;
		this.view4 = view4;
		this.view5 = view5;
		this.view6 = view6;
	}

	@Override
	public void onItemSelected(AdapterView<?> provider, View parent,
			int position, long id) {
		Spinner spinner = (Spinner) provider;
		// The selected item's text is the lookup key; if several rows share a name, the first row
		// of the cursor is used.
		String roundKey = spinner.getSelectedItem().toString();
		Cursor c = activity.managedQuery(uri, columns, "user_name=?",
				new String[] { roundKey }, null);
		c.moveToFirst();
		// Integer.parseInt throws NumberFormatException unless column 0 holds an integer; for
		// example "7" sets roundId to 7.
		activity.roundId=Integer.parseInt(c.getString(0));
		String text1 = c.getString(1);
		String text2 = c.getString(2);
		String text3 = c.getString(3);
		String text4 = c.getString(4);
		String text5 = c.getString(5);
		String text6 = c.getString(6);
		// Taking the cursor off the activity's management before closing it stops the activity
		// from later requerying or closing it again.
		activity.stopManagingCursor(c);
		c.close();
		view1.setText(text1);
		view2.setText(text2);
		view3.setText(text3);
		view4.setText(text4);
		view5.setText(text5);
		view6.setText(text6);
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
	}
}
