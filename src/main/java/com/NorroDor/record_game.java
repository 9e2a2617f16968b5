/*
 * Loads one saved round by the name passed in TEXT01 and shows the course, the four players and
 * one hole row. onCreate reads the first provider once for the course and players, then counts the
 * name's rows in the second provider. It then queries hole rows numbered from 1 until a stop
 * condition is met, so the last row read is the one left in the public fields and on screen. The
 * name TextView is the shared key: every query and the back and menu intents read its text, so it
 * must be filled before the queries run. Each button then gets a listener object that holds the
 * views and URIs it needs and does its own work.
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
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

/**
 * Shows one saved round for the name passed in "TEXT01": the course and four player names from the
 * first provider, and one hole row from the second provider. Every +/- and navigation button hands
 * its work to a separate listener object built in onCreate.
 */
public class record_game extends Activity {
	
	/**
	 * Page loaded into the WebView near the start of onCreate.
	 */
	String adUrl="http://www.ads.example/ad/NorroDor_120503/record_game/";

	WebView webView;
	
	Button actionButton;
	
	/**
	 * Hold the columns of the latest hole row read in onCreate; they are copied into the views
	 * only after the loop ends.
	 */
	public String hole,par,score01,score02,score03,score04;
	
    View.OnClickListener firstClickListener = null;
    /**
     * The only one of these four that onCreate assigns; it becomes the listener of the confirm
     * button, Button02.
     */
    View.OnClickListener confirmClickListener = null;
    View.OnClickListener secondClickListener = null;
    View.OnClickListener thirdClickListener = null;
    
	/**
	 * Set first to the _id of the first provider's row, then overwritten by each hole row read, so
	 * after onCreate it holds the last hole row's _id.
	 */
	public int recordId;
    
