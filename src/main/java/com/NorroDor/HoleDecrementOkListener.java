/*
 * Handles OK on the dialog shown when the hole is already 1; onClick is empty, so pressing OK only
 * closes the dialog and the hole number stays as it was.
 */
package com.NorroDor;

import android.content.DialogInterface;

final class HoleDecrementOkListener implements DialogInterface.OnClickListener 
{
  //==========================================================================================
  HoleDecrementOkListener( HoleDecrementClick2 course )
  {
    decrement = course;
  }
  //==========================================================================================
  public void onClick( DialogInterface dialog, int which ) 
  {
    // Nothing.
  }
  //==========================================================================================
  final HoleDecrementClick2 decrement;
}
