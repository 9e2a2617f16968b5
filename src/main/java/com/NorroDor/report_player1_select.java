/*
 * Builds a sorted list of distinct player names for the first report step to pick from. onCreate
 * first looks at testprovider2 rows with an empty telephone and address '6'. For each one it
 * copies in the telephone of the testprovider row with the same user_name. It then reads the four
 * player columns of every testprovider row, merges them, drops repeats and sorts the rest. The
 * resulting maps go both to the SimpleAdapter and to ReportPlayer1SelectItemClick, so a tapped
 * position indexes the same map. Back and Home return to NorroDor, and the banner follows the
 * activity lifecycle.
 */
package com.NorroDor;

import android.app.Activity;
import android.content.ContentValues;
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

import com.NorroDor.ads.AdRequestFactory;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class report_player1_select extends Activity { // remember to register your activity in
                                      // the AndroidManifest.xml file otherwise
                                      // you will get a Force Close error!
	private static final Object[] extraObjects = null;

	/**
	 * Banner created in onCreate; the lifecycle methods check it for null before use.
	 */
	private AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.report_player1_select);

		this.adView = new AdView(this);
        adView.setAdUnitId(AdRequestFactory.getAdUnitId());
        adView.setAdSize(AdSize.BANNER);
        LinearLayout layout = (LinearLayout)this.findViewById(R.id.LinearLayout00);
        layout.addView(adView);
       
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

		// Indexes used below: 1 is user_name and 2 is telephone.
		String[] PROJECTION = new String[] { "_id",
				"user_name", "telephone",
				"player01",
				"player02",
				"player03",
				"player04", };
		
		String[] PROJECTION2 = new String[] { "_id",
				"user_name", "telephone","address","mail_address",
				"par01",
				"par02",
				"par03",
				"par04", };


		// uri ends up as testprovider and uri2 as testprovider2; the intent is left holding the
		// second.
		getIntent().setData(
				Uri.parse("content://com.NorroDor.testprovider"));
		Uri uri = getIntent().getData();
		
		getIntent().setData(
				Uri.parse("content://com.NorroDor.testprovider2"));
		Uri uri2 = getIntent().getData();																
		
		
		// Selects testprovider2 rows whose telephone is empty and whose address is '6'.
		Cursor d = managedQuery(uri2, PROJECTION2, "telephone=" + "'" + "" + "'" + " AND address='6'", null,
				null);
		
		d.moveToFirst();

		d.getCount();
		// With no matching rows the whole telephone-copy pass is skipped.
		if(d.getCount()!= 0)
		{
		// Names are gathered first, so the update loop below can query and update by name.
		String[] roundKeys = new String[d.getCount()];
		for(int i=0;i<d.getCount();i++)
				{
					roundKeys[i] = d.getString(1);
					d.moveToNext(); // move to next item
					}
		
		d.moveToFirst();
		for(int i=0;i<d.getCount();i++){					
				// For each gathered name, the first matching testprovider row supplies the
				// telephone at index 2.
				Cursor e = managedQuery(uri, PROJECTION, "user_name=?", new String[] { roundKeys[i] },
						null);
				e.moveToFirst();
				String course =e.getString(2);
				
		        ContentValues u = new ContentValues();
		        u.put("telephone", course);
		        String where = "user_name"+" = ?";
		        // The where clause matches on user_name, so every testprovider2 row with that name
		        // receives the same telephone.
		        getContentResolver().update(uri2, u, where, new String[] { roundKeys[i] }); //update資料
				
		        stopManagingCursor(e);
		        e.close();
				
				d.moveToNext(); // move to next item
				}
		}
		stopManagingCursor(d);
		d.close();
		

		
		// A null projection returns every column. Indexes 3 to 6 are read below as the four player
		// slots, so the provider's column order must place them there.
		Cursor c = managedQuery(uri, null, null, null, null);
		c.moveToFirst();

		// Each slot is read in its own pass after rewinding with moveToFirst. The merged list
		// therefore holds all first-slot values, then all second-slot values, and so on.
		String[] testcard = new String[c.getCount()];
		for (int i = 0; i < testcard.length; i++) {
			testcard[i] = c.getString(3);
			c.moveToNext(); // move to next item
		}
		c.moveToFirst();
		String[] testcard2 = new String[c.getCount()];
		for (int i = 0; i < testcard2.length; i++) {
			testcard2[i] = c.getString(4);
			c.moveToNext(); // 移下個位置
		}

		List<String> playerselect = new ArrayList<String>(Arrays.asList(testcard));
		playerselect.addAll(Arrays.asList(testcard2));
		c.moveToFirst();
		String[] testcard3 = new String[c.getCount()];
		for (int i = 0; i < testcard3.length; i++) {
			testcard3[i] = c.getString(5);
			c.moveToNext(); // 移下個位置
		}
		playerselect.addAll(Arrays.asList(testcard3));

		c.moveToFirst();
		String[] testcard4 = new String[c.getCount()];
		for (int i = 0; i < testcard4.length; i++) {
			testcard4[i] = c.getString(6);
			c.moveToNext(); // move to next item
		}
		stopManagingCursor(c);
		c.close();
		
		playerselect.addAll(Arrays.asList(testcard4));
	
	         // Copied into a String array for the duplicate scan.
	         Object[] anArray=playerselect.toArray();
	         String[] stringName=new String[anArray.length];  
	         for(int g=0;g<anArray.length;g++)  stringName[g]=(String)anArray[g];

		ArrayList<String > playlist = new ArrayList<String>();
		// "Player List" seeds the names already seen, so it is never listed
		String[] playerselecta ={"Player List"};
		// compare always refers to the latest array of seen names. Each new name builds an array
		// one longer, puts the name in the last slot and copies the old names in front. For
		// example, seen [Player List, A] plus name B becomes [Player List, A, B].
		String[] compare = playerselecta;
		for(int i=0;i< stringName.length; i++) {
            boolean known = false;

            // Check that we haven't already got this record
            for (int h = 0; h< compare.length; h++) {
                // The scan checks every seen name without stopping early. A name that appears
                // twice, such as A in two rounds, is added to playlist only the first time.
                if (stringName[i].equals(compare[h])) {
                    known = true;
                }
            }

            // add unknown records
            if (!known) {
            	playerselecta = new String[playerselecta.length + 1];
            	playerselecta[playerselecta.length - 1] = stringName[i];
            	System.arraycopy(compare, 0, playerselecta, 0, compare.length);
            	compare = playerselecta;
            	
                playlist.add(stringName[i]);
            }
		}
		// Sorted after duplicates are dropped, so the adapter and the click listener both see the
		// same alphabetical order.
		Collections.sort(playlist);

		ListView listView01 = (ListView) findViewById(R.id.listView1);
		ArrayList<HashMap<String, String>> recordList2 = new ArrayList<HashMap<String, String>>(); 
		for(String Array: playlist)
        {
        	HashMap<String,String> records=new HashMap<String,String>();
        	
        	records.put("col1",Array);
        	recordList2.add(records); 
        	}
        
		listView01.setAdapter(new SimpleAdapter(this, recordList2, R.layout.main_row,
				new String[] { "col1" }, 
					new int[] { R.id.text01 }));

		// The listener receives the same map list the adapter displays, so row i corresponds to
		// recordList2.get(i).
		OnItemClickListener listener = new ReportPlayer1SelectItemClick(this,recordList2);  
		
		listView01.setOnItemClickListener(listener);   

}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		
		 // Only group 0 is added, which onOptionsItemSelected handles.
		 menu.add(0, 0, 0, "Home").setIcon(R.drawable.home).setTitle(R.string.RecF_widget50);
		return true;
	}
	
	@Override
	public void onDestroy() {
        if(this.adView != null){
            this.adView.destroy();
        }
        super.onDestroy();
    }
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean rtnval = false;
		// Back opens NorroDor as a new activity and finishes this one.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent();
			intent.setClass(report_player1_select.this,NorroDor.class);
			startActivity(intent);
			
			this.finish();
			rtnval = true;
		} else
		{
			rtnval = super.onKeyDown(keyCode, event);
		}
		return rtnval;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent intent = new Intent();
		// Only group 0 is matched; any other item still returns true.
		switch (item.getGroupId()) {
		//Home
		case 0:
			intent.setClass(report_player1_select.this, NorroDor.class);
			startActivity(intent);
			this.finish();
			break;
			
		}
		return true;
	}
	
	@Override
	public void onResume(){
	  super.onResume();
	  if(this.adView != null){
	      this.adView.resume();
	  }
	}
	@Override
	public void onPause() {
		if(this.adView != null){
			this.adView.pause();
		}
	    super.onPause();
		}

}
