/*
 * Supplies rows for a file browser list, pairing each entry in items with the path at the same
 * index in paths. getCount counts only items, but getView also reads paths at the same position,
 * so paths must be at least as long. Rows are recycled: a holder kept as the view's tag means the
 * layout is inflated and its views looked up only when no old row is passed in.
 */
package com.NorroDor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.List;

public final class FileListAdapter extends BaseAdapter {
	public FileListAdapter(Context context, List items, List paths) {
		inflater = LayoutInflater.from(context);
		this.items = items;
		this.paths = paths;	
		// The four icons are decoded once here and shared by every row.
		rootIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.back01);
		parentIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.back02);
		folderIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.folder);
		fileIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.doc);
	}
	public final int getCount() {
		return items.size();
	}
	public final Object getItem(int position) {
		return items.get(position);
	}
	public final long getItemId(int position) {
		return position;
	}
	public final View getView(int position, View convertView, ViewGroup parent) {
		final ItemViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.file_row, null);
			holder = new ItemViewHolder(this);
			holder.nameView = (TextView)convertView.findViewById(R.id.text);
			holder.iconView = (ImageView)convertView.findViewById(R.id.icon);
			convertView.setTag(holder);
		}
		else {
			holder = (ItemViewHolder)convertView.getTag();
		}

		File f = new File(paths.get(position).toString());

		// Items "b1" and "b2" mark navigation rows, one back to the root and one back to the
		// parent; any other item shows its path's file name.
		if(items.get(position).toString().equals("b1")) {
			holder.nameView.setText("Back to /");
			holder.iconView.setImageBitmap(rootIcon);
		}
		else if(items.get(position).toString().equals("b2")) {
			holder.nameView.setText("Back to ..");
			holder.iconView.setImageBitmap(parentIcon);
		}
		else {
			holder.nameView.setText(f.getName());
			// isDirectory is also false for a path that doesn't exist, so such rows get the
			// document icon.
			if(f.isDirectory()) {
				holder.iconView.setImageBitmap(folderIcon);
			}
			else {
				holder.iconView.setImageBitmap(fileIcon);
			}
		}

		return convertView;
	}
	private LayoutInflater inflater;
	private List items;
	private List paths;
	private Bitmap rootIcon;
	private Bitmap parentIcon;
	private Bitmap folderIcon;
	private Bitmap fileIcon;
}
