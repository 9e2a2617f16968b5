package com.NorroDor;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.NorroDor.ads.AdRequestFactory;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

public class setting_course_hole extends Activity {

	OnClickListener backClickListener = null;//クリックリスナー
	OnClickListener previousClickListener = null;//クリックリスナー
	OnClickListener nextClickListener = null;//クリックリスナー
	OnClickListener saveClickListener = null;//クリックリスナー
	//*****変数宣言***************************************************************************

	private AdView adView;
	
    /** Called when the activity is first created. */    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_course_hole);
        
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
        
        // As in setting_course_02, the second setData wins, so uri is the course-data provider and
        // uriUser keeps the first one.
        getIntent().setData(Uri.parse("content://com.NorroDor.testprovider"));
        Uri uriUser = getIntent().getData();
        // コースデータ用のURI
        getIntent().setData(Uri.parse("content://com.NorroDor.testprovider2"));
        
        Uri uri = getIntent().getData();

		//***** 広告バナー表示 *****************************************************
		adView = new AdView(this);
	    // The banner is appended as the last child of LinearLayout00, after the views the layout
	    // itself declares.
	    adView.setAdUnitId(AdRequestFactory.getAdUnitId()); 
	    // select banner size
	    adView.setAdSize(AdSize.BANNER);	
	    	    
	    LinearLayout contentLayout = (LinearLayout)findViewById(R.id.LinearLayout00);
	    contentLayout.addView(adView);
	    // Request an ad.
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);	

        // TextArea取得
        TextView frontHoleView = (TextView)findViewById(R.id.TextView11);
        TextView frontParView = (TextView)findViewById(R.id.TextView12);
        TextView backHoleView = (TextView)findViewById(R.id.TextView21);
        TextView backParView = (TextView)findViewById(R.id.TextView22);
        TextView totalParView = (TextView)findViewById(R.id.TextView100);

        CharSequence text=null;
        String course="";
        String hole="";
		
    	Bundle extras = getIntent().getExtras();  
        if (extras != null) {
        	text = extras.getCharSequence("TEXT02"); 
    		course = (String)text;
    		
    		text = extras.getCharSequence("TEXT03"); 
    		hole = (String)text;
    		
        }        
        
        String top = " H. Par #1  #2  #3  #4\n";
        String bottom = " H. Par #1  #2  #3  #4\n";
        // Each column text starts with its heading line and every hole found adds one line, so the
        // hole and par columns of one side stay aligned row by row.
        String topHole = "Hole\n";
        String btmHole = "Hole\n";
        String topPar = "Par\n";
        String btmPar = "Par\n";
        // sum collects the par of every hole that has a row, front and back together.
        int sum = 0;

		Cursor cursor;
       	String sql;
    	sql = "telephone=?";
    	cursor = managedQuery( uri, projection,sql,new String[] { course }, null);
    	// 18ホール分のデータを1ホールずつ読み込む
		for (int n = 0; n < 18; n++) {
    	   	// The loop index is 0-based while addresses are 1-based, so pass n reads address n +
    	   	// 1: n = 0 is hole 1 and n = 17 is hole 18.
    	   	sql = "telephone=? AND address=?";
    	   	String[] holeArgs = { course, String.valueOf(n + 1) };
    	   	Cursor holeCursor = managedQuery( uri, projection,sql,holeArgs, null);    
    		
			// 変数の初期化
			if(!holeCursor.moveToFirst()) continue;
			
			// n from 0 to 8 are holes 1 to 9, the front list; n from 9 to 17 pass the second test,
			// so each hole found goes to exactly one side.
			if(n  >= 0 && n <= 8){
				top += " " + holeCursor.getString(3) + "    " + holeCursor.getString(4) + "    " + holeCursor.getString(5) + "    " + holeCursor.getString(6) + "    " + holeCursor.getString(7) + "    " + holeCursor.getString(8) + "\n";
				// Front hole numbers get a leading space and back ones none, so " 1" and "10" are
				// both two characters wide and the columns line up.
				topHole += " " + holeCursor.getString(3) + "\n";
				// Par is column 4, mail_address, the same column setting_course_no saves the par
				// into.
				topPar += " " + holeCursor.getString(4) + "\n";
			}
			
			if(n  > 8 && n <= 18){
				bottom += "" + holeCursor.getString(3) + "    " + holeCursor.getString(4) + "    " + holeCursor.getString(5) + "    " + holeCursor.getString(6) + "    " + holeCursor.getString(7) + "    " + holeCursor.getString(8) + "\n";
				btmHole += "" + holeCursor.getString(3) + "\n";
				btmPar += " " + holeCursor.getString(4) + "\n";
			}
			
			// Par is read as a float and added with an int cast; for pars 4, 3, 5 the running sum
			// is 12. The shown total is the sum of the holes listed.
			sum = (int) (sum + holeCursor.getFloat(4));
			float one = holeCursor.getFloat(5);
			float two = holeCursor.getFloat(6);
			float three = holeCursor.getFloat(7);
			float four = holeCursor.getFloat(8);
			stopManagingCursor(holeCursor);
			holeCursor.close();
		}
		// holeCursor is closed in each pass that finds its hole; a hole without a row is left out
		// of the lists and the total, and its cursor stays with the activity.
		stopManagingCursor(cursor);
		cursor.close();
		
		// The total is shown as "Par:" followed by the integer; for example, front and back pars
		// of 36 each give "Par:72".
		totalParView.setText("Par:" + sum);
        // A course with no rows shows only the "Hole" and "Par" heading lines on each side and a
        // total of "Par:0".
        frontHoleView.setText(topHole);
        frontParView.setText(topPar);
        backHoleView.setText(btmHole);
        backParView.setText(btmPar);
		
        // 1 ボタンをタップ
        ((Button)findViewById(R.id.Button01))
        .setOnClickListener(
        	new OnClickListener()
        	{
        		// Pressing a hole button starts setting_course_02 in its "setting_course_hole"
        		// branch, which binds TEXT02 and TEXT03 as course and address, takes _id and par
        		// from the match, and shows TEXT03 as the hole even when no row exists.
        		public void onClick(View v)
        		{
					Intent intentSub =null;
					intentSub = new Intent();
					intentSub.setClass(setting_course_hole.this, setting_course_02.class);
					
					// The course is taken again from this activity's own intent at tap time; if
					// there are no extras, TEXT02 is left out and setting_course_02 receives null.
					Bundle extras = getIntent().getExtras();
					if (extras != null) {
						intentSub.putExtra("TEXT02",extras.getCharSequence("TEXT02"));
					}
					// ホール(Address)の入力
					String add = "1";
					// The hole goes in as a String cast to CharSequence, matching the
					// getCharSequence call and String cast in setting_course_02.
					intentSub.putExtra("TEXT03",(CharSequence)add);
					// This marker, not TEXT03 alone, makes setting_course_02 use TEXT03 as the
					// hole; with "previous" it would ignore TEXT03 and read hole 1.
					intentSub.putExtra("TEXT200",(CharSequence)"setting_course_hole");
					
			        // finish() follows, so this table leaves the back stack; setting_course_02's
			        // back key then goes to setting_course_01, not back here.
			        startActivity(intentSub);
			        // このアクティビティを終了
			        finish();
        		}	        		
        	}
        );
        
        // 2 ボタンをタップ
        ((Button)findViewById(R.id.Button02))
        .setOnClickListener(
        	new OnClickListener()
        	{
        		// Each button builds a new intent at tap time, so nothing carries over from an
        		// earlier press.
        		public void onClick(View v)
        		{
					Intent intentSub =null;
					intentSub = new Intent();
					intentSub.setClass(setting_course_hole.this, setting_course_02.class);
					
					// Only TEXT02 is copied from the launch intent; the hole this screen was
					// opened with is replaced by this button's own number.
					Bundle extras = getIntent().getExtras();
					if (extras != null) {
						intentSub.putExtra("TEXT02",extras.getCharSequence("TEXT02"));
					}
					// ホール(Address)の入力
					String add = "2";
					intentSub.putExtra("TEXT03",(CharSequence)add);
					intentSub.putExtra("TEXT200",(CharSequence)"setting_course_hole");
				
			        startActivity(intentSub);
			        // このアクティビティを終了
			        finish();
        		}
        	}
        );
        
        // 3 ボタンをタップ
        ((Button)findViewById(R.id.Button03))
        .setOnClickListener(
        	new OnClickListener()
        	{
        		public void onClick(View v)
        		{
					Intent intentSub =null;
					intentSub = new Intent();
					// setting_course_hole.this names the outer activity; a bare this inside the
					// listener would be the anonymous OnClickListener, which is not a Context.
					intentSub.setClass(setting_course_hole.this, setting_course_02.class);
					
					Bundle extras = getIntent().getExtras();
					if (extras != null) {
						intentSub.putExtra("TEXT02",extras.getCharSequence("TEXT02"));
					}
					// ホール(Address)の入力
					String add = "3";
					intentSub.putExtra("TEXT03",(CharSequence)add);
					intentSub.putExtra("TEXT200",(CharSequence)"setting_course_hole");
					
			        startActivity(intentSub);
			        // このアクティビティを終了
			        finish();
        		}
        	}
        );
        
        // 4 ボタンをタップ
        ((Button)findViewById(R.id.Button04))
        .setOnClickListener(
        	new OnClickListener()
        	{
        		public void onClick(View v)
        		{
					Intent intentSub =null;
					intentSub = new Intent();
					intentSub.setClass(setting_course_hole.this, setting_course_02.class);
					
					Bundle extras = getIntent().getExtras();
					if (extras != null) {
						intentSub.putExtra("TEXT02",extras.getCharSequence("TEXT02"));
					}
					// ホール(Address)の入力
					String add = "4";
					// The hole is sent as plain decimal text without padding, and
					// setting_course_02 binds that text against address.
					intentSub.putExtra("TEXT03",(CharSequence)add);
					intentSub.putExtra("TEXT200",(CharSequence)"setting_course_hole");
				
			        startActivity(intentSub);
			        // このアクティビティを終了
			        finish();
        		}
        	}
        );
        
        // 5 ボタンをタップ
        ((Button)findViewById(R.id.Button05))
        .setOnClickListener(
        	new OnClickListener()
        	{
        		public void onClick(View v)
        		{
					Intent intentSub =null;
					intentSub = new Intent();
					intentSub.setClass(setting_course_hole.this, setting_course_02.class);
					
					Bundle extras = getIntent().getExtras();
					if (extras != null) {
						intentSub.putExtra("TEXT02",extras.getCharSequence("TEXT02"));
					}
					// ホール(Address)の入力
					String add = "5";
					intentSub.putExtra("TEXT03",(CharSequence)add);
					intentSub.putExtra("TEXT200",(CharSequence)"setting_course_hole");
				
			        startActivity(intentSub);
			        // このアクティビティを終了
			        finish();
        		}
        	}
        );
        
        // 6 ボタンをタップ
        ((Button)findViewById(R.id.Button06))
        .setOnClickListener(
        	new OnClickListener()
        	{
        		public void onClick(View v)
        		{
					Intent intentSub =null;
					intentSub = new Intent();
					intentSub.setClass(setting_course_hole.this, setting_course_02.class);
					
					Bundle extras = getIntent().getExtras();
					if (extras != null) {
						intentSub.putExtra("TEXT02",extras.getCharSequence("TEXT02"));
					}
					// ホール(Address)の入力
					String add = "6";
					intentSub.putExtra("TEXT03",(CharSequence)add);
					intentSub.putExtra("TEXT200",(CharSequence)"setting_course_hole");
				
			        startActivity(intentSub);
			        // このアクティビティを終了
			        finish();
        		}
        	}
        );
        
        // 7 ボタンをタップ
        ((Button)findViewById(R.id.Button07))
        .setOnClickListener(
        	new OnClickListener()
        	{
        		public void onClick(View v)
        		{
					Intent intentSub =null;
					intentSub = new Intent();
					intentSub.setClass(setting_course_hole.this, setting_course_02.class);
					
					Bundle extras = getIntent().getExtras();
					if (extras != null) {
						intentSub.putExtra("TEXT02",extras.getCharSequence("TEXT02"));
					}
					// ホール(Address)の入力
					String add = "7";
					intentSub.putExtra("TEXT03",(CharSequence)add);
					intentSub.putExtra("TEXT200",(CharSequence)"setting_course_hole");
				
			        startActivity(intentSub);
			        // このアクティビティを終了
			        finish();
        		}
        	}
        );
        
        // 8 ボタンをタップ
        ((Button)findViewById(R.id.Button08))
        .setOnClickListener(
        	new OnClickListener()
        	{
        		public void onClick(View v)
        		{
					Intent intentSub =null;
					intentSub = new Intent();
					intentSub.setClass(setting_course_hole.this, setting_course_02.class);
					
					Bundle extras = getIntent().getExtras();
					if (extras != null) {
						intentSub.putExtra("TEXT02",extras.getCharSequence("TEXT02"));
					}
					// ホール(Address)の入力
					String add = "8";
					intentSub.putExtra("TEXT03",(CharSequence)add);
					intentSub.putExtra("TEXT200",(CharSequence)"setting_course_hole");
				
			        startActivity(intentSub);
			        // このアクティビティを終了
			        finish();
        		}
        	}
        );
        
        // 9 ボタンをタップ
        ((Button)findViewById(R.id.Button09))
        .setOnClickListener(
        	new OnClickListener()
        	{
        		public void onClick(View v)
        		{
					Intent intentSub =null;
					intentSub = new Intent();
					intentSub.setClass(setting_course_hole.this, setting_course_02.class);
					
					Bundle extras = getIntent().getExtras();
					if (extras != null) {
						intentSub.putExtra("TEXT02",extras.getCharSequence("TEXT02"));
					}
					// ホール(Address)の入力
					String add = "9";
					// Hole 9 is the last entry of the front list, pass n = 8 in the table loop.
					intentSub.putExtra("TEXT03",(CharSequence)add);
					intentSub.putExtra("TEXT200",(CharSequence)"setting_course_hole");
				
			        startActivity(intentSub);
			        // このアクティビティを終了
			        finish();
        		}
        	}
        );
        
        // 10 ボタンをタップ
        ((Button)findViewById(R.id.Button10))
        .setOnClickListener(
        	new OnClickListener()
        	{
        		// Hole 10 is the first entry of the back list, pass n = 9, the first value the
        		// second range test accepts.
        		public void onClick(View v)
        		{
					Intent intentSub =null;
					intentSub = new Intent();
					intentSub.setClass(setting_course_hole.this, setting_course_02.class);
					
					Bundle extras = getIntent().getExtras();
					if (extras != null) {
						intentSub.putExtra("TEXT02",extras.getCharSequence("TEXT02"));
					}
					// ホール(Address)の入力
					String add = "10";
					// Two-digit holes are still sent as text, "10" and not the number 10, since
					// setting_course_02 reads them with getCharSequence.
					intentSub.putExtra("TEXT03",(CharSequence)add);
					intentSub.putExtra("TEXT200",(CharSequence)"setting_course_hole");
				
			        startActivity(intentSub);
			        // このアクティビティを終了
			        finish();
        		}
        	}
        );
        
        // 11 ボタンをタップ
        ((Button)findViewById(R.id.Button11))
        .setOnClickListener(
        	new OnClickListener()
        	{
        		public void onClick(View v)
        		{
					Intent intentSub =null;
					intentSub = new Intent();
					intentSub.setClass(setting_course_hole.this, setting_course_02.class);
					
					Bundle extras = getIntent().getExtras();
					if (extras != null) {
						intentSub.putExtra("TEXT02",extras.getCharSequence("TEXT02"));
					}
					// ホール(Address)の入力
					String add = "11";
					intentSub.putExtra("TEXT03",(CharSequence)add);
					intentSub.putExtra("TEXT200",(CharSequence)"setting_course_hole");
				
			        startActivity(intentSub);
			        // このアクティビティを終了
			        finish();
        		}
        	}
        );
        
        // 12 ボタンをタップ
        ((Button)findViewById(R.id.Button12))
        .setOnClickListener(
        	new OnClickListener()
        	{
        		public void onClick(View v)
        		{
					Intent intentSub =null;
					intentSub = new Intent();
					intentSub.setClass(setting_course_hole.this, setting_course_02.class);
					
					Bundle extras = getIntent().getExtras();
					if (extras != null) {
						intentSub.putExtra("TEXT02",extras.getCharSequence("TEXT02"));
					}
					// ホール(Address)の入力
					String add = "12";
					intentSub.putExtra("TEXT03",(CharSequence)add);
					intentSub.putExtra("TEXT200",(CharSequence)"setting_course_hole");
				
			        startActivity(intentSub);
			        // このアクティビティを終了
			        finish();
        		}
        	}
        );
        
        // 13 ボタンをタップ
        ((Button)findViewById(R.id.Button13))
        .setOnClickListener(
        	new OnClickListener()
        	{
        		public void onClick(View v)
        		{
					Intent intentSub =null;
					intentSub = new Intent();
					intentSub.setClass(setting_course_hole.this, setting_course_02.class);
					
					Bundle extras = getIntent().getExtras();
					if (extras != null) {
						intentSub.putExtra("TEXT02",extras.getCharSequence("TEXT02"));
					}
					// ホール(Address)の入力
					String add = "13";
					intentSub.putExtra("TEXT03",(CharSequence)add);
					intentSub.putExtra("TEXT200",(CharSequence)"setting_course_hole");
				
			        startActivity(intentSub);
			        // このアクティビティを終了
			        finish();
        		}
        	}
        );
        
        // 14 ボタンをタップ
        ((Button)findViewById(R.id.Button14))
        .setOnClickListener(
        	new OnClickListener()
        	{
        		public void onClick(View v)
        		{
					Intent intentSub =null;
					intentSub = new Intent();
					intentSub.setClass(setting_course_hole.this, setting_course_02.class);
					
					Bundle extras = getIntent().getExtras();
					if (extras != null) {
						intentSub.putExtra("TEXT02",extras.getCharSequence("TEXT02"));
					}
					// ホール(Address)の入力
					String add = "14";
					intentSub.putExtra("TEXT03",(CharSequence)add);
					intentSub.putExtra("TEXT200",(CharSequence)"setting_course_hole");
				
			        startActivity(intentSub);
			        // このアクティビティを終了
			        finish();
        		}
        	}
        );
        
        // 15 ボタンをタップ
        ((Button)findViewById(R.id.Button15))
        .setOnClickListener(
        	new OnClickListener()
        	{
        		public void onClick(View v)
        		{
					Intent intentSub =null;
					intentSub = new Intent();
					intentSub.setClass(setting_course_hole.this, setting_course_02.class);
					
					Bundle extras = getIntent().getExtras();
					if (extras != null) {
						intentSub.putExtra("TEXT02",extras.getCharSequence("TEXT02"));
					}
					// ホール(Address)の入力
					String add = "15";
					intentSub.putExtra("TEXT03",(CharSequence)add);
					intentSub.putExtra("TEXT200",(CharSequence)"setting_course_hole");
				
			        startActivity(intentSub);
			        // このアクティビティを終了
			        finish();
        		}
        	}
        );
        
        // 16 ボタンをタップ
        ((Button)findViewById(R.id.Button16))
        .setOnClickListener(
        	new OnClickListener()
        	{
        		public void onClick(View v)
        		{
					Intent intentSub =null;
					intentSub = new Intent();
					intentSub.setClass(setting_course_hole.this, setting_course_02.class);
					
					Bundle extras = getIntent().getExtras();
					if (extras != null) {
						intentSub.putExtra("TEXT02",extras.getCharSequence("TEXT02"));
					}
					// ホール(Address)の入力
					String add = "16";
					intentSub.putExtra("TEXT03",(CharSequence)add);
					intentSub.putExtra("TEXT200",(CharSequence)"setting_course_hole");
				
			        startActivity(intentSub);
			        // このアクティビティを終了
			        finish();
        		}
        	}
        );
        
        // 17 ボタンをタップ
        ((Button)findViewById(R.id.Button17))
        .setOnClickListener(
        	new OnClickListener()
        	{
        		public void onClick(View v)
        		{
					Intent intentSub =null;
					intentSub = new Intent();
					intentSub.setClass(setting_course_hole.this, setting_course_02.class);
					
					Bundle extras = getIntent().getExtras();
					if (extras != null) {
						intentSub.putExtra("TEXT02",extras.getCharSequence("TEXT02"));
					}
					// ホール(Address)の入力
					String add = "17";
					intentSub.putExtra("TEXT03",(CharSequence)add);
					intentSub.putExtra("TEXT200",(CharSequence)"setting_course_hole");
				
			        startActivity(intentSub);
			        // このアクティビティを終了
			        finish();
        		}
        	}
        );
        
        // 18 ボタンをタップ
        ((Button)findViewById(R.id.Button18))
        .setOnClickListener(
        	new OnClickListener()
        	{
        		public void onClick(View v)
        		{
					Intent intentSub =null;
					intentSub = new Intent();
					intentSub.setClass(setting_course_hole.this, setting_course_02.class);
					
					Bundle extras = getIntent().getExtras();
					if (extras != null) {
						intentSub.putExtra("TEXT02",extras.getCharSequence("TEXT02"));
					}
					// ホール(Address)の入力
					String add = "18";
					// Hole 18 matches the loop's last pass, n = 17, so the buttons cover exactly
					// the holes the table reads.
					intentSub.putExtra("TEXT03",(CharSequence)add);
					intentSub.putExtra("TEXT200",(CharSequence)"setting_course_hole");
				
			        startActivity(intentSub);
			        // このアクティビティを終了
			        finish();
        		}
        	}
        );
		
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
	    	CharSequence text=null;
	        // Extras are read afresh; when there are none, the branch below is skipped and the
	        // activity only finishes.
	        Bundle extras = getIntent().getExtras();  
	
	        if (extras != null) {
	        	text = extras.getCharSequence("TEXT02"); 
	    		CharSequence course = text;
	    		
	    		text = extras.getCharSequence("TEXT03"); 
	    		// hole is a String here and goes through putExtra(String, String);
	    		// setting_course_02 still reads it with getCharSequence, which a String satisfies.
	    		String hole = (String)text;
				
				Intent intent = new Intent();
				intent.setClass(setting_course_hole.this, setting_course_02.class);
				intent.putExtra("TEXT02",course);
				intent.putExtra("TEXT03",hole);
				// Sends setting_course_02 back with the same course and hole, through its
				// setting_course_hole branch.
				intent.putExtra("TEXT200",(CharSequence)"setting_course_hole");
	            startActivity(intent);
	        }      
	        // finish() runs whether or not an intent was started, and returning true keeps the
	        // default back handling from running as well.
	        finish();
	            return true;
	        }
	    return super.onKeyDown(keyCode, event);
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
	      // The activity's own resume comes first, then the banner's, mirroring onPause, where the
	      // banner pauses first.
	      super.onResume();
	      if (adView != null) {
	          adView.resume();
	      }
	  }

}
