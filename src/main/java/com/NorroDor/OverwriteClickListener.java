/*
 * Handles the confirm button of the overwrite prompt that SaveReportListener raises when the
 * report file already exists. On click it checks that external storage is mounted and opens
 * /sdcard/NorroDor/<fileName>. It writes the activity's exportText there as UTF-8 and closes the
 * stream. Only if the write went through does it show a dialog built from the stored header, body,
 * footer and file name.
 */
package com.NorroDor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A listener for the overwrite confirmation in the Save Report task. Writes
 * the report over the existing file.
 */

final class OverwriteClickListener implements DialogInterface.OnClickListener {
	final SaveReportListener owner;
	/**
	 * These fields only build the confirmation text; the file content comes from
	 * owner.activity.exportText.
	 */
	private final String fileName,header,body,footer;
	   
	OverwriteClickListener(SaveReportListener owner,String fileName,String header,String body,String footer) {
	  	this.owner = owner;
	  	this.fileName = fileName;
	  	this.header = header;
	  	this.body = body;
	  	this.footer = footer;
	}  

	@Override
	public final void onClick(DialogInterface dialog, int i) {
		String state = Environment.getExternalStorageState();
		
	    if (state.equals(Environment.MEDIA_MOUNTED)) {
	    	Environment.getExternalStorageDirectory();
	        File f = new File("/sdcard/NorroDor", fileName);
	        FileOutputStream ou = null;
			try {
				// A plain FileOutputStream truncates the existing file, so the old report is
				// replaced rather than appended to.
				ou = new FileOutputStream(f);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				return;
			}
	                  
            // write the report to the file
            boolean written = false;
            try {
				ou.write(owner.activity.exportText.getBytes("UTF-8"));
				written = true;
			} catch (IOException e) {
				e.printStackTrace();
			}
            try {
				ou.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
            // The confirmation is shown only after a write that worked.
            if (!written) return;
            AlertDialog dialog_cf = new AlertDialog.Builder(owner.activity).
        	  setTitle(R.string.RepT_widget54).
        	  setMessage(header+"\n"+body+"\n"+"/sdcard/NorroDor"+"\n"+footer+"\n"+fileName+"\n").
        	  setPositiveButton(R.string.recordoldfile_ok,new OverwriteDismissListener(this)).show();
              
	    }
	} // end onClick
}
