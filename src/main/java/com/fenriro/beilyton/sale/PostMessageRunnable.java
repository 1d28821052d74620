/*
 * Sends what code 1 to the host's refreshHandler when run, so that handler carries out the
 * refresh.
 */
package com.fenriro.beilyton.sale;

class PostMessageRunnable implements Runnable
{
	final TodayMainTain host;
	
	PostMessageRunnable(TodayMainTain host)
	{
		this.host = host;
	}
	public void run()
    {
            host.refreshHandler.sendEmptyMessage(1);

    }
}
