/*
 * Click handler that rebuilds the activity's shared exportText from the provider rows keyed by the
 * text in roundKeyView, then saves it. When the file already exists, saving moves to
 * OverwriteConfirmClickListener behind a confirmation dialog. That listener reads the same
 * exportText field later, so the text is always built before any dialog is shown. When writing
 * succeeds, a dialog lists the header, detail, folder, note and file name.
 */
package com.NorroDor;

import android.app.AlertDialog;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Exports one course and its score rows, matched by the key in roundKeyView, as pipe-separated lines
 * to /sdcard/NorroDor/<name>.csv.
 */
class ExportCsvClickListener implements View.OnClickListener  
{
	final export activity;
	private final Uri courseUri;
	private final String[] courseColumns;
	private final String header;
	private final String detail;
	private final String note;
	private final Uri scoreUri;
	private final String[] scoreColumns;
	
	ExportCsvClickListener(export enclosing, Uri uri, String[] courseColumns1,
			Uri uri1, String[] scoreColumns1,
			String headerString, String detailString, String noteString)
	{
		this.activity = enclosing;
		this.courseUri = uri;
		this.courseColumns = courseColumns1;
		this.scoreUri = uri1;
		this.scoreColumns = scoreColumns1;
		this.header = headerString;
		this.detail = detailString;
		this.note = noteString;
	}
	
