/*
 * Opens recordoldfile_edit after a player is picked on record_old_player. It copies the launching
 * intent's TEXT01 to TEXT06 and TEXT200 and writes the tapped row's "col1" value into the single
 * player slot that the TEXT200 value names. The values play1 to play4 map to TEXT03 to TEXT06.
 * With any other value the intent carries no extras, and the edit screen still starts and this
 * screen still finishes.
 */
package com.NorroDor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.Map;

final class OldPlayerItemClickListener implements AdapterView.OnItemClickListener {

    OldPlayerItemClickListener(
            final record_old_player pActivity,
            final ArrayList<Map<String, String>> pRecords) {
        super();
        this.activity = pActivity;
        this.records = pRecords;
    }

    final record_old_player activity;

    /**
     * Row maps in list order; each one supplies the picked name under "col1".
     */
    private final ArrayList<Map<String, String>> records;

    @Override
    public final void onItemClick(final AdapterView<?> pParent,
            final View pView, final int pPosition, final long pId) {

        final Map<String, String> map = this.records.get(pPosition);

        final Intent intent = new Intent();
        intent.setClass(this.activity, recordoldfile_edit.class);

        final Bundle extras = this.activity.getIntent().getExtras();

        String text02 = null;
        String text03 = null;
        String text04 = null;
        String text05 = null;
        String text06 = null;
        String text01 = null;
        String text200 = null;
        String text300 = null;

        // Every key read below must be present in the extras, because toString is called on each
        // value.
        if (extras != null) {

            text02 = extras.getCharSequence("TEXT02").toString();

            text03 = extras.getCharSequence("TEXT03").toString();

            text04 = extras.getCharSequence("TEXT04").toString();

            text05 = extras.getCharSequence("TEXT05").toString();

            text06 = extras.getCharSequence("TEXT06").toString();

            text01 = extras.getCharSequence("TEXT01").toString();

            text200 = extras.getCharSequence("TEXT200").toString();

            // text300 holds the TEXT200 value as well and is used only to choose which slot the
            // picked name fills.
            text300 = extras.getCharSequence("TEXT200").toString();

        }

        // For play1 the picked name replaces TEXT03, and every other extra passes through
        // unchanged, including TEXT200 so the next screen sees the same slot tag.
        if (text300.equals("play1")) {

            intent.putExtra("TEXT02", text02);
            intent.putExtra("TEXT03", map.get("col1"));
            intent.putExtra("TEXT04", text04);
            intent.putExtra("TEXT05", text05);
            intent.putExtra("TEXT06", text06);
            intent.putExtra("TEXT01", text01);
            intent.putExtra("TEXT200", text200);
        }

        // For play2 the picked name goes to TEXT04. For example, a row with col1 "Ken" sends
        // TEXT04 "Ken" while TEXT03 keeps the incoming name.
        if (text300.equals("play2")) {

            intent.putExtra("TEXT02", text02);
            intent.putExtra("TEXT03", text03);
            intent.putExtra("TEXT04", map.get("col1"));
            intent.putExtra("TEXT05", text05);
            intent.putExtra("TEXT06", text06);
            intent.putExtra("TEXT01", text01);
            intent.putExtra("TEXT200", text200);
        }

        // For play3 the picked name goes to TEXT05; the order of the putExtra calls does not
        // matter because each key is set once.
        if (text300.equals("play3")) {

            intent.putExtra("TEXT04", text04);
            intent.putExtra("TEXT05", map.get("col1"));
            intent.putExtra("TEXT06", text06);
            intent.putExtra("TEXT02", text02);
            intent.putExtra("TEXT03", text03);
            intent.putExtra("TEXT01", text01);
            intent.putExtra("TEXT200", text200);
        }

        // For play4 the picked name goes to TEXT06, the last player slot.
        if (text300.equals("play4")) {

            intent.putExtra("TEXT06", map.get("col1"));
            intent.putExtra("TEXT04", text04);
            intent.putExtra("TEXT05", text05);
            intent.putExtra("TEXT02", text02);
            intent.putExtra("TEXT03", text03);
            intent.putExtra("TEXT01", text01);
            intent.putExtra("TEXT200", text200);
        }

        // This runs whatever the tag was; with an unmatched tag the edit screen starts without
        // extras.
        this.activity.startActivity(intent);

        this.activity.finish();
    }
}
