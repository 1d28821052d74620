package com.fenriro.beilyton.member;

import android.app.Activity;
import android.content.Intent;

import com.fenriro.beilyton.Phone;
import com.fenriro.beilyton.bean.MemberInfoBean;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.google.gson.JsonObject;

import java.lang.reflect.Method;
import java.util.List;

/** The member screens' tests start from here: member 1 (13800000001, club 1) logged in as the member login saves it. */
final class Member {

	private Member() {
	}

	static Phone login() {
		Phone phone = new Phone();
		MemberInfoBean m = new MemberInfoBean();
		m.setMemberId(1);
		m.setClubId(1);
		m.setClubName("贝乐通健身(总店)");
		m.setEasemobNickName("张三");
		m.setImgUrl("avatar/m1.png");
		PrefsUtil.saveMemberLoginInfo(phone.app(), m);
		return phone;
	}

	/** Opens the screen as the app's own explicit intent would and waits until it is on top. */
	static <T extends Activity> T open(Phone phone, Class<T> screen) {
		phone.start(new Intent(phone.app(), screen));
		return phone.waitFor(screen);
	}

	/** What the replacement server holds in a collection. */
	@SuppressWarnings("unchecked")
	static List<JsonObject> stored(String collection) {
		try {
			Method list = server.Store.class.getDeclaredMethod("list", String.class);
			list.setAccessible(true);
			return (List<JsonObject>) list.invoke(null, collection);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Member 1's calories recorded since this Monday, as the server holds them. */
	static int weekCalories() {
		long monday = java.time.LocalDate.now().with(java.time.DayOfWeek.MONDAY).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
		float sum = 0;
		for (JsonObject r : stored("fitnessRecord")) {
			if (r.get("memberId").getAsInt() == 1 && r.get("createDate").getAsLong() >= monday) {
				sum += r.get("calories").getAsFloat();
			}
		}
		return (int) sum;
	}
}
