/*
 * Handles OK on the empty-data alert by doing nothing. The dialog dismisses itself after the
 * click.
 */
package com.NorroDor;

import android.content.DialogInterface;

//--- ダイアログのOKボタンを押した後の処理 ---
final class RecordPlayer3DialogOkListener implements DialogInterface.OnClickListener {
	public void onClick(DialogInterface dialog, int which) {


//=== 何もしない
	}

}
