/*
 * Builds the same entry screen as a standalone activity that does all its work inline. It restores
 * the date, time and five fields from extras, then reads every row of the first provider to build
 * a sorted, de-duplicated course list from column 2 and a player list from columns 3 to 6. A new
 * row is saved only when the required fields are filled and the key in the first field is absent
 * from both providers. The five pick buttons open list dialogs over those two lists and copy the
 * chosen entry into their field. The lists are built once in onCreate, so a row saved here shows
 * up in them only after the activity is created again.
 */
package com.NorroDor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;

public class recordnewfile2 extends Activity {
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
	 * Pads one-digit values with a leading zero, so 3 becomes "03" while 10 stays "10".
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
		// Supplies only the initial values of the two picker dialogs.
		Calendar c = new GregorianCalendar(); 

		// from2 projects the first provider's columns and from3 the second's; both are used only
		// by the existence check in the save handler.
		String [] from2= {"_id","user_name","telephone","player01","player02","player03","player04"};
		String [] from3= {"_id","user_name","telephone","address","mail_address","par01","par02","par03","par04"};

		// Each URI is read right after its setData, since the next call replaces the intent's
		// data.
		this.getIntent().setData(Uri.parse("content://com.NorroDor.testprovider"));            
		Uri userList = this.getIntent().getData();
		this.getIntent().setData(Uri.parse("content://com.NorroDor.testprovider2"));            
		Uri playerList = this.getIntent().getData();

		getResources().getString(R.string.text_no_data);
		String error2 = getResources().getString(R.string.text_file_exists);
        
		EditText  hTW1  = (EditText)findViewById(R.id.EditText02);
		EditText  hTW2  = (EditText)findViewById(R.id.EditText03);
		EditText  hTW3  = (EditText)findViewById(R.id.EditText04);
		EditText  hTW4  = (EditText)findViewById(R.id.EditText05);
		EditText  hTW5  = (EditText)findViewById(R.id.EditText06);
		Button plusBTN1 = (Button)findViewById(R.id.TextView02);
		Button plusBTN2 = (Button)findViewById(R.id.TextView03);
		Button plusBTN3 = (Button)findViewById(R.id.TextView04);
		Button plusBTN4 = (Button)findViewById(R.id.TextView05);
		Button plusBTN5 = (Button)findViewById(R.id.TextView06);


		dateView = (Button)findViewById(R.id.widget60);
		timeView = (Button)findViewById(R.id.widget61);

		Bundle bundle = this.getIntent().getExtras();
		
		// With no extras the buttons start at the current date as the year plus MMDD, using the
		// zero-based month plus one, and the time as HHmm.
		if(bundle == null){ 
			final Calendar c2 = Calendar.getInstance();
			year  = c2.get(Calendar.YEAR);
			month = c2.get(Calendar.MONTH);
			day   = c2.get(Calendar.DAY_OF_MONTH);
			hour  = c2.get(Calendar.HOUR_OF_DAY);
			minute= c2.get(Calendar.MINUTE);

			dateView.setText(new StringBuilder().append(year).append(padTwoDigits(month+1)).append(padTwoDigits(day)));
			timeView.setText(new StringBuilder().append(padTwoDigits(hour)).append(padTwoDigits(minute)));
		}
		// Any extras are taken as a full set: all five fields are filled, and TEXT11 and TEXT12
		// must be present because toString is called on them directly.
		if(bundle != null)
		{
			hTW1.setText(bundle.getCharSequence("TEXT02"));
			hTW2.setText(bundle.getCharSequence("TEXT03"));
			hTW3.setText(bundle.getCharSequence("TEXT04"));
			hTW4.setText(bundle.getCharSequence("TEXT05"));
			hTW5.setText(bundle.getCharSequence("TEXT06"));

			String orgWave = bundle.getCharSequence("TEXT11").toString();
			String TsunamiTime = bundle.getCharSequence("TEXT12").toString();
			dateView.setText(orgWave);          
			timeView.setText(TsunamiTime);      
		}
        
        // course
		ArrayList<String> arrays0 = new ArrayList<String>();
		// A null projection and selection return every row with all of the provider's columns;
		// column index 2 of each row becomes a candidate course name. An empty table gives a
		// zero-length array, and the loops below do nothing.
		Cursor temp0 =  managedQuery(userList,null,null,null,null);
        temp0.moveToFirst();
        String[] tts0 = new String[temp0.getCount()];
        for(int i = 0;i<tts0.length;i++)
        { 
            tts0[i]=temp0.getString(2);
            temp0.moveToNext();
        }
        
