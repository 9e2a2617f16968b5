/*
 * Lists each row of the first provider, sorted by user_name, as a formatted time, the course and
 * the four players. It collects every user_name, sorts them, queries each one again for its course
 * and players, and reads the name's first twelve characters as year, month, day, hour and minute.
 * A tap is handled by RecordListItemClick using the sorted names. With no rows it opens recordfile
 * and finishes instead.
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
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class record_list extends Activity {
	
	private AdView adView;
	
    public void onCreate(Bundle savedInstanceState) {
    	
    	super.onCreate(savedInstanceState);
    	
    	setContentView(R.layout.record_list);
        
        Intent i = getIntent();
        
		i.setData(Uri.parse("content://com.NorroDor.testprovider"));
		Uri uri = i.getData();
		
		String[] projection = new String[] { "_id", 
    			"user_name",
    			"telephone",
    			"player01",
    			"player02",
    			"player03",
    			"player04",
        };
		
		// Only user_name is fetched here, to collect the keys.
		Cursor p1 = managedQuery(uri, new String[] { "user_name" }, null, null, null);
    	
		p1.moveToFirst();
    	
		// An empty provider skips the list and jumps straight to recordfile.
		if(p1.getCount()!=0){
		
        CharSequence[] strArray1 = new CharSequence[p1.getCount()];
        for(int j1=0;j1<p1.getCount();j1++){
       		 strArray1[j1]=p1.getString(0);
       		 p1.moveToNext();
       	}
        stopManagingCursor(p1);
        p1.close();
        
        //--------------------------Sort-------------------------
          	Arrays.sort(strArray1);
          	
        
        // Sorting comes before the per-name queries, so these arrays, the list rows and strArray1
        // share one order and a tap position matches strArray1.
        String[] userName = new String[strArray1.length];
        String[] phoneList = new String[strArray1.length];
        String[] playerList = new String[strArray1.length];
        
        for(int j=0;j<strArray1.length;j++){
        	
        	// A name stored in more than one row gets one list entry per row, and each entry shows
        	// that name's first matching row.
        	Cursor p2 = managedQuery(uri, projection, "user_name=?", new String[] { strArray1[j].toString() }, null);
        	p2.moveToFirst();
        	
        	userName[j] = p2.getString(1);
        	phoneList[j] = p2.getString(2);
        	String s1 = p2.getString(3);
    		String s2 = p2.getString(4);
    		String s3 = p2.getString(5);
    		String s4 = p2.getString(6);
    		// Example: players A, B, C and D become "A, B, C, D".
    		playerList[j] = s1 + ", " + s2 + ", " + s3 + ", " + s4;
    		
    		stopManagingCursor(p2);
    		p2.close();
    	
        }
		
        // ---將各筆紀錄的值放入ArrayList---
		ArrayList<HashMap<String, String>> mylist = new ArrayList<HashMap<String, String>>();
		for (int k=0; k <userName.length; k++) {
			HashMap<String, String> map = new HashMap<String, String>();
			
    		// Each name needs at least 12 characters, or substring throws
    		// StringIndexOutOfBoundsException. Example: "111122334455" is shown as "1111-22-33
    		// 44:55".
    		String year = userName[k].substring(0,4);
        	String month = userName[k].substring(4,6);
        	String day = userName[k].substring(6,8);
        	String hour = userName[k].substring(8,10);
        	String minute = userName[k].substring(10,12);
        	
			map.put("col1", year+"-"+month+"-"+day + "   " + hour+":"+minute );				// 第一列
			map.put("col2", phoneList[k]);						// 第二列
			map.put("col3", playerList[k]);				// 第三列

			mylist.add(map);
		}

		// 使用SimpleAdapter將資料放入ListView中
		SimpleAdapter adapter = new SimpleAdapter(this, mylist, 
			R.layout.grid_row3,		// grid_row3.xml檔
			new String[] {"col1","col2","col3"},													// 對應HashMap名稱
			new int[] {R.id.TextView01, R.id.TextView02, R.id.TextView03});					// 對應col1~col3
			ListView listView = (ListView) findViewById(R.id.listView1);
			// RecordListItemClick receives strArray1, which is in the same order as the rows.
			listView.setAdapter(adapter);
		
		// 設定ListView選單列的監聽式
		listView.setOnItemClickListener(new RecordListItemClick(this, strArray1));  
      
       }   
            
       else
       {
    	   Intent i2 = new Intent();
       	
    	   i2.setClass(record_list.this, recordfile.class);
       		
    	   startActivity(i2);
    	   finish();
       }  
		
		
    }
    
    /**
	 *  選單，若使用者有按下menu鍵會執行這個method
	 */
    public boolean onCreateOptionsMenu(Menu menu) {
		
        super.onCreateOptionsMenu(menu);
        
        menu.add(0, 0, 0, "Home").setIcon(R.drawable.home).setTitle(R.string.RecF_widget50);
        menu.add(1, 1, 1, "Previous").setIcon(android.R.drawable.ic_menu_revert).setTitle(R.string.RecFG_widget51);
        
        return true;
    }

    /**
	 *  當按下手機上的返回鍵時，切換回上一個畫面
	 */
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
    	boolean result = true;
    	
    	// Back and the Previous menu item both open recordfile and finish this screen.
    	if (keyCode == KeyEvent.KEYCODE_BACK)
    	{
    		Intent i = new Intent();
        	
        	i.setClass(record_list.this, recordfile.class);
        	
    		
    		startActivity(i);
    		finish();   		
    	}
    	
    	else{result=super.onKeyDown(keyCode,event);}
    	
        return result;
    }
    
    /**
	 * 當按下menu裡的選單選項時，會觸發的動作會在這裏
	 */ 
	public boolean onOptionsItemSelected(MenuItem item) {

		Intent i = new Intent();
		
		// The switch tests the group id set in onCreateOptionsMenu: 0 goes to NorroDor and 1 to
		// recordfile.
		switch(item.getGroupId())
		{
		case 0:
    		i.setClass(record_list.this, NorroDor.class);     		
    		startActivity(i);
    		finish();
    		break;
    	case 1:
        	i.setClass(record_list.this, recordfile.class);
        	
    		startActivity(i);
    		finish();
        	break;
		}
        
		return true;
	}

	/** Called when leaving the activity */ //---用戶退出activity 的時候
  @Override
  public void onPause() {
    // adView is not created in onCreate here, so these null checks decide whether the banner calls
    // run at all.
    if (adView != null) {
      adView.pause();
    }
    super.onPause();
  }

  /** Called when returning to the activity */ //----用戶重返activity 的時候
  @Override
  public void onResume() {
    super.onResume();
    if (adView != null) {
      adView.resume();
    }
  }

  /** Called before the activity is destroyed */ //----在activity  destroy 前
  @Override
  public void onDestroy() {
    if (adView != null) {
      adView.destroy();
    }
    super.onDestroy();
  }
    
}
