/*
 * OK handler for the no-data dialog of ReportPlayer1CheckClick; its empty onClick lets the dialog
 * just close.
 */
package com.NorroDor;

import android.content.DialogInterface;

final class ReportPlayer1DialogListener implements DialogInterface.OnClickListener {
    final ReportPlayer1CheckClick owner;

    ReportPlayer1DialogListener(ReportPlayer1CheckClick owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
