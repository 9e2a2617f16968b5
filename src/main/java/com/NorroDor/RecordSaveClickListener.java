/*
 * Collects the text of six views from record_game and passes it to record_table as extras TEXT01
 * to TEXT06, in constructor parameter order, then finishes the current screen. The receiving
 * screen must read the same keys to get the values back.
 */
package com.NorroDor;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

final class RecordSaveClickListener implements OnClickListener {
	final record_game mar;
	
	private final TextView nameView;
	private final TextView phoneView;
	private final TextView addressView;
	private final TextView mailView;
	private final TextView par1View; 
	private final TextView par2View;
	
	RecordSaveClickListener(record_game record_game, TextView textView01, TextView textView02, TextView textView03, TextView textView04, TextView textView05, TextView textView06){
		mar = record_game;
		nameView = textView01;
		phoneView = textView02;
		addressView = textView03;
		mailView = textView04;
		par1View = textView05;
		par2View = textView06;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(mar,record_table.class); // 登録画面へGo!
		String text01  = nameView.getText().toString();
		String text02  = phoneView.getText().toString();
		String text03  = addressView.getText().toString();
		String text04  = mailView.getText().toString();
		String text05  = par1View.getText().toString();
		String text06  = par2View.getText().toString();
		// The cast picks the putExtra(String, CharSequence) overload rather than the String one.
		intent.putExtra("TEXT01",(CharSequence) text01);
		intent.putExtra("TEXT02",(CharSequence) text02);
		intent.putExtra("TEXT03",(CharSequence) text03);
		intent.putExtra("TEXT04",(CharSequence) text04);
		intent.putExtra("TEXT05",(CharSequence) text05);
		intent.putExtra("TEXT06",(CharSequence) text06);
		// The next screen is started before this one finishes, so back from record_table does not
		// return to this form.
		mar.startActivity(intent);
		mar.finish();
	}
}
