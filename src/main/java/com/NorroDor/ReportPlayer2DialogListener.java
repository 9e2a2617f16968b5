/*
 * OK handler for the empty-course dialog of ReportPlayer2CheckClick; onClick is empty, so OK only
 * closes the dialog.
 */
package com.NorroDor;

import android.content.DialogInterface;

final class ReportPlayer2DialogListener implements DialogInterface.OnClickListener {
    final ReportPlayer2CheckClick owner;

    ReportPlayer2DialogListener(ReportPlayer2CheckClick owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
