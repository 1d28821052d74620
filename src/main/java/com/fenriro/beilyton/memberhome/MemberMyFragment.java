/*
 * Builds the member's personal page: it inflates the layout, finds its views, wires their clicks,
 * then fills them from values stored through PrefsUtil. Clicks open other member screens, log out,
 * or open one of two dialogs. The dialogs' listeners validate input and call changePassword or
 * updateNickName. Those methods post a JSON body and pass the reply to ChangePwdCallback or
 * NickNameCallback, which read and write the package-visible fields context, lastResponse, both
 * dialogs, nickName and nickNameText. onCreateView must run first, because it sets context and the
 * views that every other method uses.
 */
package com.fenriro.beilyton.memberhome;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.fenriro.beilyton.LoginActivity;
import com.fenriro.beilyton.MainActivity;
import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.MemberChangePwdBean;
import com.fenriro.beilyton.bean.MemberModifyNickNameBean;
import com.fenriro.beilyton.bean.NewBaseBean;
import com.fenriro.beilyton.member.MemberCardInfoActivity;
import com.fenriro.beilyton.member.MemberSportInfoActivity;
import com.fenriro.beilyton.member.MyAppointActivity;
import com.fenriro.beilyton.member.MyConsumeActivity;
import com.fenriro.beilyton.member.PersonalSignatureActivity;
import com.fenriro.beilyton.utils.DisplayUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.PasswordEncoder;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.fenriro.beilyton.view.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;

import org.apache.http.entity.StringEntity;

/**
 *
 * ********************************************************************
 * 功   能：用于会员个人信息界面
 * ********************************************************************
 *
 */
public class MemberMyFragment extends android.support.v4.app.Fragment implements View.OnClickListener {

    /**
     * Set from getActivity() in onCreateView; the listeners and callbacks in this package use it
     * for toasts and preferences, so it is null until the view is created.
     */
    Context context;

    private View rootView;

    //个人信息
    private CircleImageView avatarView; //头像视图
    /**
     * Package-visible so NickNameCallback can show a new nickname without a full refresh.
     */
    TextView nickNameText; //用户昵称
    private TextView  genderText; //性别
    private TextView infoLabelText; //次数/天数标签
    private TextView  infoValueText; //次数/天数值
    private TextView balanceText; //预付款
    private TextView phoneText; //手机号

    private ImageLoader imageLoader;

    /**
     * Loaded from preferences in refreshUserInfo and reread by NickNameCallback after a successful
     * change.
     */
    String nickName;
    private String userName;
    private int gender;
    private int cardType; //0：次数卡，否则为时间卡
    private int remainingTimes; //次数卡剩余次数
    private long cardStartTime; //会员卡的开始时间
    private long cardExpireTime; //会员卡过期时间
    private float balance; //余额
    private String phone; //手机号

    //按钮和链接
    private LinearLayout logoutLayout; //退出
    private Button changePwdButton;
    private Button changeNickButton;
    private LinearLayout cardInfoLayout;
    private LinearLayout sportInfoLayout;
    private LinearLayout signatureLayout; //我的签名
    private LinearLayout appointLayout; //顾客我的预约
    private LinearLayout consumeLayout; //我的消费记录
    private LinearLayout signatureClickLayout;
    private TextView signatureText;

    private MainActivity mainActivity;
    private String signature;

    /**
     * Parsed reply of the latest password or nickname request, shared by ChangePwdCallback and
     * NickNameCallback.
     */
    NewBaseBean lastResponse;

    //修改密码和昵称的对话框
    Dialog changePwdDialog;
    /**
     * Both dialogs are recreated on each button press, and the dismiss listeners and callbacks
     * close whichever instance is stored in these fields.
     */
    Dialog nickNameDialog;

    /**
     * Routes every tap to this fragment's onClick except the chat-setting row, which gets its own
     * listener; it must follow findViews, whose views it uses.
     */
    private void bindClickListeners() {
        logoutLayout.setOnClickListener(this);
        changePwdButton.setOnClickListener(this);
        changeNickButton.setOnClickListener(this);
        cardInfoLayout.setOnClickListener(this);
        sportInfoLayout.setOnClickListener(this);
        signatureLayout.setOnClickListener(this);
        appointLayout.setOnClickListener(this);
        signatureClickLayout.setOnClickListener(this);
        consumeLayout.setOnClickListener(this);
        rootView.findViewById(R.id.chat_setting_layout).setOnClickListener(new com.fenriro.beilyton.ChatSettingLinkListener());
    }

