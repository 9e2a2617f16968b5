/*
 * Returns from the message screen to the main menu by starting NorroDor and finishing the message
 * activity.
 */
package com.NorroDor;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

final class MessageBackClickListener implements OnClickListener {
	final message mes;
	
	MessageBackClickListener(message mes1){
		mes = mes1;
	}
	
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(mes,NorroDor.class); // メイン画面へGo!
		mes.startActivity(intent);
		mes.finish();
		
	}

}
