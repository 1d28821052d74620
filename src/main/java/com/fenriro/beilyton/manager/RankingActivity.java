/*
 * Shows a club's sale and coach rankings for this week or this month in one list, and switches
 * between them through three drop-down popups. onClick handles both the header buttons and the
 * items inside each popup. An item click updates the selected role, period or sale type string and
 * calls refreshRanks. refreshRanks turns those strings into periodIndex or saleTypeIndex, then
 * either starts a GET request for that ranking or, if one was already started, shows the list held
 * in the matching field. Each ranking is requested at most once per activity instance, guarded by
 * coachLoadedFlags and saleLoadedFlags, and both adapters share the same ListView.
 */
package com.fenriro.beilyton.manager;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.fenriro.beilyton.R;
import com.fenriro.beilyton.adapter.ManagerCoachRankAdapter;
import com.fenriro.beilyton.adapter.SaleRankAdapter;
import com.fenriro.beilyton.bean.ManagerViewCoachRankBean;
import com.fenriro.beilyton.bean.ManagerViewCoachRankInfoBean;
import com.fenriro.beilyton.bean.ManagerViewSaleRankBean;
import com.fenriro.beilyton.bean.ManagerViewSaleRankInfoBean;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.PrefsUtil;

import java.util.ArrayList;
import java.util.List;

public class RankingActivity extends Activity implements View.OnClickListener
{
    protected static final String[] periodNames = new String[] { "本周", "本月" };
    protected static final String[] roleNames = new String[] { "销售", "教练" };
    /**
     * Order matters: updateSaleType maps positions 0, 1 and 2 here to saleTypeIndex 0, 1 and 2 for
     * this week and 3, 4 and 5 for this month.
     */
    protected static final String[] saleTypeNames = new String[] { "会员卡成单", "内场成单", "外场开发DM" };
    protected static final String[] privateCoachAmountNames = new String[] { "私教金额" };
    ManagerViewSaleRankInfoBean weekOutsideInfo;
    ManagerViewSaleRankInfoBean monthMemberCardInfo;
    ManagerViewSaleRankInfoBean monthInsideInfo;
    ManagerViewSaleRankInfoBean monthOutsideInfo;
    /**
     * Sale rankings kept per period and sale type; loadSaleRanks shows one when its
     * saleLoadedFlags entry is already false, and a null one is shown as an empty list.
     */
    List<ManagerViewSaleRankBean> weekMemberCardRanks;
    List<ManagerViewSaleRankBean> weekInsideRanks;
    List<ManagerViewSaleRankBean> weekOutsideRanks;
    List<ManagerViewSaleRankBean> monthMemberCardRanks;
    List<ManagerViewSaleRankBean> monthInsideRanks;
    List<ManagerViewSaleRankBean> monthOutsideRanks;
    private SaleRankAdapter saleAdapter;
    /**
     * 0 to 2 are this week's member card, inside and outside rankings, and 3 to 5 are the same
     * three for this month; set by updateSaleType and read by loadSaleRanks.
     */
    private int saleTypeIndex;
    private RelativeLayout roleButton;
    private RelativeLayout periodButton;
    private RelativeLayout saleTypeButton;
    /**
     * Holds only the most recently opened popup, which is the one the popup item cases dismiss.
     */
    PopupWindow popupWindow;
    /**
     * Width of every popup, one third of the screen width, set in onCreate.
     */
    int popupWidth;
    private LinearLayout backButton;
    private TextView roleText;
    private TextView periodText;
    private TextView saleTypeText;
    private ListView listView;
    Context context;
    ManagerViewCoachRankInfoBean weekCoachInfo;
    ManagerViewCoachRankInfoBean monthCoachInfo;
    /**
     * Coach rankings for this week and this month, shown by loadCoachRanks when that period is
     * selected again.
     */
    List<ManagerViewCoachRankBean> weekCoachRanks;
    List<ManagerViewCoachRankBean> monthCoachRanks;
    private ManagerCoachRankAdapter coachAdapter;
    /**
     * 1 for this week, 2 for this month, and 0 until updatePeriodIndex first runs; loadCoachRanks
     * does nothing for 0.
     */
    private int periodIndex;
    ManagerViewSaleRankInfoBean weekMemberCardInfo;
    ManagerViewSaleRankInfoBean weekInsideInfo;

