/*
 * Main screen after login. It builds a swipeable set of fragments and icon tabs from the saved
 * role name: three pages for the member role string and four for any other role. On a fresh start
 * onCreate creates the fragments and runs a hide-loading task and a version check on a shared
 * thread pool. It then builds the tabs and registers chat, push and broadcast listeners, which
 * onDestroy removes before logging out through MyApplication. unreadLabel shows either the chat
 * SDK's unread total or the new-friends invite counter. For the coach role, onResume may fetch
 * appointment data, and the fee dialog turns saved rates into an amount. Update dialogs lead to a
 * background download and an install that is gated on the package signature.
 */
package com.fenriro.beilyton;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.lidroid.xutils.http.RequestParams;
import com.fenriro.beilyton.bean.CoachServerSalaryBean;
import com.fenriro.beilyton.bean.InviteMessage;
import com.fenriro.beilyton.bean.User;
import com.fenriro.beilyton.dao.InviteMessageDao;
import com.fenriro.beilyton.dao.UserDao;
import com.fenriro.beilyton.dao.UserTempDao;
import com.fenriro.beilyton.memberhome.ManagerHomeFragment;
import com.fenriro.beilyton.memberhome.MemberHomeFragment;
import com.fenriro.beilyton.memberhome.MemberMyFragment;
import com.fenriro.beilyton.memberhome.ProfileFragment;
import com.fenriro.beilyton.memberhome.TaskListFragment;
import com.fenriro.beilyton.im.ConversationFragment;
import com.fenriro.beilyton.utils.DateHelper;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.easemob.chat.EMChat;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMContactManager;
import com.easemob.chat.EMGroupManager;
import com.easemob.chat.EMNotifier;
import com.easemob.util.HanziToPinyin;
import com.igexin.sdk.PushManager;

import cache.CacheUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import moudle.view.NumberProgressBar;
import moudle.view.PagerSliding;

@SuppressLint("NewApi")
public class MainActivity extends FragmentActivity {

	ViewPager viewPager;

	ConversationFragment conversationFragment;
	MemberMyFragment memberMyFragment;

	/**
	 * 会员首页
	 */
	MemberHomeFragment memberHomeFragment;

	/**
	 * 教练首页
	 */
	ManagerHomeFragment coachHomeFragment;

	ProfileFragment coachMyFragment;
	TaskListFragment coachScheduleFragment;

	private PagerSliding tabs;
	private DisplayMetrics displayMetrics;

	String apkUrl = "http://softfile.3g.qq.com:8080/msoft/179/24659/43549/qq_hd_mini_1.4.apk";

	private String updateMessage = "有最新的软件包哦，亲快下载吧~";

	boolean hasUpdate = false;

	/** 安装包已下载的百分比，0 到 100 */
	int downloadProgress;

	CoachServerSalaryBean coachSalary;
	/**
	 * Used as multipliers in showCoachFeeDialog; they hold 0 until something assigns them.
	 */
	int privateLessonCount;
	int groupLessonCount;

	/**
	 * Pages in tab order, rebuilt by initFragments. Their count must match the icon arrays in
	 * initTabs: 3 for members, 4 otherwise.
	 */
	List<Fragment> fragments = new ArrayList<Fragment>();

	Context context;
	private Dialog updateDialog;
	Dialog downloadDialog;
	private Dialog coachFeeDialog;

	/**
	 * Makes onResume skip the coach check on the first resume after creation.
	 */
	private boolean firstResume = true;

	/**
	 * Written as currPosition by both onSaveInstanceState overloads and read back in onCreate.
	 */
	public int currentPosition = 0;
	/**
	 * 未读消息textview
	 */
	private TextView unreadLabel;
	/**
	 * 教练我的
	 */
	private TextView coachTabLabel;

	private NewMessageReceiver newMessageReceiver;
	private GroupChangeEventListener groupChangeEventListener;
	private boolean unreadLoaded = false;
	InviteMessageDao inviteMessageDao;
	UserDao contactDao;
	UserTempDao groupDao;

