package com.fenriro.beilyton.member;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.fenriro.beilyton.Phone;
import com.fenriro.beilyton.bean.MemberInfoBean;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.google.gson.JsonObject;

import java.util.ArrayList;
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

	/** The views with this id name on screen. */
	static List<View> all(Phone phone, String idName) {
		List<View> out = new ArrayList<View>();
		int id = phone.app().getResources().getIdentifier(idName, "id", phone.app().getPackageName());
		for (View w : phone.windows()) {
			collect(w, id, out);
		}
		return out;
	}

	private static void collect(View v, int id, List<View> out) {
		if (v.getId() == id) {
			out.add(v);
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				collect(((ViewGroup) v).getChildAt(i), id, out);
			}
		}
	}

	/** Opens the screen as the app's own explicit intent would and waits until it is on top. */
	static <T extends Activity> T open(Phone phone, Class<T> screen) {
		phone.start(new Intent(phone.app(), screen));
		return phone.waitFor(screen);
	}

	/** What the replacement server holds in a collection. */
	static List<JsonObject> stored(String collection) {
		return server.Stored.list(collection);
	}

	/** Member 1's calories recorded since this Monday, as the server holds them. */
	static int weekCalories() {
		return weekCalories(1);
	}

	static int weekCalories(int memberId) {
		long monday = java.time.LocalDate.now().with(java.time.DayOfWeek.MONDAY).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
		float sum = 0;
		for (JsonObject r : stored("fitnessRecord")) {
			if (r.get("memberId").getAsInt() == memberId && r.get("createDate").getAsLong() >= monday) {
				sum += r.get("calories").getAsFloat();
			}
		}
		return (int) sum;
	}
}