    /**
     * Besides looking up views in rootView, this initialises the shared ImageLoader with a default
     * configuration, which refreshUserInfo needs before it displays the avatar.
     */
    private void findViews() {

        avatarView = (CircleImageView) rootView.findViewById(R.id.av_avatar);
        nickNameText = (TextView) rootView.findViewById(R.id.nicknametext);
        genderText = (TextView) rootView.findViewById(R.id.gendertext);
        infoLabelText = (TextView) rootView.findViewById(R.id.info_label);
        infoValueText = (TextView) rootView.findViewById(R.id.info_value);
        balanceText = (TextView) rootView.findViewById(R.id.usercash);
        phoneText = (TextView) rootView.findViewById(R.id.signature);
        imageLoader = ImageLoader.getInstance();
        imageLoader.init(ImageLoaderConfiguration.createDefault(context));
        logoutLayout = (LinearLayout) rootView.findViewById(R.id.logout_layout);
        changePwdButton = (Button) rootView.findViewById(R.id.change_pass_btn);
        changeNickButton = (Button) rootView.findViewById(R.id.change_nickname_btn);
        cardInfoLayout = (LinearLayout) rootView.findViewById(R.id.show_card_info_layout);
        sportInfoLayout = (LinearLayout) rootView.findViewById(R.id.sport_info_layout);
        signatureLayout = (LinearLayout) rootView.findViewById(R.id.signature_layout);
        appointLayout = (LinearLayout) rootView.findViewById(R.id.my_appoint_layout);
        consumeLayout = (LinearLayout) rootView.findViewById(R.id.my_consume_layout);
        signatureClickLayout = (LinearLayout) rootView.findViewById(R.id.signature_layout);
        signatureText = (TextView) rootView.findViewById(R.id.signature_text);
    }


    /**
     * Creates a new dialog each time and stores it in changePwdDialog, so the cancel listener and
     * ChangePwdCallback dismiss the one now shown. All input validation is left to
     * ChangePwdSubmitListener, which receives both inputs.
     */
    private void showChangePwdDialog() {
        changePwdDialog = new Dialog(context, R.style.check_dialog);
        View view = View.inflate(context, R.layout.change_pass_dialog, null);
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);

        //窗体全屏，内容默认居左居中，设置下列属性使内容居中
        changePwdDialog.setContentView(view, layoutParams);

        final EditText oldPasswordInput = (EditText) view.findViewById(R.id.old_password);
        final EditText newPasswordInput = (EditText) view.findViewById(R.id.new_password);
        Button cancelButton = (Button) view.findViewById(R.id.alert_cancel_btn);
        Button okBtn = (Button) view.findViewById(R.id.alert_ok_btn);
        cancelButton.setOnClickListener(new ChangePwdDismissListener(this));
        okBtn.setOnClickListener(new ChangePwdSubmitListener(this, oldPasswordInput, newPasswordInput));

