/*
 * Copies the tapped player name into the fourth player field. It takes the name from the adapter
 * filled by FourthPlayerPickerClickListener.
 */
package com.NorroDor;

import android.content.DialogInterface;
import android.widget.ArrayAdapter;
import android.widget.EditText;

//--- USER リストの選択肢を選んだ時の処理 ---
final class FourthPlayerPickerItemListener implements DialogInterface.OnClickListener {

	FourthPlayerPickerItemListener(final ArrayAdapter adapter,final EditText user_name) {

		this.adapter = adapter;
		this.target = user_name;
	}
    private final ArrayAdapter adapter;

	
	public void onClick(DialogInterface dialog, int which) {

		// which is the tapped row's index in that adapter, so getItem returns the name added at
		// that position.
		String filename = (String) adapter.getItem(which);
		target.setText(filename);		

	}

    private final EditText target;

}
