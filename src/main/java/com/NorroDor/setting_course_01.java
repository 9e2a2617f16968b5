package com.NorroDor;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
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

public class setting_course_01 extends Activity {

	private AdView adView;
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_course_01);
        
        // The URI is stored on the intent and read straight back, so uri is this provider for the
        // query below.
        getIntent().setData(Uri.parse("content://com.NorroDor.testprovider"));
        
		Uri uri = getIntent().getData();    
		
		String[] projection = {
				"_id",
				"user_name",
				"telephone",
				"player01",
				"player02",
				"player03",
				"player04"
		};

		//***** 広告バナー表示 *****************************************************
		adView = new AdView(this);
	    // The banner is created in code and appended to LinearLayout00 as its last child; the same
	    // AdView is paused, resumed and destroyed by the lifecycle methods further down.
	    adView.setAdUnitId(AdRequestFactory.getAdUnitId()); 
	    // select banner size
	    adView.setAdSize(AdSize.BANNER);	
	    	    
	    LinearLayout contentLayout = (LinearLayout)findViewById(R.id.LinearLayout00);
	    contentLayout.addView(adView);
		// Request an ad.
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		//***** 広告バナー表示 *****************************************************

		int telephoneColumn = 2;

		// A null projection returns the provider's full column set, so telephoneColumn = 2 relies
		// on the provider's own column order rather than on the projection array above.
		Cursor cursor = managedQuery( uri,null,null,null, null);    
        // On an empty result getCount() is 0, so listItems is empty and the loop never reads the
        // cursor.
        cursor.moveToFirst();
        String[] listItems = new String[cursor.getCount()];
        
    	for (int n = 0; n < listItems.length; n++) {
    		listItems[n] = cursor.getString(telephoneColumn);
    		cursor.moveToNext();
        }
    	
    	// 重複削除と、ArraeListへのデータ追加処理
    	// 指定配列をArraeListに追加
    	ArrayList<String> al = new ArrayList<String>();
    	
    	// 重複チェック用配列の初期値
    	String[] defArray = new String[1];
    	// defArray is seeded with "Course List", so a row whose value is exactly that string
    	// counts as already seen and never reaches al.
    	defArray[0] = new String("Course List");
    	String[] duple = null;
    	CharSequence[] itemlist = null;
    	
		// Each value is compared against every kept value and is appended only when dp stays 0.
		// For the values B, A, B: B is kept, A is kept, and the second B gives dp = 1 and is
		// skipped, so al is [B, A] before sorting.
		for (int n1 = 0; n1 < listItems.length; n1++) {
			int dp = 0;

			for (int n2 = 0; n2 < defArray.length; n2++) {
				if(listItems[n1].equals(defArray[n2])){
					dp++;
				}
			}
	    
			// 指定配列内をループし重複データをチェック
			if(dp == 0){   
				// 配列の変数を１つ足す
				duple = new String[defArray.length + 1];
				// 足した領域に値を追加
				duple[duple.length - 1] = listItems[n1];
				// 足す前のデータも配列に追加
				System.arraycopy(defArray, 0, duple, 0, defArray.length);
				// 元のリストに置き換える
				defArray = duple;  
				al.add(listItems[n1]);
			}
		}
		
		// This is natural String order, so "10" sorts before "9" and capital letters come before
		// lower case.
		Collections.sort(al);      // リスト全体をソートします
		
		// データが1件も無い場合、dupleはnullのまま
		if(duple != null){
			Arrays.sort(duple);
			
			itemlist = new CharSequence[duple.length];
			for (int n4 = 0; n4 < itemlist.length; n4++) {
				itemlist[n4] = duple[n4];
			}
		}

		getResources().getString(R.string.text_wrong_data);
		
		ListView lv=(ListView)findViewById(R.id.listView1);
		
		// Each row is a one-entry map under key "col1", the key the adapter maps to text01 in
		// main_row.
		ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
		for(String array : al){
		HashMap<String, String> item = new HashMap<String, String>();
			item.put("col1",array);
			list.add(item);
		}
		lv.setAdapter(new SimpleAdapter(
				this,
				list,
				R.layout.main_row,
				new String[] { "col1" },
				new int[] { R.id.text01 }));

				// list is not changed after this point, so position indexes the same sorted row
				// the adapter shows.
				lv.setOnItemClickListener(new OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, 
				View view, int position, long id) {
				// タップされたItemを取得
				HashMap<String, String> item = list.get(position);
				String value1 = item.get("col1");
					
				Intent intentSub = new Intent();
				intentSub.setClass(setting_course_01.this, setting_course_02.class);
				intentSub.putExtra("TEXT02",(CharSequence)value1);
				// setting_course_02 tests this exact text to pick its lookup that takes the hole
				// as address '1'.
				intentSub.putExtra("TEXT200",(CharSequence)"previous");
				startActivity(intentSub);
				// finish() removes this list from the back stack; setting_course_02's back key
				// starts a new instance of it instead.
				finish();
			}
		});

	}
    
	@Override
	public boolean onCreateOptionsMenu( Menu menu) {
		super.onCreateOptionsMenu(menu);
		
		// setTitle replaces the literal "Home" with the string resource; onOptionsItemSelected
		// switches on the group id, not the item id.
		menu.add(0, 0, 0, "Home")
		.setIcon(R.drawable.home)
		.setTitle(R.string.RecF_widget50);	
		
		menu.add(1, 1, 1, "Previous")
		.setIcon(android.R.drawable.ic_menu_revert  )
		.setTitle(R.string.RecFG_widget51);	
		
		return true;
	
	}

  @Override
  public void onDestroy() {
      if (adView != null) {
          adView.destroy();
      }
      super.onDestroy();
  }

	
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    switch (keyCode){
      case KeyEvent.KEYCODE_BACK:
			Intent intentSub = null;
			intentSub = new Intent();
			intentSub.setClass(this, setting_index.class);
			startActivity(intentSub);
			this.finish();
          return true;
      }
    return super.onKeyDown(keyCode, event);
  }
  
	//Home画面へ戻る
	@Override
	 public boolean onOptionsItemSelected( MenuItem item)
	{
	 
	 Intent intentSub =null;
	 
	 intentSub = new Intent();
	 
		 // A group other than 0 or 1 starts nothing, yet the method still reports the item as
		 // handled.
		 switch( item.getGroupId())
		 {
		 case 0:
    		 // GolfCardクラスを呼び出し
    		    intentSub.setClass(this, NorroDor.class);
    	        startActivity(intentSub);
    	        // このアクティビティを終了
    	        finish();
			
		 		break;
		 case 1:
    		 // setting_indexクラスを呼び出し
    		    intentSub.setClass(this, setting_index.class);
    	        startActivity(intentSub);
    	        // このアクティビティを終了
    	        finish();
			
		 break;
		 
		 }
	 
		 return true;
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
