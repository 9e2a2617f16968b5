/*
 * Shows the distinct values of one provider column as a sorted list under a banner ad, and passes
 * clicks to OldCourseItemClickListener. onCreate queries every row, reads column 2 and keeps the
 * first occurrence of each value. It sorts the kept values and binds them to the ListView as
 * one-key maps. The same map list is handed to the listener. The "Previous" menu item and the back
 * key open recordoldfile_edit with seven text extras copied from the starting intent, and "Home"
 * opens NorroDor.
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
import java.util.Collections;
import java.util.HashMap;

public class record_old_course extends Activity {
	private AdView adView;

	// 首先執行此區(初始設定)
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setContentView(R.layout.record_old_course);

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
		// The lookup of LinearLayout00 relies on setContentView having run first.
		layout.addView(adView);
		// 用有隐含参数的方式创建一个请求对象
		AdRequest dRequest = new AdRequest.Builder().build();
		adView.loadAd(dRequest);

		// 把資料庫的球場名單轉換為ListView
		String[] columns = { "_id", "user_name", "telephone", "player01",
				"player02", "player03", "player04" };

		// The incoming intent's data is replaced with the provider URI, which is read back on the
		// next line for the query.
		getIntent().setData(Uri.parse("content://com.NorroDor.testprovider"));

		Uri uri = getIntent().getData();

		Cursor cursor = managedQuery(uri, null, null, null, null);

		// After rewinding, exactly getCount() rows are read from column 2 in row order; with no
		// rows the array is empty and the list stays empty.
		cursor.moveToFirst();

		String[] total = new String[cursor.getCount()];
		for (int n = 0; n < total.length; n++) {
			total[n] = cursor.getString(2);
			cursor.moveToNext();
		}

		ArrayList<String> course_list = new ArrayList<String>();

		String[] temp_arr = null;
		// name_arr is only used to detect duplicates; the "Course List" seed is never shown, but a
		// stored value equal to it is skipped as already present.
		String[] name_arr = new String[] { "Course List" };

		// course_list gets each value the first time it appears, so [Lake, Hill, Lake] gives
		// [Lake, Hill] and then [Hill, Lake] after the sort.
		for (int a = 0; a < total.length; a++) {
			int times = 0;

			for (int b = 0; b < name_arr.length; b++) {
				if (total[a].equals(name_arr[b]))
					times++;
			}

			if (times == 0) {
				temp_arr = new String[name_arr.length + 1];
				temp_arr[name_arr.length] = total[a];
				System.arraycopy(name_arr, 0, temp_arr, 0, name_arr.length);
				name_arr = temp_arr;
				course_list.add(total[a]);
			}
		}

		Collections.sort(course_list);

		String text_wrong_data = getResources().getString(
				R.string.text_wrong_data);

		ListView lv = (ListView) findViewById(R.id.ListView01);

		ArrayList<HashMap<String, String>> al = new ArrayList<HashMap<String, String>>();

		// Unlike the player screens, no header row is added, so position 0 is the first sorted
		// value. Each value becomes a "col1" map bound to text01 in main_row.
		for (CharSequence member : course_list) {
			HashMap<String, String> hm = new HashMap<String, String>();
			hm.put("col1", (String) member);
			al.add(hm);
		}

		SimpleAdapter myAdapter = new SimpleAdapter(this, al,
				R.layout.main_row, new String[] { "col1" },
				new int[] { R.id.text01 });

		lv.setAdapter(myAdapter);

		// The listener receives the same map list the adapter shows, so a clicked position indexes
		// the matching entry.
		lv.setOnItemClickListener(new OldCourseItemClickListener(this, al));// 監聽點選ListView

	}

	// ------------------------------------------------------------
	// 下面是Option Menu
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);

		// 建立選項
		MenuItem Item01 = menu.add(0, 0, 0, "Home");
		Item01.setIcon(R.drawable.home);
		Item01.setTitle(R.string.RecF_widget50);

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

			intent.setClass(record_old_course.this, NorroDor.class);

			startActivity(intent);
			finish();
			break;

		case 1:
			// Opens recordoldfile_edit, forwarding TEXT01 to TEXT06 and TEXT200 from this
			// activity's starting extras.
			intent.setClass(record_old_course.this, recordoldfile_edit.class);

			Bundle extras_04 = getIntent().getExtras();

			CharSequence c_02 = extras_04.getCharSequence("TEXT02");
			CharSequence c_03 = extras_04.getCharSequence("TEXT03");
			CharSequence c_04 = extras_04.getCharSequence("TEXT04");
			CharSequence c_05 = extras_04.getCharSequence("TEXT05");
			CharSequence c_06 = extras_04.getCharSequence("TEXT06");

			CharSequence c_01 = extras_04.getCharSequence("TEXT01");
			CharSequence c_200 = extras_04.getCharSequence("TEXT200");

			intent.putExtra("TEXT02", c_02);
			intent.putExtra("TEXT03", c_03);
			intent.putExtra("TEXT04", c_04);
			intent.putExtra("TEXT05", c_05);
			intent.putExtra("TEXT06", c_06);

			intent.putExtra("TEXT01", c_01);
			intent.putExtra("TEXT200", c_200);

			startActivity(intent);
			finish();

			break;
		}

		return true;
	}

	// monitor keyDown

	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back repeats the "Previous" action; returning true keeps the superclass from handling
		// the key, and all other keys go to super.onKeyDown.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent();
			intent.setClass(record_old_course.this, recordoldfile_edit.class);

			Bundle extras_04 = getIntent().getExtras();

			CharSequence c_02 = extras_04.getCharSequence("TEXT02");
			CharSequence c_03 = extras_04.getCharSequence("TEXT03");
			CharSequence c_04 = extras_04.getCharSequence("TEXT04");
			CharSequence c_05 = extras_04.getCharSequence("TEXT05");
			CharSequence c_06 = extras_04.getCharSequence("TEXT06");

			CharSequence c_01 = extras_04.getCharSequence("TEXT01");
			CharSequence c_200 = extras_04.getCharSequence("TEXT200");

			intent.putExtra("TEXT02", c_02);
			intent.putExtra("TEXT03", c_03);
			intent.putExtra("TEXT04", c_04);
			intent.putExtra("TEXT05", c_05);
			intent.putExtra("TEXT06", c_06);

			intent.putExtra("TEXT01", c_01);
			intent.putExtra("TEXT200", c_200);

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
		// The AdView is destroyed before super.onDestroy, paused before super.onPause and resumed
		// after super.onResume.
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
