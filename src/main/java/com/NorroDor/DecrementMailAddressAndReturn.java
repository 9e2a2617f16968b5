/*
 * Click handler that lowers a stored count by one for every row matching the displayed telephone
 * and address, then reopens record_game2. It reads the three text views, queries contactUri for
 * the matching rows, and writes the new count into each row's mail_address column, selecting the
 * row by _id. It then releases and closes the cursor, starts a new record_game2 with the same
 * three texts and finishes the current activity. The new count comes from countView, not from the
 * rows, and is never stored below zero.
 */
package com.NorroDor;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

final class DecrementMailAddressAndReturn implements View.OnClickListener {

	private final TextView nameView;
	private final TextView telephoneView;
	private final TextView addressView;
	private final Uri contactUri;
	private final String[] projection;
	private final TextView countView;

	final record_game2 activity;

	DecrementMailAddressAndReturn(record_game2 activity, TextView nameView, TextView telephoneView, TextView addressView, Uri contactUri, String[] projection,
			TextView countView) {
		this.activity = activity;
		this.nameView = nameView;
		this.telephoneView = telephoneView;
		this.addressView = addressView;
		this.contactUri = contactUri;
		this.projection = projection;
		this.countView = countView;
	}

	public final void onClick(View viewMailAddressReturn) {

		final String textTouchName = ((TextView) nameView).getText().toString();
		final String textTouchTelephone = ((TextView) telephoneView).getText().toString();
		final String textTouchAddress = ((TextView) addressView).getText().toString();

		final String where2 = "telephone=? AND address=?";

		// Rows are matched on telephone and address only, both passed as bound arguments, so every
		// row sharing both values is updated.
		final Cursor curName = activity.managedQuery(/* URI */contactUri, /* 列 */
		projection,/* 行 */
		where2, /* 行の引数 */
		new String[] { textTouchTelephone, textTouchAddress },/* ソートキー */
		null);

		curName.moveToFirst();

		final String beforUpCount = ((TextView) countView).getText().toString();

		// Every matching row gets the same value, countView minus one; "4" stores "3", while "1",
		// "0" or a negative count all store "0".
		final int percTotal = Integer.valueOf(beforUpCount) - 1;

		if (percTotal <= 0) {
			for (int i = 0; i < curName.getCount(); i++) {
				// Column 0 of the projection is parsed as the _id that picks the row to update;
				// with no matches the loop runs zero times.
				final int upID = Integer.parseInt(curName.getString(0));

				final ContentValues values = new ContentValues();
				values.put("mail_address", Integer.toString(0));

				// 更新レコードの選択
				final String where = "_id = " + upID;
				// データの更新
				activity.getContentResolver().update(contactUri, values, where, null);
				curName.moveToNext();
			}
		} else {
			for (int i = 0; i < curName.getCount(); i++) {
				final int upID = Integer.parseInt(curName.getString(0));

				final ContentValues values = new ContentValues();
				values.put("mail_address", Integer.toString(percTotal));

				// 更新レコードの選択
				final String where = "_id = " + upID;
				// データの更新
				activity.getContentResolver().update(contactUri, values, where, null);
				curName.moveToNext();
			}
		}

		// Managing is stopped before closing, so the activity no longer tracks this cursor in its
		// lifecycle.
		activity.stopManagingCursor(curName);
		curName.close();

		Intent i2 = new Intent();
		i2.setClass(this.activity, record_game2.class);

		final String textName = nameView.getText().toString();
		final String textTelephone = telephoneView.getText().toString();
		final String textAddress = addressView.getText().toString();
		i2.putExtra("TEXT200", (CharSequence) "record_score_no");
		i2.putExtra("TEXT01", (CharSequence) textName);
		i2.putExtra("TEXT02", (CharSequence) textTelephone);
		i2.putExtra("TEXT300", (CharSequence) textAddress);

		this.activity.startActivity(i2);
		this.activity.finish();
	}
}
