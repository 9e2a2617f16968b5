/*
 * Click handler that moves to the next hole by restarting record_game2 with the hole number raised
 * by one. It parses holeView's text. At hole 18 it shows a dialog with the message given at
 * construction and stays on the current screen. Otherwise it passes the name text, the partner
 * text and the new hole number as extras and finishes the current activity.
 */
package com.NorroDor;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

/**
 * 次のホール画面へ遷移するリスナ
 */
final class NextHoleNavigator implements View.OnClickListener {
	final record_game2 activity;
	private final TextView holeView;
	private final TextView nameView;
	private final String message;

	private final TextView partnerView;

	NextHoleNavigator(final record_game2 activity, final TextView holeView, final TextView nameView, final String recordoldfile_last, final TextView partnerView) {
		this.activity = activity;
		this.holeView = holeView;
		this.nameView = nameView;
		this.message = recordoldfile_last;

		this.partnerView = partnerView;

	}

	// 次のホール表示部分
	public final void onClick(View v) {
		final String strInitHole = (String) this.holeView.getText();
		int strHoleView = Integer.parseInt(strInitHole);

		final String strName = (String) nameView.getText().toString();

		// Hole 18 is the upper stop: "17" opens hole "18", while "18" only shows the dialog.
		if (strHoleView == 18) {
			new AlertDialog.Builder(this.activity).setTitle(R.string.text_message).setMessage(this.message).setPositiveButton(R.string.recordoldfile_ok, new NextHoleDialogListener(this)).show();
		} else {
			strHoleView = strHoleView + 1;
			Intent i = new Intent();
			i.setClass(this.activity, record_game2.class);

			final String textName = this.nameView.getText().toString();
			final String textPartnerName = this.partnerView.getText().toString();
			final String textHole = Integer.toString(strHoleView);
			// TEXT300 carries the new hole number, TEXT01 the name and TEXT02 the partner text.
			i.putExtra("TEXT200", (CharSequence) "record_score_no");
			i.putExtra("TEXT01", (CharSequence) textName);
			i.putExtra("TEXT02", (CharSequence) textPartnerName);
			i.putExtra("TEXT300", (CharSequence) textHole);
			this.activity.startActivity(i);
			this.activity.finish();
		}
	}
}
