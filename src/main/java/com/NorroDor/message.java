/*
 * Shows an SMS compose screen. onCreate adds an AdMob banner, fills the message field from the
 * TEXT14 extra and puts placeholder text in the phone field. It attaches listener objects to the
 * back button, the phone field and the send button. The back key and the Previous menu item return
 * to report_table with extras TEXT01 to TEXT06 copied from this intent, while Home goes to
 * NorroDor. The banner is paused, resumed and destroyed along with the activity, and isWithinLimit
 * checks a message length.
 */
package com.NorroDor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.NorroDor.ads.AdRequestFactory;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

public class message extends Activity {
	private Button sendButton;
	EditText phoneField;
	EditText messageField;

	private AdView adView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); 
		setContentView(R.layout.message);
	    // 建立広告(Admob)
	    // 指定广告窗口大小和码值
		adView = new AdView(this);
		AdSize mAdSize = AdSize.BANNER;		
		adView.setAdUnitId(AdRequestFactory.getAdUnitId());
		// 指定广告窗口大小
		adView.setAdSize(mAdSize);
		// 获取框架xml文件中的layout
		LinearLayout layout = (LinearLayout)findViewById(R.id.LinearLayout00);
		// add contentView to root 在layout中添加ad广告窗口
		layout.addView(adView);
		// Create an ad request.
		// 创建广告请求
		AdRequest adRequest = new AdRequest.Builder().build();
		// Start loading the ad.
		// 开始载入
		adView.loadAd(adRequest);	
		
		//返回
		Button back = (Button) findViewById(R.id.widget01); 
		back.setOnClickListener(new MessageBackClickListener(this));
		
	    // Get the intent sent to show the activity.
		Intent messageIntent = getIntent();
	    // Get the bundle from the intent.
	    Bundle messageBundle = messageIntent.getExtras();
	    // Get the message text from the bundle indexed by the key string.
	    String message = (String) messageBundle.getCharSequence("TEXT14");
		
		phoneField = (EditText)findViewById(R.id.myEditText1); 
		messageField = (EditText)findViewById(R.id.myEditText2);
		// Get the button.
		sendButton = (Button) findViewById(R.id.myButton1);
        // The placeholder is real text, not a hint, so it stays in the field until something
        // replaces it.
        phoneField.setText("Phone number"); 
        messageField.setText(message);
		
        phoneField.setOnClickListener(new MessageClearClickListener(this));
        sendButton.setOnClickListener(new SmsSendClickListener(this));
	}

	   @Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	    	super.onCreateOptionsMenu(menu);
	    	// Group ids 0 and 1 are what onOptionsItemSelected switches on; setTitle replaces each
	    	// literal title with a string resource.
	    	menu.add(0,0,0,"Home")
	    			.setIcon(R.drawable.home)
	    			.setTitle(R.string.RecF_widget50);
	    	menu.add(1,1,1,"Previous")
	    		.setIcon(android.R.drawable.ic_menu_revert)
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

		//Back key returns to the report table
	    @Override
	    public boolean onKeyDown(int keyCode, KeyEvent event) {
	    	// Consumes the back key: it starts report_table with TEXT01 to TEXT06 copied from this
	    	// intent, then finishes this screen. This needs the same extras bundle that onCreate
	    	// needed, because there is no null check. Other keys get the default handling.
	    	if (keyCode == KeyEvent.KEYCODE_BACK) {
	        	Intent intent = new Intent();
	        	intent.setClass(message.this, report_table.class);
	            
	            Bundle record_data = this.getIntent().getExtras();
	        	String StateName = (String) record_data.getCharSequence("TEXT01");
	        	String ApiName = (String) record_data.getCharSequence("TEXT02");
	        	String StarName = (String) record_data.getCharSequence("TEXT03");
	        	String Condition = (String) record_data.getCharSequence("TEXT04");
	        	String LevyData  = (String) record_data.getCharSequence("TEXT05");
	        	String ApplyData  = (String) record_data.getCharSequence("TEXT06");
	        	intent.putExtra("TEXT01", (CharSequence) StateName);
	        	intent.putExtra("TEXT02", (CharSequence) ApiName);
	        	intent.putExtra("TEXT03", (CharSequence) StarName);
	        	intent.putExtra("TEXT04", (CharSequence) Condition);
	        	intent.putExtra("TEXT05", (CharSequence) LevyData);
	        	intent.putExtra("TEXT06", (CharSequence) ApplyData);    
	        	startActivity(intent);
	        	finish();
	            return true;
	        }
	    	return super.onKeyDown(keyCode, event);
	    }
	    
	    //Menu: home, or back to the report table
	    @Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	    	// Group 0 goes home and group 1 goes back to report_table; true is returned for every
	    	// item, whatever its group.
	    	switch(item.getGroupId()){
	    	case 0:
	    		Intent intent0 = new Intent();
	        	intent0.setClass(message.this, NorroDor.class);
	            startActivity(intent0);
	            finish();    
	            break;
	    	case 1:
	    		Intent intent = new Intent();
	        	intent.setClass(message.this, report_table.class);
	            
	            Bundle record_data = this.getIntent().getExtras();
	        	String StateName = (String) record_data.getCharSequence("TEXT01");
	        	String ApiName = (String) record_data.getCharSequence("TEXT02");
	        	String StarName = (String) record_data.getCharSequence("TEXT03");
	        	String Condition = (String) record_data.getCharSequence("TEXT04");
	        	String LevyData  = (String) record_data.getCharSequence("TEXT05");
	        	String ApplyData  = (String) record_data.getCharSequence("TEXT06");
	        	intent.putExtra("TEXT01", (CharSequence) StateName);
	        	intent.putExtra("TEXT02", (CharSequence) ApiName);
	        	intent.putExtra("TEXT03", (CharSequence) StarName);
	        	intent.putExtra("TEXT04", (CharSequence) Condition);
	        	intent.putExtra("TEXT05", (CharSequence) LevyData);
	        	intent.putExtra("TEXT06", (CharSequence) ApplyData);    
	        	startActivity(intent);
	        	finish();
	        	break;
	    	}
	        return true;
	    }
	    
		@Override
	    public void onPause() {
			// The banner is paused before the superclass call here and resumed after it in
			// onResume.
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

	   //SMS
		public static boolean isWithinLimit(String message) {
			// Counts UTF-16 chars with length(): a 70-character message returns true and a
			// 71-character one returns false. A null message throws, since length() is called on
			// it.
			if (message.length() <= 70) {
				return true;
			} else {
				return false;
			}
		}
}
