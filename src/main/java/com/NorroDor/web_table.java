/*
 * Renders one scorecard, chosen by the TEXT01 extra, as an HTML table in a WebView, with a banner
 * ad added to LinearLayout00. onCreate queries the content provider for rows whose user_name
 * matches that extra and walks them in cursor order. It builds two row strings: the first nine
 * rows plus an OUT subtotal, then the remaining rows plus an IN subtotal, followed by a TOT row.
 * TextViews repeat the overall totals, labeled with the TEXT03–TEXT06 extras. The Back key and the
 * Previous menu item both reopen report_table with all six extras forwarded; Home opens NorroDor,
 * and the ad view's pause, resume and destroy follow the activity lifecycle.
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
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

/**
 * Shows one round's scorecard as an HTML table in a WebView, with four score columns and per-nine
 * and overall totals, plus a banner ad.
 */
public class web_table extends Activity {
	/**
	 * Assigned at the end of onCreate from AdSenseWeb02 and loaded once with the generated page.
	 */
	WebView webView;
	/**
	 * Created in onCreate; the lifecycle callbacks null-check it before forwarding pause, resume
	 * and destroy.
	 */
	private AdView adView;
	
	
	@Override
	 public void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
		 setContentView(R.layout.web_table);
		 
		// Initiate an AdView object.
		 	adView = new AdView(web_table.this);
		
		// Configure the AdView with the value from AdRequestFactory.
			adView.setAdUnitId(AdRequestFactory.getAdUnitId());
			
		// Set the ad size.
			adView.setAdSize(AdSize.BANNER);
			
		// Get a reference to the layout to which the AdView will be added as a
		// child and add it.
			LinearLayout layout = (LinearLayout)findViewById(R.id.LinearLayout00);
			// The banner is appended as the last child of LinearLayout00, after any views the
			// layout already declares.
			layout.addView(adView);

		// Construct an ad request and start loading the ad.
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
		 
		 // TextView04 shows the file and course; TextView100 to TextView104 show the par total and
		 // the four score totals.
		 TextView textView0001 = (TextView)findViewById(R.id.TextView04);
		 TextView textView100 = (TextView)findViewById(R.id.TextView100);		  
		 TextView textView101 = (TextView)findViewById(R.id.TextView101);		  
		 TextView textView002 = (TextView)findViewById(R.id.TextView102);		  
		 TextView textView003 = (TextView)findViewById(R.id.TextView103);		  
		 TextView textView004 = (TextView)findViewById(R.id.TextView104);		  
		 
		 //DB Engine	 
   	    getIntent().setData(Uri.parse("content://com.NorroDor.testprovider2"));
   	    
   	    // The data URI was overwritten on the line above, so uri always points at the
   	    // testprovider2 provider, however the activity was started.
   	    Uri uri = getIntent().getData();
   	   
   	    //Read the intent extras
   	 	Bundle extras = getIntent().getExtras();	 
   	 	// getExtras() must be non-null here. TEXT01 is the user_name used as the query key, TEXT02
   	 	// the course label, and TEXT03–TEXT06 the names shown beside totals #1–#4.
   	 	String myString1 = (String)extras.getCharSequence("TEXT01");			 		 
   	 	String myString2 = (String)extras.getCharSequence("TEXT02");
   	 	String myString3 = (String)extras.getCharSequence("TEXT03");			 		 
   	 	String myString4 = (String)extras.getCharSequence("TEXT04");
   	 	String myString5 = (String)extras.getCharSequence("TEXT05");			 		 
   	 	String myString6 = (String)extras.getCharSequence("TEXT06");
   	 
   	 	// Indexes used below follow this projection: 1 user_name, 3 address as the H. column, 4
   	 	// mail_address as P., and 5–8 par01–par04 as scores #1–#4. No sort order is given, so rows
   	 	// arrive in provider order, and String.valueOf turns a null TEXT01 into the literal text
   	 	// null.
   	 	Cursor practicesCursor = managedQuery(uri,
   				new String[] {
   					"_id", 
   					"user_name", 
   					"telephone", 
   					"address",
   					"mail_address",
   					"par01",
   					"par02",
   					"par03",
   					"par04"
   				}, 
   				"user_name=?",
   				new String[] { String.valueOf(myString1) },
   				null);

