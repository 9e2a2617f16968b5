/*
 * Gathers every round in which the player from TEXT01 filled any of the four player slots on the
 * course from TEXT02. Each round is tagged with the par column for that slot, and the rounds are
 * sorted by their numeric key. It then reads the course par per hole and each round's 18 hole
 * scores from the second provider, keeping the scores in one flat array that feeds both the score
 * rows and the per-hole averages. The finished HTML table is loaded into a WebView, while the menu
 * and back key return to earlier screens and the banner ad follows the activity's pause, resume
 * and destroy calls.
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
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.NorroDor.ads.AdRequestFactory;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds a score table of every round that the player (TEXT01) played on the course (TEXT02), one
 * row per round, then renders it as HTML in a WebView.
 */
public class report_player3 extends Activity {
	/**
	 * Shows the generated score table; it is looked up only after onCreate has built all the HTML.
	 */
	WebView webView;
	/**
	 * Sorted round keys, each followed by a newline, including the last one; set during onCreate.
	 */
	public String roundKeys;
	/**
	 * Par column label (par1 to par4) of each sorted round, one per line, in the same order as
	 * roundKeys.
	 */
	public String parLabels;
	/**
	 * Two lines of semicolon-terminated scores: the first round's 18, then all later rounds run
	 * together.
	 */
	public String holeScores;
	

    /**
     * Banner created in onCreate; the lifecycle methods forward pause, resume and destroy to it
     * when it exists.
     */
    private AdView adView;      
    
