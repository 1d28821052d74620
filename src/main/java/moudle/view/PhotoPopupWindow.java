/*
 * Full-width popup built from popup_photo_select that forwards taps on its take photo and pick
 * photo buttons to the given listener; the cancel button only closes it.
 */
package moudle.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.fenriro.beilyton.R;

/**
 * 底部弹出的选图窗口：拍照（R.id.btn_take_photo）、从相册选择（R.id.btn_pick_photo）交给传入的监听器，
 * 取消只关闭窗口；点了任何一个按钮窗口都会关闭。
 */
public class PhotoPopupWindow extends PopupWindow implements View.OnClickListener {
	private final View.OnClickListener itemsOnClick;

	public PhotoPopupWindow(Activity context, View.OnClickListener itemsOnClick) {
		// The final true makes the popup focusable, so it takes focus while it is shown.
		super(View.inflate(context, R.layout.popup_photo_select, null), ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		this.itemsOnClick = itemsOnClick;
		getContentView().findViewById(R.id.btn_take_photo).setOnClickListener(this);
		getContentView().findViewById(R.id.btn_pick_photo).setOnClickListener(this);
		getContentView().findViewById(R.id.btn_cancel).setOnClickListener(this);
		// 点窗口外面也关闭
		setBackgroundDrawable(new ColorDrawable(0));
		setOutsideTouchable(true);
	}

	@Override
	public void onClick(View v) {
		// Dismissed before forwarding, so the listener runs with the popup already closed;
		// itemsOnClick must not be null when a photo button is tapped.
		dismiss();
		if (v.getId() != R.id.btn_cancel) {
			itemsOnClick.onClick(v);
		}
	}
}
