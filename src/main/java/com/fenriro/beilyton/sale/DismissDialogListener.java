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
	 * Only dismisses the dialog; no field of the host is read or changed.
	 */
	public void onClick(DialogInterface arg0, int arg1)
    {
            arg0.dismiss();
    }
}