    /** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.report_player3);
        
	    
	    //Google AD
	    this.adView = new AdView(this);                
	    adView.setAdUnitId(AdRequestFactory.getAdUnitId());                
	    adView.setAdSize(AdSize.BANNER);                

	    // The banner is added to LinearLayout00 and starts loading at once with a default request.
	    LinearLayout topLayout = (LinearLayout) findViewById(R.id.LinearLayout00);
	    topLayout.addView(adView);

	    AdRequest adRequest2 = new AdRequest.Builder().build();
		adView.loadAd(adRequest2);
		//Google AD
	    
	    
	    TextView playerView = (TextView)findViewById(R.id.TextView02);
	    TextView courseView = (TextView)findViewById(R.id.TextView04);
	    
	    // Player and course arrive as extras TEXT01 and TEXT02; without them both text views keep
	    // their layout text and that text becomes the query filter below.
	    Bundle extras = getIntent().getExtras(); 
	    if(extras != null)
	    { 	
	       playerView.setText(extras.getCharSequence("TEXT01")); 
	       courseView.setText(extras.getCharSequence("TEXT02"));
	    }	    
        
	   //伺服端  uri
	   Uri uri = Uri.parse("content://com.NorroDor.testprovider");
	   Uri uri2 = Uri.parse("content://com.NorroDor.testprovider2");
	   
	   String[] columns = new String[] {"_id","user_name","telephone","player01","player02","player03","player04"};
	   String[] columns2 = new String[] {"_id","user_name","telephone", "address", "mail_address", "par01","par02","par03","par04"};
	   
	   // Both values feed every query below: the player is matched against a player slot, the
	   // course against the telephone column.
	   String player = playerView.getText().toString();	    	   
	   String course = courseView.getText().toString();
	   
	   // A match in player01 marks the round (user_name) as one with the player as #1, so its scores are
	   // read from par01 later; the same pattern repeats for player02 to player04.
	   Cursor c0 = managedQuery(uri, columns, "player01=? AND telephone=?", new String[] {player, course}, null);
	   c0.moveToFirst();
	   // One entry per matching row, holding column 1 (user_name), which serves as the round key;
	   // an empty cursor gives a zero-length array and the loop reads nothing.
	   String[] sSplit0 = new String[c0.getCount()];
       
       for(int k=0;k<sSplit0.length;k++)
       {
        	String player0 = c0.getString(1); 
        	sSplit0[k] = player0;
        	c0.moveToNext();
       }		 
       // Management is stopped before the cursor is closed, so the activity does not later act on
       // a cursor already closed here.
       stopManagingCursor(c0);
       c0.close();
       
       // Label array parallel to sSplit0, holding one par1 for each round found in slot 1.
       String[] sSplitparlabel = new String[sSplit0.length];
       
       for(int k=0;k<sSplit0.length;k++)
       {
    	   sSplitparlabel[k] = "par1";   	  
       }
	   
	   
	   // Same collection for player slot 2; rounds found here read their scores from par02.
	   Cursor c = managedQuery(uri, columns, "player02=? AND telephone=?", new String[] {player, course}, null);
	   c.moveToFirst();
	   String[] sSplit1 = new String[c.getCount()];
        
	   for(int k=0;k<sSplit1.length;k++)
       {
       		String player1 = c.getString(1); 
       		sSplit1[k] = player1;
       		c.moveToNext();
       }
	   stopManagingCursor(c);
	   c.close();
	   	   
       String[] sSplitparlabel2 = new String[sSplit1.length];
       
       for(int k=0;k<sSplit1.length;k++)
       {
    	   sSplitparlabel2[k] = "par2";    	  
       } 
       
	   // Round keys and labels are appended in the same slot order, 1 to 4, so index k in both
	   // lists refers to the same round.
	   List<String> allSplit = new ArrayList<String>(Arrays.asList(sSplit0));  
       allSplit.addAll(Arrays.asList(sSplit1));
       
       List<String> allParlabel = new ArrayList<String>(Arrays.asList(sSplitparlabel));  
       allParlabel.addAll(Arrays.asList(sSplitparlabel2));
	   
	   
	   // Slot 3 rounds, labelled par3.
	   Cursor c2 = managedQuery(uri, columns, "player03=? AND telephone=?", new String[] {player, course}, null);
       c2.moveToFirst();
       String[] sSplit2 = new String[c2.getCount()];
        
       for(int k=0;k<sSplit2.length;k++)
       {
        	String player2 = c2.getString(1); 
        	sSplit2[k] = player2;
        	c2.moveToNext();
       }		 
       stopManagingCursor(c2);
       c2.close();
       
       String[] sSplitparlabel3 = new String[sSplit2.length];
       
       for(int k=0;k<sSplit2.length;k++)
       {
    	   sSplitparlabel3[k] = "par3";    	  
       }
       
       allSplit.addAll(Arrays.asList(sSplit2));
       allParlabel.addAll(Arrays.asList(sSplitparlabel3));
	   
	   // Slot 4 rounds, labelled par4.
	   Cursor c3 = managedQuery(uri, columns, "player04=? AND telephone=?", new String[] {player, course}, null);
       c3.moveToFirst();
       String[] sSplit3 = new String[c3.getCount()];
        
       for(int k=0;k<sSplit3.length;k++)
       {
        	String player3 = c3.getString(1); 
        	sSplit3[k] = player3;
        	c3.moveToNext();
       }
       stopManagingCursor(c3);
       c3.close();
       
       String[] sSplitparlabel4 = new String[sSplit3.length];
       
       for(int k=0;k<sSplit3.length;k++)
       {
    	   sSplitparlabel4[k] = "par4";    	  
       }
       
       allSplit.addAll(Arrays.asList(sSplit3));
       // strKid and strKid2 stay parallel from here on: the sort swaps both, and every later loop
       // reads them by the same index.
       Object[] strKid = allSplit.toArray();
       
       allParlabel.addAll(Arrays.asList(sSplitparlabel4));
       Object[] strKid2 = allParlabel.toArray();
       
       //Sort
       for (int i = 0; i < strKid.length - 1; i++) {
           for (int e = 0; e < strKid.length - i - 1; e++) {
               // Bubble sort comparing keys as numbers, so 3 sorts before 12; a key that does not
               // parse as a number makes parseDouble throw.
               if (Double.parseDouble((String) strKid[e + 1]) < Double.parseDouble((String) strKid[e])) {
                  
                   Object temp = strKid[e + 1];
                   strKid[e + 1] = strKid[e];
                   strKid[e] = temp;

                   // The label array is swapped in step with the round keys so each round keeps the
                   // par column it came from.
                   Object temp2 = strKid2[e + 1];
                   strKid2[e + 1] = strKid2[e];
                   strKid2[e] = temp2;	                    
               }
           }
       }	    
       //Sort
       
       /**
		 * Player名稱
		 */
   	   String sMEMBER = "";	    	
   	   for(int i = 0 ; i < strKid.length ; i ++ ){   		   
   		   sMEMBER = sMEMBER + strKid[i] +"\n";   		   
   	   }
   	   
