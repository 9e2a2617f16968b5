package com.NorroDor;

import android.content.DialogInterface;

/**
 * Dialog button listener for the lowest-hole message; it keeps its owning handler but never uses
 * it.
 */
final class HoleMinDialogListener implements DialogInterface.OnClickListener {

    /**
     * Holds the owning hole decrement handler.
     */
    final HoleDecrementClick owner;

    /**
     * Creates the listener for the minimum-hole dialog.
     */
    HoleMinDialogListener(HoleDecrementClick owner) {
        this.owner = owner;
    }

    /**
     * Does nothing; the dialog simply closes.
     */
    @Override
    public final void onClick(final DialogInterface dialog, final int whichButton) {
    }
}
