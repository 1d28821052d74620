/*
 * Tests the member's fitness screens: the hub's two buttons, answering the health questionnaire
 * page by page, refusing a partial one, and saving a body test with a chosen coach. answer
 * searches the view tree for the ListView whose first item is the shown question's first answer
 * object, then clicks the n-th answer. Results are checked on screen and in the stored healthSheet
 * and bodyTest records.
 */
package com.fenriro.beilyton.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.fenriro.beilyton.Phone;
import com.fenriro.beilyton.R;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The fitness-test hub, the health questionnaire and its score, the body test with its coach. */
@RunWith(RobolectricTestRunner.class)
public class FitnessTestTest {

	@Test
	public void hubLeadsToTheQuestionnaireScoreAndToTheBodyTest() {
		Phone phone = Member.login();
		Member.open(phone, FitnessTestNavigationActivity.class);
		phone.click("btn_fitness_test_questionaire");
		phone.waitFor(HealthQuestionaryResultActivity.class);
		phone.waitFor("no score yet", 5000, () -> phone.shows("您还没有测试呢"));
		assertTrue(phone.shows("立即测试"));
		phone.back();
		phone.click("btn_fitness_test_body");
		phone.waitFor(BodyTestActivity.class);
	}

	@Test
	public void answeringEveryQuestionShowsTheNewScore() {
		Phone phone = Member.login();
		Member.open(phone, HealthQuestionaryResultActivity.class);
		phone.waitFor("no score yet", 5000, () -> phone.shows("您还没有测试呢"));
		phone.click("btn_health_questionnaire_my_option");
		HealthQuestionaryActivity q = phone.waitFor(HealthQuestionaryActivity.class);
		phone.waitFor("questions", 5000, () -> q.questions != null);
		ViewPager pager = (ViewPager) phone.view("pager_health_questionnaire");
		// Each question must be the pager's current page when reached, with the counter showing
		// its number out of 16.
		for (int i = 0; i < q.questions.size(); i++) {
			assertEquals(i, pager.getCurrentItem());
			assertTrue(phone.shows((i + 1) + "/16"));
			answer(phone, q, pager, 0);
			// Type 0 pages move on by themselves after an answer; the others, except the last,
			// need the right button.
			if (q.questions.get(i).getType() != 0 && i < q.questions.size() - 1) {
				phone.click("bottom_button_right");
			}
		}
		// The centre button submits once every page is answered.
		phone.click("bottom_button_center");
		phone.waitFor(HealthQuestionaryResultActivity.class);
		// the first answer of each question scores 13 in the seed
		phone.waitFor("score", 5000, () -> phone.shows("您的身体状况是一般"));
		assertEquals("13", ((android.widget.TextView) phone.view("txt_chart_percent")).getText().toString());
		assertTrue(phone.shows("重新测试"));
		assertEquals(13, Member.stored("healthSheet").get(0).get("score").getAsInt());
	}

	@Test
	public void submittingWithAQuestionUnansweredIsRefused() {
		Phone phone = Member.login();
		HealthQuestionaryActivity q = Member.open(phone, HealthQuestionaryActivity.class);
		phone.waitFor("questions", 5000, () -> q.questions != null);
		ViewPager pager = (ViewPager) phone.view("pager_health_questionnaire");
		// Only the first question gets an answer, its second one. Jumping to page 15, the last,
		// and submitting must then be refused with nothing stored.
		answer(phone, q, pager, 1);
		pager.setCurrentItem(15);
		phone.settle(300);
		phone.click("bottom_button_center");
		assertEquals("未全部完成，不能提交", phone.lastToast());
		assertTrue(Member.stored("healthSheet").isEmpty());
	}

	@Test
	public void bodyTestIsSavedWithTheChosenCoach() {
		Phone phone = Member.login();
		Member.open(phone, BodyTestActivity.class);
		phone.click("body_test_coach_select");
		phone.waitFor(ChooseCoachActivity.class);
		phone.waitFor("coaches", 5000, () -> phone.shows("郑教练"));
		phone.click("吴教练");
		phone.waitFor(BodyTestActivity.class);
		assertTrue(phone.shows("吴教练"));
		String[] ids = { "body_test_height", "body_test_weight", "body_test_shoulder", "body_test_chest", "body_test_arm",
				"body_test_waist", "body_test_thigh", "body_test_calf" };
		String[] values = { "175", "70", "110", "95", "32", "80", "55", "38" };
		for (int i = 0; i < ids.length; i++) {
			phone.type(ids[i], values[i]);
		}
		phone.click("body_test_cardiovascular_linear");
		phone.click("良好");
		assertTrue(phone.shows("良好"));
		phone.click("body_test_submit_button");
		phone.waitFor("saved", 5000, () -> "保存成功!".equals(phone.lastToast()));
		JsonObject t = Member.stored("bodyTest").get(0);
		// 5 is 吴教练's id, the same pairing the next test passes by hand.
		assertEquals(5, t.get("employeeId").getAsInt());
		assertEquals(1, t.get("memberId").getAsInt());
		assertEquals(175, t.get("height").getAsInt());
		assertEquals("良好", t.get("cardiovascular").getAsString());
	}

	@Test
	public void bodyTestNeedsTheCoachAndWholeNumbers() {
		Phone phone = Member.login();
		BodyTestActivity test = Member.open(phone, BodyTestActivity.class);
		phone.click("body_test_submit_button");
		assertEquals("请选择教练！", phone.lastToast());
		// Feeds the activity a result holding the coach's name and id, in place of
		// ChooseCoachActivity.
		Phone.result(test, 1, 101, new android.content.Intent().putExtra("coach_name", "吴教练").putExtra("coach_id", 5));
		phone.click("body_test_submit_button");
		assertEquals("请填写身高！", phone.lastToast());
		// A height of 0 is refused with the number message.
		phone.type("body_test_height", "0");
		phone.click("body_test_submit_button");
		assertEquals("身高必须是数字！", phone.lastToast());
		assertTrue(Member.stored("bodyTest").isEmpty());
	}

	/** Taps the n-th answer of the question the pager shows. */
	private static void answer(Phone phone, HealthQuestionaryActivity q, ViewPager pager, int n) {
		// The answer object identifies the list, since pages are found through the view tree
		// rather than by position.
		Object first = q.questions.get(pager.getCurrentItem()).getAnswers().get(0);
		ListView list = find(pager, first);
		// A row built by the adapter is clicked, so it need not be laid out.
		list.getAdapter().getView(n, null, list).findViewById(R.id.answer).performClick();
		phone.settle(300);
	}

	private static ListView find(View v, Object firstAnswer) {
		// == matches the very object, and the first such ListView in depth-first order is
		// returned.
		if (v instanceof ListView && ((ListView) v).getAdapter().getItem(0) == firstAnswer) {
			return (ListView) v;
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				ListView l = find(((ViewGroup) v).getChildAt(i), firstAnswer);
				if (l != null) {
					return l;
				}
			}
		}
		// Returns null when no list in the tree holds that answer.
		return null;
	}
}
