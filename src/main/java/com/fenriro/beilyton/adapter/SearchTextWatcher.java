/*
 * Reacts to each change in the contact search text by running the adapter's filter and switching
 * the clear button and the sidebar.
 */
package com.fenriro.beilyton.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher implements TextWatcher {

    final ContactAdapter adapter;

    SearchTextWatcher(final ContactAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The whole current text s is filtered, not just the changed span. Filter.filter runs its
        // work asynchronously.
        adapter.getFilter().filter(s);
        // Non-empty text shows the clear button and hides the sidebar. Empty text makes the button
        // INVISIBLE, which keeps its space, and shows the sidebar again. A null sidebar is
        // skipped.
        if (s.length() > 0) {
            adapter.clearButton.setVisibility(View.VISIBLE);
            if (adapter.sidebar != null) {
                adapter.sidebar.setVisibility(View.GONE);
            }
        } else {
            adapter.clearButton.setVisibility(View.INVISIBLE);
            if (adapter.sidebar != null) {
                adapter.sidebar.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
