package com.NorroDor;

import android.content.DialogInterface;

/**
 * Dialog button listener for the player slot message; it keeps its owner but does nothing when
 * pressed.
 */
final class PlayerSlotDialogListener implements DialogInterface.OnClickListener {

    /**
     * Holds the owning player slot click handler.
     */
    final PlayerSlotItemClick owner;

    /**
     * Creates the listener for the player slot dialog.
     */
    PlayerSlotDialogListener(PlayerSlotItemClick owner) {
        this.owner = owner;
    }

    /**
     * Does nothing; the dialog simply closes.
     */
    @Override
    public final void onClick(final DialogInterface dialog, final int whichButton) {
    }
}
