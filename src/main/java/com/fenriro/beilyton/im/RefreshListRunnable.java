/*
 * Reloads the contact list activity's contacts and redraws its list.
 */
package com.fenriro.beilyton.im;

/**
 * 重新读取好友并刷新列表
 */
class RefreshListRunnable implements Runnable {
	final ContactListActivity activity;

	RefreshListRunnable(ContactListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.refreshContacts();
		activity.adapter.notifyDataSetChanged();
	}
}
