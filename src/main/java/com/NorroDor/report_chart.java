package com.NorroDor;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Chart of one round (TEXT01): each hole's par and each player's strokes from testprovider2,
 * with the player names from TEXT03 to TEXT06.
 */
public class report_chart extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.report_chart);

		Uri uri = Uri.parse("content://com.NorroDor.testprovider2");
		Bundle extras = getIntent().getExtras();
		String key = String.valueOf(extras.getCharSequence("TEXT01"));

		// Rows are taken in the order the provider returns them, as report_table does.
		Cursor c = managedQuery(uri, new String[] {"_id","user_name","telephone","address","mail_address","par01","par02","par03","par04"}, "user_name=?", new String[] { key }, null);
		ReportChartView chart = (ReportChartView)findViewById(R.id.ChartView01);
		// There is one column per returned row, so the chart has as many holes as the round has
		// rows. With no rows it draws only the axes and the legend.
		chart.lines = new int[5][c.getCount()];
		for (int r = 0; r < c.getCount(); r++) {
			c.moveToPosition(r);
			// column 4 is the par (mail_address), 5 to 8 the strokes (par01 to par04)
			for (int s = 0; s < 5; s++) {
				chart.lines[s][r] = c.getInt(4 + s);
			}
		}
		// The cursor stops being managed before it is closed, so the activity keeps no closed
		// cursor under management.
		stopManagingCursor(c);
		c.close();
		for (int p = 1; p <= 4; p++) {
			// p = 1 reads TEXT03 and p = 4 reads TEXT06. A missing extra is concatenated as the
			// text null.
			chart.names[p] = "#" + p + " " + extras.getCharSequence("TEXT0" + (p + 2));
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);

		menu.add(0, 0, 0, "Home").setIcon(R.drawable.home).setTitle(R.string.RecF_widget50);
		menu.add(1, 1, 1, "Previous").setIcon(android.R.drawable.ic_menu_revert).setTitle(R.string.RecFG_widget51);
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			backToGame();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getGroupId()) {
		//Home
		case 0:
			Intent intent = new Intent();
			intent.setClass(report_chart.this, NorroDor.class);
			startActivity(intent);
			this.finish();
			break;

		//back
		case 1:
			backToGame();
			break;
		}
		return true;
	}

	// report_game2 with the six values this screen was started with
	private void backToGame() {
		Intent intent = new Intent();
		intent.setClass(report_chart.this, report_game2.class);
		Bundle extras = getIntent().getExtras();
		// Passes TEXT01 to TEXT06 on unchanged, so report_game2 shows the same round again.
		for (int i = 1; i <= 6; i++) {
			intent.putExtra("TEXT0" + i, extras.getCharSequence("TEXT0" + i));
		}
		startActivity(intent);
		this.finish();
	}
}