	@Override
	public void onClick(View arg0) {
		// mkdir creates only the last folder, and its result is not checked; a failure shows up
		// later, when the file is opened.
		File CreateFile = new File("/sdcard/NorroDor");
    	if (CreateFile.exists() == false) {
    		// フォルダが存在しない場合、作成する
    		CreateFile.mkdir();
    	}
    	
		//コース名から書き出しデータを抽出する
       	activity.exportText = "";
    	String user_name = "";
    	String roundKey = activity.roundKeyView.getText().toString();
       	String selection = "user_name=?";
       	String[] selectionArgs = new String[] { roundKey };
       	String sortOrder = null;
       	// Expects at least one matching course row, since the columns are read right after
       	// moveToFirst without checking its result.
       	Cursor c = activity.managedQuery(courseUri,  courseColumns,  selection,  selectionArgs,  sortOrder);
    	c.moveToFirst();
       	activity.roundId = Integer.parseInt(c.getString(0));
    	String storedKey = c.getString(1);
    	// Empty values are written as the word null because RestoreBackupClickListener splits
    	// lines with StringTokenizer, which skips empty fields between pipes, and turns null back
    	// into an empty string.
    	if (storedKey.equals("")) user_name = "null"; else user_name = c.getString(1);
    	String course = c.getString(2);
    	if (course.equals("")) course = "null"; else course = c.getString(2);
    	String player1 = c.getString(3);
    	if (player1.equals("")) player1 = "null"; else player1 = c.getString(3);
    	String player2 = c.getString(4);
    	if (player2.equals("")) player2 = "null"; else player2 = c.getString(4);
    	String player3 = c.getString(5);
    	if (player3.equals("")) player3 = "null"; else player3 = c.getString(5);
    	String player4 = c.getString(6);
    	if (player4.equals("")) player4 = "null"; else player4 = c.getString(6);
    	activity.stopManagingCursor(c);
    	c.close(); 
	    /* コース情報 */
    	activity.exportText = activity.exportText + "course" + "|" + user_name + "|" +
    	course + "|" +
    	player1 + "|" +
    	player2 + "|" +
    	player3 + "|" +
    	player4 + "\n";
    	
    	// The course line appended above has the form course|key|course|p1|p2|p3|p4, e.g.
    	// course|k1|Lake|Ann|null|null|null; score rows are matched with the same key.
    	String selection2 = "user_name=?";
        String[] selectionArgs2 = new String[] { roundKey };
        String sortOrder2 = null;
       	// Score rows are read from columns 3 through 8, so scoreColumns needs at least nine
       	// entries.
       	Cursor d = activity.managedQuery(scoreUri,  scoreColumns,  selection2,  selectionArgs2,  sortOrder2);
    	d.moveToFirst();
    	// One score line per row, advanced by moveToNext at the loop end; with zero rows only the
    	// course line is exported.
    	for (int i = 0; i < d.getCount(); i ++) {
    		String hole = "";
    		String storedHole = "";
	    	storedHole = d.getString(3);
	    	if (storedHole.equals("")) hole = "null"; else hole = d.getString(3);
	    	String par07 = "";
	    	par07 = d.getString(4);
	    	if (par07.equals("")) par07 = "null"; else par07 = d.getString(4);
	    	String par08 = "";
	    	par08 = d.getString(5);
	    	if (par08.equals("")) par08 = "null"; else par08 = d.getString(5);
	    	String par09 = "";
	    	par09 = d.getString(6);
	    	if (par09.equals("")) par09 = "null"; else par09 = d.getString(6);
	    	String par10 = ""; 
	    	par10 = d.getString(7);
	    	if (par10.equals("")) par10 = "null"; else par10 = d.getString(7);
	    	String par11 = ""; 
	    	par11 = d.getString(8);
	    	if (par11.equals("")) par11 = "null"; else par11 = d.getString(8);
		    /* スコア情報 */
	    	activity.exportText = activity.exportText + "score" + "|" + hole + "|" +
	    	par07 + "|" +
	    	par08 + "|" +
	    	par09 + "|" +
	    	par10 + "|" +
	    	par11 + "\n";
	    	d.moveToNext();
    	}
    	activity.stopManagingCursor(d);
    	d.close();
    	
    	// ファイル名の設定
    	String filenamestring1 = activity.roundKeyView.getText().toString() + ".csv";
    	// The key text is read from the view again, so the name matches roundKey: key k1 gives
    	// /sdcard/NorroDor/k1.csv.
    	File fn1 = new File("/sdcard/NorroDor/" + filenamestring1);
    	// Nothing is written here when the file exists; OverwriteConfirmClickListener writes
    	// exportText only if OK is pressed.
    	if (fn1.exists() == true) {
    	  	// 重複ファイル問い合わせ
    		new AlertDialog.Builder(activity)
    		.setTitle(R.string.RepT_widget54)
    		.setMessage(R.string.text_exists_overwrite)
    		.setPositiveButton(R.string.recordoldfile_ok,  new OverwriteConfirmClickListener(this, filenamestring1, header, detail, note))
    		.show();
    	}
    	else{
    	    	    	//SDカードがセットされているか確認する
    	String status = Environment.getExternalStorageState();
    	// With storage not mounted the click ends silently, with no file and no dialog.
    	if (!status.equals(Environment.MEDIA_MOUNTED)){
    		//SDカードがセットされていない場合は何もしない
    		}
    	else {
    		Environment.getExternalStorageDirectory();
    		String directoryPath = "/sdcard/NorroDor";
    		File newFile = new File(directoryPath, filenamestring1);
    		//ファイルを開く
    		FileOutputStream fileOut = null;
    		try {
    			// Opening this stream creates or truncates the file; if it cannot be opened the
    			// method returns with no dialog.
    			fileOut = new FileOutputStream(newFile);
    		} catch (FileNotFoundException e) {
    			e.printStackTrace();
    			return;
    		}
    		//ファイルに書き込む
    		boolean written = false;
    		// The text goes through a second writer on the same file; written turns true only
    		// after append and flush succeed.
    		try (FileWriter fw = new FileWriter(newFile)) {
    			fw.append(activity.exportText);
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
    		new AlertDialog.Builder(activity)
    		.setTitle(R.string.RepT_widget54)
    		.setMessage(header + "\n"+ detail + "\n" + "/sdcard/NorroDor" + "\n" + note + "\n" + filenamestring1 + "\n")
    		.setPositiveButton(R.string.recordoldfile_ok,  new DismissClickListener(this))
    		.show();
    		}
    	}
    } 
}
