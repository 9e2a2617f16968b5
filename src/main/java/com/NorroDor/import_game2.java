/*
 * Import confirmation screen opened by import_game. It shows the chosen file's path and name,
 * derives roundKey from the name, and wires the import button to ImportRecordsClickListener. That
 * listener gets the course provider URI and columns, the path view, the score provider URI, and
 * the done and wrong-data messages. Back returns to the file browser, and a banner ad follows
 * pause, resume and destroy.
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
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

public class import_game2 extends Activity {

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Back reopens the file browser at the root rather than the folder last shown, since
	    // import_game always starts from the root.
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	    	Intent intent = new Intent();
	        intent.setClass(import_game2.this, import_game.class);
	        startActivity(intent);
	        finish();     	     
	    	return true;
	    }
	    return super.onKeyDown(keyCode, event);
	}
	
public String		contentBuffer = "Inport\n";
/**
 * Starts empty so the round key below still works when no extras arrive: substring(0, 0) gives an
 * empty key.
 */
public String fileName = "";
public String roundKey = "";
private AdView adView;

/** Called when the activity is first created. */
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.import_game2);
    
    // Create the adView
    adView = new AdView(this);
    adView.setAdUnitId(AdRequestFactory.getAdUnitId());
    adView.setAdSize(AdSize.BANNER);
    LinearLayout layout = (LinearLayout)findViewById(R.id.LinearLayout00);
    // Add the adView to the layout
    layout.addView(adView);
    // Initiate a generic request to load it with an ad
    AdRequest adRequest = new AdRequest.Builder().build();
    adView.loadAd(adRequest);
 
    TextView pathView = (TextView)findViewById(R.id.TextView01);
    findViewById(R.id.TextView02);
    TextView nameView = (TextView)findViewById(R.id.widget128);

    String notFile = this.getResources().getString(R.string.text_wrong_data);
    this.getResources().getString(R.string.text_exists_overwrite);
    String importDone = this.getResources().getString(R.string.text_import_done);

    	// プロバイダアクセス準備
		String[] columns = new String[] {
				"_id",
				"user_name",
				"telephone",
				"player01",
				"player02",
				"player03",
				"player04",
		};
	    String[] columns2 = new String[] {
				"_id",
				"user_name",
				"telephone",
				"address",
				"mail_address",
				"par01",
				"par02",
				"par03",
				"par04",
		};

        // Each URI is parsed, stored on the intent and read back; the second setData replaces the
        // first, so the intent ends up holding testprovider2.
        getIntent().setData(Uri.parse("content://com.NorroDor.testprovider"));
	    final Uri uri = getIntent().getData();
	    getIntent().setData(Uri.parse("content://com.NorroDor.testprovider2"));
	    final Uri uri2 = getIntent().getData();

    Bundle extras = getIntent().getExtras();
    // The extras come from import_game, where TEXT01 is the full path and TEXT02 the file name;
    // TEXT02 must be present whenever extras exist.
    if (extras != null) {
        CharSequence filePath = extras.getCharSequence("TEXT01");
        pathView.setText(filePath);
        fileName = extras.getCharSequence("TEXT02").toString();
    }
    // roundKey, the round key, is the first 12 characters of the file name: for "abcdefghijkl.csv"
    // it is "abcdefghijkl"; a shorter name is kept whole.
    roundKey = fileName.substring(0,Math.min(12, fileName.length()));
    nameView.setText(fileName);
    
    Button importButton = (Button)findViewById(R.id.widget44);
	// uri and columns cover the course table and uri2 the score table; importDone and notFile are
	// the messages.
	importButton.setOnClickListener(
			new ImportRecordsClickListener(this, uri, columns, pathView, uri2, importDone, notFile));
    

	} // インポート
	
	/* 広告関係 */
    @Override
    public void onPause() {
    	if (adView != null) adView.pause();
    	super.onPause();
    }
    
    @Override
    public void onResume() {
    	super.onResume();
    	if (adView != null) adView.resume();
    }
    
    @Override
    public void onDestroy() {
    	if (adView != null) adView.destroy();
    	super.onDestroy();
    }
    
}
