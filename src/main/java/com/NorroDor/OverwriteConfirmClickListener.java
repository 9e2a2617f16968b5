/*
 * Positive-button handler of the overwrite dialog shown by ExportCsvClickListener. With storage
 * mounted, it replaces the named file under /sdcard/NorroDor with the export text held on that
 * listener's activity, then shows a dialog naming the folder and file.
 */
package com.NorroDor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;

class OverwriteConfirmClickListener implements DialogInterface.OnClickListener
{
	final ExportCsvClickListener parent;
	private final String fileName;
	private final String header;
	private final String detail;
	private final String note;

	OverwriteConfirmClickListener(ExportCsvClickListener enclosing, String file, String header1, String detail1, String note1)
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
		// Unmounted storage ends the click silently, after the confirmation dialog has already
		// closed.
		if (!status.equals(Environment.MEDIA_MOUNTED)){
			//SDカードがセットされていない場合は何もしない
		}
		else {
			Environment.getExternalStorageDirectory();
			String directoryPath = "/sdcard/NorroDor";
			File newFile = new File(directoryPath, fileName);
			//ファイルを開く
			FileOutputStream fileOut = null;
			try {
				// Opening this stream truncates the existing file, which is what makes this an
				// overwrite; on failure no dialog appears.
				fileOut = new FileOutputStream(newFile);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				return;
			}
			//ファイルに書き込む
			boolean written = false;
			// written becomes true only after append and flush succeed, and it gates the
			// completion dialog below.
			try (FileWriter fw = new FileWriter(newFile)) {
				fw.append(parent.activity.exportText);
				fw.flush();
				fw.close();
				written = true;
				fileOut.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			//ファイルをクローズ
			try {
				fileOut.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			if (!written) return;
			// アラートダイアログを表示する
    		new AlertDialog.Builder(parent.activity)
    		.setTitle(R.string.RepT_widget54)
    		.setMessage(header + "\n"+ detail + "\n" + "/sdcard/NorroDor" + "\n"+ note + "\n" + fileName + "\n")
    		.setPositiveButton(R.string.recordoldfile_ok,  new CancelClickListener(this))
    		.show();
		}
	}
}