   	   // Round keys joined with a newline after each one.
   	   roundKeys = sMEMBER;
   	   
   	   /**
		 * 分組 Par值
		 */
	   String sPAR3 = "";	    	
	   for(int i = 0 ; i < strKid2.length ; i ++ ){   		   
		   sPAR3 = sPAR3 + strKid2[i] +"\n";   		   
	   }
	   
	   parLabels = sPAR3;
   
       
       /**
		 * 總Par值
		 */
	   String ALLPAR = "";
   	   int iPARVALUE = 0;	    	   
   	   
   	   // Holes are numbered 1 to 18 and stored in the address column; one row per hole is expected
   	   // for this course, or getString on an empty cursor fails.
   	   for (int p=1;p<19;p++)
	   {	
   		   // One query per hole, filtered by course and hole number.
   		   Cursor cPar = managedQuery(uri2, columns2, "telephone=? AND address=?", new String[] {course, String.valueOf(p)}, null);
   		   
   		   cPar.moveToFirst();
   		   // Column 4 of columns2 is mail_address, which holds the hole's par. It is shown as text
   		   // and summed as an int, so pars of 4, 3 and 5 give 12 after three holes.
   		   String sParByName = cPar.getString(4);
   		   String ParHtml = "<TD  ALIGN=center BGCOLOR=\"#000000\"> <font color=\"#ffff00\">"+ sParByName +"</font></td>";
   		   
   		   ALLPAR = ALLPAR +ParHtml;   		   
   		   iPARVALUE = iPARVALUE + cPar.getInt(4);   		   
	   }
   	   
   	   // A 19th cell carries the course total and the row closes; with the label cell added next,
   	   // the row has 20 cells like the header.
   	   String ALLPAR2 = ALLPAR + "<TD  ALIGN=center BGCOLOR=\"#000000\"> <font color=\"#ffff00\">"+ iPARVALUE +"</font></td></tr>";   	   
       String ALLPARTOTAL = "<tr><TD  ALIGN=center BGCOLOR=\"#000000\"><font color=\"#ffff00\">Par</font></td>"+ ALLPAR2;
       
       
       
       // Flat score grid with 18 slots per sorted round: round j, hole p sits at j*18 + p - 1,
       // so round 1, hole 1 is index 18.
       int all_player[] = new int[strKid.length*18];
       