	/**
	 * 保存提示新消息
	 *
	 * @param msg
	 */
	void notifyNewInvite(InviteMessage msg) {
		// Stores the invite, raises the new-friends unread counter, triggers the SDK's new-message
		// notice, and puts that counter on unreadLabel. The badge then shows the invite count, not
		// the chat total.
		int count = recordInvite(msg);
		EMNotifier.getInstance(getApplicationContext()).notifyOnNewMsg();
		LogUtil.log("notifyNewIviteMessage:" + count);
		updateUnreadLabel(count);
	}

	/**
	 * Empty or null text counts as 0, and "12.5" gives 12.5. Text that Double.parseDouble rejects
	 * throws NumberFormatException to the caller.
	 */
	private double parseAmount(String amount) {
		if (TextUtils.isEmpty(amount)) {
			return 0;
		} else {
			return Double.parseDouble(amount);
		}
	}

	private int recordInvite(InviteMessage msg) {
		inviteMessageDao.saveMessage(msg);
		// The contacts map must hold an item_new_friends entry; otherwise user is null and the
		// next line throws.
		User user = MyApplication.getInstance().getContacts().get("item_new_friends");
		user.setUnreadMsgCount(user.getUnreadMsgCount() + 1); // 未读消息数+1
		return user.getUnreadMsgCount();
	}

	private void initTabs() {
		unreadLabel = (TextView) findViewById(R.id.unread_label);
		displayMetrics = getResources().getDisplayMetrics();
		tabs = (PagerSliding) findViewById(R.id.su_tabs_super);
		coachTabLabel = (TextView) findViewById(R.id.coach_tab_label);
		// Keeps up to three pages on each side alive, so from the first tab all four coach pages
		// stay created.
		viewPager.setOffscreenPageLimit(3);

		viewPager.setAdapter(new MainPagerAdapter(this, getSupportFragmentManager()));
		int[] tabIcons = null;
		int[] tabSelectIcons = null;
		// roleName is read in onCreate before this runs. Member role: home, chat, me. Any other
		// role: home, schedule, chat, me, with the coach tab label shown.
		if (roleName.equals("会员")) {
			LogUtil.log("roleName 会员");
			tabIcons = new int[]{R.drawable.home_tab, R.drawable.im_tab,
					R.drawable.me_tab};
			tabSelectIcons = new int[]{R.drawable.home_tab_sel, R.drawable.im_tab_sel,
					R.drawable.me_tab_sel};
			coachTabLabel.setVisibility(View.GONE);
		} else {
			LogUtil.log("roleName 非会员");
			tabIcons = new int[]{R.drawable.home_tab, R.drawable.schedule_tab,
					R.drawable.im_tab, R.drawable.me_tab};
			tabSelectIcons = new int[]{R.drawable.home_tab_sel, R.drawable.schedule_tab_sel,
					R.drawable.im_tab_sel, R.drawable.me_tab_sel};
			coachTabLabel.setVisibility(View.VISIBLE);
		}
		tabs.setDrawable(tabIcons);
		tabs.setSelectorDrawable(tabSelectIcons);
		tabs.setViewPager(viewPager);
		tabs.setCurrentPage(new MainTabChangeListener(this));
		configTabs();
		// The DAOs are created only at the end of initTabs, so notifyNewInvite needs initTabs to
		// have finished.
		inviteMessageDao = new InviteMessageDao(this);
		contactDao = new UserDao(this);
		groupDao = new UserTempDao(this);
	}

	/**
	 * 推送初始化
	 */
	private void initPush() {
		// 注册im监听
		registerEmListeners();
		// 如果个推功能是开启的，则进行初始化
		if (PrefsUtil.isGeTuiEnabled(context)) {
			// The push SDK starts only when preferences enable it; the receivers are registered
			// either way.
			PushManager.getInstance().initialize(this.getApplicationContext());
		}
		registerReceivers();
	}

