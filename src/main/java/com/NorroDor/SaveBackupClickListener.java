/*
 * Positive-button handler holding a SaveTextFileClickListener. It reads exportText from that
 * listener's activity at click time, so the text must be ready before the button is pressed. It
 * writes the text as UTF-8 bytes through one stream.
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
 * Writes the activity's pending backup text to the given file name under /sdcard/NorroDor, then
 * reports the path.
 */
class SaveBackupClickListener implements DialogInterface.OnClickListener
{
	final SaveTextFileClickListener parent;
	private final String fileName;
	private final String header;
	private final String detail;
	private final String note;
	
	SaveBackupClickListener(SaveTextFileClickListener enclosing, String file, String header1, String detail1, String note1)
	{
		this.parent = enclosing;
		this.fileName = file;
		this.header = header1;
		this.detail = detail1;
		this.note = note1;
	}

	@Override
	public final void onClick(DialogInterface para1, int para2) {
		//SDカードがセットされているか確認する
		String status = Environment.getExternalStorageState();
		// Unmounted storage ends the click with nothing written and no message.
		if (!status.equals(Environment.MEDIA_MOUNTED)){
			//SDカードがセットされていない場合は何もしない
		}
		else {
			Environment.getExternalStorageDirectory();
			String directoryPath = "/sdcard/NorroDor";
			File newFile = new File(directoryPath, fileName);
			//ファイルを開く
			FileOutputStream fileOut = null;
			boolean written = false;
			try {
				// Creates or truncates the file; if it cannot be opened, the click returns without
				// a dialog.
				fileOut = new FileOutputStream(newFile);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				return;
			}
			//ファイルに書き込む
			try {
				// written turns true only after every byte is written.
				fileOut.write(parent.activity.exportText.getBytes("UTF-8"));
				written = true;
			} catch (IOException e) {
				e.printStackTrace();
			}
			//FileOutputStreamクローズ
			try {
				// Closed on both outcomes, before written is checked.
				fileOut.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// A file that could not be written gets no done dialog.
			if (!written) {
				return;
			}
			
			//save処理完了の表示を行う
			new AlertDialog.Builder(parent.activity)
			.setTitle(R.string.RepT_widget54)
			.setMessage(header + "\n"+ detail + "\n" + "/sdcard/NorroDor" + "\n"+ note + "\n" + fileName + "\n")
			.setPositiveButton(R.string.recordoldfile_ok,  new SaveBackupDismissListener(this))
			.show();
		}
	}
}
