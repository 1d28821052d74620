/*
 * Item click handler for the customer list in CareRecordActivity. It opens MaintainRecordCheck
 * with the clicked customer and the current tab in the extras.
 */
package com.fenriro.beilyton.sale;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import java.io.Serializable;

class MaintainRecordClickListener implements OnItemClickListener
{
	final CareRecordActivity host;
	
	MaintainRecordClickListener(CareRecordActivity activity)
	{
		this.host = activity;
	}
	 @Override
     public void onItemClick(AdapterView<?> parent, View view, int position, long id)
     {
             Bundle bundle = new Bundle();
             Intent intent = new Intent(host, MaintainRecordCheck.class);
             // The position indexes host.customerList directly, so that list must hold the items
             // the clicked view shows; the element must be Serializable or the cast throws.
             bundle.putSerializable("bean", (Serializable) host.customerList.get(position));
             // currentTab is passed along as "currType" so the opened screen receives the tab the
             // click came from.
             bundle.putInt("currType", host.currentTab);
             intent.putExtras(bundle);
             host.startActivity(intent);
     }

	
}
