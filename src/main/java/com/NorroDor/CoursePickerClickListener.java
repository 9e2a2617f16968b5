/*
 * Shows a single-choice dialog that lists the names held in the shared list. Through
 * CoursePickerItemListener, it copies the tapped name into the course field. The cancel button
 * only dismisses the dialog, via CoursePickerCancelListener.
 */
package com.NorroDor;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Iterator;

//--- COURSEリストからの選択ボタンをクリックした時に実行されるクラス ---
final class CoursePickerClickListener implements View.OnClickListener {

    /**
     * Stores references to the activity, the name list and the field to fill. The list is read
     * again on each click, so entries added to it later appear in the next dialog.
     */
    CoursePickerClickListener(final recordnewfile2 activity,
			      final ArrayList list,
			      final EditText course_name
			      ){

		this.activity = activity;

		this.items = list;

		this.target = course_name;
    }

    
//=== 該当するファイルリストの選択肢を表示する
	public void onClick(View v) {
		
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setIcon(R.drawable.icon);
        alertDialog.setTitle("Select Course:");

        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity,
        	android.R.layout.select_dialog_singlechoice);
      
        // Every element is read as a String, so the list must hold only Strings or the loop throws
        // ClassCastException.
        Iterator<String> iterator = ((ArrayList<String>) items).iterator();
    	while (iterator.hasNext()) {
        	String filename = iterator.next(); 
    		adapter.add(filename);
    	}

        alertDialog.setNegativeButton("cancel", new CoursePickerCancelListener());
		// The same adapter goes to the item listener so it can look up the tapped position. With
		// an empty list the dialog shows only the cancel button.
		alertDialog.setAdapter( adapter, new CoursePickerItemListener(adapter,target));
        alertDialog.show();
		
		
//=== end of onClick()
	}
    final recordnewfile2 activity;
 
    private final ArrayList items;
    
    private final EditText target;
    
 
 }
