/*
 * Handles the HTTP reply for the coach-based running-account query of
 * ManagerLaundryListRecordActivity, for queryType 4 or 5. onSuccess parses the body into
 * weekCoachInfo or monthCoachInfo. When the flag is true it rebuilds or extends recordsWeekCoach
 * or recordsMonthCoach, according to the matching page counter. It then refreshes the amount in
 * totalText, advances that counter and binds the list to the adapter shared with the sales and
 * member callbacks. When the flag is false it keeps the current list through updateAdapter and
 * toasts a localized message keyed on the server's msg.
 */
package com.fenriro.beilyton.manager;

import com.fenriro.beilyton.adapter.RunningAccountAdapter;
import com.fenriro.beilyton.bean.RunningAccountInfoBean;
import com.fenriro.beilyton.bean.RunningAccountRecordBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ResourceUtil;
import com.fenriro.beilyton.utils.ToastUtils;

import java.util.List;

class LaundrySaleRecordThirdCallback extends com.lidroid.xutils.http.callback.RequestCallBack<String> {

    final ManagerLaundryListRecordActivity activity;
    /**
     * 4 drives the week coach fields and 5 the month coach fields. Any other value leaves the
     * activity unchanged.
     */
    final int queryType;

    LaundrySaleRecordThirdCallback(ManagerLaundryListRecordActivity activity, int queryType) {
        this.activity = activity;
        this.queryType = queryType;
    }

    @Override
    public void onFailure(com.lidroid.xutils.exception.HttpException error, String msg) {
        // A failed request is only reported by toast and log. No page, list or total is reset.
        ToastUtils.showToast(activity.context, "网络请求数据出错！");
        LogUtil.log("Exception:" + error.toString());
    }

