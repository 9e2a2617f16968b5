/*
 * Fills recordoldfile's six TextViews from the spinner's selected value. It looks up rows of P
 * whose user_name equals the selection and uses the first one. The row's _id is stored in
 * activity.position, and DeleteRecordConfirmListener later deletes by that value.
 */
package com.NorroDor;

import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

final class UserSpinnerListener implements AdapterView.OnItemSelectedListener {
	final recordoldfile activity;
	private final Uri P; 
	private final String[] FULL; 
	private final TextView a2; 
	private final TextView b2; 
	private final TextView c2; 
	private final TextView d2; 
	private final TextView e2; 
	private final TextView f2; 

	UserSpinnerListener(recordoldfile pp, Uri p, String[] full, TextView a2,
			TextView b2, TextView c2, TextView d2, TextView e2, TextView f2) {
		this.activity = pp;
		this.P = p;
		this.FULL = full;
		this.a2 = a2;
		this.b2 = b2;
		this.c2 = c2;
		this.d2 = d2;
		this.e2 = e2;
		this.f2 = f2;
	}

	public final void onItemSelected(AdapterView parent, View v, int position,
			long id) {
		// The lookup key is the selected item's text, not the position argument.
		String AAAA = ((Spinner) parent).getSelectedItem().toString();
		Cursor CU = activity.managedQuery(
				P,
				FULL,
				"user_name=?",
				new String[] { AAAA }, null);
		CU.moveToFirst();
		// position receives the database _id, not the spinner index that was passed in.
		activity.position =Integer.parseInt(CU.getString(0));
		// Columns 1 to 6 are read by index, so FULL must list _id first and at least six columns
		// after it.
		String Z1=CU.getString(1);
		String Z2=CU.getString(2);
		String Z3=CU.getString(3);
		String Z4=CU.getString(4);
		String Z5=CU.getString(5);
		String Z6=CU.getString(6);
		// The cursor is released before the views are updated, since every value has already been
		// copied into a String.
		activity.stopManagingCursor(CU);
		CU.close();
		
		a2.setText(Z1);
		b2.setText(Z2);
		c2.setText(Z3);
		d2.setText(Z4);
		e2.setText(Z5);
		f2.setText(Z6);	
	}

	/**
	 * With no selection, the fields keep showing the previous values.
	 */
	public final void onNothingSelected(AdapterView parent) {
	}
}
