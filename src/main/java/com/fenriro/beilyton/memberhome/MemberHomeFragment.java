/*
 * Member home screen. On creation it binds views and listeners, then requests the member's home
 * page; the reply callback fills package-private fields and calls showHomePage, which renders card
 * status, avatar and notices and ends with refreshStatus. refreshStatus derives an entry state
 * from stored check-in and check-out times and, depending on it, requests today's curriculum or
 * the evaluation status. Callbacks and animator listeners in this package read and write fields
 * such as panelExpanded, curriculums and baseResult directly, so those fields are the state shared
 * between the fragment and its helpers.
 */
package com.fenriro.beilyton.memberhome;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fenriro.beilyton.MyApplication;
import com.fenriro.beilyton.R;
import com.fenriro.beilyton.adapter.Callback;
import com.fenriro.beilyton.adapter.ClubNoticeAdapter;
import com.fenriro.beilyton.adapter.OnItemButtonClickListener;
import com.fenriro.beilyton.adapter.ServiceCommentAdapter;
import com.fenriro.beilyton.adapter.TimeTableAdapter2;
import com.fenriro.beilyton.bean.ClubNoticeBean;
import com.fenriro.beilyton.bean.MemberClubActivityBean;
import com.fenriro.beilyton.bean.MemberHomePageBean;
import com.fenriro.beilyton.bean.MemberHomePageResultBean;
import com.fenriro.beilyton.bean.MemberInterestBean;
import com.fenriro.beilyton.bean.NewBaseBean;
import com.fenriro.beilyton.bean.StatusForCommentBean;
import com.fenriro.beilyton.bean.TimeTableBean;
import com.fenriro.beilyton.bean.TimeTableTodayBean;
import com.fenriro.beilyton.member.ActivitiesActivity;
import com.fenriro.beilyton.member.QRcode;
import com.fenriro.beilyton.utils.DateHelper;
import com.fenriro.beilyton.utils.DisplayUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.fenriro.beilyton.view.CircleImageView;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.apache.http.entity.StringEntity;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

