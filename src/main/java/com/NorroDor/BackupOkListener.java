/*
 * Handles OK on the backup done dialog; onClick is empty, so the press only closes the dialog,
 * which AlertDialog does itself for its buttons.
 */
package com.NorroDor;

import android.content.DialogInterface;

final class BackupOkListener implements DialogInterface.OnClickListener 
{
  //==========================================================================================
  BackupOkListener( BackupClick backup )
  {
    this.backup = backup;
  }
  //==========================================================================================
  public void onClick( DialogInterface dialog, int which ) 
  {
    // Nothing.
  }
  //==========================================================================================
  final BackupClick backup;
}
