/*
 * Background task that asks the chat SDK to fetch the voice message held by its VoicePlayer. When
 * that finishes, it refreshes the player's list adapter on the main thread so the row can redraw.
 */
package com.fenriro.beilyton.adapter;

import android.os.AsyncTask;

import com.easemob.chat.EMChatManager;

class AckMessageTask extends AsyncTask<Void, Void, Void>
{
  final VoicePlayer owner;

  AckMessageTask(VoicePlayer owner)
  {
    this.owner = owner;
  }
  protected Void fetchMessage(Void[] params) {
    EMChatManager.getInstance().asyncFetchMessage(owner.message);
    return null;
  }

  protected void refreshAdapter(Void result) {
    super.onPostExecute(result);
    owner.adapter.notifyDataSetChanged();
  }

  @Override
  protected Void doInBackground(Void... params) {
    return fetchMessage(params);
  }

  @Override
  protected void onPostExecute(Void result) {
    refreshAdapter(result);
  }
}
