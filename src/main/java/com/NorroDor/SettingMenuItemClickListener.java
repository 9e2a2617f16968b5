/*
 * Routes a tap on the settings menu list to a screen by comparing the tapped row's "funtion" value
 * with four labels passed to the constructor. The backup, restore and import entries each start
 * their activity and finish this one. The course entry first queries courseUri. If that query
 * returns no rows, it shows a no-data dialog, dismissed through RestoreActivityDismissListener,
 * instead of opening setting_course_01. A label that matches none of the four does nothing.
 */
package com.NorroDor;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.HashMap;

//Setting
final class SettingMenuItemClickListener implements AdapterView.OnItemClickListener {
	final setting_index activity;
	private final ArrayList<HashMap<String, String>> itemList;
	private final String backupLabel;
	private final String restoreLabel;
	private final String courseLabel;
	private final Uri courseUri;
	private final String importLabel;

	SettingMenuItemClickListener(setting_index activity, ArrayList<HashMap<String, String>> itemList, String backupLabel, String restoreLabel, String courseLabel, Uri courseUri, String importLabel) {
        this.activity = activity;
        this.itemList = itemList;
        this.backupLabel = backupLabel;
        this.restoreLabel = restoreLabel;
        this.courseLabel = courseLabel;
        this.courseUri = courseUri;
        this.importLabel = importLabel;
    }

	@Override
	public final void onItemClick(AdapterView parent, View v, int position, long id) {
		
	    // position indexes itemList directly, so the list must stay in the same order as the
	    // adapter's rows.
	    HashMap<String, String> item = itemList.get(position);
		String label = item.get("funtion");

	    // label is used without a null check, so every row needs a "funtion" entry. The labels are
	    // tested in order, so if two of them are equal, the earlier branch wins.
	    if (label.equals(backupLabel)) {//backup
	        Intent intent = new Intent();
	        intent.setClass(activity, setting_backup.class);
	        activity.startActivity(intent);
			activity.finish();
	    } else if (label.equals(restoreLabel)) {//restore
	        Intent intent = new Intent();
	        intent.setClass(activity, setting_restore.class);
	        activity.startActivity(intent);
			activity.finish();
	    } else if (label.equals(courseLabel)) {//Course
			Cursor managedCursor = activity.managedQuery(courseUri, null, null, null, null);
			managedCursor.moveToFirst(); //Goto First
			managedCursor.moveToFirst(); //Goto First; Fool Proof
			// The cursor is used here only for its row count and is left for the activity to
			// manage.
			if (managedCursor.getCount() == 0) {
				new AlertDialog.Builder(activity)
				.setTitle(R.string.text_message)
				.setMessage(R.string.text_no_data)
				.setPositiveButton(R.string.recordoldfile_ok, new RestoreActivityDismissListener(this))
				.show();
			} else {	        
				//Go to Setting Activity
				Intent intent = new Intent();
				intent.setClass(activity, setting_course_01.class);
				activity.startActivity(intent);
				activity.finish();
			}
	    } else if (label.equals(importLabel)) {//Import
	        Intent intent = new Intent();
	        intent.setClass(activity, import_game.class);
	        activity.startActivity(intent);
			activity.finish();
	    }
	}
}
