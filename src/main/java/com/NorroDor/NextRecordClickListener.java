/*
 * Moves the record_game screen forward one hole. It reads the current hole number and player name
 * from the screen, queries the provider for the row with the next hole, and loads that row into
 * the views. The row id goes into record_game.recordId, which RecordUpdateClickListener puts in
 * its where clause to pick the row to update.
 */
package com.NorroDor;

import android.app.AlertDialog;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

final class NextRecordClickListener implements OnClickListener {
	final record_game record_game;
	
	private final TextView countView;
	private final TextView userNameView;
	private final Uri mUri;
	private final String[] projection;
	private final TextView parView;
	private final TextView score1View;
	private final TextView score2View;
	private final TextView score3View;
	private final TextView score4View;
	
	NextRecordClickListener(record_game record_game, TextView countView, TextView userNameView, Uri mUri, String[] projection, TextView parView, TextView score1View, TextView score2View, TextView score3View, TextView score4View){
		this.record_game = record_game;
		this.countView = countView;
		this.userNameView = userNameView;
		this.mUri = mUri;
		this.projection = projection;
		this.parView = parView;
		this.score1View = score1View;
		this.score2View = score2View;
		this.score3View = score3View;
		this.score4View = score4View;
	}

	@Override
	public final void onClick(View v) {
		
		int count01 = Integer.parseInt((String) countView.getText());
		String userName = userNameView.getText().toString();
		// Hole 18 is treated as the last, so no query is made past it.
		if (count01 == 18) {
			AlertDialog.Builder builder = new AlertDialog.Builder(record_game);
			builder.setTitle("AlertDialog");
			builder.setMessage("NO DATA!!");
			builder.show();
		}
		else {
			String where = "address=? AND user_name=?";
			// The hole number is matched against the address column; on hole 5 the query asks for
			// address "6" for this user name.
			String[] whereArgs = { String.valueOf(count01 + 1), userName };
			Cursor d = record_game.managedQuery(mUri, projection, where, whereArgs, null);
			// An empty result shows the dialog and leaves every view on the current hole.
			if (!d.moveToFirst()) {
				new AlertDialog.Builder(record_game).setTitle("AlertDialog").setMessage("NO DATA!!").show();
				return;
			}
			// Column indexes follow the order of the projection passed in: index 0 must parse as
			// an int, and indexes 3 to 8 give hole, par and four scores.
			record_game.recordId = Integer.parseInt(d.getString(0));
			String hole = d.getString(3);
			String par = d.getString(4);
			String score1 = d.getString(5);
			String score2 = d.getString(6);
			String score3 = d.getString(7); 
			String score4 = d.getString(8); 
			// Managed tracking is dropped before the close, so the activity stops tracking a
			// cursor that is closed here.
			record_game.stopManagingCursor(d);
			d.close();

			countView.setText(hole);
			parView.setText(par);
			score1View.setText(score1);
			score2View.setText(score2);
			score3View.setText(score3);
			score4View.setText(score4);

		}
		
	}

}