    // 当前选中的周期：本周、本月
    private String selectedPeriod = "本周";
    // 当前选中的教练、销售角色
    private String selectedRole = "销售";
    // 当前选中的销售类型：会员卡成单、内场成单、外场开发DM
    private String selectedSaleType = "会员卡成单";
    // 当前选中的私教金额
    private String selectedAmountType = "私教金额";

    // 教练排行（本周、本月）是否还需要载入
    private boolean[] coachLoadedFlags = { true, true };

    // 销售排行（本周的会员卡成单、内场成单、外场开发DM，本月的会员卡成单、内场成单、外场开发DM）是否还需要载入
    private boolean[] saleLoadedFlags = { true, true, true, true, true, true };

    /**
     * 
     * 描述：初始化控件
     */
    private void initViews()
    {
        roleButton = (RelativeLayout) findViewById(R.id.role_button);
        roleButton.setOnClickListener(this);
        periodButton = (RelativeLayout) findViewById(R.id.period_button);
        periodButton.setOnClickListener(this);
        saleTypeButton = (RelativeLayout) findViewById(R.id.sale_type_button);
        saleTypeButton.setOnClickListener(this);
        // Must be set here, before onCreate calls refreshRanks, because the load methods read the
        // club id through context and the show methods build adapters with it.
        context = this;
        backButton = (LinearLayout) findViewById(R.id.back_button);
        backButton.setOnClickListener(this);
        listView = (ListView) findViewById(R.id.ranking_listView);
        roleText = (TextView) findViewById(R.id.role_text);
        periodText = (TextView) findViewById(R.id.period_text);
        saleTypeText = (TextView) findViewById(R.id.sale_type_text);
    }