		// Grand totals over every row: total5 holds par, and total6, total7, total8 and total13
		// hold scores #1–#4.
		int total5=0,total6=0,total7=0,total8=0,total13=0;

	 	// The out values sum rows 0–8 and the in values sum rows 9 onward, in the same P. and
	 	// #1–#4 order as the table columns.
	 	int outPar,out1,out2,out3,out4,inPar,in1,in2,in3,in4;
	 	outPar=0;out1=0;out2=0;out3=0;out4=0;
	 	inPar=0;in1=0;in2=0;in3=0;in4=0;
	 	
	 	String result;
	 	String resultStr01;
	 	String resultStr02;
		resultStr01="";
		resultStr02="";
	 	
	 	String namestr = null;
   		for(int intIndex=0;intIndex<practicesCursor.getCount();intIndex++)
   		{   		
   			practicesCursor.moveToPosition(intIndex);
   			if (intIndex<=8)
   			{
   				// Adding a float to an int with += casts the sum back to int, so adding 4.5 to 0
   				// stores 4. Fractions are dropped on every step, here and in the in and total
   				// sums.
   				outPar+=practicesCursor.getFloat(4);
   				out1+=practicesCursor.getFloat(5);
   				out2+=practicesCursor.getFloat(6);
   				out3+=practicesCursor.getFloat(7);
   				out4+=practicesCursor.getFloat(8);
   				// Front-half striping: even indexes get black rows and odd ones teal, so rows 0
   				// and 8 are both black.
   				if (intIndex%2==0)
   				{
   	   			result="<tr><TD  ALIGN=center BGCOLOR=\"#000000\"><font color=\"#ffffee\">"+practicesCursor.getString(3)+"</font></td><TD  ALIGN=center BGCOLOR=\"#000000\"> <font color=\"#ffff00\">"+practicesCursor.getString(4)+"</font></td><TD  ALIGN=center BGCOLOR=\"#000000\"> <font color=\"#ff6666\">"+practicesCursor.getString(5)+"</font></td><TD  ALIGN=center BGCOLOR=\"#000000\"> <font color=\"#ffffff\">"+practicesCursor.getString(6)+"</font></td><TD  ALIGN=center BGCOLOR=\"#000000\"> <font color=\"#0fffff\">"+practicesCursor.getString(7)+"</font></td><TD  ALIGN=center BGCOLOR=\"#000000\"> <font color=\"#66ff66\">"+practicesCursor.getString(8)+"</font></td></tr>";
   	   			resultStr01=resultStr01+result;
	   				}
   				if (intIndex%2!=0)
   				{
   	   			result="<tr><TD  ALIGN=center BGCOLOR=\"#006666\"><font color=\"#ffffee\">"+practicesCursor.getString(3)+"</font></td><TD  ALIGN=center BGCOLOR=\"#006666\"> <font color=\"#ffff00\">"+practicesCursor.getString(4)+"</font></td><TD  ALIGN=center BGCOLOR=\"#006666\"> <font color=\"#ff6666\">"+practicesCursor.getString(5)+"</font></td><TD  ALIGN=center BGCOLOR=\"#006666\"> <font color=\"#ffffff\">"+practicesCursor.getString(6)+"</font></td><TD  ALIGN=center BGCOLOR=\"#006666\"> <font color=\"#0fffff\">"+practicesCursor.getString(7)+"</font></td><TD  ALIGN=center BGCOLOR=\"#006666\"> <font color=\"#66ff66\">"+practicesCursor.getString(8)+"</font></td></tr>";
   	   			resultStr01=resultStr01+result;  
	   				}
   				// The OUT subtotal follows row 8 directly, so it is written only when at least
   				// nine rows came back.
   				if(intIndex==8)
   				{
   		   			result="<tr><TD  ALIGN=center BGCOLOR=\"#2B3856\"><font color=\"#ffffee\">"			+"OUT"+"</font></td><TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ffff00\">"+outPar+"</font></td><TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ff6666\">"+out1+"</font></td><TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ffffff\">"+out2+"</font></td><TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#0fffff\">"+out3+"</font></td><TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#66ff66\">"+out4+"</font></td></tr>";
   		   			resultStr01=resultStr01+result;
		   				}
   			}//Front
   			if (intIndex>8)
   			{
   				inPar+=practicesCursor.getFloat(4);
   				in1+=practicesCursor.getFloat(5);
   				in2+=practicesCursor.getFloat(6);
   				in3+=practicesCursor.getFloat(7);
   				in4+=practicesCursor.getFloat(8);
   				// Back-half parity is inverted: row 9, which is odd, is black and row 10 is teal.
   				// The colors therefore restart with black after the OUT row, just as the front
   				// half began at row 0.
   				if (intIndex%2!=0)
   				{
   					result="<tr><TD  ALIGN=center BGCOLOR=\"#000000\"><font color=\"#ffffee\">"+practicesCursor.getString(3)+"</font></td><TD  ALIGN=center BGCOLOR=\"#000000\"> <font color=\"#ffff00\">"+practicesCursor.getString(4)+"</font></td><TD  ALIGN=center BGCOLOR=\"#000000\"> <font color=\"#ff6666\">"+practicesCursor.getString(5)+"</font></td><TD  ALIGN=center BGCOLOR=\"#000000\"> <font color=\"#ffffff\">"+practicesCursor.getString(6)+"</font></td><TD  ALIGN=center BGCOLOR=\"#000000\"> <font color=\"#0fffff\">"+practicesCursor.getString(7)+"</font></td><TD  ALIGN=center BGCOLOR=\"#000000\"> <font color=\"#66ff66\">"+practicesCursor.getString(8)+"</font></td></tr>";
   					resultStr02=resultStr02+result;
	   				}
   				if (intIndex%2==0)
   				{
   	   			result="<tr><TD  ALIGN=center BGCOLOR=\"#006666\"><font color=\"#ffffee\">"+practicesCursor.getString(3)+"</font></td><TD  ALIGN=center BGCOLOR=\"#006666\"> <font color=\"#ffff00\">"+practicesCursor.getString(4)+"</font></td><TD  ALIGN=center BGCOLOR=\"#006666\"> <font color=\"#ff6666\">"+practicesCursor.getString(5)+"</font></td><TD  ALIGN=center BGCOLOR=\"#006666\"> <font color=\"#ffffff\">"+practicesCursor.getString(6)+"</font></td><TD  ALIGN=center BGCOLOR=\"#006666\"> <font color=\"#0fffff\">"+practicesCursor.getString(7)+"</font></td><TD  ALIGN=center BGCOLOR=\"#006666\"> <font color=\"#66ff66\">"+practicesCursor.getString(8)+"</font></td></tr>";
   	   			resultStr02=resultStr02+result;  
	   				}
   				// IN is added after the last row, but only inside the rows-past-8 branch. With
   				// nine or fewer rows no IN row appears; with 18 rows it follows row 17.
   				if (intIndex==practicesCursor.getCount()-1)
   				{
   		   			result="<tr><TD  ALIGN=center BGCOLOR=\"#2B3856\"><font color=\"#ffffee\">"			+"IN"+"</font></td><TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ffff00\">"+inPar+"</font></td><TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ff6666\">"+in1+"</font></td><TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ffffff\">"+in2+"</font></td><TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#0fffff\">"+in3+"</font></td><TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#66ff66\">"+in4+"</font></td></tr>";
   		   			resultStr02=resultStr02+result;
		   				}
   			}//Back
			practicesCursor.getString(2);
			// namestr keeps the user_name of the last row read. With no rows it stays null, and
			// the label later reads File:null.
			namestr=practicesCursor.getString(1);
			//---Add the totals over all holes-----
			total5+=practicesCursor.getFloat(4);
			total6+=practicesCursor.getFloat(5);
			total7+=practicesCursor.getFloat(6);
			total8+=practicesCursor.getFloat(7);
			total13+=practicesCursor.getFloat(8);
   		}
   		// stopManagingCursor detaches the cursor from the activity before close, so the activity
   		// no longer tracks a cursor that has already been closed.
   		stopManagingCursor(practicesCursor);
   		practicesCursor.close();
   		
