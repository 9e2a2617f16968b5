package com.NorroDor;

import android.app.AlertDialog;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

final class PreviousRecordClickListener implements OnClickListener {
	final record_game record_game;
	
	private final TextView countView;
	private final TextView userNameView;
	private final Uri mUri;
	private final String[] projection;
	private final TextView phoneView;
	private final TextView addressView;
	private final TextView mailView;
	private final TextView par1View;
	private final TextView par2View;
	
	PreviousRecordClickListener(record_game record_game, TextView textView, TextView textView02, Uri mUri, String[] projection, TextView textView03, TextView textView04, TextView textView05, TextView textView06, TextView textView07){
		this.record_game = record_game;
		countView = textView;
		userNameView = textView02;
		this.mUri = mUri;
		this.projection = projection;
		phoneView = textView03;
		addressView = textView04;
		mailView = textView05;
		par1View = textView06;
		par2View = textView07;
	}

	@Override
	public final void onClick(View v) {
		
		int count01 = Integer.parseInt((String) countView.getText());
		String userName = userNameView.getText().toString();
		if (count01 == 1) {
			AlertDialog.Builder builder = new AlertDialog.Builder(record_game);
			builder.setTitle("AlertDialog");
			builder.setMessage("NO DATA!!");
			builder.show();
		}
		else {
			String where = "address=? AND user_name=?";
			String[] whereArgs = { String.valueOf(count01 - 1), userName };
			Cursor d = record_game.managedQuery(mUri, projection, where, whereArgs, null);
			d.moveToFirst();
			record_game.recordId = Integer.parseInt(d.getString(0));
			String address = d.getString(3);
			String phone = d.getString(4);
			String par1 = d.getString(5);
			String par2 = d.getString(6);
			String par3 = d.getString(7); 
			String par4 = d.getString(8); 
			record_game.stopManagingCursor(d);
			d.close();

			countView.setText(address);
			phoneView.setText(phone);
			addressView.setText(par1);
			mailView.setText(par2);
			par1View.setText(par3);
			par2View.setText(par4);

		}
		
	}

}
