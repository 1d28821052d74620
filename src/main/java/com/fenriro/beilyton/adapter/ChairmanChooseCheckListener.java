/*
 * Handles a click on a row's check image. It treats the click as a tick when the image's current
 * constant state matches item_choose_0, and as an untick otherwise. It then updates the beans,
 * swaps the image and redraws the adapter. Row 0 works as select-all: ticking it checks every
 * entry, and unticking it clears every entry.
 */
package com.fenriro.beilyton.adapter;

import android.view.View;
import android.widget.ImageView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.ChairmanChooseMangerBean;

class ChairmanChooseCheckListener implements View.OnClickListener {
	final ChairmanChooseAdapter adapter;

	ChairmanChooseCheckListener(ChairmanChooseAdapter apt) {
		this.adapter = apt;
	}

	@Override
	public void onClick(View v) {
		ImageView iv = (ImageView) v;
		int position = (Integer) v.getTag();
		// 选中
		if (iv.getDrawable().getCurrent().getConstantState() == (adapter.context.getResources()
				.getDrawable(R.drawable.item_choose_0).getConstantState())) {
			if (position == 0) {
				for (ChairmanChooseMangerBean.Success bean : adapter.employees) {
					bean.setChecked(true);
				}
			} else {
				adapter.employees.get(position).setChecked(true);
			}
			iv.setImageResource(R.drawable.item_choose_1);
		} else {// 取消选中
			if (position == 0) {
				for (ChairmanChooseMangerBean.Success bean : adapter.employees) {
					bean.setChecked(false);
				}
			} else {
				adapter.employees.get(position).setChecked(false);
				// Unticking any other row also clears row 0, since not every entry is checked any
				// more.
				if (adapter.employees.get(0).isChecked()) {
					adapter.employees.get(0).setChecked(false);
				}
			}
			iv.setImageResource(R.drawable.item_choose_0);
		}
		adapter.notifyDataSetChanged();
	}

}
