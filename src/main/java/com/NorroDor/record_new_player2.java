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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the same distinct player names as record_new_player1 but keeps the "Player List" entry
 * first, sorts the names after it and passes a CharSequence array to PlayerListItemClick.
 */
public class record_new_player2 extends Activity {
	
	/**
	 * Created in onCreate; the lifecycle methods check it for null before use.
	 */
	private AdView adView;
	private static final Object[] wToast = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
		// Overwrites the launching intent's data, so mUri is always the provider URI.
		getIntent().setData(Uri.parse("content://com.NorroDor.testprovider"));
		Uri mUri = getIntent().getData();
		
		// Reuses the record_new_player1 layout, which must provide LinearLayout00 and ListView01.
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
		
		// A null projection returns all columns in provider order. The cursor is handed back and
		// closed explicitly after the four passes.
		Cursor cursor = managedQuery(mUri,null,null,null,null);	
		
        // Every pass rewinds to row 0 first; without it, the next pass would start past the last
        // row.
        cursor.moveToFirst();      
        //Playernameの配列に変換
        String[] student_array101 = new String[cursor.getCount()];        
              
  		for(int x = 0; x < student_array101.length; x++){
  			// Reads column 3 of row x; the following passes read columns 4, 5 and 6.
  			String username_1 = cursor.getString(3);
  			student_array101[x] = username_1;
  			cursor.moveToNext();
  		}
		
  		
  		cursor.moveToFirst();      
        //Playernameの配列に変換
        String[] student_array201 = new String[cursor.getCount()];        
              
  		for(int x = 0; x < student_array201.length; x++){
  			String username_2 = cursor.getString(4);
  			student_array201[x] = username_2;
  			cursor.moveToNext();
  		}				

  		// The joined order is all column-3 names, then column 4, then 5, then 6, and it decides
  		// which copy of a repeated name is kept.
  		List<String> list = new ArrayList<String>(Arrays.asList(student_array101));
		// リスト連結
		list.addAll(Arrays.asList(student_array201));
		
		
  		cursor.moveToFirst();      
        //Playernameの配列に変換
        String[] student_array301 = new String[cursor.getCount()];        
              
  		for(int x = 0; x < student_array301.length; x++){
  			String username_3 = cursor.getString(5);			
  			student_array301[x] = username_3;
  			cursor.moveToNext();
  		}
  		// リスト連結
  		list.addAll(Arrays.asList(student_array301));
  		
  		
  		
  		cursor.moveToFirst();      
        //Playernameの配列に変換
        String[] student_array401 = new String[cursor.getCount()];        
              
  		for(int x = 0; x < student_array401.length; x++){
  			String username_4 = cursor.getString(6);			
  			student_array401[x] = username_4;
  			cursor.moveToNext();
  		}
  		
  		// stopManagingCursor comes before close so the activity does not later requery a closed
  		// cursor.
  		stopManagingCursor(cursor);
  		cursor.close();
		// リスト連結
  		list.addAll(Arrays.asList(student_array401));
		// リスト→配列の変換
		Object[] obj = list.toArray();
		
		// Each cast succeeds because the list holds only Strings.
		String student_array501[] = new String[obj.length]; 
		
		for (int j = 0; j < obj.length; j++) {
			student_array501[j] = (String)obj[j];
        }
		        		
		
		//素のplayername配列student_array501を整理し重複のないplayername配列username_array102を作る。
		//先頭は"Player List"になっている。
		String username_array102[] = {"Player List"}; 
		
		// Unlike the other player screen, the result array itself keeps the seeded header at index
		// 0. A name joins only if no equal entry is already present, so a player literally named
		// "Player List" merges with the header.
		for(int h =0; h < student_array501.length; h++){
			int rep = 0;
			for(int k = 0;k < username_array102.length;k++){
	    		// equals is an exact match, so case or spacing differences keep both names.
	    		if(student_array501[h].equals(username_array102[k]))
	    			rep++;
	    	}
			if(rep ==0){
				 String[] array102 = new String[username_array102.length+1];				 
				 array102[array102.length-1] = student_array501[h];
				 System.arraycopy(username_array102, 0, array102, 0, username_array102.length);
			     username_array102 = array102;
			}
		}
		
	
		
   		//username_array102をコピーしてソートし、配列player_list104を作る。
   		String player_list104[] = new String[username_array102.length];
	
		// Works on a copy so the range sort below reorders player_list104 and leaves
		// username_array102 as it is. Example: names Bob, Ann, Bob give username_array102 =
		// [Player List, Bob, Ann], and the sorted copy is [Player List, Ann, Bob]. With no rows
		// only [Player List] remains, and the sort range 1..1 is empty.
		for (int j = 0; j < player_list104.length; j++) {
		 	player_list104[j] = username_array102[j];
        }	
		// Only the names after "Player List" are sorted, so it stays first.
		Arrays.sort(player_list104, 1, player_list104.length);
		
