package com.fenriro.beilyton.sale;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener
{
	final FieldDataOfDevelopment host;
	
	DismissDialogListener(FieldDataOfDevelopment development)
	{
		this.host = development;
	}
	/**
	 * Puts back the reasons chosen before the dialog opened and dismisses it.
	 */
	public void onClick(DialogInterface dialog, int which)
    {
            host.fitnessReasons.clear();
            host.fitnessReasons.addAll(host.previousReasons);
            dialog.dismiss();
    }
}
