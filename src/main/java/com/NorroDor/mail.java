/*
 * Shows a mail screen for a finished report. onCreate adds an AdMob banner to the layout and reads
 * four text extras from the starting intent. It fills the heading field and report view, and
 * attaches listener objects to the address field and to the send button, which begins disabled.
 * The back key and the Previous menu item both return to report_table, forwarding extras TEXT01 to
 * TEXT06 unchanged, while Home goes to NorroDor. The banner follows the activity through pause,
 * resume and destroy, and isValidEmail offers a regex check on an address.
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
import android.widget.TextView;

import com.NorroDor.ads.AdRequestFactory;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Screen that shows a composed report and its heading and takes the address to mail it to, with an ad banner
 * added to the layout at runtime.
 */
public class mail extends Activity {
	// Make a edit text to write an email. 
	EditText emailInput;
	// Make a button to send an email.
	Button sendButton;
	private TextView reportView;
	private EditText headingField;
	private AdView adView;
	/**
	 * heading and reportText are set once in onCreate and shown in headingField and reportView.
	 */
	String heading, subject, reportText;
	String[] recipients, ccAddresses;
	String body;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mail);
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
	    
        // Requires an intent with extras: a null bundle would throw on the next line, and each
        // value must really be a String because of the casts.
        Bundle extras = this.getIntent().getExtras();
        String frontNine  = (String) extras.getCharSequence("TEXT11");
        String backNine  = (String) extras.getCharSequence("TEXT12");
        CharSequence headingText  = extras.getCharSequence("TEXT13");
        CharSequence scoreSummary  = extras.getCharSequence("TEXT14");
        heading = (String) headingText;
        // Concatenation turns a missing extra into the text null. With summary S, front F and back
        // B, the report reads S, F and B on separate lines, followed by a fixed three-line credit
        // block.
        reportText = (String) scoreSummary +"\n"+ frontNine + "\n" + backNine + "\nMade By Example Studio\nWebsite:http://www.example-studio.example/\nEMAIL:contact@example-studio.example";
        // Get the button.
        sendButton = (Button) findViewById(R.id.myButton1);
        // Disable the button at first.
        sendButton.setEnabled(false);
        // Get the edit text.
        emailInput = (EditText) findViewById(R.id.myEditText1);
        headingField = (EditText) findViewById(R.id.myEditText3);
        reportView = (TextView) findViewById(R.id.myEditText4);
        headingField.setText(heading);
        reportView.setText(reportText);
        // Monitor key input.
        emailInput.setOnKeyListener(new MailKeyListener(this));
        // Monitor button clicks.
        sendButton.setOnClickListener(new MailSendClickListener(this));
	}
    //Menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	super.onCreateOptionsMenu(menu);
    	// Group ids 0 and 1 are what onOptionsItemSelected switches on; setTitle replaces the
    	// literal titles with the string resources straight away.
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
    	// Consumes the back key: it starts report_table with extras TEXT01 to TEXT06 copied from
    	// this screen's intent, then finishes this screen. Other keys get the default handling.
    	if (keyCode == KeyEvent.KEYCODE_BACK) {
        	Intent intent = new Intent();
        	intent.setClass(mail.this, report_table.class);
            
            // Unlike map_info01, this path has no null check, so it needs the same extras bundle
            // that onCreate needed.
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
    	// Dispatches on the group id set in onCreateOptionsMenu, and returns true for every item,
    	// including one with any other group.
    	switch(item.getGroupId()){
    	case 0:
    		Intent intent0 = new Intent();
        	intent0.setClass(mail.this, NorroDor.class);
            startActivity(intent0);
            finish();    
            break;
    	case 1:
    		Intent intent = new Intent();
        	intent.setClass(mail.this, report_table.class);
            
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
		// The banner is paused before the superclass call here and resumed after it in onResume,
		// mirroring the two lifecycle steps.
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
    
    public static boolean isValidEmail(String email) {
		Pattern EMAIL_ADDRESS_PATTERN = Pattern
				.compile("^[a-zA-Z][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$");

		Matcher matcher = EMAIL_ADDRESS_PATTERN.matcher(email);
		return matcher.matches();
	}

	   
}
