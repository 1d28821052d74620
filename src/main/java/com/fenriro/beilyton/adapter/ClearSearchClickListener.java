/*
 * Handles a click on the contact search's clear button: it hides the soft keyboard when one may be
 * showing, then empties the adapter's search box.
 */
package com.fenriro.beilyton.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

class ClearSearchClickListener implements View.OnClickListener {

    final ContactAdapter adapter;

    ClearSearchClickListener(final ContactAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        InputMethodManager imm = (InputMethodManager) adapter.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The adapter's context must be an Activity for these casts. The keyboard is hidden only
        // when the window's soft-input mode is not the hidden state and some view has focus,
        // because that view's window token is needed.
        if (((Activity) adapter.getContext()).getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN && ((Activity) adapter.getContext()).getCurrentFocus() != null)
            imm.hideSoftInputFromWindow(((Activity) adapter.getContext()).getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        // Clearing edits the box's text, so any TextWatcher on it runs with an empty string.
        adapter.searchBox.getText().clear();
    }
}
