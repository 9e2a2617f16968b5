/*
 * Handles a play button on the recordoldfile_edit screen. It queries uri for every row, and if
 * there are none it shows a message dialog and stays on the screen. Otherwise it sends the title
 * and the five entry fields to record_old_player as TEXT01 to TEXT06, adds a TEXT200 tag, and
 * finishes the edit screen. The four RecordOldEditPlay click classes differ only in that tag and
 * in their dialog listener.
 */
package com.NorroDor;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

final class RecordOldEditPlay1Click implements View.OnClickListener {
	final recordoldfile_edit activity;

	private final Uri uri;

	private final String message;

	private final EditText textField2;

	private final EditText textField3;

	private final EditText textField4;

	private final EditText textField5;

	private final EditText textField6;

	private final TextView titleView;

	RecordOldEditPlay1Click(recordoldfile_edit activity, Uri uri,
			String message, EditText textField2, EditText textField3,
			EditText textField4, EditText textField5, EditText textField6, TextView titleView) {
		this.activity = activity;
		this.uri = uri;
		this.message = message;
		this.textField2 = textField2;
		this.textField3 = textField3;
		this.textField4 = textField4;
		this.textField5 = textField5;
		this.textField6 = textField6;
		this.titleView = titleView;
	}

	@Override
	public void onClick(View view) {
		Cursor c = activity.managedQuery(uri, null, null, null, null);
		c.moveToFirst();
		c.moveToFirst();
		// getCount is the number of rows the query returned. Only whether it is zero matters here;
		// no row values are read.
		int iColumnCount = c.getCount();
		if (iColumnCount == 0) {
			// The positive button's listener does nothing, so OK just dismisses the dialog and the
			// user stays on the edit screen.
			new AlertDialog.Builder(activity)
					.setTitle(R.string.text_message).setMessage(message)
					.setPositiveButton(R.string.recordoldfile_ok,
							new RecordOldEditPlay1DialogListener(this)).show();
		}else{
			Intent intent = new Intent();
			intent.setClass(activity,record_old_player.class);

			//設定項目2入力内容、設定ウィンドウEditText2内容
			Editable editValue2 = null;
			editValue2 = textField2.getText();
			CharSequence value2 = editValue2;

			//設定項目3入力内容、設定ウィンドウEditText3内容
			Editable editValue3 = null;
			editValue3 = textField3.getText();
			CharSequence value3 = editValue3;

			//設定項目4入力内容、設定ウィンドウEditText4内容
			Editable editValue4 = null;
			editValue4 = textField4.getText();
			CharSequence value4 = editValue4;

			//設定項目5入力内容、設定ウィンドウTextboxEdit5内容
			Editable editValue5 = null;
			editValue5 = textField5.getText();
			CharSequence value5 = editValue5;

			//設定項目6入力内容、設定ウィンドウTextboxEdit6内容
			Editable editValue6 = null;
			editValue6 =
				textField6.getText();
			CharSequence value6 = editValue6;

			//設定ウィンドウTextViewタイトル内容
			CharSequence value1=titleView.getText();

			//値の引渡し(1)タイトル(2)設定項目2(3)設定項目3(4)設定項目4(5)設定項目5(6)設定項目6
			intent.putExtra("TEXT01",value1);
			intent.putExtra("TEXT02",value2);
			intent.putExtra("TEXT03",value3);
			intent.putExtra("TEXT04",value4);
			intent.putExtra("TEXT05",value5);
			intent.putExtra("TEXT06",value6);

			// TEXT200 records which play button made the request: "play1" here, and "play2" to
			// "play4" in the sibling classes.
			intent.putExtra("TEXT200",(CharSequence) "play1");

			activity.startActivity(intent);
			// Finishing after startActivity keeps the edit screen out of the back stack beneath
			// the player.
			activity.finish();
		}
	}
}
