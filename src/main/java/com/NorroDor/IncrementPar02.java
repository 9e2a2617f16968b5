/*
 * Click handler that adds one to the par02 column of the record whose _id is activity.recordId,
 * taking the base value from valueView's text. It writes the result through the content resolver,
 * then restarts record_game2 with three displayed texts and finishes the current activity. No
 * upper bound is applied.
 */
package com.NorroDor;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

final class IncrementPar02 implements View.OnClickListener {
	private final TextView valueView;
	private final Uri parUri;
	private final TextView firstView;
	private final TextView secondView;
	private final TextView thirdView;

	final record_game2 activity;

	IncrementPar02(record_game2 activity, TextView counterView, Uri parUri, TextView firstView, TextView secondView, TextView thirdView) {
		this.activity = activity;
		this.valueView = counterView;
		this.parUri = parUri;
		this.firstView = firstView;
		this.secondView = secondView;
		this.thirdView = thirdView;
	}

	public final void onClick(View v) {

		final String valueText = (String) valueView.getText().toString();
		// "0" stores "1"; non-numeric text throws NumberFormatException and nothing is written.
		final int toParNumLess = Integer.valueOf(valueText) + 1;

		// データの更新
		final ContentValues values = new ContentValues();
		values.put("par02", Integer.toString(toParNumLess));

		// 更新レコードの選択
		final String where = "_id = " + activity.recordId;
		// データの更新
		activity.getContentResolver().update(parUri, values, where, null);

		// The extras use the keys shared by all par handlers: TEXT01, TEXT02, TEXT300 and TEXT200
		// = "record_score_no".
		Intent i2 = new Intent();
		i2.setClass(this.activity, record_game2.class);

		final String textName = firstView.getText().toString();
		final String textTelephone = secondView.getText().toString();
		final String textAddress = thirdView.getText().toString();
		i2.putExtra("TEXT200", (CharSequence) "record_score_no");
		i2.putExtra("TEXT01", (CharSequence) textName);
		i2.putExtra("TEXT02", (CharSequence) textTelephone);
		i2.putExtra("TEXT300", (CharSequence) textAddress);

		this.activity.startActivity(i2);
		this.activity.finish();
	}
}
