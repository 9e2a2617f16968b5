/*
 * Groups the icon and name views of one list row with a reference to the FileListAdapter it
 * belongs to.
 */
package com.NorroDor;

import android.widget.ImageView;
import android.widget.TextView;

final class ItemViewHolder {

    ItemViewHolder(final FileListAdapter parent) {
		
		this.parent = parent;
	}
    
    final FileListAdapter parent;
	
	ImageView iconView;
	
	TextView nameView;
	
}
