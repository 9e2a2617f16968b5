/*
 * Restores a backup file whose path is shown in pathView. Each line is split on pipes and inserted
 * through the activity's content resolver, as a course row via courseUri or a score row via
 * scoreUri. Both tables are cleared only when the first line is a backup_course line, so a file
 * starting any other way adds to the existing data. Any exception, such as a missing file or a
 * short line, stops the restore and shows errorText; rows already inserted stay.
 */
package com.NorroDor;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.StringTokenizer;

class RestoreBackupClickListener implements View.OnClickListener  
{
	final setting_restore2 activity;
	private final TextView pathView;
	private final Uri courseUri;
	private final Uri scoreUri;
	private final String restoreLabel;
	private final String doneMessage;
	private final String errorText;

	RestoreBackupClickListener(setting_restore2 enclosing, TextView path, Uri uri, Uri uri2,
							String restoreLabel, String doneMessage, String error1)
	{
		this.activity = enclosing;
		this.pathView = path;
		this.courseUri = uri;
		this.scoreUri = uri2;
		this.restoreLabel = restoreLabel;
		this.doneMessage = doneMessage;
		this.errorText = error1;
	}
	
	@Override
	public void onClick(View v) {
		try { // backupファイルを読み込む
			//ファイルを読み込む
			String filename = pathView.getText().toString();
			Environment.getExternalStorageDirectory();
			File newFile = new File(filename);
			BufferedReader data = new BufferedReader(new FileReader(newFile));
			
			//ファイルの内容を1行ずつ読み込み、scoreLineに格納する
			int recordSize = 0;
			String scoreLine;
			while((scoreLine = data.readLine()) != null) {
				recordSize++;
				StringTokenizer token = new StringTokenizer(scoreLine, "|");
				// Each pass takes nine tokens, a kind and eight values; a line with fewer throws
				// NoSuchElementException, which the catch below turns into the error dialog.
				while(token.hasMoreTokens()) {
					String kind = token.nextToken();
					String user_name = token.nextToken();
					String telephone = token.nextToken();
					String address = token.nextToken();      // address(player01)
					String mail_address = token.nextToken(); // mail_address(player02)
					String par01 = token.nextToken();        // par01(player03)
					String par02 = token.nextToken();        // par02(player04)
					String par03 = token.nextToken();
					String par04 = token.nextToken();
					// The word null stands for an empty value and is turned back into an empty
					// string.
					if(user_name.equals("null")) {
						user_name = "";
					}
					if(telephone.equals("null")) {
						telephone = "";
					}
					if(address.equals("null")) {
						address = "";
					}
					if(mail_address.equals("null")) {
						mail_address = "";
					}
					if(par01.equals("null")) {
						par01 = "";
					}
					if(par02.equals("null")) {
						par02 = "";
					}
					if(par03.equals("null")) {
						par03 = "";
					}
					if(par04.equals("null")) {
						par04 = "";
					}
					// 1行目のコース情報の前に既存データを削除する
					if(kind.equals("backup_course") && recordSize == 1) {
						activity.getContentResolver().delete(courseUri, null, null);
						activity.getContentResolver().delete(scoreUri, null, null);
						ContentValues values = new ContentValues();
						values.put("user_name", user_name);
						values.put("telephone", telephone);
						// Course rows take the third to sixth values as player01 to player04 and
						// ignore the last two, e.g. backup_course|k|t|A|B|C|D|x|y stores A to D.
						values.put("player01", address);
						values.put("player02", mail_address);
						values.put("player03", par01);
						values.put("player04", par02);
						activity.getContentResolver().insert(courseUri, values);
					}
					if(kind.equals("backup_course") && recordSize != 1) {
						ContentValues values = new ContentValues();
						values.put("user_name", user_name);
						values.put("telephone", telephone);
						values.put("player01", address);
						values.put("player02", mail_address);
						values.put("player03", par01);
						values.put("player04", par02);
						activity.getContentResolver().insert(courseUri, values);
					}
					// Score rows keep all eight values under their own column names; lines of any
					// other kind are parsed but not stored.
					if(kind.equals("backup_score")) {
						ContentValues values = new ContentValues();
						values.put("user_name", user_name);
						values.put("telephone", telephone);
						values.put("address", address);
						values.put("mail_address", mail_address);
						values.put("par01", par01);
						values.put("par02", par02);
						values.put("par03", par03);
						values.put("par04", par04);
						activity.getContentResolver().insert(scoreUri, values);
					}
				}
			}
			data.close();
			new AlertDialog.Builder(activity)
			.setTitle(R.string.text_message)
			.setMessage(activity.fileName + "\n" + restoreLabel + "\n" + doneMessage)
			.setPositiveButton(R.string.recordoldfile_ok,  new RestoreDoneDismissListener(this))
			.show();
		}
		
		// エラー発生
		catch (Exception e) {
			new AlertDialog.Builder(activity)
			.setTitle(R.string.text_message)
			.setMessage(errorText)
			.setPositiveButton(R.string.recordoldfile_ok,  new RestoreErrorDismissListener(this))
			.show();
		}
	}
}
