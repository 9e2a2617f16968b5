/*
 * Confirmation screen for restoring a chosen backup file. It shows the path and name that
 * setting_restore passes under TEXT01 and TEXT02, and it adds a banner ad. The load button is
 * wired to RestoreBackupClickListener, which gets the path view, two provider URIs and the message
 * texts. The back key returns to the file browser.
 */
package com.NorroDor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.NorroDor.ads.AdRequestFactory;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

public class setting_restore2 extends Activity {

	public String header = 
			"Inport\n";

    
//ads追加
    	private AdView adView;
//ads end
    	

    	public String fileName = "";
		@Override
		public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
        setContentView(R.layout.setting_restore2);

// admob追加
	     adView = new AdView(this);
	     adView.setAdUnitId(AdRequestFactory.getAdUnitId());
	     adView.setAdSize(AdSize.BANNER);
        LinearLayout linearLayout2 = (LinearLayout)findViewById(R.id.LinearLayout00);
        linearLayout2.addView(adView);
		
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

		
		// pathView holds the full path, and it is this view that RestoreBackupClickListener
		// receives.
		final TextView pathView = (TextView) findViewById(R.id.TextView01);
		final TextView mTv = (TextView) findViewById(R.id.TextView02);
		final TextView nameView = (TextView) findViewById(R.id.widget128);		//ファイル名表示用


	      // Resource texts are read once here and passed to the listener as plain strings.
	      final String WRONG_DATA = getResources().getString(R.string.text_wrong_data);
	      final String restoreLabel = getResources().getString(R.string.text_restore);
	  	  final String doneMessage =  getResources().getString(R.string.text_done);
	  	  final String LAST =  getResources().getString(R.string.text_please_wait);

      final String[] DB_FROM = { "_id", "user_name", "telephone", "player01","player02","player03","player04" };
      final String[] DB_FROM2 = { "_id", "user_name", "telephone", "address", "mail_address", "par01","par02","par03","par04" };
      
//intentからユーザーURI
	        Intent intent = getIntent();
	        // Each URI is set on the starting intent and read straight back; getIntent returns the
	        // same object, so the second setData replaces the first, but uri was read before that
	        // happened.
	        intent.setData(Uri.parse("content://com.NorroDor.testprovider"));
	        final Uri uri = intent.getData();
	        
	    	intent = getIntent();
	    	intent.setData(Uri.parse("content://com.NorroDor.testprovider2"));
	        final Uri uri2 = intent.getData();

	        //選択されたファイルのパスと名前を読み取る
	        Bundle extra = getIntent().getExtras();
	        // setting_restore supplies both extras; without any extras, fileName stays empty and
	        // pathView keeps its layout text.
	        if(extra != null) {
	                pathView.setText(extra.getCharSequence("TEXT01"));
	                // getCharSequence returns null for a missing key, so TEXT02 must be present
	                // whenever extras exist.
	                fileName = extra.getCharSequence("TEXT02").toString();
	        }
	        
	        
		    // Only the name is shown here; the full path lives in pathView.
		    nameView.setText(fileName);
			// ボタンを押すとファイルをロードします。
			Button loadBtn = (Button) findViewById(R.id.widget44);
			// The restore works from the path shown in pathView, not from fileName.
			loadBtn.setOnClickListener(new RestoreBackupClickListener(this, pathView, uri, uri2, restoreLabel, doneMessage, WRONG_DATA));
		}
		
//admob
        @Override
        public void onDestroy(){
            // Releases the ad view before the activity is destroyed.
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
        
        
//admob end
        
        
//キーイベント(BACKでファイル選択画面へ)
	    @Override
	    public boolean onKeyDown(int KeyCode, KeyEvent event) {
	        Intent intent;
	        
	        boolean ret = true;
	        switch(KeyCode){
	        // Back starts a fresh setting_restore, which lists from the root again, and finishes
	        // this screen.
	        case KeyEvent.KEYCODE_BACK:
	                //backでファイル選択画面へ
	            	intent = new Intent();
		            intent.setClass(setting_restore2.this,setting_restore.class);
	                startActivity(intent);
	                finish();
	            break;
	        // Other keys get the framework's default handling.
	        default:
	            ret = super.onKeyDown(KeyCode, event);
	            break;
	        }
	        return ret;
	    }
	    
}
