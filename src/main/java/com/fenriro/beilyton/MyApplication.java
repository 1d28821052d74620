/*
 * Holds process-wide session state and sets up the chat SDK once per app process. onCreate
 * resolves the current process name and, only when it is found, publishes appContext and instance,
 * configures chat notifications from ChatSettingPrefs, and registers the connection,
 * notification-click and incoming voice call handlers. Username and password are written through
 * to the default shared preferences, contacts are loaded lazily from UserDao, and a list of open
 * activities lets callers finish them together. logout undoes the chat login and clears the stored
 * password and cached contacts.
 */
package com.fenriro.beilyton;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Process;
import android.preference.PreferenceManager;

import com.fenriro.beilyton.bean.MemberClubActivityBean;
import com.fenriro.beilyton.bean.MemberInfoBean;
import com.fenriro.beilyton.bean.User;
import com.fenriro.beilyton.dao.ImDatabaseHelper;
import com.fenriro.beilyton.dao.UserDao;
import com.fenriro.beilyton.receiver.VoiceCallReceiver;
import com.fenriro.beilyton.utils.ChatSettingPrefs;
import com.fenriro.beilyton.utils.LogUtil;
import com.easemob.chat.EMChat;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMChatOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MyApplication extends Application {
	private String clubId;
	private int teamId;
	private int roleId;
	private List<MemberInfoBean> memberInfos;
	/**
	 * Set in onCreate only after the process name check passes, so static callers see null before
	 * that point or when the check fails.
	 */
	public static Context appContext;
	private List<MemberClubActivityBean> clubActivities;
	private static MyApplication instance;

	private String username;
	private String password;
	private int storeId;
	private int unreadCount;
	private int userType;
	private Map<String,User> contacts;

	public static String loginName = "";
	public final String usernameKey = "username";

	public static MyApplication getInstance() {
		return instance;
	}

	/**
	 * Walks the running processes looking for the given pid. The getApplicationInfo and
	 * getApplicationLabel results are not used, but an entry that throws there is skipped and the
	 * loop goes on. Returns null when no entry matches.
	 */
	private String getProcessName(int pid) {
		ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> pids = activityManager.getRunningAppProcesses();
		Iterator<ActivityManager.RunningAppProcessInfo> iterator = pids.iterator();
		PackageManager pm = getPackageManager();
		ActivityManager.RunningAppProcessInfo processInfo = null;
		String processName = "";
		while(iterator.hasNext()){
			processInfo = iterator.next();
			try {
				if(processInfo.pid == pid){
					ApplicationInfo applicationInfo = pm.getApplicationInfo(processInfo.processName, PackageManager.GET_META_DATA);
					pm.getApplicationLabel(applicationInfo);
					processName = processInfo.processName;
					return processName;
				}
			} catch (Exception e) {
				// 无法解析的进程跳过，继续查找
			}
		}
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		String processName = getProcessName(Process.myPid());
		// Without a process name, setup stops here: appContext, instance and the chat SDK stay
		// unset for this process, and getInstance returns null.
		if (processName == null || processName.equals("")) {
			return;
		}
		appContext = this;
		instance = this;
		EMChat.getInstance().init(appContext);
		EMChat.getInstance().setDebugMode(true);
		LogUtil.log("ini EMChat");

		EMChatOptions options = EMChatManager.getInstance().getChatOptions();
		options.setUseRoster(true);
		options.setAcceptInvitationAlways(false);

		options.setNotifyBySoundAndVibrate(ChatSettingPrefs.getInstance(appContext).isNotificationEnabled());
		options.setNoticeBySound(ChatSettingPrefs.getInstance(appContext).isSoundEnabled());
		options.setNoticedByVibrate(ChatSettingPrefs.getInstance(appContext).isVibrateEnabled());
		options.setUseSpeaker(ChatSettingPrefs.getInstance(appContext).isSpeakerEnabled());

		options.setOnNotificationClickListener(new NotificationClickHandler(this));

		EMChatManager.getInstance().addConnectionListener(
				new ChatConnectionListener(this));

		//注册一个接收语音来电的BroadcastReceiver
		IntentFilter intentFilter= new IntentFilter(EMChatManager.getInstance().getIncomingVoiceCallBroadcastAction());
		// Registered on the application, so the receiver stays active for the life of the process
		// unless it is unregistered.
		registerReceiver(new VoiceCallReceiver(), intentFilter);

	}

	/**
	 * A free-form key/value store shared across screens; getAttribute returns null for an unknown
	 * key.
	 */
	private Map<String, Object> attributes = new HashMap<String, Object>();

	public Object getAttribute(String key) {
		Object obj = attributes.get(key);
		return obj;
	}

	public void putAttribute(String key, Object obj) {
		attributes.put(key, obj);
	}

	// 用来监听页面finish
	private List<Activity> openActivities;
	/**
	 * The list is created on first use, and an activity that is already present is not added
	 * twice.
	 */
	public void registerActivity(Activity activity) {
		if (openActivities == null) {
			openActivities = new ArrayList<Activity>();
		}
		if (!openActivities.contains(activity)) {
			openActivities.add(activity);
		}
	}


	public void setUsername(String username){
		if(username!=null){
			// The field changes only after the preference write commits, which keeps memory and
			// storage in step. A null name is ignored.
			if(PreferenceManager.getDefaultSharedPreferences(appContext).edit().putString(usernameKey, username).commit()){
				this.username=username;
			}
		}
	}

	public void setPassword(String password){
		// Unlike setUsername, this passes null on to the preferences; logout makes this call with
		// null.
		if(PreferenceManager.getDefaultSharedPreferences(appContext).edit().putString("pwd", password).commit()){
			this.password=password;
		}
	}

	public void setRoleId(int roleId){
		this.roleId = roleId;
	}
	public int getRoleId(){
		return this.roleId;
	}
	public void setClubId(String clubId){
		this.clubId = clubId;
	}
	public String getClubId(){
		return this.clubId;
	}
	public void setTeamId(int teamId){
		this.teamId = teamId;
	}
	public int getTeamId(){
		return this.teamId;
	}
	public void setMemberInfos(List<MemberInfoBean> memberInfos){
		this.memberInfos = memberInfos;
	}
	public List<MemberInfoBean> getMemberInfos(){
		return this.memberInfos;
	}

	public void setClubActivities(List<MemberClubActivityBean> clubActivities){
		this.clubActivities = clubActivities;
	}
	public List<MemberClubActivityBean> getClubActivities(){
		return this.clubActivities;
	}

	public void setStoreId(int storeId){
		this.storeId = storeId;
	}
	public int getStoreId(){
		return this.storeId;
	}

	public int getUnreadCount() {
		return unreadCount;
	}
	public void setUnreadCount(int unreadCount) {
		this.unreadCount = unreadCount;
	}

	public int getUserType() {
		return userType;
	}
	public void setUserType(int userType) {
		this.userType = userType;
	}

	/**
	 * Finishes every registered activity but leaves them all in the list; removeActivity is what
	 * takes one out.
	 */
	public void finishAll() {
		if (openActivities != null) {
			for (Activity activity : openActivities) {
				if (activity != null)
					activity.finish();
			}
		}
	}

	public void finishAllActivities() {
		finishAll();
	}

	public void removeActivity(Activity activity) {
		if (openActivities != null) {
			openActivities.remove(activity);
		}
	}

	public String getUsername(){
		if(username == null){
			// Read lazily from the same preference key that setUsername writes, so the name
			// survives a restart.
			username = PreferenceManager.getDefaultSharedPreferences(appContext).getString(usernameKey, null);
		}
		return username;
	}

	/**
	 * The steps run in order: chat logout, then the chat database is closed, then the stored
	 * password and cached contacts are cleared. Clearing contacts makes the next getContacts
	 * reload them from UserDao.
	 */
	public void logout(){
		EMChatManager.getInstance().logout();
		ImDatabaseHelper.getInstance(appContext).closeDatabase();
		setPassword(null);
		setContacts(null);

	}

	public Map<String,User> getContacts() {
		// Loads only when a username is known and nothing is cached. With no username it returns
		// whatever is cached, which may be null.
		if (getUsername()!=null && contacts == null) {
			UserDao dao = new UserDao(appContext);
			contacts = dao.getUserMap();
			LogUtil.log("Application:contactList size:"+contacts.size());
		}
		return contacts;
	}

	public void setContacts(Map<String,User> contactList) {
		this.contacts = contactList;
	}
}
