/*
 * Drives the real ValvaRix_2 activity under Robolectric as one of the four phones. The constructor
 * sets up the display and media, builds the activity and takes whichever intro view it made. frame
 * then draws that view into an offscreen bitmap of w by h, which the pixel checks read. Every tap
 * or swipe goes through touch, which dispatches a down and an up and then draws a frame. Game
 * state is read and written by reflection on the view's own fields, so a renamed field fails with
 * an AssertionError.
 */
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
		// At hdpi's 1.5 no whole number of dp gives 800 or 854 px (533 dp is 799.5), so these
		// heights are set outright.
		if (height >= 800) {
			Display display = ShadowDisplay.getDefaultDisplay();
			shadowOf(display).setHeight(height);
			shadowOf(display).setRealHeight(height);
		}
		// Gives Robolectric's media player shadow a 1000 ms clip with no preparation delay for the
		// raw bg resource, which the shadow needs before it can prepare that source.
		ShadowMediaPlayer.addMediaInfo(
				DataSource.toDataSource("android.resource://ValvaRix.lain/" + R.raw.bg),
				new ShadowMediaPlayer.MediaInfo(1000, 0));
		controller = Robolectric.buildActivity(ValvaRix_2.class).setup();
		activity = controller.get();
		// On any height other than the four, all four views are null, and so are view, screen and
		// canvas, as OtherScreenTest checks.
		view = activity.introview320 != null ? activity.introview320
				: activity.introview480 != null ? activity.introview480
				: activity.introview800 != null ? activity.introview800 : activity.introview854;
		screen = view == null ? null : Bitmap.createBitmap(activity.w, activity.h, Bitmap.Config.ARGB_8888);
		canvas = screen == null ? null : new Canvas(screen);
	}

	/** Starts the game and plays it through the splash and the sound prompt (YES or NO) to the intro. */
	public static Phone toIntro(int height, boolean music) {
		Phone p = new Phone(height);
		// The splash lasts 20 frames (StartTest sees index -1 through frame 19); control 0 then
		// answers yes to music and control 1 no.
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

	public static final int MAIN = 0, DESIGNS = 1, PAUSE = 2;

	/** Taps row i of a menu where the view draws it (its paintMenu calls). */
	public void menuRow(int menu, int i) {
		int h = activity.h;
		// Each table holds the first row's top for each menu, and 800 and 854 share the last one;
		// example: h 480, designs row 3 taps y = 160 + 3 * 40 + 13 = 293.
		int[] top = h == 320 ? new int[] { 95, 115, 110 } : h == 480 ? new int[] { 140, 160, 150 }
				: new int[] { 240, 300, 300 };
		int step = h == 320 ? 36 : h == 480 ? 40 : 60;
		tap(activity.w / 2, top[menu] + i * step + step / 3);
	}

	/** Taps the control drawn at playerx[i], playery[i]. */
	public void control(int i) {
		tap(ints("playerx")[i] + 8, ints("playery")[i] + 8);
	}

	/** Taps the left (-1) or right (1) category arrow drawn on the title bar. */
	public void titleArrow(int side) {
		int h = activity.h;
		int dx = h == 320 ? 105 : h == 480 ? 145 : 215, y = h == 320 ? 25 : h == 480 ? 30 : 50;
		tap(activity.w / 2 + side * dx, y + 8);
	}

	/** Taps the left (-1) or right (1) item arrow drawn beside the baby. */
	public void itemArrow(int side) {
		if (activity.h == 320) {
			tap(activity.w / 2 + side * 95, activity.h / 2 + 20);
		} else {
			control(side < 0 ? 8 : 9);
		}
	}

	/** Near-black pixels in the box of half-width 6 and height 12 above (x, y). */
	public int dark(int x, int y) {
		int n = 0;
		// The box runs from x - 6 to x + 6 and from y - 12 to y, 13 by 13 pixels; a pixel counts
		// when red, green and blue are all below 60.
		for (int i = x - 6; i <= x + 6; i++)
			for (int j = y - 12; j <= y; j++) {
				int c = pixel(i, j);
				if (android.graphics.Color.red(c) < 60 && android.graphics.Color.green(c) < 60
						&& android.graphics.Color.blue(c) < 60) n++;
			}
		return n;
	}

	/** How many yellow stars the frame shows. */
	public int yellowStars() {
		Bitmap star = image("starScore2_Img");
		// The star's centre colour is counted over the whole screen and divided by its count in
		// one star; rounding absorbs stray pixels, so 162 over 40 per star gives 4.
		int c = star.getPixel(star.getWidth() / 2, star.getHeight() / 2);
		return Math.round((float) count(screen, c) / count(star, c));
	}

	static int count(Bitmap b, int colour) {
		int n = 0;
		for (int x = 0; x < b.getWidth(); x++)
			for (int y = 0; y < b.getHeight(); y++)
				if (b.getPixel(x, y) == colour) n++;
		return n;
	}

	public void frame() {
		// Idling before the draw runs work queued since the last frame; idling after runs what the
		// draw itself posted.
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
		// The up comes 50 ms after the down, with no moves between, so the view sees only where
		// the finger went down and where it came up.
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x2, y, 0));
		frame();
	}

	public int screenIndex() {
		return num("canvasIndex");
	}

	/** Waits for a network answer to move the game off the screen it was on. */
	public void waitWhile(int index) throws InterruptedException {
		waitUntil(() -> screenIndex() != index);
	}

	/** Waits up to 20 s for a network answer to reach the game, then draws a frame. */
	public void waitUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
		// Sleeps in 20 ms steps and returns after 20 s without failing.
		long end = System.currentTimeMillis() + 20000;
		while (!done.getAsBoolean() && System.currentTimeMillis() < end) Thread.sleep(20);
		frame();
	}

	/** Presses a dialog button and lets its handler run. */
	public static void click(android.app.Dialog d, int button) {
		((android.app.AlertDialog) d).getButton(button).performClick();
		// Lets the button's handler run before the caller reads what it changed.
		shadowOf(Looper.getMainLooper()).idle();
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
		// getDeclaredField looks only at the view's own class, not its superclasses; setAccessible
		// opens private fields.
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
		// Accepts any numeric field, since the value comes back boxed.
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
}