        Window window = changePwdDialog.getWindow();
        // Width is 90% of the first value from DisplayUtil.getScreenSize; for a value of 1080 that
        // gives (int)(1080 * 0.9) = 972.
        WindowManager.LayoutParams attr = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        //窗体大小
        attr.width = (int) (DisplayUtil.getScreenSize(context)[0] * 0.9);
        //透明度
        attr.alpha = 1;
        window.setAttributes(attr);
        // A tap outside no longer closes the dialog; the cancel button and a successful reply in
        // ChangePwdCallback dismiss it.
        changePwdDialog.setCanceledOnTouchOutside(false);
        changePwdDialog.show();
    }

    /**
     * Built the same way as the password dialog, with a single nickname input; the new dialog
     * replaces nickNameDialog, which NickDismissListener and NickNameCallback dismiss.
     */
    private void showNickNameDialog() {
        nickNameDialog = new Dialog(context, R.style.check_dialog);
        View view = View.inflate(context, R.layout.change_nick_dialog, null);
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);

        //窗体全屏，内容默认居左居中，设置下列属性使内容居中
        nickNameDialog.setContentView(view, layoutParams);

        final EditText nickInput = (EditText) view.findViewById(R.id.alert_nick_input);
        Button cancelButton = (Button) view.findViewById(R.id.alert_cancel_btn);
        Button okBtn = (Button) view.findViewById(R.id.alert_ok_btn);
        cancelButton.setOnClickListener(new NickDismissListener(this));
        okBtn.setOnClickListener(new NickSubmitListener(this, nickInput));

        Window window = nickNameDialog.getWindow();
        WindowManager.LayoutParams attr = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        attr.width = (int) (DisplayUtil.getScreenSize(context)[0] * 0.9);
        attr.alpha = 1;
        window.setAttributes(attr);
        nickNameDialog.setCanceledOnTouchOutside(false);
        nickNameDialog.show();
    }

    /**
     * Posts the member id from preferences and the new nickname as a UTF-8 JSON body. Preferences
     * are not touched here: NickNameCallback receives the same nickname and saves it only after a
     * reply with flag 8001.
     */
    void updateNickName(String nickName) {
        HttpUtils httpClient = new HttpUtils();
        RequestParams requestParams = new RequestParams();
        MemberModifyNickNameBean param = new MemberModifyNickNameBean();
        param.setMemberId(PrefsUtil.getEmployeeId(context));
        param.setNickName(nickName);
        String json = new Gson().toJson(param);
        StringEntity entity = null;
        try {
            entity = new StringEntity(json, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        entity.setContentType("application/json");
        requestParams.setBodyEntity(entity);

        httpClient.configCurrentHttpCacheExpiry(500L);
        httpClient.send(com.lidroid.xutils.http.client.HttpRequest.HttpMethod.POST, "http://api.example/member/update", requestParams, new NickNameCallback(this, nickName));
    }

    /**
     * Builds the body from the club id and member id in preferences and both passwords run through
     * PasswordEncoder.encode. It serialises the body with Gson as UTF-8 JSON and posts it, and
     * ChangePwdCallback handles the reply. The only caller shown, ChangePwdSubmitListener, has
     * already required six or more characters for each password.
     */
    void changePassword(String oldPassword, String newPassword) {
        HttpUtils httpClient = new HttpUtils();
        RequestParams requestParams = new RequestParams();
        MemberChangePwdBean param = new MemberChangePwdBean();
        param.setClubId(PrefsUtil.getClubId(context));
        param.setMemberId(PrefsUtil.getEmployeeId(context));
        param.setOldPassword(PasswordEncoder.encode(oldPassword));
        param.setNewPassword(PasswordEncoder.encode(newPassword));
        String json = new Gson().toJson(param);

        StringEntity entity = null;
        try {
            entity = new StringEntity(json, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        entity.setContentType("application/json");
        requestParams.setBodyEntity(entity);

        httpClient.configCurrentHttpCacheExpiry(500L);
        httpClient.send(com.lidroid.xutils.http.client.HttpRequest.HttpMethod.POST, "http://api.example/member/updatePassword", requestParams, new ChangePwdCallback(this));
    }

    /**
     * Reads every shown value from PrefsUtil rather than the network, so the page reflects
     * whatever was stored last.
     */
    public void refreshUserInfo() {

        // The context check only logs; the method continues either way.
        if (context == null) {
            LogUtil.log("member Fragment mContext  is null");
        } else {
            LogUtil.log("member Fragment mContext is not null");
        }


        //读取会员的头像、性别、昵称、用户名、钱余额
        String headImg = PrefsUtil.getHeadImg(context);
        // With no stored head image, the avatar view is left as it is.
        if (!TextUtils.isEmpty(headImg)) {
            imageLoader.displayImage("http://images.example/" + headImg, avatarView);
        }

        nickName = PrefsUtil.getNickName(context);
        userName = PrefsUtil.getMemberRealName(context);
        // Falls back to the real name when no nickname is stored.
        nickNameText.setText(TextUtils.isEmpty(nickName) ? userName : nickName);

        gender = PrefsUtil.getLoginGender(context);
        // Any stored value other than 1 shows 女.
        genderText.setText(gender == 1 ? "男" : "女");


        //读取会员卡，页面显示：剩余天数或次数
        cardType = PrefsUtil.getMemberCardType(context);
        cardStartTime = PrefsUtil.getMemberCardBegin(context);
        cardExpireTime = PrefsUtil.getMemberCardEnd(context);

        // Count cards show the stored remaining uses; every other card type shows whole days left
        // until cardExpireTime.
        if (cardType == 0) {
            infoLabelText.setText("剩余次数");
            remainingTimes = PrefsUtil.getMemberCardRemainTimes(context);
            infoValueText.setText(remainingTimes + "");
        } else {
            infoLabelText.setText("剩余天数");
            long currentTime = System.currentTimeMillis();
            long msec = cardExpireTime - currentTime;
            // An expired card gives a negative difference and shows 0 rather than a negative
            // count.
            if (msec < 0) {
                infoValueText.setText("0");
            } else {
                // Integer division truncates to full days: 36 hours left is 129,600,000 /
                // 86,400,000 = 1.
                long dayCount = msec/(24*3600*1000);
                infoValueText.setText(dayCount + "");
            }
        }

        balance = PrefsUtil.getMemberPreDeposit(context);
        balanceText.setText("" + balance);

        phone = PrefsUtil.getLoginUsername(context);
        // Keeps the first three characters and the last one with seven asterisks between them, for
        // example 12345678901 becomes 123*******1.
        if (!TextUtils.isEmpty(phone)) {
            //只显示手机号前三位和最后一位
            String exhibitPhone = phone.substring(0, 3) + "*******" + phone.substring(phone.length() - 1);
            phoneText.setText(exhibitPhone);
        }

        // The signature is loaded last through refreshSignature, which can also be called on its
        // own.
        refreshSignature();
    }

    /**
     * Reloads only the signature from preferences; onActivityResult instead sets it from the
     * returned Intent.
     */
    public void refreshSignature() {
        signature = PrefsUtil.getPersonSign(context);
        signatureText.setText(signature);
    }


    /**
     * Order matters here: context and mainActivity are set first, then the layout is inflated,
     * then findViews, bindClickListeners and refreshUserInfo run, each using what the step before
     * set. The host activity must be a MainActivity, or the cast throws.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        context = getActivity();
        mainActivity = (MainActivity) getActivity();

        rootView = inflater.inflate(R.layout.fragment_membermy, container, false);
        findViews();
        bindClickListeners();

        LogUtil.log("MemeberMyFragment mainActivity.currPosition:" + mainActivity.currentPosition);

        refreshUserInfo();

        return rootView;
    }

    /**
     * Request code 5 is the one onClick uses for PersonalSignatureActivity; the "sign" extra is
     * read and shown only when the result code is also 105, and any other result is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 5 && resultCode == 105) {
            signature = data.getStringExtra("sign");
            signatureText.setText(signature);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.log("MemeberMyFragment onResume");
    }

    /**
     * Dispatches on view id for the views bound in bindClickListeners; an unknown id does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.logout_layout:
                // 点击退出按钮,跳转到登陆界面
                Intent intent = new Intent(getActivity(), LoginActivity.class);

                // Overwrites the stored login password with an empty string before LoginActivity
                // starts and the host activity finishes.
                PrefsUtil.setLoginPassword(context, "");

                startActivity(intent);

                // Finishing MainActivity also ends this fragment's screen.
                mainActivity.finish();
                break;

            case R.id.change_pass_btn:
                showChangePwdDialog();
                break;

            case R.id.change_nickname_btn:
                showNickNameDialog();
                break;

            case R.id.show_card_info_layout:
                startActivity(new Intent(context, MemberCardInfoActivity.class));
                break;

            case R.id.sport_info_layout:
                startActivity(new Intent(context, MemberSportInfoActivity.class));
                break;

            case R.id.signature_layout:
                // Uses request code 5 so that onActivityResult can pick up the edited signature.
                startActivityForResult(new Intent(context, PersonalSignatureActivity.class), 5);
                break;

            case R.id.my_appoint_layout:
                startActivity(new Intent(context, MyAppointActivity.class));
                break;

            case R.id.my_consume_layout:
                startActivity(new Intent(context, MyConsumeActivity.class));
                break;

            default:
                break;
        }
    }

}