public class MemberHomeFragment extends Fragment implements View.OnClickListener,
        Callback, OnItemButtonClickListener {

    private ImageButton qrButton;
    private CircleImageView avatarView;
    private TextView statusText;
    private ImageView entryIcon;
    private TextView cardInfoText;

    private TextView clubNameText;
    private ListView noticeList;
    private TextView activitiesText;

    TextView hintText;
    private ListView curriculumList;
    private LinearLayout toggleLayout;
    ImageView arrowIcon;
    LinearLayout bottomPanel;
    private FrameLayout panelContainer;
    Context context;
    private ClubNoticeAdapter noticeAdapter;
    TimeTableAdapter2 curriculumAdapter;
    /**
     * Read by showCurriculumList, submitInterest and onItemButtonClick, and updated in place by
     * InterestSelectCallback. A position handed to the interest dialog indexes this list again
     * when the reply arrives.
     */
    List<TimeTableBean> curriculums;
    private ServiceCommentAdapter leaveAdapter;
    private com.nostra13.universalimageloader.core.ImageLoader imageLoader;
    /**
     * Replaced by each showInterestDialog call; InterestSelectCallback dismisses whichever dialog
     * this field holds when its reply arrives.
     */
    Dialog interestDialog;

    MemberHomePageResultBean homePageResult;
    private MyApplication app;
    TimeTableTodayBean todayTimeTable;
    List<ClubNoticeBean> notices;
    private List<MemberClubActivityBean> promotions;
    private View rootView;
    private String cardNumber;

    MemberHomePageBean homePage;
    /**
     * Set along with homePage by MemberHomePageCallback; when null, showHomePage leaves the stored
     * sign untouched.
     */
    MemberHomePageResultBean.Sign sign;

    /**
     * Set by the animator listeners when a slide ends, not when it starts, so a second toggle
     * during the 250 ms slide still sees the old value.
     */
    boolean panelExpanded = false;
    private int panelHeight;
    Animation collapseAnimation;
    Animation expandAnimation;
    /**
     * Pixel size of R.dimen.panel_offset; after sliding by the panel height minus this value, this
     * much of the panel stays in view.
     */
    private int collapsedOffset;
    StatusForCommentBean commentStatus;

    /**
     * Holds whichever of the entry or interest replies was parsed last.
     */
    NewBaseBean baseResult;

    /**
     * Must run after findViews, since every listener here is attached to a view that method looks
     * up.
     */
    private void setListeners() {
        qrButton.setOnClickListener(this);
        noticeList.setOnItemClickListener(new NoticeItemClickListener(this));
        activitiesText.setOnClickListener(this);
        toggleLayout.setOnClickListener(this);
        entryIcon.setOnClickListener(this);
        curriculumList.setOnItemClickListener(new TodayCourseClickListener(this));
    }

    /**
     * Needs context and rootView set first, as onCreateView does. Besides view lookup it
     * initialises the image loader with a default configuration and fills the club name from
     * preferences.
     */
    private void findViews() {
       
        qrButton = (ImageButton) rootView.findViewById(R.id.qr_scan);
        avatarView = (CircleImageView) rootView
                .findViewById(R.id.member_avatar);
        statusText = (TextView) rootView.findViewById(R.id.enter_status);
        entryIcon = (ImageView) rootView.findViewById(R.id.in_out_icon);
        cardInfoText = (TextView) rootView.findViewById(R.id.card_info);
        imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
        imageLoader.init(com.nostra13.universalimageloader.core.ImageLoaderConfiguration.createDefault(context));

        clubNameText = (TextView) rootView.findViewById(R.id.club_name);
        clubNameText.setText(PrefsUtil.getLoginMemberClub(context));

        noticeList = (ListView) rootView.findViewById(R.id.listView);
        activitiesText = (TextView) rootView.findViewById(R.id.clubActivity);

        hintText = (TextView) rootView.findViewById(R.id.swipe_hint);
        curriculumList = (ListView) rootView.findViewById(R.id.list_today);
        bottomPanel = (LinearLayout) rootView.findViewById(R.id.panel);
        panelContainer = (FrameLayout) rootView
                .findViewById(R.id.panel_container);
        collapsedOffset = (int) context.getResources().getDimension(
                R.dimen.panel_offset);
        toggleLayout = (LinearLayout) rootView.findViewById(R.id.toggle_panel);
        expandAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_clockwise);
        collapseAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_anticlockwise);
        arrowIcon = (ImageView) rootView.findViewById(R.id.arrow);
    }

    /**
     * Requests the home page for the club and member ids stored in preferences, turning them into
     * strings by concatenation. MemberHomePageCallback continues by filling homePage and calling
     * showHomePage.
     */
    private void loadMemberHomePage() {
        HttpUtils myHttpClient = new HttpUtils();
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("clubId", ""
                + PrefsUtil.getClubId(context));
        params.addQueryStringParameter("memberId", ""
                + PrefsUtil.getEmployeeId(context));
        myHttpClient.configCurrentHttpCacheExpiry(500L);
        myHttpClient.send(
                HttpMethod.GET,
                "http://api.fitclub.example/member/homepage", params,
                new MemberHomePageCallback(this));
    }

    /**
     * Expects homePage and homePageResult to have been set by MemberHomePageCallback. Card type 0
     * compares remaining uses to total uses, type 2 compares remaining time to the whole validity
     * span, and other types leave cardInfoText as it is.
     */
    final void showHomePage() {
        if (sign != null) {
            String signStr = sign.getSign();
            PrefsUtil.setPersonSign(context, signStr);
        }
        PrefsUtil.saveMemberCardInfo(context,homePage);
        // Kept for the QR button, which passes it to the QR screen.
        cardNumber = homePage.getCardNumber();
        LogUtil.log("memberHomePageInfo.getCardfunctionType() :"+ homePage.getCardfunctionType());
        if (homePage.getCardfunctionType() == 0) {
            long time = System.currentTimeMillis();
            if (homePage.getCardEndDate() - time > 0) {
                // Integer percentage of uses left: 3 of 10 gives 300/10 = 30, above 20, so the
                // normal message shows; 2 of 10 gives exactly 20 and switches to the red expiring
                // message.
                if ((homePage.getRemainderTimes() * 100)
                        / homePage.getTimesOfValidity() > 20) {
                    String info = String.format(context.getResources().getString(R.string.card_message_ok),
                            homePage.getCardTypeName(), homePage.getRemainderTimes()); 
                    cardInfoText.setText(info);
                } else {
                    String info = String.format(context.getResources().getString(R.string.card_message_ready_to_expire),
                            homePage.getCardTypeName(), homePage.getRemainderTimes()); 
                    cardInfoText.setText(info);
                    cardInfoText.setTextColor(getResources().getColor(
                            R.color.red));
                }
            } else {
                cardInfoText.setText("该卡已过期");
                cardInfoText.setTextColor(getResources().getColor(R.color.red));
            }
        } else if (homePage.getCardfunctionType() == 2) {
            long time = System.currentTimeMillis();
            LogUtil.log("currentTime:" + time); 
            // A zero-length validity span skips the type-2 text entirely.
            if (homePage.getCardEndDate() - homePage.getCardStartDate() != 0) {
                // Share of the span still ahead as a truncated percent, plus whole days left. For
                // a 100-day card with 15.5 days left, timePercent is 15 and days is 15, so the red
                // expiring message shows 15; under one day left, days is 0 and the expired text
                // shows instead.
                long timePercent = ((homePage.getCardEndDate() - time) * 100)
                        / (homePage.getCardEndDate() - homePage
                                .getCardStartDate());
                long days = (homePage.getCardEndDate() - time) / 24 / 3600000;
                if (timePercent > 20) {
                    String info = String.format(context.getResources().getString(R.string.card_message_time_ok), homePage.getCardTypeName(), days);

                    cardInfoText.setText(info);
                } else {

                    if (days > 0) {
                        String info = String.format(context.getResources().getString(R.string.card_message_time_ready_to_expire),
                                homePage.getCardTypeName(), days);
                        cardInfoText.setText(info);
                    } else {

                        cardInfoText.setText("该卡已过期");
                    }
                    cardInfoText.setTextColor(getResources().getColor(R.color.red));
                }
            }
        }

        // The avatar is loaded only when the member has an image path, which is appended to a
        // fixed image host.
        String imgUrl = homePage.getImageUrl();
        if (!TextUtils.isEmpty(imgUrl)) {
            imageLoader.displayImage("http://img.fitclub.example/" + imgUrl,
                    avatarView);
        }
        // Promotions wait for the activities button, which hands them to the application object;
        // notices feed both the notice list and the notice click listener.
        promotions = homePageResult.getSuccess().getPromotions();
        notices = homePageResult.getSuccess().getNotices();
        LogUtil.log("notices.size()=" + notices.size() +"------------->");
        noticeAdapter = new ClubNoticeAdapter(context, notices);
        noticeList.setAdapter(noticeAdapter);
        refreshStatus();
    }

    /**
     * Swaps the entry icon to an animation resource and starts it; the cast relies on that
     * resource inflating to an AnimationDrawable.
     */
    final void startEntryAnimation() {
        entryIcon.setImageResource(R.drawable.login_loading_anim);
        entryAnimation = (AnimationDrawable) entryIcon.getDrawable();
        entryAnimation.start();
    }

    private void requestEnter() {

        HttpUtils myHttpClient = new HttpUtils();
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("memberId", ""
                + PrefsUtil.getEmployeeId(context));
        myHttpClient.configCurrentHttpCacheExpiry(500L);
        myHttpClient.send(
                HttpMethod.GET,
                "http://api.fitclub.example/approachMember/entry", params,
                new EnterApproachCallback(this));
    }

   

    /**
     * Unlike the other requests, no cache expiry is set; TimeTableCallback receives the reply.
     */
    private void loadTodayCurriculum() {
        HttpUtils myHttpClient = new HttpUtils();
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("clubId", ""
                + PrefsUtil.getClubId(context));
        params.addQueryStringParameter("memberId", ""
                + PrefsUtil.getEmployeeId(context));
        myHttpClient.send(HttpMethod.GET,
                "http://api.fitclub.example/curriculum/today", params,
                new TimeTableCallback(this));

    }

    /**
     * Called from refreshStatus for state 2; StatusForCommentCallback handles the reply.
     */
    private void checkEvaluation() {
        HttpUtils myHttpClient = new HttpUtils();
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("memberId", ""
                + PrefsUtil.getEmployeeId(context));
        myHttpClient.configCurrentHttpCacheExpiry(500L);
        myHttpClient.send(
                HttpMethod.GET,
                "http://api.fitclub.example/evaluate/isNeva", params,
                new StatusForCommentCallback(this));

    }

    /**
     * The same ListView serves both lists, so this swaps its adapter to the leave list and shows
     * the panel.
     */
    final void showLeaveList() {
        bottomPanel.setVisibility(View.VISIBLE);
        leaveAdapter = new ServiceCommentAdapter(context, this);
        curriculumList.setAdapter(leaveAdapter);
    }

    /**
     * Reached through onDone; starts the slide via togglePanel, then sets the panel to GONE.
     */
    final void hidePanel() {
        togglePanel();
        bottomPanel.setVisibility(View.GONE);
    }

    /**
     * A null or empty curriculum list hides the panel instead of showing it empty.
     */
    final void showCurriculumList() {
        if (curriculums != null && curriculums.size() > 0) {
            bottomPanel.setVisibility(View.VISIBLE);
            curriculumAdapter = new TimeTableAdapter2(context,
                    curriculums, this);
            curriculumList.setAdapter(curriculumAdapter);
        } else {
            bottomPanel.setVisibility(View.GONE);
        }

    }

    /**
     * Returns 0 when no check-in time is stored (zero or below), 2 when the stored check-out is
     * later than the check-in or the check-in's formatted date sorts before today's, and 1
     * otherwise. A check-in yesterday with no later check-out still yields 2, since the date test
     * alone suffices.
     */
    final int getEntryState() {

        int state = 2;
        long cardLoginInTiem = PrefsUtil.getMemberCardLoginInTime(context);
        long cardLoginOutTime = PrefsUtil.getMemberCardLoginOutTime(context);
        long time = System.currentTimeMillis();
        if (cardLoginInTiem <= 0) {
            state = 0;

        } else {
            if ((cardLoginInTiem < cardLoginOutTime)
                    || (DateHelper.formatDate(cardLoginInTiem).compareTo(
                            DateHelper.formatDate(time)) < 0)) {
                state = 2;
            } else {
                state = 1;
            }
        }

        return state;
    }

    /**
     * Builds a fresh untitled dialog, centred, 90% as wide as the first value from
     * DisplayUtil.getScreenSize, and not closable by touching outside. The done button's listener
     * also carries the curriculum position.
     */
    private void showInterestDialog(final int position) {
        interestDialog = new Dialog(context, R.style.NoTitleDialog);
        View view = View
                .inflate(context, R.layout.dialog_for_interest, null);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        interestDialog.setContentView(view, layoutParams);
        EditText futureSportNameText = (EditText) view
                .findViewById(R.id.future_sport_name);
        EditText futurePersonNumberText = (EditText) view
                .findViewById(R.id.future_person_number);
        Button cancelButton = (Button) view.findViewById(R.id.cancel);
        Button doneButton = (Button) view.findViewById(R.id.done);
        cancelButton.setOnClickListener(new DismissClickListener(this));
        doneButton.setOnClickListener(new IndexClickListener(this, position));
        Window interestWindow = interestDialog.getWindow();
        WindowManager.LayoutParams paramsForWindow = interestWindow
                .getAttributes();
        interestWindow.setGravity(Gravity.CENTER);
        paramsForWindow.width = (int) (0.9 * DisplayUtil.getScreenSize(context)[0]);
        paramsForWindow.alpha = 1.0f; // 设置透明度
        interestWindow.setAttributes(paramsForWindow);
        interestDialog.setCanceledOnTouchOutside(false);
        interestDialog.show();
    }

    /**
     * Posts a UTF-8 JSON body built with Gson from the member id and the id of the curriculum at
     * position; InterestSelectCallback later updates that same index.
     */
    void submitInterest(int position) {
        HttpUtils myHttpClient = new HttpUtils();
        RequestParams params = new RequestParams();
        MemberInterestBean memberInterestBean = new MemberInterestBean();
        memberInterestBean.setMemberId(PrefsUtil
                .getEmployeeId(context));
        memberInterestBean.setCurriculumId(curriculums.get(position).getId());
        String json = new com.google.gson.Gson().toJson(memberInterestBean);
        StringEntity paramsString = null;
        try {
            paramsString = new StringEntity(json, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        paramsString.setContentType("application/json");
        params.setBodyEntity(paramsString);
        myHttpClient.configCurrentHttpCacheExpiry(500L);
        myHttpClient
                .send(HttpMethod.POST,
                        "http://api.fitclub.example/curriculumFeedback", params, new InterestSelectCallback(this,position));
    }
    
    /**
     * Calls getEntryState twice, once to log and once to switch. State 1 also loads today's
     * curriculum and swaps the entry icon, state 2 triggers the evaluation check, and state 0 only
     * sets text.
     */
    public void refreshStatus() {
        LogUtil.log("getstate :"+ getEntryState()+"------------------>");
        switch (getEntryState()) {
        case 0:
            statusText.setText("您已登陆成功");
            break;
        case 1: // 已入场
            statusText.setText("您已入场成功");
            loadTodayCurriculum();
            entryIcon.setBackgroundResource(R.mipmap.login_icon_down);
            entryIcon.setImageResource(R.mipmap.login_icon_down);
            break;
        case 2: // 已出场
            statusText.setText("您已出场成功");
            checkEvaluation();
            break;
        default:
            break;
        }
    }

    /**
     * Order matters: context must be set before findViews uses it, views must exist before
     * setListeners, and the home page request goes last because its callback writes into those
     * views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        LogUtil.log("MemeberHomePageFragment onCreateView");
        context = getActivity();
        app = (MyApplication) getActivity().getApplication();
        rootView = inflater.inflate(R.layout.tab_1_home_page, container,
                false);
        findViews();
        setListeners();
        loadMemberHomePage();
        return rootView;
    }

    /**
     * Ignores positions past the end of the list before opening the interest dialog.
     */
    @Override
    public void onItemButtonClick(final int position) {
        if (curriculums != null && curriculums.size() > position) {
            curriculums.get(position);
            showInterestDialog(position);
        }
    }

    @Override
    public void onDone() {
        hidePanel();
    }

    /**
     * Reads the panel's height at call time, so the layout must already be measured. When not
     * expanded it slides the panel down by height minus collapsedOffset (400 − 60 = 340 px) and
     * SlideUpListener finishes; otherwise it slides back to 0 and SlideDownListener finishes. Both
     * take 250 ms.
     */
    private void togglePanel() {
        panelHeight = bottomPanel.getHeight();
        if (!panelExpanded) {

            bottomPanel
                    .animate()
                    .setDuration(250)
                    .translationY(panelHeight - collapsedOffset)
                    .setListener(new SlideUpListener(this));
        } else {
            bottomPanel.animate().setDuration(250)
                    .translationY(0).setListener(new SlideDownListener(this));
        }
    }

    private AnimationDrawable entryAnimation;

    /**
     * Restores the QR icon, which onClick switched to its tapped image before opening the QR
     * screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        qrButton.setImageResource(R.mipmap.qr_icon);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.qr_scan:
            qrButton.setImageResource(R.mipmap.qr_icon_tapped);
            Intent intent = new Intent(context.getApplicationContext(),
                    QRcode.class);
            Bundle bData = new Bundle();
            bData.putString("cardNumber", cardNumber);
            intent.putExtras(bData);
            context.startActivity(intent);
            getActivity().overridePendingTransition(
                    R.anim.fade_in, R.anim.fade_in);
            break;
        // Promotions travel through the application object rather than the intent, and stay null
        // until the home page has loaded.
        case R.id.clubActivity:
            app.setClubActivities(promotions);
            Intent activityIntent = new Intent(context, ActivitiesActivity.class);
            startActivity(activityIntent);
            break;
        case R.id.in_out_icon:
            requestEnter();
            break;
        case R.id.toggle_panel:
            togglePanel();
            break;
        default:
            break;
        }

    }

}
