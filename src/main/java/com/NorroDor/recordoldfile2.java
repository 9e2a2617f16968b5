/*
 * Loads the row whose user_name equals the TEXT01 extra from the first provider, shows its key and
 * five other columns, and stores its _id in roundId. The edit, play and delete buttons receive the
 * text views, and delete also gets both provider URIs. Back and the Previous menu item return to
 * the list screen.
 */
package com.NorroDor;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

/**
 * Detail screen for the round whose key is in TEXT01: edit, play, or delete.
 */
public class recordoldfile2 extends Activity{
	// Google AD
	private AdView adView;    
    public int roundId=0;
	View.OnClickListener backClickListener=null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Each URI is taken right after its setData, since the next call replaces the intent's
		// data.
		this.getIntent().setData(Uri.parse("content://com.NorroDor.testprovider"));            
		Uri userList = this.getIntent().getData();
		this.getIntent().setData(Uri.parse("content://com.NorroDor.testprovider2"));            
		Uri numberList = this.getIntent().getData();
		setContentView(R.layout.recordoldfile2);
		
		String [] from2= {"_id","user_name","telephone","player01","player02","player03","player04"};

		final TextView  hTW1  = (TextView)findViewById(R.id.EditText01);
		final TextView  hTW2  = (TextView)findViewById(R.id.EditText02);
		final TextView  hTW3  = (TextView)findViewById(R.id.EditText03);
		final TextView  hTW4  = (TextView)findViewById(R.id.EditText04);
		final TextView  hTW5  = (TextView)findViewById(R.id.EditText05);
		final TextView  hTW6  = (TextView)findViewById(R.id.EditText06);
		Bundle bundle = this.getIntent().getExtras();
		if(bundle != null)
		{			
			CharSequence user_name = bundle.getCharSequence("TEXT01");  
			hTW1.setText(user_name);
		}   
		// At least one row must match: the cursor is read right after moveToFirst without checking
		// its result, so no match makes getString throw; only the first match is used.
		Cursor players1 = managedQuery(userList,from2,"user_name="+DatabaseUtils.sqlEscapeString(hTW1.getText().toString()), null, null);    
		players1.moveToFirst();  
		// The _id is read as text and parsed.
		roundId = Integer.parseInt(players1.getString(0)) ;
		players1.getString(1);
		String  qq2 = players1.getString(2);     
		String  qq3 = players1.getString(3);
		String  qq4 = players1.getString(4);
		String  qq5 = players1.getString(5);
		String  qq6 = players1.getString(6);
		// All values are copied into locals first because the cursor is closed before the views
		// are filled.
		stopManagingCursor(players1);
		players1.close();
		hTW2.setText(qq2);                  
		hTW3.setText(qq3);                
		hTW4.setText(qq4);
		hTW5.setText(qq5);
		hTW6.setText(qq6);
        
		Button modifyB1 = (Button)findViewById(R.id.widget43);  
		modifyB1.setOnClickListener(new EditRecordListener(this, hTW1, hTW2, hTW3, hTW4, hTW5, hTW6));
		Button playB = (Button)findViewById(R.id.widget44);  
		playB.setOnClickListener(new OpenGameListener(this, hTW1, hTW2, hTW3, hTW4, hTW5, hTW6));
		Button proceedB=(Button)findViewById(R.id.widget50);
		// asks, then deletes this round's rows and goes back to the list
		proceedB.setOnClickListener(new DeleteRecordDialogListener(this, userList, hTW1, numberList));

	}
	//Override & Bind Menu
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
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back goes to the list screen rather than the previous activity, and this one is
		// finished.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			Intent intent = new Intent();
			intent.setClass(recordoldfile2.this, record_list.class);
			startActivity(intent);
			finish();
			return true;
		}
		else 
			return super.onKeyDown(keyCode, event);        
	}  
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent intent = new Intent();
		// Group 0 goes home and group 1 to the list; true is returned for any item.
		switch (item.getGroupId()) {
		case 0:
			intent.setClass(recordoldfile2.this, NorroDor.class);
			startActivity(intent);
			finish();
			break;
		case 1:
			intent.setClass(recordoldfile2.this, record_list.class);
			startActivity(intent);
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
	@Override
	public void onResume() {
		super.onResume(); 
		if (adView != null) {
			adView.resume();
		}
	}                          
}
