package com.NorroDor;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A listener for the button that saves the report to a file. Does the actual
 * file I/O in the current task.
 */

final class SaveReportListener implements View.OnClickListener {
	final export activity;
	private final String header,body,footer;
	     
	     SaveReportListener(export activity,String header,String body,String footer) {
	    	 this.activity = activity;
	    	 this.header = header;
	    	 this.body = body;
	    	 this.footer = footer;
	     }

	     // save the report to /sdcard/NorroDor, asking before overwriting
	     @Override
	     public final void onClick(View btn) {
	    	// 處理記分統計資訊欄位
	 		Bundle extras = activity.getIntent().getExtras();
	 		if(extras !=null){
	 			// The saved text comes from extra TEXT40 and is stored on the activity, where the
	 			// overwrite path reads it later.
	 			activity.exportText = (String)extras .getCharSequence("TEXT40");	 			
	 		}
	    	 
	    	 File file = new File("/sdcard/NorroDor");
	          if (!file.exists()) {
	              file.mkdir();
	          }
	          // The file name is the name field text plus .html, with no cleanup of characters
	          // such as a slash.
	          String fileName = (activity.roundKeyView.getText().toString()) + ".html";

	                    
	          file = new File("/sdcard/NorroDor/" + fileName);
	          
	          // An existing file is written only after the user confirms; without that, nothing is
	          // saved.
	          if (file.exists()) {
	        	  AlertDialog dialog = new AlertDialog.Builder(activity).
		      	  setTitle(R.string.RepT_widget54).setMessage(R.string.text_exists_overwrite).
		      	  setPositiveButton(R.string.recordoldfile_ok,new OverwriteClickListener(this,fileName,header,body,footer)).show();
	          } else {
	        	  String state = Environment.getExternalStorageState();
	        		
	        	    // If storage is not mounted the click does nothing and shows no message.
	        	    if (state.equals(Environment.MEDIA_MOUNTED)) {
	        	    	Environment.getExternalStorageDirectory();
	        	        File f = new File("/sdcard/NorroDor", fileName);
	        	        FileOutputStream ou = null;
						try {
							ou = new FileOutputStream(f);
						} catch (FileNotFoundException e) {
							e.printStackTrace();
							// When the file cannot be opened the step ends quietly, with no dialog
							// shown.
							return;
						}
	        	                  
	    	            // write the report to the file
	    	            boolean written = false;
	    	            try {
	    					// A null exportText throws NullPointerException here, which the
	    					// IOException catch does not handle.
	    					ou.write(activity.exportText.getBytes("UTF-8"));
	    					written = true;
	    				} catch (IOException e) {
	    					e.printStackTrace();
	    				}
	    	            // The stream is closed even after a failed write, and the success dialog
	    	            // is shown only after a write that worked.
	    	            try {
	    					ou.close();
	    				} catch (IOException e) {
	    					e.printStackTrace();
	    				}
	    	            if (!written) return;
	    	            AlertDialog dialog = new AlertDialog.Builder(activity).
	                	  setTitle(R.string.RepT_widget54).
	                	  setMessage(header+"\n"+body+"\n"+"/sdcard/NorroDor"+"\n"+footer+"\n"+fileName+"\n").
	                	  setPositiveButton(R.string.recordoldfile_ok,new NoOpClickListener(this)).show();
	    	              
	        	    }
	          }
	     
	     } // end onClick
}
