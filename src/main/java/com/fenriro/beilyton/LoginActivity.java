/*
 * Signs a user in, either from the form or from saved credentials. login picks the source, shows a
 * progress dialog, then sends names that PhoneValidator accepts as phone numbers to the member
 * endpoint and all others to the employee endpoint. Both requests post the same JSON body of user
 * name and password, and callback objects that receive this activity handle the replies. onCreate
 * starts an automatic login when a saved name and a saved password both exist, and onResume
 * refills the name and avatar from preferences. loginIm and downloadAvatar are not called within
 * this class.
 */
package com.fenriro.beilyton;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.lidroid.xutils.http.RequestParams;
import com.fenriro.beilyton.bean.EmployeeLoginResultBean;
import com.fenriro.beilyton.bean.LoginBean;
import com.fenriro.beilyton.bean.MemberInfoBean;
import com.fenriro.beilyton.bean.MemberLoginBean;
import com.fenriro.beilyton.bean.MemberLoginResultBean;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.PasswordEncoder;
import com.fenriro.beilyton.utils.PhoneValidator;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.fenriro.beilyton.utils.ToastUtils;
import com.fenriro.beilyton.view.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.easemob.chat.EMChatManager;
import com.google.gson.Gson;

import cache.CacheUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.List;

import moudle.view.NoteEditor;

import org.apache.http.entity.StringEntity;

public class LoginActivity extends Activity implements View.OnClickListener 
{
	  
	private EditText userNameInput, passwordInput;
	private CircleImageView avatarView;
	private Button loginButton;
	private ImageLoader imageLoader;// 初始化ImageLoader
	
	Context context;
	String userName;
 
	MemberLoginResultBean memberLoginResult;
	EmployeeLoginResultBean employeeLoginResult;

	List<MemberInfoBean> memberInfos;
	MemberInfoBean memberInfo;

	LoginBean loginBean;

	ProgressDialog progressDialog;
	private boolean pendingLogin = false;
	
	/**
	 * Holds the encoded password in mode 1, or the saved value unchanged in mode 0; the saved
	 * value is not encoded a second time.
	 */
	private String password;
	
	/**
	 * Mode 1 trims both form fields, stops with a toast if either is empty, and encodes the
	 * password. Mode 0 reads name and password from preferences. With any other mode the fields
	 * keep their earlier values.
	 */
	private void login(int loginModel) {

		if (loginModel == 1) { 
			userName = userNameInput.getText().toString().trim();
			String plainPassword = passwordInput.getText().toString().trim();
			if (TextUtils.isEmpty(userName)) {
				ToastUtils.showToast(context, "用户名不能为空!");
				return;
			}
			if (TextUtils.isEmpty(plainPassword)) {
				ToastUtils.showToast(context, "密码不能为空!");
				return;
			}
			password = PasswordEncoder.encode(plainPassword);
		} else if (loginModel == 0) {
			userName = PrefsUtil.getLoginUsername(context);
			password = PrefsUtil.getLoginPassword(context);
		}
		// The dialog is created only after validation passes, so an empty field returns without
		// showing it; touching outside does not cancel it.
		progressDialog = new ProgressDialog(this); 
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setMessage("正在登陆...");
		progressDialog.show();

		// Chooses the endpoint from the shape of the name alone: a name that passes the phone
		// check goes to loginMember, any other name goes to loginEmployee.
		if (PhoneValidator.isPhoneNumber(userName)) {
			loginMember(userName, password);
		} else {
			loginEmployee(userName, password);
		}
	}

	private void bindListeners() {
		loginButton.setOnClickListener(this);
	}

