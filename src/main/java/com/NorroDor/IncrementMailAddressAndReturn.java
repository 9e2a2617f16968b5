/*
 * Click handler that raises a stored count by one for every row matching the displayed telephone
 * and address, then reopens record_game2. The count is countView plus one. It is written as text
 * into the mail_address column of each matched row, picked by its _id, and there is no upper
 * bound. After the cursor is released and closed, a new record_game2 starts with the name,
 * telephone and address texts, and the current activity finishes.
 */
package com.NorroDor;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

final class IncrementMailAddressAndReturn implements View.OnClickListener {
	private final TextView nameView;
	private final TextView telephoneView;
	private final TextView addressView;
	private final Uri contactUri;
	private final String[] projection;
	private final TextView countView;

	final record_game2 activity;

	IncrementMailAddressAndReturn(record_game2 activity, TextView nameView, TextView telephoneView, TextView addressView, Uri contactUri, String[] projection,
			TextView countView) {
		this.activity = activity;
		this.nameView = nameView;
		this.telephoneView = telephoneView;
		this.addressView = addressView;
		this.contactUri = contactUri;
		this.projection = projection;
		this.countView = countView;
	}

	public final void onClick(View viewMailAddressReturnPlus) {

		final String textTouchName = ((TextView) nameView).getText().toString();
		final String textTouchTelephone = ((TextView) telephoneView).getText().toString();
		final String textTouchAddress = ((TextView) addressView).getText().toString();

// 条件の設定
		final String where3 = "telephone=? AND address=?";
// データの抽出
		final Cursor curName = activity.managedQuery(
//        		         テーブル              
		contactUri, 
		        // 返す列
		 projection,
		 				// 抽出条件
		where3, 
		  				// where句の引数
		new String[] { textTouchTelephone, textTouchAddress },  
		 //                      sort句
		null);

		curName.moveToFirst();

		final String beforUpCount = ((TextView) countView).getText().toString();

		// Every matching row receives the same value regardless of what it held; "2" stores "3".
		final int percTotal = Integer.valueOf(beforUpCount) + 1;

		for (int i = 0; i < curName.getCount(); i++) {
			// Column 0 of the projection is parsed as the _id that targets each update; if nothing
			// matches, the loop runs zero times.
			final int upID = Integer.parseInt(curName.getString(0));

			final ContentValues values = new ContentValues();
			values.put("mail_address", Integer.toString(percTotal));

			// 更新レコードの選択
			final String where = "_id = " + upID;
			// データの更新
			activity.getContentResolver().update(contactUri, values, where, null);
			curName.moveToNext();
		}

		// Managing is stopped before closing, so the activity no longer tracks the cursor.
		activity.stopManagingCursor(curName);
		curName.close();

		// 次のActivityを作成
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
