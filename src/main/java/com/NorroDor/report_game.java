/*
 * Lists every round key from testprovider in a spinner. Picking a key hands it to a listener
 * together with the six text views it may fill, and the report button gets those same views for
 * report_game2. Back goes to the main screen.
 */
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
	int roundId;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getIntent().setData(Uri.parse("content://com.NorroDor.testprovider"));
		Uri roundsUri = this.getIntent().getData();

		setContentView(R.layout.report_game);

		// The spinner query asks only for user_name. These columns go to the selection listener.
		String [] columns= {"_id","user_name","telephone","player01","player02","player03","player04"};

		TextView  keyView  = (TextView)findViewById(R.id.EditText01);
		TextView  courseView  = (TextView)findViewById(R.id.EditText02);
		TextView  player1View  = (TextView)findViewById(R.id.EditText03);
		TextView  player2View  = (TextView)findViewById(R.id.EditText04);
		TextView  player3View  = (TextView)findViewById(R.id.EditText05);
		TextView  player4View  = (TextView)findViewById(R.id.EditText06);

		Button homeB = (Button)findViewById(R.id.widget50);
		homeB.setOnClickListener(new ReportGameHomeClick(this));
		Button listB = (Button)findViewById(R.id.widget51);
		listB.setOnClickListener(new ReportGameListClick(this));
		Button reportB = (Button)findViewById(R.id.widget52);
		reportB.setOnClickListener(new ReportGameToReport2Click(this, keyView, courseView, player1View, player2View, player3View, player4View));

		// Keys keep the provider's order, and repeats are kept. On an empty table the array has
		// length 0, the loop never reads the cursor, and the spinner stays empty.
		Cursor rounds = managedQuery(roundsUri, new String[]{"user_name"},null, null, null);
		rounds.moveToFirst();
		CharSequence[] roundKeys = new CharSequence[rounds.getCount()];
		for(int i=0;i<roundKeys.length;i++) {
			roundKeys[i] = rounds.getString(0);
			rounds.moveToNext();
		}
		// The cursor is taken out of activity management before it is closed, so the activity
		// never requeries a closed cursor.
		stopManagingCursor(rounds);
		rounds.close();

		Spinner spinner= (Spinner)findViewById(R.id.Spinner01);
		ArrayAdapter<CharSequence> adapter= new ArrayAdapter<CharSequence>(this,android.R.layout.simple_spinner_item,roundKeys);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		// Registered after the adapter is set. The views passed here are the same ones given to
		// the report button.
		spinner.setOnItemSelectedListener(new ReportGameUserSelectedListener(this, roundsUri, columns, keyView, courseView, player1View, player2View, player3View, player4View));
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
