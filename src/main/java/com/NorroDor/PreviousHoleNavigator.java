/*
 * Click handler that moves to the previous hole by restarting record_game2 with the hole number
 * lowered by one. It parses holeView's text. At hole 1 it shows a dialog with the message given at
 * construction and leaves the screen as it is. Otherwise it sends the name text, the partner text
 * and the new hole number as extras, then finishes the current activity.
 */
package com.NorroDor;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

/**
 * 前のホール画面へ遷移するリスナ
 */
final class PreviousHoleNavigator implements View.OnClickListener {

	final record_game2 activity;
	private final TextView holeView;
	private final TextView nameView;
	private final String message;

	private final TextView partnerView;

	PreviousHoleNavigator(final record_game2 activity, final TextView holeView, final TextView nameView, final String recordoldfile_first, final TextView partnerView) {
		this.activity = activity;
		this.holeView = holeView;
		this.nameView = nameView;
		this.message = recordoldfile_first;

		this.partnerView = partnerView;

	}

	public final void onClick(View v) {
		final String strInitHole = (String) this.holeView.getText();
		int strHoleView = Integer.parseInt(strInitHole);

		final String strName = (String) nameView.getText().toString();

		// Hole 1 is the lower stop: "2" opens hole "1", while "1" only shows the dialog.
		if (strHoleView == 1) {
			new AlertDialog.Builder(this.activity).setTitle(R.string.text_message).setMessage(this.message).setPositiveButton(R.string.recordoldfile_ok, new PreviousHoleDialogListener(this)).show();
		} else {
			strHoleView = strHoleView - 1;
			Intent i = new Intent();
			i.setClass(this.activity, record_game2.class);

			final String textName = this.nameView.getText().toString();
			final String textPartnerName = this.partnerView.getText().toString();
			final String textHole = Integer.toString(strHoleView);
			// Keys match NextHoleNavigator: TEXT01 name, TEXT02 partner, TEXT300 the lowered hole
			// number.
			i.putExtra("TEXT200", (CharSequence) "record_score_no");
			i.putExtra("TEXT01", (CharSequence) textName);
			i.putExtra("TEXT02", (CharSequence) textPartnerName);
			i.putExtra("TEXT300", (CharSequence) textHole);

			this.activity.startActivity(i);
			this.activity.finish();
		}

	}
}
