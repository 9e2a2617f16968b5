/*
 * Closes the second player selection dialog when cancel is pressed, leaving the player field
 * unchanged.
 */
package com.NorroDor;

import android.content.DialogInterface;

//--- Cancelボタンに対するダイアログのボタンを押した後の処理 ---
final class SecondPlayerPickerCancelListener implements DialogInterface.OnClickListener {

	public void onClick(DialogInterface dialog, int which) {

		dialog.dismiss();	

	}

}