	/**
	 * 注册BroadcastReceiver
	 */
	private void registerReceivers() {
		IntentFilter memberEnterFilter = new IntentFilter("com.fenriro.beilyton.member.enter");
		// Priority 3 places these receivers ahead of lower-priority receivers of the same ordered
		// broadcast.
		memberEnterFilter.setPriority(3);
		registerReceiver(memberEnterReceiver, memberEnterFilter);

		IntentFilter memberExitFilter = new IntentFilter("com.fenriro.beilyton.member.exit");
		memberExitFilter.setPriority(3);
		registerReceiver(memberExitReceiver, memberExitFilter);
	}

	/**
	 * 注册im监听
	 */
	private void registerEmListeners() {
		newMessageReceiver = new NewMessageReceiver(this);
		IntentFilter intentFilter = new IntentFilter(EMChatManager.getInstance()
				.getNewMessageBroadcastAction());
		intentFilter.setPriority(3);
		registerReceiver(newMessageReceiver, intentFilter);

		IntentFilter ackMessageIntentFilter = new IntentFilter(
				EMChatManager.getInstance().getAckMessageBroadcastAction());
		ackMessageIntentFilter.setPriority(3);
		registerReceiver(ackReceiver, ackMessageIntentFilter);

		// setContactListener监听联系人的变化等
		EMContactManager.getInstance().setContactListener(
				new ContactEventListener(this));
		// 注册群聊相关的listener
		groupChangeEventListener = new GroupChangeEventListener(this);
		EMGroupManager.getInstance().addGroupChangeListener(
				groupChangeEventListener);
		// 通知sdk，UI 已经初始化完毕，注册了相应的receiver和listener, 可以接受broadcast了
		EMChat.getInstance().setAppInited();
	}

	/**
	 * Reuses any fragment instance already held and creates only the missing ones, then clears and
	 * refills the list, so repeated calls never duplicate pages. conversationFragment is shared by
	 * both layouts, at index 1 for members and index 2 otherwise.
	 */
	private void initFragments() {
		if (roleName.equals("会员")) {
			if (memberHomeFragment == null) {
				memberHomeFragment = new MemberHomeFragment();
				LogUtil.log("memberHomePageFragment is null");
			} else {
				LogUtil.log("memberHomePageFragment is not null");
			}
			if (conversationFragment == null) {
				conversationFragment = new ConversationFragment();
			}
			if (memberMyFragment == null) {
				memberMyFragment = new MemberMyFragment();
				LogUtil.log("memeberMyFragment is null");
			} else {
				LogUtil.log("memeberMyFragment is not null");
			}
			fragments.clear();
			fragments.add(memberHomeFragment);
			fragments.add(conversationFragment);
			fragments.add(memberMyFragment);
		} else {
			if (coachHomeFragment == null) {
				coachHomeFragment = new ManagerHomeFragment();
			}
			if (coachScheduleFragment == null) {
				coachScheduleFragment = new TaskListFragment();
			}
			if (conversationFragment == null) {
				conversationFragment = new ConversationFragment();
			}
			if (coachMyFragment == null) {
				coachMyFragment = new ProfileFragment();
			}
			fragments.clear();
			fragments.add(coachHomeFragment);
			fragments.add(coachScheduleFragment);
			fragments.add(conversationFragment);
			fragments.add(coachMyFragment);
		}
	}

	final void showUpdateDialog() {

		// Download goes to MainDialogConfirmListener and "later" goes to DismissDialogListener,
		// both given this activity; the dialog is kept in updateDialog.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("软件版本更新");
		builder.setMessage(updateMessage);
		builder.setPositiveButton("下载", new MainDialogConfirmListener(this));
		builder.setNegativeButton("以后再说", new DismissDialogListener(this));
		updateDialog = builder.create();
		updateDialog.show();
	}

	private void loadPrivateAppointment() {
		HttpUtils client = new HttpUtils();
		RequestParams params = new RequestParams();
		// Both ids are sent as text query parameters, and CoachSalaryCallback handles the reply.
		String clubId = PrefsUtil.getClubId(context) + "";
		params.addQueryStringParameter("clubId", clubId);
		String employeeId = PrefsUtil.getEmployeeId(context) + "";
		params.addQueryStringParameter("employeeId", employeeId);

		client.send(HttpMethod.GET, "http://api.example/AppCoach/getPrivateAppointment/", params, new CoachSalaryCallback(MainActivity.this));
	}

