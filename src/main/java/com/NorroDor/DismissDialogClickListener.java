/*
 * Serves as the OK-button handler for the message dialog built by NewPlayerItemClickListener; its
 * onClick does nothing, and AlertDialog closes the dialog on the button press.
 */
package com.NorroDor;

import android.content.DialogInterface;

final class DismissDialogClickListener implements DialogInterface.OnClickListener {

    final NewPlayerItemClickListener parentListener;

    DismissDialogClickListener(final NewPlayerItemClickListener pParentListener) {
        super();
        this.parentListener = pParentListener;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // nothing.

    }

}
