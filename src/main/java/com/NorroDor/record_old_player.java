/*
 * Lists the distinct player names stored in the content provider at the testprovider URI, sorted
 * alphabetically. onCreate adds a banner ad, then reads columns 3 to 6 of every row into four
 * arrays, joins them column by column, drops repeats and the literal "Player List", sorts what is
 * left, and binds it to a ListView whose click listener gets the same row maps. The back key and
 * the "Previous" menu group return to recordoldfile_edit, forwarding seven incoming extras. The
 * "Home" group opens NorroDor.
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
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class record_old_player extends Activity {

	private static final Object [] emptyArray = null;
	private AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.record_old_player);


		adView = new AdView(this);
		adView.setAdUnitId(AdRequestFactory.getAdUnitId());

		adView.setAdSize(AdSize.BANNER);
		LinearLayout linearLayout = (LinearLayout) findViewById(R.id.LinearLayout00);
		linearLayout.addView(adView);

		AdRequest ar = new AdRequest.Builder().build();
		adView.loadAd(ar);

		getIntent().setData(Uri.parse("content://com.NorroDor.testprovider"));
		Uri user = getIntent().getData();
		String[] projection = new String[] {
				"_id",
				"user_name",
				"telephone",
				"player01",
				"player02",
				"player03",
				"player04",
		};

		// Null projection, selection and sort order return every row with every column, so indexes
		// 3 to 6 below follow the provider's own column order.
		Cursor c = managedQuery(user, null, null, null, null);
		String[] result01, result02, result03, result04, result05;
		// Each column pass rewinds to the first row and reads getCount() values; on an empty
		// cursor the arrays have length 0 and the loops do not run.
		c.moveToFirst();
		result01 = new String[c.getCount()];

		// インデックス3のカラムのデータをすべて取り出す
		for (int i = 0; i < result01.length; i++) {
			result01[i] = c.getString(3);
			c.moveToNext();
		}

		c.moveToFirst();
		result02 = new String[c.getCount()];
		for (int i = 0; i < result02.length; i++) {
			result02[i] = c.getString(4);
			c.moveToNext();
		}

		// The combined list holds all column-3 values, then all column-4 values, and so on. For
		// example, rows (A,B,A,C) and (B,D,E,F) give A,B,B,D,A,E,C,F.
		List<String> tempList = new ArrayList<String>(Arrays.asList(result01));
		tempList.addAll(Arrays.asList(result02));

		c.moveToFirst();
		result03 = new String[c.getCount()];
		for (int i = 0; i < result03.length; i++) {
			result03[i] = c.getString(5);
			c.moveToNext();
		}

		tempList.addAll(Arrays.asList(result03));

		c.moveToFirst();
		result04 = new String[c.getCount()];
		for (int i = 0; i < result04.length; i++) {
			result04[i] = c.getString(6);
			c.moveToNext();
		}
		// The cursor came from managedQuery, so the activity stops managing it before it is closed
		// here. Otherwise the activity would still act on a closed cursor later in its lifecycle.
		stopManagingCursor(c);
		c.close(); 

		tempList.addAll(Arrays.asList(result04));

		Object[] tempobjet = tempList.toArray();

		result05 = new String[tempobjet.length];

		for ( int t=0;t < tempobjet.length; t++ ){
			result05[t]=(String)tempobjet[t];
		}

		int count =0;
		int count1 = 0;
		ArrayList<String> strArray = new ArrayList<String>(); 

		// strSample holds every value seen so far. Seeding it with "Player List" means that text
		// is never added to the list.
		String[] strSample ={ "Player List"};

		// Each value is compared against every kept value, so the cost grows with the square of
		// the count. In the example above, A,B,B,D,A,E,C,F keeps A,B,D,E,C,F.
		while (count < result05.length) {

			count1 = 0; 
			for (int i=0;i < strSample.length; i++) {
				if (result05[count].equals(strSample[i])) { 
					count1++; 
				}
			}

			if ( count1 == 0 ){ 
				// The seen array grows by one slot for each new value, copying the old entries in
				// front of the new one.
				String[] strHozon = strSample;  
				strSample = new String[strHozon.length + 1];
				strSample[strSample.length - 1] = result05[count]; 
				System.arraycopy(strHozon, 0, strSample, 0, strHozon.length); 
				strArray.add(result05[count]);
			}
			count++;
		}

		// Sorting happens after deduplication, so the example becomes A,B,C,D,E,F.
		Collections.sort(strArray);

		final String vagerror = getResources().getString(R.string.text_wrong_data);

		ListView lv = (ListView)findViewById(R.id.ListView01);

		ArrayList<Map<String, String>> data = new ArrayList<Map<String, String>>();
		for (String text : strArray) {
			HashMap<String, String> item = new HashMap<String, String>();
			item.put("col1", text);
			data.add(item);
		}

		// Each row map's "col1" value is shown in text01 of main_row.
		lv.setAdapter(new SimpleAdapter(
				this,
				data,
				R.layout.main_row,
				new String[] {"col1"},
				new int[] {R.id.text01}));

		// The listener receives the same list the adapter shows, so a clicked position matches the
		// sorted order.
		lv.setOnItemClickListener(new OldPlayerItemClickListener(this, data));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);

		// onOptionsItemSelected switches on these group ids: 0 is Home and 1 is Previous.
		menu.add(0, 0, 0, "Home").setIcon(R.drawable.home).setTitle(R.string.RecF_widget50);
		menu.add(1, 1, 1, "Previous").setIcon(android.R.drawable.ic_menu_revert).setTitle(R.string.RecFG_widget51);

		return true;
	}

	@Override
	public void onDestroy() {
		// The ad view is created in onCreate; it is torn down here before the activity is
		// destroyed.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean returnv;

		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// The same seven extras this screen received are copied unchanged into the intent for
			// recordoldfile_edit.
			Intent intent = new Intent();
			intent.setClass(this,recordoldfile_edit.class);
			Intent intent2 = getIntent();
			Bundle extras2 = intent2.getExtras();
			CharSequence output02 = extras2.getCharSequence("TEXT02");
			CharSequence output03 = extras2.getCharSequence("TEXT03");
			CharSequence output04 = extras2.getCharSequence("TEXT04");
			CharSequence output05 = extras2.getCharSequence("TEXT05");
			CharSequence output06 = extras2.getCharSequence("TEXT06");
			CharSequence output01 = extras2.getCharSequence("TEXT01");
			CharSequence output200 = extras2.getCharSequence("TEXT200");
			intent.putExtra("TEXT02", output02);
			intent.putExtra("TEXT03", output03);
			intent.putExtra("TEXT04", output04);
			intent.putExtra("TEXT05", output05);
			intent.putExtra("TEXT06", output06);
			intent.putExtra("TEXT01", output01);
			intent.putExtra("TEXT200", output200);	
			startActivity(intent);
			// finish() removes this screen from the back stack. Returning true stops the default
			// back handling.
			finish();
			returnv =  true;
			break;
		default:
			returnv =  super.onKeyDown(keyCode,event);
		}
		return returnv;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean returnval = true;

		Intent intent = new Intent();
		switch (item.getGroupId()) {

		case 0:
			intent.setClass(this,NorroDor.class);
			startActivity(intent);
			finish();
			break;
		case 1:
			intent.setClass(this,recordoldfile_edit.class);
			Intent intent2 = getIntent();
			Bundle extras2 = intent2.getExtras();
			CharSequence output02 = extras2.getCharSequence("TEXT02");
			CharSequence output03 = extras2.getCharSequence("TEXT03");
			CharSequence output04 = extras2.getCharSequence("TEXT04");
			CharSequence output05 = extras2.getCharSequence("TEXT05");
			CharSequence output06 = extras2.getCharSequence("TEXT06");
			CharSequence output01 = extras2.getCharSequence("TEXT01");
			CharSequence output200 = extras2.getCharSequence("TEXT200");
			intent.putExtra("TEXT02", output02);
			intent.putExtra("TEXT03", output03);
			intent.putExtra("TEXT04", output04);
			intent.putExtra("TEXT05", output05);
			intent.putExtra("TEXT06", output06);
			intent.putExtra("TEXT01", output01);
			intent.putExtra("TEXT200", output200);	
			startActivity(intent);

			finish();
			break;
		}
		return returnval;
	}

	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}

	}
}
