/*
 * Edits one saved round named by the TEXT01 extra. The course and four player fields are filled
 * from the extras, or from the first testprovider row whose user_name matches the key when TEXT02
 * is absent. Seven buttons each get a listener built here over the same live field views, not
 * copies of their text. Back and the Previous menu item return to recordoldfile2 with the key, and
 * the Home item goes to the main screen.
 */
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
		// Each URI is read back right after it is set, so roundUri keeps testprovider even though
		// the second call leaves the intent's data as testprovider2.
		this.getIntent().setData(Uri.parse("content://com.NorroDor.testprovider"));
		Uri roundUri = this.getIntent().getData();
		this.getIntent().setData(Uri.parse("content://com.NorroDor.testprovider2"));
		Uri holeUri = this.getIntent().getData();
		setContentView(R.layout.recordoldfile_edit);

		// Positions matter below: in roundColumns, index 2 (telephone) is the course and 3 to 6
		// are player01 to player04. holeColumns is passed on only to the save listener.
		String [] roundColumns= {"_id","user_name","telephone","player01","player02","player03","player04"};
		String [] holeColumns= {"_id","user_name","telephone","address","mail_address","par01","par02","par03","par04"};
		String noDataMessage = getResources().getString(R.string.text_no_data);

		TextView  roundKeyView  = (TextView)findViewById(R.id.EditText01);
		EditText  courseField  = (EditText)findViewById(R.id.EditText02);
		EditText  player1Field  = (EditText)findViewById(R.id.EditText03);
		EditText  player2Field  = (EditText)findViewById(R.id.EditText04);
		EditText  player3Field  = (EditText)findViewById(R.id.EditText05);
		EditText  player4Field  = (EditText)findViewById(R.id.EditText06);
		Bundle bundle = this.getIntent().getExtras();
		// Extras must be present here. TEXT01 is the round key, used both for the lookup and for
		// the way back.
		roundKeyView.setText(bundle.getCharSequence("TEXT01"));
		// The list screens and the save send the fields; the score cards send only the key.
		if(bundle.getCharSequence("TEXT02") != null)
		{
			courseField.setText(bundle.getCharSequence("TEXT02"));
			player1Field.setText(bundle.getCharSequence("TEXT03"));
			player2Field.setText(bundle.getCharSequence("TEXT04"));
			player3Field.setText(bundle.getCharSequence("TEXT05"));
			player4Field.setText(bundle.getCharSequence("TEXT06"));
		}
		else
		{
			// Only the first matching row is read, and this branch relies on at least one row
			// existing for the key. Example: a row (_id, key, "Oak", "Ann", "Bob", "Cid", "Dan")
			// puts "Oak" in the course field and the four names into players 1 to 4 in that order.
			Cursor roundCursor = managedQuery(roundUri, roundColumns, "user_name = ?", new String[] { roundKeyView.getText().toString() }, null);
			roundCursor.moveToFirst();
			courseField.setText(roundCursor.getString(2));
			player1Field.setText(roundCursor.getString(3));
			player2Field.setText(roundCursor.getString(4));
			player3Field.setText(roundCursor.getString(5));
			player4Field.setText(roundCursor.getString(6));
		}

		((Button)findViewById(R.id.TextView02)).setOnClickListener(new OldCourseListener(this, roundUri, noDataMessage, courseField, player1Field, player2Field, player3Field, player4Field, roundKeyView));
		((Button)findViewById(R.id.TextView03)).setOnClickListener(new RecordOldEditPlay1Click(this, roundUri, noDataMessage, courseField, player1Field, player2Field, player3Field, player4Field, roundKeyView));
		((Button)findViewById(R.id.TextView04)).setOnClickListener(new RecordOldEditPlay2Click(this, roundUri, noDataMessage, courseField, player1Field, player2Field, player3Field, player4Field, roundKeyView));
		((Button)findViewById(R.id.TextView05)).setOnClickListener(new RecordOldEditPlay3Click(this, roundUri, noDataMessage, courseField, player1Field, player2Field, player3Field, player4Field, roundKeyView));
		((Button)findViewById(R.id.TextView06)).setOnClickListener(new RecordOldEditPlay4Click(this, roundUri, noDataMessage, courseField, player1Field, player2Field, player3Field, player4Field, roundKeyView));
		((Button)findViewById(R.id.widget51)).setOnClickListener(new SaveRecordListener(this, roundKeyView, roundUri, roundColumns, courseField, player1Field, player2Field, player3Field, player4Field, holeUri, holeColumns));
		((Button)findViewById(R.id.widget44)).setOnClickListener(new PlayGameListener(this, roundKeyView, courseField, player1Field, player2Field, player3Field, player4Field));
	}
	//Override & Bind Menu
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// setTitle replaces the literal passed to add with the string resource. The group ids 0
		// and 1 are what onOptionsItemSelected switches on.
		menu.add(0, 0, 0, "Home").setIcon(R.drawable.home).setTitle(R.string.RecF_widget50);
		menu.add(1, 1, 1, "Previous").setIcon(android.R.drawable.ic_menu_revert).setTitle(R.string.RecFG_widget51);
		return true;
	}
	/** Back and Previous return to the round's page. */
	private void backToRound() {
		Intent intent = new Intent();
		// The key is read from the view at the moment of leaving. finish closes this screen after
		// the start, so it is not left beneath recordoldfile2.
		intent.setClass(recordoldfile_edit.this, recordoldfile2.class);
		intent.putExtra("TEXT01", ((TextView)findViewById(R.id.EditText01)).getText());
		startActivity(intent);
		finish();
	}
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Returning true consumes Back, so the default close is replaced by the move to the round
		// page.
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
		// Dispatches on group id, not item id. An item of any other group does nothing, but is
		// still reported as handled.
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
