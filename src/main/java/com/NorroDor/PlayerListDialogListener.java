package com.NorroDor;

import android.content.DialogInterface;

/**
 * Dialog button listener for the player list message; it keeps its owner but does nothing when
 * pressed.
 */
final class PlayerListDialogListener implements DialogInterface.OnClickListener {

    /**
     * Holds the owning player list click handler.
     */
    final PlayerListItemClick owner;

    /**
     * Creates the listener for the player list dialog.
     */
    PlayerListDialogListener(PlayerListItemClick owner) {
        this.owner = owner;
    }

    /**
     * Does nothing; the dialog simply closes.
     */
    @Override
    public final void onClick(final DialogInterface dialog, final int whichButton) {
    }
}
