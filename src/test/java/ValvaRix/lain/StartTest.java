/*
 * Checks the start on each of the four phones: the height each qualifier gives, the 20-frame
 * splash, and the path through the sound prompt and intro to the main menu. It also checks that
 * the music follows the prompt's answer, the speaker control and the activity's stop and restart.
 * The prompt and menu frames are saved as PNGs per height.
 */
package ValvaRix.lain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The start and the music on each phone. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class StartTest {
	@Config(qualifiers = Phone.H320) public static class H320 extends StartTest { public H320() { super(320); } }
	@Config(qualifiers = Phone.H480) public static class H480 extends StartTest { public H480() { super(480); } }
	@Config(qualifiers = Phone.H800) public static class H800 extends StartTest { public H800() { super(800); } }
	@Config(qualifiers = Phone.H854) public static class H854 extends StartTest { public H854() { super(854); } }

	final int height;

	StartTest(int height) {
		this.height = height;
	}

	@Test
	public void splashSoundPromptIntroThenMenu() throws Exception {
		Phone p = new Phone(height);
		// Phone's display setup and the qualifiers must give activity.h exactly this height.
		assertEquals(height, p.activity.h);
		assertEquals(-1, p.screenIndex());
		// The splash keeps index -1 for 19 frames and shows the sound prompt, 222, on the 20th;
		// toIntro relies on this count.
		p.frames(19);
		assertEquals(-1, p.screenIndex());
		p.frame();
		assertEquals(222, p.screenIndex());
		p.frame();
		p.save("h" + height + "-sound");
		int[] x = p.ints("playerx"), y = p.ints("playery");
		// Yes to music gives the intro, 0, and a centre tap goes on to the main menu, 1.
		p.tap(x[0] + 10, y[0] + 10);
		assertEquals(0, p.screenIndex());
		p.tap(p.activity.w / 2, p.activity.h / 2);
		assertEquals(1, p.screenIndex());
		p.frame();
		p.save("h" + height + "-menu");
	}

	@Test
	public void musicYesPlaysNoStaysOffSpeakerTogglesAndStopResume() {
		Phone quiet = Phone.toMenu(height, false);
		quiet.frames(2);
		assertFalse(quiet.activity.sound1.isPlaying());
		// The quiet phone is taken down before a second activity is built in the same test.
		quiet.controller.pause().stop().destroy();

		Phone p = Phone.toMenu(height, true);
		p.frame();
		assertTrue(p.activity.sound1.isPlaying());
		int[] x = p.ints("playerx"), y = p.ints("playery");
		// Control 2 is the speaker: one tap stops the music, and a second starts it again.
		p.tap(x[2] + 5, y[2] + 5);
		p.frame();
		assertFalse(p.activity.sound1.isPlaying());
		p.tap(x[2] + 5, y[2] + 5);
		p.frame();
		assertTrue(p.activity.sound1.isPlaying());

		// Stopping the activity stops the music, and restarting it plays again with the speaker
		// still on.
		p.controller.pause().stop();
		assertFalse(p.activity.sound1.isPlaying());
		p.controller.restart().start().resume();
		p.frame();
		assertTrue(p.activity.sound1.isPlaying());
	}
}
