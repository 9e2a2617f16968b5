package com.NorroDor;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Spinner form of the round list: picks a round key from testprovider, shows that row, and opens
 * its report (report_game2).
 */
public class report_game extends Activity {
	int h;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getIntent().setData(Uri.parse("content://com.NorroDor.testprovider"));
		Uri userList = this.getIntent().getData();

		setContentView(R.layout.report_game);

		String [] from2= {"_id","user_name","telephone","player01","player02","player03","player04"};

		TextView  hTW1  = (TextView)findViewById(R.id.EditText01);
		TextView  hTW2  = (TextView)findViewById(R.id.EditText02);
		TextView  hTW3  = (TextView)findViewById(R.id.EditText03);
		TextView  hTW4  = (TextView)findViewById(R.id.EditText04);
		TextView  hTW5  = (TextView)findViewById(R.id.EditText05);
		TextView  hTW6  = (TextView)findViewById(R.id.EditText06);

		Button homeB = (Button)findViewById(R.id.widget50);
		homeB.setOnClickListener(new ReportGameHomeClick(this));
		Button listB = (Button)findViewById(R.id.widget51);
		listB.setOnClickListener(new ReportGameListClick(this));
		Button reportB = (Button)findViewById(R.id.widget52);
		reportB.setOnClickListener(new ReportGameToReport2Click(this, hTW1, hTW2, hTW3, hTW4, hTW5, hTW6));

		Cursor playerRide = managedQuery(userList, new String[]{"user_name"},null, null, null);
		playerRide.moveToFirst();
		CharSequence[] tmpa02 = new CharSequence[playerRide.getCount()];
		for(int i=0;i<tmpa02.length;i++) {
			tmpa02[i] = playerRide.getString(0);
			playerRide.moveToNext();
		}
		stopManagingCursor(playerRide);
		playerRide.close();

		Spinner promotespin2= (Spinner)findViewById(R.id.Spinner01);
		ArrayAdapter<CharSequence> adapS2= new ArrayAdapter<CharSequence>(this,android.R.layout.simple_spinner_item,tmpa02);
		adapS2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		promotespin2.setAdapter(adapS2);
		promotespin2.setOnItemSelectedListener(new ReportGameUserSelectedListener(this, userList, from2, hTW1, hTW2, hTW3, hTW4, hTW5, hTW6));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back goes where report_list's Back goes.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			Intent intent = new Intent();
			intent.setClass(report_game.this, NorroDor.class);
			startActivity(intent);
			finish();
			return true;
		}
		else
			return super.onKeyDown(keyCode, event);
	}
}