	final void showCoachFeeDialog() {
		coachFeeDialog = new Dialog(this, R.style.CoachFeeDialog);

		View view = View.inflate(this, R.layout.coach_fee_layout, null);

		WindowManager.LayoutParams params = new WindowManager.LayoutParams(300, 300);
		coachFeeDialog.setContentView(view, params);
		TextView coachFeeText = (TextView) view.findViewById(R.id.coach_fee_text);
		double privateLessonRate = parseAmount(PrefsUtil.getPrivateClassRate(context));
		double baseSalary = parseAmount(PrefsUtil.getBaseIncome(context));
		double perClassFee = parseAmount(PrefsUtil.getClassIncome(context));
		// fee = rate/100 × private price × private count + base + group count × per-class fee.
		// Example: rate 40, price 200, 3 private lessons, base 3000, 5 group lessons at 50 give
		// 240 + 3000 + 250 = 3490.0. Empty preferences add 0.
		double fee = privateLessonRate / 100 * parseAmount(PrefsUtil.getPrivateClassPrice(context)) * privateLessonCount + baseSalary + groupLessonCount * perClassFee;
		coachFeeText.setText(fee + "");

		Window window = coachFeeDialog.getWindow();

		WindowManager.LayoutParams lp = window.getAttributes();
		window.setGravity(Gravity.CENTER);
		lp.width = 600;
		float alpha = 0.7f;
		lp.alpha = alpha;
		// The 0.7 alpha makes the whole dialog window partly transparent.
		window.setAttributes(lp);
		coachFeeDialog.show();
		// Stamping today's date makes checkCoachStatus skip the fetch for the rest of the day.
		PrefsUtil.setSalaryTime(context, DateHelper.getTodayDate());
	}

