/*
 * Shows the second report screen: the player (TEXT01) and course (TEXT02) passed in, plus routes
 * onward. The Button hands the player label to ReportPlayer2CheckClick. Tapping the course label
 * hands the same player label to ReportPlayer2ToSelectClick. Back and the Previous menu item
 * reopen report_player1 with the current player text as TEXT01, while Home opens NorroDor. Every
 * one of these paths finishes this screen. A JavaScript-enabled WebView and a lifecycle-managed
 * banner load as on the first screen.
 */
package com.NorroDor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.NorroDor.ads.AdRequestFactory;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

/**
 * Second report step. It shows the player (TEXT01) and the course (TEXT02) and hands the player
 * on.
 */
public class report_player2 extends Activity {
	/**
	 * Banner created in onCreate; the lifecycle methods check it for null before use.
	 */
	private AdView adView;
	WebView webView;
	String pageUrl = "http://www.banner-host.example/ad/NorroDor_121220/recordnewfile/";
	View.OnClickListener firstClickListener = null;
	View.OnClickListener secondClickListener = null;
	View.OnClickListener thirdClickListener = null;
	View.OnClickListener fourthClickListener = null;

	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_player2);
        
        // Both provider URIs are set and read, but neither result is kept. The intent ends up
        // holding testprovider2.
        getIntent().setData(Uri.parse("content://com.NorroDor.testprovider"));
        getIntent().getData();
        getIntent().setData(Uri.parse("content://com.NorroDor.testprovider2"));
        getIntent().getData(); 
        
                
        webView = (WebView) this.findViewById(R.id.AdSenseWeb01);
        
	    //對browser設置屬性
	    webView.getSettings().setJavaScriptEnabled(true);
        //加載需要顯示的頁面
        webView.loadUrl(pageUrl);
        
        // Banner is added to LinearLayout00 and starts loading at once.
        this.adView = new AdView(this);
        adView.setAdUnitId(AdRequestFactory.getAdUnitId());
        adView.setAdSize(AdSize.BANNER); // Admob 圖片大小
        LinearLayout layout = (LinearLayout)this.findViewById(R.id.LinearLayout00);
        layout.addView(adView);
        
        
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        
        String[] PROJECTION = new String[] {
        		"_id",
        		"user_name",
        		"telephone",
        		"player01", 
        		"player02", 
        		"player03", 
        		"player04",
        		 };
		
        // TextView02 holds the player and TextView04 the course. The key handler and the menu look
        // TextView02 up again to build their intents.
        TextView playerView = (TextView)this.findViewById(R.id.TextView02);
        TextView courseView = (TextView)this.findViewById(R.id.TextView04);
        this.findViewById(R.id.TextView03);
        
    	Bundle bundle=this.getIntent().getExtras();
		// Each extra is checked on its own, so either may be missing and that label then keeps its
		// layout text.
		if(bundle != null){
    		if(bundle.getCharSequence("TEXT01")!=null){
    			playerView.setText( bundle.getCharSequence("TEXT01"));
    		}
    		if(bundle.getCharSequence("TEXT02")!=null){
    			courseView.setText( bundle.getCharSequence("TEXT02"));
    			
         	}
		}
		
		
		Button widget51 = (Button)this.findViewById(R.id.widget51); //button
		// The button's check receives the player label. The course label is not passed to it.
		OnClickListener firstClickListener = new ReportPlayer2CheckClick(this,playerView);  
		
		widget51.setOnClickListener(firstClickListener);  
		
		
		OnClickListener SecondClickListener = new ReportPlayer2ToSelectClick(this,playerView);  
    	// Tapping the course label opens the course selection, again carrying the player label.
    	courseView.setOnClickListener(SecondClickListener);  
    
	}
    
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		
		 menu.add(0, 0, 0, "Home").setIcon(R.drawable.home).setTitle(R.string.RecF_widget50);
		 // Group 1 is the Previous item; onOptionsItemSelected treats it like Back.
		 menu.add(1, 1, 1, "Previous").setIcon(android.R.drawable.ic_menu_revert).setTitle(R.string.RecFG_widget51);

		return true;
	}
	
	@Override
	public void onDestroy() {
        if(this.adView != null){
            this.adView.destroy();
        }
        super.onDestroy();
    }
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean rtnval = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent();
	        // Back returns to report_player1 rather than NorroDor. It re-sends TEXT01 so that
	        // screen shows the same player.
	        intent.setClass(report_player2.this, report_player1.class);
				
			// The label is looked up again here because no field keeps a reference to it.
			TextView playerView = (TextView)this.findViewById(R.id.TextView02);
			
			intent.putExtra("TEXT01", playerView.getText());
			startActivity(intent);
			this.finish();
			rtnval = true;
		} else
		{
			rtnval = super.onKeyDown(keyCode, event);
		}
		return rtnval;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent intent = new Intent();
		// Dispatch is on group id: 0 goes to NorroDor, 1 returns to report_player1, and anything
		// else only returns true.
		switch (item.getGroupId()) {
		//Home
		case 0:
			intent.setClass(report_player2.this, NorroDor.class);
			startActivity(intent);
			this.finish();
			break;
			
		//back
		case 1:					
			// Previous does the same as Back, so both paths keep the chosen player.
			intent.setClass(report_player2.this, report_player1.class);
			TextView playerView = (TextView)this.findViewById(R.id.TextView02);
			intent.putExtra("TEXT01", playerView.getText());
			startActivity(intent);
			this.finish();	
			break;
		}
		return true;
	}
	
	@Override
	public void onResume(){
	  super.onResume();
	  // Restarts the banner paused in onPause.
	  if(this.adView != null){
	      this.adView.resume();
	  }
	}
	@Override
	public void onPause() {
		if(this.adView != null){
			this.adView.pause();
		}
	    super.onPause();
		}
}
