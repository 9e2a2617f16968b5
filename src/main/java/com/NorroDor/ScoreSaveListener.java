/*
 * Saves the text in mailAddressView through the content provider at uri, then opens record_game2
 * with the user, telephone, four player names and address. It first finds the rows matching the
 * entered address and user name and parses the first projected column of the first match into the
 * activity's count field. The activity's playerNameBetweenlist then picks the target. "Par" writes
 * mail_address on every row matching the telephone and address, while "Player_01" to "Player_04"
 * write par01 to par04 on the row whose _id equals count. Both cursors are released before the
 * next screen starts.
 */
package com.NorroDor;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

final class ScoreSaveListener implements View.OnClickListener {

    /**
     * pColumns is the projection for both queries; its first entry must hold an integer, because
     * both queries parse column 0 with Integer.parseInt.
     */
    ScoreSaveListener(final record_score_no pActivity,
            final TextView pUserNameView, final TextView pTelephoneView,
            final TextView pAddressView, final Uri pUri,
            final String[] pColumns, final TextView pMailAddressView) {
        super();
        this.activity = pActivity;
        this.userNameView = pUserNameView;
        this.telephoneView = pTelephoneView;
        this.addressView = pAddressView;
        this.uri = pUri;
        this.columns = pColumns;
        this.mailAddressView = pMailAddressView;
    }

    final record_score_no activity;

    private final TextView userNameView;

    private final TextView telephoneView;

    private final TextView addressView;

    private final Uri uri;

    private final String[] columns;

    private final TextView mailAddressView;

    @Override
    public final void onClick(final View pV) {
        final Intent intent = new Intent();
        intent.setClass(this.activity, record_game2.class);


        final String user_name = this.userNameView.getText().toString();

        final String telephone = this.telephoneView.getText().toString();

        final String address = this.addressView.getText().toString();

        // This string selects which branch below writes, and it must be non-null because equals is
        // called on it; a value matching none of the branches skips the update but still
        // navigates.
        final String player_count = this.activity.playerNameBetweenlist;

        // 住所とユーザー名が一致するレコードを抽出
        final Cursor cur = this.activity.managedQuery(this.uri, this.columns,
                "address=?" + " AND " + "user_name=?",

                new String[] { address, user_name }, null);

        // At least one row must match, because getString(0) reads that first row directly.
        cur.moveToFirst();

        // The value is stored on the activity rather than in a local, so the Player branches read
        // it from there as the target _id.
        this.activity.count = Integer
                .parseInt(cur.getString(0));

        if (player_count.equals("Par")) {

            // 電話番号と住所の一致チェック
            final Cursor cur0 = this.activity
                    .managedQuery(

                            this.uri,
                            this.columns,
                            "telephone=?" + " AND " + "address=?",

                            new String[] { telephone, address },
                            null);

            cur0.moveToFirst();

            int dateUpdate = 0;


            // The loop runs getCount times and advances once per pass, so each matching row gets
            // its own update. For example, two matches with ids 3 and 8 produce updates "_id = 3"
            // and "_id = 8".
            for (int loop = 0; loop < cur0.getCount(); loop++) {

                // _id を取り出す
                dateUpdate = Integer
                        .parseInt(cur0.getString(0));

                final ContentValues values = new ContentValues();


                values.put("mail_address", this.mailAddressView.getText()
                        .toString());

                // The id is an int, so it can be concatenated into the where clause without
                // selection arguments.
                final String where = "_id = " + dateUpdate;

                this.activity.getContentResolver().update(this.uri, values,
                        where, null);

                cur0.moveToNext();
            }

            // stopManagingCursor comes before close so the activity no longer tracks a cursor that
            // is already closed.
            this.activity.stopManagingCursor(cur0);
            cur0.close();

        }

        // For Player_01 the typed value goes into par01 of the row found by the first query. For
        // example, count 7 gives where "_id = 7".
        if (player_count.equals("Player_01")) {


            final ContentValues values = new ContentValues();


            values.put("par01", this.mailAddressView.getText().toString());


            final String where = "_id = " + this.activity.count;


            this.activity.getContentResolver().update(this.uri, values,
                    where, null);
        }

        // Same pattern for the second player, writing par02 on the same row.
        if (player_count.equals("Player_02")) {

            final ContentValues values = new ContentValues();


            values.put("par02", this.mailAddressView.getText().toString());


            final String where = "_id = " + this.activity.count;


            this.activity.getContentResolver()

                    .update(this.uri,

                            values,

                            where,

                            null);

        }

        // Same pattern for the third player, writing par03.
        if (player_count.equals("Player_03")) {

            final ContentValues values = new ContentValues();


            values.put("par03", this.mailAddressView.getText().toString());


            final String where = "_id = " + this.activity.count;


            this.activity.getContentResolver()

                    .update(this.uri,

                            values,

                            where,

                            null);
        }

        // Same pattern for the fourth player, writing par04.
        if (player_count.equals("Player_04")) {

            final ContentValues values = new ContentValues();


            values.put("par04", this.mailAddressView.getText().toString());


            final String where = "_id = " + this.activity.count;

            this.activity.getContentResolver()

                    .update(this.uri,

                            values,

                            where,

                            null);

        }


        // These are read again from the views, so the forwarded user and telephone match what was
        // used in the queries.
        final CharSequence text01username = this.userNameView.getText()
                .toString(), text02telephone = this.telephoneView.getText()
                .toString();

        final CharSequence text03par01 = this.activity.player01Name, text04par02 = this.activity.player02Name, text05par03 = this.activity.player03Name, text06par04 = this.activity.player04Name;

        // TEXT200 tells record_game2 that this screen sent the intent; TEXT300 carries the
        // address, whereas the hole-selection listeners put a hole number under the same key.
        final CharSequence text200 = "record_score_no", text300 = this.addressView
                .getText().toString();


        intent.putExtra("TEXT01", text01username);

        intent.putExtra("TEXT02", text02telephone);


        intent.putExtra("TEXT03", text03par01);

        intent.putExtra("TEXT04", text04par02);


        intent.putExtra("TEXT05", text05par03);

        intent.putExtra("TEXT06", text06par04);

        intent.putExtra("TEXT200", text200);


        intent.putExtra("TEXT300", text300);


        // The first cursor is closed only now, after the updates that relied on the count read
        // from it.
        this.activity.stopManagingCursor(cur);
        cur.close();


        // The next screen starts before finish, so Back does not return to score entry.
        this.activity.startActivity(intent);


        this.activity.finish();

    }
}
