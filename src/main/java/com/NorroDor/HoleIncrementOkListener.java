/*
 * Handles OK on the dialog shown when the hole is already 18; onClick is empty, so pressing OK
 * only closes the dialog and the hole number stays as it was.
 */
package com.NorroDor;

import android.content.DialogInterface;

final class HoleIncrementOkListener implements DialogInterface.OnClickListener 
{
  //==========================================================================================
  HoleIncrementOkListener( HoleIncrementClick2 course )
  {
    increment = course;
  }
  //==========================================================================================
  public void onClick( DialogInterface dialog, int which ) 
  {
    // Nothing.
  }
  //==========================================================================================
  final HoleIncrementClick2 increment;
}
