/*
 * Routes a tap in the record menu: the tapped row's map is found by position, and its "funtion"
 * value is compared with two configured names. The first opens the new-record screen. The second
 * counts the rows at the record URI and opens the record list, or shows an alert when there are
 * none. Both paths that leave the menu finish it, so the menu drops off the back stack.
 */
package com.NorroDor;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.Map;

final class RecordMenuItemListener implements AdapterView.OnItemClickListener {
	RecordMenuItemListener(recordfile activity, ArrayList menuItems,
			String newFileFunction, String oldFileFunction,
			Uri fileUri, String[] projection,
			String noRecordMessage) {
		this.activity = activity;
		this.menuItems = menuItems;
		this.newFileFunction = newFileFunction;
		this.oldFileFunction = oldFileFunction;
		this.fileUri = fileUri;
		this.projection = projection;
		this.noRecordMessage = noRecordMessage;
	}
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The map key is spelled "funtion", so it must match the maps exactly; if the key is
		// missing, fName is null and equals throws.
		String fName = (String) ((Map) menuItems.get(position)).get("funtion");
		if(fName.equals(newFileFunction)) {
			Intent intent = new Intent();
			intent.setClass(activity, recordnewfile.class);
			activity.startActivity(intent);
			activity.finish();
		} else if(fName.equals(oldFileFunction)) {
			// managedQuery ties the cursor to the activity's lifecycle; only its row count is
			// used.
			Cursor cursor = activity.managedQuery(fileUri, projection, null, null, null);
			int count = cursor.getCount();
			if (count == 0) {
				new AlertDialog.Builder(activity)
				.setTitle(R.string.text_message)
				.setMessage(noRecordMessage)
				.setPositiveButton(R.string.recordoldfile_ok, new NoRecordDialogListener(this))
				.show();
			} else {
				Intent intent = new Intent();
				intent.setClass(activity, record_list.class);
				activity.startActivity(intent);
				activity.finish();
			}
		}
	}

	private final Uri fileUri;
	private final String[] projection;

	private final String newFileFunction;
	private final String oldFileFunction;
	private final String noRecordMessage;

	private final ArrayList menuItems; 
	final recordfile activity;
}
