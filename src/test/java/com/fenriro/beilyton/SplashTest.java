/*
 * Drives the app from its launcher on a simulated phone. With no saved first-run flag, the splash
 * leads to the guide pager, whose start button shows only on its third page and opens the login.
 * With the flag saved as false, the splash goes straight to the login.
 */
package com.fenriro.beilyton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The splash routes the first run to the guide, later runs to the login; the guide leads to it. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Test
	public void firstRunShowsTheGuideAndItsLastPageStartsTheLogin() {
		Phone phone = new Phone();
		phone.launch();
		// The 2500 ms settle lets the splash's delayed redirect run before the top screen is read.
		phone.settle(2500);
		GuideActivity guide = phone.top(GuideActivity.class);
		assertEquals(View.INVISIBLE, guide.startButton.getVisibility());
		phone.swipe("guide_view_pager", true);
		assertEquals(View.INVISIBLE, guide.startButton.getVisibility());
		phone.swipe("guide_view_pager", true);
		assertEquals(View.VISIBLE, guide.startButton.getVisibility());
		phone.click("guide_start_btn");
		phone.top(LoginActivity.class);
		// Only the login is left on the stack, so the splash and the guide have both finished.
		assertEquals(1, phone.stack.size());
	}

	@Test
	public void laterRunsGoStraightToTheLogin() {
		Phone phone = new Phone();
		phone.app().getSharedPreferences("beilyton_config", Context.MODE_PRIVATE).edit().putBoolean("isFirst", false).commit();
		assertTrue(phone.launch() instanceof SplashActivity);
		phone.settle(2500);
		phone.top(LoginActivity.class);
	}
}