   		// TEXT03–TEXT06 label scores #1–#4 in the same order as the table columns.
   		textView100.setText("Total Par:"+total5);
   		textView101.setText("   #1 "+myString3+":"+total6);
   		textView002.setText("   #2 "+myString4+":"+total7);
   		textView003.setText("   #3 "+myString5+":"+total8);
   		textView004.setText("   #4 "+myString6+":"+total13);
   		
   		//---Header line----
   		String Text00		="<tr><TD  ALIGN=center BGCOLOR=\"#2B3856\"><font color=\"#ffffee\">"			+"H."+"</font></td><TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ffff00\">"		+"P."+"</font></td><TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ff6666\">"		+"#1"+"</font></td><TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ffffff\">"		+"#2"+"</font></td><TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#0fffff\">"		+"#3"+"</font></td><TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#66ff66\">"		+"#4"+"</font></td></tr>";
   	
   	// The page is joined in a fixed order: opening body and table, header, front rows with OUT,
   	// back rows with IN, the TOT row, then the closing tags.
   	String webpagedata0,webpagedata1,webpagedata2,webpagedata4,webpagedata6,webpagedata7;
   	webpagedata0="<body BGCOLOR=#000000><table style=\"border: 5px solid rgb(255, 255, 255); height: 100px; background-color: rgb(255, 255, 255); width: 300px;\" align=\"left\" cellpadding=\"0\" cellspacing=\"0\" frame=\"border\" rules=\"all\"><tbody>";
   	webpagedata1= Text00;
	webpagedata2= resultStr01;
	webpagedata4= resultStr02;	
	// TOT carries total5 through total13 in the header's P. and #1–#4 column order.
	webpagedata6="<tr><TD  ALIGN=center BGCOLOR=\"#2B3856\"><font color=\"#ffffee\">"+"TOT"+"</font></td><TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ffff00\">"+total5+"</font></td><TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ff6666\">"+total6+"</font></td><TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#ffffff\">"+total7+"</font></td><TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#0fffff\">"+total8+"</font></td><TD  ALIGN=center BGCOLOR=\"#2B3856\"> <font color=\"#66ff66\">"+total13+"</font></td></tr>";
	
