/*
 * Settings menu screen that lists four labelled entries (backup, restore, course settings and game
 * import) in a ListView. Clicks go to SettingMenuItemClickListener together with the labels and a
 * provider URI. A banner ad is added to the layout and is paused, resumed and destroyed along with
 * the activity. The back key and both options menu entries start the NorroDor activity and finish
 * this one.
 */
package com.NorroDor;

import android.app.Activity;
import android.content.Intent;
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
import java.util.HashMap;

public class setting_index extends Activity {
    
    /**
     * Created in onCreate; the lifecycle methods check for null before forwarding pause, resume
     * and destroy.
     */
    private AdView adView;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.setting_index);

        // setData replaces the data of the intent that started this activity, and getData reads
        // that value back, so uri is the testprovider content URI.
        Intent intent = getIntent();
        intent.setData(Uri.parse("content://com.NorroDor.testprovider"));
        Uri uri = intent.getData();
        
	    // getIntent returns the same intent object, so this overwrites the data set just above;
	    // uri has already been read.
	    intent = getIntent();
	    intent.setData(Uri.parse("content://com.NorroDor.testprovider2"));
        Uri uri2 = intent.getData();
        
//メニューのリスト　配列定義
    	ArrayList<HashMap<String, String>> menuItems = new ArrayList<HashMap<String, String>>();
        
//リストの定義
        //リストバー設置
        ListView lv = (ListView) findViewById(R.id.listView1);
        
        // These strings both fill the list rows and are handed to the click listener.
        String backupLabel = getResources().getString(R.string.text_backup);
        String restoreLabel = getResources().getString(R.string.text_restore);
        String courseLabel = getResources().getString(R.string.text_setting_course);
        String importLabel = getResources().getString(R.string.text_import_game);
        
        //リストバーの項目　名前
        String[][] menuLabels = {
        		{backupLabel,""},
        		{restoreLabel,""},
        		{courseLabel,""},
        		{importLabel,""},
        };
    	
	    // Each row map holds a single entry under the key funtion, which must match the key given
	    // to the SimpleAdapter for R.id.text01 to show the label.
	    for (int i = 0; i < menuLabels.length; i++) {
            HashMap<String, String> item = new HashMap<String, String>();
            item.put("funtion",menuLabels[i][0]);
            menuItems.add(item);
        }
        
        //リストバー　コントローラ
        final SimpleAdapter adapter = new SimpleAdapter(
        		this,
        		menuItems,
                R.layout.main_row,
                new String[] {"funtion"},
                new int[] {R.id.text01}
        );
        // Row order in menuLabels fixes list positions; the listener also gets the four labels and
        // uri.
        lv.setAdapter(adapter);
        //リストをクリックした時の反応
        lv.setOnItemClickListener(
    	         new SettingMenuItemClickListener(this, menuItems, backupLabel, restoreLabel, courseLabel, uri, importLabel)
        );
        

// admob追加
	     adView = new AdView(this);
	     // The ad unit ID comes from AdRequestFactory; the view is appended to LinearLayout00 of
	     // the layout.
	     adView.setAdUnitId(AdRequestFactory.getAdUnitId());
	     adView.setAdSize(AdSize.BANNER);
        LinearLayout linearLayout2 = (LinearLayout)findViewById(R.id.LinearLayout00);
        linearLayout2.addView(adView);
		
        // A default request with no extra settings is loaded as soon as the screen is built.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


//SQLiteの列名
	      final String[] DB_FROM = { "_id", "user_name", "telephone", "player01","player02","player03","player04" };
	      final String[] DB_FROM2 = { "_id", "user_name", "telephone", "address", "mail_address", "par01","par02","par03","par04" };


	}
    
    @Override
    public void onDestroy(){
        // Releases the ad view before the activity is torn down.
        if(adView != null){
        	adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause(){  
	    // The ad is paused before super.onPause and resumed after super.onResume.
	    if(adView != null){
	        adView.pause();  
	    }  
        super.onPause();  
    }  

  
    @Override
    public void onResume(){  
    	super.onResume(); 
        if(adView != null){  
            adView.resume();  
        }  
    }  
    
    
    
//キーイベント(BACKでメイン画面へ)
	    @Override
	    public boolean onKeyDown(int KeyCode, KeyEvent event) {
	        Intent intent = null;
	        
	        boolean ret = true;
	        // Only the back key is handled here, and its event is consumed by returning true.
	        switch(KeyCode){
	        case KeyEvent.KEYCODE_BACK:
	            {
	                intent = new Intent();
	                intent.setClass(setting_index.this,NorroDor.class);
	                startActivity(intent);
	                // finish closes this screen after NorroDor is started, so it does not stay in
	                // the back stack.
	                finish();
	            }
	            break;
	        default:
	            // Other keys get the framework's default handling and its return value.
	            ret = super.onKeyDown(KeyCode, event);
	            break;
	        }
	        return ret;
	    }

//メニュー作成
		@Override
		public boolean onCreateOptionsMenu(Menu menu) {
			String HOME = "Home";
			String PREVIOUS = "Previous";

			
			super.onCreateOptionsMenu(menu);
		    // Item ids and group ids are 0 and 1; the selection handler switches on the group id.
		    // The string resources replace the Home and Previous titles given to add.
		    menu.add(0, 0, 0, HOME).setIcon(R.drawable.home).setTitle(R.string.RecF_widget50);
		    menu.add(1, 1, 1, PREVIOUS).setIcon(android.R.drawable.ic_menu_revert).setTitle(R.string.RecFG_widget51);

			return true;
		}	
	    
//menu選択時
		@Override
		public boolean onOptionsItemSelected(MenuItem item) {
			Intent intent;
			
				intent = new Intent();
		        // Both groups lead to the same place, starting NorroDor and finishing; an item in
		        // any other group does nothing but is still reported as handled.
		        switch(item.getGroupId()){

		        case 0:
		            intent.setClass(setting_index.this,NorroDor.class);
	                startActivity(intent);
	                finish();
		        	break;
		        
		        case 1:
		            intent.setClass(setting_index.this,NorroDor.class);
	                startActivity(intent);
	                finish();
		        	break;
		        }
			return true;
		}

}
