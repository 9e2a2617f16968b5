/*
 * Shows a two-entry menu list and hands item clicks to RecordMenuItemListener along with
 * everything needed to query the second content provider. The list labels come from string
 * resources and are shown through a SimpleAdapter. The Home and Previous options and the Back key
 * each open NorroDor and finish this screen.
 */
package com.NorroDor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;

public class recordfile extends Activity {
    private AdView adView;
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.recordfile);

        // The intent's data is replaced with this provider URI and read back; this is the URI the
        // click listener receives.
        getIntent().setData(Uri.parse("content://com.NorroDor.testprovider2"));
        Uri allRows2 = getIntent().getData();
        
        String columns2[] = new String[] { "_id", "user_name", "telephone", "address", "mail_address", "par01", "par02", "par03",  "par04" };

        String items1 = getResources().getString(R.string.RecIF_widget52);
        String items2 = getResources().getString(R.string.RecIF_widget53);
        // Each entry pairs a label with an empty string, and only the label is used when the list
        // is built.
        String[][] menuItem1 = {  {items1,""}, {items2,""}};
   
        ArrayList<HashMap<String,Object>> items = new ArrayList<HashMap<String,Object>>();
        ListView listview = (ListView)findViewById(R.id.listView1);
        for(int i=0;i<menuItem1.length;i++) {
            HashMap<String,Object> item = new HashMap<String,Object>();
            // This key must match the from array given to the adapter, which maps it to text01 in
            // main_row.
            item.put("funtion",menuItem1[i][0]);
     	    items.add(item);
        }
      		SimpleAdapter adapter = new SimpleAdapter(
      				this,
      				items,
                      R.layout.main_row,
                      new String[] { "funtion" },
                      new int[] { R.id.text01 });

              listview.setAdapter(adapter);
        
        // The listener gets this activity, the list data, both labels, the URI, the projection and
        // the no-data text.
        listview.setOnItemClickListener(new RecordMenuItemListener(
        		this, 
        		items, 
        		items1, 
        		items2, 
        		allRows2, 
        		columns2,
        		getResources().getString(R.string.text_no_data)));
	}

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	super.onCreateOptionsMenu(menu);
    	menu.add(0, 0, 0, "Home").setIcon(R.drawable.home).setTitle(R.string.RecF_widget50);
        menu.add(1, 1, 1, "Previous").setIcon(android.R.drawable.ic_menu_revert).setTitle(R.string.RecFG_widget51);
    	return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent i = new Intent();
    	// Both Home and Previous start NorroDor and finish this screen, so they behave the same.
    	switch (item.getGroupId()){
            case 0:
            	i.setClass(this, NorroDor.class);
            	startActivity(i);
            	finish();
            	break;
            case 1:
            	i.setClass(this, NorroDor.class);
            	startActivity(i);
            	finish();
            	break;
    	   }
       return true;
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	// Back always goes to NorroDor and finishes this screen.
    	if (keyCode == KeyEvent.KEYCODE_BACK){
    		Intent i = new Intent();
    		i.setClass(this, NorroDor.class);
    		startActivity(i);
    		finish();
    		return true;
    	}
    	return super.onKeyDown(keyCode, event);
    }
 
    /**
     * The ad field is only null-checked in the lifecycle methods.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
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