	webpagedata7=" </tbody></table></body></html>";
    
   	String webpagedata =webpagedata0+webpagedata1+webpagedata2+webpagedata4+webpagedata6+webpagedata7;
   	
   	webView = (WebView)findViewById(R.id.AdSenseWeb02);
   	// With a null base URL the string is loaded as a standalone page, decoded as utf-8.
   	webView.loadDataWithBaseURL(null, webpagedata, "text/html", "utf-8", null);
   	
   	// The file name comes from the last cursor row and the course name from TEXT02.
   	textView0001.setText("File:"+namestr+"\nCourse:"+myString2);
	 }
	 
	 //--- Menu handling
	@Override
	public boolean onCreateOptionsMenu(Menu menu){
		super.onCreateOptionsMenu(menu);
		// Items are told apart by group id, 0 for Home and 1 for Previous. setTitle replaces each
		// literal title with a string resource.
		menu.add(0,0,0,"Home").setIcon(R.drawable.home).setTitle(R.string.RecF_widget50);
		menu.add(1,1,1,"Previous").setIcon(android.R.drawable.ic_menu_revert).setTitle(R.string.RecFG_widget51);
		// Returning true lets the menu be shown.
		return true;
	}
	 
	@Override
	 public void onDestroy() {
	    // The ad view is released before the activity's own teardown in super.onDestroy.
	    if (adView != null) {
	    	adView.destroy();
	    }
	    super.onDestroy();
	  }
	 
	 /////skip back
	@Override
	 public boolean onKeyDown(int keyCode, KeyEvent event){
		   boolean result = true;
		   // Back starts report_table with the six extras copied from the incoming intent and then
		   // finishes, which is the same path as the Previous menu item.
		   if(keyCode == KeyEvent.KEYCODE_BACK){
			   
			   	 Intent loadingscenario;
				 loadingscenario = new Intent();
				 // Designate our new class    
				 loadingscenario.setClass(web_table.this,report_table.class);

				// Get our Data    
					Bundle extras1 = getIntent().getExtras();	 
					// The incoming intent must still carry extras here, or getExtras() returns
					// null and these reads fail.
					String myString1 = (String)extras1.getCharSequence("TEXT01");			 		 
					String myString2 = (String)extras1.getCharSequence("TEXT02");
					String myString3 = (String)extras1.getCharSequence("TEXT03");			 		 
					String myString4 = (String)extras1.getCharSequence("TEXT04");
					String myString5 = (String)extras1.getCharSequence("TEXT05");			 		 
					String myString6 = (String)extras1.getCharSequence("TEXT06");
					 
					loadingscenario.putExtra("TEXT01",(CharSequence)myString1);
					loadingscenario.putExtra("TEXT02",(CharSequence)myString2);
					loadingscenario.putExtra("TEXT03",(CharSequence)myString3);
					loadingscenario.putExtra("TEXT04",(CharSequence)myString4);
					loadingscenario.putExtra("TEXT05",(CharSequence)myString5);
					loadingscenario.putExtra("TEXT06",(CharSequence)myString6);
					startActivity(loadingscenario);          
					// finish removes this activity from the back stack after report_table is
					// launched.
					finish();  
		   }else{
			     result = super.onKeyDown(keyCode, event);//super
		   }
		   // true marks the Back key as consumed; any other key gets the default handling.
		   return result;
	}
	@Override
	 public boolean onOptionsItemSelected(MenuItem mi){
		 Intent intent = new Intent();
			// Switching on the group id works because onCreateOptionsMenu put each item in its own
			// group.
			switch(mi.getGroupId()){
				case 0: 
					// Home opens NorroDor with no extras and closes this screen.
					intent.setClass(web_table.this, NorroDor.class);
					startActivity(intent);
					finish();
					break;
				case 1:
					intent.setClass(web_table.this,report_table.class);
				
	    				// The same forwarding as the Back key: all six extras are passed on
	    				// unchanged to report_table.
	    				Bundle extras2 = getIntent().getExtras();	 
	    				 
	    				String myString1 = (String)extras2.getCharSequence("TEXT01");			 		 
	    				String myString2 = (String)extras2.getCharSequence("TEXT02");
	    				String myString3 = (String)extras2.getCharSequence("TEXT03");			 		 
	    				String myString4 = (String)extras2.getCharSequence("TEXT04");
	    				String myString5 = (String)extras2.getCharSequence("TEXT05");			 		 
	    				String myString6 = (String)extras2.getCharSequence("TEXT06");
	    				
	    				intent.putExtra("TEXT01",(CharSequence)myString1);
	    				intent.putExtra("TEXT02",(CharSequence)myString2);
	    				intent.putExtra("TEXT03",(CharSequence)myString3);
	    				intent.putExtra("TEXT04",(CharSequence)myString4);
	    				intent.putExtra("TEXT05",(CharSequence)myString5);
	    				intent.putExtra("TEXT06",(CharSequence)myString6);
	    				
	    				startActivity(intent);
	    				finish();
	    				break;
			}
			// Every selection is reported as handled, including any item outside both cases.
			return true;
	}
	@Override
	 public void onPause() {
		    // The ad is paused before super.onPause and resumed after super.onResume, so it is
		    // active only between those two calls.
		    if (adView != null) {
		    	adView.pause();
		    }
		    super.onPause();     
	   }

	@Override
	 public void onResume(){
		    super.onResume();     
		    if (adView != null) {
		    	adView.resume();
		       }
	 }
}
