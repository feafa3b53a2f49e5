/*
 * Draws and drives a dress-up game as one custom Android view, with the integer canvasIndex
 * selecting the current screen. A timer posts a repaint every 60 ms, and onDraw dispatches to one
 * paint routine per screen. onTouchEvent records presses on ACTION_DOWN and acts on ACTION_UP,
 * usually by changing canvasIndex. The player picks a boy or girl, cycles through seven clothing
 * and background categories, and gets a 0–999 score with up to ten stars. Designs are sent to and
 * fetched from a web service on worker threads; these parse the reply into parallel tp* arrays and
 * switch canvasIndex themselves. All drawing goes through one static Paint that the first onDraw
 * creates, so every helper depends on that call having happened.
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

public class IntroView480 extends View {
	/**
	 * Anchor codes for drawBitmap. TOP, VCENTER and BOTTOM pick the vertical reference, and LEFT,
	 * HCENTER and RIGHT pick the horizontal one. The six values are distinct, so a pair passed in
	 * the wrong order matches no case and draws nothing.
	 */
	public static final int TOP = 1;
	public static final int VCENTER = 2;
	public static final int BOTTOM = 3;
	public static final int LEFT = 4;
	public static final int HCENTER = 5;
	public static final int RIGHT = 6;
	/**
	 * doUrl4 encodes this in place before putting it into the search query, so after one search it
	 * holds the encoded form.
	 */
	String searchname = "";
	String searchGame = "";
	String searchform = "";
	int tips = 1;
	/**
	 * DownX and UpX are the x positions of the last press and release. Their difference classifies
	 * a release as a tap (within 8 pixels) or a swipe. For example, DownX 200 and UpX 150 give
	 * -50, a leftward swipe.
	 */
	float DownX = 0;
	float UpX = 0;
	/**
	 * The download routines set this while a request runs. The view-designs screen overlays the
	 * rotating loader only while it is true.
	 */
	public boolean netVisable = false;
	int c = 0;
	public int volSound = 5;
	public final int BOY = 1;
	public final int GRIL = 2;
	/**
	 * Labels of the main menu (canvasIndex 1). The ACTION_UP switch in onTouchEvent acts on an
	 * entry's index, so reordering these changes which screen each entry opens.
	 */
	public String[] mainmenu = { "Start Game", "Instructions",
			"View Designs", "About Brightpine", "Exit" };
	/**
	 * Labels on the view-designs screen (canvasIndex 5). Indices 0–2 start the matching download
	 * kind through doGetDesgins, and 3 opens the search dialog.
	 */
	public String[] mainView = { "Popular Designs", "Latest Designs","My Designs","Search"};
	/**
	 * Labels of the pause menu (canvasIndex 99), handled by index in onTouchEvent: continue,
	 * restart at player selection, main menu, exit.
	 */
	public String[] mainPause = { "Continue", "New Game", "Main Menu", "Exit" };
	public String[] strAbout = { "Did you know that Brightpine",
			"is a fatal delicacy?",
			"Now experience the same ",
			"heart pounding but yet ", "deliciously prepared ",
			"menu of games ", "@www.brightpine.example.", "What r uwaiting for?",
			"Get Hooked!", };
	/**
	 * Base text size. Menu text is drawn at baseline row y + 8 + fontsize, and several painters
	 * reset the shared Paint back to this size after drawing larger text.
	 */
	int fontsize = 15;
	public String strScore = "";
	public String str1 = "", str2 = "", str3 = "";
	String strName;
	/**
	 * Each *Select field is the current option index of one category. bgSelect runs 0–2, and the
	 * others run from 0 to their last option; mathScore uses one past the last option as the empty
	 * marker.
	 */
	int fontSpeed = 0, bgSelect = 0, shortSelect = 0, hatSelect = 0,
			shoseSelect = 0, adronSelect = 0, toySelect = 0, bibSelect = 0,
			tpi = 98, ascore = 30, tempSc = 0;
	/**
	 * One flag per category, set to 1 when the player first opens it: index 0 bib, 1 shorts, 2
	 * hat, 3 adornment, 4 shoes, 5 toy. mathScore treats a category still at -1 as empty.
	 */
	int[] equ = new int[] { -1, -1, -1, -1, -1, -1 };
	/**
	 * -1 means no button is pressed. ACTION_DOWN stores the index of the button hit, and ACTION_UP
	 * reads it, so most releases act on what was pressed rather than on where the finger left.
	 */
	int selectIndex = -1; // 菜单选项

	// 功能区X坐标
	int[] playerx = new int[] { 95, 95, 286, 10, 250, 10, 0, 160, 10, 250, 0,
			0, 287, 0, 160, 280, 280 };

	// 功能区Y坐标
	int[] playery = new int[] { 318, 368, 0, 265, 265, 0, 0, 0, 265, 265,
			445, 445, 445, 107, 107, 120, 280 };

	/**
	 * Head offsets from the body position, one per gender. The boy's head sits at body + (69, -93)
	 * and the girl's at body + (28, -92). With h = 480 the boy's body is at (40, 280) and his head
	 * at (109, 187).
	 */
	int[] play_hX = { 69, 84 - 56 },
			play_hY = { -93, -31 - 61 };
	/**
	 * Per-option draw offsets relative to the body. Row 0 is the boy and row 1 the girl. Each row
	 * has one extra trailing entry, so the empty-marker index stays inside the array.
	 */
	int[][] short_x = {
			new int[] { 35, 35, 35, 35, 35, 34, 34, 35, 35, 35, 35, 37, 35,
					36, 33, 35, 34, 35, 35, 35, 35, 35, 35, 36, 35, 35, 35,
					34, 34, 34, 0, 0, -3, -16, -21, -4, -14, 0 },
			new int[] { 3, -1, 0, -2, 0, 4, 4, 2, 2, 9, 8, 9, 9, 8, 2, 3, 10,
					3, 3, 4, -1, 3, -1, -1, 2, 2, 3, 3, 9, 9, -1, 0, 0, -1,
					-2, 0, 0, 0 } };
	int[][] short_y = {
			new int[] { 15, 15, 15, 15, 15, 17, 17, 15, 15, 18, 18, 18, 16,
					17, 16, 17, 16, 16, 16, 18, 16, 17, 16, 16, 16, 16, 16,
					16, 16, 16, 16, 16, 15, 14, -1, 16, 15, 0 },
			new int[] { 15, 15, 16, 17, 15, 17, 18, 15, 16, 18, 18, 18, 18,
					18, 17, 17, 17, 17, 18, 18, 17, 19, 16, 16, 17, 16, 16,
					16, 17, 16, 17, 16, 15, 14, 0, 15, 15, 0 } };
	/**
	 * Hat offsets are added to the head position rather than the body, so hat placement follows
	 * play_hX and play_hY.
	 */
	int[][] hat_x = {
			new int[] { -8, -4, 0, -8, -10, -16, -4, -3, -2, -16, -2, -7, -2,
					-62, -46, -34, -31, -59, -54, 0 },
			new int[] { 1, -33, -1, -10, -10, -15, -1, -4, 2, -3, 2, 20, -3,
					-64, -1, -19, -32, -44, -35, 0 } };
	int[][] hat_y = {
			new int[] { -39, -45, -52, -19, -20, -12, -17, -21, -37, -32,
					-22, -104, -35, -62, -64, 0, -22, -56, -35, 0 },
			new int[] { -27, -43, -51, -7, -14, -6, -11, -19, -33, -20, -17,
					-100, -43, -64, -58, 1, -22, -44, -14, 0 } };
	/**
	 * Adornment, shoe and bib offsets are the same for almost every option, so items in these
	 * categories share one anchor per gender.
	 */
	int[][] adron_x = {
			new int[] { 152, 152, 152, 152, 152, 152, 152, 152, 152, 152, 0 },
			new int[] { 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 0 } };
	int[][] adron_y = {
			new int[] { 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 0 },
			new int[] { 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 0 } };
	int[][] shoes_x = {
			new int[] { -3, -3, -3, -3, -3, -3, -3, -3, -3, -3, -3, -3, 0 },
			new int[] { 113, 113, 113, 113, 113, 113, 113, 113, 113, 113,
					113, 113, 0 } };
	int[][] shoes_y = {
			new int[] { 146, 146, 146, 146, 146, 146, 146, 146, 146, 146,
					146, 146, 0 },
			new int[] { 146, 146, 146, 146, 146, 146, 146, 146, 146, 146,
					146, 146, 0 } };
	int[][] bib_x = {
			new int[] { 91, 91, 80, 80, 91, 80, 80, 90, 90, 90, 0 },
			new int[] { 34, 34, 15, 21, 34, 21, 16, 33, 32, 34, 0 } };
	int[][] bib_y = {
			new int[] { 16, 16, 16, 16, 16, 16, 16, 16, 16, 15, 0 },
			new int[] { 16, 16, 16, 16, 16, 16, 16, 17, 17, 16, 0 } };

	/**
	 * Points per shorts option, indexed by shortSelect. Index 37, the empty marker, scores 0.
	 * Options 0–18 get odd values and 19–36 even values; for example, option 19 scores 2.
	 */
	int[] shortScore = new int[] { 1, 3,// 0,1
			5, 7,// 2,3
			9, 11,// 4,5
			13, 15,// 6,7
			17, 19,// 8,9
			21, 23,// 10,11
			25, 27,// 12.13
			29, 31,// 14.15
			33, 35,// 16.17
			37, 2,// 18.19
			4, 6,// 20.21
			8, 10,// 22.23
			12, 14,// 24.25
			16, 18,// 26.27
			20, 22,// 28.29
			24, 26,// 30.31
			28, 30,// 32.33
			32, 34,// 34.35
			36, 0 };// 36,37
	/**
	 * Hat points by hatSelect, laid out like shortScore: options 0–9 are odd, 10–18 even, and
	 * index 19 is the empty marker with 0.
	 */
	int hatScore[] = new int[] { 1, 3,// 0,1
			5, 7,// 2,3
			9, 11,// 4,5
			13, 15,// 6,7
			17, 19,// 8,9
			2, 4,// 10,11
			6, 8,// 12,13
			10, 12,// 14,15
			14, 16,// 16,17
			18, 0 };// 18,19
	/**
	 * Adornment, shoe, toy and bib points each end with a 0 at the empty-marker index. bgScore has
	 * no marker because a background is always set. Only bgScore's first three entries are
	 * reached, since bgSelect stays within 0–2.
	 */
	int[] adronScore = new int[] { 1, 3, 5, 7, 9, 2, 4, 6, 8, 10, 0 };
	int[] shoesScore = new int[] { 1, 3, 5, 7, 9, 11, 2, 4, 6, 8, 10, 12, 0 };
	int[] toyScore = new int[] { 1, 3, 5, 7, 9, 2, 4, 6, 8, 10, 0 };
	int[] bibScore = new int[] { 1, 3, 5, 7, 9, 2, 4, 6, 8, 10, 0 };
	int[] bgScore = new int[] { 1, 3, 5, 2, 4, 6 };

	/**
	 * getdata sets the tp*Select scratch indexes to the record number while filling the tp*
	 * arrays. tpSel is the record shown in the design browser. starYeltp and starTep are the star
	 * counts of the rating screen.
	 */
	int tpbgSelect = 0, tpshortSelect = 0, tphatSelect = 0, tpshoseSelect = 0,
			tpadronSelect = 0, tptoySelect = 0, tpbibSelect = 0, tpState = 0,
			tpSel = 0, tpscoreSelect = 0,starYeltp=0,starTep=0;
	int lite = 0, tpname = 0;
	String strTp1 = " ", strTp2 = " ";

	/**
	 * These decide which category the arrows act on. onTouchEvent sets exactly one of them from
	 * items before handling an arrow press.
	 */
	public boolean bgVisable, shortVisable, shoseVisable, adronVisable,
			hatVisable, toyVisable, bibVisable, LbtnVisable, RbtnVisable;
	/**
	 * *First turns on drawing of a category in paintBoy and paintGril once it is opened. *Once
	 * marks that the arrows were used at least once, so the first press jumps to an end of the
	 * list instead of stepping.
	 */
	public boolean shortFirst, shoseFirst, toyFirst, bibFirst, adronFirst,
			hatFirst, shoseOnce, shortOnce, toyOnce, bibOnce, adronOnce,
			hatOnce;
	/**
	 * grilVisable is the gender shown on the selection screen. btnVisable true means the last
	 * release was in the title band, which switches paintTilte to the large category arrows.
	 */
	public boolean grilVisable, selectBtnL,
			selectBtnR, btnVisable, gameStart, yes_SelectVislable,
			no_SelectVislable;
	/**
	 * homeCheck highlights the home button between press and release. soundcheck true means music
	 * is off, and painters stop the sound on every frame while it stays true.
	 */
	public boolean homeCheck, soundcheck;

	/**
	 * Pressed-state flags for single buttons. ACTION_DOWN sets one so the button draws
	 * highlighted, and the ACTION_UP that triggers the button clears it.
	 */
	public boolean desginsSure, aboutSure,
	menuSure, selectPlayerSure, // 玩家选择
	backSure,
	introSure,
	submitSure,// 提交得分
	voteSure,// 投票
	menuGameSure,
	menuVsure,
	nullBackSure,
	suballSure,
	doneSure;

	/**
	 * Stscore is the 0–999 score of the current outfit. drate holds the selected design's rating
	 * or the value a vote returns. loadst is 1 while a submission runs and blocks new downloads
	 * from the view-designs screen.
	 */
	public int drate, n, Stscore, page, votest, loadst, showst, cselect,
			showstt, flashtime, tpScore, vrate;
	/**
	 * canvasIndex selects the screen that paint draws and onTouchEvent handles. state is BOY,
	 * GRIL, or -1 after resetGame. The plain category fields (shorts, hat and so on) are -1 when
	 * the category is empty and 1 when an option is chosen.
	 */
	int state, canvasIndex, bibs, toys, adron, shose, hat, shorts, bg;

	int boybodyX, boybodyY, boyHead_X, boyHead_Y, grilbodyX, grilbodyY,
			grilHead_X, grilHead_Y;

	/**
	 * starYel is the filled star count for the current outfit, Stscore / 99, from 0 to 10, and is
	 * sent with a submission. ctotal is the number of downloaded designs: 0 for an empty reply and
	 * -1 after a failed request.
	 */
	public int starYel, ctotal;

	HttpConnection hc;
	public HttpParams httpParameters;
	private HttpClient httpClient;
	HttpGet httpGet;
	Thread gameThread;

	String[] tpstr1, tpstr2, tpstr3;
	String[] ids, names;

	/**
	 * w and h are the drawing size copied from the activity at construction. All layout is
	 * computed from them, and touches outside them are ignored. count1 counts frames for the logo
	 * progress bar.
	 */
	int w, h, count1;

	/**
	 * Static, so every instance shares these bitmaps. The constructor reloads them each time a
	 * view is built.
	 */
	public static Bitmap menuBtn_Img,
			intro_Img, boy_Img, gril_Img,
			starTilte_Img, starScore1_Img, starScore2_Img, gameTilte_Img,
			boybody_Img, boyhead_Img, grilhead_Img, grilbody_Img, arrR_Img_0,
			menu1_Img, menu2_Img, score_Img, loading_Img,sound_Img,vol1_Img,vol2_Img, bgImage_img,
			selectBtn_Img, selectItem_Img;
	public static Bitmap
			btn_Image1, btn_Image2, btn_Image3, btn_Image4, btn_Image5,
			btn_Image6, btn_Image7, btn_Image8, btn_Image9, btn_Image10,
			btn_Image11, btn_Image12, btn_Image13, btn_Image14;
	public static Bitmap[]
	loadNet_Img, larrItem_Img,
			RarrItem_Img, arrLBtn_Img,
			arrRBtn_Img, arrUBtn_Img,
			arrDBtn_Img,
			boyShort_Img, boyHat_Img, boyAdorn_Img, boyToy_Img, boyShose_Img,
			boyBib_Img, item_Img, grilShort_Img, grilHat_Img,
			grilAdorn_Img, grilToy_Img, grilShose_Img, grilBib_Img,
			boybg_Img, grilbg_Img, gamebg_Img,
			selectItems_Img;

	public static Bitmap[] introFont_Img;
	Paint.FontMetrics fm;
	/**
	 * The first onDraw creates this. Every static drawing helper uses it, so colour, size, style
	 * and alignment set by one painter carry into the next unless reset.
	 */
	public static Paint paint = null;

	public static Bitmap[] itemFont_img;

	/**
	 * The hosting activity. It supplies screen size, resources, sound playback, dialogs, the
	 * player's name, email and game fields, and the splitting helpers used by getdata.
	 */
	public ValvaRix_2 midlet;

	/**
	 * Parallel arrays, one slot per downloaded design, indexed by tpSel. getdata rebuilds them
	 * whenever a non-empty reply is parsed.
	 */
	int[] playerState;
	int[][] player;
	int[] tpbg, tpshort, tpadron, tpshose, tptoy, tpbib, tphat, tpscore,
			rates;

	/**
	 * Frame counter for blinking arrows. paintTilte grows it and resets it past 10000, while the
	 * browsing screens keep it cycling through 1–10.
	 */
	int arrSpeed;

	Random r;
	int levelScore;

	private String strr;
	int level, items, introPlayer, score;

	int successed, dscore;

	/**
	 * Outfit string built on the result screen: gender, background, the six category indexes and
	 * the score, each followed by '|'. doUrl5 sends it encoded, and getdata reads records back in
	 * the same nine-number order.
	 */
	String subdata;
	String dname;
	String did;
	String info;
	String emailstr;
	Menu menu;
	MessageBitmap mbp;
	/**
	 * Copies the screen size from the activity, marks every category empty, and starts at the logo
	 * screen (canvasIndex -1). It then loads the fixed bitmaps and starts the repaint timer.
	 * soundSwitch 2 here pairs with soundcheck false, the music-on state.
	 */
	public IntroView480(Context context, ValvaRix_2 midlet) {
		super(context);

		this.midlet = midlet;

		this.w = midlet.w;
		this.h = midlet.h;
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

		// Fixed body anchors: both characters stand 40 pixels below mid-screen, and the girl
		// stands 45 pixels further right.
		boybodyX = 40;
		boybodyY = h / 2 + 40;
		boyHead_X = boybodyX + play_hX[0];
		boyHead_Y = boybodyY + play_hY[0];

		grilbodyX = 85;
		grilbodyY = h / 2 + 40;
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
		// Background 0 is loaded here so the instructions screen has it before any game has run.
		// paintGame later replaces the whole array on every frame.
		gamebg_Img[0] = BitmapFactory.decodeResource(midlet.res,
				R.drawable.boybg0);
		loading_Img = BitmapFactory.decodeResource(midlet.res, R.drawable.loading);
		sound_Img = BitmapFactory.decodeResource(midlet.res, R.drawable.sound);
		grilbody_Img = BitmapFactory.decodeResource(midlet.res,
				R.drawable.gh1);
		boybody_Img = BitmapFactory.decodeResource(midlet.res,
				R.drawable.bh1);
		grilhead_Img = BitmapFactory.decodeResource(midlet.res,
				R.drawable.gh0);
		boyhead_Img = BitmapFactory.decodeResource(midlet.res,
				R.drawable.bh0);
		menu1_Img = BitmapFactory.decodeResource(midlet.res,
				R.drawable.mbg1);
		menu2_Img = BitmapFactory.decodeResource(midlet.res,
				R.drawable.mbg2);
		intro_Img = BitmapFactory.decodeResource(midlet.res,
				R.drawable.intro);
		selectBtn_Img = BitmapFactory.decodeResource(midlet.res,
				R.drawable.select_btn);
		vol1_Img = BitmapFactory.decodeResource(midlet.res, R.drawable.vol0);
		vol2_Img = BitmapFactory.decodeResource(midlet.res, R.drawable.vol1);
		btn_Image5 = BitmapFactory.decodeResource(midlet.res, R.drawable.btn_sound1);
		btn_Image6 = BitmapFactory.decodeResource(midlet.res, R.drawable.btn_sound2);
		btn_Image7 = BitmapFactory.decodeResource(midlet.res, R.drawable.mbtn2);
		btn_Image8 = BitmapFactory.decodeResource(midlet.res, R.drawable.mbtn1);
		btn_Image9 = BitmapFactory.decodeResource(midlet.res, R.drawable.btn_menu1);
		btn_Image10 = BitmapFactory.decodeResource(midlet.res, R.drawable.btn_menu2);
		btn_Image11 = BitmapFactory.decodeResource(midlet.res, R.drawable.sbtn1);
		btn_Image12 = BitmapFactory.decodeResource(midlet.res, R.drawable.sbtn2);
		btn_Image13 = BitmapFactory.decodeResource(midlet.res,R.drawable.btn_next1);
		btn_Image14 = BitmapFactory.decodeResource(midlet.res,R.drawable.btn_next2);
		boy_Img = BitmapFactory.decodeResource(midlet.res,R.drawable.select_boy);
		gril_Img = BitmapFactory.decodeResource(midlet.res,
				R.drawable.select_girl);
		gameTilte_Img = BitmapFactory.decodeResource(midlet.res,
				R.drawable.bg);
		starTilte_Img = BitmapFactory.decodeResource(midlet.res,
				R.drawable.sc_bar);
		starScore1_Img = BitmapFactory.decodeResource(midlet.res,
				R.drawable.star_0);
		starScore2_Img = BitmapFactory.decodeResource(midlet.res,
				R.drawable.star_1);
		score_Img = BitmapFactory.decodeResource(midlet.res,
				R.drawable.txt_scorecard);
		bgImage_img = BitmapFactory.decodeResource(midlet.res,
				R.drawable.mask);
		// The loader frames are named l0 to l3, and paintLoadNet cycles through them in that
		// order.
		for (int i = 0; i < 4; i++) {
			loadNet_Img[i] = mbp.creatBit("l" + i, getResources());
		}
		for (int i = 0; i < 2; i++) {
			arrLBtn_Img[i] = mbp.creatBit("a_l" + i, getResources());
			arrRBtn_Img[i] = mbp.creatBit("a_r" + i, getResources());
			arrUBtn_Img[i] = mbp.creatBit("a_u" + i, getResources());
			arrDBtn_Img[i] = mbp.creatBit("a_d" + i, getResources());
			larrItem_Img[i] = mbp.creatBit("arr_l" + i, getResources());
			RarrItem_Img[i] = mbp.creatBit("arr_r" + i, getResources());
		}
		// A copy of the first right-arrow frame, rotated by 90 degrees with filtering.
		Matrix matrix_0 = new Matrix();
		matrix_0.postRotate(90);
		arrR_Img_0 = Bitmap.createBitmap(arrRBtn_Img[0], 0, 0, arrRBtn_Img[0]
				.getWidth(), arrRBtn_Img[0].getHeight(), matrix_0, true);

		// Seven entries each, one per category: items 0–6 index item_Img for the centre slot,
		// selectItems_Img for the neighbours and itemFont_img for the caption.
		for (int i = 0; i < 7; i++) {
			selectItems_Img[i] = mbp.creatBit("btn_change" + i, getResources());
			item_Img[i] = mbp.creatBit("btn_select" + i, getResources());
			itemFont_img[i] = mbp.creatBit("btn_font" + i, getResources());
		}
		for (int i = 0; i < 2; i++) {
			introFont_Img[i] = mbp.creatBit("inst" + i, getResources());
		}
		setFocusable(true);
		// The first repaint comes 60 ms after construction and then every 60 ms, about 16 frames a
		// second. The frame counters in the painters (logo bar, blinking, instruction pages) count
		// these ticks.
		timer.schedule(new RepaintTask(), 60, 60);
	}

	// The repaint timer ends with the view, whose window goes when the activity is destroyed.
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Cancelling stops RepaintTask, so no postInvalidate arrives after detachment. A cancelled
		// Timer cannot be scheduled again, so reattaching the same view would not restart
		// repainting.
		timer.cancel();
	}

	/**
	 * Instance field initializers run before the constructor body, so the timer exists when the
	 * constructor schedules on it, even though it is declared further down.
	 */
	Timer timer = new Timer();

	/**
	 * 重绘线程
	 */
	public class RepaintTask extends TimerTask {
		// 实现TimerTask的方法
		public void run() {
			// postInvalidate may be called from the timer's background thread; the redraw then
			// happens on the UI thread.
			postInvalidate();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The font and anti-aliasing are applied once. paint is static, so a later view instance
		// reuses the first one's Paint and never calls setLongClickable.
		if (paint == null) {
			paint = new Paint();
			paint.setTypeface(Typeface.createFromAsset(
					ValvaRix_2.manager, "Cookies.ttf"));
			paint.setAntiAlias(true);
			paint.setTextSize(fontsize);
			fm = paint.getFontMetrics();
			setLongClickable(true);
		}
		paint(canvas);
	}

	/**
	 * Dispatches on canvasIndex: -1 logo, 222 sound prompt, 0 intro, 1 main menu, 111 gender
	 * choice, 3 dress-up, 999 result, 99 pause, 4 about, 5 view designs, 888 loading, 10 design
	 * browser, 333 rating, 555 empty list, 666 instructions. Any other value draws nothing.
	 */
	public void paint(Canvas g) {

		switch (canvasIndex) {
		// Only advances count1 and holds it at 20: on reaching 21 it steps back, so nothing is
		// drawn and the counter stays frozen.
		case -3:
			count1++;
			switch (count1) {
			case 21:
				count1--;
				break;
			default:
				break;
			}
			break;
		case -1:

			paintLogo(g);
			break;
		case 0:
			introPlay(g);
			break;
		case 1:

			paintMenu(g, mainmenu, 140, 40, 26);
			break;
		case 3:
			paintGame(g);
			break;
		case 4:
			paintAbout(g);
			break;
		case 5:
			paintMenu(g, mainView, 160,40, 30);
			
			if (netVisable) paintLoadNet(g);

			break;
		case 10:
			// The browser indexes the tp* arrays by tpSel, so it needs at least one downloaded
			// design. With ctotal 0 or -1, the empty placeholder is drawn instead.
			if (ctotal > 0) paintHttShow(g); else paintTempBg(g);
			break;
		case 99:
			paintMenu(g, mainPause, 150, 40, 26);
			break;
		case 111:

			paintSelectPlayer(g);

			break;
		case 222:
			paintSound(g);
			break;
		case 333:
			if (ctotal > 0) paintHttShow(g); else paintTempBg(g);
			
			break;
		case 555:
			paintTempBg(g);
			break;
		case 666:
			paintInstion(g);
			
			break;
		case 888:
			paintLoading(g);
			break;

		case 999:

			paintShow(g);

			break;
		default:
			break;
		}

	}
	
	/**
	 * Full-screen placeholder shown after a view-designs choice until a worker thread moves
	 * canvasIndex to 10 or 555.
	 */
	void paintLoading(Canvas g){
		doSetColorRgb(255, 255, 255);
		fillRect(g, 0, 0, w, h);
		drawBitmap(g, menu1_Img, w/2,h/2+30,VCENTER,HCENTER);
		doSetColorRgb(0, 0, 0);
		paint.setTextSize(24);
		g.drawText("Loading...", w/2, h/2+30, paint);
		drawBitmap(g, menu2_Img, 0,0,TOP,LEFT);
	}
	// One of the four frames a paint, centred, so the indicator turns.
	void paintLoadNet(Canvas g){
		drawBitmap(g, loadNet_Img[netFrame], w/2,h/2,VCENTER,HCENTER);
		netFrame = (netFrame + 1) % 4;
	}
	/**
	 * Index of the next loader frame, kept in 0–3 by the modulo.
	 */
	int netFrame;
	/**
	 * Draws a progress bar that grows 5 pixels per frame. After 20 frames (about 1.2 s of ticks)
	 * the bar reaches 100 pixels, and the screen moves to the sound prompt.
	 */
	public void paintLogo(Canvas g) {

		// 设置背景颜色
		doSetColorRgb(255, 255, 255);
		fillRect(g, 0, 0, w, h);
		drawBitmap(g, loading_Img, w/2, h/2, VCENTER,HCENTER);
		count1++;
			doSetColorRgb(0, 0, 0);
			drawRect(g,w/2-51, h-31, 101, 9);
			doSetColorRgb(255, 0, 0);
			fillRect(g,w/2-50, h-30, count1*5, 8);
			if (count1 == 20) {
				canvasIndex = 222;
				count1=0;
				loading_Img = null;
			}	
	}

	/**
	 * The YES and NO buttons use slots 0 and 1 of playerx and playery. Each shows its pressed
	 * image between the press and the release that onTouchEvent tracks with the two
	 * *_SelectVislable flags.
	 */
	public void paintSound(Canvas g) {
		// 设置背景颜色
		doSetColorRgb(255, 255, 255);
		fillRect(g, 0, 0, w, h);
		paint.setTextSize(24);
		drawBitmap(g, sound_Img, w/2, h/2, VCENTER, HCENTER);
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
		g.drawText("YES", playerx[0]+45, playery[0]+25,paint);
		g.drawText("NO", playerx[1]+45, playery[1]+25,paint);
	

	}

	public void introPlay(Canvas g) {

		// 设置背景颜色
		doSetColorRgb(255, 255, 255);
		fillRect(g, 0, 0, w, h);
		// 背景音乐开始
		drawBitmap(g, intro_Img, 0, 0, TOP, LEFT);
		// The music call runs on every frame while sound is on, and the stop call on every frame
		// while it is off, so the flag alone controls playback on this screen.
		if (!soundcheck) {
			drawBitmap(g, btn_Image5, playerx[2], playery[2], TOP, LEFT);
			midlet.playsound1();
		} else if (soundcheck) {
			drawBitmap(g, btn_Image6, playerx[2], playery[2], TOP, LEFT);
			midlet.sound1.stop();
		}
	}

	/**
	 * Any state other than GRIL, including -1, draws the boy.
	 */
	void paintbaby(Canvas g) {
		if (state != GRIL) {
			drawBitmap(g, boyhead_Img, boyHead_X,boyHead_Y, TOP, LEFT);
			drawBitmap(g, boybody_Img,boybodyX, boybodyY, TOP, LEFT);
		} else {
			drawBitmap(g, grilhead_Img, grilHead_X,grilHead_Y, TOP, LEFT);
			drawBitmap(g, grilbody_Img,grilbodyX, grilbodyY, TOP, LEFT);
		}
	}

	/**
	 * my is the top of the first button, mx the spacing between buttons, and weight the buttons'
	 * left x. The home button is added only when canvasIndex is 4 or 5.
	 */
	public void paintMenu(Canvas g, String[] menu, int my, int mx, int weight) {

		doSetColorRgb(255,255, 255);
		fillRect(g, 0, 0, w, h);
		paint.setTextSize(24);
		paint.setTextAlign(Paint.Align.CENTER);
		drawBitmap(g, menu1_Img, w / 2, h / 2+20, VCENTER, HCENTER);
		// Entry i is drawn at my + i*mx; for example, with 140 and 40 the third entry starts at y
		// 220. The touch handler tests the same rows at x 30, so the values here and there must
		// change together.
		for (int i = 0; i < menu.length; i++) {
			if (i == selectIndex) {

				drawBitmap(g, btn_Image8, weight, my + i * mx, TOP, LEFT);
				g.drawText(menu[selectIndex], w/2,  i * mx + my+8+fontsize, paint);

				
			} else {

				drawBitmap(g, btn_Image7, weight, my + i * mx, TOP, LEFT);
				g.drawText(menu[i], w/2,  i * mx + my+8+fontsize, paint);
			}

		}
		drawBitmap(g, menu2_Img, 0,0,TOP,LEFT);
		if(canvasIndex==4 || canvasIndex==5){
			if(homeCheck){
				drawBitmap(g, btn_Image9, playerx[10], playery[10], TOP, LEFT);
			}else{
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
	 * The arrows switch to their pressed frame only while selectPlayerSure is true and selectIndex
	 * is 3 (left) or 4 (right), that is, between a press and a release on an arrow.
	 */
	public void paintSelectPlayer(Canvas g) {
		// 设置背景颜色
		doSetColorRgb(255, 255, 255);
		fillRect(g, 0, 0, w, h);
		drawBitmap(g, menu1_Img, w / 2, h / 2+20, VCENTER, HCENTER);
		drawBitmap(g, selectBtn_Img, w / 2, h - 30, BOTTOM, HCENTER);
		if (grilVisable) {
			drawBitmap(g, gril_Img, w / 2+20, h / 2 + 30, VCENTER, HCENTER);
			g.drawText("Girl",w / 2+10, h - 40, paint);
		} else {
			drawBitmap(g, boy_Img, w / 2-20, h / 2 + 30, VCENTER, HCENTER);
			g.drawText("Boy", w / 2+10, h - 40, paint);
		}
		drawBitmap(g, menu2_Img, 0,0,TOP,LEFT);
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
					drawBitmap(g, larrItem_Img[1], playerx[3],playery[3], TOP, LEFT);
					drawBitmap(g, RarrItem_Img[0], playerx[4],playery[4], TOP, LEFT);
				}else{
					drawBitmap(g, larrItem_Img[0], playerx[3],playery[3], TOP, LEFT);
					drawBitmap(g, RarrItem_Img[0], playerx[4],playery[4], TOP, LEFT);
				}
				
				break;
			case 4:
				if (selectPlayerSure) {
					drawBitmap(g, larrItem_Img[0], playerx[3],playery[3], TOP, LEFT);
					drawBitmap(g, RarrItem_Img[1], playerx[4],playery[4], TOP, LEFT);
				}else{
					drawBitmap(g, larrItem_Img[0], playerx[3],playery[3], TOP, LEFT);
					drawBitmap(g, RarrItem_Img[0], playerx[4],playery[4], TOP, LEFT);
				}
				
				break;
			default:
				break;
			}
		} else {
			drawBitmap(g, larrItem_Img[0], playerx[3],playery[3], TOP, LEFT);
			drawBitmap(g, RarrItem_Img[0], playerx[4],playery[4], TOP, LEFT);
		}

	}

	/**
	 * Draws one line per string at spacing z, centred on x, using the shared text size.
	 */
	public void paintString(Canvas g, String[] s, int x, int y, int z) {
		paint.setTextAlign(Paint.Align.CENTER);
		for (int i = 0; i < s.length; i++) {
			g.drawText(s[i], x, i * z + y+fontsize, paint);
		}
	}

	/**
	 * Reloads the chosen images through creatImage before drawing, so each frame reflects the
	 * latest selections. The done button in slot 12 leads to the result screen.
	 */
	void paintGame(Canvas g) {
		creatImage(state);
		// 设置背景颜色
		doSetColorRgb(255, 255, 255);
	paint.setTextSize(fontsize);
		fillRect(g, 0, 0, w, h);
		// 游戏内部图片开始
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
		default:
			break;
		}
	}

	/**
	 * Replaces the image arrays with empty ones and loads only the options currently chosen, so
	 * each frame holds at most one bitmap per category. A category marked -1 is skipped, and its
	 * slot stays null.
	 */
	public void creatImage(int kind) {
		gamebg_Img = new Bitmap[6];
		switch (kind) {
		case BOY:
			boybg_Img = new Bitmap[3];
			boyShort_Img = new Bitmap[37];
			boyHat_Img = new Bitmap[19];
			boyAdorn_Img = new Bitmap[10];
			boyShose_Img = new Bitmap[12];
			boyToy_Img = new Bitmap[10];
			boyBib_Img = new Bitmap[10];
			// bgSelect is always set, so the background is loaded even when no clothing is chosen.
			gamebg_Img[bgSelect] = mbp.creatBit("boybg"
					+ bgSelect,
					getResources());
			if (shorts != -1)
				boyShort_Img[shortSelect] = mbp.creatBit(
						"boyc" + shortSelect, getResources());
			if (hat != -1)
				boyHat_Img[hatSelect] = mbp.creatBit("boyh"
						+ hatSelect, getResources());

			if (adron != -1)
				boyAdorn_Img[adronSelect] = mbp.creatBit(
						"boyt" + adronSelect, getResources());
			if (shose != -1)
				boyShose_Img[shoseSelect] = mbp.creatBit(
						"boys" + shoseSelect, getResources());
			if (toys != -1)
				boyToy_Img[toySelect] = mbp.creatBit(
						"boyy" + toySelect, getResources());
			if (bibs != -1)
				boyBib_Img[bibSelect] = mbp.creatBit(
						"boyb" + bibSelect, getResources());

			break;
		case GRIL:
			grilbg_Img = new Bitmap[3];
			grilShort_Img = new Bitmap[37];
			grilHat_Img = new Bitmap[19];
			grilAdorn_Img = new Bitmap[10];
			grilShose_Img = new Bitmap[12];
			grilToy_Img = new Bitmap[10];
			grilBib_Img = new Bitmap[10];
			gamebg_Img[bgSelect] = mbp.creatBit("grilbg"
					+ bgSelect,
					getResources());

			if (shorts != -1) {
				grilShort_Img[shortSelect] = mbp.creatBit(
						"grilc" + shortSelect, getResources());
			}
			if (hat != -1) {
				grilHat_Img[hatSelect] = mbp.creatBit("grilh"
						+ hatSelect, getResources());
			}
			if (adron != -1)
				grilAdorn_Img[adronSelect] = mbp.creatBit(
						"grilt" + adronSelect, getResources());
			if (shose != -1)
				grilShose_Img[shoseSelect] = mbp.creatBit(
						"grils" + shoseSelect, getResources());
			if (toys != -1)
				grilToy_Img[toySelect] = mbp.creatBit(
						"grily" + toySelect, getResources());
			if (bibs != -1)
				grilBib_Img[bibSelect] = mbp.creatBit(
						"grilb" + bibSelect, getResources());
			break;
		default:
			break;
		}

	}

	/**
	 * In title mode (btnVisable true) the large arrows at w/2 ± 145 blink; otherwise the item
	 * arrows at slots 8 and 9 blink. Either way, the carousel shows the active category in the
	 * centre and its neighbours at ±90. It wraps, so category 0 sits between 6 and 1.
	 */
	void paintTilte(Canvas g) {
		drawBitmap(g, gameTilte_Img, w / 2, 0, TOP, HCENTER);
		if (!btnVisable) {
			arrSpeed++;
			// Every sixth frame draws the alternate arrow image, giving a short flash. The reset
			// past 10000 keeps the counter small.
			if (arrSpeed > 10000)
				arrSpeed = 0;
			else if (arrSpeed % 6 == 0) {
				drawBitmap(g, larrItem_Img[1], playerx[8],
						playery[8], TOP, LEFT);
				drawBitmap(g, RarrItem_Img[1], playerx[9],
						playery[9], TOP, LEFT);
			} else {
				drawBitmap(g, larrItem_Img[0], playerx[8],
						playery[8], TOP, LEFT);
				drawBitmap(g, RarrItem_Img[0], playerx[9],
						playery[9], TOP, LEFT);
			}

			if (items == 0) {
				drawBitmap(g, item_Img[items], w / 2, -5, TOP, HCENTER);
				drawBitmap(g, selectItems_Img[items + 1], w / 2 + 90, 10, TOP, HCENTER);
				drawBitmap(g, selectItems_Img[items + 6], w / 2 - 90, 10, TOP, HCENTER);
				drawBitmap(g, itemFont_img[items], w / 2, selectItems_Img[0].getHeight(), TOP, HCENTER);
				
			} else if (items == 6) {
				drawBitmap(g, selectItems_Img[items - 1], w / 2 - 90, 10, TOP, HCENTER);
				drawBitmap(g, item_Img[items], w / 2, -5, TOP, HCENTER);
				// items - items is 0, so the right neighbour of the last category wraps to the
				// first.
				drawBitmap(g, selectItems_Img[items - items ], w / 2 + 90, 10, TOP, HCENTER);
				drawBitmap(g, itemFont_img[items], w / 2, selectItems_Img[0].getHeight(), TOP, HCENTER);
			} else {
				drawBitmap(g, selectItems_Img[items - 1], w / 2 - 90, 10, TOP, HCENTER);
				drawBitmap(g, item_Img[items], w / 2, -5, TOP, HCENTER);
				drawBitmap(g, selectItems_Img[items + 1], w / 2 + 90, 10, TOP, HCENTER);
				drawBitmap(g, itemFont_img[items], w / 2, selectItems_Img[0].getHeight(), TOP, HCENTER);
				
				
			}

		} else {

			arrSpeed++;

			if (arrSpeed > 10000)
				arrSpeed = 0;
			else if (arrSpeed % 6 == 0) {

				drawBitmap(g, arrLBtn_Img[0], w/2-145, 30, TOP, HCENTER);
				drawBitmap(g, arrRBtn_Img[0], w/2+145, 30, TOP, HCENTER);

			} else {
				drawBitmap(g, arrLBtn_Img[1], w/2-145, 30, TOP, HCENTER);
				drawBitmap(g, arrRBtn_Img[1], w/2+145, 30, TOP, HCENTER);

			}

			if (items == 0) {
				drawBitmap(g, item_Img[items], w / 2, -5, TOP, HCENTER);
				drawBitmap(g, selectItems_Img[items + 1], w / 2 + 90, 10, TOP, HCENTER);
				drawBitmap(g, selectItems_Img[items + 6], w / 2 - 90, 10, TOP, HCENTER);
				drawBitmap(g, itemFont_img[items], w / 2, selectItems_Img[0].getHeight(), TOP, HCENTER);
			} else if (items == 6) {
				drawBitmap(g, selectItems_Img[items - 1], w / 2 - 90, 10, TOP, HCENTER);
				drawBitmap(g, item_Img[items], w / 2, -5, TOP, HCENTER);
				drawBitmap(g, selectItems_Img[items - items], w / 2 + 90, 10, TOP, HCENTER);
				drawBitmap(g, itemFont_img[items], w / 2, selectItems_Img[0].getHeight(), TOP, HCENTER);
			} else {
				drawBitmap(g, selectItems_Img[items - 1], w / 2 - 90, 10, TOP, HCENTER);
				drawBitmap(g, item_Img[items], w / 2, -5, TOP, HCENTER);
				drawBitmap(g, selectItems_Img[items + 1], w / 2 + 90, 10, TOP, HCENTER);
				drawBitmap(g, itemFont_img[items], w / 2, selectItems_Img[0].getHeight(), TOP, HCENTER);
				
				
			}
		}

	}

	/**
	 * Outside the browsing screens (10 and 333), a category is drawn only once opened (*First) and
	 * while not empty. The layer order is shorts, adornment, bib, shoes, toy, then the hat on top.
	 * The toy is anchored to the screen's bottom-right corner rather than to the body.
	 */
	public void paintBoy(Canvas g) {
		if (canvasIndex != 10 && canvasIndex != 333) {
			if (shortFirst && shorts != -1) {
				drawBitmap(g, boyShort_Img[shortSelect], boybodyX
						+ short_x[0][shortSelect], boybodyY
						+ short_y[0][shortSelect], TOP, LEFT);
			}
			if (adronFirst && adron != -1) {
				drawBitmap(g, boyAdorn_Img[adronSelect], boybodyX
						+ adron_x[0][adronSelect], boybodyY
						+ adron_y[0][adronSelect], TOP, LEFT);
			}
			if (bibFirst && bibs != -1) {
				drawBitmap(g, boyBib_Img[bibSelect], boybodyX
						+ bib_x[0][bibSelect], boybodyY + bib_y[0][bibSelect],
						TOP, LEFT);
			}
			if (shoseFirst && shose != -1)
				drawBitmap(g, boyShose_Img[shoseSelect], boybodyX
						+ shoes_x[0][shoseSelect], boybodyY
						+ shoes_y[0][shoseSelect], TOP, LEFT);
			if (toyFirst && toys != -1) {
				drawBitmap(g, boyToy_Img[toySelect], w - 10, h - 10, BOTTOM,RIGHT);
			}
			if (hatFirst && hat != -1) {
				drawBitmap(g, boyHat_Img[hatSelect], boyHead_X
						+ hat_x[0][hatSelect], boyHead_Y + hat_y[0][hatSelect],
						TOP, LEFT);
			}
		} else {
			// Browsing draws the downloaded design instead. Each index is range-checked against
			// the option count, so a marker or out-of-range value from the server is skipped
			// rather than read past the image array.
			if (tpshort[tpSel] >= 0 && tpshort[tpSel] < 37)
				drawBitmap(g, boyShort_Img[tpshort[tpSel]], boybodyX
						+ short_x[0][tpshort[tpSel]], boybodyY
						+ short_y[0][tpshort[tpSel]], TOP, LEFT);
			if (tpadron[tpSel] >= 0 && tpadron[tpSel] < 10)
				drawBitmap(g, boyAdorn_Img[tpadron[tpSel]], boybodyX
						+ adron_x[0][tpadron[tpSel]], boybodyY
						+ adron_y[0][tpadron[tpSel]], TOP, LEFT);
			if (tpbib[tpSel] >= 0 && tpbib[tpSel] < 10)
				drawBitmap(g, boyBib_Img[tpbib[tpSel]], boybodyX
						+ bib_x[0][tpbib[tpSel]], boybodyY
						+ bib_y[0][tpbib[tpSel]], TOP, LEFT);
			if (tpshose[tpSel] >= 0 && tpshose[tpSel] < 12)
				drawBitmap(g, boyShose_Img[tpshose[tpSel]], boybodyX
						+ shoes_x[0][tpshose[tpSel]], boybodyY
						+ shoes_y[0][tpshose[tpSel]], TOP, LEFT);
			if (tptoy[tpSel] >= 0 && tptoy[tpSel] < 10)
				drawBitmap(g, boyToy_Img[tptoy[tpSel]], w - 10, h - 10, BOTTOM,RIGHT);
			if (tphat[tpSel] >= 0 && tphat[tpSel] < 19)
				drawBitmap(g, boyHat_Img[tphat[tpSel]], boyHead_X
						+ hat_x[0][tphat[tpSel]], boyHead_Y
						+ hat_y[0][tphat[tpSel]], TOP, LEFT);

		}
	}

	/**
	 * Mirrors paintBoy, using row 1 of the offset tables and the girl's body and head positions.
	 * The girl's toy is anchored at the bottom-left corner.
	 */
	public void paintGril(Canvas g) {
		if (canvasIndex != 10 && canvasIndex != 333) {
			if (shortFirst && shorts != -1) {
				drawBitmap(g, grilShort_Img[shortSelect], grilbodyX
						+ short_x[1][shortSelect], grilbodyY
						+ short_y[1][shortSelect], TOP, LEFT);
			}
			if (adronFirst && adron != -1) {
				drawBitmap(g, grilAdorn_Img[adronSelect], grilbodyX
						+ adron_x[1][adronSelect], grilbodyY
						+ adron_y[1][adronSelect], TOP, LEFT);
			}
			if (bibFirst && bibs != -1) {
				drawBitmap(g, grilBib_Img[bibSelect], grilbodyX
						+ bib_x[1][bibSelect], grilbodyY + bib_y[1][bibSelect],
						TOP, LEFT);
			}
			if (shoseFirst && shose != -1)
				drawBitmap(g, grilShose_Img[shoseSelect], grilbodyX
						+ shoes_x[1][shoseSelect], grilbodyY
						+ shoes_y[1][shoseSelect], TOP, LEFT);
			// Offset 10 from the left edge and 10 up from the bottom, with the bitmap's
			// bottom-left corner on that point.
			if (toyFirst && toys != -1) {
				drawBitmap(g, grilToy_Img[toySelect], 10, h - 10,BOTTOM,LEFT);
			}
			if (hatFirst && hat != -1) {
				drawBitmap(g, grilHat_Img[hatSelect], grilHead_X
						+ hat_x[1][hatSelect], grilHead_Y + hat_y[1][hatSelect],
						TOP, LEFT);
			}
		} else {

			if (tpshort[tpSel] >= 0 && tpshort[tpSel] < 37)
				drawBitmap(g, grilShort_Img[tpshort[tpSel]], grilbodyX
						+ short_x[1][tpshort[tpSel]], grilbodyY
						+ short_y[1][tpshort[tpSel]], TOP, LEFT);
			if (tpadron[tpSel] >= 0 && tpadron[tpSel] < 10)
				drawBitmap(g, grilAdorn_Img[tpadron[tpSel]], grilbodyX
						+ adron_x[1][tpadron[tpSel]], grilbodyY
						+ adron_y[1][tpadron[tpSel]], TOP, LEFT);
			if (tpbib[tpSel] >= 0 && tpbib[tpSel] < 10)
				drawBitmap(g, grilBib_Img[tpbib[tpSel]], grilbodyX
						+ bib_x[1][tpbib[tpSel]], grilbodyY
						+ bib_y[1][tpbib[tpSel]], TOP, LEFT);
			if (tpshose[tpSel] >= 0 && tpshose[tpSel] < 12)
				drawBitmap(g, grilShose_Img[tpshose[tpSel]], grilbodyX
						+ shoes_x[1][tpshose[tpSel]], grilbodyY
						+ shoes_y[1][tpshose[tpSel]], TOP, LEFT);
			if (tptoy[tpSel] >= 0 && tptoy[tpSel] < 10)
				drawBitmap(g, grilToy_Img[tptoy[tpSel]], 10,
						h - 10, BOTTOM,LEFT);
			if (tphat[tpSel] >= 0 && tphat[tpSel] < 19)
				drawBitmap(g, grilHat_Img[tphat[tpSel]], grilHead_X
						+ hat_x[1][tphat[tpSel]], grilHead_Y
						+ hat_y[1][tphat[tpSel]], TOP, LEFT);
		}

	}

	/**
	 * Result screen: draws the finished outfit, then the score and stars through paintScore. Its
	 * done button opens the submit dialog.
	 */
	void paintShow(Canvas g) {
		doSetColorRgb(255, 255, 255);
		fillRect(g, 0, 0, w, h);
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
		default:
			break;
		}

		paintScore(g);
		if (submitSure) {
			drawFontBtn(g, btn_Image13, playerx[12], playery[12]);
		} else {
			drawFontBtn(g, btn_Image14, playerx[12], playery[12]);
		}
		if(homeCheck){
			drawBitmap(g, btn_Image9, playerx[10], playery[10], TOP, LEFT);
		}else{
			drawBitmap(g, btn_Image10, playerx[10], playery[10], TOP, LEFT);
			}
	}

	/**
	 * Ten empty stars are stacked upward from (w - 25, h - 90), spaced by the star width plus 4
	 * pixels. The first starYel of them are then redrawn filled, so filled stars grow from the
	 * bottom.
	 */
	void paintScore(Canvas g) {
		int starX = w - 25;
		int starY = h - 90;
		drawBitmap(g, gameTilte_Img, w/2, -5, TOP, HCENTER);
		drawBitmap(g, score_Img, w / 2, 0, TOP, HCENTER);
		drawBitmap(g, starTilte_Img, w, h / 2+40, VCENTER, RIGHT);
		mathScore(g);
		for (int j = 0; j < 10; j++) {
			int starLEN = (starScore1_Img.getWidth() + 4) * j;
			drawBitmap(g, starScore1_Img, starX, starY- starLEN, TOP, LEFT);
		}
		for (int z = 0; z < starYel; z++) {
			int starLEN = (starScore2_Img.getWidth() + 4) * z;
			drawBitmap(g, starScore2_Img, starX, starY- starLEN, TOP, LEFT);
		}

	}

	/**
	 * Normalises empty categories, sums the points and draws the score as three digits. A category
	 * never opened (equ -1) or set to empty gets its marker index (10, 37, 19, 10, 12, 10), whose
	 * score entry is 0. These writes change the *Select fields, which the result screen then puts
	 * into subdata.
	 */
	void mathScore(Canvas g) {
		doSetColorRgb(0, 0, 0);
		paint.setTextSize(28);
		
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
		// Example: shorts option 2 (5 points), hat 0 (1 point), background 1 (3 points) and every
		// other category empty give tpScore 9. Then Stscore = 9*999/98 = 91, starYel = 0, and the
		// digits drawn are 0, 9, 1.
		tpScore = shortScore[shortSelect] + hatScore[hatSelect]
				+ adronScore[adronSelect] + shoesScore[shoseSelect]
				+ toyScore[toySelect] + bgScore[bgSelect]
				+ bibScore[bibSelect];
		// Scales the raw sum onto 0–999, with 98 as full marks. Sums above 98 go over 999 and are
		// capped; for example, the largest reachable sum 37+19+10+12+10+10+5 = 103 gives 1049,
		// which is shown as 999.
		Stscore = (tpScore * 999) / 98;
		if(Stscore>999)
		Stscore=999;
		// 999 / 99 gives 10, the maximum star count, and any score below 99 gives none.
		starYel = Stscore / 99;
		// Digits are drawn one by one at w/2 - 20, w/2 and w/2 + 20, with the hundreds on the
		// left. Two-digit scores get a leading "0".
		if (Stscore >= 100 && Stscore <= 999) {
			int ones, tens, hundreds;
			ones = (Stscore % 100) % 10;
			tens = (Stscore % 100) / 10;
			hundreds = (Stscore) / 100;

			str1 = String.valueOf(ones);
			str2 = String.valueOf(tens);
			str3 = String.valueOf(hundreds);

			g.drawText(str1, w / 2+20 , 55, paint);
			g.drawText(str2, w / 2 , 55, paint);
			g.drawText(str3, w / 2 - 20, 55, paint);

		} else if (Stscore >= 10 && Stscore <= 99) {
			int tens, ones;
			tens = Stscore / 10;
			ones = Stscore % 10;

			str2 = String.valueOf(tens);
			str3 = String.valueOf(ones);

			g.drawText(str3, w / 2 + 20, 55,paint);
			g.drawText(str2, w / 2, 55,paint);
			g.drawText("0", w / 2 -20, 55, paint);
		
		} else if (Stscore > 0 && Stscore < 10) {

			g.drawText(str3, w / 2 +20, 55, paint);
			g.drawText("0", w / 2 , 55, paint);
			g.drawText("0", w / 2 -20, 55, paint);
			
			
		
		}
	}

	/**
	 * Clears every selection, flag and the gender back to the start of a new game. The equ flags
	 * are not touched here.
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

	/**
	 * A fixed demonstration of the game screen with the boy (the main menu sets state to BOY
	 * before opening it) and two alternating instruction pages. Background 0 is reloaded when
	 * missing, because paintGame's creatImage replaces gamebg_Img with an empty array.
	 */
	void paintInstion(Canvas g) {
		doSetColorRgb(255, 255, 255);
		paint.setTextSize(fontsize);
		if (gamebg_Img[0] == null) gamebg_Img[0] = mbp.creatBit("boybg0", getResources());
		drawBitmap(g, gamebg_Img[0], 0, 0, TOP, LEFT);
		drawBitmap(g, gameTilte_Img, w/2, 0, TOP, HCENTER);
		drawBitmap(g, arrLBtn_Img[0], w/2-145, 30, TOP, HCENTER);
		drawBitmap(g, arrRBtn_Img[0], w/2+145, 30, TOP, HCENTER);
		drawBitmap(g, selectItems_Img[6], w/2-90, 10, TOP, HCENTER);
		drawBitmap(g,item_Img[0], w / 2, -5, TOP, HCENTER);
		drawBitmap(g,selectItems_Img[1], w/2+90, 10, TOP, HCENTER);
		drawBitmap(g, larrItem_Img[0], playerx[8], playery[8], TOP, LEFT);
		drawBitmap(g, RarrItem_Img[0], playerx[9], playery[9], TOP, LEFT);
		paintbaby(g);
		if(homeCheck){
			drawBitmap(g, btn_Image9, playerx[10], playery[10], TOP, LEFT);
		}else{
			drawBitmap(g, btn_Image10, playerx[10], playery[10], TOP, LEFT);
			}
		if(homeCheck){
			drawBitmap(g, btn_Image9, playerx[10], playery[10], TOP, LEFT);
		}else{
			drawBitmap(g, btn_Image10, playerx[10], playery[10], TOP, LEFT);
			}
		
		paintFont(g);
	}

	/**
	 * fontSpeed cycles through 0–120. Frames 1–60 show the first page, 61–120 the second, and
	 * frame 0 neither. A full cycle is 121 repaint ticks, about 7.3 seconds.
	 */
	void paintFont(Canvas g) {
		if (fontSpeed < 120) {
			fontSpeed++;
		} else {
			fontSpeed = 0;
		}
		if (fontSpeed > 0 && fontSpeed <= 60) {
			drawBitmap(g, introFont_Img[0], w / 2, 60, TOP, HCENTER);
		}
		if (fontSpeed > 60 && fontSpeed <= 120) {
			drawBitmap(g, introFont_Img[1], w / 2, 60, TOP, HCENTER);
		}
	}

	/**
	 * The about lines are drawn centred every 25 pixels from y 170 at size 20. The shared Paint is
	 * set back to fontsize and white afterwards.
	 */
	void paintAbout(Canvas g) {
		doSetColorRgb(255, 255,255);
		paint.setTextSize(fontsize);
		fillRect(g, 0, 0, w, h);
		int Ay = 25;
		drawBitmap(g, menu1_Img, w / 2, h / 2+20,VCENTER,HCENTER);
		for (int i = 0; i < strAbout.length; i++) {
			doSetColorRgb(0,0,0);
			paint.setTextSize(20);
			g.drawText(strAbout[i], w/2, i * Ay + 170, paint);
		}
		drawBitmap(g, menu2_Img, 0,0,TOP,LEFT);
		if(homeCheck){
			drawBitmap(g, btn_Image9, playerx[10], playery[10], TOP, LEFT);
		}else{
			drawBitmap(g, btn_Image10, playerx[10], playery[10], TOP, LEFT);
			}
		if(homeCheck){
			drawBitmap(g, btn_Image9, playerx[10], playery[10], TOP, LEFT);
		}else{
			drawBitmap(g, btn_Image10, playerx[10], playery[10], TOP, LEFT);
			}
		paint.setTextSize(fontsize);
		doSetColorRgb(255,255,255);
	}

	/**
	 * Both menus' Exit entries end here. The view itself does not change canvasIndex.
	 */
	public void exitGame() {
		AdmofiAdStart.vRetFE(0);
	}

	/**
	 * Like creatImage, but for the downloaded design at tpSel: the arrays are one slot larger and
	 * every index is range-checked. gamebg_Img is not replaced, so backgrounds loaded earlier stay
	 * in it.
	 */
	public void creatShowImage(int kind) {
		switch (kind) {
		case BOY:
			boybg_Img = new Bitmap[4];
			boyShort_Img = new Bitmap[38];
			boyHat_Img = new Bitmap[20];
			boyAdorn_Img = new Bitmap[11];
			boyShose_Img = new Bitmap[13];
			boyToy_Img = new Bitmap[11];
			boyBib_Img = new Bitmap[11];
			if (tpbg[tpSel] >= 0 && tpbg[tpSel] < 3)
				gamebg_Img[tpbg[tpSel]] = mbp.creatBit("boybg"
						+ tpbg[tpSel],
						getResources());
			if (tpshort[tpSel] >= 0 && tpshort[tpSel] < 37) {
				boyShort_Img[tpshort[tpSel]] = mbp.creatBit("boyc"
						+ tpshort[tpSel], getResources());
			}
			if (tphat[tpSel] >= 0 && tphat[tpSel] < 19)
				boyHat_Img[tphat[tpSel]] = mbp.creatBit("boyh"
						+ tphat[tpSel], getResources());

			if (tpadron[tpSel] >= 0 && tpadron[tpSel] < 10)
				boyAdorn_Img[tpadron[tpSel]] = mbp.creatBit("boyt"
						+ tpadron[tpSel], getResources());
			if (tpshose[tpSel] >= 0 && tpshose[tpSel] < 12)
				boyShose_Img[tpshose[tpSel]] = mbp.creatBit("boys"
						+ tpshose[tpSel], getResources());
			if (tptoy[tpSel] >= 0 && tptoy[tpSel] < 10)
				boyToy_Img[tptoy[tpSel]] = mbp.creatBit("boyy"
						+ tptoy[tpSel], getResources());
			if (tpbib[tpSel] >= 0 && tpbib[tpSel] < 10)
				boyBib_Img[tpbib[tpSel]] = mbp.creatBit("boyb"
						+ tpbib[tpSel], getResources());

			break;
		case GRIL:
			grilbg_Img = new Bitmap[4];
			grilShort_Img = new Bitmap[38];
			grilHat_Img = new Bitmap[20];
			grilAdorn_Img = new Bitmap[11];
			grilShose_Img = new Bitmap[13];
			grilToy_Img = new Bitmap[11];
			grilBib_Img = new Bitmap[11];
			if (tpbg[tpSel] >= 0 && tpbg[tpSel] < 3)
				gamebg_Img[tpbg[tpSel]] = mbp.creatBit("grilbg"
						+ tpbg[tpSel],
						getResources());
			if (tpshort[tpSel] >= 0 && tpshort[tpSel] < 37)
				grilShort_Img[tpshort[tpSel]] = mbp.creatBit("grilc"
						+ tpshort[tpSel], getResources());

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
			if (tptoy[tpSel] >= 0 && tptoy[tpSel] < 10)
				grilToy_Img[tptoy[tpSel]] = mbp.creatBit("grily"
						+ tptoy[tpSel], getResources());
			if (tpbib[tpSel] >= 0 && tpbib[tpSel] < 10)
				grilBib_Img[tpbib[tpSel]] = mbp.creatBit("grilb"
						+ tpbib[tpSel], getResources());
			break;
		default:
			break;
		}
	}

	/**
	 * The design browser and the rating screen share this body. It refreshes the current record's
	 * id, rating and name, switches the gender to that record's, reloads its images and draws it,
	 * then adds controls for the screen. Because it overwrites state, the dress-up gender is not
	 * kept across browsing.
	 */
	void paintHttShow(Canvas g) {
		newsingle();
		state = playerState[tpSel];
		creatShowImage(state);
		// 设置背景颜色
		doSetColorRgb(255, 255, 255);
		fillRect(g, 0, 0, w, h);
		// 游戏内部图片开始
		if (tpbg[tpSel] >= 0 && tpbg[tpSel] < 3)
			drawBitmap(g, gamebg_Img[tpbg[tpSel]], 0, 0, TOP, LEFT);
		switch (state) {
		case BOY:
			paintbaby(g);
			paintBoy(g);
			break;
		case GRIL:
			paintbaby(g);
			paintGril(g);
			break;
		default:
			break;
		}

		// arrSpeed cycles through 1–10: frames 1–4 show the highlighted arrows and 5–10 the plain
		// ones. At 10 it is set to 0, so the next frame's %10+1 gives 1 again.
		arrSpeed = arrSpeed % 10 + 1;
		if (arrSpeed < 5 && arrSpeed >= 0) {
			drawBitmap(g, larrItem_Img[1], playerx[8], playery[8], TOP, LEFT);
			drawBitmap(g, RarrItem_Img[1], playerx[9], playery[9], TOP, LEFT);
		} else if (arrSpeed >= 5 && arrSpeed <= 10) {
			drawBitmap(g, larrItem_Img[0], playerx[8], playery[8], TOP, LEFT);
			drawBitmap(g, RarrItem_Img[0], playerx[9], playery[9], TOP, LEFT);
			if (arrSpeed == 10)
				arrSpeed = 0;
		}
		// The browser (10) shows the record number and its stored rating stars with a vote button.
		// The rating screen (333) masks the design and shows adjustable stars with a send button.
		if (canvasIndex == 10) {

			paintScoreTpStar(g);
			if (voteSure) {
				drawFontBtn(g, btn_Image13, playerx[12], playery[12]);
			} else {
				drawFontBtn(g, btn_Image14, playerx[12], playery[12]);
			}
			if(homeCheck){
				drawBitmap(g, btn_Image13, playerx[10], playery[10], TOP, LEFT);
			}else{
				drawBitmap(g, btn_Image14, playerx[10], playery[10], TOP, LEFT);
				}
		} else if (canvasIndex == 333) {
			drawBitmap(g, bgImage_img, 0, 0, TOP, LEFT);
			paintShowStar(g);
			if (suballSure) {
				drawFontBtn(g, btn_Image13, playerx[12], playery[12]);
			} else {
				drawFontBtn(g, btn_Image14, playerx[12], playery[12]);
			}
			if(homeCheck){
				drawBitmap(g, btn_Image9, playerx[10], playery[10], TOP, LEFT);
			}else{
				drawBitmap(g, btn_Image10, playerx[10], playery[10], TOP, LEFT);
				}
		}
		doSetColorRgb(0, 0, 0);
		paint.setTextSize(24);
		// paint calls this only when ctotal > 0, which is what guarantees names exists and has a
		// slot at tpSel.
		g.drawText(names[tpSel], w / 2, gameTilte_Img.getHeight()-15, paint);
		// The home button is drawn last, over whatever the branch above drew at slot 10.
		if(homeCheck){
			drawBitmap(g, btn_Image9, playerx[10], playery[10], TOP, LEFT);
		}else{
			drawBitmap(g, btn_Image10, playerx[10], playery[10], TOP, LEFT);
			}
	}

	/**
	 * Filled stars come from rates[tpSel], the design's stored rating, not from its score.
	 */
	void paintScoreTpStar(Canvas g) {
		int starX = w - 25;
		int starY = h - 90;
		drawBitmap(g, gameTilte_Img, w/2, -5, TOP, HCENTER);
		drawBitmap(g, score_Img, w / 2, 0, TOP, HCENTER);
		drawBitmap(g, starTilte_Img, w, h / 2+40, VCENTER, RIGHT);
		mathTpScore(g);
		for (int j = 0; j < 10; j++) {
			int starLEN = (starScore1_Img.getWidth() + 4) * j;
			drawBitmap(g, starScore1_Img, starX, starY- starLEN, TOP, LEFT);
		}
		for (int z = 0; z < rates[tpSel]; z++) {
			int starLEN = (starScore2_Img.getWidth() + 4) * z;
			drawBitmap(g, starScore2_Img, starX, starY- starLEN, TOP, LEFT);
		}
	}

	/**
	 * Draws tpSel + 1 as two digits: tpSel 11 gives "1" and "2", and tpSel 3 gives "0" and "4". It
	 * also sets starYeltp from the design's stored score the same way as for the player's own
	 * outfit; for example, 500 / 99 = 5.
	 */
	void mathTpScore(Canvas g) {
		doSetColorRgb(0,0,0);
		paint.setTextSize(28);
		if (tpSel >= 9) {
			int tens, ones;
			tens = (tpSel + 1) / 10;
			ones = (tpSel + 1) % 10;

			strTp1 = String.valueOf(tens);
			strTp2 = String.valueOf(ones);
			g.drawText(strTp2, w / 2 +10, 55,paint);
			g.drawText(strTp1, w / 2 -10, 55,paint);

		} else if(tpSel<9&&tpSel>=0){
			int ones = tpSel + 1;
			strTp2 = String.valueOf(ones);
			g.drawText(strTp2, w / 2 +10, 55,paint);
			g.drawText("0", w / 2 -10, 55,paint);
			

		}
		starYeltp = tpscore[tpSel] / 99;
	}

	/**
	 * Filled stars follow starTep, which the touch regions at slots 15 and 16 change within 0–10.
	 * The down arrow sits below the bottom star and the up arrow above the tenth.
	 */
	void paintShowStar(Canvas g) {
		int starX = w - 25;
		int starY = h - 90;
		drawBitmap(g, gameTilte_Img, w / 2, -5, TOP, HCENTER);
		drawBitmap(g, score_Img, w / 2, 0, TOP, HCENTER);
		drawBitmap(g, starTilte_Img, w, h / 2+40, VCENTER, RIGHT);

		mathTpScore(g);
		for (int j = 0; j < 10; j++) {
			int starLEN = (starScore1_Img.getWidth() + 4) * j;
			drawBitmap(g, starScore1_Img, starX, starY- starLEN, TOP, LEFT);
		}
		for (int z = 0; z < starTep; z++) {
			int starLEN = (starScore2_Img.getWidth() + 4) * z;
			drawBitmap(g, starScore2_Img, starX, starY- starLEN, TOP, LEFT);
		}
		arrSpeed = arrSpeed % 10 + 1;
		if (arrSpeed < 5 && arrSpeed >= 0) {
			drawBitmap(g, arrDBtn_Img[0], starX - 6,starY + 25, TOP, LEFT);
			drawBitmap(g, arrUBtn_Img[0], starX - 6,starY - (starScore2_Img.getHeight() + 4) * 10+ 25, TOP, LEFT);

		} else if (arrSpeed >= 5 && arrSpeed <= 10) {
			drawBitmap(g, arrDBtn_Img[1], starX - 6,starY + 25, TOP, LEFT);
			drawBitmap(g, arrUBtn_Img[1], starX - 6,starY - (starScore2_Img.getHeight() + 4) * 10+ 25, TOP, LEFT);
			if (arrSpeed == 10)
				arrSpeed = 0;
		}
	}

	/**
	 * Shown when a list is empty or a request failed: background, title with a "00" counter, and a
	 * home button back to the view-designs screen.
	 */
	void paintTempBg(Canvas g) {
		// 设置背景颜色
		doSetColorRgb(255, 255, 255);
		fillRect(g, 0, 0, w, h);
		drawBitmap(g, menu1_Img, w/2, h/2+50, VCENTER, HCENTER);
		drawBitmap(g, gameTilte_Img, w/2, 30, TOP, HCENTER);
		doSetColorRgb(0,0,0);
		paint.setTextSize(24);
		g.drawText("0", w/2+10, 75, paint);
		g.drawText("0", w/2-10, 75, paint);
		drawBitmap(g, menu2_Img, 0,0,TOP,LEFT);
		if(homeCheck){
			drawBitmap(g, btn_Image9, playerx[10], playery[10], TOP, LEFT);
		}else{
			drawBitmap(g, btn_Image10, playerx[10], playery[10], TOP, LEFT);
			}
	}

	/**
	 * Returns true for every event so the view keeps receiving the rest of a gesture, and ignores
	 * points outside w by h. ACTION_DOWN only records x and which button was hit; ACTION_UP
	 * performs the action, mostly by moving canvasIndex.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		
		float x = event.getX();
		float y = event.getY();
		if (x >= 0 && x <= w && y >= 0 && y <= h) {

			// The label lets the gender screen leave the whole action switch from inside its loop.
			touch:
			switch (event.getAction()) {

			case MotionEvent.ACTION_DOWN:
				DownX = event.getX();
				System.out.println("DownX    "+DownX);


				switch (canvasIndex) {

				// Only marks the pressed entry; the menu acts on release.
				case 1:
					for (int i = 0; i < mainmenu.length; i++) {
						if (Rect.isPointInRect(x, y, 30, i * 40+140, btn_Image7.getWidth(),btn_Image7.getHeight())) {
							selectIndex = i;
							break;
						}
					}
					break;
				case 3:
					if (Rect.isPointInRect(x, y, playerx[10], playery[10], btn_Image9.getWidth(),btn_Image9.getHeight())) {
						homeCheck = true;
					}else{
						if (Rect.isPointInRect(x, y, playerx[12], playery[12],btn_Image11.getWidth(), btn_Image11.getHeight())) {
							doneSure = true;
						}	
					}
				
					break;
				case 4:
					if (Rect.isPointInRect(x, y, playerx[10], playery[10], btn_Image9.getWidth(),btn_Image9.getHeight())) {
						homeCheck = true;
					}
					break;
				case 5:
					if (Rect.isPointInRect(x, y, playerx[10], playery[10], btn_Image9.getWidth(),btn_Image9.getHeight())) {
						homeCheck = true;
					}else{
						for (int i = 0; i < mainView.length; i++) {
							if (Rect.isPointInRect(x, y, 30, i * 40 + 160, btn_Image7.getWidth(),
									btn_Image7.getHeight())) {
								selectIndex = i;
		
								break;
							}
						}
					}	
					break;
				case 10:
					if (Rect.isPointInRect(x, y, playerx[10], playery[10], btn_Image9.getWidth(),btn_Image9.getHeight())) {
						homeCheck = true;
					}else{
						if (Rect.isPointInRect(x, y, playerx[12], playery[12],btn_Image11.getWidth(), btn_Image11.getHeight())) {
							voteSure = true;
						}
						
					}	
					break;
				// Pause entries sit 10 pixels lower than main-menu entries (150 instead of 140),
				// matching paintMenu's call for canvasIndex 99. The loop bound comes from
				// mainmenu's length.
				case 99:
					for (int i = 0; i < mainmenu.length; i++) {
						if (Rect.isPointInRect(x, y, 30, i * 40+150,
								btn_Image7.getWidth(), btn_Image7.getHeight())) {
							selectIndex = i;
							break;
						}
					}
					break;
				// Slots 3 and 4 are the left and right gender arrows. A hit records which one was
				// pressed and highlights it.
				case 111:

					for (int i = 3; i < 5; i++) {
						if (Rect.isPointInRect(x, y, playerx[i], playery[i],
								larrItem_Img[0].getWidth(), larrItem_Img[0]
										.getHeight())) {
							selectIndex = i;
							switch (selectIndex) {
							case 3:
							case 4:
								selectPlayerSure = true;
								break;
								
							default:
								break;
							}
		
							break;
						}
					}
					break;
				case 222:
					for (int i = 0; i < 2; i++) {
						if (Rect.isPointInRect(x, y, playerx[i], playery[i], btn_Image11.getWidth(), btn_Image11.getHeight())) {
							if (i == 0) {
								yes_SelectVislable = true;
							}else{
								no_SelectVislable = true;
							}
							break;
						}
					}
					break;
				case 333:
					if (Rect.isPointInRect(x, y, playerx[10], playery[10], btn_Image9.getWidth(),btn_Image9.getHeight())) {
						homeCheck = true;
					}else{
						if (Rect.isPointInRect(x, y, playerx[12], playery[12],btn_Image11.getWidth(), btn_Image11.getHeight())) {
							suballSure = true;
						}
					}	
					break;
				case 555:
					if (Rect.isPointInRect(x, y, playerx[10], playery[10], btn_Image9.getWidth(),btn_Image9.getHeight())) {
						homeCheck = true;
					}
					break;
				case 666:
					if (Rect.isPointInRect(x, y, playerx[10], playery[10], btn_Image9.getWidth(),btn_Image9.getHeight())) {
						homeCheck = true;
					}
					break;
				case 999:
					if (Rect.isPointInRect(x, y, playerx[10], playery[10], btn_Image9.getWidth(),btn_Image9.getHeight())) {
						homeCheck = true;
					}else{
						if (Rect.isPointInRect(x, y, playerx[12], playery[12],btn_Image11.getWidth(), btn_Image11.getHeight())) {
							submitSure = true;
						}
					}	
					break;

				default:
					break;
				}
				break;
			// UpX is taken before the switch so every screen can compare it with DownX.
			case MotionEvent.ACTION_UP:
				UpX = event.getX();
				switch (canvasIndex) {
				// On the intro screen, a release on the sound button toggles music, and a release
				// anywhere else opens the main menu.
				case 0:
					if (Rect.isPointInRect(x, y, playerx[2], playery[2],
							btn_Image5.getWidth(), btn_Image5.getHeight())) {

						// soundcheck true pairs with soundSwitch 1, and false with 2. Every place
						// with this toggle sets the same pair.
						soundcheck = !soundcheck;
						if (soundcheck) {
							midlet.soundSwitch = 1;
						} else
							midlet.soundSwitch = 2;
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
						} else
							midlet.soundSwitch = 2;
					} else {

						for (int i = 0; i < mainmenu.length; i++) {
							if (Rect.isPointInRect(x, y, 30, i * 40+140,
									btn_Image7.getWidth(), btn_Image7
											.getHeight())) {
																
								// Acts on the selectIndex recorded at press time. Pressing one
								// entry and releasing over any entry triggers the pressed one;
								// releasing off all entries does nothing and leaves it
								// highlighted.
								switch (selectIndex) {
								case 0:
									canvasIndex = 111;
									selectIndex = -1;
									resetGame();
									break;
								case 1:
									canvasIndex = 666;
									selectIndex = -1;
									state=BOY;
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
								default:

									break;
								}
								selectIndex = -1;
								break;
							}
						}

					}
					break;

				case 3:

					// Home opens the pause menu and restarts or stops music to match soundSwitch,
					// because music is stopped when the dress-up screen is entered.
					if (Rect.isPointInRect(x, y, playerx[10], playery[10], btn_Image9.getWidth(),btn_Image9.getHeight())) {
								
						homeCheck = false;
						if (midlet.soundSwitch == 2) {
							midlet.playsound1();
							soundcheck = false;
						} else {
							midlet.sound1.stop();
							soundcheck = true;
						}

						canvasIndex = 99;
					}else{
					// The done button leads to the result screen, where paintShow scores the
					// outfit.
					if (Rect.isPointInRect(x, y, playerx[12], playery[12],btn_Image11.getWidth(), btn_Image11.getHeight())) {
						doneSure = false;
						canvasIndex = 999;

					}else{
					System.out.println("DownX"+DownX);
					System.out.println("UpX"+UpX);
					// A release in the title band that moved at most 8 pixels counts as a tap. The
					// left half (slot 6, 160 wide) steps the category back and the right half
					// (slot 7) steps it forward, wrapping around the seven categories.
					if(y<gameTilte_Img.getHeight() && UpX - DownX <=8 && y<gameTilte_Img.getHeight() &&UpX - DownX >=-8	){
	
						LbtnVisable = false;
						
						System.out.println("key");
						
						if (Rect.isPointInRect(x, y, playerx[6], playery[6], 160,
								gameTilte_Img.getHeight())
								&& !LbtnVisable) {
							btnVisable = true;
							LbtnVisable = true;

							if (items > 0) {
								items--;
							} else {
								items = item_Img.length - 1;
							}
							// This break leaves the canvasIndex switch, so a category change never
							// also changes an item.
							break;
						} else if (Rect.isPointInRect(x, y, playerx[7],
								playery[7], 160, gameTilte_Img.getHeight())
								&& !LbtnVisable) {
							btnVisable = true;
							LbtnVisable = false;

							if (items < selectItems_Img.length - 1) {
								items++;
							} else {
								items = 0;
							}

							break;
						}
	
					}
					// A swipe inside the title band also changes category: a rightward swipe of
					// more than 8 pixels goes back one, and a leftward swipe goes forward one. For
					// example, a right swipe from 0 gives 6.
					if (y < gameTilte_Img.getHeight() && UpX - DownX >8) {
						
						btnVisable = true;
						LbtnVisable = true;
						System.out.println("---------------------");
						if (items > 0) {
								items--;
							} else {
								items = item_Img.length - 1;
							}
						break;
					} else {
						if (y < gameTilte_Img.getHeight() && UpX - DownX <-8) {
							btnVisable = true;
							LbtnVisable = true;
							System.out.println("+++++++++++++++++");
							if (items < selectItems_Img.length - 1) {
								items++;
							} else {
								items = 0;
							}
	
							break;
						}
					}
					// Reaching this point means the release was below the title band. The screen
					// switches to item mode, and the category in items decides what the arrows
					// change.
					btnVisable = false;
					// gameStart becomes true once any category other than the background is
					// active.
					if (items > 0) {
						gameStart = true;
					}
					if (!btnVisable) {
						// Exactly one *Visable flag ends up true. Opening a clothing category also
						// sets its equ slot and *First flag, so the category is both scored and
						// drawn.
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
						case 1:// 东西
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
						case 2:// 上性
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
						case 3:// 头型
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
						case 4:// 腕饰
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
						case 5:// 鞋饰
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
						case 6:// 玩具饰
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
	
						// 左箭头作用按键
						if (Rect.isPointInRect(x, y, playerx[8], playery[8],
								larrItem_Img[0].getWidth(), larrItem_Img[0]
										.getHeight()) || UpX - DownX <-8) {

							// Left arrow or leftward swipe. The background wraps within 0–2, so 0
							// goes to 2.
							if (bgVisable == true) {
								if (bgSelect > 0) {
									bgSelect--;
								} else {
									bgSelect = 2;
								}
								break;
							}
	
							// Stepping back, the first use jumps to the last option (36) and later
							// uses decrement. Going below 0 marks the category empty with marker
							// 37, and the next press gives 36, so the cycle runs ..., 1, 0, empty,
							// 36. Every clothing category below follows the same pattern with its
							// own count.
							if (shortVisable == true) {
								shorts = 1;

								if (shortOnce == false) {
									shortSelect =  37 -  1;
									shortOnce = true;
								} else {
									shortSelect--;
									if (shortSelect < 0) {
										shorts = -1;
										shortSelect = 37;
									}
								}
								break;
							}
							if (hatVisable == true) {
								hat = 1;

								if (hatOnce == false) {
									hatSelect = 19 -  1;
									hatOnce = true;
								} else {
									hatSelect--;
									if (hatSelect < 0) {
										hatSelect = 19;
										hat = -1;
									}
								}
								break;
							}
							if (adronVisable == true) {
								adron = 1;

								if (adronOnce == false) {
									adronSelect = 10 -  1;
									adronOnce = true;
								} else {
									adronSelect--;
									if (adronSelect < 0) {
										adronSelect = 10;
										adron = -1;
									}
								}
								break;
							}
							if (shoseVisable == true) {
								shose = 1;

								if (shoseOnce == false) {
									shoseSelect = 12 - 1;
									shoseOnce = true;
								} else {
									shoseSelect--;
									if (shoseSelect < 0) {
										shoseSelect = 12;
										shose = -1;
									}
								}
								break;
							}
							if (toyVisable == true) {
								toys = 1;

								if (toyOnce == false) {
									toySelect = 10-1;
									toyOnce = true;
								} else {
									toySelect--;
									if (toySelect < 0) {
										toySelect = 10;
										toys = -1;
									}
								}
								break;
							}
							if (bibVisable == true) {
								bibs = 1;

								if (bibOnce == false) {
									bibSelect = 10 - 1;
									bibOnce = true;
								} else {
									bibSelect--;
									if (bibSelect < 0) {
										bibSelect = 10;
										bibs = -1;
									}
								}
							}
							break;
						} else// 右箭头作用按键
						if (Rect.isPointInRect(x, y, playerx[9], playery[9],
								larrItem_Img[0].getWidth(), larrItem_Img[0]
										.getHeight()) || UpX - DownX >8) {

							// Right arrow or rightward swipe. The background wraps from 2 to 0.
							if (bgVisable == true) {
								if (bgSelect < 2) {
									bgSelect++;
								} else {
									bgSelect = 0;
								}
								break;
							}
							// Stepping forward, the first use starts at option 0 and later uses
							// increment. Passing the last option marks the category empty with
							// index -1, and the next press gives 0 again. mathScore later turns
							// that -1 into the marker index.
							if (shortVisable == true) {
								
								shorts = 1;// 显示按键
								if (shortOnce == false) {
									shortSelect = 0;
									shortOnce = true;
								} else {
									shortSelect++;
								}
								if (shortSelect > 37 -1) {
									shortSelect = 0;
									shorts = -1;
									shortSelect = -1;
								}
								break;
							}
							if (hatVisable == true) {
								hat = 1;// 显示按键
								if (hatOnce == false) {
									hatSelect = 0;
									hatOnce = true;
								} else {
									hatSelect++;
								}

								if (hatSelect > 19 - 1) {
									hatSelect = 0;
									hat = -1;
									hatSelect = -1;
								}
								break;
							}
							if (adronVisable == true) {
								adron = 1;// 显示按键
								if (adronOnce == false) {
									adronSelect = 0;
									adronOnce = true;
								} else {
									adronSelect++;
								}

								if (adronSelect > 10 - 1) {
									adronSelect = 0;
									adron = -1;
									adronSelect = -1;
								}
								break;
							}
							if (shoseVisable == true) {
								shose = 1;// 显示按键
								if (shoseOnce == false) {
									shoseSelect = 0;
									shoseOnce = true;
								} else {
									shoseSelect++;
								}
								if (shoseSelect > 12 - 1) {
									shoseSelect = 0;
									shose = -1;
									shoseSelect = -1;
								}
								break;
							}
							if (toyVisable == true) {
								toys = 1;// 显示按键
								if (toyOnce == false) {
									toySelect = 0;
									toyOnce = true;
								} else {
									toySelect++;
								}

								if (toySelect > 10- 1) {
									toySelect = 0;
									toys = -1;
									toySelect = -1;
								}
								break;
							}
							if (bibVisable == true) {
								bibs = 1;// 显示按键
								if (bibOnce == false) {
									bibSelect = 0;
									bibOnce = true;
								} else {
									bibSelect++;
								}

								if (bibSelect > 10 - 1) {
									bibSelect = 0;
									bibs = -1;
									bibSelect = -1;
								}
							}
							break;
						}
					}
					// Item mode holds for every release that reached the arrow handling without an
					// earlier break.
					btnVisable = false;
					}}
					break;
				case 4:

					if (Rect.isPointInRect(x, y, playerx[10], playery[10], btn_Image9.getWidth(),btn_Image9.getHeight())) {
						homeCheck = false;
						canvasIndex = 1;
					}
		
					break;
				// Home returns to the main menu. Views 0–2 show the loading screen and start the
				// download on a worker thread, and 3 opens the search dialog instead. Neither
				// starts while loadst is nonzero.
				case 5:
					if (Rect.isPointInRect(x, y, playerx[10], playery[10], 
							btn_Image9.getWidth(),
							btn_Image9.getHeight())) {
						homeCheck = false;
						canvasIndex = 1;
					}else{
						if (Rect.isPointInRect(x, y, playerx[2], playery[2],
										btn_Image5.getWidth(), btn_Image5.getHeight())) {
				
									soundcheck = !soundcheck;
									if (soundcheck) {
										midlet.soundSwitch = 1;
									} else
										midlet.soundSwitch = 2;
								} else {
					
									for (int i = 0; i < mainView.length; i++) {
										if (Rect.isPointInRect(x, y, 30, i * 40 + 160, btn_Image7.getWidth(),
												btn_Image7.getHeight())) {
											if(loadst==0){

												if(selectIndex>=0 && selectIndex<3 ){
												canvasIndex = 888;
												doGetDesgins(selectIndex);
												}else{
													midlet.showDialog(midlet.DgSName);
												}
											}
											selectIndex = -1;
											break;
										}
									}
					
								}
					}
					break;
				case 10:
					if (Rect.isPointInRect(x, y, playerx[10], playery[10], 
							btn_Image9.getWidth(),
							btn_Image9.getHeight())) {
						homeCheck = false;
						canvasIndex = 5;
					}else{
							// Voting needs a loaded design. It copies the design's score stars
							// into starTep as the rating screen's starting value.
							if (ctotal > 0 && Rect.isPointInRect(x, y, playerx[12], playery[12],btn_Image11.getWidth(), btn_Image11.getHeight())) {
											
									voteSure = false;
									starTep=starYeltp;
									canvasIndex = 333;
									
								} else {
									// The left arrow or a leftward swipe moves to the previous
									// design, and the right arrow or a rightward swipe to the
									// next. tpSel is clamped to 0..ctotal-1 without wrapping.
									if (Rect.isPointInRect(x, y, playerx[8], playery[8], larrItem_Img[0].getWidth(), larrItem_Img[0].getHeight()) || UpX - DownX <-8) {
										if (tpSel > 0)
											tpSel--;
										break;
									}
									if (Rect.isPointInRect(x, y, playerx[9], playery[9], larrItem_Img[0].getWidth(), larrItem_Img[0].getHeight())|| UpX - DownX >8) {
										if (tpSel < (ctotal - 1)) {
											tpSel++;
										}
										break;
									}
								}
					}
					break;

				case 99:
					if (Rect.isPointInRect(x, y, playerx[2], playery[2],
							btn_Image5.getWidth(), btn_Image5.getHeight())) {

						soundcheck = !soundcheck;
						if (soundcheck) {
							midlet.soundSwitch = 1;
						} else
							midlet.soundSwitch = 2;
					} else {
						// Pause entries: continue resumes the game with music stopped, new game
						// resets and returns to the gender choice, main menu resets and leaves,
						// and exit calls exitGame.
						for (int i = 0; i < mainmenu.length; i++) {
							if (Rect.isPointInRect(x, y, 30, i * 40+150,
									btn_Image7.getWidth(), btn_Image7
											.getHeight())) {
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
								default:
									break;
								}
								
								break;
							}
						}
					}
					break;
				case 111:
					if (Rect.isPointInRect(x, y, playerx[2], playery[2],
										btn_Image5.getWidth(), btn_Image5.getHeight())) {
						
										soundcheck = !soundcheck;
										if (soundcheck) {
											midlet.soundSwitch = 1;
										} else
											midlet.soundSwitch = 2;
								} else {
						// Either arrow or any swipe toggles the gender, but only when the press
						// also hit an arrow (selectIndex 3 or 4). The labelled break then ends
						// handling of the event.
						for (int i = 3; i < 5; i++) {
							
							if (Rect.isPointInRect(x, y, playerx[i], playery[i], larrItem_Img[0].getWidth(), larrItem_Img[0].getHeight()) || UpX - DownX >8
									|| UpX - DownX <-8) {
								
								switch (selectIndex) {
								case 3:
								case 4:
									selectPlayerSure = false;
									grilVisable = !grilVisable;
									break;
								default:
									break;
								}
								selectIndex = i;
							
								break touch;
							}
						}
						// Any release that did not hit an arrow or swipe gets here. The test is
						// true for every difference, so it confirms the gender shown and starts
						// the dress-up screen with music stopped.
						if(UpX - DownX <8 || UpX - DownX >-8){
							if (!grilVisable) {
								state = BOY;
							}else{
								state = GRIL;
							}
							canvasIndex = 3;
							doneSure = false;
							midlet.sound1.stop();
							selectIndex = -1;
						}
						
					}
					break;
				// YES keeps music on (soundSwitch 2, soundcheck false) and NO turns it off (1,
				// true); either choice continues to the intro.
				case 222:
						for (int i = 0; i < 2; i++) {
							if (Rect.isPointInRect(x, y, playerx[i], playery[i], btn_Image11.getWidth(), btn_Image11.getHeight())) {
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
				case 333:
					
					if (Rect.isPointInRect(x, y, playerx[10], playery[10], 
							btn_Image9.getWidth(),
							btn_Image9.getHeight())) {
						homeCheck = false;
						canvasIndex = 10;
					}
					else{
						if (Rect.isPointInRect(x, y, playerx[12], playery[12],btn_Image11.getWidth(), btn_Image11.getHeight())) {
										
								suballSure = false;
								// Sends the vote, with starTep as the rating, for the design id
								// that newsingle stored. It returns to the browser at once while
								// the request runs.
								doGetDesgins(3);
								canvasIndex = 10;
								
					}else{
						// Slots 15 and 16 are 40 by 160 regions above and below the star column.
						// The upper one adds a star, up to 10, and the lower removes one, down to
						// 0.
						for (int i = 15; i < 17; i++) {
							if (Rect.isPointInRect(x, y, playerx[i], playery[i],
									40, 160)) {
								selectIndex = i;
								switch (selectIndex) {
								case 15:
									if (starTep<10)starTep++;
									break;
								case 16:
									if (starTep>0) starTep--;
									break;
								}
								break;
							}
						
						}
					
					}
					}
					break;
				case 555:
					if (Rect.isPointInRect(x, y, playerx[10], playery[10], 
							btn_Image9.getWidth(),
							btn_Image9.getHeight())) {
						homeCheck = false;
						canvasIndex = 5;
					}
					break;
				case 666:
					if (Rect.isPointInRect(x, y, playerx[10], playery[10], 
							btn_Image9.getWidth(),
							btn_Image9.getHeight())) {
						homeCheck = false;
						canvasIndex = 1;
					}
					break;
				case 999:
					if (Rect.isPointInRect(x, y, playerx[10], playery[10], 
							btn_Image9.getWidth(),
							btn_Image9.getHeight())) {
						homeCheck = false;
						canvasIndex = 1;
						if (midlet.soundSwitch == 2) {
							midlet.playsound1();
							soundcheck = false;
						} else {
							midlet.sound1.stop();
							soundcheck = true;
						}
						
					}else{
						if (Rect.isPointInRect(x, y, playerx[12], playery[12],btn_Image11.getWidth(), btn_Image11.getHeight())) {
										
								submitSure = false;
								subdata = "";
								// Built after paintShow has run mathScore, so empty categories
								// appear as their marker indexes; no shorts, for example, is sent
								// as 37. The order matches what getdata parses back.
								subdata=state + "|" +
										bgSelect + "|" +
										shortSelect + "|" +
										hatSelect + "|" +
										adronSelect + "|" +
										shoseSelect + "|" +
										toySelect + "|" +
										bibSelect + "|"+Stscore+"|";
								// The submit dialog belongs to the activity; the request itself is
								// made by doUrl5 with this string.
								midlet.showDialog(midlet.DgSubmit);
					}else{
						// Slot 11 is a second button back to the main menu, which also restores
						// the music setting.
						if (Rect.isPointInRect(x, y, playerx[11], playery[11], 
								btn_Image11.getWidth(),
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
					}	
					}
					break;
				default:
					break;
				}
				break;
			default:
				break;
			}
		}
		return true;
	}
	/**
	 * Runs the request for kind off the UI thread. Results come back only through fields and
	 * canvasIndex, which the next timer repaint picks up.
	 */
	void doGetDesgins(int kind) {
		new Thread(new GetDesgins(kind)).start();
	}
	class GetDesgins implements Runnable {
        private int kind;

        public GetDesgins(int kind) {
            this.kind = kind;

        }

        public void run() {
            sendPostRequest();
        }

        /**
         * Kinds 0–2 fetch lists, 3 sends a vote, 4 searches by name and 5 submits the outfit;
         * other values do nothing.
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
                    default:
                        break;
                }

            } catch (Exception e) {
                // Catches exceptions that escape a doUrl method. It clears loadst and, for every
                // kind below 5, marks the list as failed.
                loadst = 0;
                if(kind<5){
                	ctotal=-1;
                	votest = 0;
                }
            }

        }

    }
	/**
	 * Fetches list type t=0 for this game. On HTTP 200 it parses the body with getdata and opens
	 * the browser; any other status opens the browser with ctotal -1, so the empty screen shows.
	 * An exception leads to screen 555.
	 */
	public void doUrl0(){
		netVisable=true;
		try {
		httpParameters = new BasicHttpParams();
		// Connect and read each time out after 30 seconds, so a stalled request keeps the loader
		// up for at most about that long per phase.
		HttpConnectionParams.setConnectionTimeout(httpParameters, 30000);
		HttpConnectionParams.setSoTimeout(httpParameters, 30000);
		HttpClientParams.setRedirecting(httpParameters, true);
		// The one-argument URLEncoder.encode uses the platform default charset.
		String game = java.net.URLEncoder.encode(midlet.gameName);
		httpClient = new DefaultHttpClient(httpParameters);
		
		httpGet = new HttpGet("http://brightpine.example/starcouple/record.aspx?game="+ game + "&t=0");
		HttpResponse httpResponse = httpClient.execute(httpGet);
		strr = "";

		if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
			strr = EntityUtils.toString(httpResponse.getEntity());
			getdata();
			loadst=0;
			canvasIndex = 10;
			netVisable=false;
		} else {
			loadst = 0;
			ctotal=-1;
			netVisable=false;
			canvasIndex = 10;
		}
		} catch (Exception e) {
			loadst = 0;
			ctotal=-1;
			netVisable=false;
			canvasIndex = 555;
			e.printStackTrace();
		}finally{
			// Runs after every outcome, including parse errors thrown from getdata.
			try{System.gc();}catch(Exception e){e.printStackTrace();}
		}
	
	}
	/**
	 * Same flow and outcome handling as doUrl0, for list type t=1.
	 */
	public void doUrl1(){
		netVisable=true;
		try {
		httpParameters = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(httpParameters, 30000);
		HttpConnectionParams.setSoTimeout(httpParameters, 30000);
		HttpClientParams.setRedirecting(httpParameters, true);
		String game = java.net.URLEncoder.encode(midlet.gameName);
		httpClient = new DefaultHttpClient(httpParameters);
		
		httpGet = new HttpGet("http://brightpine.example/starcouple/record.aspx?game="+ game + "&t=1");
				HttpResponse httpResponse = httpClient.execute(httpGet);
				strr = "";
				if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
					strr = EntityUtils.toString(httpResponse.getEntity());
					
					getdata();
					loadst=0;
					netVisable=false;
					canvasIndex = 10;
				} else {
					loadst = 0;
					netVisable=false;
					ctotal=-1;
					canvasIndex = 10;
				}
				} catch (Exception e) {
					loadst = 0;
					ctotal=-1;
					netVisable=false;
					canvasIndex = 555;
					e.printStackTrace();
				}finally{
					try{System.gc();}catch(Exception e){e.printStackTrace();}
				}
	}
	/**
	 * Fetches the player's own designs, identified by the name and email the activity holds.
	 * Outcomes are handled as in doUrl0, except that an exception resets tpSel.
	 */
	public void doUrl2(){
		netVisable=true;
		try {
		httpParameters = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(httpParameters, 30000);
		HttpConnectionParams.setSoTimeout(httpParameters, 30000);
		HttpClientParams.setRedirecting(httpParameters, true);
		
		httpClient = new DefaultHttpClient(httpParameters);
		String name = java.net.URLEncoder.encode(midlet.strname);
		String email= java.net.URLEncoder.encode(midlet.stremail);
		String game = java.net.URLEncoder.encode(midlet.gameName);
		httpGet = new HttpGet("http://brightpine.example/starcouple/myrecord.aspx?name="+ name + "&email="+ email +"&game="+ game + "&t=0");
				HttpResponse httpResponse = httpClient.execute(httpGet);
				strr="";
				if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
					strr = EntityUtils.toString(httpResponse.getEntity());
					getdata();
					loadst=0;
					netVisable=false;
					canvasIndex = 10;
				} else {
					loadst = 0;
					ctotal = -1;
					netVisable=false;
					canvasIndex = 10;
				}
				} catch (Exception e) {
					loadst = 0;
					tpSel = 0;
					netVisable=false;
					canvasIndex = 555;
					e.printStackTrace();
				}finally{
					try{System.gc();}catch(Exception e){e.printStackTrace();}
				}
	}
	/**
	 * Sends the rating starTep for design did. The reply's text before its first comma is parsed
	 * as the new rating and stored for the current design. A reply with no comma makes substring
	 * throw, which lands in the catch and leaves rates unchanged.
	 */
	public void doUrl3(){
		netVisable=true;
		try {
			 httpParameters = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(httpParameters, 30000);
			HttpConnectionParams.setSoTimeout(httpParameters, 30000);
			HttpClientParams.setRedirecting(httpParameters, true);
			httpClient = new DefaultHttpClient(httpParameters);
			httpGet = new HttpGet("http://brightpine.example/starcouple/rate.aspx?id="+ did +"&rate="+starTep +"&from="+ java.net.URLEncoder.encode(midlet.gameform)+"&lite=0");
			
			HttpResponse httpResponse = httpClient.execute(httpGet);
			strr="";
			
			if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				strr = EntityUtils.toString(httpResponse.getEntity());
				
				int leng=strr.indexOf(",");
				String result = strr.substring(0, leng);
				drate = Integer.parseInt(result);
				
				rates[tpSel]=drate;
				votest = 0;
				loadst=0;
				netVisable=false;
			} else {
				loadst = 0;
				votest = 0;
				netVisable=false;
			}
			} catch (Exception e) {
				loadst = 0;
				netVisable=false;
				votest = 0;
				e.printStackTrace();
			}finally{
				try{System.gc();}catch(Exception e){e.printStackTrace();}
			}
	}
	/**
	 * Searches designs by the name in searchname. Results and failures are handled as in doUrl0.
	 */
	public void doUrl4(){
		netVisable=true;
		try {
			 httpParameters = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(httpParameters, 30000);
			HttpConnectionParams.setSoTimeout(httpParameters, 30000);
			HttpClientParams.setRedirecting(httpParameters, true);
			httpClient = new DefaultHttpClient(httpParameters);
			searchname = java.net.URLEncoder.encode(searchname);

			httpGet = new HttpGet("http://brightpine.example/starcouple/search.aspx?name="+ searchname+"&game="+java.net.URLEncoder.encode(midlet.gameName));

			HttpResponse httpResponse = httpClient.execute(httpGet);
			strr="";
			if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				strr = EntityUtils.toString(httpResponse.getEntity());
				getdata();
				
				loadst=0;
				netVisable=false;
				canvasIndex = 10;
			} else {
				loadst = 0;
				ctotal=-1;
				netVisable=false;
				canvasIndex = 10;
			}
		
				} catch (Exception e) {
					loadst = 0;
					ctotal=-1;
					canvasIndex = 555;
					netVisable=false;
					e.printStackTrace();
				}finally{
					try{System.gc();}catch(Exception e){e.printStackTrace();}
				}
	}
	/**
	 * Submits subdata with the player's name, email, game, the gameform field and the star count.
	 * loadst stays 1 until the request ends, which blocks new downloads from the view-designs
	 * screen; success returns to the main menu.
	 */
	public void doUrl5(){
		loadst=1;
		try {
			 httpParameters = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(httpParameters, 30000);
			HttpConnectionParams.setSoTimeout(httpParameters, 30000);
			HttpClientParams.setRedirecting(httpParameters, true);
		
			httpClient = new DefaultHttpClient(httpParameters);
			// Encoded in place, so subdata holds the encoded string after this call.
			subdata=java.net.URLEncoder.encode(subdata);
			System.out.println("subdata    "+subdata);
			String name = java.net.URLEncoder.encode(midlet.strname);
			String email= java.net.URLEncoder.encode(midlet.stremail);
			String game= java.net.URLEncoder.encode(midlet.gameName);
			String form= java.net.URLEncoder.encode(midlet.gameform);
			httpGet = new HttpGet("http://brightpine.example/starcouple/sub.aspx?name="+ name+"&email="+email+"&d="+subdata+"&rate="+starYel+"&game="+game+"&from="+form+"&lite=0");
		
					HttpResponse httpResponse = httpClient.execute(httpGet);
					strr="";
					if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
						strr = EntityUtils.toString(httpResponse.getEntity());
						canvasIndex = 1;
						loadst=0;
					} else {
						loadst = 0;
					}
					} catch (Exception e) {
						loadst = 0;
						e.printStackTrace();
					}finally{
						try{System.gc();}catch(Exception e){e.printStackTrace();}
					}
	}
	/**
	 * Copies the current record's id, rating and name into did, drate and dname; did is the design
	 * that doUrl3 rates. With no designs, the previous values stay.
	 */
	void newsingle() {
		showst = 0;
		showstt=0;
		if (ctotal > 0){
		did=ids[tpSel];
		drate=rates[tpSel];
		dname=names[tpSel];
		System.out.println("tpSel" + tpSel);
		}
	}
	/**
	 * Parses strr into the tp* arrays and resets tpSel to the first record. An empty body gives
	 * ctotal 0 and leaves the old arrays in place. A record with too few parts or a non-numeric
	 * number throws out to the calling doUrl method's catch.
	 */
	void getdata(){
	    ctotal=0;
	    tpSel = 0;
		if(strr.length()==0){
			ctotal=0;
		}else{
		// splitTilde yields one string per record. splitCaret yields that record's id, name,
		// rating and outfit data, and splitBar turns the outfit data into the nine numbers.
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
			 ids[i]= tpstr2[0];
			 names[i]= tpstr2[1];
			 rates[i] = Integer.parseInt(tpstr2[2]);
			 tpstr3 = midlet.splitBar(tpstr2[3]);
			 System.out.println("rates1111111          " + rates[i]);
			 // The nine numbers are gender, background, shorts, hat, adornment, shoes, toy, bib
			 // and score, the order in which subdata is built.
			 for (int j=0;j<9; j++){
					player[i][j] = Integer.parseInt(tpstr3[j]);
					
				}
			 // Every scratch index equals i, so each record's values go to slot i of the matching
			 // array.
			 tpbgSelect =  i; 
			  tpState =  i; 
			  tpshortSelect =  i; 
			  tphatSelect = i; 
			  tpadronSelect =  i; 
			 tpshoseSelect = i; 
			tptoySelect = i; 
			tpbibSelect =  i; 
			tpscoreSelect = i;
			  playerState[tpState]=player[i][0];
			 tpbg[tpbgSelect]=player[i][1];
			 tpshort[tpshortSelect]=player[i][2];
			 tphat[tphatSelect]=player[i][3];
			 tpadron[tpadronSelect]=player[i][4];
			 tpshose[tpshoseSelect]=player[i][5];
			 tptoy[tptoySelect]=player[i][6];
			 tpbib[tpbibSelect]=player[i][7];
			 tpscore[tpscoreSelect]=player[i][8];
			 System.out.println("tpbg[i]  " +  tpbg[tpbgSelect]);
			 
		 }
	}
	 // 画筛选键
	   public void drawFontBtn(Canvas g,Bitmap bm, int x, int y) {
	      // Always anchors at the top-left corner.
	      drawBitmap(g, bm, x, y, TOP, LEFT);
	  }

	   /**
	    * Saves the canvas state before clipping. A matching restoreSetClip is needed, or the clip
	    * and the save stack carry into later drawing.
	    */
	   public static void setClip(Canvas canvas, int x, int y, int width, int height) {
	    	canvas.save();
	    	//在画布上剪切出一个矩形区域,参数为左上和右下的坐标
	    	canvas.clipRect(x, y, x + width, y + height);		
		}

		public static void restoreSetClip(Canvas canvas) {
		canvas.restore();
	}

	/**
	 * Sets only the colour of the shared Paint, which stays in force for later text and shapes
	 * until changed.
	 */
	public static void doSetColorRgb(int red, int green, int blue) {
		paint.setColor(Color.rgb(red, green, blue));
	}

	/**
	 * Leaves the shared Paint in fill style, while drawRect switches it to stroke. Later text and
	 * bitmaps are drawn with whichever style was set last.
	 */
	public static void fillRect(Canvas canvas,int x, int y, int width, int height) {
		paint.setStyle(Paint.Style.FILL);
		//绘制矩形,前四个参数为左上和右下的坐标
		canvas.drawRect(x, y, x + width, y + height, paint);
		
	}
	public static void drawRect(Canvas canvas,int x, int y, int width, int height) {
		paint.setStyle(Paint.Style.STROKE);
		//绘制矩形,前四个参数为左上和右下的坐标
		canvas.drawRect(x, y, x + width, y + height, paint);
		
	}
	/**
	 * hs is the vertical anchor and vs the horizontal one, and (x, y) names that point of the
	 * bitmap. For example, BOTTOM, RIGHT at (w - 10, h - 10) puts the bitmap's bottom-right corner
	 * there. Centring halves the size with integer division, and any pair outside the nine cases
	 * draws nothing.
	 */
	public void drawBitmap(Canvas g, Bitmap bm, int x, int y, int hs, int vs) {
		switch (hs) {
		case TOP:// 上
			switch (vs) {
			case LEFT:// 左
				g.drawBitmap(bm, x, y, paint);
				break;
			case HCENTER:// 中
				g.drawBitmap(bm, x-bm.getWidth()/2, y, paint);
				break;
			case RIGHT:// 右
				g.drawBitmap(bm, x-bm.getWidth(), y, paint);
				break;
			}
			break;
		case VCENTER:// 中
			switch (vs) {
			case LEFT:// 左
				g.drawBitmap(bm, x, y-bm.getHeight()/2, paint);
				break;
			case HCENTER:// 中
				g.drawBitmap(bm, x-bm.getWidth()/2, y-bm.getHeight()/2, paint);
				break;
			case RIGHT:// 右
				g.drawBitmap(bm, x-bm.getWidth(), y-bm.getHeight()/2, paint);
				break;
			}
			break;
		case BOTTOM:// 下
			switch (vs) {
			case LEFT:// 左
				g.drawBitmap(bm, x, y-bm.getHeight(), paint);
				break;
			case HCENTER:// 中
				g.drawBitmap(bm, x-bm.getWidth()/2, y-bm.getHeight(), paint);
				break;
			case RIGHT:// 右
				g.drawBitmap(bm, x-bm.getWidth(), y-bm.getHeight(), paint);
				break;
			}
			break;
		}
	}
	
}
