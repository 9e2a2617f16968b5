package com.NorroDor;

import android.content.DialogInterface;

/**
 * Dialog button listener for the highest-hole message; it keeps its owning handler but never uses
 * it.
 */
final class HoleMaxDialogListener implements DialogInterface.OnClickListener {

    /**
     * Holds the owning hole increment handler.
     */
    final HoleIncrementClick owner;

    /**
     * Creates the listener for the maximum-hole dialog.
     */
    HoleMaxDialogListener(HoleIncrementClick owner) {
        this.owner = owner;
    }

    /**
     * Does nothing; the dialog simply closes.
     */
    @Override
    public final void onClick(final DialogInterface dialog, final int whichButton) {
    }
}
