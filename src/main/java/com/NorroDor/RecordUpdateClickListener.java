/*
 * Writes the eight field values from the record_game screen into the provider row whose _id equals
 * record_game.recordId. It then calls record_game.onCreate with the bundle held since
 * construction, so the screen is set up again after the write.
 */
package com.NorroDor;

import android.content.ContentValues;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

final class RecordUpdateClickListener implements OnClickListener {
	final record_game record_game;
	
	private final TextView nameView;
	private final TextView phoneView;
	private final TextView addressView;
	private final TextView mailView;
	private final TextView par1View; 
	private final TextView par2View; 
	private final TextView par3View; 
	private final TextView par4View; 
	private final Uri mUri;
	private final Bundle bundle;
	
	
	RecordUpdateClickListener(record_game record_game, TextView textView01, TextView textView02, TextView textView03, TextView textView04,
			TextView textView05, TextView textView06, TextView textView07, TextView textView08, Uri mUri, Bundle bundle){
		this.record_game = record_game;
		this.nameView = textView01;
		this.phoneView = textView02;
		this.addressView = textView03;
		this.mailView = textView04;
		this.par1View = textView05;
		this.par2View = textView06;
		this.par3View = textView07;
		this.par4View = textView08;
		this.mUri = mUri;
		this.bundle = bundle;
	}

	@Override
	public final void onClick(View v) {
		
		ContentValues values = new ContentValues();
		String name   = nameView.getText().toString();
		// Views map to columns in constructor order: the second goes to telephone, the third to
		// address, the fourth to mail_address, and the last four to par01 through par04.
		String juusho1 = phoneView.getText().toString();
		String juusho2 = addressView.getText().toString();
		String mail = mailView.getText().toString();
		String par1 = par1View.getText().toString();
		String par2 = par2View.getText().toString();
	    String par3 = par3View.getText().toString();
	    String par4 = par4View.getText().toString();
		
		values.put("user_name", name);
    	values.put("telephone", juusho1);
    	values.put("address", juusho2);
    	values.put("mail_address", mail);
    	values.put("par01", par1);
    	values.put("par02", par2);
    	values.put("par03", par3);
    	values.put("par04", par4);
    	// The id is joined into the where clause as text, so a recordId of 12 gives "_id = 12",
    	// and no selection arguments are passed.
    	String uri01 = "_id = " + record_game.recordId ;
    	record_game.getContentResolver().update(mUri,values,uri01,null);
    	// onCreate is called directly here, not through the activity lifecycle.
    	record_game.onCreate(bundle);
	}

}
