/*
 * Sets up the new-round entry screen. It stamps the date and time buttons with the current moment,
 * or with text passed back in the launching intent, and refills the five text fields when those
 * extras come from a save or a pick. The save listener gets both provider URIs, the pick listeners
 * get the first one, and all of them share the same five field references. The date and time
 * dialogs write back through the year, month, day, hour and minute fields and reformat the button
 * text. The back key and the options menu leave by starting another screen and finishing this one.
 */
package com.NorroDor;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import com.google.android.gms.ads.AdView;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Activity for entering a new record: five text fields, a date and time button, a save button and
 * five buttons that pick the course or a player from those already entered.
 */
public class recordnewfile extends Activity {
	private AdView adView;     

	DatePickerDialog datePicker;
	TimePickerDialog timePicker;
	View.OnClickListener firstClickListener=null;
	View.OnClickListener secondClickListener=null;
	View.OnClickListener thirdClickListener=null;
	View.OnClickListener fourthClickListener=null;
	TextView  dateView;
	TextView  timeView;
	private int year;
	private int month;
	private int day;
	private int hour;
	private int minute;

	/**
	 * Left-pads a single-digit number with one zero so date and time text keeps a fixed width: 7
	 * becomes "07" and 12 stays "12"; values of three or more digits, and negative ones, pass
	 * through unchanged.
	 */
	static String padTwoDigits(int a)
	{
		String s = a+"";
		if(s.length() ==1)
			s="0"+s;
		return s;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recordnewfile);
		// Current moment, used only for the initial values of the date and time dialogs built
		// below, not for the button texts.
		Calendar c = new GregorianCalendar(); 

		// Column lists handed to the save listener alongside roundUri and holeUri respectively.
		String [] roundColumns= {"_id","user_name","telephone","player01","player02","player03","player04"};
		String [] holeColumns= {"_id","user_name","telephone","address","mail_address","par01","par02","par03","par04"};

		// Each setData overwrites the intent's data, so each URI must be read right after its own
		// call; reading both after the second call would give the second provider twice. The
		// intent keeps the second URI afterwards.
		this.getIntent().setData(Uri.parse("content://com.NorroDor.testprovider"));            
		Uri roundUri = this.getIntent().getData();
		this.getIntent().setData(Uri.parse("content://com.NorroDor.testprovider2"));            
		Uri holeUri = this.getIntent().getData();
		
		// Passed to the five pick buttons' listeners; roundExistsMessage shows when the round key already
		// exists.
		String noDataMessage = getResources().getString(R.string.text_no_data);
		String roundExistsMessage = getResources().getString(R.string.text_file_exists);
        
		EditText  courseField  = (EditText)findViewById(R.id.EditText02);
		EditText  player1Field  = (EditText)findViewById(R.id.EditText03);
		EditText  player2Field  = (EditText)findViewById(R.id.EditText04);
		EditText  player3Field  = (EditText)findViewById(R.id.EditText05);
		EditText  player4Field  = (EditText)findViewById(R.id.EditText06);
		Button coursePickButton = (Button)findViewById(R.id.TextView02);
		Button player1PickButton = (Button)findViewById(R.id.TextView03);
		Button player2PickButton = (Button)findViewById(R.id.TextView04);
		Button player3PickButton = (Button)findViewById(R.id.TextView05);
		Button player4PickButton = (Button)findViewById(R.id.TextView06);
		

		dateView = (Button)findViewById(R.id.widget60);
		timeView = (Button)findViewById(R.id.widget61);

		// Null extras mean a fresh entry; otherwise the extras carry the date and time text and a
		// keyword saying which screen sent them.
		Bundle bundle = this.getIntent().getExtras();
		
		if(bundle == null){ 
			final Calendar c2 = Calendar.getInstance();
			year  = c2.get(Calendar.YEAR);
			// Calendar.MONTH counts from zero, so month+1 is shown: a month value of 2 and day 5
			// give "0305" after the year.
			month = c2.get(Calendar.MONTH);
			day   = c2.get(Calendar.DAY_OF_MONTH);
			hour  = c2.get(Calendar.HOUR_OF_DAY);
			minute= c2.get(Calendar.MINUTE);

			dateView.setText(new StringBuilder().append(year).append(padTwoDigits(month+1)).append(padTwoDigits(day)));
			// Time is four digits with no separator, e.g. hour 9 and minute 4 give "0904".
			timeView.setText(new StringBuilder().append(padTwoDigits(hour)).append(padTwoDigits(minute)));
		}
		if(bundle != null)
		{
			// TEXT200, TEXT11 and TEXT12 must all be present, since toString is called on each
			// directly.
			String keyword = bundle.getCharSequence("TEXT200").toString();
			String date = bundle.getCharSequence("TEXT11").toString();
			String time = bundle.getCharSequence("TEXT12").toString();
			dateView.setText(date);          
			timeView.setText(time);      
			// The non-short-circuit | evaluates all five comparisons; any match means the extras
			// came back from one of the pick buttons.
			boolean viewMode = (keyword.equals("course"))|(keyword.equals("play1"))|(keyword.equals("play2"))|(keyword.equals("play3"))|(keyword.equals("play4"));
			// Only a "save" keyword or a pick keyword refills the fields; any other keyword
			// restores just the date and time.
			if((keyword.equals("save"))|viewMode)
			{
				// TEXT02 fills the course field and TEXT03 to TEXT06 the four players, the keys
				// the pick buttons below send.
				courseField.setText(bundle.getCharSequence("TEXT02"));
				player1Field.setText(bundle.getCharSequence("TEXT03"));
				player2Field.setText(bundle.getCharSequence("TEXT04"));
				player3Field.setText(bundle.getCharSequence("TEXT05"));
				player4Field.setText(bundle.getCharSequence("TEXT06"));
			}
		}

