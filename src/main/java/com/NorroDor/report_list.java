/*
 * Builds the saved-round list from the testprovider content provider. onCreate first reads every
 * user_name, sorts the names, then runs one query per name to fetch its telephone and four player
 * columns. It turns the first 12 characters of each name into a date-and-time label. The sorted
 * name array goes to ReportListItemClick together with the URI and projection, so a tapped
 * position leads back to the same name. Back and both menu items open NorroDor and finish this
 * screen, and the banner ad follows the activity's resume, pause and destroy calls.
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

import com.NorroDor.ads.AdRequestFactory;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Lists saved cards from testprovider, one row per user_name, sorted by name. Each row shows the
 * name as a date and time, the course (telephone), and the four player names.
 */
public class report_list extends Activity {
	/**
	 * Banner created in onCreate; onPause, onResume and onDestroy check it for null before calling
	 * into it.
	 */
	private AdView adView;
	
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_list);
        
        // The banner is added to the layout and starts loading before any provider query runs.
        this.adView = new AdView(this);
        adView.setAdUnitId(AdRequestFactory.getAdUnitId());
        adView.setAdSize(AdSize.BANNER);
        LinearLayout layout = (LinearLayout)this.findViewById(R.id.LinearLayout00);
        layout.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        
        // Column order matters: the reads below use index 1 for user_name, 2 for telephone and 3
        // to 6 for the four players.
        String[] PROJECTION = new String[] {
        		"_id",
        		"user_name",
        		"telephone",
        		"player01", 
        		"player02", 
        		"player03", 
        		"player04",
        		 };
		// The data URI is written onto the launching intent and read straight back, so uri points
		// at testprovider for every query here.
		getIntent().setData(Uri.parse("content://com.NorroDor.testprovider"));
		Uri uri = getIntent().getData();
        
		// The first pass asks only for user_name, so column 0 of this cursor is the name. An empty
		// provider gives a zero-length array and an empty list.
		Cursor c = managedQuery(uri, new String[]{"user_name"}, null, null, null);
		
		c.moveToFirst();
		int i = 0;
		CharSequence[] testname = new CharSequence[c.getCount()];
		for(i=0;i<c.getCount();i++)
		{
			testname[i] = c.getString(0);
			c.moveToNext();
		}
		// Released from activity management before closing, so the activity does not try to
		// requery or close this cursor again later.
		stopManagingCursor(c);
		c.close();
		
		// Sorting here fixes the row order. The same array goes to the click listener, so list
		// position i stands for testname[i].
		Arrays.sort(testname);
		
		String[] roundKeys = new String[testname.length];
		String[] courses = new String[testname.length];
		String[] players = new String[testname.length];
		
		for(i=0;i<testname.length;i++)
		{
			
			// One query per sorted name. Only the first row the cursor returns is read, so each
			// entry in testname gives exactly one list row.
			c = managedQuery(uri, PROJECTION, "user_name=?", new String[] { testname[i].toString() }, null);
			
				
			c.moveToFirst();
			roundKeys[i]= c.getString(1);
			courses[i]= c.getString(2);
			// Players are joined with a comma and a space, for example A, B, C, D.
			players[i]= c.getString(3) +", "+c.getString(4) +", "+ c.getString(5) +", "+ c.getString(6);
			stopManagingCursor(c);
			c.close();

		}
			
        ArrayList<HashMap<String, Object>> recordList = new ArrayList<HashMap<String,Object>>(); 
        // Each map's keys col1 to col3 line up with the three TextViews given to the adapter
        // below.
        for(i=0; i<roundKeys.length;i++){
        	HashMap<String,Object> records=new HashMap<String,Object>();
        	// user_name is shown as yyyy-MM-dd   HH:mm
        	String year = roundKeys[i].substring(0, 4);
        	// The name must hold at least 12 characters or substring throws. For example,
        	// 123456789012 gives 1234-56-78   90:12.
        	String month = roundKeys[i].substring(4, 6);
        	String day = roundKeys[i].substring(6, 8);
        	String hour = roundKeys[i].substring(8, 10);
        	String minute = roundKeys[i].substring(10, 12);
        	
        	records.put("col1",year+"-"+month+"-"+day+"   "+hour+":"+minute);
        	records.put("col2",courses[i]);
        	records.put("col3",players[i]);
        	
        	recordList.add(records);
        	}
        
        
        ListView listView = (ListView)findViewById(R.id.listView1);
        listView.setAdapter(new SimpleAdapter(this, recordList, R.layout.grid_row3, new String[] {"col1","col2","col3"},
                new int[] {R.id.TextView01,R.id.TextView02,R.id.TextView03}));
      
        // The listener gets the sorted names rather than the display strings, so it can query the
        // provider again by name.
        OnItemClickListener listViewItemClicked = new ReportListItemClick(this,uri,PROJECTION,testname);
		
		listView.setOnItemClickListener(listViewItemClicked);   
        
        }
    
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		
		 // Group 0 is Home and group 1 is Previous; onOptionsItemSelected switches on these group
		 // ids.
		 menu.add(0, 0, 0, "Home").setIcon(R.drawable.home).setTitle(R.string.RecF_widget50);
		 menu.add(1, 1, 1, "Previous").setIcon(android.R.drawable.ic_menu_revert).setTitle(R.string.RecFG_widget51);
		return true;
	}
	
    @Override
	public void onDestroy() {
        // Frees the banner before the activity itself is torn down.
        if(this.adView != null){
            this.adView.destroy();
        }
        super.onDestroy();
    }
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean rtnval = false;
		// Back opens NorroDor as a new activity and finishes this one, instead of returning to the
		// previous screen.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent();
			intent.setClass(report_list.this,NorroDor.class);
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
		// The switch is on the group id. Both groups lead to NorroDor.
		switch (item.getGroupId()) {
		//Home
		case 0:
			intent.setClass(report_list.this, NorroDor.class);
			startActivity(intent);
			this.finish();
			break;
			
		//back
		case 1:			
            intent.setClass(report_list.this, NorroDor.class);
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
	      // Restarts the banner paused in onPause.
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
