/*
 * Reacts to what code 1 by reloading the list that host.tabMode selects: 0 loads customers and 1
 * loads old members. Other tabMode values and other message codes do nothing.
 */
package com.fenriro.beilyton.sale;

import android.os.Handler;
import android.os.Message;

class TodayMainTainHandler extends Handler
{
	final TodayMainTain host;
	
	TodayMainTainHandler(TodayMainTain host)
	{
		this.host = host;
	}
	@Override
    public void handleMessage(Message msg)
	{
	    switch (msg.what)
	    {
	        case 1:
	            // tabMode is read when the message is handled, not when it was sent, so a tab
	            // switch in between changes which list is reloaded.
	            if (host.tabMode == 0)
	            {
	                host.loadCustomerList();
	            }
	            else if (host.tabMode == 1)
	            {
	                host.loadOldMembers();
	            }
	            break;
	    }
	}
}