    @Override
    public void onClick(View view) {
        // Popup items are wired to this same listener, so this switch serves both the header
        // buttons and every popup entry.
        switch (view.getId())
        {
        case R.id.back_button:
            finish();
            break;
        case R.id.role_button:
            View rolePopupView = LayoutInflater.from(this).inflate(R.layout.popup_ranking_role_selector, null);
            // A new popup is built on each click; the field now points at it, so the item handlers
            // below dismiss the right one.
            popupWindow = new PopupWindow(rolePopupView, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            // The non-null background, together with setOutsideTouchable, lets the popup close on
            // outside touches on older platform versions.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            // Drops below the tapped button, offset 2 pixels down.
            popupWindow.showAsDropDown(view, 0, 2);
            popupWindow.setTouchable(true);

            TextView salerText = (TextView) rolePopupView.findViewById(R.id.saler_button);
            salerText.setOnClickListener(this);
            TextView coachText = (TextView) rolePopupView.findViewById(R.id.coach_button);
            coachText.setOnClickListener(this);
            break;
        case R.id.period_button:
            View timePopupView = LayoutInflater.from(this).inflate(R.layout.popup_ranking_peroid_selector, null);
            popupWindow = new PopupWindow(timePopupView, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.showAsDropDown(view, 0, 2);
            popupWindow.setTouchable(true);

            TextView weekText = (TextView) timePopupView.findViewById(R.id.weak_button);
            weekText.setOnClickListener(this);
            TextView monthText = (TextView) timePopupView.findViewById(R.id.month_button);
            monthText.setOnClickListener(this);
            break;
        case R.id.sale_type_button:
            // The third button changes meaning with the role: three sale types for sales, and a
            // single private coach amount entry for coaches.
            if (selectedRole.equals("销售"))
            {
                View saleTypePopupView = LayoutInflater.from(this).inflate(R.layout.popup_ranking_sale_type_selector, null);
                popupWindow = new PopupWindow(saleTypePopupView, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                popupWindow.showAsDropDown(view, 0, 2);
                popupWindow.setTouchable(true);

                TextView memberCardText = (TextView) saleTypePopupView.findViewById(R.id.member_card_button);
                memberCardText.setOnClickListener(this);
                TextView insideText = (TextView) saleTypePopupView.findViewById(R.id.inside_button);
                insideText.setOnClickListener(this);
                TextView outsideText = (TextView) saleTypePopupView.findViewById(R.id.outside_button);
                outsideText.setOnClickListener(this);
            }
            else
            {
                View amountPopupView = LayoutInflater.from(this).inflate(R.layout.popup_ranking_private_coach_amount_selector, null);
                popupWindow = new PopupWindow(amountPopupView, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                popupWindow.showAsDropDown(view, 0, 2);
                popupWindow.setTouchable(true);

                TextView privateAmountText = (TextView) amountPopupView.findViewById(R.id.private_amount_button);
                privateAmountText.setOnClickListener(this);
            }
            break;
        case R.id.saler_button:
            popupWindow.dismiss();
            selectedRole = "销售";
            // Switching to sales always resets to the member card type, so updateSaleType yields 0
            // for this week or 3 for this month.
            selectedSaleType = "会员卡成单";
            // refreshRanks either loads the ranking picked or shows the stored list.
            refreshRanks();
            saleTypeText.setText("会员卡成单");
            roleText.setText("销售");
            break;
        case R.id.coach_button:
            popupWindow.dismiss();
            // The sale type string is left as it was and only the label changes; refreshRanks does
            // not read the sale type on the coach path.
            selectedRole = "教练";
            refreshRanks();
            saleTypeText.setText("私教金额");
            roleText.setText("教练");
            break;
        case R.id.weak_button:
            popupWindow.dismiss();
            periodText.setText("本周");
            selectedPeriod = "本周";
            refreshRanks();
            break;
        case R.id.month_button:
            popupWindow.dismiss();
            periodText.setText("本月");
            selectedPeriod = "本月";
            refreshRanks();
            break;
        case R.id.member_card_button:
            popupWindow.dismiss();
            saleTypeText.setText("会员卡成单");
            selectedSaleType = "会员卡成单";
            refreshRanks();
            break;
        case R.id.inside_button:
            popupWindow.dismiss();
            saleTypeText.setText("内场成单");
            selectedSaleType = "内场成单";
            refreshRanks();
            break;
        case R.id.outside_button:
            popupWindow.dismiss();
            saleTypeText.setText("外场开发DM");
            selectedSaleType = "外场开发DM";
            refreshRanks();
            break;
        case R.id.private_amount_button:
            // Only one amount option exists, so this case updates the label without calling
            // refreshRanks.
            popupWindow.dismiss();
            saleTypeText.setText("私教金额");
            break;
        default:
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Has to come before setContentView, because the platform rejects window feature requests
        // once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        this.setContentView(R.layout.activity_ranking);

        initViews();

        // 根据屏幕分辨率获得所有下拉列表的宽度
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // For example, a screen 1080 pixels wide gives popups 360 pixels wide.
        popupWidth = screenWidth / 3;

        // With the defaults 销售 and 本周, this first call resolves saleTypeIndex to 0 and starts the
        // weekly member card request.
        refreshRanks();
    }

    /**
     * 
     * 描述：加载本周销售排行
     * 
     * @param type
     */
    private void loadWeekSaleRank(final int type)
    {
        HttpUtils httpClient = new HttpUtils();
        RequestParams params = new RequestParams();
        // The club id comes from preferences and is sent as text; timeType 0 selects the week
        // here, and 1 selects the month in the monthly loaders.
        params.addQueryStringParameter("clubId", "" + PrefsUtil.getClubId(context));
        params.addQueryStringParameter("timeType", "0");
        // 0 -- 会员卡成单
        // 1 -- 内场成单
        // 2 -- 外场开发dm
        params.addQueryStringParameter("type", "" + type);
        // The callback receives the same type that was sent, 0 to 2.
        httpClient.send(HttpMethod.GET, "http://server.example/appManager/saleRank", params, new WeekSaleRankCallback(RankingActivity.this, type));
    }

    /**
     * 
     * 描述：展示教练排行
     * 
     * @param coachRanks
     */
    void showCoachRanks(List<ManagerViewCoachRankBean> coachRanks)
    {
        // A null list, such as a ranking whose field was never filled, is shown as an empty list
        // rather than passed to the adapter.
        if (null == coachRanks)
        {
            ArrayList<ManagerViewCoachRankBean> coaches = new ArrayList<ManagerViewCoachRankBean>();
            if (null == coachAdapter)
            {
                coachAdapter = new ManagerCoachRankAdapter(context, coaches);
                listView.setAdapter(coachAdapter);
            }
            else
            {
                // setAdapter is called again even when the adapter exists, because the ListView
                // may hold the sale adapter after a role switch.
                listView.setAdapter(coachAdapter);
                coachAdapter.setRanks(coaches);
            }
            return;
        }
        if (null == coachAdapter)
        {
	        coachAdapter = new ManagerCoachRankAdapter(context, coachRanks);
	        listView.setAdapter(coachAdapter);
        }
        else
        {
        	listView.setAdapter(coachAdapter);
        	coachAdapter.setRanks(coachRanks);
        }
    }

    /**
     * 
     * 描述：展示销售排行
     * 
     * @param saleRanks
     * @param mode
     *            0 -- 会员卡成单 1 -- 内场成单
     *            2 -- 外场开发DM
     */
    final void showSaleRanks(List<ManagerViewSaleRankBean> saleRanks, int mode)
    {
        // Uses the same null handling as showCoachRanks; mode goes to the adapter together with
        // the list.
        if (null == saleRanks)
        {
            ArrayList<ManagerViewSaleRankBean> sales = new ArrayList<ManagerViewSaleRankBean>();
            if (null == saleAdapter)
            {
                saleAdapter = new SaleRankAdapter(context, sales, mode);
                listView.setAdapter(saleAdapter);
            }
            else
            {
                listView.setAdapter(saleAdapter);
                saleAdapter.setItemsAndMode(sales, mode);
            }
            return;
        }

        if (null == saleAdapter)
        {
            saleAdapter = new SaleRankAdapter(context, saleRanks, mode);
            listView.setAdapter(saleAdapter);
        }
        else
        {
            // Re-attaching is needed for the same reason as in showCoachRanks: the coach adapter
            // may be the one on the ListView.
            listView.setAdapter(saleAdapter);
            saleAdapter.setItemsAndMode(saleRanks, mode);
        }
    }

    /**
     * 
     * 描述：加载本周教练排行
     * 
     */
    private void loadWeekCoachRank()
    {
        HttpUtils httpClient = new HttpUtils();
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("clubId", "" + PrefsUtil.getClubId(context));
        params.addQueryStringParameter("timeType", "0");

        httpClient.send(HttpMethod.GET, "http://server.example/appManager/coachRank", params, new WeekCoachRankCallback(RankingActivity.this));
    }

    /**
     * 
     * 描述：加载本月销售排行
     * 
     * @param type
     *            3 -- 会员卡成单 4 -- 内场成单 5 -- 外场开发DM
     */
    private void loadMonthSaleRank(int type)
    {
        HttpUtils httpClient = new HttpUtils();
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("clubId", "" + PrefsUtil.getClubId(context));
        params.addQueryStringParameter("timeType", "1");
        // 0 -- 会员卡成单
        // 1 -- 内场成单
        // 2 -- 外场开发dm
        params.addQueryStringParameter("type", (type % 3) + "");
        // Unlike the query, the callback gets the unreduced value, 3 to 5.
        httpClient.send(HttpMethod.GET, "http://server.example/appManager/saleRank", params, new MonthSaleRankCallback(RankingActivity.this, type));
    }

    /**
     * 
     * 描述：加载本月教练排行
     * 
     */
    private void loadMonthCoachRank()
    {
        HttpUtils httpClient = new HttpUtils();
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("clubId", "" + PrefsUtil.getClubId(context));
        params.addQueryStringParameter("timeType", "1");
        httpClient.send(HttpMethod.GET, "http://server.example/appManager/coachRank", params, new MonthCoachRankCallback(RankingActivity.this));
    }

    /**
     * 
     * 描述：更新周期选择器的选择项
     */
    private void updatePeriodIndex()
    {
        // If selectedPeriod matches neither string, periodIndex keeps its previous value.
        if (selectedPeriod.equals("本周"))
        {
            periodIndex = 1;
        }
        else if (selectedPeriod.equals("本月"))
        {
            periodIndex = 2;
        }
    }

    /**
     * 
     * 描述：加载教练排行
     */
    private void loadCoachRanks()
    {
        switch (periodIndex)
        {
        case 1:
            // The flag is cleared right after the request is sent, not when a response arrives, so
            // a second selection before then takes the else branch and shows whatever
            // weekCoachRanks holds, or an empty list if it is null.
            if (coachLoadedFlags[0])
            {
                loadWeekCoachRank();
                coachLoadedFlags[0] = false;
            }
            else
            {
                showCoachRanks(weekCoachRanks);
            }
            break;
        case 2:
            if (coachLoadedFlags[1])
            {
                loadMonthCoachRank();
                coachLoadedFlags[1] = false;
            }
            else
            {
                showCoachRanks(monthCoachRanks);
            }
            break;
        }
    }

    /**
     * 
     * 描述：重新加载排行榜
     */
    private void refreshRanks()
    {
        // Any role string other than these two does nothing.
        if (selectedRole.equals("教练"))
        {
            updatePeriodIndex();
            loadCoachRanks();
        }
        else if (selectedRole.equals("销售"))
        {
            // The sale type must be resolved before loadSaleRanks reads saleTypeIndex, just as the
            // period is resolved first on the coach path.
            updateSaleType();
            loadSaleRanks();
        }
    }

    /**
     * 
     * 描述：更新销售排行项
     */
    private void updateSaleType()
    {
        // Both period and sale type feed the index; for example, 本月 with 内场成单 gives 4. If either
        // string matches nothing, saleTypeIndex keeps its last value.
        if (selectedPeriod.equals("本周"))
        {
            if (selectedSaleType.equals(saleTypeNames[0]))
            {
                saleTypeIndex = 0;
            }
            else if (selectedSaleType.equals(saleTypeNames[1]))
            {
                saleTypeIndex = 1;
            }
            else if (selectedSaleType.equals(saleTypeNames[2]))
            {
                saleTypeIndex = 2;
            }
        }
        else if (selectedPeriod.equals("本月"))
        {
            if (selectedSaleType.equals(saleTypeNames[0]))
            {
                saleTypeIndex = 3;
            }
            else if (selectedSaleType.equals(saleTypeNames[1]))
            {
                saleTypeIndex = 4;
            }
            else if (selectedSaleType.equals(saleTypeNames[2]))
            {
                saleTypeIndex = 5;
            }
        }
        LogUtil.log("sale type:" + saleTypeIndex);
    }

    /**
     * 
     * 描述：加载销售排行
     */
    private void loadSaleRanks()
    {
        // Each case follows the loadCoachRanks pattern: on the first selection it sends the
        // request and clears the flag, and otherwise it shows the stored list.
        switch (saleTypeIndex)
        {
        case 0:
            if (saleLoadedFlags[0])
            {
                loadWeekSaleRank(0);
                saleLoadedFlags[0] = false;
            }
            else
            {
                showSaleRanks(weekMemberCardRanks, 0);
            }
            break;
        case 1:
            if (saleLoadedFlags[1])
            {
                loadWeekSaleRank(1);
                saleLoadedFlags[1] = false;
            }
            else
            {
                showSaleRanks(weekInsideRanks, 1);
            }
            break;
        case 2:
            if (saleLoadedFlags[2])
            {
                loadWeekSaleRank(2);
                saleLoadedFlags[2] = false;
            }
            else
            {
                showSaleRanks(weekOutsideRanks, 2);
            }
            break;
        case 3:
            if (saleLoadedFlags[3])
            {
                loadMonthSaleRank(3);
                saleLoadedFlags[3] = false;
            }
            else
            {
                // Monthly cases pass mode 0 to 2, the same mode as the weekly case for that sale
                // type.
                showSaleRanks(monthMemberCardRanks, 0);
            }
            break;
        case 4:
            if (saleLoadedFlags[4])
            {
                loadMonthSaleRank(4);
                saleLoadedFlags[4] = false;
            }
            else
            {
                showSaleRanks(monthInsideRanks, 1);
            }
            break;
        case 5:
            if (saleLoadedFlags[5])
            {
                loadMonthSaleRank(5);
                saleLoadedFlags[5] = false;
            }
            else
            {
                showSaleRanks(monthOutsideRanks, 2);
            }
            break;
        }
    }
}
