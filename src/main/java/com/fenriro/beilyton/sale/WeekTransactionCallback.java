/*
 * Handles the reply that loads this week's transaction records for LaundryListRecordActivity. The
 * body is parsed into host.weekBean. On flag 8001 the records go to host.weekRecords, the total
 * view shows the total carried by the last record, and host.showRecords displays the list. Other
 * flags toast the server's message.
 */
package com.fenriro.beilyton.sale;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;
import com.fenriro.beilyton.bean.TransactionRecordInfoBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class WeekTransactionCallback extends RequestCallBack<String>
{
	/**
	 * Activity whose context, weekBean, weekRecords, total view and record display this callback
	 * updates.
	 */
	final LaundryListRecordActivity host;
	
	WeekTransactionCallback(LaundryListRecordActivity activity)
	{
		this.host = activity;
	}
	@Override
    public void onFailure(HttpException exception, String response)
    {
            ToastUtils.showToast(host.context, "网络请求数据出错！");
            LogUtil.log("Exception:" + exception.toString());
    }

    @Override
    public void onSuccess(ResponseInfo<String> response)
    {
            String json = response.result;
            if (json != null)
            {
                    LogUtil.log("本周成交记录:" + json);

                    try
                    {
                            // The parsed bean replaces host.weekBean; a parse exception toasts and
                            // returns, leaving the records and total as they were.
                            host.weekBean = JsonUtil.fromJson(json,TransactionRecordInfoBean.class);
                    }
                    catch (Exception e)
                    {
                            ToastUtils.showToast(host.context, "数据解析出错!");
                            return;
                    }

                    if (host.weekBean != null)
                    {
                            if (host.weekBean.getResultFlag() == 8001)
                            {
                                    LogUtil.log("weekTransactionRecordInfoBean.getResultFlag() == 8001");
                                    // weekRecords is replaced before the total is read, so the
                                    // total and the list come from the same reply.
                                    host.weekRecords =host.weekBean.getSuccess();
                                    LogUtil.log("weekSaleTransactionRecordsInfos.size()="+ host.weekRecords.size());
                                    // 最后一条记录带有合计金额
                                    if(host.weekRecords.size()>0){
                                            // The total is taken from the last record only: with
                                            // three records it is read from index 2.
                                            Double total = host.weekRecords.get(host.weekRecords.size()-1).getTotalsalePrice();
                                            
                                            // The Double is turned into text by concatenation, so
                                            // 128.5 shows as "128.5".
                                            host.totalView.setText(total+"");
                                    }else{
                                        
                                         // An empty list shows "0.0", the same format a zero
                                         // Double would give.
                                         host.totalView.setText("0.0");
                                    }
                                    // The records are shown after the total is set, including when
                                    // the list is empty.
                                    host.showRecords(host.weekRecords);
                            }
                            else
                            {
                                    ToastUtils.showToast(host.context, host.weekBean.getMessage());
                            }
                    }
            }
    }
}
