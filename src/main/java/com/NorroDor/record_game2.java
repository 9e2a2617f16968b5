/*
 * Shows one hole of a saved round and binds the listeners for navigation, selection and score
 * editing. onCreate reads TEXT200 to choose a path. For "previous" it walks the name's hole rows
 * the way a first load does and keeps the last row read. For "record_select_hole" and
 * "record_score_no" it takes the hole number from TEXT300 and queries only that row. Each path
 * first reads the course and players from the first provider, keyed by the name from TEXT01. After
 * the paths, each button and value view gets its own listener object, and a banner AdView is added
 * to the layout and paused, resumed and destroyed with the activity.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.NorroDor.ads.AdRequestFactory;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

public class record_game2 extends Activity {
	
	/**
	 * Hold the columns of the last hole row read in onCreate, before they are copied into the
	 * views.
	 */
	public String hole,par,score01,score02,score03,score04;
	
    View.OnClickListener firstClickListener = null;
    View.OnClickListener secondClickListener = null;
    View.OnClickListener thirdClickListener = null;
    View.OnClickListener fourthClickListener = null;
    
	/**
	 * Overwritten by each query in onCreate, so it ends holding the _id of the last hole row read.
	 */
	public int recordId;
    
    /**
     * setContentView comes first because both the ad container and every view lookup below search
     * the record_game3 layout.
     */
    public void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.record_game3);
        
        
        // The reads below use these positions: 0 is _id, 2 (telephone) is shown as the course, and
        // 3 to 6 are the player names.
        String[] projection1 = new String[] { "_id", 
    			"user_name",
    			"telephone",
    			"player01",
    			"player02",
    			"player03",
    			"player04",
        };
        
		// The reads below use these positions: 0 is _id, 3 (address) is the hole, 4 (mail_address)
		// is the par, and 5 to 8 (par01 to par04) are the four scores.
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
    	
    	// getIntent returns one shared Intent, so uri1 must be read before the next setData
    	// replaces the data.
    	i1.setData(Uri.parse("content://com.NorroDor.testprovider"));
		Uri uri1 = i1.getData();
		
		Intent i2 = getIntent();
		
		i2.setData(Uri.parse("content://com.NorroDor.testprovider2"));
		Uri uri2 = i2.getData();
		
		
		
    	//---------------------------------------------------AdView-------------------------------------------
		    
		    
    	adView = new AdView(this);
         
        // The first request comes from AdRequestFactory; a second, default-built request is loaded
        // further down, after the view is attached.
        adView.loadAd(AdRequestFactory.createRequest());         
        adView.setAdSize(AdSize.BANNER);         

        LinearLayout linearLayout0 = (LinearLayout) findViewById(R.id.LinearLayout00);
        // The banner is added at runtime into LinearLayout00, not declared in the layout file.
        linearLayout0.addView(adView);
        
        
     // Initiate a generic request to load it with an ad
        	AdRequest request = new AdRequest.Builder().build();
     		adView.loadAd(request);
    
    	//---------------------------------------------------AdView/-------------------------------------------
     		
        
        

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
        
        
        
        // This text is handed to the four hole-navigation listeners below.
        String noData = this.getResources().getString(R.string.text_no_data);
        
        Bundle extras = getIntent().getExtras();
        
        // With no extras none of the paths run: the views keep their layout text and only the
        // listeners below are bound.
        if (extras != null) {
            
        	// The cast assumes the sender stored a String, and a missing TEXT200 makes the equals
        	// calls below throw NullPointerException.
        	String path = (String) extras.getCharSequence("TEXT200");
        	
        	
//-------------------------------------------------From previous page---------------------------------------

        	if (path.equals("previous")) {
        		
        		
        		//============ edit text 1, name================    
        		
				 CharSequence names1 = extras.getCharSequence("TEXT01");
		         // The name must be set before the queries, because they read it back from this
		         // view as their key.
		         nameText.setText(names1);   
		         
		         
				// Select Phone 
				      
			        
		        Cursor cur = managedQuery(uri1, projection1, "user_name=?", new String[] { nameText.getText().toString() }, null);
		        
		        // Expects a row for this name; only the first matching row is read.
		        cur.moveToFirst();
		        
		        // _id is parsed from its string form, so a non-numeric value throws
		        // NumberFormatException.
		        recordId=Integer.parseInt(cur.getString(0));
				String course = cur.getString(2);
				String player1 = cur.getString(3);
				String player2 = cur.getString(4);
				String player3 = cur.getString(5);
				String player4 = cur.getString(6);

				// The activity stops managing the cursor before it is closed, so it will not later
				// requery or close it again.
				stopManagingCursor(cur);
				cur.close();

				//=============== Phone ===============
				
				// Display the course and player names
				phoneText.setText(course);
				pl01Text.setText(player1);
				pl02Text.setText(player2);
				pl03Text.setText(player3);
				pl04Text.setText(player4);

//========================================  Display the mail data  ======================================
				
		        
		        CharSequence[] strArray_a;
		        String name_a=nameText.getText().toString();
		        // This counts the name's rows in the second provider; the walk below stops at that
		        // count.
		        Cursor c2= managedQuery(uri2, new String[] { "address" }, "user_name=?", new String[] { name_a },null );
		        c2.moveToFirst();
		        strArray_a=new CharSequence[c2.getCount()];
		        // With a count of zero the array stays empty and this loop is skipped.
		        for(int i=0;i<strArray_a.length;i++){
		      		 strArray_a[i]=c2.getString(0);
		      		 c2.moveToNext();
		        }
		        
		        stopManagingCursor(c2);
		        c2.close();
		        
		        
		        
		        
		         // j is zero-based, and the hole queried is j+1.
		         int j=0;
		         int par1;
		         // A do-while runs at least once, so hole 1 is queried even with no rows. Example:
		         // with 3 rows and nonzero first scores, passes query holes 1 to 3; after the
		         // third pass j is 3, the test 3<3 fails, and hole 3 stays on screen.
		         do{
		         	Cursor c1 = managedQuery(uri2, projection2, "address=? AND user_name=?", new String[] { String.valueOf(j+1), nameText.getText().toString() }, null);
		             c1.moveToFirst();
		             
		             int mail = c1.getInt(4);
		             // Here the stop value comes from column 5, par01, so a zero first-player
		             // score ends the walk after this row.
		             par1 = c1.getInt(5);
		             
			        recordId=Integer.parseInt(c1.getString(0));
			        hole = c1.getString(3);
			        par = c1.getString(4);
			        score01 = c1.getString(5);
			        score02 = c1.getString(6);
			        score03 = c1.getString(7);
			        score04 = c1.getString(8);
			        
			        // The walk goes on only while fewer than 18 passes have run, par1 is nonzero,
			        // and j is below the row count.
			        j++;

		         }while(j!=18 && (par1!=0) && j<strArray_a.length);

		         // This shows the row where the walk stopped.
		         addText.setText(hole);
		         mailText.setText(par);
		         par01Text.setText(score01);
		         par02Text.setText(score02);
		         par03Text.setText(score03);
		         par04Text.setText(score04);
         
            }
        	
//------------------------------------------------From select_hole page---------------------------------------
        	
        	if(path.equals("record_select_hole")){
        		
        		
					//============ edit text 1, name================    
	        		
					 CharSequence names1 = extras.getCharSequence("TEXT01");
			         // The name key comes from TEXT01, as on the previous path.
			         nameText.setText(names1);          
			        
	//========================================  Display ADD   ======================================         
			         
					
			          
			          CharSequence add1 = extras.getCharSequence("TEXT300");
			          
			          // The hole comes straight from TEXT300, so this path queries only that hole
			          // and does no walk.
			          addText.setText(add1);         
			         
			         
					//Select Phone
					      
				        
				        Cursor cur = managedQuery(uri1, projection1, "user_name=?", new String[] { nameText.getText().toString() }, null);
				        
				        cur.moveToFirst();
				        
				        recordId=Integer.parseInt(cur.getString(0));
						String course = cur.getString(2);
						String player1 = cur.getString(3);
						String player2 = cur.getString(4);
						String player3 = cur.getString(5);
						String player4 = cur.getString(6);
	
						stopManagingCursor(cur);
						cur.close();
	
						//=============== Phone ===============
						
						// Display the course and player names
						phoneText.setText(course);
						pl01Text.setText(player1);
						pl02Text.setText(player2);
						pl03Text.setText(player3);
						pl04Text.setText(player4);
            
		         
//========================================  Display the mail data  ======================================
						
				        
				        // Select Mail Add
				        
				      String name_a=nameText.getText().toString();
			    	  // The hole text is used as the address key. Example: a TEXT300 of "7"
			    	  // fetches the row whose address is "7" for this name.
			    	  String address_a=addText.getText().toString();
			        
			        Cursor c1 = managedQuery(uri2, projection2, "address=? AND user_name=?", new String[] { address_a, name_a }, null);       
			        // Expects the chosen hole to exist for this name; only the first matching row
			        // is read.
			        c1.moveToFirst();
			        
			        int mail = c1.getInt(4);
			        int par1 = c1.getInt(5);
			        
			        recordId=Integer.parseInt(c1.getString(0));
			        hole = c1.getString(3);
			        par = c1.getString(4);
			        score01 = c1.getString(5);
			        score02 = c1.getString(6);
			        score03 = c1.getString(7);
			        score04 = c1.getString(8);
			        
			        
			        // addText is not set from the row here, because it already holds the TEXT300
			        // value.
			        mailText.setText(par);
			        par01Text.setText(score01);
			        par02Text.setText(score02);
			        par03Text.setText(score03);
			        par04Text.setText(score04);
			        
        	}
        
 //------------------------------------------------ From score_no page ---------------------------------------
        		
        	
        	if(path.equals("record_score_no")){
        		
 					//============ edit text 1, name================    
 	        		
 					 CharSequence names1 = extras.getCharSequence("TEXT01");
 			         // The same steps as the record_select_hole path; the two paths differ only in
 			         // the TEXT200 value that selects them.
 			         nameText.setText(names1);          
 			        
 	//========================================  Display ADD   ======================================         
 			         
 					
 			          
 			          CharSequence add1 = extras.getCharSequence("TEXT300");
 			         
 			          // The hole number again comes from TEXT300 and becomes the address key
 			          // below.
 			          addText.setText(add1);         
 			         
 					//Select Phone
 					      
 				        
 				        Cursor cur = managedQuery(uri1, projection1, "user_name=?", new String[] { nameText.getText().toString() }, null);
 				        
 				        cur.moveToFirst();
 				        
 				        recordId=Integer.parseInt(cur.getString(0));
 						String course = cur.getString(2);
 						String player1 = cur.getString(3);
 						String player2 = cur.getString(4);
 						String player3 = cur.getString(5);
 						String player4 = cur.getString(6);
 	
 						stopManagingCursor(cur);
 						cur.close();
 	
 						//=============== Phone ===============
 						
 						// Display the course and player names
 						phoneText.setText(course);
 						pl01Text.setText(player1);
 						pl02Text.setText(player2);
 						pl03Text.setText(player3);
 						pl04Text.setText(player4);
            
 		         
//========================================  Display the mail data  ======================================
 						
 				        
 				        // Select Mail Add
 				        
 				      String name_a=nameText.getText().toString();
 			    	  String address_a=addText.getText().toString();
 			        
 			        // The key is the hole from TEXT300 together with the name, and only the first
 			        // matching row is read.
 			        Cursor c1 = managedQuery(uri2, projection2, "address=? AND user_name=?", new String[] { address_a, name_a }, null);       
 			        c1.moveToFirst();
 			        
 			        int mail = c1.getInt(4);
 			        int par1 = c1.getInt(5);
 			        
 			        recordId=Integer.parseInt(c1.getString(0));
 			        hole = c1.getString(3);
 			        par = c1.getString(4);
 			        score01 = c1.getString(5);
 			        score02 = c1.getString(6);
 			        score03 = c1.getString(7);
 			        score04 = c1.getString(8);
 			        
 			        
 			        // addText keeps the TEXT300 value, and only the par and score views are filled
 			        // from the row.
 			        mailText.setText(par);
 			        par01Text.setText(score01);
 			        par02Text.setText(score02);
 			        par03Text.setText(score03);
 			        par04Text.setText(score04);
 			        
        	}
        
       }
        