        // collect distinct course names after the header entry
        String[] aa0={"Course List"};
        String[] bb0=aa0;
        // Keeps the first occurrence of each name: aa0 starts with the header text, each name is
        // compared with every entry so far, and a new one grows the array by one copy and is
        // appended to arrays0. For rows "B", "A", "B", aa0 ends as the header, "B", "A", and
        // arrays0 holds "B", "A", which is sorted below to "A", "B". A name equal to the header
        // text counts as already seen and is left out.
        for(int i=0;i<tts0.length;i++)
        {                    
             int count=0;    
             for(int j=0;j<aa0.length;j++)
             {
                 if(tts0[i].equals(aa0[j]))
                    {
                        count=count+1;
                    }
             }
             if(count==0)
             {
                 int length=aa0.length+1;
                 bb0=new String[length];
                 bb0[bb0.length-1]=tts0[i];
                 System.arraycopy(aa0,0,bb0,0,aa0.length);          
                 arrays0.add(tts0[i]);
                 aa0=bb0;
             }                                                                     
        }
        // arrays0 is what the course dialog shows, and its sorted order also fixes what each index
        // returned by the dialog refers to.
        Collections.sort(arrays0);
        Arrays.sort(bb0);
        CharSequence[] CS0;
        CS0 = new CharSequence[bb0.length];
        for(int i=0;i<CS0.length;i++)
        {
                CS0[i]=bb0[i];                  
        }
        
		ArrayList<String> arrays1 = new ArrayList<String>();
		// A second full query over the same provider, rewound with moveToFirst before each pass,
		// one pass per column from 3 to 6.
		Cursor temp =  managedQuery(userList,null,null,null,null);
        temp.moveToFirst();
        String[] tts = new String[temp.getCount()];
        for(int i = 0;i<tts.length;i++)
        { 
            tts[i]=temp.getString(3);
            temp.moveToNext();
        }
        temp.moveToFirst();
        String[] ttt = new String[temp.getCount()];
        for(int i = 0;i<ttt.length;i++)
        { 
            ttt[i]=temp.getString(4);
            temp.moveToNext();
        }
        // The combined list holds every column-3 value, then every column-4 value, and so on, so
        // one row with players in columns 3 and 4 contributes two entries.
        List list=new ArrayList((Arrays.asList(tts)));
        list.addAll(Arrays.asList(ttt));
        temp.moveToFirst();
        String[] tttt = new String[temp.getCount()];
        for(int i = 0;i<tttt.length;i++)
        { 
            tttt[i]=temp.getString(5);
            temp.moveToNext();
        }
        list.addAll(Arrays.asList(tttt));
        temp.moveToFirst();
        String[] ttttt = new String[temp.getCount()];
        for(int i = 0;i<ttttt.length;i++)
        { 
            ttttt[i]=temp.getString(6);
            temp.moveToNext();
        }
        // The list must be fully read before this cursor is released and closed.
        stopManagingCursor(temp);
        temp.close();
        list.addAll(Arrays.asList(ttttt));
        // The raw list is turned back into a String array; each element was read with getString,
        // so the cast holds.
        Object[] tttS=list.toArray();
        String[]aS=new String[tttS.length];
        for(int j=0;j<tttS.length;j++)
        {
            aS[j]=(String)tttS[j];
        }
        // collect distinct player names after the header entry
        String[] aa={"Player List"};
        String[] bb=null;
        // Same first-occurrence filter as the course list, seeded with "Player List"; bb starts
        // null but is only read after a new name assigns it. For values "Ann", "Bob", "Bob", "Ann"
        // only "Ann" and "Bob" reach arrays1.
        for(int i=0;i<aS.length;i++)
        {                    
            int count=0;    
            for(int j=0;j<aa.length;j++)
            {
                if(aS[i].equals(aa[j]))
                {
                    count=count+1;
                }
            }
            if(count==0)
            {
                int length=aa.length+1;
                bb=new String[length];
                bb[bb.length-1]=aS[i];
                System.arraycopy(aa,0,bb,0,aa.length);          
                arrays1.add(aS[i]);
                aa=bb;
            }                                                                     
        }
        Collections.sort(arrays1);
		
		final Button recordnewfilec_btn  = (Button)findViewById(R.id.widget51);
		 
