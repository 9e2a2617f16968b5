package com.NorroDor;

import android.content.DialogInterface;

/**
 * Dialog button listener that keeps a reference to its host activity; pressing the button only
 * closes the dialog.
 */
final class RecordDialogListener implements DialogInterface.OnClickListener {

    /**
     * Holds the owner that created this listener.
     */
    final android.app.Activity owner;

    /**
     * Creates the listener for its owner.
     */
    RecordDialogListener(android.app.Activity owner) {
        this.owner = owner;
    }

    /**
     * Does nothing; the dialog simply closes.
     */
    @Override
    public final void onClick(final DialogInterface dialog, final int whichButton) {
    }
}