    /**
     * Order matters here: setContentView must come before findViewById, and the name must be set
     * from the extras before the queries that use it as their key.
     */
    public void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);
        
        // The reads below use these positions: 0 is _id, 2 (telephone) is shown as the course, and
        // 3 to 6 are the four player names.
        String[] projection1 = new String[] { "_id", 
    			"user_name",
    			"telephone",
    			"player01",
    			"player02",
    			"player03",
    			"player04",
        };
        
		// The reads below use these positions: 0 is _id, 3 (address) is shown as the hole, 4
		// (mail_address) as the par, and 5 to 8 (par01 to par04) as the four players' scores.
		String[] projection2 = new String[] { "_id", 
				"user_name",
				"telephone",
				"address",
				"mail_address",
				"par01",
				"par02",
				"par03",
				"par04",
        };
		
    	Intent i1 = getIntent();
    	
    	// getIntent returns the same Intent object both times, so uri1 must be read right after
    	// this setData, before the second setData replaces the data.
    	i1.setData(Uri.parse("content://com.NorroDor.testprovider"));
		Uri uri1 = i1.getData();
		
		Intent i2 = getIntent();
		
		// This replaces the data on the shared Intent; uri1 already holds the first URI.
		i2.setData(Uri.parse("content://com.NorroDor.testprovider2"));
		Uri uri2 = i2.getData();
        
        setContentView(R.layout.record_game);

        final TextView nameText = (TextView) findViewById(R.id.EditText01);
        final TextView phoneText = (TextView) findViewById(R.id.EditText02);
        final TextView addText = (TextView) findViewById(R.id.EditText03);
        final TextView mailText = (TextView) findViewById(R.id.EditText04);
        final TextView par01Text = (TextView) findViewById(R.id.EditText05);
        final TextView par02Text = (TextView) findViewById(R.id.EditText06);
        final TextView par03Text = (TextView) findViewById(R.id.EditText07);
        final TextView par04Text = (TextView) findViewById(R.id.EditText08);
        final TextView pl01Text = (TextView) findViewById(R.id.TextView05);
        final TextView pl02Text = (TextView) findViewById(R.id.TextView06);
        final TextView pl03Text = (TextView) findViewById(R.id.TextView07);
        final TextView pl04Text = (TextView) findViewById(R.id.TextView08);
        
        
        webView = (WebView) findViewById(R.id.AdSenseWeb01);
		
		/**
		 * 與 Android Java Script 交流
		 */
		webView.getSettings().setJavaScriptEnabled(true); 
		
		/**
		 *  網頁網址
		 */
		webView.loadUrl(adUrl);
		
		
        // Without extras, nameText keeps its layout text, and that text becomes the query key.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            CharSequence t1 = extras.getCharSequence("TEXT01");
            nameText.setText(t1);
         }
        
        // Select the course and players
        
        Cursor cur = managedQuery(uri1, projection1, "user_name=?", new String[] { nameText.getText().toString() }, null);
        
        // Expects at least one row for the name; the reads below use the first row only.
        cur.moveToFirst();
        
        // _id is read as a string and parsed, so a non-numeric value throws NumberFormatException.
        recordId=Integer.parseInt(cur.getString(0));
		String course = cur.getString(2);
		String player1 = cur.getString(3);
		String player2 = cur.getString(4);
		String player3 = cur.getString(5);
		String player4 = cur.getString(6);

		// The activity stops managing the cursor first, so it will not later requery or close a
		// cursor that has already been closed here.
		stopManagingCursor(cur);
		cur.close();
		
		// Display the course and player names
		phoneText.setText(course);
		pl01Text.setText(player1);
		pl02Text.setText(player2);
		pl03Text.setText(player3);
		pl04Text.setText(player4);
	
		// The save listener gets the name, course and player views, but no hole or score views.
		final View.OnClickListener RecordSave = new RecordSaveClickListener(this,nameText,phoneText,pl01Text,pl02Text,pl03Text,pl04Text);
		Button recordS = (Button) findViewById(R.id.widget50);
		recordS.setOnClickListener(RecordSave);
        
		CharSequence[] strArray_a;
        String name_a=nameText.getText().toString();
        // Counts this name's rows in the second provider; the walk below stops at that count.
        Cursor c2= managedQuery(uri2, new String[] { "address" }, "user_name=?", new String[] { name_a },null );
        // With zero rows the loop below does not run and the array stays empty.
        c2.moveToFirst();
        strArray_a=new CharSequence[c2.getCount()];
        for(int i=0;i<strArray_a.length;i++){
      		 // Each row's address is stored, but only the array length is used later, as a stop
      		 // bound.
      		 strArray_a[i]=c2.getString(0);
      		 c2.moveToNext();
        }
        
        stopManagingCursor(c2);
        c2.close();
        
        // i is zero-based and the hole queried is i+1, so the first pass asks for address "1".
        int i=0;
        int parNumber;
        // A do-while runs at least once, so hole 1 is queried even when the count above is zero.
        // Example: with 5 rows and nonzero pars, passes query holes 1 to 5; after the fifth pass i
        // is 5, the test 5<5 fails, and hole 5's values remain.
        do{
        	Cursor holeCursor = managedQuery(uri2, projection2, "address=? AND user_name=?", new String[] { String.valueOf(i+1), nameText.getText().toString() }, null);
            holeCursor.moveToFirst();
            
            // The par column as an int; a zero ends the walk after this pass, and the row's values
            // are still kept.
            parNumber = holeCursor.getInt(4);
            
	        recordId=Integer.parseInt(holeCursor.getString(0));
	        hole = holeCursor.getString(3);
	        par = holeCursor.getString(4);
	        score01 = holeCursor.getString(5);
	        score02 = holeCursor.getString(6);
	        score03 = holeCursor.getString(7);
	        score04 = holeCursor.getString(8);
	        
	        // The loop goes on only while fewer than 18 passes have run, the last par was nonzero,
	        // and i is below the row count.
	        i++;

        }while(i!=18 && (parNumber!=0) && i<strArray_a.length);

        // This shows the row where the walk stopped, not necessarily hole 1.
        addText.setText(hole);
        mailText.setText(par);
        par01Text.setText(score01);
        par02Text.setText(score02);
        par03Text.setText(score03);
        par04Text.setText(score04);
        
        
        
        
        
//----------------------------------------------  previous record----------------------------------------------		
			        
        
        final View.OnClickListener  recordL = new PreviousRecordClickListener(this, addText, nameText, uri2, projection2,mailText, par01Text, par02Text, par03Text,par04Text);
        // The previous and next listeners get uri2 and projection2 so they can query the second
        // provider themselves, and they get the hole, par and score views to fill.
        Button recordL1=(Button)findViewById(R.id.widget52);
        recordL1.setOnClickListener(recordL);
        		
        
        
//----------------------------------------------  next record----------------------------------------------  
        
 
        final View.OnClickListener  recordN = new NextRecordClickListener(this, addText, nameText, uri2, projection2,mailText, par01Text, par02Text, par03Text,par04Text);
    
        Button recordN1 = (Button) findViewById(R.id.widget53);
        recordN1.setOnClickListener(recordN);

    
        
//---------------------------------------------  handicap(mail address)----------------------------------------- 
        
        
        final View.OnClickListener addM = new HandicapDecrementListener(this,mailText);
		// addM holds the decrement listener and is bound to widget54; subM below holds the
		// increment listener on widget55.
		Button subM1 = (Button) findViewById(R.id.widget54);
		subM1.setOnClickListener(addM);

        
        
        final View.OnClickListener subM = new HandicapIncrementListener(this,mailText);
		Button addM1 = (Button) findViewById(R.id.widget55);
		addM1.setOnClickListener(subM);
        
		
		
