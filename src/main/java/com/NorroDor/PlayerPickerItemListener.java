/*
 * Copies the tapped player name into the player field. It reads the name from the adapter filled
 * by PlayerPickerClickListener.
 */
package com.NorroDor;

import android.content.DialogInterface;
import android.widget.ArrayAdapter;
import android.widget.EditText;

//--- PLAYER リストの選択肢を選んだ時の処理 ---
final class PlayerPickerItemListener implements DialogInterface.OnClickListener {

	PlayerPickerItemListener(final ArrayAdapter adapter,final EditText player) {

		this.adapter = adapter;
		this.target = player;
	}
    private final ArrayAdapter adapter;

	
	public void onClick(DialogInterface dialog, int which) {

		// which is the row index in that adapter, so getItem returns the String added at that
		// position.
		String filename = (String) adapter.getItem(which);
		target.setText(filename);		

	}

    private final EditText target;

}
