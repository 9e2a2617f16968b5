/*
 * Shows the values carried in by intent extras and lets the user enter a score through a digit
 * keypad. onCreate fills three text views from TEXT01, TEXT02 and TEXT07, and et102 from TEXT08.
 * It keeps the four player names from TEXT03 to TEXT06 in fields and puts a label chosen by
 * TEXT200 into et101. The ten digit buttons all get listeners built on et102. The save button's
 * listener also gets the three text views, the testprovider2 URI and a column list. The back key
 * and "Previous" return to record_game2 with the current texts and names. "Home" opens NorroDor. A
 * banner ad is added and follows the activity lifecycle.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.NorroDor.ads.AdRequestFactory;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

public class record_score_no extends Activity {

	/**
	 * Holds TEXT200, the key that selects which name et101 shows.
	 */
	public String playerNameBetweenlist;
	/**
	 * The four player names are set in onCreate only when extras exist, and are otherwise null.
	 * They are sent on to record_game2 by the back and Previous paths.
	 */
	public String player01Name;
	public String player02Name;
	public String player03Name;
	public String player04Name;
	public int count;
	private AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);
		
				
		final String[] projection = new String[] {
				"_id",
				"user_name",
				"telephone",
				"player01",
				"player02",
				"player03",
				"player04",
		};
		
		// This column list is handed to the save listener together with the testprovider2 URI.
		final String[] projectionth = new String[] {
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
				
		// The same intent's data is set twice. user keeps the first URI and user2 the second, and
		// the intent ends up holding the testprovider2 URI.
		getIntent().setData(Uri.parse("content://com.NorroDor.testprovider"));
		final Uri user = getIntent().getData(); 

		getIntent().setData(Uri.parse("content://com.NorroDor.testprovider2"));
		final Uri user2 = getIntent().getData();

		setContentView(R.layout.record_score_no);

		final TextView et01 = (TextView)findViewById(R.id.EditText01);
		final TextView et02 = (TextView)findViewById(R.id.EditText02);
		final TextView et03 = (TextView)findViewById(R.id.EditText03);
		final TextView et05 = (TextView)findViewById(R.id.TextView05);
		final TextView et06 = (TextView)findViewById(R.id.TextView06);
		final TextView et07 = (TextView)findViewById(R.id.TextView07);
		final TextView et08 = (TextView)findViewById(R.id.TextView08);
		final TextView et101 = (TextView)findViewById(R.id.EditText101);
		final TextView et102 = (TextView)findViewById(R.id.EditText102);


		
	   adView = new AdView(this);
		adView.setAdUnitId(AdRequestFactory.getAdUnitId());

		adView.setAdSize(AdSize.BANNER);
		LinearLayout linearLayout = (LinearLayout) findViewById(R.id.LinearLayout00);
		linearLayout.addView(adView);
		AdRequest ar = new AdRequest.Builder().build();
		adView.loadAd(ar);



		final Bundle extras = getIntent().getExtras();
		// Without extras, the views keep their layout text and the name fields stay null.
		if ( extras != null ) { 
			
			et01.setText(extras.getCharSequence("TEXT01"));
			et02.setText(extras.getCharSequence("TEXT02"));
			player01Name = (String) extras.getCharSequence("TEXT03");
			player02Name = (String) extras.getCharSequence("TEXT04");
			player03Name = (String) extras.getCharSequence("TEXT05");
			player04Name = (String) extras.getCharSequence("TEXT06");
			et03.setText(extras.getCharSequence("TEXT07"));
			
			et102.setText(extras.getCharSequence("TEXT08"));
			playerNameBetweenlist = (String)extras.getCharSequence("TEXT200");
			 
			// "Par" shows the literal text. "Player_01" to "Player_04" show the name from TEXT03
			// to TEXT06; for example, "Player_02" shows TEXT04. Any other value leaves et101 as
			// laid out.
			if ( playerNameBetweenlist.equals("Par")) {
				et101.setText("Par");}

			if ( playerNameBetweenlist.equals("Player_01")) {
				et101.setText(extras.getCharSequence("TEXT03"));}

			if ( playerNameBetweenlist.equals("Player_02")) {
				et101.setText(extras.getCharSequence("TEXT04"));}

			if ( playerNameBetweenlist.equals("Player_03")) {
				et101.setText(extras.getCharSequence("TEXT05"));}

			if ( playerNameBetweenlist.equals("Player_04")) {
				et101.setText(extras.getCharSequence("TEXT06"));}
		}

		final Button buttonPaid01 = (Button)this.findViewById(R.id.Button01);
		// Button01 to Button09 map to the Score1 to Score9 listeners, and Button10 maps to Score0.
		// All of them work on the same et102 view.
		buttonPaid01.setOnClickListener(new Score1ButtonListener(this, et102));

		final Button buttonPaid02 = (Button)this.findViewById(R.id.Button02);
		buttonPaid02.setOnClickListener(new Score2ButtonListener(this, et102));

		final Button buttonPaid03 = (Button)this.findViewById(R.id.Button03);
		buttonPaid03.setOnClickListener(new Score3ButtonListener(this, et102));

		final Button buttonPaid04 = (Button)this.findViewById(R.id.Button04);
		buttonPaid04.setOnClickListener(new Score4ButtonListener(this, et102));

		final Button buttonPaid05 = (Button)this.findViewById(R.id.Button05);
		buttonPaid05.setOnClickListener(new Score5ButtonListener(this, et102));

		final Button buttonPaid06 = (Button)this.findViewById(R.id.Button06);
		buttonPaid06.setOnClickListener(new Score6ButtonListener(this, et102));

		final Button buttonPaid07 = (Button)this.findViewById(R.id.Button07);
		buttonPaid07.setOnClickListener(new Score7ButtonListener(this, et102));

		final Button buttonPaid08 = (Button)this.findViewById(R.id.Button08);
		buttonPaid08.setOnClickListener(new Score8ButtonListener(this, et102));

		final Button buttonPaid09 = (Button)this.findViewById(R.id.Button09);
		buttonPaid09.setOnClickListener(new Score9ButtonListener(this, et102));

		final Button buttonPaid0 = (Button)this.findViewById(R.id.Button10);
		buttonPaid0.setOnClickListener(new Score0ButtonListener(this, et102));

		final Button buttonPaid_ = (Button)this.findViewById(R.id.Button11);
		// The save listener gets et01, et02, et03 and et102, plus user2 and projectionth, so it
		// works with the second provider URI.
		buttonPaid_.setOnClickListener(new ScoreSaveListener(this, et01,et02,et03,user2,projectionth,et102));
	}  
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);

		menu.add(0, 0, 0, "Home").setIcon(R.drawable.home).setTitle(R.string.RecF_widget50);
		menu.add(1, 1, 1, "Previous").setIcon(android.R.drawable.ic_menu_revert).setTitle(R.string.RecFG_widget51);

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
		boolean returnv;

		switch (keyCode) {
		// Reads the current texts of the three views at the moment of leaving, not the original
		// extras, so any change made on this screen is carried back.
		case KeyEvent.KEYCODE_BACK:    
			Intent intent = new Intent();
			intent.setClass(this,record_game2.class);
			final TextView et01 = (TextView)findViewById(R.id.EditText01);
			final TextView et02 = (TextView)findViewById(R.id.EditText02);
			final TextView et03 = (TextView)findViewById(R.id.EditText03);

			String from_et01 = et01.getText().toString();
			String from_et02 = et02.getText().toString();
			String from_et03 = player01Name;
			String from_et04 = player02Name;
			String from_et05 = player03Name;
			String from_et06 = player04Name;
			String from_et07 = et03.getText().toString();
			
			intent.putExtra("TEXT01", (CharSequence) from_et01);
			intent.putExtra("TEXT02", (CharSequence) from_et02);
			intent.putExtra("TEXT03", (CharSequence) from_et03);
			intent.putExtra("TEXT04", (CharSequence) from_et04);
			intent.putExtra("TEXT05", (CharSequence) from_et05);
			intent.putExtra("TEXT06", (CharSequence) from_et06);
			// The sender is marked as "record_score_no". The text of et03 goes out as TEXT300,
			// although it arrived as TEXT07.
			intent.putExtra("TEXT200", (CharSequence) "record_score_no");
			intent.putExtra("TEXT300", (CharSequence) from_et07);
			
			startActivity(intent);

			finish();
			returnv =  true;
			break;
		default:
			returnv =  super.onKeyDown(keyCode,event);
		}
		return returnv;
	}

	View.OnClickListener ButtonListener1 = null;

	View.OnClickListener ButtonListener2 = null;

	View.OnClickListener ButtonListener3 = null;

	View.OnClickListener ButtonListener4 = null;

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
	    
		Intent intent = new Intent();
		// Group ids match those added in onCreateOptionsMenu. Case 1 builds the same intent as the
		// back key.
		switch (item.getGroupId()) {
		
		case 0:
			intent.setClass(this,NorroDor.class);
			startActivity(intent);
			finish();
			break;
		case 1:
			intent.setClass(this,record_game2.class);
			final TextView et01 = (TextView)findViewById(R.id.EditText01);
			final TextView et02 = (TextView)findViewById(R.id.EditText02);
			final TextView et03 = (TextView)findViewById(R.id.EditText03);

			String from_et01 = et01.getText().toString();
			String from_et02 = et02.getText().toString();
			String from_et03 = player01Name;
			String from_et04 = player02Name;
			String from_et05 = player03Name;
			String from_et06 = player04Name;
			String from_et07 = et03.getText().toString();
			
			intent.putExtra("TEXT01", (CharSequence) from_et01);
			intent.putExtra("TEXT02", (CharSequence) from_et02);
			intent.putExtra("TEXT03", (CharSequence) from_et03);
			intent.putExtra("TEXT04", (CharSequence) from_et04);
			intent.putExtra("TEXT05", (CharSequence) from_et05);
			intent.putExtra("TEXT06", (CharSequence) from_et06);
			intent.putExtra("TEXT200", (CharSequence) "record_score_no");
			intent.putExtra("TEXT300", (CharSequence) from_et07);
			
			startActivity(intent);
			finish();
			break;
		}
		return result;
	}

	@Override
	public void onPause() {
		// The ad is paused and resumed together with the activity, and destroyed in onDestroy.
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
