/*
 * Positive-button handler for the reason dialog in FieldDataOfDevelopment. It joins the chosen
 * fitness reasons and the free-text other reason into the reason text, then moves focus to the
 * phone input.
 */
package com.fenriro.beilyton.sale;

import android.content.DialogInterface;

class ConfirmRemarkListener implements DialogInterface.OnClickListener
{
	final FieldDataOfDevelopment host;
	
	ConfirmRemarkListener(FieldDataOfDevelopment development)
	{
		this.host = development;
	}
	 @Override
     public void onClick(DialogInterface dialog, int which)
     {
             // The other reason is saved on the host before use, so the host keeps the last
             // confirmed text.
             host.otherReason = host.otherReasonInput.getText().toString();
             if (host.fitnessReasons.size() >= 1)
             {
                     String res = "";
                     for (String reason : host.fitnessReasons)
                     {
                             res += reason + "、";
                     }
                     // Drops the trailing one-character separator: reasons ["A","B"] give "A、B、"
                     // and then "A、B", and an other reason "C" turns the shown text into "A、B、C".
                     String result = res.substring(0, res.length() - 1);
                     if ("".equals(host.otherReason))
                     {
                             host.reasonText.setText(result);
                     }
                     else
                     {
                             host.reasonText.setText(result + "、" + host.otherReason);
                     }

             }

             // With no reasons chosen the other reason is shown alone, so an empty input clears
             // the reason text.
             if (host.fitnessReasons.size() == 0)
             {
                     host.reasonText.setText(host.otherReason);
             }
             host.phoneInput.requestFocus();
     }
}
