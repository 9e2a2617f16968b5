package com.NorroDor;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Edits a saved round (key TEXT01): its course and four players, picked or typed; saves them or
 * plays the round.
 */
public class recordoldfile_edit extends Activity {
	int recordId;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getIntent().setData(Uri.parse("content://com.NorroDor.testprovider"));
		Uri userList = this.getIntent().getData();
		this.getIntent().setData(Uri.parse("content://com.NorroDor.testprovider2"));
		Uri numberList = this.getIntent().getData();
		setContentView(R.layout.recordoldfile_edit);

		String [] from2= {"_id","user_name","telephone","player01","player02","player03","player04"};
		String [] from3= {"_id","user_name","telephone","address","mail_address","par01","par02","par03","par04"};
		String error = getResources().getString(R.string.text_no_data);

		TextView  hTW1  = (TextView)findViewById(R.id.EditText01);
		EditText  hTW2  = (EditText)findViewById(R.id.EditText02);
		EditText  hTW3  = (EditText)findViewById(R.id.EditText03);
		EditText  hTW4  = (EditText)findViewById(R.id.EditText04);
		EditText  hTW5  = (EditText)findViewById(R.id.EditText05);
		EditText  hTW6  = (EditText)findViewById(R.id.EditText06);
		Bundle bundle = this.getIntent().getExtras();
		hTW1.setText(bundle.getCharSequence("TEXT01"));
		// The list screens and the save send the fields; the score cards send only the key.
		if(bundle.getCharSequence("TEXT02") != null)
		{
			hTW2.setText(bundle.getCharSequence("TEXT02"));
			hTW3.setText(bundle.getCharSequence("TEXT03"));
			hTW4.setText(bundle.getCharSequence("TEXT04"));
			hTW5.setText(bundle.getCharSequence("TEXT05"));
			hTW6.setText(bundle.getCharSequence("TEXT06"));
		}
		else
		{
			Cursor players1 = managedQuery(userList, from2, "user_name = ?", new String[] { hTW1.getText().toString() }, null);
			players1.moveToFirst();
			hTW2.setText(players1.getString(2));
			hTW3.setText(players1.getString(3));
			hTW4.setText(players1.getString(4));
			hTW5.setText(players1.getString(5));
			hTW6.setText(players1.getString(6));
		}

		((Button)findViewById(R.id.TextView02)).setOnClickListener(new OldCourseListener(this, userList, error, hTW2, hTW3, hTW4, hTW5, hTW6, hTW1));
		((Button)findViewById(R.id.TextView03)).setOnClickListener(new RecordOldEditPlay1Click(this, userList, error, hTW2, hTW3, hTW4, hTW5, hTW6, hTW1));
		((Button)findViewById(R.id.TextView04)).setOnClickListener(new RecordOldEditPlay2Click(this, userList, error, hTW2, hTW3, hTW4, hTW5, hTW6, hTW1));
		((Button)findViewById(R.id.TextView05)).setOnClickListener(new RecordOldEditPlay3Click(this, userList, error, hTW2, hTW3, hTW4, hTW5, hTW6, hTW1));
		((Button)findViewById(R.id.TextView06)).setOnClickListener(new RecordOldEditPlay4Click(this, userList, error, hTW2, hTW3, hTW4, hTW5, hTW6, hTW1));
		((Button)findViewById(R.id.widget51)).setOnClickListener(new SaveRecordListener(this, hTW1, userList, from2, hTW2, hTW3, hTW4, hTW5, hTW6, numberList, from3));
		((Button)findViewById(R.id.widget44)).setOnClickListener(new PlayGameListener(this, hTW1, hTW2, hTW3, hTW4, hTW5, hTW6));
	}
	//Override & Bind Menu
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		menu.add(0, 0, 0, "Home").setIcon(R.drawable.home).setTitle(R.string.RecF_widget50);
		menu.add(1, 1, 1, "Previous").setIcon(android.R.drawable.ic_menu_revert).setTitle(R.string.RecFG_widget51);
		return true;
	}
	/** Back and Previous return to the round's page. */
	private void backToRound() {
		Intent intent = new Intent();
		intent.setClass(recordoldfile_edit.this, recordoldfile2.class);
		intent.putExtra("TEXT01", ((TextView)findViewById(R.id.EditText01)).getText());
		startActivity(intent);
		finish();
	}
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			backToRound();
			return true;
		}
		else
			return super.onKeyDown(keyCode, event);
	}
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent intent = new Intent();
		switch (item.getGroupId()) {
		case 0:
			intent.setClass(recordoldfile_edit.this, NorroDor.class);
			startActivity(intent);
			finish();
			break;
		case 1:
			backToRound();
			break;
		}
		return true;
	}
}
