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
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class record_new_player1 extends Activity {
	
	/**
	 * Created in onCreate; the null checks in the lifecycle methods cover calls that come before
	 * it exists.
	 */
	private AdView adView;
	private static final Object[] wToast = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
		// Overwrites the launching intent's data, so mUri is always the provider URI.
		getIntent().setData(Uri.parse("content://com.NorroDor.testprovider"));
		Uri mUri = getIntent().getData();
		
		// The layout is set before any findViewById call, which is the order that matters here.
		setContentView(R.layout.record_new_player1);

		//bannar
		adView = new AdView(this);
		adView.setAdUnitId(AdRequestFactory.getAdUnitId());
		
		adView.setAdSize(AdSize.BANNER);
		
		LinearLayout layout = (LinearLayout)findViewById(R.id.LinearLayout00);
		layout.addView(adView);	
		
		AdRequest r = new AdRequest.Builder().build();
		adView.loadAd(r);	
		
		//クエリー用の引数
		String[] projection = new String[]{
			"_id" ,
			"user_name" ,
			"telephone" ,
			"player01" ,
			"player02" ,
			"player03" ,
			"player04"
		};
		
		// A null projection returns all columns in provider order. This cursor is released
		// explicitly below rather than left to the activity.
		Cursor cursor = managedQuery(mUri,null,null,null,null);	
		
        // Each of the four passes starts with moveToFirst so it reads from row 0 again. Without
        // the rewind, later passes would begin past the last row.
        cursor.moveToFirst();      
        //Playernameの配列に変換
        String[] player_array101 = new String[cursor.getCount()];        
              
  		for(int x = 0; x < player_array101.length; x++){
  			// Reads column 3 of row x; the next three passes read columns 4, 5 and 6 the same way.
  			String username_1 = cursor.getString(3);
  			player_array101[x] = username_1;
  			cursor.moveToNext();
  		}
		
  		
  		cursor.moveToFirst();      
        //Playernameの配列に変換
        String[] player_array201 = new String[cursor.getCount()];        
              
  		for(int x = 0; x < player_array201.length; x++){
  			String username_2 = cursor.getString(4);
  			player_array201[x] = username_2;
  			cursor.moveToNext();
  		}				

  		// The joined list holds all column-3 names, then all column-4 names, and so on. This order
  		// decides which duplicate counts as the first one.
  		List<String> list = new ArrayList<String>(Arrays.asList(player_array101));
		// リスト連結
		list.addAll(Arrays.asList(player_array201));
		
		
  		cursor.moveToFirst();      
        //Playernameの配列に変換
        String[] player_array301 = new String[cursor.getCount()];        
              
  		for(int x = 0; x < player_array301.length; x++){
  			String username_3 = cursor.getString(5);			
  			player_array301[x] = username_3;
  			cursor.moveToNext();
  		}
  		// リスト連結
  		list.addAll(Arrays.asList(player_array301));
  		
  		
  		
  		cursor.moveToFirst();      
        //Playernameの配列に変換
        String[] player_array401 = new String[cursor.getCount()];        
              
  		for(int x = 0; x < player_array401.length; x++){
  			String username_4 = cursor.getString(6);			
  			player_array401[x] = username_4;
  			cursor.moveToNext();
  		}
  		
  		// stopManagingCursor takes the cursor back from the activity before close, so the activity
  		// does not later requery or reuse a closed cursor.
  		stopManagingCursor(cursor);
  		cursor.close();
		// リスト連結
  		list.addAll(Arrays.asList(player_array401));
		// リスト→配列の変換
		Object[] obj = list.toArray();
		
		// Copies the Object array into a String array one element at a time. Each cast succeeds
		// because the list holds only Strings.
		String player_array501[] = new String[obj.length]; 
		
		for (int j = 0; j < obj.length; j++) {
			player_array501[j] = (String)obj[j];
        }
		        		
		
		//素のplayername配列player_array501を整理しA-Zの昇順でplayernameのArrayList player_array502を作る。
		ArrayList player_array502 = new ArrayList(); 
		//重複チェック用の配列。先頭は"Player List"になっている。
		String username_array102[] = {"Player List"}; 
		
		// Keeps the first occurrence of each name, with "Player List" seeded so it never enters
		// player_array502. Example: two rows whose columns 3 to 6 are (Ann, Bob, Cy, Dee) and
		// (Bob, Ann, Eve, Cy) give the joined order Ann, Bob, Bob, Ann, Cy, Eve, Dee, Cy. The
		// names kept are Ann, Bob, Cy, Eve, Dee, and after sorting Ann, Bob, Cy, Dee, Eve.
		for(int h =0; h < player_array501.length; h++){
			int rep = 0;
			for(int k = 0;k < username_array102.length;k++){
	    		// equals is an exact match, so names differing only in case or spacing both stay.
	    		if(player_array501[h].equals(username_array102[k]))
	    			rep++;
	    	}
			if(rep ==0){
				 String[] array102 = new String[username_array102.length+1];				 
				 array102[array102.length-1] = player_array501[h];
				 System.arraycopy(username_array102, 0, array102, 0, username_array102.length);
			     username_array102 = array102;
			     player_array502.add(player_array501[h]);	
			}
		}
		
			// Natural String order compares UTF-16 code units, so every uppercase ASCII letter
			// sorts before any lowercase one.
			Collections.sort(player_array502);
       		//---リスト表示用のデータ準備---	 
        
    		//Unknown error についてのエラーメッセージの摘出
		Resources res = getResources();
		final String player_002 = res.getString(R.string.text_wrong_data);
                
		ListView listView  = (ListView) findViewById(R.id.ListView01);
		
		// List に入れてよいのは Mapのインスタンスのみ ----ListView（プレーヤー名を表示する内容）
	 	ArrayList list_score = new ArrayList(); 
		//---------listview のタイトルを作り出している。
	    for( int i = 0; i < player_array502.size(); i++ ) {	   		
	      	// One map per name; the key "col1" must match the from-key passed to SimpleAdapter.
	      	Map map = new HashMap();			          
	   		map.put( "col1", player_array502.get(i)); 	   		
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
		 // PlayerItemClick gets the list of maps that backs the adapter, so a clicked position
		 // maps to the name displayed there.
		 listView.setOnItemClickListener(new PlayerItemClick(this, list_score));	        
      
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// The group ids 0 and 1 here are what onOptionsItemSelected dispatches on.
		menu.add(0,0,0,"Home").setIcon(R.drawable.home).setTitle(R.string.RecF_widget50);
    	menu.add(1,1,1,"Previous").setIcon(android.R.drawable.ic_menu_revert).setTitle(R.string.RecFG_widget51);
		return true;
		
	}
	
	@Override
	public void onDestroy() {
        // The ad view is released before the superclass teardown.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
	
	@Override
	 public boolean onKeyDown(int keyCode, KeyEvent event){

		    boolean resendreturn = false;

		    switch (keyCode) {

			    // Back is consumed. The launch extras are carried to recordnewfile and this
			    // activity finishes instead of calling super.onKeyDown.
			    case KeyEvent.KEYCODE_BACK:
			    	
			    	Intent intent = new Intent();
			    	
				    //場所の指定
			    	intent.setClass(this, recordnewfile.class); 
			    	
					Intent start_intent = getIntent();
					// An absent key yields null from getCharSequence, and that null is passed on
					// unchanged.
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
					// Every other key falls through to the default handling.
					resendreturn = super.onKeyDown(keyCode, event);
					break;
		    }
		    
		    return resendreturn;
		}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent option_intent = new Intent();
		
		// Dispatch is by group id, which matches the item id for both menu items.
		switch (item.getGroupId()) {
		
		// ----Home に戻る
		case 0:
			option_intent.setClass(this, NorroDor.class); // 場所の指定
			startActivity(option_intent);
			finish();
			break;
      	
		// ----１つ前に戻る
      	case 1:
      		
      		// Forwards the same eight extras as the Back key, so keep the two key lists in step.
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
		
		// Returns true for every item, even one whose group matched no case.
		return true;
	}
	
	
	@Override
	public void onPause() { 
		// The ad pauses before the superclass pause and resumes after the superclass resume.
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
