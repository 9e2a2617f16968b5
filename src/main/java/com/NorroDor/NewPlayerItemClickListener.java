/*
 * Carries the launching intent's extras TEXT02 to TEXT05, TEXT11 and TEXT12 forward to
 * recordnewfile unchanged and fills the TEXT06 slot from the tapped row. The items array and the
 * dialog message are fixed at construction and read on each tap.
 */
package com.NorroDor;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

/**
 * Row-click handler for the new-player list: the "Player List" row shows a message dialog, any
 * other row opens recordnewfile with that row's text as the fourth player.
 */
final class NewPlayerItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * items must follow the list's row order, since onItemClick indexes it directly by the tapped
     * position.
     */
    NewPlayerItemClickListener(final record_new_player4 activity,
            final CharSequence[] items, final String message) {
        super();
        this.activity = activity;
        this.items = items;
        this.message = message;
    }

    final record_new_player4 activity;

    private final CharSequence[] items;

    private final String message;

    @Override
    public final void onItemClick(final AdapterView<?> pParent,
            final View pView, final int pPosition, final long pId) {


        // This compares references, so a row matches only when the array holds the same String
        // instance as this literal, as another "Player List" literal in the app would.
        if (this.items[pPosition] == "Player List") {

            // 通常のダイアログ表示
            // (アラートダイアログSimpleの場合)

            // アラートダイアログを生成
            final AlertDialog.Builder alertDlg = new AlertDialog.Builder(
                    this.activity);

            alertDlg.setTitle(R.string.text_message);
            alertDlg.setMessage(this.message);

            // The listener's onClick is empty, so pressing OK only closes the dialog and leaves
            // this screen open.
            alertDlg.setPositiveButton(R.string.recordoldfile_ok,
                    new DismissDialogClickListener(this));

            // 表示
            alertDlg.show();

        } else {

            final Intent intent = new Intent();
            intent.setClass(this.activity, recordnewfile.class);

            // These come from the intent that started record_new_player4; each value is copied to
            // the new intent under the same key.
            final Bundle extras = this.activity.getIntent().getExtras();

            final CharSequence text02 = extras.getCharSequence("TEXT02");

            final CharSequence text03 = extras
                    .getCharSequence("TEXT03");

            final CharSequence text04 = extras
                    .getCharSequence("TEXT04");

            final CharSequence text05 = extras
                    .getCharSequence("TEXT05");

            final CharSequence text11 = extras.getCharSequence("TEXT11");

            final CharSequence text12 = extras.getCharSequence("TEXT12");

            // The tapped row's text becomes TEXT06. For example, tapping row 2 sends items[2] as
            // TEXT06.
            final CharSequence text06 = this.items[pPosition];

            intent.putExtra("TEXT02", text02);
            intent.putExtra("TEXT03", text03);
            intent.putExtra("TEXT04", text04);
            intent.putExtra("TEXT05", text05);
            intent.putExtra("TEXT06", text06);
            intent.putExtra("TEXT11", text11);
            intent.putExtra("TEXT12", text12);

            this.activity.startActivity(intent);

            // Finishing here means Back from recordnewfile does not return to this list.
            this.activity.finish();
        }
    }

}
