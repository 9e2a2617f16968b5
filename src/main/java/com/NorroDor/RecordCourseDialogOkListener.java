/*
 * Handles OK on the empty-data alert by doing nothing. The dialog closes by itself after the
 * click.
 */
package com.NorroDor;

import android.content.DialogInterface;

//--- ダイアログのOKボタンを押した後の処理 ---
final class RecordCourseDialogOkListener implements DialogInterface.OnClickListener {
	public void onClick(DialogInterface dialog, int which) {


//=== 何もしない
	}

}
