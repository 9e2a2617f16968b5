/*
 * Takes the tapped row of report_player1_select and opens report_player2_select with that row's
 * "col1" value as TEXT01. It then finishes the select screen.
 */
package com.NorroDor;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

final class ReportPlayer1SelectItemClick implements
		AdapterView.OnItemClickListener {
	final report_player1_select activity;

	private final ArrayList<HashMap<String, String>> items;

	ReportPlayer1SelectItemClick(report_player1_select activity, ArrayList<HashMap<String, String>> items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// position indexes items directly, so the list must be in the adapter's order; a map
		// without "col1" sends null.
		Map<String, String> item = items.get(position);

		Intent intent = new Intent();
		intent.setClass(activity, report_player2_select.class);

		CharSequence viewText1 = item.get("col1");

		intent.putExtra("TEXT01", viewText1);
		activity.startActivity(intent);
		activity.finish();
	}
}
