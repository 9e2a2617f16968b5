/*
 * Reads every value from record_select_hole's fields at tap time, so the intent mirrors the
 * activity's current state.
 */
package com.NorroDor;

import android.content.Intent;
import android.view.View;

/**
 * Starts record_game2 at hole 16, passing the user, course and four player names from the
 * hole-selection screen.
 */
final class SelectHole16Listener implements View.OnClickListener {

    SelectHole16Listener(final record_select_hole pActivity) {
        super();
        this.activity = pActivity;
    }

    final record_select_hole activity;

    @Override
    public final void onClick(final View pV) {
        final Intent intent = new Intent();
        intent.setClass(this.activity, record_game2.class);


        // TEXT02 is the course name, though ScoreSaveListener fills the same key with a telephone
        // number for the same screen.
        final CharSequence text01username = this.activity.userName;
        final CharSequence text02code = this.activity.courseName;

        final CharSequence text03player1 = this.activity.player01Name;
        final CharSequence text04player2 = this.activity.player02Name;
        final CharSequence text05player3 = this.activity.player03Name;
        final CharSequence text06player4 = this.activity.player04Name;


        // TEXT200 marks the sender as hole selection; TEXT300 is the start hole as the string
        // "16".
        final CharSequence text200 = "record_select_hole";
        final CharSequence text300 = "16";

        // TEXT03 to TEXT06 hold players 1 to 4 in order, matching the layout of the other
        // listeners in this package.
        intent.putExtra("TEXT01", text01username);
        intent.putExtra("TEXT02", text02code);
        intent.putExtra("TEXT03", text03player1);
        intent.putExtra("TEXT04", text04player2);
        intent.putExtra("TEXT05", text05player3);
        intent.putExtra("TEXT06", text06player4);
        intent.putExtra("TEXT200", text200);
        intent.putExtra("TEXT300", text300);

        this.activity.startActivity(intent);

        // The screen closes after launching the game, so Back does not reopen hole selection.
        this.activity.finish();
    }

}
