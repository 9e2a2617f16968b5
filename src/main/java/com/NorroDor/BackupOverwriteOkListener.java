/*
 * Handles OK on the done dialog shown after an overwrite backup. onClick is empty, so the press
 * only closes the dialog, which AlertDialog does by itself for its buttons.
 */
package com.NorroDor;

import android.content.DialogInterface;

final class BackupOverwriteOkListener implements DialogInterface.OnClickListener 
{
  //==========================================================================================
  BackupOverwriteOkListener( BackupOverwriteClick overwrite )
  {
    this.overwrite = overwrite;
  }
  //==========================================================================================
  public void onClick( DialogInterface dialog, int which ) 
  {
    // Nothing.
  }
  //==========================================================================================
  final BackupOverwriteClick overwrite;
}