       /**
		 * 每位Player Score值
		 */
   	   String ALLPLAYER = "";
	   // Running total for the current round, reset after its row is finished.
	   int iPARVALUE2 = 0;
	   // HTML of the current round's row, plus a repeated header when one is due.
	   String ForMedmessage = "";
   	   /**
   	    * FOR每位Player 迴圈
   	    */	   	   
   	   for(int j=0 ; j<strKid.length ; j++){ 
   		   
   		   // Key and label come from the same sorted index, so each round reads the column that
   		   // matches the slot it was found in.
   		   String roundKey = (String) strKid[j];
   		   String parColumn = (String) strKid2[j]; 
   		   String ATT2 = "";
   		   
   		   // Rows alternate: even indexes, the first round included, get #006666 and odd ones
   		   // #000000; every cell below repeats its row's color.
   		   if(j%2 != 0)
   		   {
   			    ForMedmessage = "<tr><TD  ALIGN=center BGCOLOR=\"#000000\"><font color=\"#ffffee\">"+ strKid[j] +"</font></td>";
   		   }	   	                  
   	       if(j%2 == 0)
   		   {      		   
       	     	ForMedmessage = "<tr><TD  ALIGN=center BGCOLOR=\"#006666\"><font color=\"#ffffee\">"+ strKid[j] +"</font></td>";
   		   } 
   		   
   		   /**
   		    * FOR每18個Hole
   		    */	   	   
   		   for (int p=1;p<19;p++)
   		   {
   			   int newindex = (p+ j*18)-1;
   			   
   			   // Each round needs a row per hole keyed by its user_name; an empty cursor makes the
   			   // getString calls below throw.
   			   Cursor c_all_player = managedQuery(uri2, columns2, "user_name=? AND address=?", new String[] {roundKey, String.valueOf(p)}, null);
   			   c_all_player.moveToFirst();   		   
   			   
   			   // Identity comparison holds because each label was assigned from the same literal
   			   // and Java interns string literals; exactly one of the four branches runs.
   			   if(parColumn == "par1")
   			   {    	   		  
   			       // par1 reads column 5 (par01); par2 to par4 read columns 6 to 8, the score
   			       // stored for that player slot.
   			       String strPAR =c_all_player.getString(5);
   			       ATT2 = strPAR;
   			       
   			       iPARVALUE2 = iPARVALUE2 + c_all_player.getInt(5);
   			       // The same score goes into the flat array used later for holeScores and the
   			       // averages.
   			       all_player[newindex] = c_all_player.getInt(5);
   			   }

   			   if(parColumn == "par2")
   			   {
      			       String strPAR =c_all_player.getString(6);
      			       ATT2 = strPAR;
      			       iPARVALUE2 = iPARVALUE2 + c_all_player.getInt(6);
      			       all_player[newindex] = c_all_player.getInt(6);
   			   }
   			   
   			   if(parColumn == "par3")
   			   {
      			       String strPAR =c_all_player.getString(7);
      			       ATT2 = strPAR;
      			       iPARVALUE2 = iPARVALUE2 + c_all_player.getInt(7);
      			       all_player[newindex] = c_all_player.getInt(7);
   			   }
   			   
   			   if(parColumn == "par4")
   			   {
      			       String strPAR =c_all_player.getString(8);
      			       ATT2 = strPAR;
      			       iPARVALUE2 = iPARVALUE2 + c_all_player.getInt(8);
      			       all_player[newindex] = c_all_player.getInt(8);
   			   }
     			  
     			   // Each hole cell takes the same background as its row's first cell.
     			   if(j%2 != 0)
     			   {
         			    ForMedmessage = ForMedmessage +"<TD  ALIGN=center BGCOLOR=\"#000000\"> <font color=\"#ffffee\">"+ ATT2 +"</font></td>";
     			   }
            	   if(j%2 == 0)
    			   {
            		   ForMedmessage = ForMedmessage +"<TD  ALIGN=center BGCOLOR=\"#006666\"> <font color=\"#ffffee\">"+ ATT2 +"</font></td>";
    			   }
   			   
   		   }
   		   
   		   // The closing cell shows the round's 18-hole total accumulated in iPARVALUE2.
   		   if(j%2 != 0)
   		   {
        	    ForMedmessage = ForMedmessage +"<TD  ALIGN=center BGCOLOR=\"#000000\"> <font color=\"#ffffee\">"+ iPARVALUE2 +"</font></td></tr>";
   		   }
           if(j%2 == 0)
   		   {
               ForMedmessage = ForMedmessage +"<TD  ALIGN=center BGCOLOR=\"#006666\"> <font color=\"#ffffee\">"+ iPARVALUE2 +"</font></td></tr>";
   		   }
		   
           // After every fifth round (j = 4, 9, ...) the hole number header row is repeated.
           if((j+1) % 5 == 0){
   	
              		ForMedmessage = ForMedmessage + "<tr><TD  ALIGN=center BGCOLOR=\"#2B3856\"><font color=\"#ffffee\">Hole NO.</font></td>"
   	           		 + "<TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ffffee\">#01</font></td>"+
   	           		 "<TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ffffee\">#02</font></td>"+
   	           		"<TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ffffee\">#03</font></td>"+
   	           		"<TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ffffee\">#04</font></td>"+
   	           		"<TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ffffee\">#05</font></td>"+
   	           		"<TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ffffee\">#06</font></td>"+
   	           		"<TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ffffee\">#07</font></td>"+
   	           		"<TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ffffee\">#08</font></td>"+
   	           		"<TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ffffee\">#09</font></td>"+
   	           		"<TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ffffee\">#10</font></td>"+
   	           		"<TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ffffee\">#11</font></td>"+
   	           		"<TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ffffee\">#12</font></td>"+
   	           		"<TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ffffee\">#13</font></td>"+
   	           		"<TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ffffee\">#14</font></td>"+
   	           		"<TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ffffee\">#15</font></td>"+
   	           		"<TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ffffee\">#16</font></td>"+
   	           		"<TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ffffee\">#17</font></td>"+
   	           		"<TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ffffee\">#18</font></td>"+
   	           		"<TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ffffee\">Total</font></td></tr>";
           }
           
   		   ALLPLAYER = ALLPLAYER + ForMedmessage;
   		   // Reset so each round's total covers only its own 18 holes.
   		   iPARVALUE2 = 0;
           ForMedmessage = "";
   	   } 
   	   /**
   	    * END FOR每位Player 迴圈
   	    */	   	   
   	   
