/*
 * Handles the HTTP reply for the member-based running-account query of
 * ManagerLaundryListRecordActivity, for queryType 2 or 3. The JSON is parsed into weekMemberInfo
 * or monthMemberInfo, and a successful flag either starts a new list or appends to the one built
 * so far. Which of the two happens depends on weekMemberPage or monthMemberPage. The total shown
 * in totalText is kept in step, the page counter moves on, and the adapter shared with the other
 * laundry callbacks is pointed at this list. A false flag keeps the current list through
 * updateAdapter and toasts a string resource looked up from the server message.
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

class LaundrySaleRecordSecondCallback extends com.lidroid.xutils.http.callback.RequestCallBack<String> {

    final ManagerLaundryListRecordActivity activity;
    /**
     * Only 2 (week member fields) and 3 (month member fields) are handled. Other values pass
     * through onSuccess without parsing or updating anything.
     */
    final int queryType;

    LaundrySaleRecordSecondCallback(ManagerLaundryListRecordActivity activity, int queryType) {
        this.activity = activity;
        this.queryType = queryType;
    }

    @Override
    public void onFailure(com.lidroid.xutils.exception.HttpException error, String msg) {
        // Network failure changes no activity state. It only shows the network-error toast and
        // logs the exception.
        ToastUtils.showToast(activity.context, "网络请求数据出错！");
        LogUtil.log("Exception:" + error.toString());
    }

    @Override
    public void onSuccess(com.lidroid.xutils.http.ResponseInfo<String> response) {

        String json = response.result;
        // When the body is null nothing is parsed, shown or toasted.
        if (json != null) {
            LogUtil.log("week sale:" + json);

            // The assignment happens only after fromJson returns, so a parse exception leaves the
            // previous member bean and all counters untouched before returning.
            try {
                if (this.queryType == 2) {
                    activity.weekMemberInfo = JsonUtil.fromJson(json, RunningAccountInfoBean.class);
                } else if (this.queryType == 3) {
                    activity.monthMemberInfo = JsonUtil.fromJson(json, RunningAccountInfoBean.class);
                }
            } catch (Exception ex) {
                ToastUtils.showToast(activity.context, "数据解析出错!");
                return;
            }

            if (this.queryType == 2) {
                // A null result from fromJson silently skips the rest of the method.
                if (activity.weekMemberInfo != null) {
                    if (activity.weekMemberInfo.isResultFlag()) {
                        // pageCountWeekMember is refreshed from every successful reply.
                        activity.pageCountWeekMember = activity.weekMemberInfo.getTotalPage();

                        // When weekMemberPage is 1 the list and weekMemberTotal are reset from
                        // this reply. Otherwise rows are appended and the amount is added. For
                        // example, amounts 50, 30 and 20 over pages 1 to 3 give a total of 100.
                        if (activity.weekMemberPage == 1) {
                            activity.recordsWeekMember = activity.weekMemberInfo.getRunningAccountRecordView();

                            if (activity.recordsWeekMember != null && activity.recordsWeekMember.size() > 0) {
                                // fillPinyinNames runs on the full list first, then showRecords is
                                // called with the activity's sortMode. Both are skipped for a null
                                // or empty list.
                                activity.fillPinyinNames(activity.recordsWeekMember);
                                ManagerLaundryListRecordActivity.showRecords(activity,
                                        activity.sortMode, false);
                            }

                            activity.weekMemberTotal = activity.weekMemberInfo.getTotalAmount();
                            activity.totalText.setText(activity.weekMemberTotal + "");
                        } else {
                            List<RunningAccountRecordBean> records = activity.weekMemberInfo.getRunningAccountRecordView();
                            // Later pages extend the same list object that page 1 stored.
                            activity.recordsWeekMember.addAll(records);

                            if (activity.recordsWeekMember != null && activity.recordsWeekMember.size() > 0) {
                                activity.fillPinyinNames(activity.recordsWeekMember);
                                ManagerLaundryListRecordActivity.showRecords(activity,
                                        activity.sortMode, false);
                            }

                            activity.weekMemberTotal += activity.weekMemberInfo.getTotalAmount();
                            activity.totalText.setText(activity.weekMemberTotal + "");
                        }
                        // Reaching this line requires a parsed bean with a true flag. Only then
                        // does the counter step to the next page.
                        activity.weekMemberPage++;

                        // The adapter is created once, by whichever laundry callback succeeds
                        // first. Afterwards setRecords swaps in this query's list, so the most
                        // recent reply wins the screen.
                        if (activity.adapter == null) {
                            activity.adapter = new RunningAccountAdapter(activity.context, activity.recordsWeekMember);
                            activity.recordList.setAdapter(activity.adapter);
                        } else {
                            activity.adapter.setRecords(activity.recordsWeekMember);
                        }
                    } else {
                        int resId = 0;
                        String error = "";

                        // With a false flag the member list gathered so far is passed to
                        // updateAdapter, keeping earlier pages visible.
                        ManagerLaundryListRecordActivity.updateAdapter(activity, activity.recordsWeekMember);

                        if (this.queryType == 2) {
                            // The looked-up name is "error" followed by getMsg(). A message 2001,
                            // for example, becomes the resource name error2001.
                            error = "error" + activity.weekMemberInfo.getMsg();
                        } else if (this.queryType == 3) {
                            error = "error" + activity.monthMemberInfo.getMsg();
                        }

                        // look up a localized message for the server's error code
                        resId = ResourceUtil.getResourceId(activity.context, error,
                                "string");
                        String errText = "未知错误";

                        // A resource id of 0 means no string with that name exists, so the
                        // unknown-error fallback text is used.
                        if (resId != 0) {
                            errText = activity.getResources().getString(resId);
                        }
                        ToastUtils.showToast(activity.context, errText);
                    }
                }
            } else if (this.queryType == 3) {
                if (activity.monthMemberInfo != null) {
                    if (activity.monthMemberInfo.isResultFlag()) {
                        activity.pageCountMonthMember = activity.monthMemberInfo.getTotalPage();

                        // The month branch mirrors the week branch with monthMemberPage,
                        // recordsMonthMember and monthMemberTotal.
                        if (activity.monthMemberPage == 1) {
                            activity.recordsMonthMember = activity.monthMemberInfo.getRunningAccountRecordView();

                            if (activity.recordsMonthMember != null && activity.recordsMonthMember.size() > 0) {
                                activity.fillPinyinNames(activity.recordsMonthMember);
                                ManagerLaundryListRecordActivity.showRecords(activity,
                                        activity.sortMode, false);
                            }

                            activity.monthMemberTotal = activity.monthMemberInfo.getTotalAmount();
                            activity.totalText.setText(activity.monthMemberTotal + "");
                        } else {
                            List<RunningAccountRecordBean> records = activity.monthMemberInfo.getRunningAccountRecordView();
                            activity.recordsMonthMember.addAll(records);

                            if (activity.recordsMonthMember != null && activity.recordsMonthMember.size() > 0) {
                                activity.fillPinyinNames(activity.recordsMonthMember);
                                ManagerLaundryListRecordActivity.showRecords(activity,
                                        activity.sortMode, false);
                            }

                            activity.monthMemberTotal += activity.monthMemberInfo.getTotalAmount();
                            activity.totalText.setText(activity.monthMemberTotal + "");
                        }
                        // The month counter is kept apart from the week counter, so each query
                        // keeps its own paging position.
                        activity.monthMemberPage++;

                        if (activity.adapter == null) {
                            activity.adapter = new RunningAccountAdapter(activity.context, activity.recordsMonthMember);
                            activity.recordList.setAdapter(activity.adapter);
                        } else {
                            activity.adapter.setRecords(activity.recordsMonthMember);
                        }
                    } else {
                        int resId = 0;
                        String error = "";

                        // The month member list built so far is pushed to the shared adapter
                        // before the error toast.
                        ManagerLaundryListRecordActivity.updateAdapter(activity, activity.recordsMonthMember);

                        if (this.queryType == 2) {
                            error = "error" + activity.weekMemberInfo.getMsg();
                        } else if (this.queryType == 3) {
                            error = "error" + activity.monthMemberInfo.getMsg();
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
