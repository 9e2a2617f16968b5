/*
 * Lowers the number shown in one TextView by one on each click, refusing to go below zero and
 * showing an error dialog on the owning record_game screen instead.
 */
package com.NorroDor;

import android.app.AlertDialog;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

final class HandicapDecrementListener implements OnClickListener {

	final record_game record_game;
	private final TextView countView;
	HandicapDecrementListener(record_game record_game1, TextView textView){
		record_game = record_game1;
		countView = textView;
	}
	
	@Override
	public final void onClick(View v) {
		// The view's text must be a plain decimal String: "3" parses to 3 and is written back as
		// "2", while "0" takes the dialog branch and leaves the text unchanged.
		int count01 = Integer.parseInt((String)countView.getText());
		if(count01 == 0){
			AlertDialog.Builder builder = new AlertDialog.Builder(record_game);
			builder.setTitle("AlertDialog");
			builder.setMessage("ERROR!!");
			builder.show();		
		}
		else
	   {
			count01--;
			String count03 = "" + count01;
			countView.setText(count03);
	   }
    }

}