		String hole_value1="";
		// The first round's 18 scores go on the first line, separated by semicolons; with no
		// rounds all_player is empty and the line stays empty.
		for(int all=0; all<Math.min(18, all_player.length); all++){
			hole_value1=hole_value1+all_player[all]+";";
		}
		// Holds only the first line for a moment; it is replaced below once the second line is
		// built.
		holeScores = hole_value1;
		
		String hole_value2="";
		// Every remaining round's scores follow on a single second line, with no break between
		// rounds.
		for(int all=18; all<all_player.length; all++){
			hole_value2=hole_value2+all_player[all]+";";
		}
		holeScores = hole_value1+"\n"+hole_value2;
		
	   	//EverageScore
	   	String EVERAGEPAR = "";
	   	
	   	// Grand sum of every score in every round, later divided by the round count.
	   	int sum_par_allplayer = 0;
	   	// The outer loop runs over holes 1 to 18, the inner loop over rounds, so hole 3 of round 2
	   	// reads index 3 + 36 - 1 = 38.
	   	for(int j=1 ; j<19 ; j++){
	   		
	   		int sum_par_of_player = 0;
	   		for( int i=0 ; i<strKid.length ; i++)
	   		{
	   			// Per hole, scores are summed over all rounds; the same values also build the
	   			// grand total.
	   			sum_par_of_player = sum_par_of_player + all_player[j+(i*18)-1];
	   			sum_par_allplayer = sum_par_allplayer + all_player[j+(i*18)-1];
	   		}
	   		
	   		// Mean per hole; with no rounds this divides by zero and formats as NaN rather than
	   		// throwing, since it uses float arithmetic.
	   		float predict=((float)sum_par_of_player/(float)strKid.length);  
   	   		// Default-locale formatter fixed at one fraction digit, so 4 prints as 4.0 and 13/3 as
   	   		// 4.3, using the locale's decimal separator.
   	   		NumberFormat fnum = NumberFormat.getInstance();
   	   		fnum.setMaximumFractionDigits(1);
   	   		fnum.setMinimumFractionDigits(1);
   	   		
	   		EVERAGEPAR = EVERAGEPAR + "<TD  ALIGN=center BGCOLOR=\"#000000\"> <font color=\"#ff6666\">"+ String.valueOf(fnum.format(predict)) +"</font></td>";
	   	}
	   	
	   	// Average of the rounds' 18-hole totals; for totals 72 and 80 it is 76.0.
	   	float EP=((float)sum_par_allplayer/(float)strKid.length);
	   	NumberFormat fnum2 = NumberFormat.getInstance();
	   	fnum2.setMaximumFractionDigits(1);
	   	fnum2.setMinimumFractionDigits(1);
	   	// A label cell, the 18 per-hole averages and the overall average make up a 20-cell row.
	   	String EVERAGEROW = "<tr><TD  ALIGN=center BGCOLOR=\"#000000\"><font color=\"#ff6666\">Average Score</font></td>" + EVERAGEPAR + "<TD  ALIGN=center BGCOLOR=\"#000000\"> <font color=\"#ff6666\">"+ String.valueOf(fnum2.format(EP)) +"</font></td></tr>";
	   	