//----------------------------------------------  previous hole----------------------------------------------		
			        
        
 
        final View.OnClickListener  recordL = new PreviousHoleNavigator(this, addText, nameText, noData, phoneText);
        // The navigation and offset listeners share addText and nameText, which hold the current
        // hole and name, together with noData and phoneText.
        Button recordL1=(Button)findViewById(R.id.widget52);
        recordL1.setOnClickListener(recordL);
        		
        
        
//----------------------------------------------  next record----------------------------------------------  
        
       
        final View.OnClickListener  recordN = new NextHoleNavigator(this, addText, nameText, noData, phoneText);
    
        Button recordN1 = (Button) findViewById(R.id.widget53);
        recordN1.setOnClickListener(recordN);
   
        
        
        
//---------------------------------------------  offset（addText）------------------------------------------------     
        
        final View.OnClickListener offsetAdd = new HoleDecrementClick(this, addText, nameText, noData, phoneText);
		// offsetAdd wraps HoleDecrementClick on widget511, and offsetReduce below wraps
		// HoleIncrementClick on widget512.
		Button offsetadd = (Button) findViewById(R.id.widget511);
		offsetadd.setOnClickListener(offsetAdd);
		
		
          final View.OnClickListener offsetReduce = new HoleIncrementClick(this, addText, nameText, noData, phoneText);
	      Button offsetsub = (Button) findViewById(R.id.widget512);
	      offsetsub.setOnClickListener(offsetReduce);
        
        
        
        
        
