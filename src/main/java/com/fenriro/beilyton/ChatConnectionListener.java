/*
 * Listens to the chat SDK's connection state for MyApplication. It reacts only to a disconnect
 * whose error text contains "conflict", reopening MainActivity with a conflict extra set to true;
 * the other callbacks are empty.
 */
package com.fenriro.beilyton;

import android.content.Intent;

import com.easemob.chat.ConnectionListener;

class ChatConnectionListener implements ConnectionListener {
    final MyApplication application;

    ChatConnectionListener(MyApplication application) {
        this.application = application;
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onConnecting(String progress) {
    }

    @Override
    public void onDisConnected(String errorString) {
        // the account was logged in on another device
        if(errorString != null && errorString.contains("conflict")) {
            Intent intent = new Intent(MyApplication.appContext, MainActivity.class);
            // Needed because the activity is started from the application object, not from an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("conflict", true);
            application.startActivity(intent);
        }

    }

    @Override
    public void onReConnected() {
    }

    @Override
    public void onReConnecting() {
    }
}
