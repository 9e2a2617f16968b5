/*
 * File browser that starts at the root directory, steps into readable directories, and passes a
 * chosen readable file to import_game2 by path and name. showDirectory rebuilds the parallel names
 * and paths lists on each visit, so one list position indexes both. It also puts the current
 * directory in pathView, which the click handler uses to build the file path. A banner ad is added
 * to the layout and follows pause, resume and destroy.
 */
package com.NorroDor;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.NorroDor.ads.AdRequestFactory;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class import_game extends ListActivity {

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Back opens setting_index and finishes this screen, returning true so the key is not
	    // handled further.
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	    	Intent intent = new Intent();
	        intent.setClass(import_game.this, setting_index.class);
	        startActivity(intent);
	        finish();     	     
	    	return true;
	    }

	    return super.onKeyDown(keyCode, event);
	}

	
	private void showDirectory(String path){
		pathView.setText(path);

		names = new ArrayList<String>();
		paths  = new ArrayList<String>();
		File f = new File(path);

		// listFiles returns null for unreadable or non-directory paths; then only the root and
		// parent rows, if any, are listed.
		File[] files = f.listFiles();

		// Below the root, two navigation rows come first: b1 leads to the root and b2 to the
		// parent, so directory entries start at position 2.
		if(!path.equals(rootPath)){
			names.add("b1");
			paths.add(rootPath);
			names.add("b2");
			paths.add(f.getParent());
		}
		// Entries are added in the order listFiles returns them, without sorting.
		for(int i=0;files != null && i < files.length;i++){

			File file = files[i];
			names.add(file.getName());
			paths.add(file.getPath());
		}
		FileListAdapter fileList = new FileListAdapter(import_game.this,names,paths);
		setListAdapter(fileList);
	}
	
	protected static final String contentBuffer = null;
	private List<String> names = null;
	private List<String> paths = null;
	private String rootPath = "/";
	private TextView pathView;
	private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.import_game);
		
		pathView = (TextView)findViewById(R.id.mPath);

		showDirectory(rootPath);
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
	}
	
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

    @Override
    protected void onListItemClick(ListView l,View v,int position,long id){
   		String permissionMessage = this.getResources().getString(R.string.text_without_permission);
    	File file = new File(paths.get(position));
	    // The first else pairs with isDirectory and the second with canRead, so any unreadable
	    // entry gets the permission dialog.
	    if(file.canRead())
	    	if(file.isDirectory()){
	    		showDirectory(paths.get(position));
	    	}
	    	else{
					Intent intent = new Intent();
					intent.setClass(import_game.this, import_game2.class);
					String filename = file.getName();
					// TEXT01 joins pathView's directory and the name, so /sdcard and a.csv give
					// /sdcard/a.csv; TEXT02 is the name alone.
					intent.putExtra("TEXT01",  (CharSequence) (pathView.getText() + "/" + filename));
					intent.putExtra("TEXT02",  (CharSequence) filename);
					startActivity(intent);
					finish();
	    	}
		else {
			new AlertDialog.Builder(import_game.this)
			.setTitle(R.string.text_message)
			.setMessage(permissionMessage)
			.setPositiveButton("OK",  new ImportGameDialogListener(this))
			.show();
		}
	}
}
