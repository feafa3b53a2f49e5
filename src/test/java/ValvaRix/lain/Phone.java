package ValvaRix.lain;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Plays the display for one of the four phones: starts the real activity, draws the game's
 * view once a frame, and taps and swipes it as a player's finger would.
 */
public class Phone {
	// Each test class runs on the four phones through four nested classes, one config each.
	public static final String H320 = "w320dp-h427dp-ldpi", H480 = "w320dp-h480dp-mdpi",
			H800 = "w320dp-h533dp-hdpi", H854 = "w320dp-h569dp-hdpi";

	public final ActivityController<ValvaRix_2> controller;
	public final ValvaRix_2 activity;
	public final View view;
	final Bitmap screen;
	final Canvas canvas;

	/** Starts the game on the phone of this height, whose qualifiers the test's config gives. */
	public Phone(int height) {
		if (height >= 800) {
			Display display = ShadowDisplay.getDefaultDisplay();
			shadowOf(display).setHeight(height);
			shadowOf(display).setRealHeight(height);
		}
		ShadowMediaPlayer.addMediaInfo(
				DataSource.toDataSource("android.resource://ValvaRix.lain/" + R.raw.bg),
				new ShadowMediaPlayer.MediaInfo(1000, 0));
		controller = Robolectric.buildActivity(ValvaRix_2.class).setup();
		activity = controller.get();
		view = activity.introview320 != null ? activity.introview320
				: activity.introview480 != null ? activity.introview480
				: activity.introview800 != null ? activity.introview800 : activity.introview854;
		screen = view == null ? null : Bitmap.createBitmap(activity.w, activity.h, Bitmap.Config.ARGB_8888);
		canvas = screen == null ? null : new Canvas(screen);
	}

	/** Starts the game and plays it through the splash and the sound prompt (YES or NO) to the intro. */
	public static Phone toIntro(int height, boolean music) {
		Phone p = new Phone(height);
		p.frames(20);
		int[] x = p.ints("playerx"), y = p.ints("playery");
		int i = music ? 0 : 1;
		p.tap(x[i] + 10, y[i] + 10);
		return p;
	}

	/** Plays on to the main menu. */
	public static Phone toMenu(int height, boolean music) {
		Phone p = toIntro(height, music);
		p.tap(p.activity.w / 2, p.activity.h / 2);
		return p;
	}

	public void frame() {
		shadowOf(Looper.getMainLooper()).idle();
		view.draw(canvas);
		shadowOf(Looper.getMainLooper()).idle();
	}

	public void frames(int n) {
		for (int i = 0; i < n; i++) frame();
	}

	public void tap(float x, float y) {
		touch(x, y, x);
	}

	/** A finger down at x1 and up at x2, at the height y. */
	public void touch(float x1, float y, float x2) {
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x2, y, 0));
		frame();
	}

	public int screenIndex() {
		return num("canvasIndex");
	}

	/** Waits for a network answer to move the game off the screen it was on. */
	public void waitWhile(int index) throws InterruptedException {
		long end = System.currentTimeMillis() + 20000;
		while (screenIndex() == index && System.currentTimeMillis() < end) Thread.sleep(20);
		frame();
	}

	public int pixel(int x, int y) {
		return screen.getPixel(x, y);
	}

	public void save(String name) throws Exception {
		File dir = new File("target/frames");
		dir.mkdirs();
		try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	Field field(String name) throws NoSuchFieldException {
		Field f = view.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f;
	}

	public Object get(String name) {
		try {
			return field(name).get(view);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	public int num(String name) {
		return ((Number) get(name)).intValue();
	}

	public int[] ints(String name) {
		return (int[]) get(name);
	}

	public void set(String name, Object value) {
		try {
			field(name).set(view, value);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	public Bitmap image(String name) {
		return (Bitmap) get(name);
	}

	static android.content.Context context() {
		return RuntimeEnvironment.getApplication();
	}
}
