/*
 * Shows a read-only score table for one user, built from the rows the second content provider
 * holds under that user's name. onCreate reads user, course and four player labels from the TEXT01
 * to TEXT06 extras, queries matching rows, and fills front and back columns, totals labelled with
 * the player names, and a header with file and course. The options menu and the Back key leave the
 * screen: Home opens NorroDor, while Previous and Back open record_game2 with the extras copied. A
 * banner ad follows the activity lifecycle.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.NorroDor.ads.AdRequestFactory;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

public class record_table extends Activity {
 private AdView adView;
 @Override
 public void onCreate(Bundle savedInstanceState) {
	
  super.onCreate(savedInstanceState);
  setContentView(R.layout.record_table);

	// Read by index in the loop: 3 is the hole column, 4 par, 5 to 8 the four scores, and 1 the
	// stored user name shown in the header.
	final String columnsF[] = new String[] { "_id", "user_name", "telephone", "address", "mail_address", "par01", "par02", "par03",  "par04" };
	Uri allRows2;
	
    // The banner is created in code, added to LinearLayout00, and kept in the field so the
    // lifecycle methods can pause, resume and destroy it.
    adView = new AdView(this);
    adView.setAdUnitId(AdRequestFactory.getAdUnitId());
    adView.setAdSize(AdSize.BANNER);
    LinearLayout linearLayout00 = (LinearLayout) this.findViewById(R.id.LinearLayout00);
    linearLayout00.addView(adView);
    AdRequest adRequest = new AdRequest.Builder().build();
    adView.loadAd(adRequest);
    
    TextView textView04 = (TextView)findViewById(R.id.TextView04); 

	TextView holeFnumTextView11 = (TextView)findViewById(R.id.TextView11);
	TextView parFnumTextView12 = (TextView)findViewById(R.id.TextView12); 
	TextView S1FnumTextView13 = (TextView)findViewById(R.id.TextView13);
	TextView S2FnumTextView14 = (TextView)findViewById(R.id.TextView14); 
	TextView S3FnumTextView15 = (TextView)findViewById(R.id.TextView15);
	TextView S4FnumTextView16 = (TextView)findViewById(R.id.TextView16); 
	
	TextView holeBnumTextView21 = (TextView)findViewById(R.id.TextView21);
	TextView parBnumTextView22 = (TextView)findViewById(R.id.TextView22); 
	TextView S1BnumTextView23 = (TextView)findViewById(R.id.TextView23);
	TextView S2BnumTextView24 = (TextView)findViewById(R.id.TextView24); 
	TextView S3BnumTextView25 = (TextView)findViewById(R.id.TextView25);
	TextView S4BnumTextView26 = (TextView)findViewById(R.id.TextView26); 
	
	TextView parTotalnumTextView100 = (TextView)findViewById(R.id.TextView100);
	TextView S1TotalnumTextView101 = (TextView)findViewById(R.id.TextView101);
	TextView S2TotalnumTextView102 = (TextView)findViewById(R.id.TextView102); 
	TextView S3TotalnumTextView103 = (TextView)findViewById(R.id.TextView103);
	TextView S4TotalnumTextView104 = (TextView)findViewById(R.id.TextView104); 

	getIntent().setData(Uri.parse("content://com.NorroDor.testprovider2"));
	allRows2 = getIntent().getData();

    Bundle bundle = this.getIntent().getExtras();
	// Empty defaults are used only when the intent has no extras; file is shown as the course, and
	// score1 to score4 label the four totals.
	String user = "";
	String file = "";
	String score1 = "";
	String score2 = "";
	String score3 = "";
	String score4 = "";

    	if (bundle != null){
   	
    	user = (String) bundle.getCharSequence("TEXT01");
    	file = (String) bundle.getCharSequence("TEXT02");
    	score1 = (String) bundle.getCharSequence("TEXT03");
    	score2 = (String) bundle.getCharSequence("TEXT04");
    	score3 = (String) bundle.getCharSequence("TEXT05");
    	score4 = (String) bundle.getCharSequence("TEXT06");
	}

		// The escaped name is quoted, with inner single quotes doubled, before it is placed in the
		// where clause.
		Cursor myCursorM = managedQuery(allRows2, columnsF, "user_name=" + DatabaseUtils.sqlEscapeString(String.valueOf(user)), null, null);

		String msgF = " H. Par #1  #2  #3  #4\n";
		String msgB = " H. Par #1  #2  #3  #4\n";

		String msgFHole = "H.\n";
		String msgFPAR = "P.\n";
		String msgFS1Score = "#1\n";
		String msgFS2Score = "#2\n";
		String msgFS3Score = "#3\n";
		String msgFS4Score = "#4\n";

		String msgBHole = "H.\n";
		String msgBPAR = "P.\n";
		String msgBS1Score = "#1\n";
		String msgBS2Score = "#2\n";
		String msgBS3Score = "#3\n";
		String msgBS4Score = "#4\n";
		// Takes the user_name of each row in turn, so it ends as the last row's value; with no
		// rows it stays null and the header reads File:null.
		String userF = null;

		int parTotal = 0;
		int S1Total = 0;
		int S2Total = 0;
		int S3Total = 0;
		int S4Total = 0;

		// rows 0-8 are the front nine, the rest the back nine
		for (  int i = 0; i < myCursorM.getCount(); i++ ){
			myCursorM.moveToPosition(i);

			// Positions 0 to 8 fill the front columns and 9 onward the back columns, so 18 rows
			// split nine and nine.
			if (i<= 8 ){
				msgF =  msgF + " " + myCursorM.getString(3) + "    " +   myCursorM.getString(4) + "    " + myCursorM.getString(5) + "    " + myCursorM.getString(6) + "    " + myCursorM.getString(7) + "    " + myCursorM.getString(8) + "\n";
				msgFHole = msgFHole + " " + myCursorM.getString(3)+"\n";
				msgFPAR = msgFPAR + " " + myCursorM.getString(4)+"\n";
				msgFS1Score =  msgFS1Score+" "+ myCursorM.getString(5)+"\n";
				msgFS2Score =  msgFS2Score+" "+ myCursorM.getString(6)+"\n";
				msgFS3Score =  msgFS3Score+" "+ myCursorM.getString(7)+"\n";
				msgFS4Score =  msgFS4Score+" "+ myCursorM.getString(8)+"\n";
			}

			if (i > 8 ){
				msgB = msgB + myCursorM.getString(3) + "    " +   myCursorM.getString(4) + "    " + myCursorM.getString(5) + "    " + myCursorM.getString(6) + "    " + myCursorM.getString(7) + "    " + myCursorM.getString(8) + "\n";
				msgBHole = msgBHole + myCursorM.getString(3)+"\n";
				msgBPAR = msgBPAR + " " + myCursorM.getString(4)+"\n";
				msgBS1Score =  msgBS1Score+" "+ myCursorM.getString(5)+"\n";
				msgBS2Score =  msgBS2Score+" "+ myCursorM.getString(6)+"\n";
				msgBS3Score =  msgBS3Score+" "+ myCursorM.getString(7)+"\n";
				msgBS4Score =  msgBS4Score+" "+ myCursorM.getString(8)+"\n";
			}

			// Every row counts toward the totals; the float sum is cast back to int at each step,
			// so scores 5, 4 and 6 give 15.
			parTotal = (int)(parTotal + myCursorM.getFloat(4));
			S1Total = (int)(S1Total + myCursorM.getFloat(5));
			S2Total = (int)(S2Total + myCursorM.getFloat(6));
			S3Total = (int)(S3Total + myCursorM.getFloat(7));
			S4Total = (int)(S4Total + myCursorM.getFloat(8));

			userF = myCursorM.getString(1);
			myCursorM.getString(2);
		}

		// The managed cursor is released from the activity before closing so the activity does not
		// later deactivate or requery a closed cursor.
		stopManagingCursor(myCursorM);
		myCursorM.close();
        
		parTotalnumTextView100.setText( "Total Par:"+parTotal );
		// Each label joins the player name with its total; a player name P with a total of 85
		// gives "   #1 P:85".
		S1TotalnumTextView101.setText( "   #1 " + score1 +":"+S1Total );
		S2TotalnumTextView102.setText( "   #2 " + score2 +":"+S2Total );
		S3TotalnumTextView103.setText( "   #3 " + score3 +":"+S3Total );
		S4TotalnumTextView104.setText( "   #4 " + score4 +":"+S4Total );

		textView04.setText( "File:"+userF+"\nCourse:"+file );

		holeFnumTextView11.setText( msgFHole );
		parFnumTextView12.setText( msgFPAR );
		S1FnumTextView13.setText( msgFS1Score );
		S2FnumTextView14.setText( msgFS2Score );
		S3FnumTextView15.setText( msgFS3Score );
		S4FnumTextView16.setText( msgFS4Score );

		holeBnumTextView21.setText( msgBHole );
		parBnumTextView22.setText( msgBPAR );
		S1BnumTextView23.setText( msgBS1Score );
		S2BnumTextView24.setText( msgBS2Score );
		S3BnumTextView25.setText( msgBS3Score );
		S4BnumTextView26.setText( msgBS4Score );
  }
  
 /**
  * Each item gets its own group id, 0 for Home and 1 for Previous, and onOptionsItemSelected
  * switches on that group id.
  */
 @Override
  public boolean onCreateOptionsMenu(Menu menu) {
   super.onCreateOptionsMenu(menu);
   menu.add(0, 0, 0, "Home").setIcon(R.drawable.home).setTitle(R.string.RecF_widget50);
   menu.add(1, 1, 1, "Previous").setIcon(android.R.drawable.ic_menu_revert).setTitle(R.string.RecFG_widget51);
   return true;
  }
  
  /**
   * Home opens NorroDor with no extras, while Previous opens record_game2 with this screen's
   * extras. Both start the chosen activity and finish this one; any other group returns without
   * leaving.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
   Intent i = new Intent();
   switch (item.getGroupId()){
    case 0:
     i.setClass(this, NorroDor.class);
     break;
    case 1:
     i.setClass(this, record_game2.class);

	// Extras are copied only when present; TEXT300 takes the TEXT07 value and TEXT200 is set to
	// record_score_no.
	Bundle bundle01 = getIntent().getExtras();
	if (bundle01 != null){
    	CharSequence changetext01 = bundle01.getCharSequence("TEXT01");
    	CharSequence changetext02 = bundle01.getCharSequence("TEXT02");
    	CharSequence changetext03 = bundle01.getCharSequence("TEXT03");
    	CharSequence changetext04 = bundle01.getCharSequence("TEXT04");
    	CharSequence changetext05 = bundle01.getCharSequence("TEXT05");
    	CharSequence changetext06 = bundle01.getCharSequence("TEXT06");
    	CharSequence changetext07 = bundle01.getCharSequence("TEXT07");
		
	i.putExtra("TEXT01",changetext01);
	i.putExtra("TEXT02",changetext02);
	i.putExtra("TEXT03",changetext03);
	i.putExtra("TEXT04",changetext04);
	i.putExtra("TEXT05",changetext05);
	i.putExtra("TEXT06",changetext06);
	i.putExtra("TEXT200",(CharSequence)"record_score_no");
	i.putExtra("TEXT300",changetext07);
	}
     break;
    default:
     return true;
   }
  startActivity(i);
  finish();
  return true;
 }
  
  /**
   * Back follows the same path as Previous: it opens record_game2 with the copied extras, finishes
   * this screen and consumes the key.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
   if (keyCode == KeyEvent.KEYCODE_BACK){

	   	Intent i = new Intent();
	   	i.setClass(this, record_game2.class);

    	Bundle bundle01 = getIntent().getExtras();
    	if (bundle01 != null){
	    CharSequence changetext01 = bundle01.getCharSequence("TEXT01");
	    CharSequence changetext02 = bundle01.getCharSequence("TEXT02");
	    CharSequence changetext03 = bundle01.getCharSequence("TEXT03");
	    CharSequence changetext04 = bundle01.getCharSequence("TEXT04");
	    CharSequence changetext05 = bundle01.getCharSequence("TEXT05");
	    CharSequence changetext06 = bundle01.getCharSequence("TEXT06");
	    CharSequence changetext07 = bundle01.getCharSequence("TEXT07");
		i.putExtra("TEXT01",changetext01);
		i.putExtra("TEXT02",changetext02);
		i.putExtra("TEXT03",changetext03);
		i.putExtra("TEXT04",changetext04);
		i.putExtra("TEXT05",changetext05);
		i.putExtra("TEXT06",changetext06);
		i.putExtra("TEXT200",(CharSequence)"record_score_no");
		i.putExtra("TEXT300",changetext07);
		}
	   	
    	startActivity(i);
	finish();

    return true;
    }
   
   return super.onKeyDown(keyCode, event);
  }

    /**
     * The ad is destroyed before the activity is torn down, paused before it pauses, and resumed
     * after it resumes.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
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