	final void downloadUpdate() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("软件版本更新");
		View downloadView = LayoutInflater.from(this).inflate(R.layout.download_popup_layout, null);
		// The bar is kept in a field so other code can update it; it starts at 0.
		progressBar = (NumberProgressBar) downloadView.findViewById(R.id.download_progress_bar);
		progressBar.setProgress(0);
		builder.setView(downloadView);
		builder.setNegativeButton("取消", new DismissAndSetFlagListener(this));
		downloadDialog = builder.create();
		downloadDialog.show();
		MyApplication myApplication = (MyApplication) getApplication();
		// Reuses the app-wide pool stored under ThreadPool, or creates and stores a cached pool on
		// first use; onCreate does the same, so whichever runs first creates it.
		ExecutorService executor = (ExecutorService) myApplication.getAttribute("ThreadPool");
		if (executor == null) {
			executor = Executors.newCachedThreadPool();
			myApplication.putAttribute("ThreadPool", executor);
		}
		executor.execute(new ApkDownloadTask(MainActivity.this));
	}

	final void installApk() {
		File apkFile = new File(CacheUtils.cachePath + "app_update.apk");
		// Installs only when the cached app_update.apk exists and passes the signature check;
		// otherwise nothing happens.
		if (apkFile.exists() && isSignedLikeThisApp(apkFile)) {
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setDataAndType(Uri.parse("file://" + apkFile.toString()),
					"application/vnd.android.package-archive");
			startActivity(i);
		}
	}

	/**
	 * Returns true only if the archive parses, carries signatures, has this app's package name,
	 * and its signature array equals the installed one element by element. Any missing data or an
	 * unknown package gives false.
	 */
	private boolean isSignedLikeThisApp(File apkFile) {
		try {
			PackageManager pm = getPackageManager();
			PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
			PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
			if (archive == null || archive.signatures == null || archive.signatures.length == 0
					|| installed.signatures == null) {
				return false;
			}
			return getPackageName().equals(archive.packageName)
					&& Arrays.equals(archive.signatures, installed.signatures);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	private void configTabs() {

		tabs.setShouldExpand(true);
		tabs.setDividerColor(Color.TRANSPARENT);
		// Sizes are converted to whole pixels with the metrics read in initTabs, so displayMetrics
		// must be set before this runs.
		tabs.setUnderlineHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				1, displayMetrics));
		tabs.setIndicatorHeight((int) TypedValue.applyDimension(
				1, 2, displayMetrics));
		tabs.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
				displayMetrics));
		tabs.setIndicatorColor(Color.parseColor("#32B492"));
		tabs.setSelectedTextColor(Color.parseColor("#32B492"));
		tabs.setTabBackground(0);
	}

	/**
	 * Picks a contact's grouping letter from the nick, or from the user name when the nick is
	 * empty. The new-friends entry gets "", a leading digit gives "#", and otherwise the first
	 * character's pinyin initial is upper-cased, falling back to "#" outside a to z. Example: nick
	 * "8ball" gives "#". The chosen text must not be empty.
	 */
	User setHeaderLetter(User user) {
		String username = user.getUsername();
		// 设置昵称首字母
		String header;
		if (!TextUtils.isEmpty(user.getNick())) {
			header = user.getNick();
		} else {
			header = user.getUsername();
		}
		if (username.equals("item_new_friends")) {
			user.setHeader("");
		} else if (Character.isDigit(header.charAt(0))) {
			user.setHeader("#");
		} else {
			user.setHeader(HanziToPinyin.getInstance().get(header.substring(0, 1))
					.get(0).target.substring(0, 1).toUpperCase());
			char initial = user.getHeader().toLowerCase().charAt(0);
			if (initial < 'a' || initial > 'z') {
				user.setHeader("#");
			}
		}
		return user;
	}

	/**
	 * 刷新未读消息数
	 */
	public void updateUnreadLabel(int chatCount) {
		// Zero or a negative count uses INVISIBLE, which hides the badge but keeps its space in
		// the layout.
		if (chatCount > 0) {
			LogUtil.log("updateUnreadLabelcount >0");
			unreadLabel.setText(String.valueOf(chatCount));
			unreadLabel.setVisibility(View.VISIBLE);
		} else {
			LogUtil.log("updateUnreadLabel count <0");
			unreadLabel.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * 教练身份检查
	 */
	protected void checkCoachStatus() {
		String roleName = PrefsUtil.getRoleName(context);
		if ("教练".equals(roleName)) {
			LogUtil.log("coach on Resume ");
			if (PrefsUtil.isSalarySetting(context)) {
				LogUtil.log("coach is set ");
				String salaryTime = PrefsUtil.getSalaryTime(context);
				String todayDate = DateHelper.getTodayDate();
				// salaryTime must be non-null. The fetch runs only for the coach role with salary
				// settings on and a saved date other than today.
				if (!salaryTime.equals(todayDate)) {
					loadPrivateAppointment();
				} else {
					LogUtil.log("coach is outdate  ");
				}
			}
		}
	}

	/**
	 * 刷新未读消息数
	 */
	public void refreshUnreadLabel() {
		LogUtil.log("updateUnreadLabel()");
		int count = getUnreadCount();
		if (count > 0) {
			unreadLabel.setText(String.valueOf(count));
			unreadLabel.setVisibility(View.VISIBLE);
		} else {
			unreadLabel.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * 获取未读消息数
	 *
	 * @return
	 */
	public int getUnreadCount() {
		// Total unread count across all conversations, as reported by the chat SDK.
		int unreadMsgCountTotal = EMChatManager.getInstance().getUnreadMsgsCount();
		return unreadMsgCountTotal;
	}

	NumberProgressBar progressBar;

	String roleName;


	/**
	 * 消息回执receiver
	 */
	private BroadcastReceiver ackReceiver = new MessageAckReceiver(this);

	/**
	 * Both receivers are created during field initialisation with this activity and registered in
	 * registerReceivers.
	 */
	private BroadcastReceiver memberEnterReceiver = new EnterReceiver(this);

	private BroadcastReceiver memberExitReceiver = new ExitReceiver(this);
 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		context = this;
		roleName = PrefsUtil.getRoleName(context);

		viewPager = (ViewPager) findViewById(R.id.pager);
		// Fragments and background tasks are set up only on a fresh start; after recreation only
		// the saved page index is restored.
		if (savedInstanceState == null) {
			initFragments();
			LogUtil.log("savedInstanceState is null");
			// 隐藏加载提示
			MyApplication myApplication = (MyApplication) getApplication();
			ExecutorService executor = (ExecutorService) myApplication.getAttribute("ThreadPool");
			if (executor == null) {
				executor = Executors.newCachedThreadPool();
				myApplication.putAttribute("ThreadPool", executor);
			}
			executor.execute(new HideLoadingTask(this));
			executor.execute(new VersionCheckTask(this));
		} else {
			LogUtil.log("savedInstanceState is not null");
			currentPosition = savedInstanceState.getInt("currPosition");
			LogUtil.log("MainActivity currPosition:" + currentPosition);
			viewPager.setCurrentItem(currentPosition);
		}


		initTabs();
		initPush();
		// A true conflict extra shows a notice that cannot be cancelled, whose only button goes to
		// ConflictLogoutListener.
		if (getIntent().getBooleanExtra("conflict", false)) {
			new AlertDialog.Builder(this).setTitle("下线通知").setMessage("同一帐号已在其他设备登录").setCancelable(false)
					.setPositiveButton("确定", new ConflictLogoutListener(this)).show();
		}
	}

	/**
	 * Main 的 Handler
	 */
	Handler refreshHandler = new VersionCheckHandler(this);
	/**
	 * Both handlers are created during field initialisation, so they exist before the tasks
	 * started in onCreate run.
	 */
	Handler downloadHandler = new ProgressHandler(this);

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Each unregister has its own try, so a receiver that was never registered does not stop
		// the rest; the logout runs last.
		try {
			unregisterReceiver(newMessageReceiver);
		} catch (Exception e) {

		}
		try {
			unregisterReceiver(ackReceiver);
		} catch (Exception e) {

		}
		try {
			unregisterReceiver(memberEnterReceiver);
		} catch (Exception e) {

		}

		try {
			unregisterReceiver(memberExitReceiver);
		} catch (Exception e) {

		}

		if (groupChangeEventListener != null) {
			EMGroupManager.getInstance().removeGroupChangeListener(groupChangeEventListener);
		}

		MyApplication.getInstance().logout();
		LogUtil.log("main activity onDestroy");
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = true;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back sends the whole task to the background instead of finishing, so this activity
			// stays alive; other keys get the default handling.
			moveTaskToBack(true);
		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	@TargetApi(14)
	@Override
	public boolean onMenuOpened(int featureId, Menu menu) {
		if (featureId == Window.FEATURE_ACTION_BAR && menu != null) {
			// Calls the menu's hidden setOptionalIconsVisible through reflection so overflow items
			// show their icons; any failure is ignored and the menu opens as usual.
			if (menu.getClass().getSimpleName().equals("MenuBuilder")) {
				try {
					Method m = menu.getClass().getDeclaredMethod("setOptionalIconsVisible", Boolean.TYPE);
					m.setAccessible(true);
					m.invoke(menu, true);
				} catch (Exception e) {
				}
			}
		}
		return super.onMenuOpened(featureId, menu);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Skipped once so the coach check runs only on later returns to this screen.
		if (firstResume) {
			firstResume = false;
		} else {
			checkCoachStatus();
		}
		if (!unreadLoaded) {
			// Refreshes the badge from the chat total and tells the SDK that the activity is in
			// front.
			refreshUnreadLabel();
			EMChatManager.getInstance().activityResumed();
		}
	}
	

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("currPosition", currentPosition);
	}

	@Override
   	public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
		super.onSaveInstanceState(outState, outPersistentState);
		LogUtil.log("onSaveInstanceState:" + currentPosition);
		// Both overloads store the same key, so the restore in onCreate works whichever one the
		// system calls.
		outState.putInt("currPosition", currentPosition);
	}
 
}
