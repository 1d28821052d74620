/*
 * Handles the weekly statistics reply for WeekDataActivity and turns it into JavaScript calls for
 * its charts. When the result flag is set, the sale list is formatted into weekPieData. The card
 * list is formatted into monthPieData (card counts) and yearPieData (card sale amounts). Each is a
 * javascript:plot([...]) string built with the activity's barItemFormat, and initWeekChart is
 * called afterwards. A false flag toasts a localized error instead.
 */
package com.fenriro.beilyton.manager;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;
import com.fenriro.beilyton.bean.ManagerViewChartBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ResourceUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class WeekChartCallback extends RequestCallBack<String>{
	final WeekDataActivity activity;

	WeekChartCallback(WeekDataActivity weekDataActivity) {
		activity = weekDataActivity;
	}

	// request failed
	@Override
	public void onFailure(HttpException error,
			String msg) {
		ToastUtils.showToast(activity.context, "网络请求数据出错！");
		LogUtil.log("Exception:"+error.toString());
	}

	// response received
	@Override
	public void onSuccess(ResponseInfo<String> response) {
		final String json = response.result;
		if(json!=null)
    	{
			LogUtil.log("本周数据统计"+json);
    		try {
    			activity.chartData = JsonUtil.fromJson(json, ManagerViewChartBean.class);
    		} catch (Exception e) {
    			ToastUtils.showToast(activity.context, "数据解析出错!");
    			return;
    		}
    		if(activity.chartData!=null){
    			if(activity.chartData.isResultFlag()){
        			activity.saleAmountList = activity.chartData.getResultList();//销售
        			// A null or empty sale list keeps the previous weekPieData, since the string
        			// is rebuilt only here.
        			if(activity.saleAmountList!=null&&activity.saleAmountList.size()>0){
        				StringBuilder weekPie = new StringBuilder();
        				weekPie.append("javascript:plot([");
        				for(int i=0;i<activity.saleAmountList.size();i++){
        					// Entries whose number is 0 are dropped. A comma follows every kept
        					// entry except the list's last index, so numbers 5, 3, 0 give
        					// plot([a,b,]), where a and b are the first two formatted items.
        					if(activity.saleAmountList.get(i).getNumber()!=0){
        						if(i!=activity.saleAmountList.size()-1){
            						// Each item is barItemFormat filled with the name, then the
            						// number.
            						weekPie.append(String.format(activity.barItemFormat,activity.saleAmountList.get(i).getName(),activity.saleAmountList.get(i).getNumber())+",");
            					}else {
            						weekPie.append(String.format(activity.barItemFormat, activity.saleAmountList.get(i).getName(),activity.saleAmountList.get(i).getNumber()));
    							}
        					}
        				}
        				weekPie.append("])");
        				activity.weekPieData = weekPie.toString();
        			}
        			//构造饼图数据
    				activity.cardSaleList = activity.chartData.getCardSaledDataListThis();
    				// Only a non-empty card list rebuilds both card strings.
    				if(activity.cardSaleList!=null&&activity.cardSaleList.size()>0){
    					StringBuilder monthPie = new StringBuilder();
    					StringBuilder monthAmountPie = new StringBuilder();
    					monthPie.append("javascript:plot([");
    					monthAmountPie.append("javascript:plot([");
    					for(int i=0;i<activity.cardSaleList.size();i++){
    						// Both strings skip a card only when its count is zero, so a card with
    						// a positive count and a zero amount still appears in the amount
    						// string.
    						if(activity.cardSaleList.get(i).getCardNumber()!=0){
    							if(i!=activity.cardSaleList.size()-1){
        							monthPie.append(String.format(activity.barItemFormat, activity.cardSaleList.get(i).getCardType(),activity.cardSaleList.get(i).getCardNumber())+",");
        							monthAmountPie.append(String.format(activity.barItemFormat, activity.cardSaleList.get(i).getCardType(),activity.cardSaleList.get(i).getCardSaleAmount())+",");
        						}else {
        							monthPie.append(String.format(activity.barItemFormat, activity.cardSaleList.get(i).getCardType(),activity.cardSaleList.get(i).getCardNumber()));
        							monthAmountPie.append(String.format(activity.barItemFormat, activity.cardSaleList.get(i).getCardType(),activity.cardSaleList.get(i).getCardSaleAmount()));
    							}
    						}
    					}
    					monthPie.append("])");
    					monthAmountPie.append("])");
    					activity.yearPieData = monthAmountPie.toString();
    					activity.monthPieData = monthPie.toString();
    					
    				}
    				// Called whenever the flag is set, even when both lists were empty, so the
    				// chart uses whatever strings the three fields already hold.
    				activity.initWeekChart();
        			
        		}else {
        			// look up a localized message for the server's error code
        			String errorName="error"+activity.chartData.getMsg();
					// Error code n looks up the string resource named errorn. An id of 0 keeps the
					// fallback text.
					int strId = ResourceUtil.getResourceId(activity.context, errorName, "string");
					String errorMessage = "未知错误";
					if(strId !=0){
						errorMessage = activity.getResources().getString(strId);
					}
					ToastUtils.showToast(activity.context,errorMessage);
				}
        	}
    		
    		
    		
		}
	}
	
}
