/*
 * Stores the entered mail address on every course row whose address and telephone match the two
 * other text views, then moves on to setting_course_02. Rows are found through the activity's
 * managed query on the given uri and projection. Each match is updated by its _id through the
 * content resolver, and the cursor is released before navigating. The incoming TEXT02 and TEXT03
 * extras are passed along, with TEXT200 set to "setting_course_no".
 */
package com.NorroDor;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

//save mail address
final class SaveMailAddressClickListener implements View.OnClickListener {
    final setting_course_no activity;
	private final TextView telephoneView;
	private final TextView addressView;
	private final Uri uri;
	private final String[] projection;
	private final TextView mailAddressView;

	SaveMailAddressClickListener(setting_course_no activity, TextView telephoneView, TextView addressView,Uri uri, String[] projection, TextView mailAddressView) {
        this.activity = activity;
        this.telephoneView = telephoneView;
		this.addressView = addressView;
		this.uri = uri;
		this.projection = projection;
		this.mailAddressView = mailAddressView;
    }

	@Override
	public final void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, setting_course_02.class);
		final String edit7v = telephoneView.getText().toString();
		final String edit8v = addressView.getText().toString();

		Cursor managedCursor = activity.managedQuery(uri, projection, "address=? AND telephone=?", new String[]{edit8v, edit7v}, null);
		managedCursor.moveToFirst(); //Goto First
		// Column 0 of the projection must hold the row _id as a numeric string, or parseInt
		// throws. After the loop, activity.courseId holds the last matched id.
		for(int i=0;i<managedCursor.getCount();i++){
			activity.courseId = Integer.parseInt(managedCursor.getString(0));
			//Update Data Base
			ContentValues values = new ContentValues();
			values.put("mail_address", mailAddressView.getText().toString());
			String rId = "_id = "+ activity.courseId;
			activity.getContentResolver().update(uri, values, rId, null);
			managedCursor.moveToNext();
		}

		// Ending management before close means the activity no longer requeries or deactivates
		// this cursor on lifecycle events.
		activity.stopManagingCursor(managedCursor);
		managedCursor.close();
        //Go to Setting Activity
        final CharSequence ttext02;
        final CharSequence ttext03;
        Bundle bundle = activity.getIntent().getExtras();
        ttext02 = bundle.getCharSequence("TEXT02");
        ttext03 = bundle.getCharSequence("TEXT03");
        intent.putExtra("TEXT02",ttext02);
        intent.putExtra("TEXT03",ttext03);
        intent.putExtra("TEXT200",(CharSequence) "setting_course_no");
        activity.startActivity(intent);
		activity.finish();
	}
}
