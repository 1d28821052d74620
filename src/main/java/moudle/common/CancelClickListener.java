/*
 * Closes the time picker screen without setting a result when the cancel view is clicked.
 */
package moudle.common;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
	final TimePickerActivity activity;
	
	CancelClickListener(final TimePickerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
