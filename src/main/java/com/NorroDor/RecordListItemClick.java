package com.NorroDor;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * List click handler that opens recordoldfile2 for the entry that was tapped.
 */
final class RecordListItemClick implements AdapterView.OnItemClickListener {

    final record_list activity;

    private final CharSequence[] items;

    /**
     * Creates the record list click handler with its displayed values.
     */
    RecordListItemClick(
            record_list activity,
            CharSequence[] items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * Handles the record list click and opens the matching record.
     */
    @Override
    public final void onItemClick(final AdapterView parent, final View v, final int position, final long id) {
        final Intent intent = new Intent();
        intent.setClass(activity, recordoldfile2.class);
        // The position indexes items directly, so items must hold the same entries in the same
        // order as the adapter.
        intent.putExtra("TEXT01", items[position]);
        activity.startActivity(intent);
        activity.finish();
    }
}
