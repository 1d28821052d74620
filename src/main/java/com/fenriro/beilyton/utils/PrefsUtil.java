/*
 * Keeps login, member card and coach salary data in private SharedPreferences files: "login_info",
 * "member_card_info", and one "coach_salary_info" file per employee id. The save methods fill
 * these from beans, and the getters read them back with defaults of "", 0, 0f or false. Every
 * write uses commit, which writes synchronously on the calling thread. The salary file name is
 * built from employee_id in login_info, so salary values are tied to the last saved login; before
 * any login the id reads 0 and the file is "coach_salary_info0".
 */
package com.fenriro.beilyton.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenriro.beilyton.bean.CoachSalaryBean;
import com.fenriro.beilyton.bean.LoginBean;
import com.fenriro.beilyton.bean.MemberHomePageBean;
import com.fenriro.beilyton.bean.MemberInfoBean;

/**
 * 配置项工具类
 * 
 */
public class PrefsUtil {

	/**
	 * 保存登录的用户信息
	 * 
	 * @param ctx
	 * @param loginBean
	 */
	public static void saveLoginInfo(Context ctx, LoginBean loginBean) {
		// A staff login overwrites these seven keys; keys it does not write, such as
		// login_member_club or login_gender from an earlier member login, keep their old values.
		SharedPreferences sp = ctx.getSharedPreferences("login_info", Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = sp.edit();

		// A null bean writes nothing.
		if (loginBean != null) {
			// The key name "clud_id" must match the one getClubId reads.
			edit.putInt("clud_id", loginBean.getClubId());
			edit.putInt("employee_id", loginBean.getEmployeeId());
			edit.putString("head_img", loginBean.getImgUrl());
			edit.putString("nick_name", loginBean.getNickName());
			edit.putInt("role_id", loginBean.getRoleId());
			edit.putString("role_name", loginBean.getRoleName());
			edit.putInt("today_task", loginBean.getTodayTaskTotal());
			edit.commit();
		}
	}

	/**
	 * 保存登录的用户信息
	 *
	 * @param ctx
	 * @param loginBean
	 */
	public static void saveMemberLoginInfo(Context ctx, MemberInfoBean loginBean) {
		// A member login reuses the staff keys, so the same getters serve both roles.
		SharedPreferences sp = ctx.getSharedPreferences("login_info", Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = sp.edit();

		if (loginBean != null) {
			edit.putInt("clud_id", loginBean.getClubId());
			// The member id goes into the employee_id slot, which getMemberId reads back.
			edit.putInt("employee_id", loginBean.getMemberId());
			edit.putString("head_img", loginBean.getImgUrl());
			edit.putString("nick_name", loginBean.getEasemobNickName());
			// Members get fixed values: role 0, role name "会员" and no tasks.
			edit.putInt("role_id", 0);
			edit.putString("role_name", "会员");
			edit.putInt("today_task", 0);
			// Gender starts as 1 and is replaced when saveMemberCardInfo runs.
			edit.putInt("login_gender", 1);
			edit.putString("login_member_club", loginBean.getClubName());
			edit.commit();
		}
	}

	public static void saveMemberCardInfo(Context ctx, MemberHomePageBean homePageBean) {
		// The card file is not keyed by member, so each save overwrites the previous member's
		// card.
		SharedPreferences sp = ctx.getSharedPreferences("member_card_info", Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = sp.edit();

		if (homePageBean != null) {
			edit.putString("member_real_name", homePageBean.getRealName());
			// The card balance is stored as a float and read by getMemberPreDeposit.
			edit.putFloat("member_pre_deposit", homePageBean.getCardBalance());
			edit.putString("member_card_num", homePageBean.getCardNumber());
			edit.putInt("member_card_type", homePageBean.getCardfunctionType());
			edit.putString("member_card_type_name",
					homePageBean.getCardTypeName());
			// Start and end dates are stored as longs; getMemberCardBegin and getMemberCardEnd
			// give 0 when unset.
			edit.putLong("member_card_begin", homePageBean.getCardStartDate());
			edit.putLong("member_card_end", homePageBean.getCardEndDate());
			edit.putInt("member_card_remain_times", homePageBean.getRemainderTimes());
			edit.putLong("member_card_login_in_time",
					homePageBean.getLastEntranceTime());
			edit.putLong("member_card_login_out_time",
					homePageBean.getLastDepartureTime());
			edit.commit();
			// Gender goes to login_info in a separate commit and is read by getLoginGender.
			ctx.getSharedPreferences("login_info", Context.MODE_PRIVATE).edit().putInt("login_gender", homePageBean.getGender()).commit();
		}
	}

	/**
	 * 保存教练工资基础项，包括上课单价、上课提成比例、基础收入和上课收入
	 * 
	 * @param ctx
	 * @param saralyBean
	 */
	public static void saveCoachSalary(Context ctx, CoachSalaryBean saralyBean) {
		// The id is read at call time, so after another employee logs in, a different salary file
		// is written.
		String empId = "" + getEmployeeId(ctx);
		// For example, employee 42 uses the file "coach_salary_info42".
		SharedPreferences sp = ctx.getSharedPreferences("coach_salary_info" + empId, Context.MODE_PRIVATE);

		SharedPreferences.Editor edit = sp.edit();
		if (saralyBean != null) {
			// Numbers are stored in their string form, so the salary getters below return strings.
			edit.putString("private_class_price",
					saralyBean.getPrivateClassPrice() + "");
			edit.putString("private_class_rate",
					saralyBean.getPrivateClassRate() + "");
			edit.putString("base_income", saralyBean.getBaseIncome() + "");
			edit.putString("class_income", saralyBean.getClassIncome() + "");
			edit.commit();
		}

	}

	public static void putString(Context ctx, String spName, String key, String value) {
		// The boolean result of commit is not passed back to the caller.
		ctx.getSharedPreferences(spName, Context.MODE_PRIVATE).edit().putString(key, value).commit();
	}

	public static void putLong(Context ctx, String spName, String key, long value) {
		ctx.getSharedPreferences(spName, Context.MODE_PRIVATE).edit().putLong(key, value).commit();
	}

	public static void putBoolean(Context ctx, String spName, String key, boolean value) {
		ctx.getSharedPreferences(spName, Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
	}

	public static String getString(Context ctx, String spName, String key) {
		return ctx.getSharedPreferences(spName, Context.MODE_PRIVATE).getString(key, "");
	}

	public static long getLong(Context ctx, String spName, String key) {
		return ctx.getSharedPreferences(spName, Context.MODE_PRIVATE).getLong(key, 0);
	}

	public static float getFloat(Context ctx, String spName, String key) {
		return ctx.getSharedPreferences(spName, Context.MODE_PRIVATE).getFloat(key, 0);
	}

	public static int getInt(Context ctx, String spName, String key) {
		return ctx.getSharedPreferences(spName, Context.MODE_PRIVATE).getInt(key, 0);
	}

	public static boolean getBoolean(Context ctx, String spName, String key) {
		return ctx.getSharedPreferences(spName, Context.MODE_PRIVATE).getBoolean(key, false);
	}

	/**
	 * Same as getBoolean, except that a missing key reads as true.
	 */
	public static boolean getBooleanDefaultTrue(Context ctx, String spName, String key) {
		return ctx.getSharedPreferences(spName, Context.MODE_PRIVATE).getBoolean(key, true);
	}

	/**
	 * Gives 0 when no login has been saved.
	 */
	public static int getClubId(Context ctx) {
		return getInt(ctx, "login_info", "clud_id");
	}

	public static int getEmployeeId(Context ctx) {
		return getInt(ctx, "login_info", "employee_id");
	}

	/**
	 * 会员登录后 employee_id 里存的就是 memberId。
	 */
	public static int getMemberId(Context ctx) {
		// Meaningful only after saveMemberLoginInfo, which stores the member id under employee_id.
		return getEmployeeId(ctx);
	}

	/**
	 * Holds the staff role from saveLoginInfo; a member login stores 0.
	 */
	public static int getRoleId(Context ctx) {
		return getInt(ctx, "login_info", "role_id");
	}

	public static String getPrivateClassPrice(Context ctx) {
		String empId = "" + getEmployeeId(ctx);
		return getString(ctx, "coach_salary_info" + empId,
				"private_class_price");

	}

	public static String getClassIncome(Context ctx) {
		String empId = "" + getEmployeeId(ctx);
		return getString(ctx, "coach_salary_info" + empId,
				"class_income");

	}

	public static String getBaseIncome(Context ctx) {
		String empId = "" + getEmployeeId(ctx);
		return getString(ctx, "coach_salary_info" + empId,
				"base_income");

	}

	public static String getPrivateClassRate(Context ctx) {
		String empId = "" + getEmployeeId(ctx);
		return getString(ctx, "coach_salary_info" + empId,
				"private_class_rate");
	}

	public static boolean isSalarySetting(Context ctx) {
		// False until setSalarySetting has run for the current employee.
		String empId = "" + getEmployeeId(ctx);
		return getBoolean(ctx, "coach_salary_info" + empId,
				"salary_setting");
	}

	public static void setSalarySetting(Context ctx) {
		String empId = "" + getEmployeeId(ctx);
		putBoolean(ctx, "coach_salary_info" + empId,
				"salary_setting", true);
	}

	public static String getSalaryTime(Context ctx) {
		String empId = "" + getEmployeeId(ctx);
		return getString(ctx, "coach_salary_info" + empId,
				"salary_time");
	}

	/**
	 * 获取登录用户的头像
	 * 
	 * @param ctx
	 * @return
	 */
	public static String getHeadImg(Context ctx) {
		// Holds the image URL from whichever login, staff or member, was saved last.
		return getString(ctx, "login_info", "head_img");
	}

	public static String getLoginMemberClub(Context ctx) {
		return getString(ctx, "login_info", "login_member_club");
	}

	/**
	 * 获取当前登录用户的真实姓名
	 * @param ctx
	 * @return
	 */
	public static String getMemberRealName(Context ctx) {
		return getString(ctx, "member_card_info",
				"member_real_name");
	}

	public static long getMemberCardLoginInTime(Context ctx) {
		return getLong(ctx, "member_card_info", "member_card_login_in_time");
	}

	public static long getMemberCardLoginOutTime(Context ctx) {
		return getLong(ctx, "member_card_info", "member_card_login_out_time");
	}

	public static void setMemberCardLoginInTime(Context ctx, long value) {
		String empId = "" + getEmployeeId(ctx);
		// member_card_info is shared rather than per employee, so these times belong to whoever
		// saved the card last.
		putLong(ctx, "member_card_info",
				"member_card_login_in_time", value);
	}

	public static void setMemberCardLoginOutTime(Context ctx, long value) {
		String empId = "" + getEmployeeId(ctx);
		putLong(ctx, "member_card_info",
				"member_card_login_out_time", value);
	}

	public static float getMemberPreDeposit(Context ctx) {
		return getFloat(ctx, "member_card_info",
				"member_pre_deposit");
	}

	public static String getMemberCardNum(Context ctx) {
		return getString(ctx, "member_card_info",
				"member_card_num");
	}

	public static int getMemberCardType(Context ctx) {
		return getInt(ctx, "member_card_info",
				"member_card_type");
	}

	public static String getMemberCardTypeName(Context ctx) {
		return getString(ctx, "member_card_info",
				"member_card_type_name");
	}

	public static long getMemberCardBegin(Context ctx) {
		return getLong(ctx, "member_card_info",
				"member_card_begin");
	}

	public static long getMemberCardEnd(Context ctx) {
		return getLong(ctx, "member_card_info",
				"member_card_end");
	}

	public static int getMemberCardRemainTimes(Context ctx) {
		return getInt(ctx, "member_card_info",
				"member_card_remain_times");
	}

    public static int getLoginGender(Context ctx) {
        // Reads 1 after a member login until saveMemberCardInfo writes the real gender, and 0 if
        // never set.
        return getInt(ctx, "login_info", "login_gender");
    }

	public static String getRoleName(Context ctx) {
		return getString(ctx, "login_info", "role_name");
	}

    public static String getNickName(Context ctx) {
        return getString(ctx, "login_info", "nick_name");
    }

    public static void setNickName(Context ctx, String nickName) {
        // Overwrites only the nickname; other login keys are untouched.
        putString(ctx, "login_info", "nick_name", nickName);
    }


	/**
	 * 设置个性签名
	 *
	 * @param ctx
	 * @return
	 */
	public static String setPersonSign(Context ctx,String personSign) {
		// Returns the signature it was given, after committing it.
		SharedPreferences sp = ctx.getSharedPreferences("login_info", Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = sp.edit();
		edit.putString("person_sign",personSign);
		edit.commit();
		return personSign;
	}


	/**
	 * 获取个性签名
	 * 
	 * @param ctx
	 * @return
	 */
	public static String getPersonSign(Context ctx) {
		return getString(ctx, "login_info", "person_sign");
	}
	/**
	 * 设置登录的用户名密码
	 * 
	 * @param ctx
	 * @return
	 */
	public static void setLoginUsername(Context ctx,String username) {
		SharedPreferences sp = ctx.getSharedPreferences("login_info", Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = sp.edit();
		edit.putString("login_username",username);
		edit.commit();
	}
	public static void setLoginPassword(Context ctx,String password) {
		SharedPreferences sp = ctx.getSharedPreferences("login_info", Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = sp.edit();
		edit.putString("login_password",password);
		edit.commit();
	}
	/**
	 * 获取登录的用户名密码
	 * 
	 * @param ctx
	 * @return
	 */
	public static String getLoginUsername(Context ctx) {
		return getString(ctx, "login_info","login_username");
	}
	public static String getLoginPassword(Context ctx) {
		return getString(ctx, "login_info","login_password");
	}
	/**
	 * Pairs with getSalaryTime; both use the current employee's salary file.
	 */
	public static void setSalaryTime(Context ctx, String salaryTime) {
		String empId = "" + getEmployeeId(ctx);
		putString(ctx, "coach_salary_info" + empId,
				"salary_time", salaryTime);
	}


	public static void setGeTuiFlag(Context ctx, boolean geTuiFlag) {
		SharedPreferences sp = ctx.getSharedPreferences("login_info", Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = sp.edit();
		edit.putBoolean("ge_tui_flag",geTuiFlag);
		edit.commit();
	}
	public static boolean isGeTuiEnabled(Context ctx) {
		// Defaults to true, so the flag reads as enabled until setGeTuiFlag(false) is called.
		return getBooleanDefaultTrue(ctx, "login_info", "ge_tui_flag");
	}
}