		//プレーヤーリスト
     	CharSequence player_list101[] = new CharSequence[player_list104.length]; 
				
		//player_list104をCharSequence配列にコピー
		for(int i = 0;i < player_list101.length;i++){		
    		String addc= player_list104[i];
			// The cast widens String to CharSequence, so it cannot fail.
			player_list101[i] = (CharSequence)addc;
		}	
		
		//Unknown error についてのエラーメッセージの摘出
			Resources res = getResources();
		// Loaded only to be passed to PlayerListItemClick.
		final String player_002 = res.getString(R.string.text_wrong_data);
		
		ListView listView  = (ListView) findViewById(R.id.ListView01);
		
		// List に入れてよいのは Mapのインスタンスのみ ----ListView（プレーヤー名を表示する内容）
	 	List list_score = new ArrayList(); 
		//---------listview のタイトルを作り出している。
	    for( CharSequence title : player_list101 ) {	   		
	      	// One map per entry, the header included, under the adapter's from-key "col1".
	      	Map map = new HashMap();			          
	   		map.put( "col1", title); 	   		
	      	list_score.add( map );		
	      }       
		
		// ----SimpleAdapterの定義 
		SimpleAdapter adapter = new SimpleAdapter(
				this,                      
				list_score,  
				R.layout.list_row, // layout定義ファイル"list_row"
				new String[]{ "col1" }, // Itemのキー
				new int[]{ R.id.TextView01 } // layoutファイルの定義項目
		);
		
		// Bind to our new adapter.
		listView.setAdapter(adapter);
		 // PlayerListItemClick gets the same array that filled list_score, in the same order, so
		 // position 0 is the header and position n is the nth sorted name.
		 listView.setOnItemClickListener(new PlayerListItemClick(this, player_list101, player_002));	        
      
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// The group ids 0 and 1 are what onOptionsItemSelected switches on.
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

			    // Back is consumed: seven extras, TEXT02 to TEXT12, are copied to recordnewfile
			    // and this activity finishes.
			    case KeyEvent.KEYCODE_BACK:
			    	
			    	Intent intent = new Intent();
			    	
				    //場所の指定
			    	intent.setClass(this, recordnewfile.class); 
			    	
					Intent start_intent = getIntent();
					// getCharSequence returns null for an absent key, and the null is forwarded
					// unchanged.
					Bundle extras = start_intent.getExtras();
					CharSequence cs_data02 = extras.getCharSequence("TEXT02");
			        CharSequence cs_data03 = extras.getCharSequence("TEXT03");
			        CharSequence cs_data04 = extras.getCharSequence("TEXT04");
			        CharSequence cs_data05 = extras.getCharSequence("TEXT05");
			        CharSequence cs_data06 = extras.getCharSequence("TEXT06");
			        CharSequence cs_data11 = extras.getCharSequence("TEXT11");
			        CharSequence cs_data12 = extras.getCharSequence("TEXT12");
			        
			        intent.putExtra("TEXT02",cs_data02);
			        intent.putExtra("TEXT03",cs_data03);
			        intent.putExtra("TEXT04",cs_data04);
			        intent.putExtra("TEXT05",cs_data05);
			        intent.putExtra("TEXT06",cs_data06);
			        intent.putExtra("TEXT11",cs_data11);
			        intent.putExtra("TEXT12",cs_data12);
     
			        startActivity(intent);
			    	
			        finish();
			        resendreturn = true; 

			    	    	break;

				default:
					// Every other key gets the default handling.
					resendreturn = super.onKeyDown(keyCode, event);
					break;
		    }
		    
		    return resendreturn;
		}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent option_intent = new Intent();
		
		// Dispatch is by group id, equal to the item id for both items.
		switch (item.getGroupId()) {
		
		// ----Home に戻る
		case 0:
			option_intent.setClass(this, NorroDor.class); // 場所の指定
			startActivity(option_intent);
			finish();
			break;
      	
		// ----１つ前に戻る
      	case 1:
      		
      		// Forwards the same seven extras as the Back key, so keep the two key lists in step.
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
	        
	        option_intent.putExtra("TEXT02",cs_data02);
	        option_intent.putExtra("TEXT03",cs_data03);
	        option_intent.putExtra("TEXT04",cs_data04);
	        option_intent.putExtra("TEXT05",cs_data05);
	        option_intent.putExtra("TEXT06",cs_data06);
	        option_intent.putExtra("TEXT11",cs_data11);
	        option_intent.putExtra("TEXT12",cs_data12);
	        
			startActivity(option_intent);
			finish();
      		break;	      		
      		
		default:
			break;
		}
		
		// Returns true for every item, including unmatched groups.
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
