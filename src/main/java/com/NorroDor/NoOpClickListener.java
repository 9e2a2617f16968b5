/*
 * Dialog click listener whose onClick does nothing; it only holds the SaveReportListener passed to
 * its constructor.
 */
package com.NorroDor;

import android.content.DialogInterface;

final class NoOpClickListener implements DialogInterface.OnClickListener {
    final SaveReportListener owner;

    NoOpClickListener(SaveReportListener savereportlistener) {
        owner = savereportlistener;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
    }
}