		webView = (WebView)this.findViewById(R.id.AdSenseWeb02);
		// Table order is the hole header, the par row, the round rows with their repeated headers,
		// then the average row; no base URL is given.
		webView.loadDataWithBaseURL(null,
            "<body BGCOLOR=#000000>"
            + "<table style=\"border: 5px solid rgb(255, 255, 255); height: 100px; background-color: rgb(255, 255, 255); width: 300px;\" align=\"left\" cellpadding=\"0\" cellspacing=\"0\" frame=\"border\" rules=\"all\"><tbody>"
            + "<tr><TD  ALIGN=center BGCOLOR=\"#2B3856\"><font color=\"#ffffee\">Hole NO.</font></td><TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ffffee\">#01</font></td>"+
          		"<TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ffffee\">#02</font></td>"+
          		"<TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ffffee\">#03</font></td>"+
          		"<TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ffffee\">#04</font></td>"+
          		"<TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ffffee\">#05</font></td>"+
          		"<TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ffffee\">#06</font></td>"+
          		"<TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ffffee\">#07</font></td>"+
          		"<TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ffffee\">#08</font></td>"+
          		"<TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ffffee\">#09</font></td>"+
          		"<TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ffffee\">#10</font></td>"+
          		"<TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ffffee\">#11</font></td>"+
          		"<TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ffffee\">#12</font></td>"+
          		"<TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ffffee\">#13</font></td>"+
          		"<TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ffffee\">#14</font></td>"+
          		"<TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ffffee\">#15</font></td>"+
          		"<TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ffffee\">#16</font></td>"+
          		"<TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ffffee\">#17</font></td>"+
          		"<TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ffffee\">#18</font></td>"+
          		"<TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ffffee\">Total</font></td></tr>"
            + ALLPARTOTAL +ALLPLAYER+EVERAGEROW+" </tbody></table></body></html>",
            "text/html","utf-8", null);
	   
	}

	/**
	 * Adds Home and Previous items in groups 0 and 1, which the selection handler tells apart by
	 * group ID; returning true lets the menu show.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// setTitle replaces the literal title with the string resource.
		menu.add(0, 0, 0, "Home")
			.setIcon(R.drawable.home)
			.setTitle(R.string.RecF_widget50);
		menu.add(1, 1, 1, "Previous")
			.setIcon(android.R.drawable.ic_menu_revert)
        	.setTitle(R.string.RecFG_widget51);	
		
		return true;
	}
	
	
	/**
	 * 設置選單事件處理  
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent intent=new Intent();	
		
		// Switches on the group ID rather than the item ID; both are equal for these two items.
		switch (item.getGroupId()) { 
		case 0:
			
			// Home opens the NorroDor screen and finishes this one so it is not left behind it.
			intent.setClass(report_player3.this, NorroDor.class);
			startActivity(intent);        				
            this.finish();  		
            
 		   break;
 		   
		case 1:
			
			intent.setClass(report_player3.this, report_player2_select.class);
			 
			// Values come from the text views, so the previous screen gets what this one
			// displayed.
			TextView playerView =(TextView)findViewById(R.id.TextView02);
            TextView courseView =(TextView)findViewById(R.id.TextView04);

            CharSequence playerText = playerView.getText();
            CharSequence courseText = courseView.getText();

            // The player and course are passed back under the same keys this screen reads, so the
            // previous screen can rebuild its query.
            intent.putExtra("TEXT01", playerText);
            intent.putExtra("TEXT02", courseText);

			startActivity(intent);        				
            this.finish();
			break;	
		}
		return true;
	}
	
	/**
	 * 返回事件  
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {  
	  // The back key acts like the Previous menu item, reopening report_player2_select with TEXT01
	  // and TEXT02 and finishing this screen; other keys get default handling.
	  if (keyCode == KeyEvent.KEYCODE_BACK) {    
		  Intent intent = new Intent();
		  intent.setClass(report_player3.this, report_player2_select.class);
		  
		  TextView playerView =(TextView)findViewById(R.id.TextView02);
          TextView courseView =(TextView)findViewById(R.id.TextView04);

          CharSequence playerText = playerView.getText();
          CharSequence courseText = courseView.getText();
		  
          intent.putExtra("TEXT01", playerText);
          intent.putExtra("TEXT02", courseText);

		  startActivity(intent);
		  this.finish(); 
		  
		  return true; 
	  } else {  
		  return super.onKeyDown(keyCode, event); 
	  } 
	}
	
	
	
    /**
     * The banner is released before the activity is torn down.
     */
    @Override
    public void onDestroy() {                
    	// Destroy the AdView.
	    if(adView != null) {                  
	    	adView.destroy();                
	    }                
	    super.onDestroy();        
    }        
        
    @Override        
    public void onPause() {                
    	// The banner pauses before the activity does and resumes only after super.onResume.
    	if(adView != null) {                        
    		adView.pause();                
    	}                
    	super.onPause();        
    }        
        
    @Override        
    public void onResume() {                
    	super.onResume();                
    	if(adView != null) {                        
    		adView.resume();                
    	}        
    }
    
  
	
}
