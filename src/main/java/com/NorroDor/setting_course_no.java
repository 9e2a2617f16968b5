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
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.NorroDor.ads.AdRequestFactory;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

public class setting_course_no extends Activity {

	OnClickListener backClickListener = null;//クリックリスナー
	OnClickListener previousClickListener = null;//クリックリスナー
	OnClickListener nextClickListener = null;//クリックリスナー
	OnClickListener saveClickListener = null;//クリックリスナー
	//*****変数宣言***************************************************************************

	// データベース
	public int courseId;

	private AdView adView;
	
    /** Called when the activity is first created. */    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_course_no);
        
        String[] projectionUser = {
				"_id",
				"user_name",
				"telephone",
				"player01",
				"player02",
				"player03",
				"player04"
        };
        
        String[] projection = {
				"_id",
				"user_name",
				"telephone",
				"address",
				"mail_address",
				"par01",
				"par02",
				"par03",
				"par04"
        };
        
        getIntent().setData(Uri.parse("content://com.NorroDor.testprovider"));
        Uri uriUser = getIntent().getData();
        // コースデータ用のURI
        getIntent().setData(Uri.parse("content://com.NorroDor.testprovider2"));
        
        // uri ends as the course-data provider because it is read after the second setData; the
        // Save listener captures it.
        Uri uri = getIntent().getData();

		//***** 広告バナー表示 *****************************************************
		adView = new AdView(this);
	    adView.setAdUnitId(AdRequestFactory.getAdUnitId()); 
	    // select banner size
	    adView.setAdSize(AdSize.BANNER);	
	    	    
	    LinearLayout contentLayout = (LinearLayout)findViewById(R.id.LinearLayout00);
	    contentLayout.addView(adView);
	    // Request an ad.
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);	

        TextView courseView = (TextView)findViewById(R.id.EditText02);
        TextView holeView = (TextView)findViewById(R.id.EditText03);
        TextView parLabel = (TextView)findViewById(R.id.EditText101);
        TextView parView = (TextView)findViewById(R.id.EditText102);
    
        Bundle extras = getIntent().getExtras();  
        // The fields are filled only when extras exist; the save handler reads the course and hole, so it
        // depends on these values being passed in.
        if (extras != null) {
            // フィールドデータの表示
            courseView.setText(extras.getCharSequence("TEXT02"));

            holeView.setText(extras.getCharSequence("TEXT03"));
                    
            // parView starts with the stored par; a digit button replaces it, or follows a lone "1".
            parView.setText(extras.getCharSequence("TEXT04"));

            // The label text is set in code only when extras are present; otherwise it keeps its
            // layout text.
            parLabel.setText("Par");
        }

        ((Button)findViewById(R.id.Button01)).setOnClickListener(new DigitButton1ClickListener(this, parView));
        ((Button)findViewById(R.id.Button02)).setOnClickListener(new DigitButton2ClickListener(this, parView));
        ((Button)findViewById(R.id.Button03)).setOnClickListener(new DigitButton3ClickListener(this, parView));
        ((Button)findViewById(R.id.Button04)).setOnClickListener(new DigitButton4ClickListener(this, parView));
        ((Button)findViewById(R.id.Button05)).setOnClickListener(new DigitButton5ClickListener(this, parView));
        ((Button)findViewById(R.id.Button06)).setOnClickListener(new DigitButton6ClickListener(this, parView));
        ((Button)findViewById(R.id.Button07)).setOnClickListener(new DigitButton7ClickListener(this, parView));
        ((Button)findViewById(R.id.Button08)).setOnClickListener(new DigitButton8ClickListener(this, parView));
        ((Button)findViewById(R.id.Button09)).setOnClickListener(new DigitButton9ClickListener(this, parView));
        ((Button)findViewById(R.id.Button10)).setOnClickListener(new DigitButton0ClickListener(this, parView));

        // Saveボタンをタップ
        ((Button)findViewById(R.id.Button11))
        .setOnClickListener(
        	new OnClickListener()
        	{
        		// courseView, holeView, parView, uri and projection are locals captured by this
        		// listener, so Save reads the views' current text at tap time, after any digit
        		// presses.
        		public void onClick(View v)
        		{
        			
					Intent intentSub =null;
					intentSub = new Intent();
					intentSub.setClass(setting_course_no.this, setting_course_02.class);
					
					// 選択されている行のIDを取得する
					String holeSql = "telephone=? AND address=?";
					// Without launch extras the views still hold their layout text, and that text
					// is what gets bound here.
					String[] holeArgs = { courseView.getText().toString(), holeView.getText().toString() };
					// The row is found by the displayed course and hole; with no such row courseId
					// stays 0, an _id no row has, and the update below changes nothing.
					Cursor cursor = managedQuery( uri, projection,holeSql,holeArgs, null);
					if (cursor.moveToFirst()) {
						courseId = Integer.parseInt(cursor.getString(0));
					}
					
					// データベースの更新処理 *****************************************
			    	String WHERE = "_id = ?";
					
					// The update targets a single _id; for example, a matching row with _id "12"
					// sets courseId to 12 and idArgs to {"12"}, so only that row's mail_address
					// changes.
					String[] idArgs = { String.valueOf( courseId ) };
					
					// ContentValuesは、リソースのセット値を定義する
					ContentValues values = new ContentValues();
					// mail_address holds the par, which setting_course_02 and setting_course_hole
					// both read as index 4 of the same projection; the text on screen is stored as
					// it is.
					values.put("mail_address", parView.getText().toString());

					// The screen moves on to setting_course_02 whatever number of rows update
					// reports.
					getContentResolver().update(uri, values, WHERE, idArgs);

					intentSub.putExtra("TEXT02",courseView.getText().toString());
					intentSub.putExtra("TEXT03",holeView.getText().toString());
					// This marker makes setting_course_02 look the row up again by course and
					// TEXT03, so it shows the par just saved.
					intentSub.putExtra("TEXT200",(CharSequence)"setting_course_no");
					startActivity(intentSub);
					// このアクティビティを終了
					finish();

        		}
        	}
        );

    }
    
	@Override
	public boolean onCreateOptionsMenu( Menu menu) {
		super.onCreateOptionsMenu(menu);
		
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
	        //Backキーが押されたらsetting_course_02へ戻る
	        Intent intent = new Intent();
			intent.setClass(this, setting_course_02.class);
	    	CharSequence text0=null;
	    	CharSequence text1=null;
	        Bundle extras = getIntent().getExtras();  
	
	        // The back key forwards the course and hole this screen received, not the views' text,
	        // and saves nothing.
	        text0 = extras.getCharSequence("TEXT02"); 
	        text1 = extras.getCharSequence("TEXT03"); 
	        intent.putExtra("TEXT02",text0);
	        intent.putExtra("TEXT03",text1);
	        intent.putExtra("TEXT200",(CharSequence)"setting_course_no");
	        startActivity(intent);                
	            
	        finish();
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
    		 // setting_course_02クラスを呼び出し
    		    intentSub.setClass(this, setting_course_02.class);

    	    	CharSequence text0=null;
    	    	CharSequence text1=null;
    	        Bundle extras = getIntent().getExtras();
    	        
            	// The Previous item passes the same keys as the back key, so both routes reach the
            	// same setting_course_02 branch without saving.
            	text0 = extras.getCharSequence("TEXT02");
            	text1 = extras.getCharSequence("TEXT03");
            	intentSub.putExtra("TEXT02",text0);
            	intentSub.putExtra("TEXT03",text1);
            	intentSub.putExtra("TEXT200",(CharSequence)"setting_course_no");
		        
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
	  
	  /**
	   * onResume calls the activity's own resume first and only then resumes the banner that
	   * onPause paused.
	   */
	  @Override
	  public void onResume() {
	      super.onResume();
	      if (adView != null) {
	          adView.resume();
	      }
	  }

}
