/*
 * Activity for the export screen. It appends an ad banner, assembles a text report in content from
 * the launch extras, and shows the round key. It then wires three buttons to listeners that
 * receive this activity, the shared messages and, for CSV, both provider URIs and column lists.
 * The Previous menu item and the back key both return to report_table, passing TEXT01 to TEXT06
 * along unchanged.
 */
package com.NorroDor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.NorroDor.ads.AdRequestFactory;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class export extends Activity {
	/**
	 * Kept as a field so that onPause, onResume and onDestroy can forward lifecycle calls. Each of
	 * them null-checks it first.
	 */
	private AdView adView;
		private EditText ed;
		TextView roundKeyView;

		/**
		 * Report text built in onCreate. It stays null if the activity starts without extras.
		 */
		String content;
		public String exportText = "";
	    public int roundId;
	    private String stitle;


	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.export);
        			
	    	   
	   		 // Columns of the first provider. They are the seven columns that FileDbHelper creates
	   		 // in Users.
	   		 String[] FULL01 = { "_id",
	   			  "user_name",
	   			  "telephone",
	   			  "player01",
	   			  "player02",
	   			  "player03",
	   			  "player04"
	   			  }; 		 
	   		 // Columns of the second provider: the first three as in FULL01, then address,
	   		 // mail_address and par01 to par04.
	   		 String[] FULL02 = { "_id",
		   			  "user_name",
		   			  "telephone",
		   			 "address",
		   			 "mail_address",
		   			  "par01",
		   			  "par02",
		   			  "par03",
		   			  "par04"
		   			  }; 
	   		 
	   	    // setData changes the launching Intent itself, so getData() right after returns the
	   	    // URI just set. Each URI must be read before the next setData overwrites it.
	   	    Intent tt3 = getIntent();
		 	tt3.setData(Uri.parse("content://com.NorroDor.testprovider"));
		 	Uri roundsUri = getIntent().getData(); 
	        
	   		 
	   		 
	   		 
	   		Intent tt0 = getIntent();
		 	tt0.setData(Uri.parse("content://com.NorroDor.testprovider2"));
		 	Uri holesUri = getIntent().getData(); 
	   		 
	        
	   		getResources().getString(R.string.text_exists_overwrite);
			String TEXT_DONE = getResources().getString(R.string.text_done);
			String TEXT_EXPORT_TO = getResources().getString(R.string.text_export_to);
			String APP_USERNAME = getResources().getString(R.string.app_username);

			// The banner is built in code and added to LinearLayout00. A plain request is loaded
			// at once.
			adView = new AdView(this);
			adView.setAdUnitId(AdRequestFactory.getAdUnitId());
			adView.setAdSize(AdSize.BANNER);
			
			LinearLayout layout = (LinearLayout) findViewById(R.id.LinearLayout00);
			layout.addView(adView);			
			AdRequest adRequest = new AdRequest.Builder()
			.build();
			adView.loadAd(adRequest);
			

	    	ed=(EditText)findViewById(R.id.myEditText1);
	    	roundKeyView=(TextView)findViewById(R.id.myEditText3);
	    	final String roundKey;
	        String scoreSummary;
	    	// With no extras, content stays null and roundKeyView keeps its layout text, but all
	    	// three buttons are still wired.
	    	Bundle extras = getIntent().getExtras();
            if (extras != null) 
            {
                roundKey    = (String)extras.getCharSequence("TEXT01");
                extras.getCharSequence("TEXT11");
                extras.getCharSequence("TEXT12");
                final String heading = stitle    = (String)extras.getCharSequence("TEXT13");
                scoreSummary = (String)extras.getCharSequence("TEXT14");
                extras.getCharSequence("TEXT15");
                extras.getCharSequence("TEXT40");
                // These keys use the TXT prefix, not TEXT.
                String frontNineGrid = (String)extras.getCharSequence("TXT01");
                String backNineGrid = (String)extras.getCharSequence("TXT02");              
                // Content is the heading, the summary and the two grids on separate lines,
                // followed by a fixed credit footer. A missing extra shows up as the text "null",
                // because string concatenation renders null that way.
                content = heading + "\n" +
                  scoreSummary + "\n" + 
                frontNineGrid + "\n" +
                backNineGrid + 
                "\nMade By Example Studio\n" +
                		"Website:" +
                		"http://www.studio.example/\n" +
                		"EMAIL:info@studio.example";
                			
                
				roundKeyView.setText(roundKey);
               
            }
	    	
	   
	        // All three listeners get the same done message, export-to message and app user name,
	        // resolved once above.
	        Button b03=(Button)findViewById(R.id.myButton1);
	        b03.setOnClickListener(new SaveTextFileClickListener(this, TEXT_DONE,
					TEXT_EXPORT_TO, APP_USERNAME));    	
	    	
	        Button b3=(Button)findViewById(R.id.myButton2);
	        // Only the CSV listener gets the provider URIs and column lists.
	        b3.setOnClickListener(new ExportCsvClickListener(this, roundsUri, FULL01, holesUri,
					FULL02, TEXT_DONE, TEXT_EXPORT_TO, APP_USERNAME));
	        
	        Button b003=(Button)findViewById(R.id.myButton3);
	        b003.setOnClickListener(new SaveReportListener(this, TEXT_DONE,
					TEXT_EXPORT_TO, APP_USERNAME));    	
	    	
	    		
	    }	    
	        @Override
	        public boolean onCreateOptionsMenu(Menu menu) {

	        	// Each item sits in its own group, 0 for home and 1 for previous.
	        	// onOptionsItemSelected switches on getGroupId, not getItemId.
	        	super.onCreateOptionsMenu(menu);
	             menu.add(0,0,0,"Home").setIcon(R.drawable.home).setTitle(R.string.RecF_widget50);
	             menu.add(1,1,1,"Previous").setIcon(android.R.drawable.ic_menu_revert).setTitle(R.string.RecFG_widget51);
	            return true;
	        }	        

	        @Override
	        public boolean onOptionsItemSelected(MenuItem item) 
	        {
				Intent i = new Intent();
				Bundle extras;
				String a;
				String b;
				String c;
				String d;
				String e;
				String f;

				switch(item.getGroupId()) {
				case 0:
			    	//go back home			    		
					i.setClass(this,NorroDor.class);
					
					startActivity(i);
					finish();					
				    break; 
				case 1:

			    	//go back to previous screen					
					i.setClass(this,report_table.class);
		    		
				    // Requires launch extras. Without them getExtras() returns null and these
				    // reads cannot proceed.
				    extras = getIntent().getExtras();
			    	a  = (String)extras.getCharSequence("TEXT01");
			    	b = (String)extras.getCharSequence("TEXT02");
			    	c     = (String)extras.getCharSequence("TEXT03");
			    	d = (String)extras.getCharSequence("TEXT04");
			    	e     = (String)extras.getCharSequence("TEXT05");
			    	f = (String)extras.getCharSequence("TEXT06");
				    			    	
			    	// The launch values are passed back to report_table unchanged, under the same
			    	// keys.
			    	i.putExtra("TEXT01", (CharSequence) a);
			    	i.putExtra("TEXT02", (CharSequence) b);
			    	i.putExtra("TEXT03", (CharSequence) c);
			    	i.putExtra("TEXT04", (CharSequence) d);
			    	i.putExtra("TEXT05", (CharSequence) e);
			    	i.putExtra("TEXT06", (CharSequence) f);
		    		

				    
					startActivity(i);
					finish();					
				    break;
				}
				// Returns true for every item, including one that belongs to neither group.
				return true;
	        }    
    
	        
            @Override
            public boolean onKeyDown(int keyCode, KeyEvent event) {   
	        	// The back key repeats the Previous menu path, returning to report_table with the
	        	// same six extras.
	        	if (keyCode == KeyEvent.KEYCODE_BACK) {

	    			Intent i3=new Intent();
	    		    i3.setClass(this,report_table.class);
	    		    
				    Bundle extras = getIntent().getExtras();
			    	String a  = (String)extras.getCharSequence("TEXT01");
			    	String b = (String)extras.getCharSequence("TEXT02");
			    	String c     = (String)extras.getCharSequence("TEXT03");
			    	String d = (String)extras.getCharSequence("TEXT04");
			    	String e     = (String)extras.getCharSequence("TEXT05");
			    	String f = (String)extras.getCharSequence("TEXT06");
				    			    	
			    	i3.putExtra("TEXT01", (CharSequence) a);
			    	i3.putExtra("TEXT02", (CharSequence) b);
			    	i3.putExtra("TEXT03", (CharSequence) c);
			    	i3.putExtra("TEXT04", (CharSequence) d);
			    	i3.putExtra("TEXT05", (CharSequence) e);
			    	i3.putExtra("TEXT06", (CharSequence) f);
	    		    
	    		    startActivity(i3);
	        		finish();
	        		return true;
	        	}
	
	        	// All other keys keep their default handling.
	        	return super.onKeyDown(keyCode, event);
            }

		    /**
		     * The banner is paused before super.onPause and resumed after super.onResume, so it
		     * stops before the activity and restarts after it.
		     */
		    public void onPause(){
		        if(adView!=null)
		        	adView.pause();
		        super.onPause();

		    }


		    public void onResume() {
		        super.onResume();
		        if(adView!=null)
		        	adView.resume();
		    }
	
		    /**
		     * The ad view is destroyed before super.onDestroy so that it releases its resources
		     * while the activity still exists.
		     */
		    public void onDestroy(){
		        if(adView!=null)
		        	adView.destroy();
		        super.onDestroy();

		    }
	        
	}
