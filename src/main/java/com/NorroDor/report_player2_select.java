/*
 * Takes a player name from TEXT01 and queries testprovider for rounds where that name fills any of
 * the four player columns. Their courses are reduced to a sorted set and shown as a one-column
 * list. The list of row maps is also given to the item-click listener, so a tapped position
 * indexes the course shown there. A banner follows the lifecycle. Back and Previous go to
 * report_player1_select, and Home goes to the main screen.
 */
package com.NorroDor;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.NorroDor.ads.AdRequestFactory;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeSet;

/**
 * Shows one player (TEXT01) and lists, sorted and without repeats, the courses (telephone) of the
 * rounds in testprovider where that player is one of player01 to player04.
 */
public class report_player2_select extends Activity {

	private AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.report_player2_select);

		// Built in code and appended to LinearLayout00 before the rest of the screen is filled.
		this.adView = new AdView(this);
		adView.setAdUnitId(AdRequestFactory.getAdUnitId());
		adView.setAdSize(AdSize.BANNER);
		LinearLayout layout = (LinearLayout)this.findViewById(R.id.LinearLayout00);
		layout.addView(adView);

		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		TextView playerView = (TextView) findViewById(R.id.TextView01);
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			playerView.setText(extras.getCharSequence("TEXT01"));
		}
		// The name is read back from the view, so without extras the query uses the view's layout
		// text.
		String player = playerView.getText().toString();

		Uri uri = Uri.parse("content://com.NorroDor.testprovider");
		// The same name is bound once for each of the four placeholders.
		Cursor c = managedQuery(uri, new String[] { "_id", "user_name", "telephone" },
				"player01=? OR player02=? OR player03=? OR player04=?",
				new String[] { player, player, player, player }, null);

		// A sorted set drops the repeats and keeps the courses in alphabetical order.
		TreeSet<String> courses = new TreeSet<String>();
		// Column 2 is telephone, the course. With no matches the count is 0, the loop never reads
		// the cursor, and the list stays empty. Example: courses "Oak", "Elm", "Oak" become the
		// set Elm, Oak. The order is String.compareTo, so "Zeta" sorts before "apple".
		c.moveToFirst();
		for (int i = 0; i < c.getCount(); i++) {
			courses.add(c.getString(2));
			c.moveToNext();
		}
		// Taken out of activity management before closing, so the activity never requeries a
		// closed cursor.
		stopManagingCursor(c);
		c.close();

		ListView listView01 = (ListView) findViewById(R.id.listView1);
		// One map per course in set order, each under the single key col1, which the adapter binds
		// to text01 of main_row.
		ArrayList<HashMap<String, String>> recordList2 = new ArrayList<HashMap<String, String>>();
		for (String course : courses) {
			HashMap<String, String> records = new HashMap<String, String>();
			records.put("col1", course);
			recordList2.add(records);
		}

		listView01.setAdapter(new SimpleAdapter(this, recordList2, R.layout.main_row,
				new String[] { "col1" },
				new int[] { R.id.text01 }));

		// Given the same list that backs the adapter, so list position n is entry n of
		// recordList2.
		OnItemClickListener listener = new ReportPlayer2SelectItemClick(this, recordList2, playerView);

		listView01.setOnItemClickListener(listener);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);

		menu.add(0, 0, 0, "Home").setIcon(R.drawable.home).setTitle(R.string.RecF_widget50);
		menu.add(1, 1, 1, "Previous").setIcon(android.R.drawable.ic_menu_revert).setTitle(R.string.RecFG_widget51);
		return true;
	}

	@Override
	public void onDestroy() {
		if (this.adView != null) {
			this.adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consumed, so Back goes to the player list instead of only closing this screen.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			backToPlayers();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent intent = new Intent();
		// The group id selects the action. An item of any other group does nothing but is still
		// reported as handled.
		switch (item.getGroupId()) {
		//Home
		case 0:
			intent.setClass(report_player2_select.this, NorroDor.class);
			startActivity(intent);
			this.finish();
			break;

		//back
		case 1:
			backToPlayers();
			break;
		}
		return true;
	}

	// Back and Previous return to the player list.
	private void backToPlayers() {
		Intent intent = new Intent();
		intent.setClass(report_player2_select.this, report_player1_select.class);
		startActivity(intent);
		this.finish();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (this.adView != null) {
			this.adView.resume();
		}
	}

	@Override
	public void onPause() {
		if (this.adView != null) {
			this.adView.pause();
		}
		super.onPause();
	}

}
