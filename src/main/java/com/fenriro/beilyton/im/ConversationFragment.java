/*
 * Lists the chat conversations that hold messages, with the most recent last message first. The
 * conversation list is created once and shared with the adapter. refreshConversations therefore
 * clears and refills it in place, sorts it with ConversationTimeComparator and notifies the
 * adapter. A refresh runs when the view is built and again on every resume. Item taps and the
 * contacts button are handled by ConversationClickListener.
 */
package com.fenriro.beilyton.im;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.fenriro.beilyton.MyApplication;
import com.fenriro.beilyton.R;
import com.fenriro.beilyton.adapter.ConversationListAdapter;
import com.fenriro.beilyton.bean.MyEMConversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** 消息：会话列表 */
public class ConversationFragment extends Fragment {
	private ListView conversationList;
	private ConversationListAdapter adapter;
	/**
	 * This final list is the adapter's backing data, so it is only ever cleared and refilled,
	 * never replaced.
	 */
	private final List<MyEMConversation> conversations = new ArrayList<MyEMConversation>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_conversation_history, container, false);
		conversationList = (ListView) rootView.findViewById(R.id.conversation_list);
		// The adapter receives the same list object that refreshConversations fills.
		adapter = new ConversationListAdapter(getActivity(), 1, conversations, conversationList);
		conversationList.setAdapter(adapter);
		conversationList.setOnItemClickListener(new ConversationClickListener(this));
		rootView.findViewById(R.id.conversation_contacts).setOnClickListener(new ConversationClickListener(this));
		refreshConversations();
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		refreshConversations();
	}

	/** 重新读取有消息的会话 */
	public void refreshConversations() {
		// refreshConversations is public and may be called before onCreateView has built the
		// adapter; in that case it does nothing.
		if (adapter == null) {
			return;
		}
		conversations.clear();
		for (EMConversation conversation : EMChatManager.getInstance().getAllConversations().values()) {
			// Conversations with zero messages are left out of the list.
			if (conversation.getMsgCount() > 0) {
				MyEMConversation item = new MyEMConversation(conversation);
				// The item's user is null when the contact cache is null or has no entry for that
				// user name.
				item.setUser(MyApplication.getInstance().getContacts() == null ? null : MyApplication.getInstance().getContacts().get(conversation.getUserName()));
				conversations.add(item);
			}
		}
		// Sorting happens before the notify, so the list is redrawn once, already in order.
		Collections.sort(conversations, new ConversationTimeComparator());
		adapter.notifyDataSetChanged();
	}
}
