/*
 * Puts a player picked from a list into one of four player slots, TEXT03 to TEXT06, and returns to
 * recordnewfile. TEXT200 from the launching intent names the slot being filled. The tapped row's
 * "col1" value goes into that slot, while the other slots, TEXT02 and TEXT200 are copied
 * unchanged. TEXT11 and TEXT12 are forwarded in every case. The activity finishes afterwards, so
 * the list does not remain on the stack.
 */
package com.NorroDor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.Map;

final class PlayerItemClick implements AdapterView.OnItemClickListener {

    final record_new_player1 activity;

    /**
     * Rows are read as Map instances with a "col1" entry, indexed by tap position, so the list
     * order must match the adapter.
     */
    private final ArrayList playerList;

    /**
     * Creates the player list click handler with its backing data.
     */
    PlayerItemClick(
            record_new_player1 activity,
            ArrayList playerList) {
        this.activity = activity;
        this.playerList = playerList;
    }

    /**
     * Handles player list clicks and stores the selected player name.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final void onItemClick(final AdapterView parent, final View v, final int position, final long id) {
        final Map item = (Map) playerList.get(position);
        final Intent intent = new Intent();
        intent.setClass(activity, recordnewfile.class);
        final Intent prevIntent = activity.getIntent();
        final Bundle extras = prevIntent.getExtras();
        final CharSequence text02 = extras.getCharSequence("TEXT02");
        final CharSequence text03 = extras.getCharSequence("TEXT03");
        final CharSequence text04 = extras.getCharSequence("TEXT04");
        final CharSequence text05 = extras.getCharSequence("TEXT05");
        final CharSequence text06 = extras.getCharSequence("TEXT06");
        final CharSequence text11 = extras.getCharSequence("TEXT11");
        final CharSequence text12 = extras.getCharSequence("TEXT12");
        final CharSequence text200 = extras.getCharSequence("TEXT200");
        // The launching intent must carry TEXT200, since its string form is taken here to choose
        // the slot.
        final String text200Str = text200.toString();
        // TEXT11 and TEXT12 are put before the slot checks, so they reach the next screen even
        // when TEXT200 matches no slot.
        intent.putExtra("TEXT11", text11);
        intent.putExtra("TEXT12", text12);
        // The four checks compare against distinct literals, so at most one block runs. For
        // example, TEXT200 "play3" with a tapped col1 of "A" sends TEXT05 "A", copies TEXT02 to
        // TEXT04 and TEXT06, and passes "play3" back as TEXT200.
        if (text200Str.equals("play1")) {
            intent.putExtra("TEXT02", text02);
            intent.putExtra("TEXT03", (String) item.get("col1"));
            intent.putExtra("TEXT04", text04);
            intent.putExtra("TEXT05", text05);
            intent.putExtra("TEXT06", text06);
            intent.putExtra("TEXT200", text200);
        }
        // "play2" replaces only TEXT04 and keeps the incoming TEXT03, TEXT05 and TEXT06.
        if (text200Str.equals("play2")) {
            intent.putExtra("TEXT02", text02);
            intent.putExtra("TEXT03", text03);
            intent.putExtra("TEXT04", (String) item.get("col1"));
            intent.putExtra("TEXT05", text05);
            intent.putExtra("TEXT06", text06);
            intent.putExtra("TEXT200", text200);
        }
        if (text200Str.equals("play3")) {
            intent.putExtra("TEXT02", text02);
            intent.putExtra("TEXT03", text03);
            intent.putExtra("TEXT04", text04);
            intent.putExtra("TEXT05", (String) item.get("col1"));
            intent.putExtra("TEXT06", text06);
            intent.putExtra("TEXT200", text200);
        }
        // If TEXT200 is none of "play1" to "play4", no slot, TEXT02 or TEXT200 is put, and only
        // TEXT11 and TEXT12 travel on.
        if (text200Str.equals("play4")) {
            intent.putExtra("TEXT02", text02);
            intent.putExtra("TEXT03", text03);
            intent.putExtra("TEXT04", text04);
            intent.putExtra("TEXT05", text05);
            intent.putExtra("TEXT06", (String) item.get("col1"));
            intent.putExtra("TEXT200", text200);
        }
        // The activity starts the next screen before finishing itself, so returning does not reach
        // this list.
        activity.startActivity(intent);
        activity.finish();
    }
}
