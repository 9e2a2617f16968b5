package com.NorroDor;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.Map;

//Setting
final class SettingMenuItemClickListener implements AdapterView.OnItemClickListener {
	final setting_index activity;
	private final ArrayList itemList;
	private final String backupLabel;
	private final String restoreLabel;
	private final String dataLabel;
	private final Uri dataUri;
	private final String importLabel;

	SettingMenuItemClickListener(setting_index activity, ArrayList itemList, String backupLabel, String restoreLabel, String dataLabel, Uri dataUri, String importLabel) {
        this.activity = activity;
        this.itemList = itemList;
        this.backupLabel = backupLabel;
        this.restoreLabel = restoreLabel;
        this.dataLabel = dataLabel;
        this.dataUri = dataUri;
        this.importLabel = importLabel;
    }

	@Override
	public final void onItemClick(AdapterView parent, View v, int position, long id) {
		
	    // Each row is a map whose "funtion" key holds the menu label; the key spelling must match
	    // the one used to build the list.
	    Map<String, Object> item = (Map<String, Object>)itemList.get(position);
		String tt = (String) item.get("funtion");

	    // Labels are matched by text, so the passed labels must equal the list texts exactly; a
	    // row matching none does nothing.
	    if (tt.equals(backupLabel)) {//backup
	        Intent intent = new Intent();
	        intent.setClass(activity, setting_backup.class);
	        activity.startActivity(intent);
			activity.finish();
	    } else if (tt.equals(restoreLabel)) {//restore
	        Intent intent = new Intent();
	        intent.setClass(activity, setting_restore.class);
	        activity.startActivity(intent);
			activity.finish();
	    } else if (tt.equals(dataLabel)) {//Course
			Cursor managedCursor = activity.managedQuery(dataUri, null, null, null, null);
			managedCursor.moveToFirst(); //Goto First
			// A second move to the first row has no further effect; it is harmless.
			managedCursor.moveToFirst(); //Goto First; Fool Proof
			// With no course data the screen stays open and only a message is shown, rather than
			// opening an empty course list.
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
	    } else if (tt.equals(importLabel)) {//Import
	        Intent intent = new Intent();
	        intent.setClass(activity, import_game.class);
	        activity.startActivity(intent);
			activity.finish();
	    }
	}
}
