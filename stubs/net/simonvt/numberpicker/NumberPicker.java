// Stand-in for the net.simonvt NumberPicker backport (not served by any registry): the platform picker
// plus the backport's own scroll and value listeners, which are handed this picker.
package net.simonvt.numberpicker;

import android.content.Context;
import android.util.AttributeSet;

public class NumberPicker extends android.widget.NumberPicker {

	public interface OnScrollListener {
		void onScrollStateChange(NumberPicker view, int scrollState);
	}

	public interface OnValueChangeListener {
		void onValueChange(NumberPicker picker, int oldVal, int newVal);
	}

	public NumberPicker(Context context) {
		super(context);
	}

	public NumberPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnScrollListener(final OnScrollListener listener) {
		super.setOnScrollListener(listener == null ? null
				: (view, scrollState) -> listener.onScrollStateChange(NumberPicker.this, scrollState));
	}

	public void setOnValueChangedListener(final OnValueChangeListener listener) {
		super.setOnValueChangedListener(listener == null ? null
				: (picker, oldVal, newVal) -> listener.onValueChange(NumberPicker.this, oldVal, newVal));
	}
}
