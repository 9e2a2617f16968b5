/*
 * Fills a spinner with every user_name in the first provider, and each selection queries that key
 * to copy the row's other five columns into text views. One button forwards the six shown values
 * to the record screen as TEXT02 to TEXT07, another opens that screen empty, and one goes home.
 * The confirm button deletes the shown key from both providers and runs onCreate again, so the
 * spinner is rebuilt from the remaining rows. The two URIs and the text views are captured by the
 * listeners, and position keeps the last spinner index.
 */
package com.NorroDor;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Screen that selects a saved round from a spinner, shows that row, and can delete it from both
 * tables.
 */
public class recordoldfile extends Activity {

	// ADVERTISEMENT_AREA
	WebView  webView;
	String   adUrl ="http://www.adhost.example/ad/NorroDor_120503/recordoldfile/";

	Button   confirmB;
	View.OnClickListener confirmClickListener=null;
    public int position;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setData replaces the intent's data, so each URI is read before the next call; the second
		// URI remains in the intent afterwards.
		this.getIntent().setData(Uri.parse("content://com.NorroDor.testprovider"));            
		Uri userList = this.getIntent().getData();

		this.getIntent().setData(Uri.parse("content://com.NorroDor.testprovider2"));            
		Uri playerList = this.getIntent().getData();

		setContentView(R.layout.recordoldfile);

		// 廣告頁面
		webView = (WebView) findViewById(R.id.AdSenseWeb01);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.loadUrl(adUrl);

		// 主程式探取需要使用的內容
		String [] from2= {"_id","user_name","telephone","player01","player02","player03","player04"};

		final TextView  hTW1  = (TextView)findViewById(R.id.EditText01);
		final TextView  hTW2  = (TextView)findViewById(R.id.EditText02);
		final TextView  hTW3  = (TextView)findViewById(R.id.EditText03);
		final TextView  hTW4  = (TextView)findViewById(R.id.EditText04);
		final TextView  hTW5  = (TextView)findViewById(R.id.EditText05);
		final TextView  hTW6  = (TextView)findViewById(R.id.EditText06);
		////////////////////////////////////////////////////////////////////////////////////
		Button proceedB=(Button)findViewById(R.id.widget50);
		proceedB.setOnClickListener(new Button.OnClickListener() {    
			public void onClick(View v) {
				Intent next = new Intent();
				next.setClass(recordoldfile.this, NorroDor.class);           
				recordoldfile.this.startActivity(next);
				recordoldfile.this.finish();
			}                         
		}); 
		Button humanprofileB1=(Button)findViewById(R.id.widget51);
		humanprofileB1.setOnClickListener(new Button.OnClickListener() {    
			public void onClick(View v) {
				Intent next = new Intent();  
				next.setClass(recordoldfile.this,recordfile.class);  
				Bundle bundle = new Bundle();
				// Keys run from TEXT02 to TEXT07 in view order, each one past its view's number;
				// with an empty spinner the views hold no text and empty strings are sent.
				bundle.putCharSequence("TEXT02",hTW1.getText().toString());
				bundle.putCharSequence("TEXT03",hTW2.getText().toString());
				bundle.putCharSequence("TEXT04",hTW3.getText().toString());
				bundle.putCharSequence("TEXT05",hTW4.getText().toString());
				bundle.putCharSequence("TEXT06",hTW5.getText().toString());
				bundle.putCharSequence("TEXT07",hTW6.getText().toString());
				next.putExtras(bundle);
				recordoldfile.this.startActivity(next);
				recordoldfile.this.finish();                           
			}   
		});
		Button humanprofileB2=(Button)findViewById(R.id.widget52);
		humanprofileB2.setOnClickListener(new Button.OnClickListener() { 
			public void onClick(View v) { 
				Intent next = new Intent(); 
				next.setClass(recordoldfile.this,recordfile.class);
				recordoldfile.this.startActivity(next);
				recordoldfile.this.finish();         
			}                           
		});

		////////////////////////////////////////////////////////////////////////////////////
		Cursor playerRide = managedQuery(userList, new String[]{"user_name"},null, null, null);
		playerRide.moveToFirst();
		CharSequence[] tmpa02 = new CharSequence[playerRide.getCount()];   
		for(int i=0;i<tmpa02.length;i++) {
			tmpa02[i] = playerRide.getString(0);     
			playerRide.moveToNext();                                   
		}
		// All names are copied out before the cursor is released from activity management and
		// closed.
		stopManagingCursor(playerRide);
		playerRide.close();
		////////////////////////////////////////////////////////////////////////////////////
		
		Spinner promotespin2= (Spinner)findViewById(R.id.Spinner01);  
		ArrayAdapter<CharSequence> adapS2= new ArrayAdapter<CharSequence>(this,android.R.layout.simple_spinner_item,tmpa02);
		adapS2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		promotespin2.setAdapter(adapS2);
		promotespin2.setOnItemSelectedListener( new OnItemSelectedListener(){                           
			public void onItemSelected(AdapterView<?> parent, View selectedView, int index, long id) {
                position = parent.getSelectedItemPosition();

				Cursor players = null;  
				hTW1.setText(parent.getItemAtPosition(index).toString());  

				players = managedQuery(userList, from2, "user_name=" + DatabaseUtils.sqlEscapeString(hTW1.getText().toString()), null, null);                  

				// Each matching row is copied in turn, so with several matches the last one stays
				// on screen; with none, the five views keep the previous selection's text.
				while(players.moveToNext())
				{
					hTW2.setText(players.getString(2));                
					hTW3.setText(players.getString(3));                  
					hTW4.setText(players.getString(4));                  
					hTW5.setText(players.getString(5));  
					hTW6.setText(players.getString(6)); 
				}			
			}
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		////////////////////////////////////////////////////////////////////////////////////
		// delete the selected user's records and reload the screen
		confirmClickListener=new Button.OnClickListener() {
			public void onClick(View v) {
				// Deletes by the shown key in both providers with the same escaped clause, then
				// calls onCreate again with the original state bundle, which resets the layout and
				// listeners and reloads the spinner.
				String selection = "user_name=" + DatabaseUtils.sqlEscapeString(hTW1.getText().toString());
				recordoldfile.this.getContentResolver().delete(userList, selection, null);
				recordoldfile.this.getContentResolver().delete(playerList, selection, null);
				onCreate(savedInstanceState);
			}                         
		};
		confirmB = (Button)findViewById(R.id.Button03);
		confirmB.setOnClickListener(confirmClickListener);
		
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			Intent intent = new Intent();
			intent.setClass(recordoldfile.this, recordfile.class);
			startActivity(intent);
			finish();
			return true;
		}
		else 
			return super.onKeyDown(keyCode, event);        
	}  
}
