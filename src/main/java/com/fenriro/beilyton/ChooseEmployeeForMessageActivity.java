/*
 * Loads the club's employees into a picker, sorts them and returns the ticked ones to the caller.
 * onCreate shows a loading dialog and sends the list request. ChooseEmployeeCallback, given this
 * activity, fills employeeInfo and can call sortAndShowEmployees and dismissProgress. The list
 * shown, the adapter's data and the list read on confirm are the same employees list, so ticks
 * recorded through the adapter are seen by onClick.
 */
package com.fenriro.beilyton;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import com.fenriro.beilyton.adapter.ChooseEmployeeAdapter;
import com.fenriro.beilyton.bean.ChooseImployeeBean;
import com.fenriro.beilyton.bean.ChooseImployeeInfoBean;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.fenriro.beilyton.utils.ToastUtils;
import com.fenriro.beilyton.view.LoadingDialog;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 选择接收人：本店其他员工按拼音排序，第一行“全选”。点一行或它的勾选框选中；确定后把 employeeIds（int[]）和
 * employeeNames 交回
 */
public class ChooseEmployeeForMessageActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {

	Context context;
	ChooseImployeeInfoBean employeeInfo;

	private ListView listView;
	/**
	 * Starts empty, so confirming before the list has loaded finds nothing and shows the toast.
	 */
	private List<ChooseImployeeBean> employees = new ArrayList<ChooseImployeeBean>();
	private LoadingDialog loadingDialog;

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
		loadingDialog = LoadingDialog.create(context);
		loadingDialog.show();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("clubId", "" + PrefsUtil.getClubId(context));
		params.addQueryStringParameter("employeeId", "" + PrefsUtil.getEmployeeId(context));
		new HttpUtils().send(HttpMethod.GET, "http://server.example/appChooseEmployee/list", params, new ChooseEmployeeCallback(this));
	}

	@SuppressWarnings("unchecked")
	final void sortAndShowEmployees() {
		// The bean's own list is sorted and extended in place, not copied.
		employees = employeeInfo.getEmployee();
		Collections.sort(employees, new PinyinNameComparator(this));
		ChooseImployeeBean all = new ChooseImployeeBean();
		all.setNickName("全选");
		all.setPinyinName("#");
		// Added after sorting so the select-all row stays at index 0 wherever its pinyin would
		// sort.
		employees.add(0, all);
		listView.setAdapter(new ChooseEmployeeAdapter(context, employees));
	}

	final void dismissProgress() {
		loadingDialog.dismiss();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// A tap anywhere on the row clicks its check box, so row and box share one code path.
		view.findViewById(R.id.check_choose).performClick();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.choose_employee_confirm) {
			List<ChooseImployeeBean> chosen = new ArrayList<ChooseImployeeBean>();
			// Index 0 is the select-all row. Math.min keeps subList valid on an empty list, where
			// it becomes subList(0, 0).
			for (ChooseImployeeBean e : employees.subList(Math.min(1, employees.size()), employees.size())) {
				if (e.isChecked()) {
					chosen.add(e);
				}
			}
			if (chosen.isEmpty()) {
				ToastUtils.showToast(context, "请选择接收人");
				return;
			}
			int[] ids = new int[chosen.size()];
			StringBuilder names = new StringBuilder();
			for (int i = 0; i < ids.length; i++) {
				ids[i] = chosen.get(i).getId();
				// Names are joined in list order with "、": ticked A, B and C give "A、B、C", and ids
				// holds their ids in the same order.
				names.append(i == 0 ? "" : "、").append(chosen.get(i).getNickName());
			}
			setResult(RESULT_OK, new Intent().putExtra("employeeIds", ids).putExtra("employeeNames", names.toString()));
		}
		// Back and a successful confirm both end here; back sets no result, so the caller gets
		// RESULT_CANCELED.
		finish();
	}
}