		final Button saveButton  = (Button)findViewById(R.id.widget51);
		
		
		// Saves the round under the key date + time, with its 18 hole rows, and opens the score
		// card.
		saveButton.setOnClickListener(new SaveNewPlayerListener(this, roundUri, roundColumns, roundExistsMessage,
				courseField, player1Field, player2Field, player3Field, player4Field, holeUri, holeColumns));
		// initialize the date picker and time picker
        
		datePicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener(){
	           // Stores the picked date in the fields and rebuilds the year-plus-MMDD text, adding
	           // one to the zero-based month as at start-up.
	           public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
	        	   recordnewfile.this.year = year;
	        	   recordnewfile.this.month= monthOfYear;
	    		   recordnewfile.this.day  = dayOfMonth;
	      		   dateView.setText(new StringBuilder().append(recordnewfile.this.year)
	    		   .append(padTwoDigits(recordnewfile.this.month+1)).append(padTwoDigits(recordnewfile.this.day)));
	          }

	        },c.get(c.YEAR),c.get(c.MONTH),c.get(c.DAY_OF_MONTH));

		// Built with is24HourView false, so the dialog shows a 12-hour clock, while onTimeSet
		// still receives hourOfDay from 0 to 23, which is stored and padded as is.
		timePicker = new TimePickerDialog (this, new TimePickerDialog.OnTimeSetListener(){
			 public void onTimeSet(TimePicker view, int hourOfDay,int minute) {
				 	recordnewfile.this.hour   = hourOfDay;
				 	recordnewfile.this.minute = minute;
				 	timeView.setText(new StringBuilder()
				 	.append(padTwoDigits(recordnewfile.this.hour)).append(padTwoDigits(recordnewfile.this.minute)));
			}
		},c.get(c.HOUR_OF_DAY),c.get(c.MINUTE),false);
         
		// Both buttons show the dialog objects built above each time rather than creating new ones
		// per tap.
		dateView.setOnClickListener(new View.OnClickListener() 
		{  public void onClick(View v) {
                Dialog d; 
			    d=datePicker;
			    d.show(); 
			}
		});
            
		timeView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Dialog d;  
				d=timePicker;
				d.show();     
			}
		}); 

		// The five pick buttons list the course or the players already entered; each sends the
		// fields as TEXT02 to TEXT06.
		coursePickButton.setOnClickListener(new RecordCourseClickListener(this, roundUri, noDataMessage, courseField, player1Field, player2Field, player3Field, player4Field));
		player1PickButton.setOnClickListener(new RecordPlayer1ClickListener(this, roundUri, noDataMessage, courseField, player1Field, player2Field, player3Field, player4Field));
		player2PickButton.setOnClickListener(new RecordPlayer2ClickListener(this, roundUri, noDataMessage, courseField, player1Field, player2Field, player3Field, player4Field));
		player3PickButton.setOnClickListener(new RecordPlayer3ClickListener(this, roundUri, noDataMessage, courseField, player1Field, player2Field, player3Field, player4Field));
		player4PickButton.setOnClickListener(new StartPlayerEntryListener(this, roundUri, noDataMessage, courseField, player1Field, player2Field, player3Field, player4Field));
	}
	//Override & Bind Menu
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Each item sits in its own group, 0 and 1, and onOptionsItemSelected switches on the
		// group id to tell them apart; the string resources replace the literal titles.
		menu.add(0, 0, 0, "Home").setIcon(R.drawable.home).setTitle(R.string.RecF_widget50);
		menu.add(1, 1, 1, "Previous").setIcon(android.R.drawable.ic_menu_revert).setTitle(R.string.RecFG_widget51);
		return true;
	}
	@Override
	public void onDestroy() {
		// adView is checked for null before each lifecycle call; when it is null these hooks only
		// pass through to the superclass.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back opens the record screen explicitly and finishes this one, so this activity does not
		// stay on the stack; other keys get the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			Intent intent = new Intent();
			intent.setClass(recordnewfile.this, recordfile.class);
			startActivity(intent);
			finish();
			return true;
		}
		else 
			return super.onKeyDown(keyCode, event);        
	}  

	public boolean onOptionsItemSelected(MenuItem item) {
		Intent intent = new Intent();
		// Group 0 goes to the home activity and group 1 to the record screen; any other group does
		// nothing but is still reported as handled.
		switch (item.getGroupId()) {
		case 0:
			intent.setClass(recordnewfile.this, NorroDor.class);
			startActivity(intent);
			finish();
			break;
		case 1:
			intent.setClass(recordnewfile.this, recordfile.class);
			startActivity(intent);
			finish();
			break;
		}
		return true;                                             
	}  
                                                           
	 
    @Override
    public void onPause() {
       // Pauses the ad view before the superclass, and onResume resumes it after the superclass.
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
