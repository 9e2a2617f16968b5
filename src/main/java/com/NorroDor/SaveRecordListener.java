/*
 * Reads the round key from a2 and finds that round's _id. It updates the round row by _id, then
 * updates the telephone column of each P row with the same user_name. activity.recordId is shared
 * scratch state that these steps overwrite in turn.
 */
package com.NorroDor;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Click handler that saves the edited round row, copies the new course to the round's rows of P,
 * then reports done.
 */
final class SaveRecordListener implements View.OnClickListener {
	final recordoldfile_edit activity;
	private final TextView a2;
	private final Uri recordUri;
	private final String[] projection2;
	private final EditText b2;
	private final EditText c2;
	private final EditText d2;
	private final EditText e2;
	private final EditText f2;
	private final Uri P;
	private final String[] FULL;
	
	SaveRecordListener(recordoldfile_edit pp, TextView a2, Uri r,
			String[] projection2, EditText b2, EditText c2, EditText d2,
			EditText e2, EditText f2, Uri p, String[] full) {
		this.activity = pp;
		this.a2 = a2;
		this.recordUri = r;
		this.projection2 = projection2;
		this.b2 = b2;
		this.c2 = c2;
		this.d2 = d2;
		this.e2 = e2;
		this.f2 = f2;
		this.P = p;
		this.FULL = full;
	}
	
	public final void onClick(View v) {
		// One key selects both the round row and its P rows. It is also written back unchanged as
		// user_name.
		String AAAA = a2.getText().toString();

		Cursor CU = activity.managedQuery(
				recordUri,
				projection2,
				"user_name=?",
				new String[] { AAAA }, null);
		CU.moveToFirst();
		// The first matching row is used. projection2 must list _id first, because column 0 is
		// parsed as an int.
		activity.recordId =Integer.parseInt(CU.getString(0));
		
		ContentValues values = new ContentValues();
		values.put("user_name", a2.getText().toString());

		values.put("telephone", b2.getText().toString());
		values.put("player01", c2.getText().toString());
		values.put("player02", d2.getText().toString());
		values.put("player03", e2.getText().toString());
		values.put("player04", f2.getText().toString());
		
	    // Updating by _id changes exactly one row, even if several rows share the same user_name.
	    String projection1 = "_id = "+activity.recordId;
		activity.getContentResolver().update(recordUri, values, projection1,null);
		// stopManagingCursor comes before close so that the activity does not requery or close
		// this cursor again later.
		activity.stopManagingCursor(CU);
		CU.close();	
		
		Cursor CU0 = activity.managedQuery(P, FULL, "user_name=?",
				new String[] { AAAA }, null);

		CU0.moveToFirst();

		// copy the new course to every hole row of this round in the second table
		for (int p=0;p<CU0.getCount();p++){

			// recordId is reused for each P row's _id. With three matches it ends as the third
			// row's id; with none it keeps the round's id.
			activity.recordId =Integer.parseInt(CU0.getString(0));
			
			ContentValues values1 = new ContentValues();
		
			// Only telephone is set, so every other column of these rows keeps its value.
			values1.put("telephone", b2.getText().toString());
				
			String projection3 = "_id = "+activity.recordId;
			activity.getContentResolver().update(P, values1,
					projection3,null);
			// moveToNext at the end of the loop keeps the cursor in step with p. For example,
			// three matches give three single-row updates.
			CU0.moveToNext();
				
		}
		activity.stopManagingCursor(CU0);
		CU0.close();				
	    
		// The dialog's only button continues in SaveDoneListener, which is given the same key view
		// and fields.
		new AlertDialog.Builder(activity)
			.setTitle(R.string.recordoldfile_button04) 
			.setMessage(R.string.text_done)  	
		    .setNegativeButton(R.string.recordoldfile_ok,
		    		new SaveDoneListener(this, a2, b2, c2, d2, e2, f2))
		    .show();
		
	}
}
