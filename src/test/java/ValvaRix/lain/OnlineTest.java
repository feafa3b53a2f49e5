package ValvaRix.lain;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.widget.EditText;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import starcouple.GameServer;

/** Submit, view, browse and rate on each phone, over HTTP to the server stand-in on port 80. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class OnlineTest {
	/**
	 * Each nested class runs every test under one phone's qualifiers and passes the matching pixel
	 * height, which browse and star branch on.
	 */
	@Config(qualifiers = Phone.H320) public static class H320 extends OnlineTest { public H320() { super(320); } }
	@Config(qualifiers = Phone.H480) public static class H480 extends OnlineTest { public H480() { super(480); } }
	@Config(qualifiers = Phone.H800) public static class H800 extends OnlineTest { public H800() { super(800); } }
	@Config(qualifiers = Phone.H854) public static class H854 extends OnlineTest { public H854() { super(854); } }

	/**
	 * Design strings sent by seed, which appends the score and a '|': BOY with 200 goes up as
	 * 1|0|37|19|10|12|10|10|200|.
	 */
	static final String BOY = "1|0|37|19|10|12|10|10|", GIRL = "2|1|37|19|10|12|10|10|";
	/**
	 * Static, so the count keeps rising across test instances, which JUnit builds one per test.
	 */
	static int games;

	/**
	 * Pixel height of the phone, equal to activity.h as StartTest checks.
	 */
	final int height;
	/** Each test plays its own game name, so the designs of other tests stay apart. */
	String game;

	OnlineTest(int height) {
		this.height = height;
	}

	/**
	 * Runs once per phone class; start returns true at once when a server is already running, and
	 * false only when port 80 is bound elsewhere, which fails the class here.
	 */
	@BeforeClass
	public static void server() throws Exception {
		assertTrue(GameServer.start(80));
	}

	static String http(String page) throws Exception {
		// An answer other than 2xx throws from getInputStream, so a refused request fails the
		// test.
		HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1/starcouple/" + page).openConnection();
		try (InputStream in = c.getInputStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	static String enc(String s) throws Exception {
		return URLEncoder.encode(s, "UTF-8");
	}

	/** Another player submits a design with this score and first vote; its id. */
	String seed(String name, String email, String design, int score, int rate) throws Exception {
		// sub.aspx answers with the new design's id, which rateTheShownDesignWithTheStrips matches
		// later; rate is the design's first vote, so its stars start at that number.
		return http("sub.aspx?name=" + enc(name) + "&email=" + enc(email) + "&d=" + enc(design + score + "|")
				+ "&rate=" + rate + "&game=" + enc(game) + "&from=Android&lite=0");
	}

	Phone menu() {
		Phone p = Phone.toMenu(height, false);
		// Example: the third game named on the 480 phone is "game 480 3".
		game = "game " + height + " " + (++games);
		p.activity.gameName = game;
		return p;
	}

	Phone designsMenu() {
		Phone p = menu();
		// The third main row opens the designs menu, screen 5, where fetch and search start.
		p.menuRow(Phone.MAIN, 2);
		assertEquals(5, p.screenIndex());
		return p;
	}

	/** Picks a row of the designs menu and waits for the answer. */
	void fetch(Phone p, int row) throws Exception {
		p.menuRow(Phone.DESIGNS, row);
		// Polls for up to 20 s until the index leaves 888; on a timeout it returns without
		// failing, and the caller's next assertion fails instead.
		p.waitWhile(888);
	}

	void search(Phone p, String text) throws Exception {
		p.menuRow(Phone.DESIGNS, 3);
		Dialog d = ShadowDialog.getLatestDialog();
		((EditText) d.findViewById(R.id.sname_edit)).setText(text);
		ok(d);
		// The search starts from screen 5, so the wait ends once the answer moves the game off it.
		p.waitWhile(5);
	}

	static String[] names(Phone p) {
		return (String[]) p.get("names");
	}

	/** Taps the browser's left (-1) or right (1) arrow where it is drawn. */
	void browse(Phone p, int side) {
		// On the 320 phone the arrows are tapped by coordinates, 95 px either side of the centre
		// at y = 160 + 25 + half an arrow's height; other phones reach them as controls 8 and 9.
		if (height == 320) {
			p.tap(p.activity.w / 2 + side * 95, p.activity.h / 2 + 25 + arrows(p)[0].getHeight() / 2);
		} else {
			p.control(side < 0 ? 8 : 9);
		}
	}

	static Bitmap[] arrows(Phone p) {
		return (Bitmap[]) p.get("RarrItem_Img");
	}

	/** Taps the rating screen's up (1) or down (-1) arrow where it is drawn. */
	void star(Phone p, int up) {
		// sh is one star's height; the up arrow sits about ten star heights above the down arrow.
		int w = p.activity.w, h = p.activity.h, sh = p.image("starScore2_Img").getHeight();
		Bitmap arrow = ((Bitmap[]) p.get("arrUBtn_Img"))[0];
		int x, y;
		// Example on the 320 phone: the down arrow's top is at 320 - 65 + 20 = 275, the up arrow's
		// at 275 - 10 * sh.
		if (height == 320) {
			x = w - 20 - 3;
			y = up > 0 ? h - 65 - sh * 10 + 20 : h - 65 + 20;
		} else {
			// Example on the 480 phone: sy = 390, so the down arrow's top is at 415 and the up
			// arrow's at 415 - 10 * (sh + 4); 800 and 854 use 45 and 150 instead of 25 and 90.
			int sx = height == 480 ? w - 25 : w - 45, sy = height == 480 ? h - 90 : h - 150;
			x = sx - 6;
			y = up > 0 ? sy - (sh + 4) * 10 + 25 : sy + 25;
		}
		p.tap(x + arrow.getWidth() / 2, y + arrow.getHeight() / 2);
	}

	Dialog submitDialog(Phone p) {
		// Start Game, the centre tap that starts dress-up with the boy, and control 12 reach
		// screen 999; after one frame, control 12 again opens the submit dialog.
		p.menuRow(Phone.MAIN, 0);
		p.tap(p.activity.w / 2, p.activity.h / 2);
		p.control(12);
		assertEquals(999, p.screenIndex());
		p.frame();
		p.control(12);
		return ShadowDialog.getLatestDialog();
	}

	static void ok(Dialog d) {
		Phone.click(d, DialogInterface.BUTTON_POSITIVE);
	}

	@Test
	public void submitAsksForBothFieldsThenUploadsAndRemembersThePlayer() throws Exception {
		Phone p = menu();
		Dialog d = submitDialog(p);
		EditText name = d.findViewById(R.id.name_edit), email = d.findViewById(R.id.email_edit);
		// A player not yet remembered starts with an empty name field.
		assertEquals("", name.getText().toString());
		name.setText("Ann B");
		// OK with the email still empty must not upload: an alert asks for both fields, and its
		// negative button returns to the dialog, still showing.
		ok(d);
		Dialog alert = ShadowDialog.getLatestDialog();
		assertEquals("Please fill all the fields", shadowOf((AlertDialog) alert).getTitle());
		Phone.click(alert, DialogInterface.BUTTON_NEGATIVE);
		d = ShadowDialog.getLatestDialog();
		assertTrue(d.isShowing());
		((EditText) d.findViewById(R.id.name_edit)).setText("Ann B");
		((EditText) d.findViewById(R.id.email_edit)).setText("ann@example.org");
		ok(d);
		// The upload runs while the screen stays 999 and ends on the main menu, screen 1.
		p.waitWhile(999);
		assertEquals(1, p.screenIndex());
		assertEquals("Ann B", p.activity.getSharedPreferences("ValvaRix", 0).getString("strname", null));
		assertEquals("ann@example.org", p.activity.getSharedPreferences("ValvaRix", 0).getString("stremail", null));
		// The record must be an id, the name, 0 stars, then BOY followed by 10, the score of an
		// outfit with nothing chosen; quote keeps the design's '|' from acting as regex
		// alternation.
		assertTrue(http("myrecord.aspx?name=Ann+B&email=ann%40example.org&game=" + enc(game) + "&t=0")
				.matches("\\d+\\^Ann B\\^0\\^" + java.util.regex.Pattern.quote(BOY + "10|")));

		// The second dialog reads the remembered player back into both fields.
		d = submitDialog(p);
		assertEquals("Ann B", ((EditText) d.findViewById(R.id.name_edit)).getText().toString());
		assertEquals("ann@example.org", ((EditText) d.findViewById(R.id.email_edit)).getText().toString());
	}

	@Test
	public void popularLatestMineAndSearchListTheServersDesigns() throws Exception {
		Phone p = designsMenu();
		// Votes 3, 9 and 5 give Bob the most stars, while Cy has the newest id.
		seed("Ann", "a@x", BOY, 200, 3);
		seed("Bob", "b@x", GIRL, 300, 9);
		seed("Cy", "c@x", BOY, 400, 5);
		p.activity.strname = "Bob";
		p.activity.stremail = "b@x";
		// Row 0 lists by stars, row 1 newest first, and row 2 only the designs of the player set
		// just above.
		String[][] rows = { { "Bob", "Cy", "Ann" }, { "Cy", "Bob", "Ann" }, { "Bob" } };
		for (int row = 0; row < 3; row++) {
			fetch(p, row);
			assertEquals(10, p.screenIndex());
			assertArrayEquals(rows[row], names(p));
			// The stars drawn are the first design's: Ann 3, Bob 9, Cy 5.
			assertEquals(rows[row][0].equals("Ann") ? 3 : rows[row][0].equals("Bob") ? 9 : 5, p.yellowStars());
			p.control(10);
			assertEquals(5, p.screenIndex());
		}
		// 'b' finds Bob only, matched regardless of case; an empty search then matches every name,
		// newest first.
		search(p, "b");
		assertArrayEquals(new String[] { "Bob" }, names(p));
		p.control(10);
		search(p, "");
		assertArrayEquals(new String[] { "Cy", "Bob", "Ann" }, names(p));
		assertEquals(0, p.num("tpSel"));
	}

	@Test
	public void aSearchThatFindsNothingShowsTheEmptyScreen() throws Exception {
		Phone p = designsMenu();
		seed("Ann", "a@x", BOY, 200, 7);
		fetch(p, 0);
		// Seven stars are on screen before the empty search, so the 0 below shows the old list's
		// stars are not left drawn.
		assertEquals(7, p.yellowStars());
		p.control(10);
		search(p, "nobody");
		// A search that finds nothing keeps screen 10 with ctotal 0; control 12 leaves it there,
		// and control 10 still goes back.
		assertEquals(10, p.screenIndex());
		assertEquals(0, p.num("ctotal"));
		p.frame();
		assertEquals(0, p.yellowStars());
		p.control(12);
		assertEquals(10, p.screenIndex());
		p.control(10);
		assertEquals(5, p.screenIndex());

		// A fresh phone whose first list is an empty search must also get back to screen 5.
		Phone first = designsMenu();
		search(first, "nobody");
		first.frame();
		first.control(10);
		assertEquals(5, first.screenIndex());
	}

	@Test
	public void browseStepsThroughTheDesignsAndStopsAtTheEnds() throws Exception {
		Phone p = designsMenu();
		seed("Ann", "a@x", BOY, 200, 1);
		seed("Bob", "b@x", GIRL, 300, 2);
		// a background past the three that the game draws is left out
		seed("Cy", "c@x", "1|4|37|19|10|12|10|10|", 400, 3);
		// Row 1 lists newest first: Cy, Bob, Ann at tpSel 0, 1 and 2.
		fetch(p, 1);
		browse(p, -1);
		assertEquals(0, p.num("tpSel"));
		browse(p, 1);
		assertEquals(1, p.num("tpSel"));
		assertEquals(2, p.yellowStars());
		// A swipe from x 20 to 100 steps forward like the right arrow, and the reverse swipe steps
		// back.
		p.touch(20, p.activity.h / 2, 100);
		assertEquals(2, p.num("tpSel"));
		browse(p, 1);
		assertEquals(2, p.num("tpSel"));
		assertEquals(1, p.yellowStars());
		p.touch(100, p.activity.h / 2, 20);
		assertEquals(1, p.num("tpSel"));

		// a shorter list opens at its first design
		p.control(10);
		search(p, "Ann");
		// The search opens at 0 although the browser was at 1 before it.
		assertEquals(0, p.num("tpSel"));
		p.frame();
	}

	@Test
	public void browserArrowsBlinkAfterAGame() throws Exception {
		Phone p = menu();
		p.menuRow(Phone.MAIN, 0);
		p.tap(p.activity.w / 2, p.activity.h / 2);
		p.frames(30);
		p.control(10);
		p.menuRow(Phone.PAUSE, 2);
		seed("Ann", "a@x", BOY, 200, 1);
		p.menuRow(Phone.MAIN, 2);
		fetch(p, 0);
		int seen = 0;
		// The lit arrow image; it counts as seen in a frame when any screen pixel has its colour
		// at x 2, halfway down.
		Bitmap lit = arrows(p)[1];
		for (int i = 0; i < 12; i++) {
			p.frame();
			seen += Phone.count(p.screen, lit.getPixel(2, lit.getHeight() / 2)) > 0 ? 1 : 0;
		}
		// Seen in some of the 12 frames but not all of them shows that the arrow turns on and off.
		assertTrue(seen > 0 && seen < 12);
	}

	@Test
	public void aBoyDesignShowsTheBoyAfterAGirlGame() throws Exception {
		Phone p = menu();
		p.menuRow(Phone.MAIN, 0);
		// Control 4 picks the girl, state 2; then Done, one frame and control 10 return to the
		// main menu.
		p.control(4);
		p.tap(p.activity.w / 2, p.activity.h / 2);
		assertEquals(2, p.num("state"));
		p.control(12);
		p.frame();
		p.control(10);
		assertEquals(1, p.screenIndex());
		seed("Ann", "a@x", BOY, 200, 1);
		p.menuRow(Phone.MAIN, 2);
		fetch(p, 0);
		Bitmap body = p.image("boybody_Img");
		// The point 4 px above the bottom middle of the boy's body must show the body image's own
		// pixel, so the boy is drawn for a boy design.
		int x = p.num("boybodyX") + body.getWidth() / 2, y = p.num("boybodyY") + body.getHeight() - 4;
		assertEquals(body.getPixel(body.getWidth() / 2, body.getHeight() - 4), p.pixel(x, y));
	}

	@Test
	public void rateTheShownDesignWithTheStrips() throws Exception {
		Phone p = designsMenu();
		seed("Ann", "a@x", BOY, 200, 1);
		String id = seed("Bob", "b@x", GIRL, 500, 2);
		seed("Cy", "c@x", BOY, 400, 3);
		// Newest first gives Cy, Bob, Ann, so one step right shows Bob.
		fetch(p, 1);
		browse(p, 1);
		assertEquals("Bob", names(p)[1]);
		p.control(12);
		assertEquals(333, p.screenIndex());
		p.frame();
		assertEquals(5, p.num("starTep"));
		star(p, 1);
		star(p, 1);
		assertEquals(7, p.num("starTep"));
		star(p, -1);
		assertEquals(6, p.num("starTep"));
		p.save("h" + height + "-rate");
		// Control 12 sends the vote 6 and returns to the list; Bob's votes 2 and 6 average 4,
		// while Cy's, first in the list, stay 3.
		p.control(12);
		assertEquals(10, p.screenIndex());
		// The new stars arrive while the screen stays 10, so the test polls rates[1] rather than
		// the index.
		p.waitUntil(() -> ((int[]) p.get("rates"))[1] == 4);
		assertEquals(4, p.yellowStars());
		assertEquals(3, ((int[]) p.get("rates"))[0]);
		assertTrue(http("search.aspx?name=Bob&game=" + enc(game)).startsWith(id + "^Bob^4^"));
	}

	@Test
	public void noServerShowsTheFailureScreenAndHomeGoesBack() throws Exception {
		Phone p = designsMenu();
		GameServer.stop();
		try {
			fetch(p, 0);
			assertEquals(555, p.screenIndex());
			p.frame();
			p.control(10);
			assertEquals(5, p.screenIndex());
		} finally {
			// The server is restarted even when an assertion fails, so the later tests still find
			// one; it starts with no designs.
			assertTrue(GameServer.start(80));
		}
	}
}
