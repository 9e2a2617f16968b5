/*
 * Writes the export activity's content to /sdcard/NorroDor/<round key>.txt as UTF-8 and reports
 * the result in a dialog. The folder is created first if it is missing. If the target file already
 * exists, the write is handed to SaveBackupClickListener behind an overwrite prompt, which
 * receives the file name and the header, detail and footer strings. Otherwise the file is written
 * only while external storage is mounted, and the success dialog's OK button passes control to
 * BackupActivityDismissListener.
 */
package com.NorroDor;

import android.app.AlertDialog;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

//Export TextFile
final class SaveTextFileClickListener implements View.OnClickListener {
	final export activity;
	private final String header;
	private final String detail;
	private final String footer;

	SaveTextFileClickListener(export activity, String header,String detail,String footer) {
        this.activity = activity;
        this.header = header;
		this.detail = detail;
		this.footer = footer;
	}

	@Override
	public final void onClick(View v) {
		File f1 = new File("/sdcard/NorroDor");
		if(!f1.exists()) {
			f1.mkdir();
		}
		
		// The text written out is the activity's content, copied into exportText at click
		// time.
		activity.exportText = activity.content;
		final String roundKey = activity.roundKeyView.getText().toString();
		// The file name is the text of roundKeyView plus ".txt", so a key of R12 gives R12.txt.
		final String fileName = roundKey + ".txt";
		File f2 = new File("/sdcard/NorroDor/" + fileName);

		if(f2.exists()) {
			new AlertDialog.Builder(activity)
			.setTitle(R.string.RepT_widget54)
			.setMessage(R.string.text_exists_overwrite)
			.setPositiveButton(R.string.recordoldfile_ok, new SaveBackupClickListener(this, fileName,header,detail,footer))
			.show();
		} else {
			FileOutputStream fos = null;
			String state = Environment.getExternalStorageState();
			// When storage is not mounted, nothing is written and no dialog appears.
			if (state.equals(Environment.MEDIA_MOUNTED)) {
				File dir = Environment.getExternalStorageDirectory();
				File f = new File("/sdcard/NorroDor", fileName);
				try {
					fos = new FileOutputStream(f);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
				// If the file could not be opened or written, no result dialog is shown.
				boolean written = false;
				if (fos != null) {
					try {
						fos.write(activity.exportText.getBytes("UTF-8"));
						written = true;
					} catch (IOException e) {
						e.printStackTrace();
					}
					// The stream is closed whether or not the write succeeded.
					try {
						fos.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				if (!written) return;
				new AlertDialog.Builder(activity)
				.setTitle(R.string.RepT_widget54)
				.setMessage(header+"\n"+detail+"\n/sdcard/NorroDor\n"+footer+"\n"+fileName+"\n")
				.setPositiveButton(R.string.recordoldfile_ok, new BackupActivityDismissListener(this))
				.show();
			}
		}
	}
}
