package com.fenriro.beilyton;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Plays the phone under Robolectric for the tests and the start driver: starts the replacement server, opens each
 * activity and service the app starts, hands results back, finishes activities, and types, clicks, picks, swipes
 * and presses back on what is on screen. It knows no screen of the app.
 */
public class Phone {
	final List<ActivityController<? extends Activity>> stack = new ArrayList<ActivityController<? extends Activity>>();
	private final Map<Activity, Integer> requestCodes = new HashMap<Activity, Integer>();
	private final Map<Class<?>, ServiceController<? extends Service>> services = new HashMap<Class<?>, ServiceController<? extends Service>>();
	/** Intents for activities outside the app (browser, camera, gallery …), newest last. */
	public final List<Intent> outside = new ArrayList<Intent>();
	/** The request code the newest of them was started for. */
	public int outsideRequestCode;
	/** Toasts shown since the phone started. */
	public final List<String> toasts = new ArrayList<String>();
	private int startId;

	public Phone() {
		try {
			server.Server.start();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		server.Store.reset();
		Robolectric.setupContentProvider(Media.class, "media");
		try {
			// the HTTP stand-in's GET cache outlives a test; the store it cached from was just reset
			Field cache = com.lidroid.xutils.HttpUtils.class.getDeclaredField("CACHE");
			cache.setAccessible(true);
			((Map<?, ?>) cache.get(null)).clear();
			// so does the app's IM database helper (a singleton), open on an earlier test's files
			Field db = com.fenriro.beilyton.dao.ImDatabaseHelper.class.getDeclaredField("instance");
			db.setAccessible(true);
			db.set(null, null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/** Opens the manifest's launcher activity. */
	public Activity launch() {
		Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
		open(intent, -1);
		return top();
	}

	/** Opens an activity of the app as the app would, with the intent given. */
	public Activity start(Intent intent) {
		open(intent, -1);
		settle(200);
		return top();
	}

	public Activity top() {
		return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
	}

	@SuppressWarnings("unchecked")
	public <T extends Activity> T top(Class<T> type) {
		Activity a = top();
		if (!type.isInstance(a)) {
			throw new AssertionError("top is " + (a == null ? "nothing" : a.getClass().getName()) + ", not " + type.getName() + "\n" + screen());
		}
		return (T) a;
	}

	@SuppressWarnings("unchecked")
	private void open(Intent intent, int requestCode) {
		Class<? extends Activity> type;
		try {
			if (intent.getComponent() == null) {
				ResolveInfo ri = app().getPackageManager().resolveActivity(intent, 0);
				if (ri == null || !app().getPackageName().equals(ri.activityInfo.packageName)) {
					outside.add(intent);
					outsideRequestCode = requestCode;
					System.out.println("outside the app: " + intent);
					return;
				}
				intent.setClassName(ri.activityInfo.packageName, ri.activityInfo.name);
			}
			type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
		if (!stack.isEmpty()) {
			ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
			below.pause();
			below.stop();
		}
		ActivityController<? extends Activity> c = Robolectric.buildActivity(type, intent);
		stack.add(c);
		requestCodes.put(c.get(), requestCode);
		c.setup();
	}

	/** Runs the main looper and the phone's clock for ms, opening what the app starts and closing what it finishes. */
	public void settle(long ms) {
		for (long t = 0; t < ms; t += 20) {
			step(20);
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}

	/** Settles until the condition holds, or fails after timeoutMs (three times that on a slow machine) with what is on screen. */
	public void waitFor(String what, long timeoutMs, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + timeoutMs * 3;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("waited for " + what + "\n" + screen());
			}
			settle(30);
		}
	}

	/** Settles until an activity of the given type is on top, and returns it. */
	public <T extends Activity> T waitFor(Class<T> type) {
		waitFor(type.getSimpleName(), 15000, () -> type.isInstance(top()));
		settle(200);
		return top(type);
	}

	private void step(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
		// services first: starting one runs the main looper, which may start an activity
		for (Intent next; (next = shadowOf(app()).getNextStartedService()) != null; ) {
			startService(next);
		}
		for (ShadowActivity.IntentForResult next; !stack.isEmpty() && (next = shadowOf(top()).getNextStartedActivityForResult()) != null; ) {
			open(next.intent, next.requestCode);
		}
		for (int i = stack.size() - 1; i >= 0; i--) {
			Activity a = stack.get(i).get();
			if (a.isFinishing()) {
				close(i);
			}
		}
		while (toasts.size() < ShadowToast.shownToastCount()) {
			toasts.add(ShadowToast.getTextOfLatestToast());
		}
	}

	@SuppressWarnings("unchecked")
	private void startService(Intent intent) {
		try {
			Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
			ServiceController<? extends Service> c = services.get(type);
			if (c == null) {
				c = Robolectric.buildService(type, intent).create();
				services.put(type, c);
			}
			c.withIntent(intent).startCommand(0, ++startId);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	private void close(int index) {
		ActivityController<? extends Activity> c = stack.remove(index);
		Activity finished = c.get();
		boolean wasTop = index == stack.size();
		if (wasTop) {
			c.pause();
		}
		c.stop();
		c.destroy();
		Integer code = requestCodes.remove(finished);
		if (wasTop && !stack.isEmpty()) {
			ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
			if (code != null && code >= 0) {
				result(below.get(), code, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
			}
			below.restart();
			below.resume();
		}
	}

	/** Hands a result to the activity as the system would. */
	public static void result(Activity to, int requestCode, int resultCode, Intent data) {
		try {
			Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
			m.setAccessible(true);
			m.invoke(to, requestCode, resultCode, data);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The windows on screen: the top activity's, then its dialogs and pop-ups in the order they opened. */
	public List<View> windows() {
		List<View> out = new ArrayList<View>();
		Activity top = top();
		if (top == null) {
			return out;
		}
		out.add(top.getWindow().getDecorView());
		try {
			Class<?> wmg = Class.forName("android.view.WindowManagerGlobal");
			Object global = wmg.getMethod("getInstance").invoke(null);
			Field f = wmg.getDeclaredField("mViews");
			f.setAccessible(true);
			for (Object o : new ArrayList<Object>((List<?>) f.get(global))) {
				View v = (View) o;
				if (v != top.getWindow().getDecorView() && v.isShown() && activityOf(v.getContext()) == top) {
					out.add(v);
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		return out;
	}

	private static Activity activityOf(Context c) {
		while (c instanceof ContextWrapper) {
			if (c instanceof Activity) {
				return (Activity) c;
			}
			c = ((ContextWrapper) c).getBaseContext();
		}
		return null;
	}

	/** The view with this id name, in the top-most window that has one. */
	public View view(String idName) {
		int id = app().getResources().getIdentifier(idName, "id", app().getPackageName());
		List<View> w = windows();
		for (int i = w.size() - 1; i >= 0 && id != 0; i--) {
			View v = w.get(i).findViewById(id);
			if (v != null) {
				return v;
			}
		}
		throw new AssertionError("no view " + idName + " on screen\n" + screen());
	}

	/** The view with this id name, or else the shown text view whose text is or contains this. */
	public View find(String idOrText) {
		int id = app().getResources().getIdentifier(idOrText, "id", app().getPackageName());
		List<View> w = windows();
		for (int i = w.size() - 1; i >= 0; i--) {
			View v = id != 0 ? w.get(i).findViewById(id) : null;
			if (v == null) {
				v = withText(w.get(i), idOrText, true);
			}
			if (v == null) {
				v = withText(w.get(i), idOrText, false);
			}
			if (v != null) {
				return v;
			}
		}
		throw new AssertionError("nothing on screen is " + idOrText + "\n" + screen());
	}

	private static View withText(View v, String text, boolean exact) {
		if (v.getVisibility() != View.VISIBLE) {
			return null;
		}
		if (v instanceof TextView) {
			String t = String.valueOf(((TextView) v).getText());
			if (exact ? t.equals(text) : t.contains(text)) {
				return v;
			}
		}
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) {
				View found = withText(g.getChildAt(i), text, exact);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Types the text into the field with this id name (into a rating bar: the number of stars). */
	public void type(String idName, String text) {
		View v = view(idName);
		if (v instanceof RatingBar) {
			((RatingBar) v).setRating(Float.parseFloat(text));
		} else {
			((EditText) v).setText(text);
		}
		settle(100);
	}

	/** Clicks the view (or its nearest clickable parent); a list row is picked instead. */
	public void click(String idOrText) {
		View v = find(idOrText);
		View target = v;
		while (!target.isClickable() && target.getParent() instanceof View && !(target.getParent() instanceof AdapterView)) {
			target = (View) target.getParent();
		}
		if (!target.isClickable() && target.getParent() instanceof AdapterView) {
			AdapterView<?> list = (AdapterView<?>) target.getParent();
			int position = list.getPositionForView(target);
			list.performItemClick(target, position, list.getItemIdAtPosition(position));
		} else if (target.isClickable()) {
			target.performClick();
		} else {
			v.performClick();
		}
		settle(300);
	}

	/** Picks the row at position in the list with this id name. */
	public void pick(String listId, int position) {
		AdapterView<?> list = (AdapterView<?>) view(listId);
		View row = null;
		int first = list.getFirstVisiblePosition();
		if (position >= first && position - first < list.getChildCount()) {
			row = list.getChildAt(position - first);
		}
		if (row == null) {
			row = list.getAdapter().getView(position, null, list);
		}
		list.performItemClick(row, position, list.getItemIdAtPosition(position));
		settle(300);
	}

	/** Long-presses the view with this id name or text. */
	public void longClick(String idOrText) {
		find(idOrText).performLongClick();
		settle(300);
	}

	/**
	 * Swipes the pager with this id name (or the first pager on screen) one page forward (or back); any other view
	 * (a list) gets a finger dragged across its first row, leftwards (or rightwards).
	 */
	public void swipe(String pagerId, boolean forward) {
		View v = pagerId == null ? firstPager(windows().get(0)) : view(pagerId);
		if (v instanceof ViewPager) {
			((ViewPager) v).setCurrentItem(((ViewPager) v).getCurrentItem() + (forward ? 1 : -1));
		} else {
			View row = ((ViewGroup) v).getChildAt(0);
			float y = row.getTop() + row.getHeight() / 2f;
			float from = v.getWidth() * (forward ? 0.8f : 0.2f);
			long t = SystemClock.uptimeMillis();
			int[] actions = { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP };
			for (int i = 0; i < 3; i++) {
				v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50 * i, actions[i], from + (forward ? -1 : 1) * i * v.getWidth() * 0.3f, y, 0));
			}
		}
		settle(300);
	}

	private static ViewPager firstPager(View v) {
		if (v instanceof ViewPager) {
			return (ViewPager) v;
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				ViewPager p = firstPager(((ViewGroup) v).getChildAt(i));
				if (p != null) {
					return p;
				}
			}
		}
		return null;
	}

	/** Presses back on the top-most window. */
	public void back() {
		List<View> w = windows();
		View window = w.get(w.size() - 1);
		KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
		if (w.size() > 1) {
			window.dispatchKeyEvent(down);
			window.dispatchKeyEvent(up);
		} else {
			top().dispatchKeyEvent(down);
			top().dispatchKeyEvent(up);
		}
		settle(300);
	}

	/** The texts shown in the windows on screen, in order. */
	public List<String> texts() {
		List<String> out = new ArrayList<String>();
		for (View w : windows()) {
			out.addAll(texts(w));
		}
		return out;
	}

	private static List<String> texts(View v) {
		List<String> out = new ArrayList<String>();
		collect(v, out);
		return out;
	}

	private static void collect(View v, List<String> out) {
		if (v == null || v.getVisibility() != View.VISIBLE) {
			return;
		}
		if (v instanceof TextView) {
			CharSequence t = ((TextView) v).getText();
			if (t != null && t.toString().trim().length() > 0) {
				out.add(t.toString().trim() + (v instanceof Checkable && ((Checkable) v).isChecked() ? " [x]" : ""));
			}
		}
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) {
				collect(g.getChildAt(i), out);
			}
		}
	}

	/** Whether the text is shown somewhere on screen (whole or in part). */
	public boolean shows(String text) {
		for (String t : texts()) {
			if (t.contains(text)) {
				return true;
			}
		}
		return false;
	}

	/** The last toast, or null. */
	public String lastToast() {
		return toasts.isEmpty() ? null : toasts.get(toasts.size() - 1);
	}

	public String screen() {
		Activity top = top();
		return "== " + (top == null ? "(no activity)" : top.getClass().getName()) + "\n" + String.join(" | ", texts())
				+ (toasts.isEmpty() ? "" : "\ntoast: " + lastToast());
	}

	/** Saves a picture of the screen: the activity, with its dialogs and pop-ups drawn over it. */
	public void picture(File png) throws Exception {
		List<View> w = windows();
		if (w.isEmpty()) {
			return;
		}
		View decor = w.get(0);
		int width = Math.max(1, decor.getWidth());
		int height = Math.max(1, decor.getHeight());
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(Color.WHITE);
		decor.draw(canvas);
		for (View v : w.subList(1, w.size())) {
			canvas.drawColor(0x66000000);
			canvas.save();
			canvas.translate(Math.max(0, (width - v.getWidth()) / 2f), Math.max(0, (height - v.getHeight()) / 2f));
			v.draw(canvas);
			canvas.restore();
		}
		png.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/** The phone's media scanner: before a camera opens, Intent hands it the file:// output to scan (MediaStore.scanFile). */
	public static class Media extends ContentProvider {
		@Override
		public Bundle call(String method, String arg, Bundle extras) {
			Bundle out = new Bundle();
			out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
			return out;
		}

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
			return null;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] selectionArgs) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
			return 0;
		}
	}
}
