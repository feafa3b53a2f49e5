/*
 * Drives the offline game on each of the four phones and checks both the view's fields and the
 * drawn pixels. newGame walks from the main menu to dress-up, and the dress-up tests step
 * categories and items by arrow and swipe. assertScore finishes an outfit and checks the score
 * screen, and the other tests open the pause menu and the help screens and try each way out.
 * Leaving is seen through ShadowProcess, which records the process kill instead of ending the test
 * JVM.
 */
package ValvaRix.lain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

/** On each phone: new game, dress-up, score, pause, help, exit. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class PlayTest {
	/**
	 * One nested class per phone, each passing the pixel height that assertScore uses to place the
	 * digits.
	 */
	@Config(qualifiers = Phone.H320) public static class H320 extends PlayTest { public H320() { super(320); } }
	@Config(qualifiers = Phone.H480) public static class H480 extends PlayTest { public H480() { super(480); } }
	@Config(qualifiers = Phone.H800) public static class H800 extends PlayTest { public H800() { super(800); } }
	@Config(qualifiers = Phone.H854) public static class H854 extends PlayTest { public H854() { super(854); } }

	final int height;

	PlayTest(int height) {
		this.height = height;
	}

	/** Main menu → Start Game → the boy or the girl → dress-up. */
	Phone newGame(boolean girl) {
		// Start Game gives 111, and a centre tap starts dress-up, 3, with the boy unless control 4
		// picked the girl first.
		Phone p = Phone.toMenu(height, false);
		p.menuRow(Phone.MAIN, 0);
		assertEquals(111, p.screenIndex());
		if (girl) p.control(4);
		p.tap(p.activity.w / 2, p.activity.h / 2);
		assertEquals(3, p.screenIndex());
		p.frame();
		return p;
	}

	@Test
	public void newGameArrowsFlipBoyAndGirl() throws Exception {
		Phone p = Phone.toMenu(height, false);
		p.menuRow(Phone.MAIN, 0);
		assertEquals(111, p.screenIndex());
		// Each arrow flips the choice: two presses give state 1, and the single press of 4 in
		// newGame(true) gives state 2.
		p.control(3);
		assertTrue((Boolean) p.get("grilVisable"));
		p.control(4);
		assertFalse((Boolean) p.get("grilVisable"));
		p.tap(p.activity.w / 2, p.activity.h / 2);
		assertEquals(3, p.screenIndex());
		assertEquals(1, p.num("state"));
		p.frame();
		p.save("h" + height + "-dressup");

		Phone g = newGame(true);
		assertEquals(2, g.num("state"));
	}

	@Test
	public void dressUpCategoriesWrapByTapAndSwipe() {
		Phone p = newGame(false);
		int w = p.activity.w, title = 10;
		// Seven categories, 0 to 6, wrap: left from 0 gives 6, and right from 6 gives 0.
		p.titleArrow(-1);
		assertEquals(6, p.num("items"));
		p.titleArrow(1);
		assertEquals(0, p.num("items"));
		p.titleArrow(1);
		assertEquals(1, p.num("items"));
		// Over the title, at y 10, a rightward swipe steps back one category and a leftward swipe
		// steps forward, the reverse of the arrows' sides.
		p.touch(w / 2 - 30, title, w / 2 + 30);
		assertEquals(0, p.num("items"));
		p.touch(w / 2 - 30, title, w / 2 + 30);
		assertEquals(6, p.num("items"));
		p.touch(w / 2 + 30, title, w / 2 - 30);
		assertEquals(0, p.num("items"));
	}

	@Test
	public void dressUpItemsStepEachWayAndWrapToNone() {
		Phone p = newGame(false);
		p.titleArrow(1);
		p.titleArrow(1);
		assertEquals(2, p.num("items"));
		// Category 2 starts with none, shorts -1: right picks the first (select 0), left the last
		// (select 36), and stepping past either end returns to none.
		p.itemArrow(1);
		assertEquals(1, p.num("shorts"));
		assertEquals(0, p.num("shortSelect"));
		p.itemArrow(-1);
		assertEquals(-1, p.num("shorts"));
		p.itemArrow(-1);
		assertEquals(1, p.num("shorts"));
		assertEquals(36, p.num("shortSelect"));
		p.itemArrow(1);
		assertEquals(-1, p.num("shorts"));

		// swipes on the baby step too
		int y = p.activity.h / 2 + 40;
		// This height is on the baby, below the middle, not on the title.
		p.touch(20, y, 100);
		assertEquals(1, p.num("shorts"));
		assertEquals(0, p.num("shortSelect"));
		p.touch(100, y, 20);
		assertEquals(-1, p.num("shorts"));

		// In category 3, one step left from none picks its last item, hatSelect 18.
		p.titleArrow(1);
		p.itemArrow(-1);
		assertEquals(18, p.num("hatSelect"));
		p.frame();
	}

	/** Done, then the three digits and the stars that the score screen shows. */
	void assertScore(Phone p, int score, int stars) {
		p.control(12);
		assertEquals(999, p.screenIndex());
		p.frame();
		assertEquals(score, p.num("Stscore"));
		assertEquals(stars, p.num("starYel"));
		assertEquals(stars, p.yellowStars());
		// Digits are found as dark pixels at three spots dx apart around the centre; example on
		// 480: x = w/2 - 20, w/2 and w/2 + 20, rows 41 to 53.
		int base = height == 320 ? 45 : height == 480 ? 55 : 85, dx = height < 800 ? 20 : 40;
		for (int i = -1; i <= 1; i++)
			assertTrue("digit " + i, p.dark(p.activity.w / 2 + i * dx, base - 2) > 0);
	}

	@Test
	public void scoreDigitsAndStars() throws Exception {
		// nothing chosen: background 0 alone scores 10
		Phone p = newGame(false);
		assertScore(p, 10, 0);
		p.save("h" + height + "-score");

		// background 2 (5) and short 5 (11): 16 * 999 / 98 = 163, one star
		p = newGame(false);
		// The centre tap and two right steps set bgSelect 2, as
		// instructionsAfterAGameOnToyWithBackground2 checks; two title steps reach category 2, and
		// six right steps from none reach short 5.
		p.tap(p.activity.w / 2, p.activity.h / 2);
		p.itemArrow(1);
		p.itemArrow(1);
		p.titleArrow(1);
		p.titleArrow(1);
		for (int i = 0; i < 6; i++) p.itemArrow(1);
		assertScore(p, 163, 1);

		// the best outfit sums past 98 and is capped at 999 with ten stars
		p = newGame(false);
		int[] last = { 2, 9, 36, 18, 9, 11, 9 };
		// For each category: the centre tap, then background 2 for the first and the last item
		// (one step left from none) for the rest, then the next category.
		for (int item = 0; item < 7; item++) {
			p.tap(p.activity.w / 2, p.activity.h / 2);
			if (item == 0) {
				p.itemArrow(1);
				p.itemArrow(1);
			} else {
				p.itemArrow(-1);
			}
			p.titleArrow(1);
		}
		assertScore(p, 999, 10);

		// the stars follow the new outfit, not the last one
		p.control(10);
		assertEquals(1, p.screenIndex());
		p.menuRow(Phone.MAIN, 0);
		p.tap(p.activity.w / 2, p.activity.h / 2);
		assertScore(p, 10, 0);
	}

	@Test
	public void pauseMenuRows() {
		Phone p = newGame(false);
		// Control 10 pauses (screen 99); row 0 resumes, row 1 goes back to the choice (111), row 2
		// to the main menu, and row 3 ends the process, each from a fresh pause.
		p.control(10);
		assertEquals(99, p.screenIndex());
		p.frame();
		p.menuRow(Phone.PAUSE, 0);
		assertEquals(3, p.screenIndex());
		p.control(10);
		p.menuRow(Phone.PAUSE, 1);
		assertEquals(111, p.screenIndex());
		p.tap(p.activity.w / 2, p.activity.h / 2);
		p.control(10);
		p.menuRow(Phone.PAUSE, 2);
		assertEquals(1, p.screenIndex());
		p.menuRow(Phone.MAIN, 0);
		p.tap(p.activity.w / 2, p.activity.h / 2);
		p.control(10);
		p.menuRow(Phone.PAUSE, 3);
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void instructionsAndAboutHomeBack() {
		Phone p = Phone.toMenu(height, false);
		// Main row 1 opens 666 and row 3 opens 4; control 10 returns from either.
		p.menuRow(Phone.MAIN, 1);
		assertEquals(666, p.screenIndex());
		p.frames(3);
		p.control(10);
		assertEquals(1, p.screenIndex());
		p.menuRow(Phone.MAIN, 3);
		assertEquals(4, p.screenIndex());
		p.frame();
		p.control(10);
		assertEquals(1, p.screenIndex());
	}

	@Test
	public void instructionsAfterAGameOnToyWithBackground2() {
		Phone p = newGame(false);
		// Leaves dress-up with background 2 and category 6 chosen; help must still open and close
		// after that.
		p.tap(p.activity.w / 2, p.activity.h / 2);
		p.itemArrow(1);
		p.itemArrow(1);
		assertEquals(2, p.num("bgSelect"));
		p.titleArrow(-1);
		assertEquals(6, p.num("items"));
		p.control(10);
		p.menuRow(Phone.PAUSE, 2);
		p.menuRow(Phone.MAIN, 1);
		assertEquals(666, p.screenIndex());
		p.frames(3);
		p.control(10);
		assertEquals(1, p.screenIndex());
	}

	@Test
	public void hintsTurnEvery60Frames() {
		Phone p = Phone.toMenu(height, false);
		p.menuRow(Phone.MAIN, 1);
		// fontSpeed counts drawn frames, so ten frames add 10.
		int start = p.num("fontSpeed");
		p.frames(10);
		assertEquals(start + 10, p.num("fontSpeed"));
	}

	@Test
	public void exitFromMainMenu() {
		Phone p = Phone.toMenu(height, false);
		// The fifth main row ends the process.
		p.menuRow(Phone.MAIN, 4);
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void backAsksThenOkClosesAndCancelStays() {
		Phone p = Phone.toMenu(height, false);
		// Back is sent straight to onKeyDown and asks before leaving.
		p.activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Do you want to exit?", shadowOf(d).getMessage().toString());
		// Cancel leaves the activity running and the process alive.
		Phone.click(d, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(p.activity.isFinishing());
		assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));

		p.activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		Phone.click(d, DialogInterface.BUTTON_POSITIVE);
		// OK only finishes the activity; the kill comes once the controller takes it through
		// destroy.
		assertTrue(p.activity.isFinishing());
		// the system destroys it once, and the ad SDK's exit comes then
		assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
		p.controller.pause().stop().destroy();
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}
}