//---------------------------------------------  1st player putt-----------------------------------------
		
        
        final View.OnClickListener p1M = new PuttDecrementListener(this,par01Text);
        // Each player's score view gets its own pair of minus and plus listeners, and each
        // listener holds only that one view.
        Button subB1 = (Button) findViewById(R.id.widget56);
        subB1.setOnClickListener(p1M);

        
        
        
        final View.OnClickListener p1A = new IncrementCounter(this,par01Text);
		Button addB = (Button) findViewById(R.id.widget57);
		addB.setOnClickListener(p1A);
        
		
		
//---------------------------------------------  2nd player putt----------------------------------------------
		
        
        
        final View.OnClickListener p2M = new DecrementCounter(this,par02Text);
		Button subB = (Button) findViewById(R.id.widget58);
		subB.setOnClickListener(p2M);

        
        
        final View.OnClickListener p2A = new IncrementScoreView(this,par02Text);
		Button addB2 = (Button) findViewById(R.id.widget59);
		addB2.setOnClickListener(p2A);
        
		
		
//---------------------------------------------  3rd player putt------------------------------------------------
		
        
        final View.OnClickListener p3M = new ScoreDecrementListener(this,par03Text);
		Button subB3 = (Button) findViewById(R.id.widget60);
		subB3.setOnClickListener(p3M);

        
        
        
        final View.OnClickListener p3A = new ScoreIncrementListener(this,par03Text);
		Button addB3 = (Button) findViewById(R.id.widget61);
		addB3.setOnClickListener(p3A);
        
		
		
//---------------------------------------------  4th player putt------------------------------------------------
		
        
        
        final View.OnClickListener p4M = new ParDecrementListener(this,par04Text);
		Button subB4 = (Button) findViewById(R.id.widget62);
		subB4.setOnClickListener(p4M);

        
        
        final View.OnClickListener p4A = new ParIncrementListener(this,par04Text);
		Button addB4 = (Button) findViewById(R.id.widget63);
		addB4.setOnClickListener(p4A);
       
		
        
		// The confirm listener receives every display view, uri2 and the saved-state bundle.
		confirmClickListener = new RecordUpdateClickListener(this,nameText,phoneText,addText,mailText,par01Text,par02Text,par03Text,par04Text,uri2,savedInstanceState);
        actionButton = (Button) findViewById(R.id.Button02);
        actionButton.setOnClickListener(confirmClickListener);
        
        
    }
    
    
	/**
	 *  選單，若使用者有按下menu鍵會執行這個method
	 */
     public boolean onCreateOptionsMenu(Menu menu) {
 		
         super.onCreateOptionsMenu(menu);
         
         // Group ids 0 and 1 are the values onCreateOptionsMenu's counterpart,
         // onOptionsItemSelected, switches on, so changing them here means changing that switch
         // too.
         menu.add(0, 0, 0, "Home").setIcon(R.drawable.home).setTitle(R.string.RecF_widget50);
         menu.add(1, 1, 1, "Previous").setIcon(android.R.drawable.ic_menu_revert).setTitle(R.string.RecFG_widget51);
         
         return true;
     }

     /**
 	 *  當按下手機上的返回鍵時，切換回上一個畫面
 	 */
     public boolean onKeyDown(int keyCode, KeyEvent event)
     {
     	boolean result = true;
     	
     	// Back opens recordoldfile_edit with the current name in TEXT01 and finishes this screen;
     	// result stays true, so the key is consumed and not passed to super.
     	if (keyCode == KeyEvent.KEYCODE_BACK)
     	{
     		Intent i = new Intent();
         	
         	i.setClass(record_game.this, recordoldfile_edit.class);
         	
         	i.putExtra("TEXT01",(CharSequence)((TextView)findViewById(R.id.EditText01)).getText().toString());
     		
     		startActivity(i);
     		finish();	
     	}
     	
     	else{result=super.onKeyDown(keyCode,event);}
     	
         return result;
     }
     
     /**
 	 * 當按下menu裡的選單選項時，會觸發的動作會在這裏
 	 */    
 	public boolean onOptionsItemSelected(MenuItem item) {

 		Intent i = new Intent();	
 		
 		// The switch tests the group id, not the item id; both cases match the groups added in
 		// onCreateOptionsMenu.
 		switch(item.getGroupId())
 		{
 		case 0:
     		i.setClass(record_game.this, NorroDor.class);     		
     		startActivity(i);
     		finish();
     		break;
     	case 1:
         	i.setClass(record_game.this, recordoldfile_edit.class);
         	
         	i.putExtra("TEXT01",(CharSequence)((TextView)findViewById(R.id.EditText01)).getText().toString());
         	
     		startActivity(i);
     		finish();
         	break;
 		}
 		return true;
 	}
       
    }
