package com.NorroDor;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class record_new_course extends Activity {
	
	//Ad	
	private AdView adView;
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The layout must be set before the findViewById calls below, which look up LinearLayout00
        // and ListView01 inside it.
        setContentView(R.layout.record_new_course);
        
        //コンテントプロバイダのURIを決めている。
		getIntent().setData(Uri.parse("content://com.NorroDor.testprovider"));
		// The launching intent's data is overwritten first, so mUri is always the provider URI,
		// however the activity was started.
		Uri mUri = getIntent().getData();
		
		//AD
		adView = new AdView(this);
		adView.setAdUnitId(AdRequestFactory.getAdUnitId());
        // 広告サイズを指定する。
        adView.setAdSize(AdSize.BANNER);
        
        // ５．レイアウトを追加する。
		
		LinearLayout layout = (LinearLayout)findViewById(R.id.LinearLayout00);
		// addView appends the banner as the last child of LinearLayout00.
		layout.addView(adView);		
		
		// ６．リクエストを発行する。
		AdRequest r = new AdRequest.Builder().build();
		// Loading starts here; onPause, onResume and onDestroy below then keep the view in step
		// with the activity.
		adView.loadAd(r);
		
		//---カーソルを変数に代入している---	
		String[] projection = new String[] {
				"_id" ,
				"user_name" ,
				"telephone" ,
				"player01" ,
				"player02" ,
				"player03" ,
				"player04"
			};
		// A null projection returns every column in the provider's own order, which is what the
		// column index read below relies on. The activity manages this cursor, so it is not closed
		// here.
		Cursor cursor = managedQuery(mUri,null,null,null,null);		
        cursor.moveToFirst();

        // One slot per row. With an empty result the array, the list and the screen are all empty,
        // and the loop never reads the cursor.
        String[] course_array101 = new String[cursor.getCount()];
  
  		for(int x = 0; x < course_array101.length; x++){
  			
  			// Reads column index 2 of the current row. The moveToNext that follows advances one
  			// row per slot, so slot x holds row x.
  			String title = cursor.getString(2);
	    	
  			course_array101[x] = title;
	    	  
  			cursor.moveToNext();
  		}

  		//素のコース名配列course_array101を整理しA-Zの昇順でコース名ArrayListのcourse_al101を作る。
		ArrayList course_al101 = new ArrayList(); 
		//重複チェック用の配列。先頭は"Course List"になっている。
		String course_array102[] = {"Course List"}; 
		
		// Keeps the first occurrence of each name in query order. course_array102 is only a lookup
		// table that grows by one slot per new name, while course_al101 collects the output.
		// Example: names B, A, B, Course List give course_al101 = [B, A], because the second B and
		// the seeded "Course List" already match.
		for(int h =0; h < course_array101.length; h++){
			int rep = 0;
			for(int k = 0;k < course_array102.length;k++){
	    		if(course_array101[h].equals(course_array102[k]))
	    			rep++;
	    	}
			// rep counts matches of the current name in course_array102, and zero means the name
			// is new.
			if(rep ==0){
				 String[] array102 = new String[course_array102.length+1];				 
				 array102[array102.length-1] = course_array101[h];
				 // Copies the old entries into the front of the larger array. The new name already
				 // sits in the last slot, so both are kept.
				 System.arraycopy(course_array102, 0, array102, 0, course_array102.length);
			     course_array102 = array102;
				course_al101.add(course_array101[h]);	
			}
		}
		
  		//コース名のArrayList course_al101をソートする。
		Collections.sort(course_al101);

		//Unknown error についてのエラーメッセージの摘出
		Resources res001 = getResources();
		final String course_002 = res001.getString(R.string.text_wrong_data);
        
        //---リスト表示用のデータ準備---	        		
		// Look up the AdapterView reference
		ListView listView  = (ListView) findViewById(R.id.ListView01);
		
		// List に入れてよいのは Mapのインスタンスのみ ----ListView（コース名を表示する内容）
		final ArrayList list_score = new ArrayList(); 
        
        //---------listview のタイトルを作り出している。
        for( int i = 0; i < course_al101.size(); i++ ) {	   		
           // Each row is a map with the single key "col1". It must match the from-key given to
           // SimpleAdapter so its value is shown in text01.
           Map map = new HashMap();			          
    		map.put( "col1", course_al101.get(i)); 
    		
           list_score.add( map ); 
        }     
		
		// ----SimpleAdapterの定義 
		SimpleAdapter adapter = new SimpleAdapter(
				this,                      
				list_score,  
				R.layout.main_row, // layout定義ファイル"main_row"
				new String[]{ "col1" }, // Itemのキー
				new int[]{ R.id.text01 } // layoutファイルの定義項目
		);
		
		// Bind to our new adapter.
		listView.setAdapter(adapter);
		
        // CourseItemClick receives the same list_score the adapter shows, so a clicked position
        // indexes the displayed map. In the example, [B, A] appears as A then B.
        listView.setOnItemClickListener(new CourseItemClick(this,list_score));          
	}
	

	/**
	 * Group ids 0 and 1 are what onOptionsItemSelected switches on, and the string resources
	 * replace the literal titles.
	 */
	@Override
		public boolean onCreateOptionsMenu(Menu menu) {
			super.onCreateOptionsMenu(menu);
			menu.add(0,0,0,"Home").setIcon(R.drawable.home).setTitle(R.string.RecF_widget50);
	    	menu.add(1,1,1,"Previous").setIcon(android.R.drawable.ic_menu_revert).setTitle(R.string.RecFG_widget51);
			return true;
	  }

	@Override
		public void onDestroy() {
	        // The ad view is released before the superclass teardown runs.
	        if (adView != null) {
	            adView.destroy();
	        }
	        super.onDestroy();
	    }
	@Override
		 public boolean onKeyDown(int keyCode, KeyEvent event){

			    boolean resendreturn = false;

			    switch (keyCode) {

				    // Back is consumed here. The launch extras are copied to a new intent for
				    // recordnewfile and this activity finishes, so super.onKeyDown is not called
				    // for this key.
				    case KeyEvent.KEYCODE_BACK:
				    	
				    	Intent intent = new Intent();
				    	
					    //場所の指定
				    	intent.setClass(this, recordnewfile.class); 
				    	
						Intent start_intent = getIntent();
						// getCharSequence returns null for a key that is absent, and that null is
						// forwarded as it is.
						Bundle extras = start_intent.getExtras();
						CharSequence cs_data02 = extras.getCharSequence("TEXT02");
				        CharSequence cs_data03 = extras.getCharSequence("TEXT03");
				        CharSequence cs_data04 = extras.getCharSequence("TEXT04");
				        CharSequence cs_data05 = extras.getCharSequence("TEXT05");
				        CharSequence cs_data06 = extras.getCharSequence("TEXT06");
				        CharSequence cs_data11 = extras.getCharSequence("TEXT11");
				        CharSequence cs_data12 = extras.getCharSequence("TEXT12");
				        CharSequence cs_data200 = extras.getCharSequence("TEXT200");
				        
				        intent.putExtra("TEXT02",cs_data02);
				        intent.putExtra("TEXT03",cs_data03);
				        intent.putExtra("TEXT04",cs_data04);
				        intent.putExtra("TEXT05",cs_data05);
				        intent.putExtra("TEXT06",cs_data06);
				        intent.putExtra("TEXT11",cs_data11);
				        intent.putExtra("TEXT12",cs_data12);
				        intent.putExtra("TEXT200",cs_data200);
				        
				        startActivity(intent);
				    	
				        finish();
				        resendreturn = true; 

				    	    	break;

					default:
						// Every other key gets the default handling and its result.
						resendreturn = super.onKeyDown(keyCode, event);
						break;
			    }
			    
			    return resendreturn;
			}
	@Override
		public boolean onOptionsItemSelected(MenuItem item) {
			Intent option_intent = new Intent();
			
			// Dispatch is by group id, which equals the item id for both items added in
			// onCreateOptionsMenu.
			switch (item.getGroupId()) {
			
			// ----Home に戻る
			case 0:
				option_intent.setClass(this, NorroDor.class); // 場所の指定
				startActivity(option_intent);
				finish();
				break;
	      	
			// ----１つ前に戻る
	      	case 1:
	      		
	      		// Forwards the same extras as the Back key in onKeyDown, so keep the two key lists
	      		// in step.
	      		option_intent.setClass(this, recordnewfile.class); // 場所の指定
				
	      		Intent start_intent = getIntent();
				Bundle extras = start_intent.getExtras();
				CharSequence cs_data02 = extras.getCharSequence("TEXT02");
		        CharSequence cs_data03 = extras.getCharSequence("TEXT03");
		        CharSequence cs_data04 = extras.getCharSequence("TEXT04");
		        CharSequence cs_data05 = extras.getCharSequence("TEXT05");
		        CharSequence cs_data06 = extras.getCharSequence("TEXT06");
		        CharSequence cs_data11 = extras.getCharSequence("TEXT11");
		        CharSequence cs_data12 = extras.getCharSequence("TEXT12");
		        CharSequence cs_data200 = extras.getCharSequence("TEXT200");
		        
		        option_intent.putExtra("TEXT02",cs_data02);
		        option_intent.putExtra("TEXT03",cs_data03);
		        option_intent.putExtra("TEXT04",cs_data04);
		        option_intent.putExtra("TEXT05",cs_data05);
		        option_intent.putExtra("TEXT06",cs_data06);
		        option_intent.putExtra("TEXT11",cs_data11);
		        option_intent.putExtra("TEXT12",cs_data12);
		        option_intent.putExtra("TEXT200",cs_data200);
		        
				startActivity(option_intent);
				finish();
	      		break;	      		
	      		
			default:
				break;
			}
			
			// Returns true for every item, including groups that matched no case.
			return true;
		}
	
	@Override
	public void onPause(){
		// The ad view is paused before the superclass and resumed after it in onResume, which
		// brackets the time the activity is in the foreground.
		if (adView != null) {
           adView.pause();
		}
		super.onPause(); 
	}

	@Override
	public void onResume(){
		super.onResume();
		
		if (adView != null) {
			adView.resume();
		}	
	}

}
