/*
 * Lets the chairman tick managers and returns them to the caller. ChairmanChooseCallback hands the
 * loaded list to showManagers, which puts a select-all row at index 0. On confirm, the ticked rows
 * after it become "employeeIds", an int[] of exactly the ticked count, and "employeeNames", joined
 * with "、".
 */
package com.fenriro.beilyton.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.adapter.ChairmanChooseAdapter;
import com.fenriro.beilyton.bean.ChairmanChooseMangerBean;
import com.fenriro.beilyton.utils.ToastUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.util.List;

/**
 * 董事长选各店的经理（按拼音排序，第一行“全选”）；确定后把 employeeIds（int[]）和 employeeNames 交回发消息、布置任务的界面
 */
public class ChairmanChooseActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {
	Context context;
	List<ChairmanChooseMangerBean.Success> managers;
	private ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.common_choose_employee);
		context = this;
		listView = (ListView) findViewById(R.id.choose_employee_list);
		listView.setOnItemClickListener(this);
		findViewById(R.id.choose_employee_back).setOnClickListener(this);
		findViewById(R.id.choose_employee_confirm).setOnClickListener(this);
		new HttpUtils().send(HttpMethod.GET, "http://server.example/appManager/presidentManagers", null, new ChairmanChooseCallback(this));
	}

	/**
	 * Changes the given list in place: the added row shifts every manager down by one position.
	 */
	final void showManagers(List<ChairmanChooseMangerBean.Success> list) {
		ChairmanChooseMangerBean.Success all = new ChairmanChooseMangerBean.Success();
		all.setNickName("全选");
		all.setPinyinName("#");
		list.add(0, all);
		managers = list;
		listView.setAdapter(new ChairmanChooseAdapter(context, managers));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// A tap anywhere on the row clicks its checkbox, so the row and the box toggle alike.
		view.findViewById(R.id.check_choose).performClick();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() != R.id.choose_employee_confirm) {
			finish();
			return;
		}
		int count = 0;
		StringBuilder names = new StringBuilder();
		// Sized for every row; a list not yet loaded gives length 0 and falls through to the
		// empty-choice toast.
		int[] ids = new int[managers == null ? 0 : managers.size()];
		// Starts at 1 to skip the select-all row.
		for (int i = 1; i < ids.length; i++) {
			if (managers.get(i).isChecked()) {
				ids[count++] = managers.get(i).getId();
				names.append(names.length() == 0 ? "" : "、").append(managers.get(i).getNickName());
			}
		}
		if (count == 0) {
			ToastUtils.showToast(context, "请选择店长");
			return;
		}
		// E.g. with rows select-all, A, B, C and A and C ticked, ids is {A, C, 0, 0} and count is
		// 2. copyOf then sends {A, C}, and the names read "A、C".
		setResult(RESULT_OK, new Intent().putExtra("employeeIds", java.util.Arrays.copyOf(ids, count)).putExtra("employeeNames", names.toString()));
		finish();
	}
}
