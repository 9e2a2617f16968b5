/*
 * Before player entry, checks that the player URI holds at least one row; with none, an alert
 * shows noCardMessage and nothing else happens. Otherwise it opens the player entry screen and
 * finishes this activity. It passes the telephone and four player texts, the date and time texts,
 * a fixed TEXT01 of "25" and TEXT200 "play4".
 */
package com.NorroDor;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

final class StartPlayerEntryListener implements View.OnClickListener {
	StartPlayerEntryListener(recordnewfile activity, Uri playerUri, String noCardMessage,
			EditText telephone, EditText player01, EditText player02, EditText player03, EditText player04) {
		this.activity = activity;
		this.playerUri = playerUri;
		this.noCardMessage = noCardMessage;
		this.telephone = telephone;
		this.player01 = player01;
		this.player02 = player02;
		this.player03 = player03;
		this.player04 = player04;
	}
	public final void onClick(View v) {
		// A null projection and selection query every column of every row; only the count is used.
		Cursor cursor = activity.managedQuery(playerUri, null, null, null, null);
		cursor.moveToFirst();
		cursor.moveToFirst();
		if (cursor.getCount() == 0) {
			new AlertDialog.Builder(activity)
			.setTitle(R.string.text_message)
			.setMessage(noCardMessage)
			.setPositiveButton(R.string.recordoldfile_ok, new NoCardDialogListener(this))
			.show();
		} else {
			Intent intent = new Intent();
			intent.setClass(activity, record_new_player1.class);

			// Date and time go out separately here as TEXT11 and TEXT12, whereas
			// SaveNewPlayerListener joins the same two texts into one key.
			String date = (String) activity.dateView.getText();
			String time = (String) activity.timeView.getText();
			intent.putExtra("TEXT01", (CharSequence) "25");
			intent.putExtra("TEXT02", telephone.getText());
			intent.putExtra("TEXT03", player01.getText());
			intent.putExtra("TEXT04", player02.getText());
			intent.putExtra("TEXT05", player03.getText());
			intent.putExtra("TEXT06", player04.getText());
			intent.putExtra("TEXT11", date);
			intent.putExtra("TEXT12", time);
			intent.putExtra("TEXT200", (CharSequence) "play4");
			activity.startActivity(intent);
			activity.finish();
		}
	}
	private final Uri playerUri;
	private final String noCardMessage;
	private final EditText telephone;
	private final EditText player01;
	private final EditText player02;
	private final EditText player03;
	private final EditText player04;
	final recordnewfile activity;
}
