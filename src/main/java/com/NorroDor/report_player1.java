/*
 * Shows the first report screen: the player name received as TEXT01, plus two tap targets. The
 * Button hands the player label to ReportPlayer1ToPlayer2Click. Tapping the label itself passes
 * the testprovider URI to ReportPlayer1CheckClick. A JavaScript-enabled WebView and a banner ad
 * load alongside, and the banner is paused, resumed and destroyed with the activity. Back and the
 * Home menu item both open NorroDor and finish this screen.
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

import java.util.GregorianCalendar;

/**
 * First report step. It shows the player passed in as TEXT01 and moves on to report_player2
 * or a check screen.
 */
public class report_player1 extends Activity {
	/**
	 * Banner created in onCreate; the lifecycle methods check it for null before use.
	 */
	private AdView adView;
	/**
	 * Web page view loaded with pageUrl in onCreate.
	 */
	WebView webView;
	String pageUrl = "http://www.banner-host.example/ad/NorroDor_121220/recordnewfile/";
	View.OnClickListener firstClickListener = null;
	View.OnClickListener secondClickListener = null;
	View.OnClickListener thirdClickListener = null;
	View.OnClickListener fourthClickListener = null;

	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_player1);
        // uri captures testprovider before the intent's data is replaced with testprovider2. Only
        // the first value is kept and handed on.
        getIntent().setData(Uri.parse("content://com.NorroDor.testprovider"));
        Uri uri = getIntent().getData();
        getIntent().setData(Uri.parse("content://com.NorroDor.testprovider2"));
        getIntent().getData();
        GregorianCalendar today = new GregorianCalendar();
        
        
        webView = (WebView) this.findViewById(R.id.AdSenseWeb01);
        
	    //对browser设置属性
	    webView.getSettings().setJavaScriptEnabled(true);
        //加载需要显示的页面
        webView.loadUrl(pageUrl);
        
        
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
	
        this.findViewById(R.id.TextView01);
        TextView playerView = (TextView)this.findViewById(R.id.TextView02);
        // Extras are optional. Without them the player label keeps its layout text.
        Bundle bundle=this.getIntent().getExtras();
        
        if(bundle != null)
        {
	    	playerView.setText(bundle.getCharSequence("TEXT01"));
	    	
	    }
		
		Button widget51 = (Button)this.findViewById(R.id.widget51); //button
		// This local listener shares its name with a field, and the field keeps its null value.
		OnClickListener firstClickListener = new ReportPlayer1ToPlayer2Click(this,playerView);  
		
		widget51.setOnClickListener(firstClickListener);  
		
		
		// Tapping the player label passes the testprovider URI captured above, not the intent's
		// current testprovider2 data.
		OnClickListener SecondClickListener = new ReportPlayer1CheckClick(this,uri);  
		
		playerView.setOnClickListener(SecondClickListener);   
		
		
    }
    
    
    
    
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		
		 // Only group 0 is added here, and onOptionsItemSelected handles just that group.
		 menu.add(0, 0, 0, "Home").setIcon(R.drawable.home).setTitle(R.string.RecF_widget50);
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
		// Back opens NorroDor as a new activity and finishes this one.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent();
			intent.setClass(report_player1.this,NorroDor.class);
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
		// Only group 0 is matched, so any other item does nothing but still returns true.
		switch (item.getGroupId()) {
		//Home
		case 0:
			intent.setClass(report_player1.this, NorroDor.class);
			startActivity(intent);
			this.finish();
			break;
			
		}
		return true;
	}
	@Override
	public void onResume(){
	  super.onResume();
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
