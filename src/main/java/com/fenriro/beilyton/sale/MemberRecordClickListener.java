/*
 * Item click handler for the old-member list in CareRecordActivity. It opens MemberMaintainRecord
 * with the clicked member and the current tab.
 */
package com.fenriro.beilyton.sale;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import java.io.Serializable;

class MemberRecordClickListener implements OnItemClickListener
{
	final CareRecordActivity host;
	
    MemberRecordClickListener(CareRecordActivity activity)
    {
    	this.host = activity;
    }
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id)
	{
	    Intent intent = new Intent(host, MemberMaintainRecord.class);
	    Bundle bundle = new Bundle();
	    // The position is read from host.oldMemberList, so that list has to match what the view
	    // displays; the entry must be Serializable for the cast to succeed.
	    bundle.putSerializable("memberInfo", (Serializable) host.oldMemberList.get(position));
	    bundle.putInt("currType", host.currentTab);
	    intent.putExtras(bundle);
	    host.startActivity(intent);
	}

}
