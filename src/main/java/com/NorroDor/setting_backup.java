/*
 * Backup screen: onCreate resolves the URIs of both content providers, loads the message strings
 * and shows a backup name built from the current time. All of this is handed to a BackupClick
 * attached to the backup button. The back key returns to setting_index, and the banner ad follows
 * the activity's pause, resume and destroy calls.
 */
package com.NorroDor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.NorroDor.ads.AdRequestFactory;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Calendar;

public class setting_backup extends Activity {
	public String backupText="";
	TextView backupLabel;
	 /**
	  * Left-pads a number to two characters: 7 gives 07, while 12 stays 12.
	  */
	 private static String twoDigits(int v){     
	        String temp = "";     
	        temp += v;     
	        if(temp.length() ==1){     
	            temp = "0"+temp;     
	        }     
	        return temp;     
	    }
	    /**
	     * Time fields captured once in onCreate and used to build the backup name.
	     */
	    private int year;
	    private int month;
	    private int day;
	    private int hour;
	    private int minute;
    private AdView adView;      
    
    /** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.setting_backup);

	    // Column lists for the two providers, handed to BackupClick along with their URIs.
	    String[] columns = new String[] {"_id","user_name","telephone","player01","player02","player03","player04"};
        String[] columns2 = new String[] {"_id","user_name","telephone", "address", "mail_address", "par01","par02","par03","par04"};
        Intent intent = getIntent(); 
        // The launching intent's data is set and read back twice to obtain the two URIs;
        // afterwards getIntent() carries the testprovider2 URI as its data.
        intent.setData(Uri.parse("content://com.NorroDor.testprovider"));   				
        Uri	uri = getIntent().getData(); 
        intent.setData(Uri.parse("content://com.NorroDor.testprovider2"));
        Uri uri2 = getIntent().getData();
        
        String exists_message = getResources().getString(R.string.text_exists_overwrite);
        String Exp_Success_message = getResources().getString(R.string.text_done);        	
    	String Export_to = getResources().getString(R.string.text_export_to);	
    	String NorroDor_SubTitles = getResources().getString(R.string.app_username);
	    
	    //Google AD
	    this.adView = new AdView(this);                
	    adView.setAdUnitId(AdRequestFactory.getAdUnitId());                
	    adView.setAdSize(AdSize.BANNER);                

	    LinearLayout topLayout = (LinearLayout) findViewById(R.id.LinearLayout00);
	    topLayout.addView(adView);

	    AdRequest adRequest2 = new AdRequest.Builder().build();
		adView.loadAd(adRequest2);
		//Google AD
	    
	    backupLabel=(TextView)findViewById(R.id.widget128);
        Calendar cal=Calendar.getInstance();
        year=cal.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, hence the +1 when the name is built.
        month=cal.get(Calendar.MONTH);
        day=cal.get(Calendar.DAY_OF_MONTH);
        hour=cal.get(Calendar.HOUR_OF_DAY);
        minute=cal.get(Calendar.MINUTE); 	        
        
        // The name is backup followed by year, month, day, hour and minute, with every part after
        // the year padded to two digits; hour 9 and minute 5 end it in 0905.
        backupLabel.setText(new StringBuilder()     
        .append("backup").append(year)     
        .append(twoDigits(month + 1)).append(twoDigits(day))     
        .append(twoDigits(hour)).append(twoDigits(minute)));	        
	    
	    Button backupButton=(Button)findViewById(R.id.widget44);
	    // The listener receives this activity, both URIs with their column lists, and the four
	    // message strings.
	    backupButton.setOnClickListener(new BackupClick(this, uri, columns, uri2, columns2, exists_message, Exp_Success_message, Export_to, NorroDor_SubTitles));
	    
	}//Create
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {  
	  // The back key opens setting_index and finishes this screen; other keys get default
	  // handling.
	  if (keyCode == KeyEvent.KEYCODE_BACK) {    
		  Intent intent = new Intent();
		  intent.setClass(setting_backup.this, setting_index.class);
		  startActivity(intent);
		  this.finish();
		  return true; 
	  } else {  
		  return super.onKeyDown(keyCode, event); 
	  } 
	}
	
	
	
    /**
     * The banner is released on destroy, paused before super.onPause and resumed after
     * super.onResume.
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