    @Override
    public void onSuccess(com.lidroid.xutils.http.ResponseInfo<String> response) {

        String json = response.result;
        // A null body ends the method silently.
        if (json != null) {
            LogUtil.log("week sale:" + json);

            // A parse exception returns before assignment, so the previous coach bean, list, total
            // and page counter all remain.
            try {
                if (this.queryType == 4) {
                    activity.weekCoachInfo = JsonUtil.fromJson(json, RunningAccountInfoBean.class);
                } else if (this.queryType == 5) {
                    activity.monthCoachInfo = JsonUtil.fromJson(json, RunningAccountInfoBean.class);
                }
            } catch (Exception ex) {
                ToastUtils.showToast(activity.context, "数据解析出错!");
                return;
            }

            if (this.queryType == 4) {
                // If fromJson gives null, neither the data path nor the error toast runs.
                if (activity.weekCoachInfo != null) {
                    if (activity.weekCoachInfo.isResultFlag()) {
                        // The total page count is overwritten on every successful reply.
                        activity.pageCountWeekCoach = activity.weekCoachInfo.getTotalPage();

                        // Page 1 replaces recordsWeekCoach and sets weekCoachTotal to this reply's
                        // amount. Any later page appends and adds instead. For example, page 1 at
                        // 300 and page 2 at 150 show 450.
                        if (activity.weekCoachPage == 1) {
                            activity.recordsWeekCoach = activity.weekCoachInfo.getRunningAccountRecordView();

                            if (activity.recordsWeekCoach != null && activity.recordsWeekCoach.size() > 0) {
                                // Names are filled for the whole list before showRecords uses the
                                // current sortMode. An empty or null list skips both, while the
                                // total and adapter are still updated.
                                activity.fillPinyinNames(activity.recordsWeekCoach);
                                ManagerLaundryListRecordActivity.showRecords(activity,
                                        activity.sortMode, false);
                            }

                            activity.weekCoachTotal = activity.weekCoachInfo.getTotalAmount();
                            activity.totalText.setText(activity.weekCoachTotal + "");
                        } else {
                            List<RunningAccountRecordBean> records = activity.weekCoachInfo.getRunningAccountRecordView();
                            // Appending keeps the rows from earlier pages in the same list object.
                            activity.recordsWeekCoach.addAll(records);

                            if (activity.recordsWeekCoach != null && activity.recordsWeekCoach.size() > 0) {
                                activity.fillPinyinNames(activity.recordsWeekCoach);
                                ManagerLaundryListRecordActivity.showRecords(activity,
                                        activity.sortMode, false);
                            }

                            activity.weekCoachTotal += activity.weekCoachInfo.getTotalAmount();
                            activity.totalText.setText(activity.weekCoachTotal + "");
                        }
                        // weekCoachPage only moves forward after a successful reply, so errors
                        // repeat the same page number.
                        activity.weekCoachPage++;

                        // The first successful laundry callback of any kind creates the adapter on
                        // recordList. After that, setRecords hands it this list, so the most
                        // recent reply decides what is displayed.
                        if (activity.adapter == null) {
                            activity.adapter = new RunningAccountAdapter(activity.context, activity.recordsWeekCoach);
                            activity.recordList.setAdapter(activity.adapter);
                        } else {
                            activity.adapter.setRecords(activity.recordsWeekCoach);
                        }
                    } else {
                        int resId = 0;
                        String error = "";

                        // The week coach list collected so far goes to updateAdapter before the
                        // error message is shown.
                        ManagerLaundryListRecordActivity.updateAdapter(activity, activity.recordsWeekCoach);

                        if (this.queryType == 4) {
                            // The string resource name is "error" plus the server message. For
                            // example, message 3005 is looked up as error3005.
                            error = "error" + activity.weekCoachInfo.getMsg();
                        } else if (this.queryType == 5) {
                            error = "error" + activity.monthCoachInfo.getMsg();
                        }

                        // look up a localized message for the server's error code
                        resId = ResourceUtil.getResourceId(activity.context, error,
                                "string");
                        String errText = "未知错误";

                        // resId 0 means the name matched no string, so the unknown-error fallback
                        // is shown.
                        if (resId != 0) {
                            errText = activity.getResources().getString(resId);
                        }
                        ToastUtils.showToast(activity.context, errText);
                    }
                }
            } else if (this.queryType == 5) {
                if (activity.monthCoachInfo != null) {
                    if (activity.monthCoachInfo.isResultFlag()) {
                        activity.pageCountMonthCoach = activity.monthCoachInfo.getTotalPage();

                        // The month coach branch follows the same replace-or-append rule with
                        // monthCoachPage, recordsMonthCoach and monthCoachTotal.
                        if (activity.monthCoachPage == 1) {
                            activity.recordsMonthCoach = activity.monthCoachInfo.getRunningAccountRecordView();

                            if (activity.recordsMonthCoach != null && activity.recordsMonthCoach.size() > 0) {
                                activity.fillPinyinNames(activity.recordsMonthCoach);
                                ManagerLaundryListRecordActivity.showRecords(activity,
                                        activity.sortMode, false);
                            }

                            activity.monthCoachTotal = activity.monthCoachInfo.getTotalAmount();
                            activity.totalText.setText(activity.monthCoachTotal + "");
                        } else {
                            List<RunningAccountRecordBean> records = activity.monthCoachInfo.getRunningAccountRecordView();
                            activity.recordsMonthCoach.addAll(records);

                            if (activity.recordsMonthCoach != null && activity.recordsMonthCoach.size() > 0) {
                                activity.fillPinyinNames(activity.recordsMonthCoach);
                                ManagerLaundryListRecordActivity.showRecords(activity,
                                        activity.sortMode, false);
                            }

                            activity.monthCoachTotal += activity.monthCoachInfo.getTotalAmount();
                            activity.totalText.setText(activity.monthCoachTotal + "");
                        }
                        // monthCoachPage advances separately from weekCoachPage.
                        activity.monthCoachPage++;

                        if (activity.adapter == null) {
                            activity.adapter = new RunningAccountAdapter(activity.context, activity.recordsMonthCoach);
                            activity.recordList.setAdapter(activity.adapter);
                        } else {
                            activity.adapter.setRecords(activity.recordsMonthCoach);
                        }
                    } else {
                        int resId = 0;
                        String error = "";

                        // The month coach list built so far is pushed to the adapter before the
                        // message lookup.
                        ManagerLaundryListRecordActivity.updateAdapter(activity, activity.recordsMonthCoach);

                        if (this.queryType == 4) {
                            error = "error" + activity.weekCoachInfo.getMsg();
                        } else if (this.queryType == 5) {
                            error = "error" + activity.monthCoachInfo.getMsg();
                        }

                        // look up a localized message for the server's error code
                        resId = ResourceUtil.getResourceId(activity.context, error,
                                "string");
                        String errText = "未知错误";

                        if (resId != 0) {
                            errText = activity.getResources().getString(resId);
                        }
                        ToastUtils.showToast(activity.context, errText);
                    }
                }
            }
        }
    }
}
