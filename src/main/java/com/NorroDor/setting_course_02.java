package com.NorroDor;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.NorroDor.ads.AdRequestFactory;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

public class setting_course_02 extends Activity {

	OnClickListener backClickListener = null;//クリックリスナー
	OnClickListener previousClickListener = null;//クリックリスナー
	OnClickListener nextClickListener = null;//クリックリスナー
	OnClickListener saveClickListener = null;//クリックリスナー
	//*****変数宣言***************************************************************************

	// データベース
	public int courseId;
	// Shown when the course has no row for the hole: hole 1, and the par "0" that a new round
	// gives a hole with no stored par.
	public String hole = "1";
	public String par = "0";

	private AdView adView;
    /** Called when the activity is first created. */    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_course_02);
    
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
        
    	// Extras are read before the intent's data is overwritten below; setData does not touch
    	// them.
    	Bundle extras = getIntent().getExtras();
			
        getIntent().setData(Uri.parse("content://com.NorroDor.testprovider"));
        // The intent's data is set twice, so uriUser keeps the first provider, while uri, read
        // after the second setData, is the course-data provider used by every query here and
        // passed to the two listeners at the end.
        Uri uriUser = getIntent().getData();
        // コースデータ用のURI
        getIntent().setData(Uri.parse("content://com.NorroDor.testprovider2"));
        
        Uri uri = getIntent().getData();

        TextView courseView = (TextView)findViewById(R.id.EditText02);
        TextView holeView = (TextView)findViewById(R.id.EditText03);
        TextView parView = (TextView)findViewById(R.id.EditText04);

    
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

        
		// The string is fetched once here and handed to both listeners that step the hole.
		String noDataMessage = getResources().getString(R.string.text_no_data);

        // Without extras no row is loaded, so courseId, hole and par keep their
        // defaults and the fields keep their layout text.
        if (extras != null) {
            CharSequence text=null;
            
            text = extras.getCharSequence("TEXT200");
            // The three branches each re-read TEXT200 and compare it to a different literal, so at
            // most one of them runs.
            if (text.equals("previous")){
            	
                CharSequence text1=null;
                
            	text1 = extras.getCharSequence("TEXT02"); 
        		
        		String sql;
        		// address is written into the selection as the literal '1' rather than bound as a
        		// parameter, so only the course name goes in sqlArgs.
        		sql = "telephone=? AND address='1'";
        		String[] sqlArgs = { (String)text1 };
        		Cursor cursor = managedQuery( uri, projection,sql,sqlArgs, null);    
           		
        		// 変数の初期化
        		// With no matching row the defaults stay. Column 0 is _id, parsed as an int.
        		if (cursor.moveToFirst()) {
        			courseId = Integer.parseInt(cursor.getString(0));
        			// Column indices follow projection: 3 is address, which is the hole, and 4 is
        			// mail_address, which holds the par.
        			hole = cursor.getString(3);
        			par = cursor.getString(4);
        		}
        		
        		// stopManagingCursor comes before close so the activity does not later deactivate,
        		// requery or close this cursor itself.
        		stopManagingCursor(cursor);
        		cursor.close();
        		
        		// フィールドデータの表示
        		courseView.setText((String)text1);
        		holeView.setText(hole);
        		parView.setText(par);
            		
            } 
            text = extras.getCharSequence("TEXT200");
            if (text.equals("setting_course_hole")){
            	
                CharSequence text2=null;
            	
            	text2 = extras.getCharSequence("TEXT02"); 
        		CharSequence text3=null;
        		text3 = extras.getCharSequence("TEXT03"); 

        		String sql;
        		sql = "telephone=? AND address=?";
        		String[] sqlArgs = { (String)text2, (String)text3 };
        		// Unlike the previous branch, the hole comes from TEXT03 and is bound as the
        		// second argument; for example, course "X" with hole "7" selects the row whose
        		// address is '7'.
        		Cursor cursor = managedQuery( uri, projection,sql,sqlArgs, null);    
           		
        		// 変数の初期化
        		if (cursor.moveToFirst()) {
        			courseId = Integer.parseInt(cursor.getString(0));
        			// Only courseId and par are taken from the row; holeView shows TEXT03 as
        			// passed, so the hole field keeps the requested number even when no row
        			// matches.
        			par = cursor.getString(4);
        		}
        		
        		stopManagingCursor(cursor);
        		cursor.close();
        		
        		// フィールドデータの表示
        		courseView.setText((String)text2);
        		holeView.setText((String)text3);
        		parView.setText(par);
            		
            }  
            text = extras.getCharSequence("TEXT200");
            // When this is reached after a Save in setting_course_no, the par read here is the
            // value that screen has just written to mail_address.
            if (text.equals("setting_course_no")){
            	
                CharSequence text5=null;
            	
            	text5 = extras.getCharSequence("TEXT02"); 
        		CharSequence text6=null;
        		text6 = extras.getCharSequence("TEXT03"); 

        		String sql;
        		sql = "telephone=? AND address=?";
        		String[] sqlArgs = { (String)text5, (String)text6 };
        		Cursor cursor = managedQuery( uri, projection,sql,sqlArgs, null);    
           		
        		// 変数の初期化
        		if (cursor.moveToFirst()) {
        			courseId = Integer.parseInt(cursor.getString(0));
        			par = cursor.getString(4);
        		}
        		
        		stopManagingCursor(cursor);
        		cursor.close();
        		
        		// フィールドデータの表示
        		courseView.setText((String)text5);
        		holeView.setText((String)text6);
        		parView.setText(par);
            		
            } 
        }
        
        ((Button)findViewById(R.id.widget52))
        .setOnClickListener(new HoleDecrementClick2(this, holeView, courseView, noDataMessage));
        ((Button)findViewById(R.id.widget53))
        .setOnClickListener(new HoleIncrementClick2(this, holeView, courseView, noDataMessage));
        ((Button)findViewById(R.id.widget51))
        .setOnClickListener(new CourseToHoleClick(this, courseView, holeView));
        // parView opens its own listener, which gets both key fields and the displayed par
        // view.
        parView.setOnClickListener(new CourseToNumberClick(this, courseView, holeView, parView));
        ((Button)findViewById(R.id.widget441))
        .setOnClickListener(new MailCountDecrementClick(this, courseView, holeView, uri, projection, parView));
        ((Button)findViewById(R.id.widget442))
        .setOnClickListener(new MailCountIncrementClick(this, courseView, holeView, uri, projection, parView));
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
			Intent intentSub = null;
			intentSub = new Intent();
			// Back always opens a fresh course list, because setting_course_01 finished itself
			// when it opened this screen.
			intentSub.setClass(this, setting_course_01.class);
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
	 
		 // The two menu items sit in separate groups because the dispatch here is on getGroupId().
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
    		 // setting_course_01クラスを呼び出し
    		    intentSub.setClass(this, setting_course_01.class);

    	        // EditText01 is read from this layout and sent as TEXT01; setting_course_01 as
    	        // shown reads no extras and rebuilds its list from the provider.
    	        TextView E1 = (TextView)findViewById(R.id.EditText01);
    	        intentSub.putExtra("TEXT01",(CharSequence)E1.getText().toString());
    	        
    	        startActivity(intentSub);
    	        // このアクティビティを終了
    	        finish();
			
		 break;
		 
		 }
	 
		 return true;
	}    
	
	
	@Override
	  public void onPause() {
	      // The banner is paused before the activity's own pause and resumed after its own resume,
	      // so it runs only while the screen is in the foreground.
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
