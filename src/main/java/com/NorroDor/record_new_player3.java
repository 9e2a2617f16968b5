/*
 * Shows a list of distinct player names read from the content provider, with a banner ad above it,
 * and handles menu and back-key navigation. onCreate queries every row and gathers the four player
 * columns one column at a time. It drops duplicates behind a fixed header entry, sorts the names
 * below that header and binds the result to the ListView. The same array goes to
 * PlayerSlotItemClick, so a clicked position maps to the same entry. "Previous" and the back key
 * both return to recordnewfile with seven text extras forwarded from the starting intent, and
 * "Home" opens NorroDor.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.NorroDor.ads.AdRequestFactory;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class record_new_player3 extends Activity {
	private static final Object[] spareObjects = null;
	private AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The starting intent's data is overwritten with the provider URI and read back on the
		// next line, so the query below targets this provider whatever data the caller passed.
		getIntent().setData(Uri.parse("content://com.NorroDor.testprovider"));
		Uri uri = getIntent().getData();
		this.setContentView(R.layout.record_new_player1);

		// 插入广告布局
		// 创建
		adView = new AdView(this);
		// 设置广告单元ID
		adView.setAdUnitId(AdRequestFactory.getAdUnitId());
		// 设置adsize
		adView.setAdSize(AdSize.BANNER);
		// 取得adView所在布局
		LinearLayout layout = (LinearLayout) this
				.findViewById(R.id.LinearLayout00);
		// The banner is appended to LinearLayout00 of the inflated layout, so setContentView must
		// run before this lookup.
		layout.addView(adView);
		// 用有隐含参数的方式创建一个请求对象
		AdRequest dRequest = new AdRequest.Builder().build();
		adView.loadAd(dRequest);

		/*
		 * 把資料庫的「球友」名單轉換為ListView
		 */

		String[] columns = { "_id", "user_name", "telephone", "player01",
				"player02", "player03", "player04" };

		// A null projection returns all provider columns; the indices 3 to 6 read below match the
		// positions of player01 to player04 in columns.
		Cursor cursor = managedQuery(uri, null, null, null, null);

		// Each pass rewinds to the first row and reads getCount() rows, so every column array has
		// one entry per row; with zero rows the arrays are empty and getString is never called.
		cursor.moveToFirst();

		String[] runners01 = new String[cursor.getCount()];
		for (int n = 0; n < runners01.length; n++) {
			runners01[n] = cursor.getString(3);
			cursor.moveToNext();
		}

		cursor.moveToFirst();

		String[] runners02 = new String[cursor.getCount()];
		for (int n = 0; n < runners02.length; n++) {
			runners02[n] = cursor.getString(4);
			cursor.moveToNext();
		}

		// Names are joined column by column, not row by row: rows (A,B,C,D) and (B,E,A,F) give
		// A,B,B,E,C,A,D,F.
		List<String> list = new ArrayList<String>(Arrays.asList(runners01));
		list.addAll(Arrays.asList(runners02));

		cursor.moveToFirst();

		String[] runners03 = new String[cursor.getCount()];
		for (int n = 0; n < runners03.length; n++) {
			runners03[n] = cursor.getString(5);
			cursor.moveToNext();
		}

		list.addAll(Arrays.asList(runners03));

		cursor.moveToFirst();

		String[] runners04 = new String[cursor.getCount()];
		for (int n = 0; n < runners04.length; n++) {
			runners04[n] = cursor.getString(6);
			cursor.moveToNext();
		}

		// The activity stops managing the cursor before it is closed here, so it does not requery
		// or close it later on its own.
		stopManagingCursor(cursor);
		cursor.close();

		list.addAll(Arrays.asList(runners04));

		// toArray returns Object[], so each element is cast back to String one at a time.
		Object[] temp = list.toArray();

		String[] total = new String[temp.length];

		for (int n = 0; n < temp.length; n++) {
			total[n] = (String) temp[n];
		}

		// The header is seeded as the first element, so a stored name equal to "Player List"
		// counts as a duplicate and is dropped.
		String[] name_arr = new String[] { "Player List" };
		String[] temp_arr = name_arr;

		// Only first occurrences are kept: each name is compared with every entry kept so far, and
		// a new one is added in a copy that is one slot longer. With the example above this gives
		// Player List,A,B,E,C,D,F, which the sort turns into Player List,A,B,C,D,E,F.
		for (int a = 0; a < total.length; a++) {
			int times = 0;
			for (int b = 0; b < name_arr.length; b++) {
				if (total[a].equals(name_arr[b])) {
					times++;
				}
			}

			// temp_arr ends up as the same array as name_arr; if nothing is added it stays the
			// one-element header array, and the sort covers an empty range.
			if (times == 0) {
				temp_arr = new String[name_arr.length + 1];
				temp_arr[name_arr.length] = total[a];
				System.arraycopy(name_arr, 0, temp_arr, 0, name_arr.length);
				name_arr = temp_arr;
			}
		}

		// Only the names after the header are sorted, so the header stays on top.
		Arrays.sort(temp_arr, 1, temp_arr.length);

		CharSequence[] CS = new CharSequence[temp_arr.length];

		for (int i = 0; i < CS.length; i++) {
			CS[i] = temp_arr[i];
		}

		String text_wrong_data = getResources().getString(
				R.string.text_wrong_data);

		// The same array backs the adapter rows and the click listener, so list position n and
		// player_list[n] are the same entry, with position 0 being the header.
		final CharSequence[] player_list = CS;

		ListView Lv = (ListView) findViewById(R.id.ListView01);

		// Each row is a one-key map; SimpleAdapter puts the "col1" value into TextView01 of
		// list_row.
		ArrayList<HashMap<String, String>> al = new ArrayList<HashMap<String, String>>();

		for (CharSequence member : player_list) {
			HashMap<String, String> hm = new HashMap<String, String>();
			hm.put("col1", (String) member);
			al.add(hm);
		}

		SimpleAdapter myAdapter = new SimpleAdapter(this, al,
				R.layout.list_row, new String[] { "col1" },
				new int[] { R.id.TextView01 });
		Lv.setAdapter(myAdapter);

		Lv.setOnItemClickListener(new PlayerSlotItemClick(this,
				player_list
,text_wrong_data));// 監聽點選ListView

	}

	// ------------------------------------------------------------------------------------
	// 下面是Option Menu
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);

		// 建立選項
		MenuItem Item01 = menu.add(0, 0, 0, "Home");
		Item01.setIcon(R.drawable.home);
		Item01.setTitle(R.string.RecF_widget50);

		// The group ids 0 and 1 are what onOptionsItemSelected switches on; the literal titles are
		// replaced by string resources right after.
		MenuItem Item02 = menu.add(1, 1, 1, "Previous");
		Item02.setIcon(android.R.drawable.ic_menu_revert);
		Item02.setTitle(R.string.RecFG_widget51);

		return true;
	};

	/** 選單項目被點選後引發的事件 */
	public boolean onOptionsItemSelected(MenuItem item) {
		// 依據groupId來判斷點了哪個項目並做相對應的事
		Intent intent = new Intent();
		switch (item.getGroupId()) {
		case 0:
			intent.setClass(record_new_player3.this, NorroDor.class);
			startActivity(intent);
			finish();
			break;
		// Returns to recordnewfile with TEXT02 to TEXT06, TEXT11 and TEXT12 copied from the extras
		// this activity was started with; no other extras are carried over.
		case 1:
			intent.setClass(record_new_player3.this, recordnewfile.class);

			Bundle extras_04 = getIntent().getExtras();

			CharSequence c_02 = extras_04.getCharSequence("TEXT02");
			CharSequence c_03 = extras_04.getCharSequence("TEXT03");
			CharSequence c_04 = extras_04.getCharSequence("TEXT04");
			CharSequence c_05 = extras_04.getCharSequence("TEXT05");
			CharSequence c_06 = extras_04.getCharSequence("TEXT06");

			CharSequence c_11 = extras_04.getCharSequence("TEXT11");
			CharSequence c_12 = extras_04.getCharSequence("TEXT12");

			intent.putExtra("TEXT02", c_02);
			intent.putExtra("TEXT03", c_03);
			intent.putExtra("TEXT04", c_04);
			intent.putExtra("TEXT05", c_05);
			intent.putExtra("TEXT06", c_06);
			intent.putExtra("TEXT11", c_11);
			intent.putExtra("TEXT12", c_12);

			startActivity(intent);
			finish();
			break;
		}
		return true;
	}

	// monitor keyDown
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// The back key repeats the "Previous" menu action, and returning true consumes the key so
		// the superclass handling does not run.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent();
			intent.setClass(record_new_player3.this, recordnewfile.class);

			Bundle extras_04 = getIntent().getExtras();

			CharSequence c_02 = extras_04.getCharSequence("TEXT02");
			CharSequence c_03 = extras_04.getCharSequence("TEXT03");
			CharSequence c_04 = extras_04.getCharSequence("TEXT04");
			CharSequence c_05 = extras_04.getCharSequence("TEXT05");
			CharSequence c_06 = extras_04.getCharSequence("TEXT06");

			CharSequence c_11 = extras_04.getCharSequence("TEXT11");
			CharSequence c_12 = extras_04.getCharSequence("TEXT12");

			intent.putExtra("TEXT02", c_02);
			intent.putExtra("TEXT03", c_03);
			intent.putExtra("TEXT04", c_04);
			intent.putExtra("TEXT05", c_05);
			intent.putExtra("TEXT06", c_06);
			intent.putExtra("TEXT11", c_11);
			intent.putExtra("TEXT12", c_12);

			startActivity(intent);
			finish();

			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * Called before the activity is destroyed
	 */
	@Override
	public void onDestroy() {
		// The ad follows the activity lifecycle: it is destroyed before super.onDestroy, paused
		// before super.onPause and resumed after super.onResume.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	/**
	 * Called when this activity is paused
	 */
	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	/**
	 * Called when this activity is resumed
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

}
