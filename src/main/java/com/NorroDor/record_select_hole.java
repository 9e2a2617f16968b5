/*
 * Shows one user's stored hole rows as a two-half score card with totals, and attaches a listener
 * to each of eighteen buttons. onCreate reads the user and player names from the launching
 * intent's extras and queries the second content provider for rows whose user_name matches. It
 * then splits the rows into front and back text columns, sums the par and four score columns, and
 * writes everything into the layout's TextViews. A banner ad is added in onCreate and follows the
 * activity's pause, resume and destroy calls. The Back key reopens record_game2 with the same
 * extras.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.NorroDor.ads.AdRequestFactory;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

public class record_select_hole extends Activity{
	private AdView adView;
	View.OnClickListener clickListener1 = null;
	View.OnClickListener clickListener2 = null;
	View.OnClickListener clickListener3 = null;
	View.OnClickListener clickListener4 = null;
	/**
	 * Filled from the TEXT01 to TEXT06 extras in onCreate; they keep these empty strings only when
	 * the intent carries no extras at all.
	 */
	public String userName = "";
	public String courseName = "";
	public String player01Name = "";
	public String player02Name = "";
	public String player03Name = "";
	public String player04Name = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.record_select_hole);

		String columns[] = new String[] { "_id", "user_name", "telephone", "player01", "player02", "player03", "player04" };
		// Projection for the second provider, read by index in the loop: index 3 fills the hole
		// column, 4 the par column and 5 to 8 the four score columns, so reordering this array
		// changes what each column shows.
		String columnsM[] = new String[] { "_id", "user_name", "telephone", "address", "mail_address", "par01", "par02", "par03", "par04" };

		Uri allRows ;
		Uri allRows2;
		allRows = Uri.parse("content://com.NorroDor.testprovider");
		getIntent().setData(allRows);
		allRows = getIntent().getData();

		// Setting the data replaces whatever URI the intent held, so allRows2 ends up as this
		// provider URI, which is the one the query below uses.
		allRows2 = Uri.parse("content://com.NorroDor.testprovider2");
		getIntent().setData(allRows2);
		allRows2 = getIntent().getData();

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

		// The banner is built in code and appended to LinearLayout00; the field keeps it so
		// onPause, onResume and onDestroy can reach it.
		adView = new AdView(this);
		adView.setAdUnitId(AdRequestFactory.getAdUnitId());
        adView.setAdSize(AdSize.BANNER);
        LinearLayout linearLayout00 = (LinearLayout) this.findViewById(R.id.LinearLayout00);
        linearLayout00.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

		Bundle bundle = this.getIntent().getExtras();
        if (bundle != null){
        	userName = (String)bundle.getCharSequence("TEXT01");
        	courseName = (String)bundle.getCharSequence("TEXT02");
			player01Name = (String)bundle.getCharSequence("TEXT03");
			player02Name = (String)bundle.getCharSequence("TEXT04");
			player03Name = (String)bundle.getCharSequence("TEXT05");
			player04Name = (String)bundle.getCharSequence("TEXT06");
        }

		// sqlEscapeString wraps the name in single quotes and doubles any quote inside it, so a
		// name like O'Neil becomes 'O''Neil' in the where clause; String.valueOf turns a null name
		// into the text null.
		Cursor myCursorM = managedQuery(allRows2, columnsM, "user_name=" + DatabaseUtils.sqlEscapeString(String.valueOf(userName)), null, null);

        // Each column string starts with a one-line label, and the loop appends one line per row,
        // so a column's text lines up row by row with the others.
        String msgF = "H.\n";
		String msgFPAR = "P.\n";
		String msgFS1Score = "#1\n";
		String msgFS2Score = "#2\n";
		String msgFS3Score = "#3\n";
		String msgFS4Score = "#4\n";

		String msgB = "H.\n";
		String msgBPAR = "P.\n";
		String msgBS1Score = "#1\n";
		String msgBS2Score = "#2\n";
		String msgBS3Score = "#3\n";
		String msgBS4Score = "#4\n";

		int parTotal = 0;
		int S1Total = 0;
		int S2Total = 0;
		int S3Total = 0;
		int S4Total = 0;

        // rows 0-8 are the front nine, the rest the back nine
        for (  int i = 0; i < myCursorM.getCount(); i++ ){
			myCursorM.moveToPosition(i);

			// With 18 rows, positions 0 to 8 go to the front column and 9 to 17 to the back; any
			// rows past 18 also go to the back column.
			if (i <= 8 ){
				msgF =  msgF + " " + myCursorM.getString(3)+"\n";
				msgFPAR = msgFPAR + " " + myCursorM.getString(4)+"\n";
				msgFS1Score =  msgFS1Score+" "+ myCursorM.getString(5)+"\n";
				msgFS2Score =  msgFS2Score+" "+ myCursorM.getString(6)+"\n";
				msgFS3Score =  msgFS3Score+" "+ myCursorM.getString(7)+"\n";
				msgFS4Score =  msgFS4Score+" "+ myCursorM.getString(8)+"\n";
			}

			if (i > 8 ){
				msgB = msgB + myCursorM.getString(3)+"\n";
				msgBPAR = msgBPAR+ " " + myCursorM.getString(4)+"\n";
				msgBS1Score =  msgBS1Score+ " " +  myCursorM.getString(5)+"\n";
				msgBS2Score =  msgBS2Score+ " " + myCursorM.getString(6)+"\n";
				msgBS3Score =  msgBS3Score+ " " + myCursorM.getString(7)+"\n";
				msgBS4Score =  msgBS4Score+ " " + myCursorM.getString(8)+"\n";
			}

			// Totals take in every row, front and back alike; each step adds the float value and
			// casts the sum back to int, so par values 4, 3 and 5 give 12.
			parTotal = (int)(parTotal + myCursorM.getFloat(4));
			S1Total = (int)(S1Total + myCursorM.getFloat(5));
			S2Total = (int)(S2Total + myCursorM.getFloat(6));
			S3Total = (int)(S3Total + myCursorM.getFloat(7));
			S4Total = (int)(S4Total + myCursorM.getFloat(8));
		}

        // The cursor came from managedQuery, so it is released from activity management before
        // closing; the activity then no longer deactivates or requeries a cursor that is already
        // closed.
        stopManagingCursor(myCursorM);
        myCursorM.close();
		parTotalnumTextView100.setText("Par:"+parTotal);
		S1TotalnumTextView101.setText("#1:"+S1Total);
		S2TotalnumTextView102.setText("#2:"+S2Total);
		S3TotalnumTextView103.setText("#3:"+S3Total);
		S4TotalnumTextView104.setText("#4:"+S4Total);

		holeFnumTextView11.setText( msgF );
		parFnumTextView12.setText( msgFPAR );
		S1FnumTextView13.setText( msgFS1Score );
		S2FnumTextView14.setText( msgFS2Score );
		S3FnumTextView15.setText( msgFS3Score );
		S4FnumTextView16.setText( msgFS4Score );

		holeBnumTextView21.setText( msgB );
		parBnumTextView22.setText( msgBPAR );
		S1BnumTextView23.setText( msgBS1Score );
		S2BnumTextView24.setText( msgBS2Score );
		S3BnumTextView25.setText( msgBS3Score );
		S4BnumTextView26.setText( msgBS4Score );

		// Each button gets its own listener instance, built with this activity as its argument.
		Button button1 = (Button)findViewById( R.id.Button01 );
    	button1.setOnClickListener(new SelectHole1Listener(this));
    	Button button2 = (Button)findViewById( R.id.Button02 );
    	button2.setOnClickListener(new StartHole2Listener(this));
    	Button button3 = (Button)findViewById( R.id.Button03 );
    	button3.setOnClickListener(new StartHole3Listener(this));
    	Button button4 = (Button)findViewById( R.id.Button04 );
    	button4.setOnClickListener(new StartHole4Listener(this));
    	Button button5 = (Button)findViewById( R.id.Button05 );
    	button5.setOnClickListener(new StartHole5Listener(this));
    	Button button6 = (Button)findViewById( R.id.Button06 );
    	button6.setOnClickListener(new StartHole6Listener(this));
    	Button button7 = (Button)findViewById( R.id.Button07 );
    	button7.setOnClickListener(new StartHole7Listener(this));
    	Button button8 = (Button)findViewById( R.id.Button08 );
    	button8.setOnClickListener(new StartHole8Listener(this));
    	Button button9 = (Button)findViewById( R.id.Button09 );
    	button9.setOnClickListener(new StartHole9Listener(this));
    	Button button10 = (Button)findViewById( R.id.Button10 );
    	button10.setOnClickListener(new SelectHole10Listener(this));
    	Button button11 = (Button)findViewById( R.id.Button11 );
    	button11.setOnClickListener(new SelectHole11Listener(this));
    	Button button12 = (Button)findViewById( R.id.Button12 );
    	button12.setOnClickListener(new SelectHole12Listener(this));
    	Button button13 = (Button)findViewById( R.id.Button13 );
    	button13.setOnClickListener(new SelectHole13Listener(this));
    	Button button14 = (Button)findViewById( R.id.Button14 );
    	button14.setOnClickListener(new SelectHole14Listener(this));
    	Button button15 = (Button)findViewById( R.id.Button15 );
    	button15.setOnClickListener(new SelectHole15Listener(this));
    	Button button16 = (Button)findViewById( R.id.Button16 );
    	button16.setOnClickListener(new SelectHole16Listener(this));
    	Button button17 = (Button)findViewById( R.id.Button17 );
    	button17.setOnClickListener(new StartHole17Listener(this));
    	Button button18 = (Button)findViewById( R.id.Button18 );
    	button18.setOnClickListener(new StartHole18Listener(this));

	}

    /**
     * The ad view is destroyed before the activity itself is torn down.
     */
    @Override
	public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

	/**
	 * Back starts record_game2 with TEXT01 to TEXT06 copied from this screen's extras, TEXT200
	 * naming this screen and TEXT300 set to the TEXT03 value. It then finishes this screen and
	 * returns true so the default Back handling does not run.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK){
		   	Intent i = new Intent();
		   	i.setClass(this, record_game2.class);

	    	Bundle bundle01 = getIntent().getExtras();
	    	CharSequence changetext01 = bundle01.getCharSequence("TEXT01");
	    	CharSequence changetext02 = bundle01.getCharSequence("TEXT02");
	    	CharSequence changetext03 = bundle01.getCharSequence("TEXT03");
	    	CharSequence changetext04 = bundle01.getCharSequence("TEXT04");
	    	CharSequence changetext05 = bundle01.getCharSequence("TEXT05");
	    	CharSequence changetext06 = bundle01.getCharSequence("TEXT06");
	    	CharSequence changetext07 = bundle01.getCharSequence("TEXT03");
			i.putExtra("TEXT01",changetext01);
			i.putExtra("TEXT02",changetext02);
			i.putExtra("TEXT03",changetext03);
			i.putExtra("TEXT04",changetext04);
			i.putExtra("TEXT05",changetext05);
			i.putExtra("TEXT06",changetext06);
			i.putExtra("TEXT200",(CharSequence)"record_select_hole");
			i.putExtra("TEXT300",changetext07);

		   	startActivity(i);
			finish();
			return true;
		 }
		return super.onKeyDown(keyCode, event);
	   }

	/**
	 * The ad is paused before the activity pauses and, in onResume, resumed after it resumes.
	 */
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
