package com.fenriro.beilyton;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

/**
 * Base of the screens that hide the soft keyboard themselves (new password, contacts).
 */
public class BaseActivity extends Activity {
	protected InputMethodManager inputMethodManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
	}
}