//---------------------------------------------  player information------------------------------------------------ 
        
        final View.OnClickListener p1i = new OpenRecordTableClick(this, nameText, phoneText,  pl01Text, pl02Text, pl03Text, pl04Text, addText);              
        // This gets the name, course, player and hole views, but no score views.
        Button p1i2 = (Button) findViewById(R.id.widget50);
        p1i2.setOnClickListener(p1i);
        
      
   
        
 //------------------------------------------------------ Select_Hole -------------------------------------------
        
    final View.OnClickListener  s = new OpenSelectHoleClick(this, nameText, phoneText, addText, mailText, par01Text, par02Text);          
    
    // This passes the name, course, hole and par views, plus only the first two score views.
    Button s2 = (Button) findViewById(R.id.widget51);
    s2.setOnClickListener(s);
               
    
    Button cm = (Button) findViewById(R.id.widget54);
    // A platform map icon is used as this button's background.
    cm.setBackgroundResource(android.R.drawable.ic_dialog_map);
    
    
    cm.setOnClickListener(new OpenMapInfoClick(this, nameText, phoneText,  pl01Text, pl02Text, pl03Text, pl04Text, addText));
    
    //------------------------------------------------------ Score -------------------------------------------
    mailText.setOnClickListener(new OpenParScoreClick( this, nameText, phoneText,  pl01Text, pl02Text, pl03Text, pl04Text, addText, mailText));
    // As with mailText above, tapping a value view opens its own listener; each one gets the name,
    // course, players, hole and the tapped view.
    par01Text.setOnClickListener(new OpenPlayerScoreClick(this, nameText, phoneText,  pl01Text, pl02Text, pl03Text, pl04Text, addText, par01Text));
    par02Text.setOnClickListener(new SubmitPlayer02Scores(this, nameText, phoneText,  pl01Text, pl02Text, pl03Text, pl04Text, addText, par02Text));
    par03Text.setOnClickListener(new SubmitPlayer03Scores(this, nameText, phoneText,  pl01Text, pl02Text, pl03Text, pl04Text, addText, par03Text));
    par04Text.setOnClickListener(new SubmitPlayer04Scores(this, nameText, phoneText,  pl01Text, pl02Text, pl03Text, pl04Text, addText, par04Text));
    
    
    //------------------------------------------------------ mail Add -------------------------------------------
    
       Button subBfirst3 = (Button) findViewById(R.id.widget441);
       // The par buttons get uri2 and projection2 so their listeners can query the second
       // provider, plus the name, course and hole views that are shown with it.
       subBfirst3.setOnClickListener(new DecrementMailAddressAndReturn(this, nameText, phoneText, addText, uri2, projection2, mailText));

		
       Button addBsecond3 = (Button) findViewById(R.id.widget442);
       addBsecond3.setOnClickListener(new IncrementMailAddressAndReturn(this, nameText, phoneText, addText, uri2, projection2, mailText));
      

    
    //------------------------------------------------------ hole1 Add -------------------------------------------
    

        Button subB_one = (Button) findViewById(R.id.widget551);
        // Each score button gets its own view, uri2, and the name, course and hole views; the name
        // and hole are the keys the hole queries in onCreate use.
        subB_one.setOnClickListener(new DecrementPar01(this, par01Text, uri2, nameText, phoneText, addText));

		
        Button addB_one = (Button) findViewById(R.id.widget552);
        addB_one.setOnClickListener(new IncrementPar01(this, par01Text, uri2, nameText, phoneText, addText));

      

	//------------------------------------------------------ hole2 Add -------------------------------------------
	    

        Button subB_two = (Button) findViewById(R.id.widget661);
        subB_two.setOnClickListener(new DecrementPar02(this, par02Text, uri2, nameText, phoneText, addText));

		
        Button addB_two = (Button) findViewById(R.id.widget662);
        addB_two.setOnClickListener(new IncrementPar02(this, par02Text, uri2, nameText, phoneText, addText));

		
	//------------------------------------------------------ hole3 Add -------------------------------------------
	    
        Button subB_three = (Button) findViewById(R.id.widget771);
        subB_three.setOnClickListener(new DecrementPar03(this, par03Text, uri2, nameText, phoneText, addText));

		
        Button addB_three = (Button) findViewById(R.id.widget772);
        addB_three.setOnClickListener(new IncrementPar03(this, par03Text, uri2, nameText, phoneText, addText));

		
	//------------------------------------------------------ hole4 Add -------------------------------------------
	    
     
        Button subB_four = (Button) findViewById(R.id.widget881);
        // The fourth player's pair uses ScoreDecrementClick and ScoreIncrementClick with the same
        // kind of arguments as the other three pairs.
        subB_four.setOnClickListener(new ScoreDecrementClick(this, par04Text, uri2, nameText, phoneText, addText));

		 
        Button addB_four = (Button) findViewById(R.id.widget882);
        addB_four.setOnClickListener(new ScoreIncrementClick(this, par04Text, uri2, nameText, phoneText, addText));
		
        
        
    } 
    
    /**
     * Null until onCreate creates it, which is why the lifecycle methods below check for null.
     */
    private AdView adView;
    
    
    /** Called when leaving the activity */ //---用戶退出activity 的時候
    @Override
    public void onPause() {
      // The banner is paused before super.onPause, and below it is resumed only after
      // super.onResume, so it works only while the activity is active.
      if (adView != null) {
        adView.pause();
      }
      super.onPause();
    }
  
    /** Called when returning to the activity */ //----用戶重返activity 的時候
    @Override
    public void onResume() {
      super.onResume();
      if (adView != null) {
        adView.resume();
      }
    }
  
    /** Called before the activity is destroyed */ //----在activity  destroy 前
    @Override
    public void onDestroy() {
      if (adView != null) {
        // The banner is destroyed before super.onDestroy tears down the activity.
        adView.destroy();
      }
      super.onDestroy();
    }
    
    
	/**
	 *  選單，若使用者有按下menu鍵會執行這個method
	 */
     public boolean onCreateOptionsMenu(Menu menu) {
 		
         super.onCreateOptionsMenu(menu);
         
         // Group ids 0 and 1 are the values onOptionsItemSelected switches on.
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
     	
     	// Back opens recordoldfile_edit with the name in TEXT01 and TEXT200 set to "record_game2",
     	// then finishes this screen; result stays true, so the key is consumed.
     	if (keyCode == KeyEvent.KEYCODE_BACK)
     	{
     		Intent i = new Intent();
         	
         	i.setClass(record_game2.this, recordoldfile_edit.class);
         	
         	i.putExtra("TEXT01",(CharSequence)((TextView)findViewById(R.id.EditText01)).getText().toString());
         	
         	i.putExtra("TEXT200","record_game2"); 
     		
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

 		// i serves the Home case and j the Previous case; only one of them is started per call.
 		Intent i = new Intent();	
 		Intent j = new Intent();
 		
 		// The switch tests the group id, not the item id, and both cases match the groups added in
 		// onCreateOptionsMenu.
 		switch(item.getGroupId())
 		{
 		case 0:
     		i.setClass(record_game2.this, NorroDor.class);     		
     		startActivity(i);
     		finish();
     		break;
     	case 1:
     		j.setClass(record_game2.this, recordoldfile_edit.class);
         	
         	j.putExtra("TEXT01",(CharSequence)((TextView)findViewById(R.id.EditText01)).getText().toString());
         	
         	j.putExtra("TEXT200","record_game2"); 
         	
     		startActivity(j);
     		finish();
         	break;
 		}
 		return true;
 	}    
    }