	/**
	 * 会员登陆
	 *
	 * @param userName
	 * @param password
	 */
	private void loginMember(String userName, String password) {
		HttpUtils asyncHttpClient = new HttpUtils();
		RequestParams params = new RequestParams();
		// The body is the Gson JSON of the name and the already encoded password, sent as UTF-8
		// with an application/json content type.
		MemberLoginBean loginBean = new MemberLoginBean();
		loginBean.setUserName(userName);
		loginBean.setPassword(password);
		Gson json = new Gson();
		String loginString = json.toJson(loginBean);
		StringEntity strEntity = null;
		try {
			strEntity = new StringEntity(loginString, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		strEntity.setContentType("application/json");
		params.setBodyEntity(strEntity);
		// A new client is made on every call, so this cache expiry applies to this request only.
		asyncHttpClient.configCurrentHttpCacheExpiry(500L);
		// The callback receives the encoded password, not the text the user typed.
		asyncHttpClient.send(HttpMethod.POST, "http://api.example/login/memberLogin", params,
				new MemberLoginCallback(LoginActivity.this, password));
	}

	private void initViews() {
		userNameInput = (EditText) findViewById(R.id.user_name_input);
		passwordInput = (EditText) findViewById(R.id.password_input);
		avatarView = (CircleImageView) findViewById(R.id.login_avatar_view);
		loginButton = (Button) findViewById(R.id.login_btn);
		
		// The forget-password row is a NoteEditor; its clicks go to onClick just like the login
		// button's.
		NoteEditor forgetPasswordItem=(NoteEditor) findViewById(R.id.login_forget_password_item);
		forgetPasswordItem.setOnClickListener(this);
	}

	protected void downloadAvatar() {
		// Reads the path saved under login_info/head_img and downloads the image to headImg.jpg in
		// the cache folder. mkdir creates only the last folder level, and cachePath must end with
		// a separator for the file to land inside it.
		String headImgUrl = PrefsUtil.getString(context, "login_info", "head_img");
		File folder = new File(CacheUtils.cachePath);
		if (!folder.exists()) {
			folder.mkdir();
		}
		File file = new File(CacheUtils.cachePath + "headImg.jpg");
		HttpUtils httpClient = new HttpUtils();
		String serverPath = "http://images.example//" + headImgUrl;
		LogUtil.log("serverPath:"+serverPath);
		// HeadImgCallback, given this activity, handles the download result.
		httpClient.download(serverPath, file.getAbsolutePath(), new HeadImgCallback(this));
	}

	/**
	 * 教练登陆
	 */
	public void loginEmployee(String userName, String password) {
		// Builds the same JSON body as loginMember; it differs only in the endpoint and in also
		// passing the user name to its callback.
		HttpUtils client = new HttpUtils();
		RequestParams params = new RequestParams();
		MemberLoginBean loginBean = new MemberLoginBean();
		loginBean.setUserName(userName);
		loginBean.setPassword(password);
		Gson json = new Gson();
		String loginString = json.toJson(loginBean);
		StringEntity strEntity = null;
		try {
			strEntity = new StringEntity(loginString, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		strEntity.setContentType("application/json");
		params.setBodyEntity(strEntity);
		client.configCurrentHttpCacheExpiry(500L);
		client.send(HttpMethod.POST, "http://api.example/login/employeeLogin", params,
				new EmployeeLoginCallback(LoginActivity.this, userName, password));
	}
 
	protected void loginIm(String userName, boolean isMember) {
		// Signs in to the chat service with the user name as the account and the encoded user name
		// as the password, so this password comes from the name, not from the typed one.
		EMChatManager.getInstance().login(userName, PasswordEncoder.encode(userName), new ImLoginCallback(LoginActivity.this, userName, isMember));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.login_forget_password_item:
			// Opening the reset screen finishes this one, and the slide animation is set right
			// after the new activity starts.
			startActivity(new Intent(LoginActivity.this, ForgetPasswordActivity.class));
			finish();
			overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
			break;
		case R.id.login_btn:
			login(1);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
 		// Must come before the content view is set.
 		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		context = this;
		
		// The loader must be initialised here, before onResume calls displayImage.
		imageLoader = ImageLoader.getInstance();
		imageLoader.init(ImageLoaderConfiguration.createDefault(context));
		
		setContentView(R.layout.activity_login);
		initViews();
		bindListeners();
		
		// The saved name is shown in the field but the password field stays empty, because mode 0
		// reads the stored password directly.
		if (!TextUtils.isEmpty(PrefsUtil.getLoginUsername(context))
				&& !TextUtils.isEmpty(PrefsUtil.getLoginPassword(context))) {
			userNameInput.setText(PrefsUtil.getLoginUsername(context));
			login(0);
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every return to the screen, so a saved name replaces the field text; when no
		// name is saved, whatever the user typed stays.
		String username = PrefsUtil.getLoginUsername(context);
		if (!TextUtils.isEmpty(username)) {
			userNameInput.setText(username);
		}
		String headImg = PrefsUtil.getHeadImg(context);
		LogUtil.log("MyFragment :" + headImg);
		// With no saved path, avatarView keeps its current image; otherwise the path is appended
		// to the image host.
		if (!TextUtils.isEmpty(headImg)) {
			imageLoader.displayImage("http://images.example/" + headImg, avatarView);
		}
	}
}