		recordnewfilec_btn.setOnClickListener(new Button.OnClickListener() 
		{
			public void onClick(View v)
			{
				Cursor players=null;
                Cursor temp=null;
				// The bitwise | evaluates all four checks; an empty course field or an empty field
				// among the first three players blocks the save, while the fourth player field may
				// stay empty.
				if(
                   (hTW1.getText().toString().equals("")|hTW2.getText().toString().equals(""))
				   |    (hTW3.getText().toString().equals("")|hTW4.getText().toString().equals("")))
				{
					String errorMessage = getResources().getString(R.string.text_no_data);
                    Toast message   = Toast.makeText(recordnewfile2.this, errorMessage,Toast.LENGTH_LONG); 
				    message.setText(errorMessage); 
				    message.show(); 
				}
				else
				{
                    // sqlEscapeString wraps the text in single quotes and doubles any quote
                    // inside, so Bay's becomes 'Bay''s' in the clause.
                    String selection = "user_name="+DatabaseUtils.sqlEscapeString(hTW1.getText().toString());
                    players=managedQuery(userList, from2, selection, null, null);
                    temp=managedQuery(playerList, from3, selection, null, null);
                    
                    // The same selection is checked in both providers; a match in either one shows
                    // the exists message and nothing is written.
                    if(players.getCount()>0 | temp.getCount()>0)
                    {
                    	    Toast message   = Toast.makeText(recordnewfile2.this, error2,Toast.LENGTH_LONG); 
                    	    message.setText(error2); 
                    	    message.show(); 
                    }
                    else
                    {
                    // Columns are filled in field order: the course becomes user_name, the first
                    // player goes into telephone, the next three into player01 to player03, and
                    // player04 is stored empty. The pick lists are not rebuilt after the insert.
                    ContentValues values3 = new ContentValues(7);
                    values3.put("user_name", hTW1.getText().toString());
                    values3.put("telephone", hTW2.getText().toString());
                    values3.put("player01" , hTW3.getText().toString());
                    values3.put("player02" , hTW4.getText().toString());
                    values3.put("player03" , hTW5.getText().toString());
                    values3.put("player04" , "");
                    recordnewfile2.this.getContentResolver().insert(userList, values3);
                    }  			
				}
                
			}  
		});
		// initialize the date picker and time picker
        
		datePicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener(){
	           // Saves the picked date and rewrites the button as the year plus a two-digit month
	           // and day, shifting the zero-based month up by one.
	           public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
	        	   recordnewfile2.this.year = year;
	        	   recordnewfile2.this.month= monthOfYear;
	    		   recordnewfile2.this.day  = dayOfMonth;
	      		   dateView.setText(new StringBuilder().append(recordnewfile2.this.year)
	    		   .append(padTwoDigits(recordnewfile2.this.month+1)).append(padTwoDigits(recordnewfile2.this.day)));
	          }

	        },c.get(c.YEAR),c.get(c.MONTH),c.get(c.DAY_OF_MONTH));

		// is24HourView is false, so the dialog uses a 12-hour face, but hourOfDay arrives as 0 to
		// 23 and is padded as is: 2 PM with 5 minutes gives "1405".
		timePicker = new TimePickerDialog (this, new TimePickerDialog.OnTimeSetListener(){
			 public void onTimeSet(TimePicker view, int hourOfDay,int minute) {
				 	recordnewfile2.this.hour   = hourOfDay;
				 	recordnewfile2.this.minute = minute;
				 	timeView.setText(new StringBuilder()
				 	.append(padTwoDigits(recordnewfile2.this.hour)).append(padTwoDigits(recordnewfile2.this.minute)));
			}
		},c.get(c.HOUR_OF_DAY),c.get(c.MINUTE),false);
         
		// Both buttons show the dialogs built above each time instead of creating new ones.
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

		plusBTN1.setOnClickListener(new Button.OnClickListener() 
		{
			public void onClick(View v)    
			{
                // Lists the sorted course names; setItems reports the tapped index, which maps
                // back into arrays0 because toArray keeps its order, and picking an item fills the
                // course field.
                AlertDialog.Builder ab = new AlertDialog.Builder(recordnewfile2.this);
                ab.setTitle("Course list");
                ab.setItems(
                            arrays0.toArray(new CharSequence[arrays0.size()]), new DialogInterface.OnClickListener(){
                                @Override
                                public void onClick(DialogInterface dialog, int which)
                                {
                                    hTW1.setText(
                                                 arrays0.get(which));
                                }
                            } 
                            );
                // The positive button only cancels the dialog; it writes nothing to the field.
                ab.setPositiveButton("Half", new DialogInterface.OnClickListener()
                                        {
                                            public void onClick(DialogInterface dialog,
                                                                int which) {
                                                dialog.cancel();
                                            }
                                        });
                final AlertDialog al = ab.create(); 
                al.show();
			}  
		});
        
        //player
		plusBTN2.setOnClickListener(new Button.OnClickListener()	 
		{
			public void onClick(View v)    
			{
                // The four player buttons share arrays1 and differ only in the field they fill,
                // from the first player field here to the fourth in the last handler.
                AlertDialog.Builder ab2 = new AlertDialog.Builder(recordnewfile2.this);
                ab2.setTitle("Player list");
                ab2.setItems(
                             arrays1.toArray(new CharSequence[arrays1.size()]), new DialogInterface.OnClickListener(){
                                 @Override
                                 public void onClick(DialogInterface dialog, int which)
                                 {
                                     hTW2.setText(
                                                  arrays1.get(which));
                                 }
                             } 
                             );
                ab2.setPositiveButton("Half", new DialogInterface.OnClickListener()
                                     {
                                         public void onClick(DialogInterface dialog,
                                                             int which) {
                                             dialog.cancel();
                                         }
                                     });
                final AlertDialog al2 = ab2.create(); 
                al2.show();
			}  
		});
		plusBTN3.setOnClickListener(new Button.OnClickListener()	 
		{
			public void onClick(View v)   
			{
                AlertDialog.Builder ab3 = new AlertDialog.Builder(recordnewfile2.this);
                ab3.setTitle("Player list");
                ab3.setItems(
                             arrays1.toArray(new CharSequence[arrays1.size()]), new DialogInterface.OnClickListener(){
                                 @Override
                                 public void onClick(DialogInterface dialog, int which)
                                 {
                                     hTW3.setText(
                                                  arrays1.get(which));
                                 }
                             } 
                             );
                ab3.setPositiveButton("Half", new DialogInterface.OnClickListener()
                                     {
                                         public void onClick(DialogInterface dialog,
                                                             int which) {
                                             dialog.cancel();
                                         }
                                     });
                final AlertDialog al3 = ab3.create(); 
            	al3.show();      
			}  
		});
		plusBTN4.setOnClickListener(new Button.OnClickListener()	 
		{
			public void onClick(View v)   
			{
                AlertDialog.Builder ab4 = new AlertDialog.Builder(recordnewfile2.this);
                ab4.setTitle("Player list");
                ab4.setItems(
                             arrays1.toArray(new CharSequence[arrays1.size()]), new DialogInterface.OnClickListener(){
                                 @Override
                                 public void onClick(DialogInterface dialog, int which)
                                 {
                                     hTW4.setText(
                                                  arrays1.get(which));
                                 }
                             } 
                             );
                ab4.setPositiveButton("Half", new DialogInterface.OnClickListener()
                                     {
                                         public void onClick(DialogInterface dialog,
                                                             int which) {
                                             dialog.cancel();
                                         }
                                     });
                final AlertDialog al4 = ab4.create(); 
                al4.show();
			}  
		});
        
		plusBTN5.setOnClickListener(new Button.OnClickListener()	 
		{
			public void onClick(View v)    
			{
                AlertDialog.Builder ab5 = new AlertDialog.Builder(recordnewfile2.this);
                ab5.setTitle("Player list");
                ab5.setItems(
                             arrays1.toArray(new CharSequence[arrays1.size()]), new DialogInterface.OnClickListener(){
                                 @Override
                                 public void onClick(DialogInterface dialog, int which)
                                 {
                                     hTW5.setText(
                                                  arrays1.get(which));
                                 }
                             } 
                             );
                ab5.setPositiveButton("Half", new DialogInterface.OnClickListener()
                                     {
                                         public void onClick(DialogInterface dialog,
                                                             int which) {
                                             dialog.cancel();
                                         }
                                     });
                final AlertDialog al5 = ab5.create(); 
                al5.show();
			}  
		});
	}
	//Override & Bind Menu
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Items live in groups 0 and 1 so the selection handler can switch on the group id.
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
		// Back returns to the record screen and finishes this activity instead of popping the
		// stack.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			Intent intent = new Intent();
			intent.setClass(recordnewfile2.this, recordfile.class);
			startActivity(intent);
			finish();
			return true;
		}
		else 
			return super.onKeyDown(keyCode, event);        
	}  

	public boolean onOptionsItemSelected(MenuItem item) {
		Intent intent = new Intent();
		// Unknown groups fall through the switch, yet true is still returned as if the item were
		// handled.
		switch (item.getGroupId()) {
		case 0:
			intent.setClass(recordnewfile2.this, NorroDor.class);
			startActivity(intent);
			finish();
			break;
		case 1:
			intent.setClass(recordnewfile2.this, recordfile.class);
			startActivity(intent);
			finish();
			break;
		}
		return true;                                             
	}  
	    
	@Override
	public void onPause() {
		// These lifecycle hooks forward to the ad view only when it is set; otherwise they just
		// call the superclass.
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
