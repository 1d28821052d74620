/*
 * Handles the HTTP reply for the laundry sales query of ManagerLaundryListRecordActivity and
 * writes every result straight into that activity's fields. onSuccess parses the JSON into
 * weekSaleInfo or monthSaleInfo and reads that query's page counter. It then replaces or extends
 * the matching record list, shows a running total in totalText, advances the counter and points
 * the shared adapter at the list. A reply whose result flag is false instead goes through
 * updateAdapter and shows a string resource picked from the server message.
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

class LaundrySaleRecordFirstCallback extends com.lidroid.xutils.http.callback.RequestCallBack<String> {

    final ManagerLaundryListRecordActivity activity;
    /**
     * queryType selects the branch. 0 fills the week-sale fields and 1 fills the month-sale
     * fields. Any other value makes onSuccess log the body and then do nothing.
     */
    final int queryType;

    LaundrySaleRecordFirstCallback(ManagerLaundryListRecordActivity activity, int queryType) {
        this.activity = activity;
        this.queryType = queryType;
    }

    @Override
    public void onFailure(com.lidroid.xutils.exception.HttpException error, String msg) {
        // A transport failure only toasts and logs. Page counters, lists and totals stay as they
        // were, so the next successful reply continues from the same page number.
        ToastUtils.showToast(activity.context, "网络请求数据出错！");
        LogUtil.log("Exception:" + error.toString());
    }

    @Override
    public void onSuccess(com.lidroid.xutils.http.ResponseInfo<String> response) {

        String json = response.result;
        // A null body is ignored without a toast or any state change.
        if (json != null) {
            LogUtil.log("week sale:" + json);

            // Only the bean for this queryType is overwritten. If parsing throws, the old bean
            // stays in place and the method returns before any list, counter or total changes.
            try {
                if (this.queryType == 0) {
                    activity.weekSaleInfo = JsonUtil.fromJson(json, RunningAccountInfoBean.class);
                } else if (this.queryType == 1) {
                    activity.monthSaleInfo = JsonUtil.fromJson(json, RunningAccountInfoBean.class);
                }
            } catch (Exception ex) {
                ToastUtils.showToast(activity.context, "数据解析出错!");
                return;
            }

            if (this.queryType == 0) {
                // A null bean from fromJson skips both the data path and the error path, so
                // nothing visible happens.
                if (activity.weekSaleInfo != null) {
                    if (activity.weekSaleInfo.isResultFlag()) {
                        // The page count is stored on every successful reply, whichever page it
                        // came from.
                        activity.pageCountWeekSale = activity.weekSaleInfo.getTotalPage();

                        // Page 1 starts a new series: the list reference is replaced with the
                        // bean's list and the total is reset to this reply's amount. Later pages
                        // append and add instead. For example, page 1 with amount 120 and then
                        // page 2 with 80 leaves 200 in totalText.
                        if (activity.weekSalePage == 1) {
                            activity.recordsWeekSale = activity.weekSaleInfo.getRunningAccountRecordView();

                            if (activity.recordsWeekSale != null && activity.recordsWeekSale.size() > 0) {
                                // Pinyin names are filled on the whole list before showRecords
                                // runs with the activity's current sortMode. Both steps are
                                // skipped when the list is null or empty, but the total and
                                // adapter are still updated.
                                activity.fillPinyinNames(activity.recordsWeekSale);
                                ManagerLaundryListRecordActivity.showRecords(activity,
                                        activity.sortMode, false);
                            }

                            activity.weekSaleTotal = activity.weekSaleInfo.getTotalAmount();
                            activity.totalText.setText(activity.weekSaleTotal + "");
                        } else {
                            List<RunningAccountRecordBean> records = activity.weekSaleInfo.getRunningAccountRecordView();
                            // addAll extends the list object kept from page 1 instead of creating
                            // a new one, so earlier rows stay ahead of the new ones.
                            activity.recordsWeekSale.addAll(records);

                            if (activity.recordsWeekSale != null && activity.recordsWeekSale.size() > 0) {
                                activity.fillPinyinNames(activity.recordsWeekSale);
                                ManagerLaundryListRecordActivity.showRecords(activity,
                                        activity.sortMode, false);
                            }

                            activity.weekSaleTotal += activity.weekSaleInfo.getTotalAmount();
                            activity.totalText.setText(activity.weekSaleTotal + "");
                        }
                        // The counter advances only after a successful flag, so a failed or
                        // unparsable reply leaves it on the same page.
                        activity.weekSalePage++;

                        // One adapter field serves every query type and all three laundry
                        // callbacks. The first successful reply creates the adapter and sets it on
                        // recordList, and later replies only pass in their own list. The last
                        // reply to arrive decides which list is on screen.
                        if (activity.adapter == null) {
                            activity.adapter = new RunningAccountAdapter(activity.context, activity.recordsWeekSale);
                            activity.recordList.setAdapter(activity.adapter);
                        } else {
                            activity.adapter.setRecords(activity.recordsWeekSale);
                        }
                    } else {
                        int resId = 0;
                        String error = "";

                        // On a false flag, the list accumulated so far is handed to updateAdapter
                        // before the message is shown, so earlier pages are not cleared.
                        ManagerLaundryListRecordActivity.updateAdapter(activity, activity.recordsWeekSale);

                        if (this.queryType == 0) {
                            // The resource name is "error" plus the server message. For example, a
                            // message 1002 looks up a string named error1002, and a null message
                            // gives errornull.
                            error = "error" + activity.weekSaleInfo.getMsg();
                        } else if (this.queryType == 1) {
                            error = "error" + activity.monthSaleInfo.getMsg();
                        }

                        // look up a localized message for the server's error code
                        resId = ResourceUtil.getResourceId(activity.context, error,
                                "string");
                        String errText = "未知错误";

                        // getResourceId returning 0 means no matching string, so the generic
                        // unknown-error text is shown instead.
                        if (resId != 0) {
                            errText = activity.getResources().getString(resId);
                        }
                        ToastUtils.showToast(activity.context, errText);
                    }
                }
            } else if (this.queryType == 1) {
                if (activity.monthSaleInfo != null) {
                    if (activity.monthSaleInfo.isResultFlag()) {
                        activity.pageCountMonthSale = activity.monthSaleInfo.getTotalPage();

                        // Same replace-or-append rule as the week branch, using monthSalePage,
                        // recordsMonthSale and monthSaleTotal.
                        if (activity.monthSalePage == 1) {
                            activity.recordsMonthSale = activity.monthSaleInfo.getRunningAccountRecordView();

                            if (activity.recordsMonthSale != null && activity.recordsMonthSale.size() > 0) {
                                activity.fillPinyinNames(activity.recordsMonthSale);
                                ManagerLaundryListRecordActivity.showRecords(activity,
                                        activity.sortMode, false);
                            }

                            activity.monthSaleTotal = activity.monthSaleInfo.getTotalAmount();
                            activity.totalText.setText(activity.monthSaleTotal + "");
                        } else {
                            List<RunningAccountRecordBean> records = activity.monthSaleInfo.getRunningAccountRecordView();
                            activity.recordsMonthSale.addAll(records);

                            if (activity.recordsMonthSale != null && activity.recordsMonthSale.size() > 0) {
                                activity.fillPinyinNames(activity.recordsMonthSale);
                                ManagerLaundryListRecordActivity.showRecords(activity,
                                        activity.sortMode, false);
                            }

                            activity.monthSaleTotal += activity.monthSaleInfo.getTotalAmount();
                            activity.totalText.setText(activity.monthSaleTotal + "");
                        }
                        // monthSalePage moves independently of weekSalePage, so switching between
                        // the two queries keeps each one's position.
                        activity.monthSalePage++;

                        if (activity.adapter == null) {
                            activity.adapter = new RunningAccountAdapter(activity.context, activity.recordsMonthSale);
                            activity.recordList.setAdapter(activity.adapter);
                        } else {
                            activity.adapter.setRecords(activity.recordsMonthSale);
                        }
                    } else {
                        int resId = 0;
                        String error = "";

                        // As in the week branch, the month list built so far is pushed to the
                        // adapter before the error text is looked up.
                        ManagerLaundryListRecordActivity.updateAdapter(activity, activity.recordsMonthSale);

                        if (this.queryType == 0) {
                            error = "error" + activity.weekSaleInfo.getMsg();
                        } else if (this.queryType == 1) {
                            error = "error" + activity.monthSaleInfo.getMsg();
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
