/*
 * Runs one full-screen Android view for a dress-up game. A timer posts a repaint every 60 ms, and
 * onDraw dispatches on canvasIndex to one paint method per screen. onTouchEvent marks the pressed
 * button on ACTION_DOWN and acts on ACTION_UP by changing canvasIndex, the selection indices and
 * the sound flags. Screens run from the logo (-1) through the sound prompt (222), intro (0), main
 * menu (1), figure chooser (111), dressing screen (3) and scored result (999), with a pause menu
 * (99), instructions (666) and an about page (4). The design menu (5) starts worker threads that
 * fetch, rate, search or submit designs over HTTP and parse replies into parallel per-design
 * arrays shown on the browse (10), rating (333) or offline (555) screens; the static helpers all
 * share one Paint created in the first onDraw.
 */
package ValvaRix.lain;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;

import com.admofi.sdk.lib.and.AdmofiAdStart;

import java.net.URLEncoder;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.HttpConnection;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public class IntroView854 extends View {
	/**
	 * Values stored in state; 1 picks the boy artwork and row 0 of every offset table, 2 the girl
	 * artwork and row 1.
	 */
	public final int BOY = 1;
	public final int GRIL = 2;
	/**
	 * Main-menu labels; the row index from a touch maps 0 to the figure chooser, 1 to
	 * instructions, 2 to the design menu, 3 to the about page and 4 to exit.
	 */
	public String[] mainmenu = { "Start Game", "Instructions", "View Designs",
			"About Sampleco", "Exit" };
	/**
	 * Design-menu labels; rows 0 to 2 start a network load of that kind, row 3 opens the name
	 * dialog instead.
	 */
	public String[] mainView = { "Popular Designs", "Latest Designs",
			"My Designs", "Search"};
	/**
	 * Pause-menu labels; row 0 resumes the dressing screen, 1 restarts at the figure chooser, 2
	 * resets and returns to the main menu, 3 exits.
	 */
	public String[] mainPause = { "Continue", "New Game", "Main Menu", "Exit" };
	/**
	 * Lines of the about screen, drawn 35 pixels apart from a baseline of y = 300.
	 */
	public String[] strAbout = { "Did you know that Sampleco",
			"is a fatal delicacy?", "Now experience the same ",
			"heart pounding but yet ", "deliciously prepared ",
			"menu of games ", "@www.sampleco.example.", "What r uwaiting for?",
			"Get Hooked!" };
	/**
	 * Digit strings of the last score drawn by mathScore; they keep their value between frames.
	 */
	public String str1 = "", str2 = "", str3 = "";
	/**
	 * Owning activity; it supplies the screen size, resources, sound control, the user's name and
	 * email, dialogs and the string splitters used by getdata.
	 */
	public ValvaRix_2 midlet;
	Menu menu;
	Random r;
	Thread gameThread;
	int screenWidth, screenHeight;
	/**
	 * Category flags for bib, toy, adorn, shoes, hat and shorts: -1 means nothing of that category
	 * is worn, and the arrow handlers set 1 once an item is picked.
	 */
	int bibs, toys, adron, shose, hat, shorts, bg;
	/**
	 * Current screen code read by paint and onTouchEvent; it starts at -1 (logo), and the network
	 * threads also write it when a request ends.
	 */
	int canvasIndex;
	/**
	 * btnVisable true shows the category arrows in the title bar, false shows the item arrows at
	 * playerx/playery 8 and 9; gameStart is set once a category other than background is opened.
	 */
	public boolean btnVisable, gameStart;
	/**
	 * The *Visable flags mark which single category the item arrows change; the *First flags mark
	 * categories the player has opened, and paintBoy/paintGril draw a live choice only for those.
	 */
	public boolean grilVisable, selectBtnL, selectBtnR, LbtnVisable,
			RbtnVisable, shortVisable, shoseVisable, toyVisable, bibVisable,
			adronVisable, hatVisable, bgVisable, homeCheck, shortFirst,
			shoseFirst, toyFirst, bibFirst, adronFirst, hatFirst, doneSure;
	/**
	 * The *Once flags make the first arrow press in a category jump to an end of its range (item 0
	 * going right, the last item going left) instead of stepping from the current index.
	 */
	public boolean shortOnce, shoseOnce, toyOnce, bibOnce, adronOnce, hatOnce,
			nullBackSure, backSure;
	/**
	 * Press flags: ACTION_DOWN over a button sets one so the button draws highlighted, and
	 * ACTION_UP clears it when the action runs.
	 */
	public boolean aboutSure, introSure, suballSure;
	public boolean desginsSure, voteSure;
	/**
	 * true means muted: the menus stop sound1 on every frame instead of starting it, and
	 * midlet.soundSwitch is kept at 1 to match (2 when unmuted).
	 */
	public boolean soundcheck;
	/**
	 * Highlight the YES or NO button of the sound prompt while it is pressed.
	 */
	public boolean yes_SelectVislable, no_SelectVislable;
	public boolean selectPlayerSure;
	/**
	 * selectIndex holds the menu row or arrow index found at ACTION_DOWN, -1 for none; arrSpeed is
	 * a frame counter for the blinking arrows.
	 */
	int arrSpeed, selectIndex = -1;
	/**
	 * Body origins of the two figures; each head origin is its body origin plus play_hX/play_hY.
	 */
	int boybodyX, boybodyY;
	int grilbodyX, grilbodyY;
	int boyHead_X, boyHead_Y;
	int grilHead_X, grilHead_Y;
	public int cselect, votest;
	/**
	 * starTep is the star count chosen on the rating screen, held within 0..10 by the up and down
	 * targets.
	 */
	int starTep, ascore = 30, tempSc = 0;
	int fontsize = 15;
	int bgSelect = 0, shortSelect = 0, hatSelect = 0, shoseSelect = 0,
			adronSelect = 0, toySelect = 0, bibSelect = 0;
	/**
	 * Category marks indexed bib, shorts, hat, adorn, shoes, toy; opening a category sets its mark
	 * to 1, and mathScore scores a category still at -1 as worn-nothing.
	 */
	int[] equ = { -1, -1, -1, -1, -1, -1 };
	/**
	 * Touch targets and button positions by index: 0 and 1 YES/NO, 2 sound toggle, 3 and 4 chooser
	 * arrows, 6 and 7 title-bar tap regions, 8 and 9 item arrows, 10 home, 11 menu on the result
	 * screen, 12 next/submit, 15 and 16 rating up/down.
	 */
	int[] playerx;
	int[] playery;
	int[] play_hX;
	int[] play_hY;
	/**
	 * Per-item drawing offsets, row [0] for the boy and row [1] for the girl, indexed by the
	 * selected item; clothing offsets are added to the body origin, hat offsets to the head
	 * origin.
	 */
	int[][] short_x;
	int[][] short_y;
	int[][] hat_x;
	int[][] hat_y;
	int[][] adron_x;
	int[][] adron_y;
	int[][] shoes_x;
	int[][] shoes_y;
	int[][] bib_x;
	int[][] bib_y;
	/**
	 * state is 1 for the boy, 2 for the girl and -1 after resetGame; items is the open category: 0
	 * background, 1 bib, 2 shorts, 3 hat, 4 adorn, 5 shoes, 6 toy.
	 */
	int state, items;
	/**
	 * loadst is 1 while a design submission runs, and the design menu starts no new load until it
	 * is 0 again; starYel is the 0..10 star count derived in mathScore.
	 */
	public int loadst, starYel, flashtime, vrate;
	int level, introPlayer, levelScore, score;
	public int page, drate, n;
	int pendingCount = 0;
	public int volSound = 5;
	public String strScore = "";
	public int Stscore;
	/**
	 * Points per shorts index; index 37 holds 0 and is where mathScore parks shortSelect when no
	 * shorts are worn. The tables below follow the same pattern, with their zero at the "nothing"
	 * index (hat 19, adorn 10, shoes 12, toy 10, bib 10).
	 */
	int shortScore[] = { 1, 3, 5, 7, 9, 11, 13, 15, 17, 19, 21, 23, 25, 27, 29,
			31, 33, 35, 37, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28,
			30, 32, 34, 36, 0 };
	int[] hatScore = { 1, 3, 5, 7, 9, 11, 13, 15, 17, 19, 2, 4, 6, 8, 10, 12,
			14, 16, 18, 0 };
	int[] adronScore = { 1, 3, 5, 7, 9, 2, 4, 6, 8, 10, 0 };
	int[] shoesScore = { 1, 3, 5, 7, 9, 11, 2, 4, 6, 8, 10, 12, 0 };
	int[] toyScore = { 1, 3, 5, 7, 9, 2, 4, 6, 8, 10, 0 };
	int[] bibScore = { 1, 3, 5, 7, 9, 2, 4, 6, 8, 10, 0 };
	/**
	 * Background points; only indices 0..2 are reached, because the background arrows wrap within
	 * 0..2.
	 */
	int[] bgScore = { 1, 3, 5, 2, 4, 6 };

	public int tpScore;

	/**
	 * Scratch indices for getdata; each is set to the same record index on every pass.
	 */
	int tpbgSelect = 0, tpshortSelect = 0, tphatSelect = 0, tpshoseSelect = 0,
			tpadronSelect = 0, tptoySelect = 0, tpbibSelect = 0;
	int tpState = 0, tpSel = 0, tpname, tpscoreSelect = 0;
	/**
	 * Parallel per-design arrays filled by getdata, one slot per fetched record and read at tpSel
	 * by the browse and rating screens.
	 */
	int[] playerState, tpbg, tpshort, tpadron, tpshose, tphat, tpbib, tptoy,
			tpscore;
	private String strr;
	String subdata, strName;
	public boolean submitSure, menuGameSure, menuSure, menuVsure;
	/**
	 * ctotal is the number of designs in the last reply: -1 after a failed request, 0 for an empty
	 * body; screens 10 and 333 draw designs only when it is positive.
	 */
	public int ctotal, showst, showstt;
	/**
	 * Nine parsed integers per record, in the order state, background, shorts, hat, adorn, shoes,
	 * toy, bib, score.
	 */
	int[][] player;
	/**
	 * ids, names and rates run parallel to the tp* arrays and are indexed by tpSel.
	 */
	String[] ids, names, tpstr1, tpstr2, tpstr3;
	int[] rates;
	int starYeltp;
	int lite;
	/**
	 * Id, name and rate of the design at tpSel, copied by newsingle; did identifies the design in
	 * a rating request.
	 */
	String dname, did;
	int dscore;
	String strTp1 = " ", strTp2 = " ";
	int tpi = 98;
	/**
	 * Rebuilt by each doUrl method on every request.
	 */
	private HttpClient httpClient;
	public HttpParams httpParameters;
	HttpGet httpGet;
	HttpConnection httpConnection;

	/**
	 * searchname is URL-encoded in place by doUrl4 just before the search is sent.
	 */
	String emailstr, info, searchname = "", searchGame = "", searchform = "";

	int tips = 1, successed;
	/**
	 * X positions of the last press and release; a difference of more than 8 pixels either way
	 * counts as a swipe.
	 */
	float DownX = 0, UpX = 0;
	/**
	 * Set while a fetch runs so the design menu draws the spinning load indicator over itself.
	 */
	public boolean netVisable = false;

	/**
	 * Needs midlet.w and midlet.h already set; sound starts enabled (soundSwitch 2, soundcheck
	 * false) and every category starts empty.
	 */
	public IntroView854(Context context, ValvaRix_2 midlet) {
		super(context);
		this.midlet = midlet;
		screenWidth = midlet.w;
		screenHeight = midlet.h;

		// -1 in each category flag means nothing worn yet; canvasIndex -1 starts the view on the
		// logo screen.
		bibs = -1;
		toys = -1;
		adron = -1;
		shose = -1;
		hat = -1;
		shorts = -1;
		bg = -1;
		canvasIndex = -1;
		btnVisable = true;

		gameStart = false;
		midlet.soundSwitch = 2;
		playerx = new int[] { 150, 150, 436, 40, 360, 10, 0, 240, 20, 380, 0,
				0, 438, 0, 160, 420, 420 };
		playery = new int[] { 478, 538, 0, 345, 345, 0, 0, 0, 465, 465, 805,
				805, 805, 107, 107, 307, 609 };

		play_hX = new int[] { 113, 47 };
		play_hY = new int[] { -154, -154 };
		short_x = new int[][] {
				{ 58, 58, 58, 57, 57, 59, 59, 57, 57, 58, 57, 60, 60, 60, 56,
						58, 58, 58, 57, 57, 58, 59, 57, 58, 58, 57, 57, 57, 58,
						57, -1, -1, -6, -27, -35, -7, -22, 0 },
				{ 3, -2, -2, -2, -2, 4, 7, 4, 3, 14, 14, 13, 14, 14, 4, 4, 16,
						5, 5, 5, -2, 5, -1, 0, 4, 4, 4, 4, 15, 14, -1, -1, -1,
						0, -3, -1, -1, 0 } };
		short_y = new int[][] {
				{ 27, 27, 27, 27, 27, 29, 30, 26, 26, 29, 30, 29, 29, 29, 29,
						27, 27, 26, 27, 29, 26, 30, 25, 27, 28, 27, 27, 29, 28,
						30, 26, 28, 26, 24, -1, 26, 25, 0 },
				{ 26, 26, 26, 26, 26, 28, 29, 26, 26, 30, 30, 29, 29, 28, 28,
						27, 27, 26, 26, 28, 27, 28, 25, 27, 27, 27, 27, 29, 28,
						29, 26, 25, 24, -1, 25, 25, 0 } };
		hat_x = new int[][] {
				{ -14, -6, -1, -13, -16, -21, -5, -3, -1, -25, -2, -15, -1,
						-105, -79, -56, -52, -97, -91, 0 },
				{ 3, -55, -4, -23, -28, -25, -4, -5, 2, -5, 0, 29, -7, -108, -3,
						-35, -54, -77, -55, 0 } };
		hat_y = new int[][] {
				{ -77, -76, -90, -27, -27, -14, -19, -33, -60, -43, -29, -179,
						-70, -105, -109, -2, -37, -86, -58, 0 },
				{ -48, -81, -87, -15, -15, -15, -7, -15, -60, -47, -20, -160,
						-69, -105, -97, 4, -38, -73, -20, 0 } };
		adron_x = new int[][] {
				{ 256, 256, 256, 256, 256, 256, 256, 256, 256, 256, 0 },
				{ 42, 42, 42, 42, 42, 42, 42, 42, 42, 42, 0 } };
		adron_y = new int[][] {
				{ 44, 44, 44, 44, 44, 44, 44, 44, 44, 44, 0 },
				{ 44, 44, 44, 44, 44, 44, 44, 44, 44, 44, 0 } };
		shoes_x = new int[][] {
				{ -7, -7, -7, -7, -7, -7, -7, -7, -7, -7, -7, -7, 0 },
				{ 188, 188, 188, 188, 188, 188, 188, 188, 188, 188, 188, 188, 0 } };
		shoes_y = new int[][] {
				{ 244, 244, 244, 244, 244, 244, 244, 244, 244, 244, 244, 244, 0 },
				{ 244, 244, 244, 244, 244, 244, 244, 244, 244, 244, 244, 244, 0 } };
		bib_x = new int[][] {
				{ 153, 153, 133, 135, 152, 135, 133, 152, 152, 152, 0 },
				{ 57, 57, 24, 35, 57, 36, 25, 53, 53, 57, 0 } };
		bib_y = new int[][] { { 26, 26, 26, 28, 26, 29, 25, 27, 28, 26, 0 },
				{ 26, 26, 26, 28, 26, 27, 24, 27, 27, 26, 0 } };

		// Worked example on an 854-pixel screen: the boy's body sits at (40, 467) and his head at
		// (40 + 113, 467 - 154) = (153, 313).
		boybodyX = 40;
		boybodyY = screenHeight / 2 + 40;
		boyHead_X = boybodyX + play_hX[0];
		boyHead_Y = boybodyY + play_hY[0];
		grilbodyX = 105;
		grilbodyY = screenHeight / 2 + 40;
		grilHead_X = grilbodyX + play_hX[1];
		grilHead_Y = grilbodyY + play_hY[1];

		mbp = new MessageBitmap();
		loadNet_Img = new Bitmap[4];
		larrItem_Img = new Bitmap[2];
		RarrItem_Img = new Bitmap[2];
		arrLBtn_Img = new Bitmap[2];
		arrRBtn_Img = new Bitmap[2];
		arrUBtn_Img = new Bitmap[2];
		arrDBtn_Img = new Bitmap[2];
		item_Img = new Bitmap[7];
		gamebg_Img = new Bitmap[6];
		selectItems_Img = new Bitmap[7];
		itemFont_img = new Bitmap[7];
		introFont_Img = new Bitmap[2];
		count1 = 0;
		// Only 854- and 800-pixel heights have their own first background, menu overlay and intro
		// art; on any other height gamebg_Img[0], menu2_Img and intro_Img stay null here.
		if (screenHeight == 854) {
			gamebg_Img[0] = BitmapFactory.decodeResource(midlet.res,
					R.drawable.boybg0);
			menu2_Img = BitmapFactory.decodeResource(midlet.res,
					R.drawable.mbg2);
			intro_Img = BitmapFactory.decodeResource(midlet.res,
					R.drawable.intro);
		} else if (screenHeight == 800) {
			gamebg_Img[0] = BitmapFactory.decodeResource(midlet.res,
					R.drawable.boybg_0);
			menu2_Img = BitmapFactory.decodeResource(midlet.res,
					R.drawable.mbg_2);
			intro_Img = BitmapFactory.decodeResource(midlet.res,
					R.drawable.intro_);
		}
		loading_Img = BitmapFactory.decodeResource(midlet.res,
				R.drawable.loading);
		sound_Img = BitmapFactory.decodeResource(midlet.res, R.drawable.sound);
		grilbody_Img = BitmapFactory.decodeResource(midlet.res, R.drawable.gh1);
		boybody_Img = BitmapFactory.decodeResource(midlet.res, R.drawable.bh1);
		grilhead_Img = BitmapFactory.decodeResource(midlet.res, R.drawable.gh0);
		boyhead_Img = BitmapFactory.decodeResource(midlet.res, R.drawable.bh0);
		menu1_Img = BitmapFactory.decodeResource(midlet.res, R.drawable.mbg1);
		selectBtn_Img = BitmapFactory.decodeResource(midlet.res,
				R.drawable.select_btn);
		vol1_Img = BitmapFactory.decodeResource(midlet.res, R.drawable.vol0);
		vol2_Img = BitmapFactory.decodeResource(midlet.res, R.drawable.vol1);
		btn_Image5 = BitmapFactory.decodeResource(midlet.res,
				R.drawable.btn_sound1);
		btn_Image6 = BitmapFactory.decodeResource(midlet.res,
				R.drawable.btn_sound2);
		btn_Image7 = BitmapFactory.decodeResource(midlet.res, R.drawable.mbtn2);// Menu
		btn_Image8 = BitmapFactory.decodeResource(midlet.res, R.drawable.mbtn1);
		btn_Image9 = BitmapFactory.decodeResource(midlet.res,
				R.drawable.btn_menu1);
		btn_Image10 = BitmapFactory.decodeResource(midlet.res,
				R.drawable.btn_menu2);
		btn_Image11 = BitmapFactory.decodeResource(midlet.res, R.drawable.sbtn1);
		btn_Image12 = BitmapFactory.decodeResource(midlet.res, R.drawable.sbtn2);
		btn_Image13 = BitmapFactory
				.decodeResource(midlet.res, R.drawable.btn_next1);
		btn_Image14 = BitmapFactory
				.decodeResource(midlet.res, R.drawable.btn_next2);
		boy_Img = BitmapFactory
				.decodeResource(midlet.res, R.drawable.select_boy);
		gril_Img = BitmapFactory.decodeResource(midlet.res,
				R.drawable.select_girl);
		gameTilte_Img = BitmapFactory.decodeResource(midlet.res, R.drawable.bg);
		starTilte_Img = BitmapFactory.decodeResource(midlet.res,
				R.drawable.sc_bar);
		starScore1_Img = BitmapFactory.decodeResource(midlet.res,
				R.drawable.star_0);
		starScore2_Img = BitmapFactory.decodeResource(midlet.res,
				R.drawable.star_1);
		score_Img = BitmapFactory.decodeResource(midlet.res,
				R.drawable.txt_scorecard);
		bgImage_img = BitmapFactory
				.decodeResource(midlet.res, R.drawable.mask);
		int i;
		// Spinner frames and arrow pairs load by name through MessageBitmap; index 0 and 1 of each
		// arrow are its two blink frames.
		for (i = 0; i < 4; i++) {
			loadNet_Img[i] = mbp.creatBit("l" + i, getResources());
		}
		for (i = 0; i < 2; i++) {
			arrLBtn_Img[i] = mbp.creatBit("a_l" + i, getResources());
			arrRBtn_Img[i] = mbp.creatBit("a_r" + i, getResources());
			arrUBtn_Img[i] = mbp.creatBit("a_u" + i, getResources());
			arrDBtn_Img[i] = mbp.creatBit("a_d" + i, getResources());
			larrItem_Img[i] = mbp.creatBit("arr_l" + i, getResources());
			RarrItem_Img[i] = mbp.creatBit("arr_r" + i, getResources());
		}

		// arrR_Img_0 is a copy of the first right-arrow frame turned 90 degrees.
		Matrix matrix = new Matrix();
		matrix.postRotate(90);
		arrR_Img_0 = Bitmap.createBitmap(arrRBtn_Img[0], 0, 0,
				arrRBtn_Img[0].getWidth(), arrRBtn_Img[0].getHeight(), matrix,
				true);
		// Seven entries per carousel array, one per items value 0..6: the side thumbnail, the
		// centre button and its caption.
		for (i = 0; i < 7; i++) {
			selectItems_Img[i] = mbp.creatBit("btn_change" + i, getResources());
			item_Img[i] = mbp.creatBit("btn_select" + i, getResources());
			itemFont_img[i] = mbp.creatBit("btn_font" + i, getResources());
		}
		for (i = 0; i < 2; i++) {
			introFont_Img[i] = mbp.creatBit("inst" + i, getResources());

		}
		setFocusable(true);
		// From here on, every 60 ms RepaintTask asks for a redraw, and each redraw advances the
		// animation counters inside the paint methods.
		timer.schedule(new RepaintTask(), 60, 60);
	}

	// The repaint timer ends with the view, whose window goes when the activity is destroyed.
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		timer.cancel();
	}

	Timer timer = new Timer();

	// paint
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The shared static Paint is built on the first draw because it needs the typeface from
		// the activity's assets; every static drawing helper uses it, so none can run before this
		// point.
		if (paint == null) {
			paint = new Paint();
			paint.setTypeface(Typeface.createFromAsset(ValvaRix_2.manager,
					"Cookies.ttf"));
			paint.setAntiAlias(true);
			paint.setTextSize(fontsize);
			fontMetrics = paint.getFontMetrics();
			setLongClickable(true);
		}
		paint(canvas);
	}

	@SuppressWarnings("static-access")
	public void paint(Canvas g) {
		// One case per screen code; a code with no case draws nothing, leaving the canvas as
		// onDraw received it.
		switch (canvasIndex) {
		case -1:
			paintLogo(g);
			break;
		case 99:
			paintMenu(g, mainPause, 300, 60, 55);
			break;
		case 0:
			introPlay(g);
			break;
		case 1:
			paintMenu(g, mainmenu, 240, 60, 55);
			break;
		case 222:
			paintSound(g);
			break;
		case 111:
			paintSelectPlayer(g);
			break;
		case 3:
			paintGame(g);
			break;
		case 333:
			// Codes 333 and 10 fall back to the empty placeholder whenever the last fetch gave no
			// designs (ctotal 0 or -1).
			if (ctotal > 0) paintHttShow(g); else paintTempBg(g);
			break;
		case 999:// show
			paintShow(g);
			break;
		case 5:// main design
			paintMenu(g, mainView, 300, 60, 55);
			if (netVisable) {
				paintLoadNet(g);
			}
			break;
		case 10:
			if (ctotal > 0) paintHttShow(g); else paintTempBg(g);
			break;
		case 666:
			paintInstion(g);
			break;
		case -3:
			// counts frames, holding at 20
			count1++;
			if (count1 == 21) {
				count1--;
			}
			break;
		case 4:
			paintAbout(g);
			break;
		case 888:// loading
			paintLoading(g);
			break;
		case 555:// 断网
			paintTempBg(g);
			break;
		}
	}

	/**
	 * Shown under code 888 while a fetch runs; the fetch thread leaves it by writing canvasIndex
	 * when the request ends.
	 */
	void paintLoading(Canvas g) {
		doSetColorRgb(255, 255, 255);
		fillRect(g, 0, 0, screenWidth, screenHeight);
		drawBitmap(g, menu1_Img, screenWidth / 2, screenHeight / 2 + 30, VCENTER, HCENTER);
		doSetColorRgb(0, 0, 0);
		paint.setTextSize(24);
		g.drawText("Loading...", screenWidth / 2, screenHeight / 2 + 30, paint);
		drawBitmap(g, menu2_Img, 0, 0, TOP, LEFT);
	}

	// One of the four frames a paint, centred, so the indicator turns.
	void paintLoadNet(Canvas g) {
		drawBitmap(g, loadNet_Img[netFrame], screenWidth / 2, screenHeight / 2, VCENTER,
				HCENTER);
		netFrame = (netFrame + 1) % 4;
	}
	int netFrame;

	/**
	 * Grows a progress bar by 5 pixels per frame: after 20 frames, about 1.2 s at the 60 ms tick,
	 * the bar is 100 pixels wide inside its 101-pixel outline, the view moves to the sound prompt
	 * and the logo bitmap is released.
	 */
	public void paintLogo(Canvas g) {
		doSetColorRgb(255, 255, 255);
		fillRect(g, 0, 0, screenWidth, screenHeight);
		drawBitmap(g, loading_Img, screenWidth / 2, screenHeight / 2, VCENTER, HCENTER);
		count1++;
		doSetColorRgb(0, 0, 0);
		drawRect(g, screenWidth / 2 - 51, screenHeight - 31, 101, 9);
		doSetColorRgb(255, 0, 0);
		fillRect(g, screenWidth / 2 - 50, screenHeight - 30, count1 * 5, 8);
		if (count1 == 20) {
			canvasIndex = 222;
			count1 = 0;
			loading_Img = null;
		}
	}

	/**
	 * YES and NO sit at positions 0 and 1; a pressed button uses btn_Image11 until it is released.
	 */
	public void paintSound(Canvas g) {
		doSetColorRgb(255, 255, 255);
		fillRect(g, 0, 0, screenWidth, screenHeight);
		paint.setTextSize(24);
		drawBitmap(g, sound_Img, screenWidth / 2, screenHeight / 2, VCENTER, HCENTER);
		if (yes_SelectVislable) {
			drawBitmap(g, btn_Image11, playerx[0], playery[0], TOP, LEFT);
		} else {
			drawBitmap(g, btn_Image12, playerx[0], playery[0], TOP, LEFT);
		}
		if (no_SelectVislable) {
			drawBitmap(g, btn_Image11, playerx[1], playery[1], TOP, LEFT);
		} else {
			drawBitmap(g, btn_Image12, playerx[1], playery[1], TOP, LEFT);
		}
		g.drawText("YES", playerx[0] + 70, playery[0] + 30, paint);
		g.drawText("NO", playerx[1] + 70, playery[1] + 30, paint);
	}

	public void introPlay(Canvas g) {
		doSetColorRgb(255, 255, 255);
		fillRect(g, 0, 0, screenWidth, screenHeight);
		drawBitmap(g, intro_Img, 0, 0, TOP, LEFT);
		// Sound follows soundcheck on every frame: while unmuted each repaint calls playsound1,
		// while muted each repaint stops sound1.
		if (!soundcheck) {
			drawBitmap(g, btn_Image5, playerx[2], playery[2], TOP, LEFT);
			midlet.playsound1();
		} else if (soundcheck) {
			drawBitmap(g, btn_Image6, playerx[2], playery[2], TOP, LEFT);
			midlet.sound1.stop();
		}
	}

	/**
	 * Head first, then body; any state other than GRIL, including -1 after a reset, draws the boy.
	 */
	void paintbaby(Canvas g) {
		if (state == GRIL) {
			drawBitmap(g, grilhead_Img, grilHead_X, grilHead_Y, TOP, LEFT);
			drawBitmap(g, grilbody_Img, grilbodyX, grilbodyY, TOP, LEFT);
		} else {
			drawBitmap(g, boyhead_Img, boyHead_X, boyHead_Y, TOP, LEFT);
			drawBitmap(g, boybody_Img, boybodyX, boybodyY, TOP, LEFT);
		}
	}

	/**
	 * Row i sits at y = my + i*mx with its label centred; for the main menu that is 240 + 60i, the
	 * same numbers the touch hit test uses, so changing one needs the other. The pressed row uses
	 * btn_Image8.
	 */
	public void paintMenu(Canvas g, String[] menu, int my, int mx, int weight) {
		doSetColorRgb(255, 255, 255);
		fillRect(g, 0, 0, screenWidth, screenHeight);
		paint.setTextSize(24);
		paint.setTextAlign(Paint.Align.CENTER);
		drawBitmap(g, menu1_Img, screenWidth / 2, screenHeight / 2 + 20, VCENTER, HCENTER);
		for (int i = 0; i < menu.length; i++) {
			if (i == selectIndex) {
				drawBitmap(g, btn_Image8, weight, my + i * mx, TOP, LEFT);
				g.drawText(menu[selectIndex], screenWidth / 2, (i) * mx + my
						+ 15 + fontsize, paint);
			} else {
				drawBitmap(g, btn_Image7, weight, my + i * mx, TOP, LEFT);
				g.drawText(menu[i], screenWidth / 2, (i) * mx + my + 15
						+ fontsize, paint);
			}
		}
		drawBitmap(g, menu2_Img, 0, 0, TOP, LEFT);
		// Of these two codes only 5 reaches paintMenu; the about screen draws its own home button.
		if (canvasIndex == 4 || canvasIndex == 5) {
			if (homeCheck) {
				drawBitmap(g, btn_Image9, playerx[10], playery[10], TOP, LEFT);
			} else {
				drawBitmap(g, btn_Image10, playerx[10], playery[10], TOP, LEFT);
			}
		}
		if (!soundcheck) {
			drawBitmap(g, btn_Image5, playerx[2], playery[2], TOP, LEFT);
			midlet.playsound1();
		} else if (soundcheck) {
			drawBitmap(g, btn_Image6, playerx[2], playery[2], TOP, LEFT);
			midlet.sound1.stop();
		}
	}

	/**
	 * Shows one figure at a time according to grilVisable; an arrow pressed on ACTION_DOWN
	 * (selectIndex 3 or 4 with selectPlayerSure) uses its highlighted frame.
	 */
	public void paintSelectPlayer(Canvas g) {
		doSetColorRgb(255, 255, 255);
		fillRect(g, 0, 0, screenWidth, screenHeight);
		drawBitmap(g, menu1_Img, screenWidth / 2, screenHeight / 2 + 20, VCENTER, HCENTER);
		drawBitmap(g, selectBtn_Img, screenWidth / 2, screenHeight - 130, BOTTOM, HCENTER);
		if (grilVisable) {
			drawBitmap(g, gril_Img, screenWidth / 2 + 20, screenHeight / 2 + 30,
					VCENTER, HCENTER);
			g.drawText("Girl", screenWidth / 2 + 10, screenHeight - 150, paint);
		} else {
			drawBitmap(g, boy_Img, screenWidth / 2 - 20, screenHeight / 2 + 30,
					VCENTER, HCENTER);
			g.drawText("Boy", screenWidth / 2 + 10, screenHeight - 150, paint);
		}
		drawBitmap(g, menu2_Img, 0, 0, TOP, LEFT);
		if (!soundcheck) {
			drawBitmap(g, btn_Image5, playerx[2], playery[2], TOP, LEFT);
			midlet.playsound1();
		} else if (soundcheck) {
			drawBitmap(g, btn_Image6, playerx[2], playery[2], TOP, LEFT);
			midlet.sound1.stop();
		}
		if (selectIndex != -1) {
			switch (selectIndex) {
			case 3:
				if (selectPlayerSure) {
					drawBitmap(g, larrItem_Img[1], playerx[3], playery[3], TOP, LEFT);
					drawBitmap(g, RarrItem_Img[0], playerx[4], playery[4], TOP, LEFT);
				} else {
					drawBitmap(g, larrItem_Img[0], playerx[3], playery[3], TOP, LEFT);
					drawBitmap(g, RarrItem_Img[0], playerx[4], playery[4], TOP, LEFT);
				}
				break;
			case 4:
				if (selectPlayerSure) {
					drawBitmap(g, larrItem_Img[0], playerx[3], playery[3], TOP, LEFT);
					drawBitmap(g, RarrItem_Img[1], playerx[4], playery[4], TOP, LEFT);
				} else {
					drawBitmap(g, larrItem_Img[0], playerx[3], playery[3], TOP, LEFT);
					drawBitmap(g, RarrItem_Img[0], playerx[4], playery[4], TOP, LEFT);
				}
				break;
			}
		} else {
			drawBitmap(g, larrItem_Img[0], playerx[3], playery[3], TOP, LEFT);
			drawBitmap(g, RarrItem_Img[0], playerx[4], playery[4], TOP, LEFT);
		}
	}

	/**
	 * Line i of s is centred at x with its baseline at y + i*z + fontsize.
	 */
	public void paintString(Canvas g, String[] s, int x, int y, int z) {
		paint.setTextAlign(Paint.Align.CENTER);
		for (int i = 0; i < s.length; i++) {
			g.drawText(s[i], x, i * z + y + fontsize, paint);
		}
	}

	@SuppressWarnings("deprecation")
	void paintGame(Canvas g) {
		creatImage(state);
		doSetColorRgb(255, 255, 255);
		fillRect(g, 0, 0, screenWidth, screenHeight);
		drawBitmap(g, gamebg_Img[bgSelect], 0, 0, TOP, LEFT);
		if (homeCheck) {
			drawBitmap(g, btn_Image9, playerx[10], playery[10], TOP, LEFT);
		} else {
			drawBitmap(g, btn_Image10, playerx[10], playery[10], TOP, LEFT);
		}
		if (doneSure) {
			drawFontBtn(g, btn_Image13, playerx[12], playery[12]);
		} else {
			drawFontBtn(g, btn_Image14, playerx[12], playery[12]);
		}
		paintTilte(g);

		switch (state) {
		case BOY:
			paintbaby(g);
			paintBoy(g);
			break;
		case GRIL:
			paintbaby(g);
			paintGril(g);
			break;
		}
	}

	/**
	 * Replaces the category arrays with fresh ones and decodes only the chosen bitmap of each worn
	 * category, so each array holds one non-null entry at the index paintBoy/paintGril read. The
	 * background is decoded under a name that depends on screen height and lands at
	 * gamebg_Img[bgSelect].
	 */
	public void creatImage(int a) {
		gamebg_Img = new Bitmap[6];
		switch (a) {
		case BOY:
			boybg_Img = new Bitmap[3];
			boyShort_Img = new Bitmap[37];
			boyHat_Img = new Bitmap[19];
			boyAdorn_Img = new Bitmap[10];
			boyShose_Img = new Bitmap[12];
			boyToy_Img = new Bitmap[10];
			boyBib_Img = new Bitmap[10];

			if (screenHeight == 854) {
				gamebg_Img[bgSelect] = mbp.creatBit("boybg" + bgSelect,
						getResources());
			} else if (screenHeight == 800) {
				gamebg_Img[bgSelect] = mbp.creatBit("boybg_" + bgSelect,
						getResources());
			}
			if (shorts != -1) {
				boyShort_Img[shortSelect] = mbp.creatBit("boyc" + shortSelect,
						getResources());
			}
			if (hat != -1) {
				boyHat_Img[hatSelect] = mbp.creatBit("boyh" + hatSelect,
						getResources());
			}
			if (adron != -1) {
				boyAdorn_Img[adronSelect] = mbp.creatBit("boyt" + adronSelect,
						getResources());
			}
			if (shose != -1) {
				boyShose_Img[shoseSelect] = mbp.creatBit("boys" + shoseSelect,
						getResources());
			}
			if (toys != -1) {
				boyToy_Img[toySelect] = mbp.creatBit("boyy" + toySelect,
						getResources());
			}
			if (bibs != -1) {
				boyBib_Img[bibSelect] = mbp.creatBit("boyb" + bibSelect,
						getResources());
			}
			break;
		case GRIL:
			grilbg_Img = new Bitmap[3];
			grilShort_Img = new Bitmap[37];
			grilHat_Img = new Bitmap[19];
			grilAdorn_Img = new Bitmap[10];
			grilShose_Img = new Bitmap[12];
			grilToy_Img = new Bitmap[10];
			grilBib_Img = new Bitmap[10];
			if (screenHeight == 854) {
				gamebg_Img[bgSelect] = mbp.creatBit("grilbg" + bgSelect,
						getResources());
			} else if (screenHeight == 800) {
				gamebg_Img[bgSelect] = mbp.creatBit("grilbg_" + bgSelect,
						getResources());
			}
			if (shorts != -1) {
				grilShort_Img[shortSelect] = mbp.creatBit("grilc" + shortSelect,
						getResources());
			}
			if (hat != -1) {
				grilHat_Img[hatSelect] = mbp.creatBit("grilh" + hatSelect,
						getResources());
			}
			if (adron != -1) {

				grilAdorn_Img[adronSelect] = mbp.creatBit(
						"grilt" + adronSelect, getResources());
			}
			if (shose != -1) {
				grilShose_Img[shoseSelect] = mbp.creatBit("grils"
						+ shoseSelect, getResources());

			}
			if (toys != -1) {
				grilToy_Img[toySelect] = mbp.creatBit("grily" + toySelect,
						getResources());

			}
			if (bibs != -1) {
				grilBib_Img[bibSelect] = mbp.creatBit("grilb" + bibSelect,
						getResources());

			}
			break;

		}
	}

	/**
	 * arrSpeed counts frames and restarts after 10000; on every sixth frame the arrows draw their
	 * other frame, which makes them blink. The carousel wraps: at items 0 the left thumbnail is
	 * category 6, at items 6 the right one is category 0.
	 */
	void paintTilte(Canvas g) {
		drawBitmap(g, gameTilte_Img, screenWidth / 2, 0, TOP, HCENTER);
		if (!btnVisable) {
			arrSpeed++;
			if (arrSpeed > 10000) {
				arrSpeed = 0;
			} else if (arrSpeed % 6 == 0) {
				drawBitmap(g, larrItem_Img[1], playerx[8], playery[8], TOP, LEFT);
				drawBitmap(g, RarrItem_Img[1], playerx[9], playery[9], TOP, LEFT);
			} else {
				drawBitmap(g, larrItem_Img[0], playerx[8], playery[8], TOP, LEFT);
				drawBitmap(g, RarrItem_Img[0], playerx[9], playery[9], TOP, LEFT);
			}
			if (items == 0) {
				drawBitmap(g, item_Img[items], screenWidth / 2, -5, TOP, HCENTER);
				drawBitmap(g, selectItems_Img[items + 1],
						(screenWidth / 2) + 130, 25, TOP, HCENTER);
				drawBitmap(g, selectItems_Img[items + 6],
						(screenWidth / 2) - 130, 25, TOP, HCENTER);
				drawBitmap(g, itemFont_img[items], screenWidth / 2,
						selectItems_Img[0].getHeight(), TOP, HCENTER);
			} else if (items == 6) {
				drawBitmap(g, selectItems_Img[items - 1],
						(screenWidth / 2) - 130, 25, TOP, HCENTER);
				drawBitmap(g, item_Img[items], screenWidth / 2, -5, TOP, HCENTER);
				drawBitmap(g, selectItems_Img[items - items],
						(screenWidth / 2) + 130, 25, TOP, HCENTER);
				drawBitmap(g, itemFont_img[items], screenWidth / 2,
						selectItems_Img[0].getHeight(), TOP, HCENTER);
			} else {
				drawBitmap(g, selectItems_Img[items - 1],
						(screenWidth / 2) - 130, 25, TOP, HCENTER);
				drawBitmap(g, item_Img[items], screenWidth / 2, -5, TOP, HCENTER);
				drawBitmap(g, selectItems_Img[items + 1],
						(screenWidth / 2) + 130, 25, TOP, HCENTER);
				drawBitmap(g, itemFont_img[items], screenWidth / 2,
						selectItems_Img[0].getHeight(), TOP, HCENTER);
			}
		} else {
			arrSpeed++;
			if (arrSpeed > 10000) {
				arrSpeed = 0;
			} else if (arrSpeed % 6 == 0) {
				drawBitmap(g, arrLBtn_Img[0], screenWidth / 2 - 215, 50, TOP, HCENTER);
				drawBitmap(g, arrRBtn_Img[0], screenWidth / 2 + 215, 50, TOP, HCENTER);
			} else {
				drawBitmap(g, arrLBtn_Img[1], screenWidth / 2 - 215, 50, TOP, HCENTER);
				drawBitmap(g, arrRBtn_Img[1], screenWidth / 2 + 215, 50, TOP, HCENTER);
			}
			if (items == 0) {
				drawBitmap(g, item_Img[items], screenWidth / 2, -5, TOP, HCENTER);
				drawBitmap(g, selectItems_Img[items + 1],
						(screenWidth / 2) + 130, 25, TOP, HCENTER);
				drawBitmap(g, selectItems_Img[items + 6],
						(screenWidth / 2) - 130, 25, TOP, HCENTER);
				drawBitmap(g, itemFont_img[items], screenWidth / 2,
						selectItems_Img[0].getHeight(), TOP, HCENTER);
			} else if (items == 6) {
				drawBitmap(g, selectItems_Img[items - 1],
						(screenWidth / 2) - 130, 25, TOP, HCENTER);
				drawBitmap(g, item_Img[items], screenWidth / 2, -5, TOP, HCENTER);
				drawBitmap(g, selectItems_Img[items - items],
						(screenWidth / 2) + 130, 25, TOP, HCENTER);
				drawBitmap(g, itemFont_img[items], screenWidth / 2,
						selectItems_Img[0].getHeight(), TOP, HCENTER);
			} else {
				drawBitmap(g, selectItems_Img[items - 1],
						(screenWidth / 2) - 130, 25, TOP, HCENTER);
				drawBitmap(g, item_Img[items], screenWidth / 2, -5, TOP, HCENTER);
				drawBitmap(g, selectItems_Img[items + 1],
						(screenWidth / 2) + 130, 25, TOP, HCENTER);
				drawBitmap(g, itemFont_img[items], screenWidth / 2,
						selectItems_Img[0].getHeight(), TOP, HCENTER);

			}
		}
	}

	/**
	 * On the browse and rating screens (10, 333) it draws the design at tpSel and skips any
	 * category whose stored index is out of range, such as the "nothing" values 37, 19, 12 or 10.
	 * Otherwise it draws the live choice for categories that are opened and not empty. Draw order
	 * is shorts, adorn, bib, shoes, toy, hat, so later items cover earlier ones.
	 */
	public void paintBoy(Canvas g) {
		if (canvasIndex == 10 || canvasIndex == 333) {
			if (tpshort[tpSel] >= 0 && tpshort[tpSel] < 37) {
				drawBitmap(g, boyShort_Img[tpshort[tpSel]], boybodyX
						+ short_x[0][tpshort[tpSel]], boybodyY
						+ short_y[0][tpshort[tpSel]], TOP, LEFT);
			}
			if (tpadron[tpSel] >= 0 && tpadron[tpSel] < 10) {
				drawBitmap(g, boyAdorn_Img[tpadron[tpSel]], boybodyX
						+ adron_x[0][tpadron[tpSel]], boybodyY
						+ adron_y[0][tpadron[tpSel]], TOP, LEFT);
			}

			if (tpbib[tpSel] >= 0 && tpbib[tpSel] < 10) {
				drawBitmap(g, boyBib_Img[tpbib[tpSel]], boybodyX
						+ bib_x[0][tpbib[tpSel]], boybodyY
						+ bib_y[0][tpbib[tpSel]], TOP, LEFT);
			}
			if (tpshose[tpSel] >= 0 && tpshose[tpSel] < 12) {
				drawBitmap(g, boyShose_Img[tpshose[tpSel]], boybodyX
						+ shoes_x[0][tpshose[tpSel]], boybodyY
						+ shoes_y[0][tpshose[tpSel]], TOP, LEFT);
			}
			if (tptoy[tpSel] >= 0 && tptoy[tpSel] < 10) {
				// The boy's toy is placed at the screen's bottom-right corner, not relative to the
				// body.
				drawBitmap(g, boyToy_Img[tptoy[tpSel]], screenWidth - 10,
						screenHeight - 10, BOTTOM, RIGHT);
			}
			if (tphat[tpSel] >= 0 && tphat[tpSel] < 19) {
				drawBitmap(g, boyHat_Img[tphat[tpSel]], boyHead_X
						+ hat_x[0][tphat[tpSel]], boyHead_Y
						+ hat_y[0][tphat[tpSel]], TOP, LEFT);
			}
		} else {

			if (shortFirst) {
				if (shorts != -1) {
					drawBitmap(g, boyShort_Img[shortSelect], boybodyX
							+ short_x[0][shortSelect], boybodyY
							+ short_y[0][shortSelect], TOP, LEFT);
				}
			}
			if (adronFirst) {
				if (adron != -1) {
					drawBitmap(g, boyAdorn_Img[adronSelect], boybodyX
							+ adron_x[0][adronSelect], boybodyY
							+ adron_y[0][adronSelect], TOP, LEFT);
				}
			}
			if (bibFirst) {
				if (bibs != -1) {

					drawBitmap(g, boyBib_Img[bibSelect], boybodyX
							+ bib_x[0][bibSelect], boybodyY
							+ bib_y[0][bibSelect], TOP, LEFT);
				}
			}
			if (shoseFirst) {
				if (shose != -1) {
					drawBitmap(g, boyShose_Img[shoseSelect], boybodyX
							+ shoes_x[0][shoseSelect], boybodyY
							+ shoes_y[0][shoseSelect], TOP, LEFT);
				}
			}
			if (toyFirst) {
				if (toys != -1) {
					drawBitmap(g, boyToy_Img[toySelect], screenWidth - 10,
							screenHeight - 10, BOTTOM, RIGHT);
				}
			}

			if (hatFirst) {
				if (hat != -1) {
					drawBitmap(g, boyHat_Img[hatSelect], boyHead_X
							+ hat_x[0][hatSelect], boyHead_Y
							+ hat_y[0][hatSelect], TOP, LEFT);
				}
			}
		}
	}

	/**
	 * Mirrors paintBoy with offset row 1 and the girl bitmaps; her toy goes to the bottom-left
	 * corner instead.
	 */
	public void paintGril(Canvas g) {
		if (canvasIndex == 10 || canvasIndex == 333) {

			if (tpshort[tpSel] >= 0 && tpshort[tpSel] < 37) {
				drawBitmap(g, grilShort_Img[tpshort[tpSel]], grilbodyX
						+ short_x[1][tpshort[tpSel]], grilbodyY
						+ short_y[1][tpshort[tpSel]], TOP, LEFT);
			}
			if (tpadron[tpSel] >= 0 && tpadron[tpSel] < 10) {
				drawBitmap(g, grilAdorn_Img[tpadron[tpSel]], grilbodyX
						+ adron_x[1][tpadron[tpSel]], grilbodyY
						+ adron_y[1][tpadron[tpSel]], TOP, LEFT);
			}

			if (tpbib[tpSel] >= 0 && tpbib[tpSel] < 10) {
				drawBitmap(g, grilBib_Img[tpbib[tpSel]], grilbodyX
						+ bib_x[1][tpbib[tpSel]], grilbodyY
						+ bib_y[1][tpbib[tpSel]], TOP, LEFT);
			}
			if (tpshose[tpSel] >= 0 && tpshose[tpSel] < 12) {
				drawBitmap(g, grilShose_Img[tpshose[tpSel]], grilbodyX
						+ shoes_x[1][tpshose[tpSel]], grilbodyY
						+ shoes_y[1][tpshose[tpSel]], TOP, LEFT);
			}
			if (tptoy[tpSel] >= 0 && tptoy[tpSel] < 10) {
				drawBitmap(g, grilToy_Img[tptoy[tpSel]], 10, screenHeight - 10,
						BOTTOM, LEFT);
			}
			if (tphat[tpSel] >= 0 && tphat[tpSel] < 19) {
				drawBitmap(g, grilHat_Img[tphat[tpSel]], grilHead_X
						+ hat_x[1][tphat[tpSel]], grilHead_Y
						+ hat_y[1][tphat[tpSel]], TOP, LEFT);
			}
		} else {

			if (shortFirst) {
				if (shorts != -1) {
					drawBitmap(g, grilShort_Img[shortSelect], grilbodyX
							+ short_x[1][shortSelect], grilbodyY
							+ short_y[1][shortSelect], TOP, LEFT);
				}
			}
			if (adronFirst) {
				if (adron != -1) {
					drawBitmap(g, grilAdorn_Img[adronSelect], grilbodyX
							+ adron_x[1][adronSelect], grilbodyY
							+ adron_y[1][adronSelect], TOP, LEFT);
				}
			}
			if (bibFirst) {
				if (bibs != -1) {
					drawBitmap(g, grilBib_Img[bibSelect], grilbodyX
							+ bib_x[1][bibSelect], grilbodyY
							+ bib_y[1][bibSelect], TOP, LEFT);
				}
			}
			if (shoseFirst) {
				if (shose != -1) {
					drawBitmap(g, grilShose_Img[shoseSelect], grilbodyX
							+ shoes_x[1][shoseSelect], grilbodyY
							+ shoes_y[1][shoseSelect], TOP, LEFT);
				}
			}
			if (toyFirst) {
				if (toys != -1) {
					drawBitmap(g, grilToy_Img[toySelect], 10, screenHeight - 10,
							BOTTOM, LEFT);
				}
			}

			if (hatFirst) {
				if (hat != -1) {
					drawBitmap(g, grilHat_Img[hatSelect], grilHead_X
							+ hat_x[1][hatSelect], grilHead_Y
							+ hat_y[1][hatSelect], TOP, LEFT);
				}
			}
		}
	}

	/**
	 * Result screen (999): background, dressed figure, score digits and stars, the submit button
	 * and home.
	 */
	void paintShow(Canvas g) {
		doSetColorRgb(255, 255, 255);
		fillRect(g, 0, 0, screenWidth, screenHeight);
		drawBitmap(g, gamebg_Img[bgSelect], 0, 0, TOP, LEFT);
		switch (state) {
		case BOY:
			paintbaby(g);
			paintBoy(g);
			break;
		case GRIL:
			paintbaby(g);
			paintGril(g);
			break;
		}
		paintScore(g);
		if (submitSure) {
			drawFontBtn(g, btn_Image13, playerx[12], playery[12]);
		} else {
			drawFontBtn(g, btn_Image14, playerx[12], playery[12]);
		}
		if (homeCheck) {
			drawBitmap(g, btn_Image9, playerx[10], playery[10], TOP, LEFT);
		} else {
			drawBitmap(g, btn_Image10, playerx[10], playery[10], TOP, LEFT);
		}
	}

	/**
	 * Stars stack upward from starY, slot j at starY - j*(width + 4); ten empty stars are drawn
	 * first, then starYel filled ones over the lowest slots.
	 */
	void paintScore(Canvas g) {
		int starX = screenWidth - 45;
		int starY = screenHeight - 150;
		drawBitmap(g, gameTilte_Img, screenWidth / 2, -5, TOP, HCENTER);
		drawBitmap(g, score_Img, screenWidth / 2, 0, TOP, HCENTER);
		drawBitmap(g, starTilte_Img, screenWidth, (screenHeight / 2) + 120, VCENTER,
				RIGHT);
		mathScore(g);
		for (int j = 0; j < 10; j++) {
			int starLEN = (starScore1_Img.getWidth() + 4) * j;
			drawBitmap(g, starScore1_Img, starX, starY - starLEN, TOP, LEFT);
		}

		for (int z = 0; z < starYel; z++) {
			int starLEN = (starScore2_Img.getWidth() + 4) * z;

			drawBitmap(g, starScore2_Img, starX, starY - starLEN, TOP, LEFT);
		}

	}

	/**
	 * First moves every empty or unopened category to its zero-scoring "nothing" index, then sums
	 * the item points, scales the sum to 0..999 and draws it as three digits. Example: background
	 * 0 (1 point) plus shorts 0 (1 point) give tpScore 2, Stscore 2*999/98 = 20 and starYel 0,
	 * drawn as 0 2 0.
	 */
	void mathScore(Canvas g) {
		doSetColorRgb(0, 0, 0);
		paint.setTextSize(42);
		// Resetting the flag to -1 as well keeps later drawing and the submitted data in line with
		// the zero score.
		if (equ[0] == -1 || bibs == -1) {
			bibs = -1;
			bibSelect = 10;
		}
		if (equ[1] == -1 || shorts == -1) {
			shorts = -1;
			shortSelect = 37;
		}

		if (equ[2] == -1 || hat == -1) {
			hat = -1;
			hatSelect = 19;
		}
		if (equ[3] == -1 || adron == -1) {
			adron = -1;
			adronSelect = 10;
		}
		if (equ[4] == -1 || shose == -1) {
			shose = -1;
			shoseSelect = 12;
		}
		if (equ[5] == -1 || toys == -1) {
			toys = -1;
			toySelect = 10;
		}

		tpScore = shortScore[shortSelect] + hatScore[hatSelect]
				+ adronScore[adronSelect] + shoesScore[shoseSelect]
				+ toyScore[toySelect] + bgScore[bgSelect]
				+ bibScore[bibSelect];
		// Scaling example: tpScore 49 gives 49*999/98 = 499 and 499/99 = 5 stars; the highest
		// reachable sum, 104, gives 1060, which is capped at 999 for 10 stars.
		Stscore = (tpScore * 999 / 98);
		if (Stscore > 999) {
			Stscore = 999;
		}
		starYel = Stscore / 99;
		if (Stscore >= 100 && Stscore <= 999) {
			// For 457: ones = 7, tens = 57/10 = 5, hundreds = 4, drawn at +40, 0 and -40 pixels
			// from the centre.
			int ones = Stscore % 100 % 10;
			int tens = Stscore % 100 / 10;
			int hundreds = Stscore / 100;
			str1 = String.valueOf(ones);
			str2 = String.valueOf(tens);
			str3 = String.valueOf(hundreds);
			g.drawText(str1, screenWidth / 2 + 40, 85, paint);
			g.drawText(str2, screenWidth / 2, 85, paint);
			g.drawText(str3, screenWidth / 2 - 40, 85, paint);
		} else if (Stscore >= 10 && Stscore <= 99) {
			int tens = Stscore / 10;
			int ones = Stscore % 10;
			str2 = String.valueOf(tens);
			str3 = String.valueOf(ones);
			g.drawText(str3, screenWidth / 2 + 40, 85, paint);
			g.drawText(str2, screenWidth / 2, 85, paint);
			g.drawText("0", screenWidth / 2 - 40, 85, paint);
		} else if (Stscore > 0 && Stscore < 10) {
			g.drawText(str3, screenWidth / 2 + 40, 85, paint);
			g.drawText("0", screenWidth / 2, 85, paint);
			g.drawText("0", screenWidth / 2 - 40, 85, paint);
		}
	}

	/**
	 * Returns every selection, flag and *Once marker to the start of a new figure; state -1 makes
	 * paintbaby show the boy until the chooser sets a real state.
	 */
	void resetGame() {
		bgSelect = 0;
		shortSelect = 0;
		hatSelect = 0;
		shoseSelect = 0;
		adronSelect = 0;
		toySelect = 0;
		bibSelect = 0;
		toys = -1;
		bibs = -1;
		adron = -1;
		shose = -1;
		hat = -1;
		shorts = -1;
		bg = -1;
		grilVisable = false;
		selectBtnL = false;
		selectBtnR = false;
		btnVisable = true;
		LbtnVisable = false;
		RbtnVisable = false;
		shortVisable = false;
		shoseVisable = false;
		toyVisable = false;
		bibVisable = false;
		adronVisable = false;
		hatVisable = false;
		bgVisable = false;
		gameStart = false;
		shortFirst = false;
		shoseFirst = false;
		toyFirst = false;
		bibFirst = false;
		adronFirst = false;
		hatFirst = false;

		shortOnce = false;
		shoseOnce = false;
		toyOnce = false;
		bibOnce = false;
		adronOnce = false;
		hatOnce = false;
		state = -1;
	}

	int fontSpeed;
	int count1;
	Paint.FontMetrics fontMetrics;

	/**
	 * Fixed instruction layout: the dressing screen with still arrows, the boy and paintFont's
	 * alternating captions; slot 0 of the backgrounds is loaded here if no other screen has filled
	 * it.
	 */
	void paintInstion(Canvas g) {
		doSetColorRgb(255, 255, 255);
		paint.setTextSize(fontsize);
		if (gamebg_Img[0] == null) gamebg_Img[0] = mbp.creatBit("boybg0", getResources());
		drawBitmap(g, gamebg_Img[0], 0, 0, TOP, LEFT);
		drawBitmap(g, gameTilte_Img, screenWidth / 2, 0, TOP, HCENTER);
		drawBitmap(g, arrLBtn_Img[0], screenWidth / 2 - 215, 50, TOP, HCENTER);
		drawBitmap(g, arrRBtn_Img[0], screenWidth / 2 + 215, 50, TOP, HCENTER);
		drawBitmap(g, selectItems_Img[6], (screenWidth / 2) - 130, 25, TOP, HCENTER);
		drawBitmap(g, item_Img[0], screenWidth / 2, -5, TOP, HCENTER);
		drawBitmap(g, selectItems_Img[1], (screenWidth / 2) + 130, 25,
				TOP, HCENTER);
		drawBitmap(g, larrItem_Img[0], playerx[8], playery[8], TOP, LEFT);
		drawBitmap(g, RarrItem_Img[0], playerx[9], playery[9], TOP, LEFT);
		paintbaby(g);
		if (homeCheck) {
			drawBitmap(g, btn_Image9, playerx[10], playery[10], TOP, LEFT);
		} else {
			drawBitmap(g, btn_Image10, playerx[10], playery[10], TOP, LEFT);
		}
		if (homeCheck) {
			drawBitmap(g, btn_Image9, playerx[10], playery[10], TOP, LEFT);
		} else {
			drawBitmap(g, btn_Image10, playerx[10], playery[10], TOP, LEFT);
		}
		paintFont(g);

	}

	/**
	 * fontSpeed runs 0..120 and wraps; frames 1 to 60 show the first caption and 61 to 120 the
	 * second, about 3.6 s each at the 60 ms tick.
	 */
	void paintFont(Canvas g) {
		if (fontSpeed < 120) {
			fontSpeed++;
		} else {
			fontSpeed = 0;
		}

		if (fontSpeed > 0 && fontSpeed <= 60) {
			drawBitmap(g, introFont_Img[0], screenWidth / 2 + 20, 240, TOP, HCENTER);
		}
		if (fontSpeed > 60 && fontSpeed <= 120) {
			drawBitmap(g, introFont_Img[1], screenWidth / 2 + 20, 240, TOP, HCENTER);
		}
	}

	/**
	 * Draws the about lines over the menu art, then restores the text size and white colour on the
	 * shared Paint so the next screen starts from them.
	 */
	void paintAbout(Canvas g) {
		doSetColorRgb(255, 255, 255);
		fillRect(g, 0, 0, screenWidth, screenHeight);
		int Ay = 35;
		drawBitmap(g, menu1_Img, screenWidth / 2, screenHeight / 2 + 20, VCENTER, HCENTER);
		for (int i = 0; i < strAbout.length; i++) {
			doSetColorRgb(0, 0, 0);
			paint.setTextSize(28);
			g.drawText(strAbout[i], screenWidth / 2, (i) * Ay + 300, paint);
		}

		drawBitmap(g, menu2_Img, 0, 0, TOP, LEFT);
		if (homeCheck) {
			drawBitmap(g, btn_Image9, playerx[10], playery[10], TOP, LEFT);
		} else {
			drawBitmap(g, btn_Image10, playerx[10], playery[10], TOP, LEFT);
		}
		if (homeCheck) {
			drawBitmap(g, btn_Image9, playerx[10], playery[10], TOP, LEFT);
		} else {
			drawBitmap(g, btn_Image10, playerx[10], playery[10], TOP, LEFT);
		}
		paint.setTextSize(fontsize);
		doSetColorRgb(255, 255, 255);

	}

	public void exitGame() {
		AdmofiAdStart.vRetFE(0);
	}

	// http Show
	public void creatShowImage(int a) {
		switch (a) {
		case BOY:
			boybg_Img = new Bitmap[4];
			boyShort_Img = new Bitmap[38];
			boyHat_Img = new Bitmap[20];
			boyAdorn_Img = new Bitmap[11];
			boyShose_Img = new Bitmap[13];
			boyToy_Img = new Bitmap[11];
			boyBib_Img = new Bitmap[11];
			if (tpbg[tpSel] >= 0 && tpbg[tpSel] < 3) {
				if (screenHeight == 854) {
					gamebg_Img[tpbg[tpSel]] = mbp.creatBit("boybg" + tpbg[tpSel],
							getResources());
				} else if (screenHeight == 800) {
					gamebg_Img[tpbg[tpSel]] = mbp.creatBit("boybg_"+ tpbg[tpSel],
							getResources());
				}
			}
			if (tpshort[tpSel] >= 0 && tpshort[tpSel] < 37) {
				boyShort_Img[tpshort[tpSel]] = mbp.creatBit("boyc"
						+ tpshort[tpSel], getResources());
			}
			if (tphat[tpSel] >= 0 && tphat[tpSel] < 19) {
				boyHat_Img[tphat[tpSel]] = mbp.creatBit("boyh" + tphat[tpSel],
						getResources());
			}
			if (tpadron[tpSel] >= 0 && tpadron[tpSel] < 10) {
				boyAdorn_Img[tpadron[tpSel]] = mbp.creatBit("boyt"
						+ tpadron[tpSel], getResources());
			}
			if (tpshose[tpSel] >= 0 && tpshose[tpSel] < 12) {
				boyShose_Img[tpshose[tpSel]] = mbp.creatBit("boys"
						+ tpshose[tpSel], getResources());
			}
			if (tptoy[tpSel] >= 0 && tptoy[tpSel] < 10) {
				boyToy_Img[tptoy[tpSel]] = mbp.creatBit("boyy" + tptoy[tpSel],
						getResources());
			}
			if (tpbib[tpSel] >= 0 && tpbib[tpSel] < 10) {
				boyBib_Img[tpbib[tpSel]] = mbp.creatBit("boyb" + tpbib[tpSel],
						getResources());
			}
			break;
		case GRIL:
			grilbg_Img = new Bitmap[4];
			grilShort_Img = new Bitmap[38];
			grilHat_Img = new Bitmap[20];
			grilAdorn_Img = new Bitmap[11];
			grilShose_Img = new Bitmap[13];
			grilToy_Img = new Bitmap[11];
			grilBib_Img = new Bitmap[11];
			if (tpbg[tpSel] >= 0 && tpbg[tpSel] < 3) {
				if (screenHeight == 854) {
					gamebg_Img[tpbg[tpSel]] = mbp.creatBit("grilbg" + tpbg[tpSel],
							getResources());
				} else if (screenHeight == 800) {
					gamebg_Img[tpbg[tpSel]] = mbp.creatBit("grilbg_"+ tpbg[tpSel],
							getResources());
				}
			}
			if (tpshort[tpSel] >= 0 && tpshort[tpSel] < 37) {
				grilShort_Img[tpshort[tpSel]] = mbp.creatBit("grilc"
						+ tpshort[tpSel], getResources());
			}
			if (tphat[tpSel] >= 0 && tphat[tpSel] < 19) {
				grilHat_Img[tphat[tpSel]] = mbp.creatBit("grilh"
						+ tphat[tpSel], getResources());
			}
			if (tpadron[tpSel] >= 0 && tpadron[tpSel] < 10) {
				grilAdorn_Img[tpadron[tpSel]] = mbp.creatBit("grilt"
						+ tpadron[tpSel], getResources());
			}
			if (tpshose[tpSel] >= 0 && tpshose[tpSel] < 12) {
				grilShose_Img[tpshose[tpSel]] = mbp.creatBit("grils"
						+ tpshose[tpSel], getResources());
			}
			if (tptoy[tpSel] >= 0 && tptoy[tpSel] < 10) {
				grilToy_Img[tptoy[tpSel]] = mbp.creatBit("grily"
						+ tptoy[tpSel], getResources());
			}
			if (tpbib[tpSel] >= 0 && tpbib[tpSel] < 10) {
				grilBib_Img[tpbib[tpSel]] = mbp.creatBit("grilb"
						+ tpbib[tpSel], getResources());
			}
			break;

		}
	}

	/**
	 * Each frame copies the design's id, rate and name, takes the figure from playerState, loads
	 * its bitmaps and draws it; the background is drawn only if it is in range and loaded.
	 */
	void paintHttShow(Canvas g) {
		newsingle();
		state = playerState[tpSel];
		creatShowImage(state);
		doSetColorRgb(255, 255, 255);
		fillRect(g, 0, 0, screenWidth, screenHeight);
		if (tpbg[tpSel] >= 0 && tpbg[tpSel] < gamebg_Img.length
				&& gamebg_Img[tpbg[tpSel]] != null) {
			drawBitmap(g, gamebg_Img[tpbg[tpSel]], 0, 0, TOP, LEFT);
		}
		switch (state) {
		case BOY:
			paintbaby(g);
			paintBoy(g);
			break;
		case GRIL:
			paintbaby(g);
			paintGril(g);
			break;
		}
		// arrSpeed cycles 1..10: values below 5 show the highlighted arrow frame, 5 to 10 the
		// plain one, and 10 wraps back to 0.
		arrSpeed = arrSpeed % 10 + 1;
		if (arrSpeed < 5 && arrSpeed >= 0) {
			drawBitmap(g, larrItem_Img[1], playerx[8], playery[8], TOP, LEFT);
			drawBitmap(g, RarrItem_Img[1], playerx[9], playery[9], TOP, LEFT);
		} else if (arrSpeed >= 5 && arrSpeed <= 10) {
			drawBitmap(g, larrItem_Img[0], playerx[8], playery[8], TOP, LEFT);
			drawBitmap(g, RarrItem_Img[0], playerx[9], playery[9], TOP, LEFT);
			if (arrSpeed == 10) {
				arrSpeed = 0;
			}
		}
		// The browse screen (10) shows the design number, its stars and Next; the rating screen
		// (333) covers the view with the mask bitmap and shows the star picker.
		if (canvasIndex == 10) {
			paintScoreTpStar(g);
			if (voteSure) {
				drawFontBtn(g, btn_Image13, playerx[12], playery[12]);
			} else {
				drawFontBtn(g, btn_Image14, playerx[12], playery[12]);
			}

		} else if (canvasIndex == 333) {
			drawBitmap(g, bgImage_img, 0, 0, TOP, LEFT);
			paintShowStar(g);
			if (suballSure) {
				drawFontBtn(g, btn_Image13, playerx[12], playery[12]);
			} else {
				drawFontBtn(g, btn_Image14, playerx[12], playery[12]);
			}
			if (homeCheck) {
				drawBitmap(g, btn_Image9, playerx[10], playery[10], TOP, LEFT);
			} else {
				drawBitmap(g, btn_Image10, playerx[10], playery[10], TOP, LEFT);
			}
		}
		doSetColorRgb(0, 0, 0);
		paint.setTextSize(36);
		// The design's name goes 40 pixels above the bottom of the title bar.
		g.drawText(names[tpSel], screenWidth / 2, gameTilte_Img.getHeight()
				- 40, paint);
		if (homeCheck) {
			drawBitmap(g, btn_Image9, playerx[10], playery[10], TOP, LEFT);
		} else {
			drawBitmap(g, btn_Image10, playerx[10], playery[10], TOP, LEFT);
		}
	}

	/**
	 * Same star column as paintScore, but the filled count is the design's rate from the reply,
	 * rates[tpSel].
	 */
	void paintScoreTpStar(Canvas g) {
		int starX = screenWidth - 45;
		int starY = screenHeight - 150;
		drawBitmap(g, gameTilte_Img, screenWidth / 2, -5, TOP, HCENTER);
		drawBitmap(g, score_Img, screenWidth / 2, 0, TOP, HCENTER);
		drawBitmap(g, starTilte_Img, screenWidth, (screenHeight / 2) + 120, VCENTER,
				RIGHT);
		mathTpScore(g);
		for (int j = 0; j < 10; j++) {
			int starLEN = (starScore1_Img.getWidth() + 4) * j;
			drawBitmap(g, starScore1_Img, starX, starY - starLEN, TOP, LEFT);
		}
		for (int z = 0; z < rates[tpSel]; z++) {
			int starLEN = (starScore2_Img.getWidth() + 4) * z;
			drawBitmap(g, starScore2_Img, starX, starY - starLEN, TOP, LEFT);
		}
	}

	/**
	 * Draws the 1-based position of the design as two digits: tpSel 11 shows 1 and 2, tpSel 4
	 * shows 0 and 5. It also turns the stored score into stars, e.g. 499/99 = 5, which the rating
	 * screen starts from.
	 */
	void mathTpScore(Canvas g) {
		doSetColorRgb(0, 0, 0);
		paint.setTextSize(36);
		if (tpSel >= 9) {
			int tens = (tpSel + 1) / 10;
			int ones = (tpSel + 1) % 10;
			strTp1 = String.valueOf(tens);
			strTp2 = String.valueOf(ones);
			g.drawText(strTp2, screenWidth / 2 + 20, 75, paint);
			g.drawText(strTp1, screenWidth / 2 - 20, 75, paint);
		} else if (tpSel < 9 && tpSel >= 0) {
			int ones = tpSel + 1;
			strTp2 = String.valueOf(ones);
			g.drawText(strTp2, screenWidth / 2 + 20, 75, paint);
			g.drawText("0", screenWidth / 2 - 20, 75, paint);
		}
		starYeltp = tpscore[tpSel] / 99;
	}

	/**
	 * Star picker: starTep filled stars, with the down arrow below the column and the up arrow ten
	 * star heights above it, both blinking on the arrSpeed cycle.
	 */
	void paintShowStar(Canvas g) {
		int starX = screenWidth - 45;
		int starY = screenHeight - 150;
		drawBitmap(g, gameTilte_Img, screenWidth / 2, -5, TOP, HCENTER);
		drawBitmap(g, score_Img, screenWidth / 2, 0, TOP, HCENTER);
		drawBitmap(g, starTilte_Img, screenWidth, (screenHeight / 2) + 120, VCENTER,
				RIGHT);
		mathTpScore(g);
		for (int j = 0; j < 10; j++) {
			int starLEN = (starScore1_Img.getWidth() + 4) * j;
			drawBitmap(g, starScore1_Img, starX, starY - starLEN, TOP, LEFT);
		}

		for (int z = 0; z < starTep; z++) {
			int starLEN = (starScore2_Img.getWidth() + 4) * z;
			drawBitmap(g, starScore2_Img, starX, starY - starLEN, TOP, LEFT);
		}
		arrSpeed = arrSpeed % 10 + 1;
		if (arrSpeed < 5 && arrSpeed >= 0) {
			drawBitmap(g, arrDBtn_Img[0], starX - 6, starY + 25, TOP, LEFT);
			drawBitmap(g, arrUBtn_Img[0], starX - 6, starY
					- (starScore2_Img.getHeight() + 4) * 10 + 25, TOP, LEFT);
		} else if (arrSpeed >= 5 && arrSpeed <= 10) {
			drawBitmap(g, arrDBtn_Img[1], starX - 6, starY + 25, TOP, LEFT);
			drawBitmap(g, arrUBtn_Img[1], starX - 6, starY
					- (starScore2_Img.getHeight() + 4) * 10 + 25, TOP, LEFT);
			if (arrSpeed == 10) {
				arrSpeed = 0;
			}
		}

	}

	/**
	 * Placeholder for no results or no connection; it prints 00 where a design number would go and
	 * offers only home.
	 */
	void paintTempBg(Canvas g) {
		doSetColorRgb(255, 255, 255);
		fillRect(g, 0, 0, screenWidth, screenHeight);
		drawBitmap(g, menu1_Img, screenWidth / 2, screenHeight / 2 + 50, VCENTER, HCENTER);// menu
		drawBitmap(g, gameTilte_Img, screenWidth / 2, 30, TOP, HCENTER);
		doSetColorRgb(0, 0, 0);
		paint.setTextSize(24);
		g.drawText("0", screenWidth / 2 + 10, 75, paint);
		g.drawText("0", screenWidth / 2 - 10, 75, paint);

		drawBitmap(g, menu2_Img, 0, 0, TOP, LEFT);
		if (homeCheck) {
			drawBitmap(g, btn_Image9, playerx[10], playery[10], TOP, LEFT);
		} else {
			drawBitmap(g, btn_Image10, playerx[10], playery[10], TOP, LEFT);
		}

	}

	/**
	 * ACTION_DOWN only records DownX and marks the pressed button or row; ACTION_UP records UpX
	 * and runs the action for the current screen. Always returns true, so the view keeps receiving
	 * the rest of the gesture.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		// Touches outside the view's area are ignored, though still consumed.
		if (x >= 0 && x <= screenWidth && y >= 0 && y <= screenHeight) {

			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				DownX = event.getX();
				System.out.println("DownX    " + DownX);
				switch (canvasIndex) {
				case 1:
					// The row found here is kept in selectIndex and decides the action on release.
					for (int i = 0; i < mainmenu.length; i++) {
						if (Rect.isPointInRect(x, y, 55, i * 60 + 240,
								btn_Image7.getWidth(), btn_Image7.getHeight())) {
							selectIndex = i;
							break;
						}
					}
					break;
				case 333:
					if (Rect.isPointInRect(x, y, playerx[10], playery[10],
							btn_Image9.getWidth(), btn_Image9.getHeight())) {
						homeCheck = true;
					} else if (Rect.isPointInRect(x, y, playerx[12],
							playery[12], btn_Image11.getWidth(),
							btn_Image11.getHeight())) {
						suballSure = true;
					}
					break;
				case 5:
					if (Rect.isPointInRect(x, y, playerx[10], playery[10],
							btn_Image9.getWidth(), btn_Image9.getHeight())) {
						homeCheck = true;
					} else {
						// Design-menu rows sit at y = 300 + 60i, the same layout paintMenu draws
						// for code 5.
						for (int i = 0; i < mainView.length; i++) {
							if (Rect.isPointInRect(x, y, 55, i * 60 + 300,
									btn_Image7.getWidth(),
									btn_Image7.getHeight())) {
								selectIndex = i;
								break;
							}
						}
					}
					break;
				case 10:
					if (Rect.isPointInRect(x, y, playerx[10], playery[10],
							btn_Image9.getWidth(), btn_Image9.getHeight())) {
						homeCheck = true;
					} else if (Rect.isPointInRect(x, y, playerx[12],
							playery[12], btn_Image11.getWidth(),
							btn_Image11.getHeight())) {
						voteSure = true;
					}
					break;
				case 555:
					if (Rect.isPointInRect(x, y, playerx[10], playery[10],
							btn_Image9.getWidth(), btn_Image9.getHeight())) {
						homeCheck = true;
					}
					break;
				case 666:
					if (Rect.isPointInRect(x, y, playerx[10], playery[10],
							btn_Image9.getWidth(), btn_Image9.getHeight())) {
						homeCheck = true;
					}
					break;
				case 4:
					if (Rect.isPointInRect(x, y, playerx[10], playery[10],
							btn_Image9.getWidth(), btn_Image9.getHeight())) {
						homeCheck = true;
					}
					break;
				case 3:
					if (Rect.isPointInRect(x, y, playerx[10], playery[10],
							btn_Image9.getWidth(), btn_Image9.getHeight())) {
						homeCheck = true;
					} else if (Rect.isPointInRect(x, y, playerx[12],
							playery[12], btn_Image11.getWidth(),
							btn_Image11.getHeight())) {
						doneSure = true;
					}
					break;
				case 222:
					for (int i = 0; i < 2; i++) {
						if (Rect.isPointInRect(x, y, playerx[i], playery[i],
								btn_Image11.getWidth(), btn_Image11.getHeight())) {
							if (i == 0) {
								yes_SelectVislable = true;
							} else {
								no_SelectVislable = true;
							}
							break;
						}
					}
					break;
				case 99:
					for (int i = 0; i < mainmenu.length; i++) {
						if (Rect.isPointInRect(x, y, 55, i * 60 + 300,
								btn_Image7.getWidth(), btn_Image7.getHeight())) {
							selectIndex = i;
							break;
						}
					}
					break;
				case 999:
					if (Rect.isPointInRect(x, y, playerx[10], playery[10],
							btn_Image9.getWidth(), btn_Image9.getHeight())) {
						homeCheck = true;
					} else if (Rect.isPointInRect(x, y, playerx[12],
							playery[12], btn_Image11.getWidth(),
							btn_Image11.getHeight())) {
						submitSure = true;
					}
					break;
				case 111:

					// Only a press on arrow 3 or 4 arms the figure toggle; case 3 falls through so
					// both set selectPlayerSure.
					for (int i = 3; i < 5; i++) {
						if (Rect.isPointInRect(x, y, playerx[i], playery[i],
								larrItem_Img[0].getWidth(),
								larrItem_Img[0].getHeight())) {
							selectIndex = i;
							switch (selectIndex) {
							case 3:

							case 4:
								selectPlayerSure = true;
								break;
							}

							break;
						}
					}
					break;
				}

				break;

			case MotionEvent.ACTION_UP:
				UpX = event.getX();
				switch (canvasIndex) {
				// On the intro the sound button toggles mute; a tap anywhere else opens the main
				// menu.
				case 0:
					if (Rect.isPointInRect(x, y, playerx[2], playery[2],
							btn_Image5.getWidth(), btn_Image5.getHeight())) {
						soundcheck = !soundcheck;
						if (soundcheck) {
							midlet.soundSwitch = 1;
						} else {
							midlet.soundSwitch = 2;
						}
					} else {
						canvasIndex = 1;
					}
					break;
				case 1:
					if (Rect.isPointInRect(x, y, playerx[2], playery[2],
							btn_Image5.getWidth(), btn_Image5.getHeight())) {
						soundcheck = !soundcheck;
						if (soundcheck) {
							midlet.soundSwitch = 1;
						} else {
							midlet.soundSwitch = 2;
						}
					} else {
						// The action follows the row recorded at ACTION_DOWN once the release
						// lands on any menu row; Start Game also resets so the new figure starts
						// empty.
						for (int i = 0; i < mainmenu.length; i++) {
							if (Rect.isPointInRect(x, y, 55, i * 60 + 240,
									btn_Image7.getWidth(),
									btn_Image7.getHeight())) {
								switch (selectIndex) {
								case 0:
									canvasIndex = 111;
									selectIndex = -1;
									resetGame();
									break;
								case 1:
									canvasIndex = 666;
									selectIndex = -1;
									state = BOY;
									break;
								case 2:
									canvasIndex = 5;
									selectIndex = -1;
									desginsSure = false;
									break;
								case 3:
									canvasIndex = 4;
									selectIndex = -1;
									aboutSure = false;
									break;
								case 4:
									exitGame();
									break;
								}
								selectIndex = -1;
								break;
							}
						}
					}
					break;
				case 3:
					// Home from the dressing screen opens the pause menu and brings the music and
					// soundcheck back in line with soundSwitch.
					if (Rect.isPointInRect(x, y, playerx[10], playery[10],
							btn_Image9.getWidth(), btn_Image9.getHeight())) {
						homeCheck = false;
						if (midlet.soundSwitch == 2) {
							midlet.playsound1();
							soundcheck = false;
						} else {
							midlet.sound1.stop();
							soundcheck = true;

						}
						canvasIndex = 99;
					} else if (Rect.isPointInRect(x, y, playerx[12],
							playery[12], btn_Image11.getWidth(),
							btn_Image11.getHeight())) {
						doneSure = false;

						canvasIndex = 999;
					} else {
						System.out.println("DownX" + DownX);
						System.out.println("UpX" + UpX);
						// a tap or swipe on the title bar changes the item
						// category and leaves the category arrows shown
						if (y < gameTilte_Img.getHeight()
								&& UpX - DownX <= 8 && y <
								gameTilte_Img.getHeight() && UpX - DownX >= -8) {
							LbtnVisable = false;
							System.out.println("key");
							// A tap in the playerx[6] region steps the category left, wrapping 0
							// to 6; a tap in the playerx[7] region steps right, wrapping 6 to 0.
							if (Rect.isPointInRect(x, y, playerx[6],
									playery[6], screenWidth / 2, gameTilte_Img.getHeight())
									&& !LbtnVisable) {
								btnVisable = true;
								LbtnVisable = true;
								if (items > 0) {
									items--;
								} else {
									items = 6;
								}
								break;
							} else if (Rect.isPointInRect(x, y, playerx[7],
									playery[7], screenWidth / 2, gameTilte_Img.getHeight())
									&& !LbtnVisable) {
								btnVisable = true;
								LbtnVisable = false;
								if (items < 6) {
									items++;
								} else {
									items = 0;
								}
								break;
							}
						}
						// On the title bar a swipe to the right of more than 8 pixels steps the
						// category left, and a swipe to the left steps it right.
						if (y < gameTilte_Img.getHeight() && UpX - DownX > +8) {
							btnVisable = true;
							LbtnVisable = true;
							System.out.println("---------------------");
							if (items > 0) {
								items--;
							} else {
								items = 6;
							}
							break;
						} else if (y < gameTilte_Img.getHeight()
								&& UpX - DownX < -8) {
							btnVisable = true;
							LbtnVisable = true;
							System.out.println("+++++++++++++++++");
							if (items < 6) {
								items++;
							} else {
								items = 0;
							}
							break;
						} else {
							// A release below the title bar switches to item mode; the switch
							// below marks the open category and records it in equ and *First.
							btnVisable = false;
							if (items > 0) {
								gameStart = true;
							}
						}
						if (!btnVisable) {
							switch (items) {
							case 0:
								bgVisable = true;

								shortVisable = false;
								shoseVisable = false;
								adronVisable = false;
								hatVisable = false;
								toyVisable = false;
								bibVisable = false;
								break;
							case 1:
								bgVisable = false;

								equ[0] = 1;
								bibFirst = true;
								bibVisable = true;
								shoseVisable = false;
								adronVisable = false;
								hatVisable = false;
								toyVisable = false;
								shortVisable = false;
								break;
							case 2:
								bgVisable = false;

								equ[1] = 1;
								shortVisable = true;
								shortFirst = true;
								hatVisable = false;
								shoseVisable = false;
								adronVisable = false;
								toyVisable = false;
								bibVisable = false;

								break;
							case 3:
								bgVisable = false;

								equ[2] = 1;
								shortVisable = false;
								hatFirst = true;
								hatVisable = true;
								shoseVisable = false;
								adronVisable = false;
								toyVisable = false;
								bibVisable = false;
								break;
							case 4:
								bgVisable = false;

								equ[3] = 1;
								shortVisable = false;
								shoseVisable = false;
								hatVisable = false;
								adronVisable = true;
								adronFirst = true;
								toyVisable = false;
								bibVisable = false;
								break;
							case 5:
								bgVisable = false;

								equ[4] = 1;
								shortVisable = false;
								adronVisable = false;
								hatVisable = false;
								shoseVisable = true;
								shoseFirst = true;
								bibVisable = false;
								toyVisable = false;
								break;
							case 6:
								bgVisable = false;

								equ[5] = 1;
								shortVisable = false;
								shoseVisable = false;
								adronVisable = false;
								hatVisable = false;
								toyVisable = true;
								toyFirst = true;
								bibVisable = false;
								break;
							}
							// Left arrow or leftward swipe steps the open category back. The first
							// press jumps to the last item; stepping below 0 empties the category
							// and parks the index at "nothing". For hats: 18, 17, ... 0, then none
							// (hatSelect 19, hat -1), then 18 again.
							if (Rect.isPointInRect(x, y, playerx[8], playery[8],
									larrItem_Img[0].getWidth(),
									larrItem_Img[0].getHeight())
									|| UpX - DownX < -8) {
								if (bgVisable) {
									if (bgSelect > 0) {
										bgSelect--;
									} else {
										bgSelect = 2;
									}
								} else if (shortVisable) {
									shorts = 1;
									if (!shortOnce) {
										shortSelect = 36;
										shortOnce = true;
									} else {
										shortSelect--;
										if (shortSelect < 0) {
											shorts = -1;
											shortSelect = 37;
										}
									}
								} else if (hatVisable) {
									hat = 1;
									if (!hatOnce) {
										hatSelect = 18;
										hatOnce = true;
									} else {
										hatSelect--;
										if (hatSelect < 0) {
											hatSelect = 19;
											hat = -1;
										}
									}
								} else if (adronVisable) {
									adron = 1;
									if (!adronOnce) {
										adronSelect = 9;
										adronOnce = true;
									} else {
										adronSelect--;
										if (adronSelect < 0) {
											adronSelect = 10;
											adron = -1;
										}
									}
								} else if (shoseVisable) {
									shose = 1;
									if (!shoseOnce) {
										shoseSelect = 11;
										shoseOnce = true;
									} else {
										shoseSelect--;
										if (shoseSelect < 0) {
											shoseSelect = 12;
											shose = -1;
										}
									}
								} else if (toyVisable) {
									toys = 1;
									if (!toyOnce) {
										toySelect = 9;
										toyOnce = true;
									} else {
										toySelect--;
										if (toySelect < 0) {
											toySelect = 10;
											toys = -1;
										}
									}
								} else if (bibVisable) {
									bibs = 1;
									if (!bibOnce) {
										bibSelect = 9;
										bibOnce = true;
									} else {
										bibSelect--;
										if (bibSelect < 0) {
											bibSelect = 10;
											bibs = -1;
										}
									}
								}
							} else if (Rect.isPointInRect(x, y, playerx[9],
									playery[9], larrItem_Img[0].getWidth(),
									larrItem_Img[0].getHeight())
									|| UpX - DownX > +8) {
								if (bgVisable) {
									if (bgSelect < 2) {
										bgSelect++;
									} else {
										bgSelect = 0;
									}
								} else if (shortVisable) {
									shorts = 1;
									if (!shortOnce) {
										shortSelect = 0;
										shortOnce = true;
									} else {
										shortSelect++;
									}
									if (shortSelect > 36) {
										shortSelect = 0;
										shorts = -1;
										shortSelect = -1;
									}
								} else if (hatVisable) {
									hat = 1;
									if (!hatOnce) {
										hatSelect = 0;
										hatOnce = true;
									} else {
										hatSelect++;
									}
									if (hatSelect > 18) {
										hatSelect = 0;
										hat = -1;
										hatSelect = -1;
									}
								} else if (adronVisable) {
									adron = 1;
									if (!adronOnce) {
										adronSelect = 0;
										adronOnce = true;
									} else {
										adronSelect++;
									}
									if (adronSelect > 9) {
										adronSelect = 0;
										adron = -1;
										adronSelect = -1;
									}
								}

								else if (shoseVisable) {
									shose = 1;
									if (!shoseOnce) {
										shoseSelect = 0;
										shoseOnce = true;
									} else {
										shoseSelect++;
									}

									if (shoseSelect > 11) {
										shoseSelect = 0;
										shose = -1;
										shoseSelect = -1;
									}

								} else if (toyVisable) {
									toys = 1;
									if (!toyOnce) {
										toySelect = 0;
										toyOnce = true;
									} else {
										toySelect++;
									}

									if (toySelect > 9) {
										toySelect = 0;
										toys = -1;
										toySelect = -1;
									}
								} else if (bibVisable) {
									bibs = 1;
									if (!bibOnce) {
										bibSelect = 0;
										bibOnce = true;
									} else {
										bibSelect++;
									}

									if (bibSelect > 9) {
										bibSelect = 0;
										bibs = -1;
										bibSelect = -1;
									}
								}
							}
						}
						// Item mode stays on, so the item arrows keep showing until the title bar
						// is used.
						btnVisable = false;
					}
					break;

				case 4:
					if (Rect.isPointInRect(x, y, playerx[10], playery[10],
							btn_Image9.getWidth(), btn_Image9.getHeight())) {
						homeCheck = false;
						canvasIndex = 1;
					}
					break;
				case 5:
					if (Rect.isPointInRect(x, y, playerx[10], playery[10],
							btn_Image9.getWidth(), btn_Image9.getHeight())) {
						homeCheck = false;
						canvasIndex = 1;
					} else if (Rect.isPointInRect(x, y, playerx[2], playery[2],
							btn_Image5.getWidth(), btn_Image5.getHeight())) {
						soundcheck = !soundcheck;
						if (soundcheck) {
							midlet.soundSwitch = 1;
						} else {
							midlet.soundSwitch = 2;
						}
					} else {
						for (int i = 0; i < mainView.length; i++) {
							if (Rect.isPointInRect(x, y, 55, i * 60 + 300,
									btn_Image7.getWidth(),
									btn_Image7.getHeight())) {
								// Loads start only while no submission runs (loadst 0); rows 0 to
								// 2 show the loading screen and fetch the list of that kind, row 3
								// opens the name dialog.
								if (loadst == 0) {
									if (selectIndex >= 0 && selectIndex < 3) {
										canvasIndex = 888;
										doGetDesgins(selectIndex);
									} else {
										midlet.showDialog(midlet.DgSName);
									}
								}
								selectIndex = -1;
								break;
							}

						}
					}
					break;
				case 10:
					if (Rect.isPointInRect(x, y, playerx[10], playery[10],
							btn_Image9.getWidth(), btn_Image9.getHeight())) {
						homeCheck = false;
						canvasIndex = 5;
					} else if (ctotal > 0 && Rect.isPointInRect(x, y, playerx[12],
							playery[12], btn_Image11.getWidth(),
							btn_Image11.getHeight())) {
						voteSure = false;
						starTep = starYeltp;
						canvasIndex = 333;
					} else if (Rect.isPointInRect(x, y, playerx[8], playery[8],
							larrItem_Img[0].getWidth(),
							larrItem_Img[0].getHeight())
							|| UpX - DownX < -8) {
						// Paging stops at the first and last design instead of wrapping.
						if (tpSel > 0) {
							tpSel -= 1;
						}
					} else if (Rect.isPointInRect(x, y, playerx[9],
							playery[9], larrItem_Img[0].getWidth(),
							larrItem_Img[0].getHeight())
							|| UpX - DownX > +8) {
						if (tpSel < ctotal - 1) {
							tpSel += 1;
						}
					}
					break;
				case 666:
					if (Rect.isPointInRect(x, y, playerx[10], playery[10],
							btn_Image9.getWidth(), btn_Image9.getHeight())) {
						homeCheck = false;
						canvasIndex = 1;
					}
					break;
				case 999:
					if (Rect.isPointInRect(x, y, playerx[10], playery[10],
							btn_Image9.getWidth(), btn_Image9.getHeight())) {
						homeCheck = false;
						canvasIndex = 1;

						if (midlet.soundSwitch == 2) {
							midlet.playsound1();
							soundcheck = false;
						} else {
							midlet.sound1.stop();
							soundcheck = true;
						}
					} else if (Rect.isPointInRect(x, y, playerx[12],
							playery[12], btn_Image11.getWidth(),
							btn_Image11.getHeight())) {
						submitSure = false;
						// subdata packs the design as
						// state|bg|shorts|hat|adorn|shoes|toy|bib|score|, the field order getdata
						// reads back; doUrl5 URL-encodes and sends it.
						subdata = "";
						subdata = state + "|" + bgSelect + "|" + shortSelect
								+ "|" + hatSelect + "|" + adronSelect + "|"
								+ shoseSelect + "|" + toySelect + "|"
								+ bibSelect + "|" + Stscore + "|";
						midlet.showDialog(midlet.DgSubmit);
					} else if (Rect.isPointInRect(x, y, playerx[11],
							playery[11], btn_Image11.getWidth(),
							btn_Image11.getHeight())) {
						menuGameSure = false;
						if (midlet.soundSwitch == 2) {
							midlet.playsound1();
							soundcheck = false;
						} else {
							midlet.sound1.stop();
							soundcheck = true;
						}
						canvasIndex = 1;
					}
					break;
				case 111:
					if (Rect.isPointInRect(x, y, playerx[2], playery[2],
							btn_Image5.getWidth(), btn_Image5.getHeight())) {
						soundcheck = !soundcheck;
						if (soundcheck) {
							midlet.soundSwitch = 1;
						} else {
							midlet.soundSwitch = 2;
						}
					} else {
						// an arrow tap or a swipe switches boy/girl,
						// any other tap starts the game
						for (int i = 3; i < 5; i++) {
							if (Rect.isPointInRect(x, y, playerx[i],
									playery[i], larrItem_Img[0].getWidth(),
									larrItem_Img[0].getHeight())
									|| UpX - DownX > +8 || UpX - DownX < -8) {
								// A toggle happens only when selectIndex is 3 or 4, which a press
								// on an arrow sets.
								switch (selectIndex) {
								case 3:
								case 4:
									selectPlayerSure = false;
									grilVisable = !grilVisable;
									break;
								}
								selectIndex = i;
								return true;
							}
						}
						// Otherwise the figure on show fixes state, the music stops and the
						// dressing screen opens with the Next button unpressed.
						if (UpX - DownX < 8 || UpX - DownX > -8) {
							if (!grilVisable) {
								state = BOY;
							} else {
								state = GRIL;
							}
							canvasIndex = 3;
							doneSure = false;
							midlet.sound1.stop();
							selectIndex = -1;
						}
					}
					break;
				case 222:
					// YES enables sound (soundSwitch 2), NO mutes it (soundSwitch 1); either one
					// continues to the intro.
					for (int i = 0; i < 2; i++) {
						if (Rect.isPointInRect(x, y, playerx[i], playery[i],
								btn_Image11.getWidth(), btn_Image11.getHeight())) {
							if (i == 0) {
								yes_SelectVislable = false;
								midlet.soundSwitch = 2;
								soundcheck = false;
							} else {
								no_SelectVislable = false;
								midlet.soundSwitch = 1;
								soundcheck = true;
							}
							canvasIndex = 0;
							break;
						}
					}
					break;
				case 99:
					if (Rect.isPointInRect(x, y, playerx[2], playery[2],
							btn_Image5.getWidth(), btn_Image5.getHeight())) {
						soundcheck = !soundcheck;
						if (soundcheck) {
							midlet.soundSwitch = 1;
						} else {
							midlet.soundSwitch = 2;
						}
					} else {

						// Pause rows sit at y = 300 + 60i; Continue stops the menu music, while
						// New Game and Main Menu both reset the selections.
						for (int i = 0; i < mainmenu.length; i++) {
							if (Rect.isPointInRect(x, y, 55, i * 60 + 300,
									btn_Image7.getWidth(),
									btn_Image7.getHeight())) {
								selectIndex = i;
								switch (selectIndex) {
								case 0:
									canvasIndex = 3;
									selectIndex = -1;
									midlet.sound1.stop();
									break;
								case 1:
									canvasIndex = 111;
									selectIndex = -1;
									resetGame();
									break;
								case 2:
									canvasIndex = 1;
									selectIndex = -1;
									resetGame();
									break;
								case 3:
									exitGame();
									break;
								}
								break;
							}
						}
					}
					break;
				case 555:
					if (Rect.isPointInRect(x, y, playerx[10], playery[10],
							btn_Image9.getWidth(), btn_Image9.getHeight())) {
						homeCheck = false;
						canvasIndex = 5;
					}
					break;
				case 333:
					if (Rect.isPointInRect(x, y, playerx[10], playery[10],
							btn_Image9.getWidth(), btn_Image9.getHeight())) {
						homeCheck = false;
						canvasIndex = 10;
					} else if (Rect.isPointInRect(x, y, playerx[12],
							playery[12], btn_Image11.getWidth(),
							btn_Image11.getHeight())) {
						// The rating goes out on a worker thread and the browse screen opens at
						// once; the reply later updates rates[tpSel].
						suballSure = false;
						doGetDesgins(3);
						canvasIndex = 10;
					} else {
						// Targets 15 (up) and 16 (down) are 40 by 160 pixel areas; the star count
						// stays within 0..10.
						for (int i = 15; i < 17; i++) {
							if (Rect.isPointInRect(x, y, playerx[i],
									playery[i], 40, 160)) {
								selectIndex = i;
								switch (selectIndex) {
								case 15:

									if (starTep < 10) {
										starTep++;
									}
									break;
								case 16:
									if (starTep > 0) {
										starTep--;
									}
									break;
								}
								break;
							}
						}
					}

					break;
				}
				break;
			}

		}
		return true;
	}

	/**
	 * Runs the request on a new thread so the UI thread keeps drawing; results arrive as writes to
	 * shared fields, which the next timer repaint reads.
	 */
	void doGetDesgins(int kind) {
		new Thread(new GetDesgins(kind)).start();
	}

	class GetDesgins implements Runnable {
		private int kind;

		public GetDesgins(int kind) {
			this.kind = kind;
		}

		@Override
		public void run() {
			sendPostRequest();
		}

		/**
		 * Dispatches on kind: 0 to 2 list fetches, 3 rating, 4 search, 5 submission. The catch
		 * only sees exceptions that escape a doUrl method; for kinds below 5 it also marks the
		 * list as failed.
		 */
		public void sendPostRequest() {
			try {
				switch (kind) {
				case 0:
					doUrl0();
					break;
				case 1:
					doUrl1();
					break;
				case 2:
					doUrl2();
					break;
				case 3:
					doUrl3();
					break;
				case 4:
					doUrl4();
					break;
				case 5:
					doUrl5();
					break;
				}
			} catch (Exception e) {
				loadst = 0;
				if (kind < 5) {
					ctotal = -1;
					votest = 0;
				}
			}
		}
	}

	/**
	 * Fetches list kind 0 with 30 s connect and read timeouts. HTTP 200: getdata parses the body
	 * and the browse screen opens; any other status sets ctotal -1 so browse shows the
	 * placeholder; an exception such as no connection opens the offline screen 555. netVisable is
	 * cleared on every path so the spinner stops.
	 */
	public void doUrl0() {
		netVisable = true;
		try {
			httpParameters = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(httpParameters, 30000);
			HttpConnectionParams.setSoTimeout(httpParameters, 30000);
			HttpClientParams.setRedirecting(httpParameters, true);
			String game = URLEncoder.encode(midlet.gameName);
			httpClient = new DefaultHttpClient(httpParameters);
			httpGet = new HttpGet("http://sampleco.example"
					+ "/starcouple/record.aspx?game=" + game + "&t=0");

			HttpResponse httpResponse = httpClient.execute(httpGet);
			strr = "";
			if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				strr = EntityUtils.toString(httpResponse.getEntity());

				getdata();
				loadst = 0;
				canvasIndex = 10;
				netVisable = false;

			} else {
				loadst = 0;
				ctotal = -1;
				netVisable = false;
				canvasIndex = 10;
			}
		} catch (Exception e) {
			loadst = 0;
			ctotal = -1;
			netVisable = false;
			canvasIndex = 555;
			e.printStackTrace();
		} finally {
			try {
				System.gc();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Same flow as doUrl0, for list kind 1.
	 */
	public void doUrl1() {
		netVisable = true;
		try {
			httpParameters = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(httpParameters, 30000);
			HttpConnectionParams.setSoTimeout(httpParameters, 30000);
			HttpClientParams.setRedirecting(httpParameters, true);
			String game = URLEncoder.encode(midlet.gameName);
			httpClient = new DefaultHttpClient(httpParameters);
			httpGet = new HttpGet("http://sampleco.example"
					+ "/starcouple/record.aspx?game=" + game + "&t=1");

			HttpResponse httpResponse = httpClient.execute(httpGet);
			strr = "";
			if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				strr = EntityUtils.toString(httpResponse.getEntity());

				getdata();
				loadst = 0;
				netVisable = false;
				canvasIndex = 10;
			} else {
				loadst = 0;
				netVisable = false;
				ctotal = -1;
				canvasIndex = 10;

			}

		} catch (Exception e) {
			loadst = 0;
			ctotal = -1;
			netVisable = false;
			canvasIndex = 555;
			e.printStackTrace();
		} finally {
			try {
				System.gc();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Same flow for the user's own designs, found by midlet.strname and midlet.stremail; on an
	 * exception it resets tpSel rather than ctotal.
	 */
	public void doUrl2() {
		netVisable = true;
		try {
			httpParameters = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(httpParameters, 30000);
			HttpConnectionParams.setSoTimeout(httpParameters, 30000);
			HttpClientParams.setRedirecting(httpParameters, true);
			httpClient = new DefaultHttpClient(httpParameters);
			String name = URLEncoder.encode(midlet.strname);
			String email = URLEncoder.encode(midlet.stremail);
			String game = URLEncoder.encode(midlet.gameName);
			httpGet = new HttpGet("http://sampleco.example"
					+ "/starcouple/myrecord.aspx?name=" + name + "&email="
					+ email + "&game=" + game + "&t=0");

			HttpResponse httpResponse = httpClient.execute(httpGet);
			strr = "";
			if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				strr = EntityUtils.toString(httpResponse.getEntity());

				getdata();
				loadst = 0;
				netVisable = false;
				canvasIndex = 10;
			} else {
				loadst = 0;
				ctotal = -1;
				netVisable = false;
				canvasIndex = 10;

			}

		} catch (Exception e) {
			loadst = 0;
			tpSel = 0;
			netVisable = false;
			canvasIndex = 555;

			e.printStackTrace();
		} finally {
			try {
				System.gc();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Sends starTep as the rating for design did. The reply text before its first comma is the new
	 * rate: a body starting 7, stores 7 into rates[tpSel]. A reply without a comma makes substring
	 * throw and lands in the catch, leaving the old rate.
	 */
	public void doUrl3() {
		netVisable = true;
		try {
			httpParameters = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(httpParameters, 30000);
			HttpConnectionParams.setSoTimeout(httpParameters, 30000);
			HttpClientParams.setRedirecting(httpParameters, true);
			httpClient = new DefaultHttpClient(httpParameters);
			httpGet = new HttpGet("http://sampleco.example"
					+ "/starcouple/rate.aspx?id=" + did + "&rate=" + starTep
					+ "&from=" + URLEncoder.encode(midlet.gameform)
					+ "&lite=0");
			HttpResponse httpResponse = httpClient.execute(httpGet);
			strr = "";
			if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				strr = EntityUtils.toString(httpResponse.getEntity());
				int leng = strr.indexOf(",");
				String result = strr.substring(0, leng);
				drate = Integer.parseInt(result);
				rates[tpSel] = drate;
				votest = 0;
				loadst = 0;
				netVisable = false;
			} else {
				loadst = 0;
				votest = 0;
				netVisable = false;
			}

		} catch (Exception e) {
			loadst = 0;
			netVisable = false;
			votest = 0;

			e.printStackTrace();
		} finally {
			try {
				System.gc();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Same flow as doUrl0 for a search by name.
	 */
	public void doUrl4() {
		netVisable = true;
		try {
			httpParameters = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(httpParameters, 30000);
			HttpConnectionParams.setSoTimeout(httpParameters, 30000);
			HttpClientParams.setRedirecting(httpParameters, true);
			httpClient = new DefaultHttpClient(httpParameters);
			searchname = URLEncoder.encode(searchname);
			httpGet = new HttpGet("http://sampleco.example"
					+ "/starcouple/search.aspx?name=" + searchname + "&game="
					+ URLEncoder.encode(midlet.gameName));
			HttpResponse httpResponse = httpClient.execute(httpGet);
			strr = "";
			if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				strr = EntityUtils.toString(httpResponse.getEntity());
				getdata();
				loadst = 0;
				netVisable = false;
				canvasIndex = 10;
			} else {
				loadst = 0;
				ctotal = -1;
				netVisable = false;
				canvasIndex = 10;

			}

		} catch (Exception e) {
			loadst = 0;
			ctotal = -1;
			canvasIndex = 555;
			netVisable = false;
			e.printStackTrace();
		} finally {
			try {
				System.gc();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	// Send sub
	public void doUrl5() {
		// loadst 1 holds off new list loads until the submission ends; on HTTP 200 the main menu
		// opens, on any other outcome the current screen stays.
		loadst = 1;
		try {
			httpParameters = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(httpParameters, 30000);
			HttpConnectionParams.setSoTimeout(httpParameters, 30000);
			HttpClientParams.setRedirecting(httpParameters, true);
			httpClient = new DefaultHttpClient(httpParameters);
			subdata = URLEncoder.encode(subdata);
			System.out.println("subdata    " + subdata);
			String name = URLEncoder.encode(midlet.strname);
			String email = URLEncoder.encode(midlet.stremail);
			String game = URLEncoder.encode(midlet.gameName);
			String form = URLEncoder.encode(midlet.gameform);
			httpGet = new HttpGet("http://sampleco.example"
					+ "/starcouple/sub.aspx?name=" + name + "&email=" + email
					+ "&d=" + subdata + "&rate=" + starYel + "&game=" + game
					+ "&from=" + form + "&lite=0");
			HttpResponse httpResponse = httpClient.execute(httpGet);
			strr = "";
			if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				strr = EntityUtils.toString(httpResponse.getEntity());
				canvasIndex = 1;
				loadst = 0;
			} else {
				loadst = 0;
			}

		} catch (Exception e) {
			loadst = 0;
			e.printStackTrace();
		} finally {
			try {
				System.gc();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Copies the id, rate and name of the design at tpSel; with no results it copies nothing,
	 * since the arrays may not exist then.
	 */
	void newsingle() {
		showst = 0;
		showstt = 0;
		if (ctotal > 0) {
			did = ids[tpSel];
			drate = rates[tpSel];
			dname = names[tpSel];

			System.out.println("tpSel" + tpSel);
		}
	}

	/**
	 * Parses strr into the per-design arrays and points tpSel at the first design. Records come
	 * from midlet.splitTilde; each is split by midlet.splitCaret into id, name, rate and a field
	 * that midlet.splitBar turns into the nine design numbers. An empty body gives ctotal 0 and
	 * keeps the old arrays; a bad number throws to the calling doUrl method's catch.
	 */
	void getdata() {
		ctotal = 0;
		tpSel = 0;
		if (strr.length() == 0) {
			ctotal = 0;
		} else {
			tpstr1 = midlet.splitTilde(strr);
			ctotal = tpstr1.length;
			ids = new String[ctotal];
			names = new String[ctotal];
			rates = new int[ctotal];
			player = new int[ctotal][9];
			playerState = new int[ctotal];
			tpbg = new int[ctotal];
			tpshort = new int[ctotal];
			tpadron = new int[ctotal];
			tpshose = new int[ctotal];
			tphat = new int[ctotal];
			tpbib = new int[ctotal];
			tptoy = new int[ctotal];
			tpscore = new int[ctotal];

		}
		for (int i = 0; i < ctotal; i++) {
			tpstr2 = midlet.splitCaret(tpstr1[i]);
			ids[i] = tpstr2[0];
			names[i] = tpstr2[1];
			rates[i] = Integer.parseInt(tpstr2[2]);
			tpstr3 = midlet.splitBar(tpstr2[3]);
			System.out.println("rates1111111          " + rates[i]);
			for (int j = 0; j < 9; j++) {
				player[i][j] = Integer.parseInt(tpstr3[j]);
			}
			tpbgSelect = tpState = tpshortSelect = tphatSelect = tpadronSelect = tpshoseSelect = tptoySelect = tpbibSelect = tpscoreSelect = i;
			playerState[tpState] = player[i][0];
			tpbg[tpbgSelect] = player[i][1];
			tpshort[tpshortSelect] = player[i][2];
			tphat[tphatSelect] = player[i][3];
			tpadron[tpadronSelect] = player[i][4];
			tpshose[tpshoseSelect] = player[i][5];
			tptoy[tptoySelect] = player[i][6];
			tpbib[tpbibSelect] = player[i][7];
			tpscore[tpscoreSelect] = player[i][8];
			System.out.println("tpbg[i]  " + tpbg[tpbgSelect]);
		}
	}

	public void drawFontBtn(Canvas g, Bitmap bm, int x, int y) {
		drawBitmap(g, bm, x, y, TOP, LEFT);
	}

	/**
	 * Saves the canvas state before clipping, so each call needs a matching restoreSetClip to undo
	 * both.
	 */
	public static void setClip(Canvas c, int x, int y, int width, int height) {
		c.save();
		c.clipRect(x, y, x + width, y + height);

	}

	public static void restoreSetClip(Canvas c) {
		c.restore();
	}

	/**
	 * Sets the colour on the shared Paint, which every later fill, outline and text call uses
	 * until it is changed again.
	 */
	public static void doSetColorRgb(int r, int g, int b) {
		paint.setColor(Color.rgb(r, g, b));
	}

	/**
	 * Takes width and height rather than right and bottom; the fill style stays set on the shared
	 * Paint afterwards.
	 */
	public static void fillRect(Canvas c, int x, int y, int width, int height) {
		paint.setStyle(Paint.Style.FILL);

		c.drawRect(x, y, x + width, y + height, paint);
	}

	public static void drawRect(Canvas c, int x, int y, int width, int height) {
		paint.setStyle(Paint.Style.STROKE);

		c.drawRect(x, y, x + width, y + height, paint);
	}

	/**
	 * Shared by all instances and the static helpers; null until the first onDraw.
	 */
	public static Paint paint = null;

	/**
	 * Runs on the Timer's own thread, so it requests the redraw with postInvalidate, which
	 * schedules onDraw on the UI thread.
	 */
	public class RepaintTask extends TimerTask {
		@Override
		public void run() {
			postInvalidate();
		}
	}

	// hs is the vertical anchor (TOP/VCENTER/BOTTOM), vs the horizontal one
	// (LEFT/HCENTER/RIGHT)
	public void drawBitmap(Canvas g, Bitmap bm, int x, int y, int hs, int vs) {
		// Example: HCENTER with x 240 and a 100-pixel-wide bitmap draws from x 190; an anchor code
		// that matches no case draws nothing.
		switch (hs) {
		case TOP:
			switch (vs) {
			case LEFT:
				g.drawBitmap(bm, x, y, paint);
				break;
			case HCENTER:
				g.drawBitmap(bm, x - bm.getWidth() / 2, y, paint);
				break;
			case RIGHT:
				g.drawBitmap(bm, x - bm.getWidth(), y, paint);
				break;
			default:
				break;
			}
			break;
		case VCENTER:
			switch (vs) {
			case LEFT:
				g.drawBitmap(bm, x, y - bm.getHeight() / 2, paint);
				break;
			case HCENTER:
				g.drawBitmap(bm, x - bm.getWidth() / 2, y - bm.getHeight() / 2,
						paint);
				break;
			case RIGHT:
				g.drawBitmap(bm, x - bm.getWidth(), y - bm.getHeight() / 2,
						paint);
				break;
			default:
				break;
			}
			break;
		case BOTTOM:
			switch (vs) {
			case LEFT:
				g.drawBitmap(bm, x, y - bm.getHeight(), paint);
				break;
			case HCENTER:
				g.drawBitmap(bm, x - bm.getWidth() / 2, y - bm.getHeight(),
						paint);
				break;
			case RIGHT:
				g.drawBitmap(bm, x - bm.getWidth(), y - bm.getHeight(), paint);
				break;
			default:
				break;
			}
			break;
		}

	}

	/**
	 * Anchor codes for drawBitmap: the first three are vertical, the last three horizontal.
	 */
	public static final int TOP = 1, VCENTER = 2, BOTTOM = 3, LEFT = 4,
			HCENTER = 5, RIGHT = 6;

	/**
	 * Decodes bitmaps by resource name for the constructor and the creat* methods.
	 */
	MessageBitmap mbp;
	/**
	 * Static clothing bitmap arrays, rebuilt by creatImage and creatShowImage and indexed by item
	 * number.
	 */
	public static Bitmap boyShort_Img[], boyHat_Img[], boyAdorn_Img[],
			boyBib_Img[], boyToy_Img[], boyShose_Img[];
	public static Bitmap grilbg_Img[], grilShort_Img[], grilHat_Img[],
			grilAdorn_Img[], grilToy_Img[], grilShose_Img[], grilBib_Img[];
	public static Bitmap loading_Img, sound_Img, vol1_Img, vol2_Img,
			bgImage_img, loadNet_Img[];
	public static Bitmap gril_Img, boy_Img, intro_Img, arrR_Img_0;
	public static Bitmap menuBtn_Img, item_Img[], grilhead_Img, boyhead_Img,
			grilbody_Img, boybody_Img;
	public static Bitmap btn_Image11, btn_Image12, btn_Image13, btn_Image14;
	public static Bitmap btn_Image1, btn_Image2, btn_Image3, btn_Image4;
	public static Bitmap btn_Image7, btn_Image8, btn_Image9, btn_Image10;
	public static Bitmap btn_Image5, btn_Image6;
	public static Bitmap starTilte_Img, menu1_Img, menu2_Img, score_Img,
			starScore1_Img, starScore2_Img;
	public static Bitmap selectItem_Img;
	public static Bitmap arrLBtn_Img[], arrRBtn_Img[], arrUBtn_Img[],
			arrDBtn_Img[];
	public static Bitmap[] RarrItem_Img, larrItem_Img, selectItems_Img,
			itemFont_img, introFont_Img;
	/**
	 * gamebg_Img holds up to six backgrounds, indexed by bgSelect or by the fetched background
	 * number.
	 */
	public static Bitmap[] gamebg_Img, boybg_Img;
	public static Bitmap selectBtn_Img, gameTilte_Img;

}
