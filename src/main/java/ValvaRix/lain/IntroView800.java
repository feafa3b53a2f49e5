/*
 * Runs a full-screen dress-up game as a single Android View whose current screen is the integer
 * canvasIndex. A 60 ms timer posts redraws. onDraw creates the shared static Paint on first use,
 * and paint() hands the canvas to one painter per screen code. onTouchEvent records press and
 * release positions, sets pressed-button flags on press, and changes screens or item selections on
 * release. On the dressing screen a background and six item categories are drawn over the boy or
 * girl body, and mathScore turns them into a 0–999 score and a star count that submission packs
 * into a bar-separated string. The browsing screens start a worker thread (GetDesgins, then a
 * doUrl method) that fetches records over HTTP, and getdata splits them into parallel arrays
 * indexed by tpSel; that thread writes canvasIndex, ctotal and those arrays directly, and the next
 * repaint shows the result.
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

/**
 * Every screen draws from the static bitmaps below, so constructing a second instance reloads and
 * overwrites them; the instance fields hold one game session.
 */
public class IntroView800 extends View {
	public static Bitmap arrR_Img_0;
	/**
	 * Shared by every instance and by the static drawing helpers, and created only on the first
	 * onDraw, so doSetColorRgb, fillRect and drawRect must not run before a frame has been drawn.
	 * Colour, style, size and alignment carry over from one painter to the next, so a painter that
	 * leaves a setting alone inherits whatever the previous one chose.
	 */
	public static Paint paint = null;
	/**
	 * Anchor codes for drawBitmap: the first three pick the vertical edge, the last three the
	 * horizontal one. The values do not overlap, so passing them in the wrong order matches no
	 * case and draws nothing.
	 */
	public static final int TOP = 1, VCENTER = 2, BOTTOM = 3, LEFT = 4,
			HCENTER = 5, RIGHT = 6;
	/**
	 * Values of state. BOY uses row 0 and GRIL row 1 of the offset tables and of the head offsets.
	 */
	public final int BOY = 1, GRIL = 2;
	public static Bitmap intro_Img, sound_Img;
	/**
	 * Main menu rows. ACTION_UP case 1 maps row 0 to character choice (111), 1 to instructions
	 * (666), 2 to the designs menu (5), 3 to about (4) and 4 to exitGame.
	 */
	public String[] mainmenu = { "Start Game", "Instructions",
			"View Designs", "About Pufferly", "Exit" };
	/**
	 * Designs menu rows: rows 0 to 2 start GetDesgins kinds 0 to 2, and row 3 asks midlet for its
	 * search dialog.
	 */
	public String[] mainView = { "Popular Designs", "Latest Designs",
			"My Designs", "Search" };
	/**
	 * Pause rows on screen 99: continue returns to screen 3, new game goes to 111, main menu to 1,
	 * and the last row calls exitGame.
	 */
	public String[] mainPause = { "Continue", "New Game",
			"Main Menu", "Exit" };
	/**
	 * One line each, drawn by paintAbout 35 px apart from baseline 300 down.
	 */
	public String[] strAbout = { "Did you know that Pufferly", "is a fatal delicacy?",
			"Now experience the same ", "heart pounding but yet ",
			"deliciously prepared ", "menu of games ", "@www.pufferly.example.",
			"What r uwaiting for?", "Get Hooked!" };
	public static Bitmap gril_Img;
	public static Bitmap boy_Img;
	/**
	 * Logo image; paintLogo sets it to null once the progress bar is full, and only the
	 * constructor loads it.
	 */
	public static Bitmap loading_Img;
	public static Bitmap menu1_Img;
	public static Bitmap menu2_Img;
	public static Bitmap boyhead_Img;
	public static Bitmap grilhead_Img;
	public static Bitmap boybody_Img;
	public static Bitmap grilbody_Img;

	public static Bitmap selectBtn_Img;
	public static Bitmap gameTilte_Img;
	public static Bitmap starTilte_Img;
	public static Bitmap vol1_Img;
	public static Bitmap vol2_Img;
	public static Bitmap score_Img;
	public static Bitmap btn_Image1, btn_Image2, btn_Image3, btn_Image4,
			btn_Image5, btn_Image6;
	public static Bitmap menuBtn_Img;
	/**
	 * Menu row button (7 normal, 8 pressed) and home button (9 pressed, 10 normal). btn_Image7's
	 * size is also the hit box of every menu row.
	 */
	public static Bitmap btn_Image7, btn_Image8, btn_Image9, btn_Image10;
	// 按钮
	public static Bitmap btn_Image11, btn_Image12, btn_Image13, btn_Image14;
	public static Bitmap selectItem_Img;
	/**
	 * Boy item bitmaps by category. creatImage and creatShowImage reallocate these arrays on every
	 * frame they run and load only the index being shown, so every other slot is null.
	 */
	public static Bitmap[] boyShort_Img; // 裤子
	public static Bitmap[] boyHat_Img; // 帽子
	public static Bitmap[] boyAdorn_Img; // 服装
	public static Bitmap[] boyShose_Img; // 鞋
	public static Bitmap[] boyToy_Img; // 玩具
	public static Bitmap[] boyBib_Img; // 围嘴
	public static Bitmap[] boybg_Img; // 背景

	/**
	 * Girl item bitmaps, handled like the boy's and sized with the same BOY* counts.
	 */
	public static Bitmap[] grilShort_Img; // 裤子
	public static Bitmap[] grilHat_Img; // 帽子
	public static Bitmap[] grilAdorn_Img; // 服装
	public static Bitmap[] grilShose_Img; // 鞋
	public static Bitmap[] grilToy_Img; // 玩具
	public static Bitmap[] grilBib_Img; // 围嘴
	public static Bitmap[] grilbg_Img; // 背景

	/**
	 * starScore1_Img is drawn ten times as the empty scale, and starScore2_Img is drawn over it
	 * for the earned stars.
	 */
	public static Bitmap starScore1_Img, starScore2_Img;
	/**
	 * Drawn from the top-left corner on the vote page (333), between the design and the stars.
	 */
	public static Bitmap bgImage_img;
	// 定义成员变量
	private static final int BOYCLOTH_NUM = 10;
	/**
	 * Item counts per category, shared by boy and girl. Each count doubles as the "none" index:
	 * every item score table has count+1 entries ending in 0, and the record drawing tests index <
	 * count before drawing.
	 */
	private static final int BOYSHORT_NUM = 37;
	private static final int BOYTOY_NUM = 10;
	private static final int BOYHAT_NUM = 19;
	private static final int BOYBIB_NUM = 10;
	private static final int BOYSHOSE_NUM = 12;
	/**
	 * Backgrounds per character; bgSelect wraps within 0 to 2.
	 */
	private static final int BOYBG_NUM = 3;
	/**
	 * Four spinner frames cycled by paintLoadNet.
	 */
	public static Bitmap[] loadNet_Img;
	public static Bitmap[] item_Img; // 菜单
	public static Bitmap[] selectItems_Img; // 选中框
	public static Bitmap[] larrItem_Img; // 左箭头
	public static Bitmap[] RarrItem_Img; // 右箭头
	/**
	 * Two frames each, indexed 0 and 1 by the arrow blinking.
	 */
	public static Bitmap[] arrLBtn_Img, arrRBtn_Img, arrUBtn_Img,
			arrDBtn_Img;// 左箭头//右箭头//上箭头//下箭头
	/**
	 * Six slots, but only indexes 0 to 2 are ever filled. creatImage replaces the whole array on
	 * each dressing frame and fills only gamebg_Img[bgSelect].
	 */
	public static Bitmap[] gamebg_Img;
	public static Bitmap[] itemFont_img; // 字体
	public static Bitmap[] introFont_Img; // 帮助说明
	/**
	 * Base text size. paintMenu adds it plus 15 to each row's top to get the label baseline, and
	 * paintInstion and paintAbout set the paint back to it.
	 */
	int fontsize = 15;
	public int page;
	Paint.FontMetrics fm;
	/**
	 * Digit strings written by mathScore; they keep their last values between frames.
	 */
	public String strScore = "", str1 = "", str2 = "", str3 = "";
	/**
	 * Frame counter for paintFont, cycling from 0 to 120.
	 */
	int fontSpeed = 0;
	// 各种选择值
	int bgSelect = 0;
	/**
	 * Current item per category on the dressing screen. While the category's flag (shorts, hat and
	 * so on) is 1, the index is 0..count-1. When the flag is -1, the index is the count or -1 and
	 * drawing is skipped.
	 */
	int shortSelect = 0;
	int hatSelect = 0;
	int shoseSelect = 0;
	int adronSelect = 0;
	int toySelect = 0;
	int bibSelect = 0;
	int tpi = 98;
	int ascore = 30;
	int tempSc = 0;
	/**
	 * One slot per category, in the order bib, shorts, hat, adron, shose, toy. The dressing screen
	 * sets a slot to 1 when its category is opened, and mathScore treats -1 as never worn.
	 * resetGame leaves this array unchanged.
	 */
	int equ[] = { -1, -1, -1, -1, -1, -1 };
	/**
	 * Row or button pressed on ACTION_DOWN, with -1 for none. ACTION_UP handlers act on this value
	 * rather than on where the finger was lifted.
	 */
	int selectIndex = -1;
	/**
	 * Screen positions shared by painters and touch hit tests: 0 and 1 yes/no, 2 sound toggle, 3
	 * and 4 character arrows, 6 and 7 the title-bar halves, 8 and 9 item arrows, 10 home, 11 the
	 * menu button on screen 999, 12 next/done, 15 and 16 star up and down. playery holds the
	 * matching y values.
	 */
	int[] playerx = { 150, 150, 436, 40, 360, 10, 0, 240, 20, 380, 0, 0, 438,
			0, 160, 420, 420 };
	int[] playery = { 478, 538, 0, 345, 345, 0, 0, 0, 465, 465, 751, 751, 751,
			107, 107, 307, 547 };
	// 英雄坐标x,y
	int play_hX[] = { 113, 47 };
	/**
	 * Head origin is the body origin plus these offsets, column 0 for the boy and 1 for the girl.
	 * With h 800 the boy's body sits at (40, 440) and his head at (153, 286).
	 */
	int play_hY[] = { -154, -154 };
	// 短裤
	int short_x[][] = {
			{ 58, 58, 58, 57, 57, 59, 59, 57, 57, 58, 57, 60, 60, 60, 56,
					58, 58, 58, 57, 57, 58, 59, 57, 58, 58, 57, 57, 57, 58, 57, -1, -1,
					-6, -27, -35, -7, -22, 0 },
			{ 3, -2, -2, -2, -2, 4, 7, 4, 3, 14, 14, 13, 14, 14, 4, 4, 16, 5,
					5, 5, -2, 5, -1, 0, 4, 4, 4, 4, 15, 14, -1, -1, -1, 0, -3, -1,
					-1, 0 } };
	/**
	 * Item offsets from the body origin, row 0 boy and row 1 girl, indexed by item number. The
	 * adron, shoe and bib tables below work the same way, while hat offsets are added to the head
	 * origin instead.
	 */
	int short_y[][] = {
			{ 27, 27, 27, 27, 27, 29, 30, 26, 26, 29, 30, 29, 29, 29, 29, 27,
					27, 26, 27, 29, 26, 30, 25, 27, 28, 27, 27, 29, 28, 30, 26, 28,
					26, 24, -1, 26, 25, 0 },
			{ 26, 26, 26, 26, 26, 28, 29, 26, 26, 30, 30, 29, 29, 28, 28, 27,
					27, 26, 26, 28, 27, 28, 25, 27, 27, 27, 27, 29, 28, 29, 26, 25,
					24, -1, 25, 25, 0 } };
	// 帽子
	int hat_x[][] = {
			{ -14, -6, -1, -13, -16, -21, -5, -3, -1, -25, -2, -15, -1, -105,
					-79, -56, -52, -97, -91, 0 },
			{ 3, -55, -4, -23, -28, -25, -4, -5, 2, -5, 0, 29, -7, -108, -3,
					-35, -54, -77, -55, 0 } };
	int hat_y[][] = {
			{ -77, -76, -90, -27, -27, -14, -19, -33, -60, -43, -29, -179,
					-70, -105, -109, -2, -37, -86, -58, 0 },
			{ -48, -81, -87, -15, -15, -15, -7, -15, -60, -47, -20, -160, -69,
					-105, -97, 4, -38, -73, -20, 0 } };
	// 服装
	int adron_x[][] = { { 256, 256, 256, 256, 256, 256, 256, 256, 256, 256, 0 },
			{ 42, 42, 42, 42, 42, 42, 42, 42, 42, 42, 0 } };
	int adron_y[][] = { { 44, 44, 44, 44, 44, 44, 44, 44, 44, 44, 0 },
			{ 44, 44, 44, 44, 44, 44, 44, 44, 44, 44, 0 } };
	int shoes_x[][] = { { -7, -7, -7, -7, -7, -7, -7, -7, -7, -7, -7, -7, 0 },
			{ 188, 188, 188, 188, 188, 188, 188, 188, 188, 188, 188, 188, 0 } };
	int shoes_y[][] = { { 244, 244, 244, 244, 244, 244, 244, 244, 244, 244, 244, 244, 0 },
			{ 244, 244, 244, 244, 244, 244, 244, 244, 244, 244, 244, 244, 0 } };
	// 围嘴
	int bib_x[][] = { { 153, 153, 133, 135, 152, 135, 133, 152, 152, 152, 0 },
			{ 57, 57, 24, 35, 57, 36, 25, 53, 53, 57, 0 } };
	int bib_y[][] = { { 26, 26, 26, 28, 26, 29, 25, 27, 28, 26, 0 },
			{ 26, 26, 26, 28, 26, 27, 24, 27, 27, 26, 0 } };
	/**
	 * Points per short, indexed by shortSelect: odd values first, then even ones, with 0 at index
	 * 37 for none. For example, index 19 scores 2.
	 */
	int[] shortScore = { 1, 3, 5, 7, 9, 11, 13, 15, 17, 19, 21, 23, 25, 27, 29,
			31, 33, 35, 37, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28,
			30, 32, 34, 36, 0 };
	int[] hatScore = { 1, 3, 5, 7, 9, 11, 13, 15, 17, 19, 2, 4, 6, 8, 10, 12,
			14, 16, 18, 0 };
	int[] adronScore = { 1, 3, 5, 7, 9, 2, 4, 6, 8, 10, 0 };
	int[] shoesScore = { 1, 3, 5, 7, 9, 11, 2, 4, 6, 8, 10, 12, 0 };
	int[] toyScore = { 1, 3, 5, 7, 9, 2, 4, 6, 8, 10, 0 };
	int[] bibScore = { 1, 3, 5, 7, 9, 2, 4, 6, 8, 10, 0 };
	/**
	 * Background points; bgSelect stays within 0 to 2, so it reaches 1, 3 and 5.
	 */
	int[] bgScore = { 1, 3, 5, 2, 4, 6 };
	/**
	 * Worn flags per category: 1 while an item is selected, -1 for none. Drawing and loading check
	 * these before using the matching select index.
	 */
	int bibs, toys, adron, shose, hat, shorts, bg;
	// 提示判断
	int tips = 1;
	// 定义变量
	int canvasIndex;
	/**
	 * True when the last dressing-screen release was on the title bar. paintTilte then draws the
	 * large arrows beside the title instead of the small item arrows.
	 */
	public boolean btnVisable;
	public boolean gameStart = false;
	/**
	 * Current category in the title carousel: 0 background, 1 bib, 2 shorts, 3 hat, 4 adron, 5
	 * shose, 6 toy. It wraps from 6 to 0 and back.
	 */
	int items;
	/**
	 * x at press and at release; a difference above 8 px either way is handled as a drag.
	 */
	float DownX = 0, UpX = 0;
	// 布尔值
	public boolean adronFirst, shoseFirst, shortFirst, toyFirst, bibFirst,
			hatFirst;
	/**
	 * The first step in a category jumps to one end: left goes to the last item, right to item 0.
	 * Later steps move by one. The First flags, set when a category is opened, gate drawing that
	 * category's item.
	 */
	public boolean adronOnce, shoseOnce, shortOnce, toyOnce, bibOnce,
			hatOnce;
	public boolean aboutSure, desginsSure;
	/**
	 * Pressed-state flags: ACTION_DOWN sets them so the painter shows the pressed image, and
	 * ACTION_UP clears them and acts.
	 */
	public boolean RbtnVisable, LbtnVisable, shoseVisable, shortVisable,
			toyVisable, adronVisable, bibVisable, hatVisable, bgVisable,
			grilVisable, backSure, selectBtnL, selectBtnR,
			no_SelectVislable, yes_SelectVislable, nullBackSure, introSure,
			doneSure, menuGameSure, menuVsure;
	public boolean selectPlayerSure, submitSure, menuSure, voteSure, homeCheck, suballSure;
	/**
	 * Set by the doUrl methods while a request runs; screen 5 draws the spinner over the menu
	 * while it is true.
	 */
	public boolean netVisable = false;
	public ValvaRix_2 midlet;
	/**
	 * Frame counter for arrow blinking, shared by paintTilte, paintHttShow and paintShowStar.
	 */
	int arrSpeed;
	int w, h;
	int c = 0;
	/**
	 * drate holds the current record's rating; after a vote, doUrl3 replaces it with the server's
	 * value.
	 */
	public int drate,vrate;
	public int cselect;
	/**
	 * Score from 0 to 999, computed by mathScore from the current selections and sent with a
	 * submission.
	 */
	public int Stscore;
	int dscore;
	/**
	 * BOY, GRIL, or -1 after resetGame; chooses which body and item set is drawn.
	 */
	int state;
	// 音量值
	public int volSound = 5, starYel;
	/**
	 * Raw point total before scaling. With the highest-scoring item in every category and
	 * background 2 it is 103.
	 */
	public int tpScore;
	/**
	 * True means sound off. Screens keep it in step with midlet.soundSwitch, where 1 is off and 2
	 * is on.
	 */
	public boolean soundcheck;
	// 頭部坐標位置參數
	int boybodyX, boybodyY, boyHead_X, boyHead_Y;
	/**
	 * Girl body and head origins, set once in the constructor from the screen height.
	 */
	int grilbodyX, grilbodyY, grilHead_X, grilHead_Y;
	// 图片拼接工具类对象
	MessageBitmap mbp;
	/**
	 * Frame counter for the logo progress bar and the -3 screen.
	 */
	int count1;
	int introPlayer;
	/**
	 * ctotal is the number of records from the last listing, or -1 after a failed request. loadst
	 * is 1 while doUrl5 runs, and the designs menu starts a request only when it is 0.
	 */
	public int ctotal, loadst, votest, flashtime, n;
	int level, levelScore, score, successed;
	/**
	 * subdata is the bar-separated design built on screen 999: state, background, the six item
	 * indexes in the order short, hat, adron, shose, toy, bib, then the score.
	 */
	String emailstr, info, strName, subdata;
	String searchname = "", searchGame = "", searchform = "";
	Menu menu;
	Random r;
	Thread gameThread;

	// 网络定义
	HttpConnection hc;
	/**
	 * The doUrl methods build a new client for each request.
	 */
	private HttpClient httpClient;
	HttpGet httpGet;
	public HttpParams httpParameters;
	private String strr;

	/**
	 * Loads the shared bitmaps and sets the body positions from the screen size held by midlet;
	 * canvasIndex -1 starts on the logo screen. The repaint timer is scheduled last, after every
	 * image it will draw has been loaded.
	 */
	public IntroView800(Context context, ValvaRix_2 midlet) {
		super(context);
		this.midlet = midlet;
		w = this.midlet.w;
		h = this.midlet.h;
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
		// 2 means sound on, matching soundcheck false.
		midlet.soundSwitch = 2;
		// 英雄坐标x,y
		boybodyX = 40;
		// Both bodies sit 40 px below mid-height; with h 854 that is y 467.
		boybodyY = (h / 2 + 40);
		boyHead_X = boybodyX + play_hX[0];
		boyHead_Y = boybodyY + play_hY[0];
		// 頭部坐標位置
		grilbodyX = 105;
		grilbodyY = (h / 2 + 40);
		grilHead_X = grilbodyX + play_hX[1];
		grilHead_Y = grilbodyY + play_hY[1];
		// 实例化图片拼接类对象
		mbp = new MessageBitmap();

		loadNet_Img = new Bitmap[4];
		larrItem_Img = new Bitmap[2];// 左箭头
		RarrItem_Img = new Bitmap[2];// 右箭头

		arrLBtn_Img = new Bitmap[2];// 左箭头
		arrRBtn_Img = new Bitmap[2];// 右箭头
		arrUBtn_Img = new Bitmap[2];// 上箭头
		arrDBtn_Img = new Bitmap[2];// 下箭头

		item_Img = new Bitmap[7];
		gamebg_Img = new Bitmap[6];
		selectItems_Img = new Bitmap[7];
		itemFont_img = new Bitmap[7];
		introFont_Img = new Bitmap[2];
		// Only heights 854 and 800 select a resource set for the first background, the menu
		// overlay and the intro image. The two sets differ by an underscore in the resource names.
		if (h == 854) {
			gamebg_Img[0] = BitmapFactory.decodeResource(midlet.res,
					R.drawable.boybg0);
			menu2_Img = BitmapFactory.decodeResource(this.midlet.res,
					R.drawable.mbg2);
			intro_Img = BitmapFactory.decodeResource(midlet.res,
					R.drawable.intro);
		} else if (h == 800) {
			gamebg_Img[0] = BitmapFactory.decodeResource(midlet.res,
					R.drawable.boybg_0);
			menu2_Img = BitmapFactory.decodeResource(this.midlet.res,
					R.drawable.mbg_2);
			intro_Img = BitmapFactory.decodeResource(midlet.res,
					R.drawable.intro_);
		}

		count1 = 0;
		// 加载LOAD
		loading_Img = BitmapFactory.decodeResource(midlet.res,
				R.drawable.loading);
		sound_Img = BitmapFactory.decodeResource(midlet.res, R.drawable.sound);
		// 加载主要人物图片
		grilbody_Img = BitmapFactory.decodeResource(this.midlet.res,
				R.drawable.gh1);
		boybody_Img = BitmapFactory.decodeResource(this.midlet.res,
				R.drawable.bh1);
		grilhead_Img = BitmapFactory.decodeResource(this.midlet.res,
				R.drawable.gh0);
		boyhead_Img = BitmapFactory.decodeResource(this.midlet.res,
				R.drawable.bh0);

		// 加载主页的布景
		menu1_Img = BitmapFactory.decodeResource(this.midlet.res,
				R.drawable.mbg1);
		// 选人界面的布景
		selectBtn_Img = BitmapFactory.decodeResource(this.midlet.res,
				R.drawable.select_btn);
		// 音量元素
		vol1_Img = BitmapFactory.decodeResource(this.midlet.res,
				R.drawable.vol0);
		vol2_Img = BitmapFactory.decodeResource(this.midlet.res,
				R.drawable.vol1);
		// 声音开启关闭复选框
		btn_Image5 = BitmapFactory.decodeResource(this.midlet.res,
				R.drawable.btn_sound1);
		btn_Image6 = BitmapFactory.decodeResource(this.midlet.res,
				R.drawable.btn_sound2);
		// 主界面按钮
		btn_Image7 = BitmapFactory.decodeResource(this.midlet.res,
				R.drawable.mbtn2);
		btn_Image8 = BitmapFactory.decodeResource(this.midlet.res,
				R.drawable.mbtn1);
		// 返回HOME按钮
		btn_Image9 = BitmapFactory.decodeResource(this.midlet.res,
				R.drawable.btn_menu1);
		btn_Image10 = BitmapFactory.decodeResource(this.midlet.res,
				R.drawable.btn_menu2);
		btn_Image11 = BitmapFactory.decodeResource(this.midlet.res,
				R.drawable.sbtn1);
		btn_Image12 = BitmapFactory.decodeResource(this.midlet.res,
				R.drawable.sbtn2);

		btn_Image13 = BitmapFactory.decodeResource(this.midlet.res,
				R.drawable.btn_next1);
		btn_Image14 = BitmapFactory.decodeResource(this.midlet.res,
				R.drawable.btn_next2);

		// 选择人物
		boy_Img = BitmapFactory.decodeResource(this.midlet.res,
				R.drawable.select_boy);
		gril_Img = BitmapFactory.decodeResource(this.midlet.res,
				R.drawable.select_girl);
		// 游戏内部布景
		gameTilte_Img = BitmapFactory.decodeResource(this.midlet.res,
				R.drawable.bg);
		// 游戏星星等级
		starTilte_Img = BitmapFactory.decodeResource(this.midlet.res,
				R.drawable.sc_bar);
		starScore1_Img = BitmapFactory.decodeResource(this.midlet.res,
				R.drawable.star_0);
		starScore2_Img = BitmapFactory.decodeResource(this.midlet.res,
				R.drawable.star_1);
		score_Img = BitmapFactory.decodeResource(this.midlet.res,
				R.drawable.txt_scorecard);
		bgImage_img = BitmapFactory.decodeResource(this.midlet.res,
				R.drawable.mask);
		// Named bitmaps are built through mbp from a prefix and a frame number: four spinner
		// frames, then two frames of each arrow.
		int i = 0;
		for (i = 0; i < 4; i++) {
			loadNet_Img[i] = mbp.creatBit("l" + i, this.getResources());
		}
		for (i = 0; i < 2; i++) {
			arrLBtn_Img[i] = mbp.creatBit("a_l" + i, this.getResources());
			arrRBtn_Img[i] = mbp.creatBit("a_r" + i, this.getResources());
			arrUBtn_Img[i] = mbp.creatBit("a_u" + i, this.getResources());
			arrDBtn_Img[i] = mbp.creatBit("a_d" + i, this.getResources());
			larrItem_Img[i] = mbp.creatBit("arr_l" + i, this.getResources());
			RarrItem_Img[i] = mbp.creatBit("arr_r" + i, this.getResources());
		}
		// postRotate(90) turns the copy clockwise on screen, and the last argument turns on
		// filtering for the resample.
		Matrix matrix = new Matrix();
		matrix.postRotate(90);
		arrR_Img_0 = Bitmap.createBitmap(arrRBtn_Img[0], 0, 0,
				arrRBtn_Img[0].getWidth(), arrRBtn_Img[0].getHeight(), matrix,
				true);
		// Seven carousel entries, one per category in items order: the small side image, the
		// centre image and the label.
		for (i = 0; i < 7; i++) {
			selectItems_Img[i] = mbp.creatBit("btn_change" + i, this
					.getResources());
			item_Img[i] = mbp.creatBit("btn_select" + i, this.getResources());
			itemFont_img[i] = mbp.creatBit("btn_font" + i, this.getResources());
		}
		for (i = 0; i < 2; i++) {
			introFont_Img[i] = mbp.creatBit("inst" + i, this.getResources());
		}
		this.setFocusable(true);
		// First run after 60 ms, then every 60 ms, about 16 redraws a second.
		timer.schedule(new RepaintTask(), 60, 60);

	}

	// The repaint timer ends with the view, whose window goes when the activity is destroyed.
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		timer.cancel();
	}

	/**
	 * Field initialisers run before the constructor body, so the timer already exists when the
	 * constructor schedules on it.
	 */
	Timer timer = new Timer();

	// 桌面刷新
	public class RepaintTask extends TimerTask {

		@Override
		public void run() {
			// Runs on the timer thread, so it uses postInvalidate, which asks for onDraw on the UI
			// thread.
			IntroView800.this.postInvalidate();
		}

	}

	// 重写onDraw方法：绘制
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// 判断画笔为空，即第一次进入改方法的调用
		if (null == paint) {
			// Created once for all instances; the typeface is loaded from the asset through the
			// static manager on ValvaRix_2.
			paint = new Paint();
			// 设置字体
			paint.setTypeface(Typeface.createFromAsset(
					ValvaRix_2.manager, "Cookies.ttf"));
			// 设置抗锯齿
			paint.setAntiAlias(true);
			// 设置字体大小
			paint.setTextSize(fontsize);
			fm = paint.getFontMetrics();
			this.setLongClickable(true);
		}
		// Every frame goes through paint(), which picks the screen painter by canvasIndex.
		paint(canvas);
	}

	// 自定义的绘制函数
	public void paint(Canvas g) {

		// Screen codes: -1 logo, 222 sound question, 0 intro, 1 main menu, 111 character choice, 3
		// dressing, 99 pause, 999 result, 666 instructions, 4 about, 5 designs menu, 888 loading,
		// 10 design list, 333 vote, 555 request failure. Any other value draws nothing.
		switch (canvasIndex) {
		// -3 draws nothing and only advances count1. Reaching 21 steps it back, so the counter
		// holds at 20.
		case -3:
			count1 = count1 + 1;
			switch (count1) {
			case 21:
				count1 = count1 - 1;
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
		// 主页面
		case 1:
			paintMenu(g, mainmenu, 240, 60, 55);
			break;
		// 唤醒游戏
		case 3:
			paintGame(g);
			break;
		// 展示與說明畫面
		case 4:
			paintAbout(g);
			break;
		case 5:
			paintMenu(g, mainView, 300, 60, 55);
			// 判断网络时候出现读取图片
			if (netVisable)
				paintLoadNet(g);
			break;
		case 10:
			// The record arrays exist only after getdata has found at least one record, so the
			// list is drawn only for ctotal > 0; 0 or -1 gets the empty placeholder.
			if (ctotal > 0) paintHttShow(g); else paintTempBg(g);
			break;
		case 555:
			paintTempBg(g);
			break;
		case 99:
			paintMenu(g, mainPause, 300, 60, 55);
			break;
		case 111:
			paintSelectPlayer(g);
			break;
		case 222:
			paintSound(g);
			break;
		case 999:
			paintShow(g);
			break;
		case 888:
			paintLoading(g);
			break;
		case 333:
			if (ctotal > 0) paintHttShow(g); else paintTempBg(g);
			break;
		case 666:
			paintInstion(g);
			break;

		default:
			break;
		}
	}
	/**
	 * Screen 888, shown after a designs-menu choice until the worker thread moves canvasIndex on.
	 */
	void paintLoading(Canvas g) {
		doSetColorRgb(255, 255, 255);
		fillRect(g, 0, 0, w, h);
		drawBitmap(g, menu1_Img, w / 2, h / 2 + 30, VCENTER, HCENTER);
		doSetColorRgb(0, 0, 0);
		paint.setTextSize(24);
		g.drawText("Loading...", w / 2, h / 2 + 30, paint);
		drawBitmap(g, menu2_Img, 0, 0, TOP, LEFT);
	}
	// One of the four frames a paint, centred, so the indicator turns.
	void paintLoadNet(Canvas g) {
		drawBitmap(g, loadNet_Img[netFrame], w / 2, h / 2, VCENTER, HCENTER);
		netFrame = (netFrame + 1) % 4;
	}
	/**
	 * Spinner frame 0 to 3; it wraps with % 4 after each draw.
	 */
	int netFrame;

	// logo显示
	public void paintLogo(Canvas g) {
		doSetColorRgb(255, 255, 255);
		fillRect(g, 0, 0, w, h);
		drawBitmap(g, loading_Img, w / 2, h / 2, VCENTER, HCENTER);
		// The bar grows 5 px a frame. After 20 frames it is 100 px wide and fills the 101 px
		// outline drawn one pixel outside it, about 1.2 s at the 60 ms timer.
		count1 = count1 + 1;
		doSetColorRgb(0, 0, 0);
		drawRect(g, w / 2 - 51, h - 31, 101, 9);
		doSetColorRgb(255, 0, 0);
		fillRect(g, w / 2 - 50, h - 30, count1 * 5, 8);
		// Once full, it moves to the sound question and releases the logo bitmap.
		if (count1 == 20) {
			canvasIndex = 222;
			count1 = 0;
			loading_Img = null;
		}

	}

	public void paintSound(Canvas g) {
		doSetColorRgb(255, 255, 255);
		fillRect(g, 0, 0, w, h);
		paint.setTextSize(24);
		drawBitmap(g, sound_Img, w / 2, h / 2, VCENTER, HCENTER);
		// The *_SelectVislable flags are set on press, so the pressed button shows btn_Image11
		// until the release clears its flag.
		if (yes_SelectVislable)
			drawBitmap(g, btn_Image11, playerx[0], playery[0], TOP, LEFT);
		else
			drawBitmap(g, btn_Image12, playerx[0], playery[0], TOP, LEFT);

		if (no_SelectVislable)
			drawBitmap(g, btn_Image11, playerx[1], playery[1], TOP, LEFT);
		else
			drawBitmap(g, btn_Image12, playerx[1], playery[1], TOP, LEFT);

		g.drawText("YES", playerx[0] + 70, playery[0] + 30, paint);
		g.drawText("NO", playerx[1] + 70, playery[1] + 30, paint);

	}

	// 手机端开始界面
	public void introPlay(Canvas g) {
		// 获取背景
		doSetColorRgb(255, 255, 255);
		fillRect(g, 0, 0, w, h);
		drawBitmap(g, intro_Img, 0, 0, TOP, LEFT);
		/******************** 背景音乐类型开关 ********************/
		if (!soundcheck) {
			drawBitmap(g, btn_Image5, playerx[2], playery[2], TOP, LEFT);
			// playsound1 is called on every frame while sound is on, and sound1.stop on every
			// frame while it is off. paintMenu and paintSelectPlayer repeat the same pattern.
			midlet.playsound1();
		} else if (soundcheck) {
			drawBitmap(g, btn_Image6, playerx[2], playery[2], TOP, LEFT);
			midlet.sound1.stop();
		}
	}

	void paintbaby(Canvas g) {
		// The boy is drawn unless state is GRIL, so the show screens draw the body of the design's
		// own state; grilVisable keeps the last choice made.
		if (state != GRIL) {
			drawBitmap(g, boyhead_Img, boyHead_X, boyHead_Y, TOP, LEFT);
			drawBitmap(g, boybody_Img, boybodyX, boybodyY, TOP, LEFT);
		} else {
			drawBitmap(g, grilhead_Img, grilHead_X, grilHead_Y, TOP, LEFT);
			drawBitmap(g, grilbody_Img, grilbodyX, grilbodyY, TOP, LEFT);
		}
	}

	// 主界面菜单
	public void paintMenu(Canvas g, String[] menu, int my, int mx, int weight) {
		// my is the top of the first row, mx the spacing between rows, and weight the button's x.
		// Row i's button top is my + i·mx, and its label baseline is 15 + fontsize lower. For main
		// menu row 2 those are 360 and 390.
		doSetColorRgb(255, 255, 255);
		fillRect(g, 0, 0, w, h);
		// 获取背景图片
		paint.setTextSize(24);
		paint.setTextAlign(Paint.Align.CENTER);
		drawBitmap(g, menu1_Img, w / 2, h / 2 + 20, VCENTER, HCENTER);
		for (int i = 0; i < menu.length; i++) {
			// The pressed row (selectIndex from ACTION_DOWN) is drawn with btn_Image8.
			if (i == selectIndex) {
				drawBitmap(g, btn_Image8, weight, my + i * mx, TOP, LEFT);
				g.drawText(menu[selectIndex], w / 2, (i * mx) + my + 15 + this.fontsize, paint);
			} else {
				drawBitmap(g, btn_Image7, weight, my + i * mx, TOP, LEFT);
				g.drawText(menu[i], w / 2,( i * mx) + my + 15 + this.fontsize, paint);
			}
		}
		drawBitmap(g, menu2_Img, 0, 0, TOP, LEFT);
		// 返回键
		if (canvasIndex == 4 || canvasIndex == 5) {
			if (homeCheck) {
				drawBitmap(g, btn_Image9, playerx[10], playery[10], TOP, LEFT);
			} else {
				drawBitmap(g, btn_Image10, playerx[10], playery[10], TOP, LEFT);
			}
		}
		// 声音开关
		if (!soundcheck) {
			drawBitmap(g, btn_Image5, playerx[2], playery[2], TOP, LEFT);
			midlet.playsound1();
		} else if (soundcheck) {
			drawBitmap(g, btn_Image6, playerx[2], playery[2], TOP, LEFT);
			midlet.sound1.stop();
		}
	}

	// 选择人物
	public void paintSelectPlayer(Canvas g) {
		// Screen 111: one of the two portraits, chosen by grilVisable, with the arrows at
		// playerx[3] and playerx[4].
		doSetColorRgb(255, 255, 255);
		fillRect(g, 0, 0, w, h);
		drawBitmap(g, menu1_Img, w / 2, h / 2 + 20, VCENTER, HCENTER);
		drawBitmap(g, selectBtn_Img, w / 2, h - 130, BOTTOM, HCENTER);
		// 选择人物
		if (grilVisable) {
			drawBitmap(g, gril_Img, w / 2 + 20, h / 2 + 30, VCENTER, HCENTER);
			g.drawText("Girl", w / 2 + 10, h - 150, paint);
		} else {
			drawBitmap(g, boy_Img, w / 2 - 20, h / 2 + 30, VCENTER, HCENTER);
			g.drawText("Boy", w / 2 + 10, h - 150, paint);
		}
		drawBitmap(g, menu2_Img, 0, 0, TOP, LEFT);
		if (!soundcheck) {
			drawBitmap(g, btn_Image5, playerx[2], playery[2], TOP, LEFT);
			midlet.playsound1();
		} else if (soundcheck) {
			drawBitmap(g, btn_Image6, playerx[2], playery[2], TOP, LEFT);
			midlet.sound1.stop();
		}
		// selectIndex 3 or 4 together with selectPlayerSure means that arrow is held down, so it
		// shows its pressed frame; otherwise both arrows show frame 0.
		if (selectIndex != -1) {
			switch (selectIndex) {
			case 3:
				if (selectPlayerSure) {
					drawBitmap(g, larrItem_Img[1], playerx[3], playery[3],
							TOP, LEFT);
					drawBitmap(g, RarrItem_Img[0], playerx[4], playery[4],
							TOP, LEFT);
				} else {
					drawBitmap(g, larrItem_Img[0], playerx[3], playery[3],
							TOP, LEFT);
					drawBitmap(g, RarrItem_Img[0], playerx[4], playery[4],
							TOP, LEFT);
				}
				break;
			case 4:
				if (selectPlayerSure) {
					drawBitmap(g, larrItem_Img[0], playerx[3], playery[3],
							TOP, LEFT);
					drawBitmap(g, RarrItem_Img[1], playerx[4], playery[4],
							TOP, LEFT);
				} else {
					drawBitmap(g, larrItem_Img[0], playerx[3], playery[3],
							TOP, LEFT);
					drawBitmap(g, RarrItem_Img[0], playerx[4], playery[4],
							TOP, LEFT);
				}
				break;
			default:
				break;
			}
		} else {
			drawBitmap(g, larrItem_Img[0], playerx[3], playery[3], TOP, LEFT);
			drawBitmap(g, RarrItem_Img[0], playerx[4], playery[4], TOP, LEFT);
		}
	}

	// 绘制字符串
	public void paintString(Canvas g, String[] s, int x, int y, int z) {
		// Each string goes on its own line z px below the last, centred on x, with the first
		// baseline at y + fontsize.
		paint.setTextAlign(Paint.Align.CENTER);
		for (int i = 0; i < s.length; i++) {
			g.drawText(s[i], x, (i * z) + y + fontsize, paint);
		}
	}

	// 中间换装服
	void paintGame(Canvas g) {
		// Bitmaps for the current selections are loaded first, because paintBoy and paintGril
		// index the arrays that creatImage allocates.
		creatImage(state);
		doSetColorRgb(255, 255, 255);
		fillRect(g, 0, 0, w, h);
		drawBitmap(g, gamebg_Img[bgSelect], 0, 0, TOP, LEFT);
		if (homeCheck) {
			drawBitmap(g, btn_Image9, playerx[10], playery[10], TOP, LEFT);
		} else {
			drawBitmap(g, btn_Image10, playerx[10], playery[10], TOP, LEFT);
		}
		// doneSure is set on press over the next button, which then shows btn_Image13.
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

	// 动态绑定装备图片
	public void creatImage(int a) {
		// Runs on every dressing frame. It replaces gamebg_Img and the chosen character's item
		// arrays, then loads through mbp the background and only the selected item of each worn
		// category. a is the state; any other value leaves just the new, empty gamebg_Img.
		gamebg_Img = new Bitmap[6];
		switch (a) {
		case 1:
			// 加载背景图片
			boybg_Img = new Bitmap[BOYBG_NUM];
			// 加载服装图片
			boyShort_Img = new Bitmap[BOYSHORT_NUM];
			boyHat_Img = new Bitmap[BOYHAT_NUM];
			boyAdorn_Img = new Bitmap[BOYCLOTH_NUM];
			boyShose_Img = new Bitmap[BOYSHOSE_NUM];
			boyToy_Img = new Bitmap[BOYTOY_NUM];
			boyBib_Img = new Bitmap[BOYBIB_NUM];
			// Background resource names carry an underscore at height 800 and none at 854; other
			// heights leave the slot null.
			if (h == 854) {
				gamebg_Img[bgSelect] = mbp.creatBit("boybg" + bgSelect, this
						.getResources());
			} else if (h == 800) {
				gamebg_Img[bgSelect] = mbp.creatBit("boybg_" + bgSelect, this
						.getResources());
			}
			// The flag check keeps the index in range: when shorts is -1, shortSelect may be -1 or
			// 37, and neither is a valid slot.
			if (shorts != -1) {
				boyShort_Img[shortSelect] = mbp.creatBit(
						"boyc" + shortSelect, this.getResources());
			}
			if (hat != -1) {
				boyHat_Img[hatSelect] = mbp.creatBit("boyh" + hatSelect, this
						.getResources());
			}
			if (adron != -1) {
				boyAdorn_Img[adronSelect] = mbp.creatBit("boyt" + adronSelect,
						this.getResources());
			}
			if (shose != -1) {
				boyShose_Img[shoseSelect] = mbp.creatBit("boys" + shoseSelect,
						this.getResources());
			}
			if (toys != -1) {
				boyToy_Img[toySelect] = mbp.creatBit("boyy" + toySelect, this
						.getResources());
			}
			if (bibs != -1) {
				boyBib_Img[bibSelect] = mbp.creatBit("boyb" + bibSelect, this
						.getResources());
			}

			break;
		case 2:
			// 加载背景图片
			grilbg_Img = new Bitmap[BOYBG_NUM];
			// 加载服装图片
			grilShort_Img = new Bitmap[BOYSHORT_NUM];
			grilHat_Img = new Bitmap[BOYHAT_NUM];
			grilAdorn_Img = new Bitmap[BOYCLOTH_NUM];
			grilShose_Img = new Bitmap[BOYSHOSE_NUM];
			grilToy_Img = new Bitmap[BOYTOY_NUM];
			grilBib_Img = new Bitmap[BOYBIB_NUM];
			if (h == 854) {
				gamebg_Img[bgSelect] = mbp.creatBit("grilbg" + bgSelect,
						this.getResources());
			} else if (h == 800) {
				gamebg_Img[bgSelect] = mbp.creatBit("grilbg_" + bgSelect,
						this.getResources());
			}
			if (shorts != -1) {
				grilShort_Img[shortSelect] = mbp.creatBit(
						"grilc" + shortSelect, this.getResources());
			}
			if (hat != -1) {
				grilHat_Img[hatSelect] = mbp.creatBit("grilh" + hatSelect, this
						.getResources());
			}
			if (adron != -1) {
				grilAdorn_Img[adronSelect] = mbp.creatBit(
						"grilt" + adronSelect, this.getResources());
			}
			if (shose != -1) {
				grilShose_Img[shoseSelect] = mbp.creatBit(
						"grils" + shoseSelect, this.getResources());
			}
			if (toys != -1) {
				grilToy_Img[toySelect] = mbp.creatBit("grily" + toySelect, this
						.getResources());
			}
			if (bibs != -1) {
				grilBib_Img[bibSelect] = mbp.creatBit("grilb" + bibSelect, this
						.getResources());
			}

			break;

		default:
			break;
		}
	}

	// 绘制标题栏
	void paintTilte(Canvas g) {
		// arrSpeed only picks the blinking frame: every sixth count shows the other arrow frame,
		// and the counter restarts after 10000.
		drawBitmap(g, gameTilte_Img, w / 2, 0, TOP, HCENTER);
		if (btnVisable == false) {

			arrSpeed++;
			if (arrSpeed > 10000) {
				arrSpeed = 0;
			} else if (arrSpeed % 6 == 0) {
				drawBitmap(g, larrItem_Img[1], playerx[8], playery[8], TOP,
						LEFT);
				drawBitmap(g, RarrItem_Img[1], playerx[9], playery[9], TOP,
						LEFT);
			} else {
				drawBitmap(g, larrItem_Img[0], playerx[8], playery[8], TOP,
						LEFT);
				drawBitmap(g, RarrItem_Img[0], playerx[9], playery[9], TOP,
						LEFT);
			}
			// The centre shows the current category, and its neighbours wrap: items 0 has entry 6
			// on the left and 1 on the right, and items 6 has 5 on the left and 0 on the right.
			// The label sits under the centre, at the height of selectItems_Img[0].
			if (items == 0) {
				drawBitmap(g, item_Img[items], w / 2, -5, TOP, HCENTER);
				drawBitmap(g, selectItems_Img[items + 1], w / 2 + 130, 25,
						TOP, HCENTER);
				drawBitmap(g, selectItems_Img[items + 6], w / 2 - 130, 25,
						TOP, HCENTER);
				drawBitmap(g, itemFont_img[items], w / 2, selectItems_Img[0]
						.getHeight(), TOP, HCENTER);

			} else if (items == 6) {

				drawBitmap(g, selectItems_Img[items - 1], w / 2 - 130, 25,
						TOP, HCENTER);
				drawBitmap(g, item_Img[items], w / 2, -5, TOP, HCENTER);
				drawBitmap(g, selectItems_Img[items - items], w / 2 + 130, 25,
						TOP, HCENTER);
				drawBitmap(g, itemFont_img[items], w / 2, selectItems_Img[0]
						.getHeight(), TOP, HCENTER);

			} else {
				drawBitmap(g, selectItems_Img[items - 1], w / 2 - 130, 25,
						TOP, HCENTER);
				drawBitmap(g, item_Img[items], w / 2, -5, TOP, HCENTER);
				drawBitmap(g, selectItems_Img[items + 1], w / 2 + 130, 25,
						TOP, HCENTER);
				drawBitmap(g, itemFont_img[items], w / 2, selectItems_Img[0]
						.getHeight(), TOP, HCENTER);

			}
		} else {
			// Same carousel, but with the large arrows 215 px either side of centre instead of the
			// small item arrows.
			arrSpeed++;
			if (arrSpeed > 10000) {
				arrSpeed = 0;
			} else if (arrSpeed % 6 == 0) {
				drawBitmap(g, arrLBtn_Img[0], w / 2 - 215, 50, TOP, HCENTER);
				drawBitmap(g, arrRBtn_Img[0], w / 2 + 215, 50, TOP, HCENTER);
			} else {
				drawBitmap(g, arrLBtn_Img[1], w / 2 - 215, 50, TOP, HCENTER);
				drawBitmap(g, arrRBtn_Img[1], w / 2 + 215, 50, TOP, HCENTER);
			}
			if (items == 0) {
				drawBitmap(g, item_Img[items], w / 2, -5, TOP, HCENTER);
				drawBitmap(g, selectItems_Img[items + 1], w / 2 + 130, 25,
						TOP, HCENTER);
				drawBitmap(g, selectItems_Img[items + 6], w / 2 - 130, 25,
						TOP, HCENTER);
				drawBitmap(g, itemFont_img[items], w / 2, selectItems_Img[0]
						.getHeight(), TOP, HCENTER);
			} else if (items == 6) {

				drawBitmap(g, selectItems_Img[items - 1], w / 2 - 130, 25,
						TOP, HCENTER);
				drawBitmap(g, item_Img[items], w / 2, -5, TOP, HCENTER);
				drawBitmap(g, selectItems_Img[items - items], w / 2 + 130, 25,
						TOP, HCENTER);
				drawBitmap(g, itemFont_img[items], w / 2, selectItems_Img[0]
						.getHeight(), TOP, HCENTER);

			} else {
				drawBitmap(g, selectItems_Img[items - 1], w / 2 - 130, 25,
						TOP, HCENTER);
				drawBitmap(g, item_Img[items], w / 2, -5, TOP, HCENTER);
				drawBitmap(g, selectItems_Img[items + 1], w / 2 + 130, 25,
						TOP, HCENTER);
				drawBitmap(g, itemFont_img[items], w / 2, selectItems_Img[0]
						.getHeight(), TOP, HCENTER);

			}
		}
	}

	// 绘制男孩装
	public void paintBoy(Canvas g) {
		// Outside the list and vote screens, the boy wears the live selections. Each item is drawn
		// only when its category has been opened and an item is worn. Drawing order sets the
		// layering: shorts, adron, bib, shoes, toy, and the hat on top.
		if (canvasIndex != 10 && canvasIndex != 333) {
			if (shortFirst == true) {
				if (shorts != -1) {
					drawBitmap(g, boyShort_Img[shortSelect], boybodyX
							+ short_x[0][shortSelect], boybodyY
							+ short_y[0][shortSelect], TOP, LEFT);
				}
			}
			if (adronFirst == true) {
				if (adron != -1) {
					drawBitmap(g, boyAdorn_Img[adronSelect], boybodyX
							+ adron_x[0][adronSelect], boybodyY
							+ adron_y[0][adronSelect], TOP, LEFT);
				}
			}
			if (bibFirst == true) {
				if (bibs != -1) {
					drawBitmap(g, boyBib_Img[bibSelect], boybodyX
							+ bib_x[0][bibSelect], boybodyY + bib_y[0][bibSelect],
							TOP, LEFT);
				}
			}
			if (shoseFirst == true) {
				if (shose != -1) {
					drawBitmap(g, boyShose_Img[shoseSelect], boybodyX
							+ shoes_x[0][shoseSelect], boybodyY
							+ shoes_y[0][shoseSelect], TOP, LEFT);
				}
			}
			if (toyFirst == true) {
				if (toys != -1) {
					// The toy is anchored to the bottom-right corner, 10 px in, not to the body.
					drawBitmap(g, boyToy_Img[toySelect], w - 10, h - 10,
							BOTTOM, RIGHT);
				}
			}
			if (hatFirst == true) {
				if (hat != -1) {
					drawBitmap(g, boyHat_Img[hatSelect], boyHead_X
							+ hat_x[0][hatSelect], boyHead_Y
							+ hat_y[0][hatSelect], TOP, LEFT);

				}
			}
		} else {
			// On screens 10 and 333 the items come from the record at tpSel. getdata maps an
			// out-of-range index to the count, so the < count test skips it.
			if (tpshort[tpSel] < BOYSHORT_NUM) {
				drawBitmap(g, boyShort_Img[tpshort[tpSel]], boybodyX
						+ short_x[0][tpshort[tpSel]], boybodyY
						+ short_y[0][tpshort[tpSel]], TOP, LEFT);
			}
			if (tpadron[tpSel] < BOYCLOTH_NUM) {
				drawBitmap(g, boyAdorn_Img[tpadron[tpSel]], boybodyX
						+ adron_x[0][tpadron[tpSel]], boybodyY
						+ adron_y[0][tpadron[tpSel]], TOP, LEFT);
			}
			if (tpbib[tpSel] < BOYBIB_NUM) {
				drawBitmap(g, boyBib_Img[tpbib[tpSel]], boybodyX
						+ bib_x[0][tpbib[tpSel]], boybodyY
						+ bib_y[0][tpbib[tpSel]], TOP, LEFT);
			}
			if (tpshose[tpSel] < BOYSHOSE_NUM) {
				drawBitmap(g, boyShose_Img[tpshose[tpSel]], boybodyX
						+ shoes_x[0][tpshose[tpSel]], boybodyY
						+ shoes_y[0][tpshose[tpSel]], TOP, LEFT);
			}
			if (tptoy[tpSel] < BOYTOY_NUM) {
				drawBitmap(g, boyToy_Img[tptoy[tpSel]], w - 10, h - 10, BOTTOM,
						RIGHT);
			}
			if (tphat[tpSel] < BOYHAT_NUM) {
				drawBitmap(g, boyHat_Img[tphat[tpSel]], boyHead_X
						+ hat_x[0][tphat[tpSel]], boyHead_Y
						+ hat_y[0][tphat[tpSel]], TOP, LEFT);

			}
		}
	}

	// 绘制女孩装
	public void paintGril(Canvas g) {
		// Same as paintBoy, using row 1 of the offset tables and the girl's origins; the toy is
		// anchored bottom-left instead.
		if (canvasIndex != 10 && canvasIndex != 333) {
			if (shortFirst == true) {
				if (shorts != -1) {
					drawBitmap(g, grilShort_Img[shortSelect], grilbodyX
							+ short_x[1][shortSelect], grilbodyY
							+ short_y[1][shortSelect], TOP, LEFT);
				}
			}
			if (adronFirst == true) {
				if (adron != -1) {
					drawBitmap(g, grilAdorn_Img[adronSelect], grilbodyX
							+ adron_x[1][adronSelect], grilbodyY
							+ adron_y[1][adronSelect], TOP, LEFT);
				}
			}
			if (bibFirst == true) {
				if (bibs != -1) {
					drawBitmap(g, grilBib_Img[bibSelect], grilbodyX
							+ bib_x[1][bibSelect], grilbodyY + bib_y[1][bibSelect],
							TOP, LEFT);
				}
			}
			if (shoseFirst == true) {
				if (shose != -1) {
					drawBitmap(g, grilShose_Img[shoseSelect], grilbodyX
							+ shoes_x[1][shoseSelect], grilbodyY
							+ shoes_y[1][shoseSelect], TOP, LEFT);
				}
			}
			if (toyFirst == true) {
				if (toys != -1) {
					drawBitmap(g, grilToy_Img[toySelect], 10, h - 10, BOTTOM,
							LEFT);
				}
			}
			if (hatFirst == true) {
				if (hat != -1) {
					drawBitmap(g, grilHat_Img[hatSelect], grilHead_X
							+ hat_x[1][hatSelect], grilHead_Y + hat_y[1][hatSelect],
							TOP, LEFT);

				}
			}
		} else {
			if (tpshort[tpSel] < BOYSHORT_NUM) {
				drawBitmap(g, grilShort_Img[tpshort[tpSel]], grilbodyX
						+ short_x[1][tpshort[tpSel]], grilbodyY
						+ short_y[1][tpshort[tpSel]], TOP, LEFT);
			}
			if (tpadron[tpSel] < BOYCLOTH_NUM) {
				drawBitmap(g, grilAdorn_Img[tpadron[tpSel]], grilbodyX
						+ adron_x[1][tpadron[tpSel]], grilbodyY
						+ adron_y[1][tpadron[tpSel]], TOP, LEFT);
			}
			if (tpbib[tpSel] < BOYBIB_NUM) {
				drawBitmap(g, grilBib_Img[tpbib[tpSel]], grilbodyX
						+ bib_x[1][tpbib[tpSel]], grilbodyY
						+ bib_y[1][tpbib[tpSel]], TOP, LEFT);
			}
			if (tpshose[tpSel] < BOYSHOSE_NUM) {
				drawBitmap(g, grilShose_Img[tpshose[tpSel]], grilbodyX
						+ shoes_x[1][tpshose[tpSel]], grilbodyY
						+ shoes_y[1][tpshose[tpSel]], TOP, LEFT);
			}
			if (tptoy[tpSel] < BOYTOY_NUM) {
				drawBitmap(g, grilToy_Img[tptoy[tpSel]], 10, h - 10, BOTTOM,
						LEFT);
			}
			if (tphat[tpSel] < BOYHAT_NUM) {
				drawBitmap(g, grilHat_Img[tphat[tpSel]], grilHead_X
						+ hat_x[1][tphat[tpSel]], grilHead_Y
						+ hat_y[1][tphat[tpSel]], TOP, LEFT);

			}
		}
	}

	// 最终显示提交按钮
	void paintShow(Canvas g) {
		// Screen 999: the finished design with its score, the submit button and home.
		doSetColorRgb(255, 255, 255);
		fillRect(g, 0, 0, w, h);
		// Uses the background slot that creatImage filled on the last dressing frame.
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
		// paintScore runs mathScore, which can change the selection fields during this draw.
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

	// 积分星星等级
	void paintScore(Canvas g) {
		// Ten empty stars are stacked upward from (w-45, h-150), each one star width plus 4 px
		// above the last, then starYel yellow stars are drawn over the lowest ones. With a 30 px
		// star, the tenth sits 306 px above the first.
		int starX = w - 45, starY = h - 150, starLEN;
		drawBitmap(g, gameTilte_Img, w / 2, -5, TOP, HCENTER);
		drawBitmap(g, score_Img, w / 2, 0, TOP, HCENTER);
		drawBitmap(g, starTilte_Img, w, h / 2 + 120, VCENTER, RIGHT);
		mathScore(g);
		for (int j = 0; j < 10; j++) {
			starLEN = (4 + starScore1_Img.getWidth()) * (j);
			drawBitmap(g, starScore1_Img, starX, starY - starLEN, TOP, LEFT);
		}
		for (int z = 0; z < starYel; z++) {
			starLEN = (4 + starScore2_Img.getWidth()) * (z);
			drawBitmap(g, starScore2_Img, starX, starY - starLEN, TOP, LEFT);
		}
	}

	// 分数计算
	void mathScore(Canvas g) {
		// Computes the score from the live selections and draws it as three digits at y 85, text
		// size 42.
		int ones, tens, hundreds;
		doSetColorRgb(0, 0, 0);
		paint.setTextSize(42);
		// A category never opened (equ slot -1) or currently empty is forced to none: its flag
		// becomes -1 and its index the count, whose score entry is 0. This writes the shared
		// selection fields themselves, not a copy.
		if (equ[0] == -1 || bibs == -1) {
			bibs = -1;
			bibSelect = BOYBIB_NUM;
		}
		if (equ[1] == -1 || shorts == -1) {
			shorts = -1;
			shortSelect = BOYSHORT_NUM;
		}
		if (equ[2] == -1 || hat == -1) {
			hat = -1;
			hatSelect = BOYHAT_NUM;
		}
		if (equ[3] == -1 || adron == -1) {
			adron = -1;
			adronSelect = BOYCLOTH_NUM;
		}
		if (equ[4] == -1 || shose == -1) {
			shose = -1;
			shoseSelect = BOYSHOSE_NUM;
		}
		if (equ[5] == -1 || toys == -1) {
			toys = -1;
			toySelect = BOYTOY_NUM;
		}
		// With nothing worn and background 0 the total is 1, which scales to 10 and draws as 0, 1,
		// 0.
		tpScore = shortScore[shortSelect] + hatScore[hatSelect]
				+ adronScore[adronSelect] + shoesScore[shoseSelect]
				+ toyScore[toySelect] + bgScore[bgSelect] + bibScore[bibSelect];
		// Scaled to 0–999 by 999/98 with integer division. A total of 49 gives 499; the highest
		// total, 103, gives 1049, which the cap holds at 999.
		Stscore = (tpScore * 999) / 98;
		if (Stscore > 999) {
			Stscore = 999;
		}
		// starYel: for 499 that is 499 / 99 = 5 yellow stars.
		starYel = Stscore / 99;
		// Three-digit branch: the score is split into units, tens and hundreds and drawn right to
		// left at w/2+40, w/2 and w/2-40. For 499 that is "9", "9", "4".
		if (Stscore >= 100 && Stscore <= 999) {
			ones = (Stscore % 100) % 10;
			tens = (Stscore % 100) / 10;
			hundreds = Stscore / 100;
			this.str1 = String.valueOf(ones);
			this.str2 = String.valueOf(tens);
			this.str3 = String.valueOf(hundreds);
			g.drawText(str1, w / 2 + 40, 85, paint);
			g.drawText(str2, w / 2, 85, paint);
			g.drawText(str3, w / 2 - 40, 85, paint);
		} else if (Stscore >= 10 && Stscore <= 99) {
			tens = Stscore / 10;
			ones = Stscore % 10;
			this.str2 = String.valueOf(tens);
			this.str3 = String.valueOf(ones);
			g.drawText(str3, w / 2 + 40, 85, paint);
			g.drawText(str2, w / 2, 85, paint);
			g.drawText("0", w / 2 - 40, 85, paint);
		} else if (Stscore > 0 && Stscore < 10) {
			ones = Stscore;
			g.drawText(str3, w / 2 + 40, 85, paint);
			g.drawText("0", w / 2, 85, paint);
			g.drawText("0", w / 2 - 40, 85, paint);
		}
	}

	// 重置game
	void resetGame() {
		// Clears the selections, flags and state for a new dressing session. items and equ keep
		// their values.
		bgSelect = 0;
		shortSelect = 0;
		hatSelect = 0;
		shoseSelect = 0;
		adronSelect = 0;
		toySelect = 0;
		bibSelect = 0;
		// 重置浮标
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
		// 开始防装
		shortFirst = false;
		shoseFirst = false;
		toyFirst = false;
		bibFirst = false;
		adronFirst = false;
		hatFirst = false;
		// 仅仅一次防装
		shortOnce = false;
		shoseOnce = false;
		toyOnce = false;
		bibOnce = false;
		adronOnce = false;
		hatOnce = false;
		state = -1;

	}

	// 说明
	void paintInstion(Canvas g) {
		// Screen 666: a fixed picture of the dressing screen with the boy (state set by the main
		// menu) and the two alternating help images.
		doSetColorRgb(255, 255, 255);
		paint.setTextSize(fontsize);
		// The first background is loaded if its slot is still empty, using the 800 px resource
		// name at any height.
		if (gamebg_Img[0] == null) gamebg_Img[0] = mbp.creatBit("boybg_0", getResources());
		drawBitmap(g, gamebg_Img[0], 0, 0, TOP, LEFT);
		drawBitmap(g, gameTilte_Img, w / 2, 0, TOP, HCENTER);
		drawBitmap(g, arrLBtn_Img[0], w / 2 - 215, 50, TOP, HCENTER);// 左箭头
		drawBitmap(g, arrRBtn_Img[0], w / 2 + 215, 50, TOP, HCENTER);// 右箭头
		drawBitmap(g, selectItems_Img[6], w / 2 - 130, 25, TOP, HCENTER);
		drawBitmap(g, item_Img[0], w / 2, -5, TOP, HCENTER);
		drawBitmap(g, selectItems_Img[1], w / 2 + 130, 25, TOP,
				HCENTER);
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

	// 帮助说明
	void paintFont(Canvas g) {
		// fontSpeed runs from 0 to 120 and restarts. Counts 1–60 show the first help image, 61–120
		// the second, and count 0 shows neither, giving a cycle of 121 frames, about 7 s.
		if (fontSpeed < 120) {
			fontSpeed++;
		} else {
			fontSpeed = 0;
		}
		if (fontSpeed > 0 && fontSpeed <= 60) {
			drawBitmap(g, introFont_Img[0], w / 2 + 20, 240, TOP, HCENTER);
		}
		if (fontSpeed > 60 && fontSpeed <= 120) {
			drawBitmap(g, introFont_Img[1], w / 2 + 20, 240, TOP, HCENTER);
		}
	}

	void paintAbout(Canvas g) {
		// Screen 4: the about text over the menu picture, then home. Text size and colour are
		// reset at the end for the next painter.
		doSetColorRgb(255, 255, 255);
		fillRect(g, 0, 0, w, h);
		int Ay = 35;
		drawBitmap(g, menu1_Img, w / 2, h / 2 + 20, VCENTER, HCENTER);
		for (int i = 0; i < strAbout.length; i++) {
			doSetColorRgb(0, 0, 0);
			paint.setTextSize(28);
			g.drawText(strAbout[i], w / 2, (i * Ay) + 300, paint);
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

	// ***********游戏结束的确认退出***********
	public void exitGame() {
		// Delegates entirely to AdmofiAdStart.vRetFE with argument 0; this class does no other
		// cleanup here.
		AdmofiAdStart.vRetFE(0);
	}

	// ***********展示换装图片 ***********
	public void creatShowImage(int a) {

		// Loads the bitmaps for the record at tpSel, as creatImage does for the live selections.
		// The arrays get one spare slot past the count, and every index is checked against the
		// count before loading, so the "none" value loads nothing.
		switch (a) {
		case 1:
			// 加载背景图片
			boybg_Img = new Bitmap[BOYBG_NUM + 1];
			// 加载服装图片
			boyShort_Img = new Bitmap[BOYSHORT_NUM + 1];
			boyHat_Img = new Bitmap[BOYHAT_NUM + 1];
			boyAdorn_Img = new Bitmap[BOYCLOTH_NUM + 1];
			boyShose_Img = new Bitmap[BOYSHOSE_NUM + 1];
			boyToy_Img = new Bitmap[BOYTOY_NUM + 1];
			boyBib_Img = new Bitmap[BOYBIB_NUM + 1];
			// tpbg is used as the server sent it, without itemIndex, so both ends of the range are
			// checked.
			if (tpbg[tpSel] >= 0 && tpbg[tpSel] < BOYBG_NUM) {

				if (h == 854) {
					gamebg_Img[tpbg[tpSel]] = mbp.creatBit("boybg"
							+ tpbg[tpSel], this.getResources());
				} else if (h == 800) {
					gamebg_Img[tpbg[tpSel]] = mbp.creatBit("boybg_"
							+ tpbg[tpSel], this.getResources());
				}

			}
			if (tpshort[tpSel] < BOYSHORT_NUM) {
				boyShort_Img[tpshort[tpSel]] = mbp.creatBit("boyc"
						+ tpshort[tpSel], this.getResources());
			}
			if (tphat[tpSel] < BOYHAT_NUM) {
				boyHat_Img[tphat[tpSel]] = mbp.creatBit("boyh" + tphat[tpSel],
						this.getResources());
			}
			if (tpadron[tpSel] < BOYCLOTH_NUM) {
				boyAdorn_Img[tpadron[tpSel]] = mbp.creatBit("boyt"
						+ tpadron[tpSel], this.getResources());
			}
			if (tpshose[tpSel] < BOYSHOSE_NUM) {
				boyShose_Img[tpshose[tpSel]] = mbp.creatBit("boys"
						+ tpshose[tpSel], this.getResources());
			}
			if (tptoy[tpSel] < BOYTOY_NUM) {
				boyToy_Img[tptoy[tpSel]] = mbp.creatBit("boyy" + tptoy[tpSel],
						this.getResources());
			}
			if (tpbib[tpSel] < BOYBIB_NUM) {
				boyBib_Img[tpbib[tpSel]] = mbp.creatBit("boyb" + tpbib[tpSel],
						this.getResources());
			}

			break;
		case 2:
			// 加载背景图片
			grilbg_Img = new Bitmap[BOYBG_NUM + 1];
			// 加载服装图片
			grilShort_Img = new Bitmap[BOYSHORT_NUM + 1];
			grilHat_Img = new Bitmap[BOYHAT_NUM + 1];
			grilAdorn_Img = new Bitmap[BOYCLOTH_NUM + 1];
			grilShose_Img = new Bitmap[BOYSHOSE_NUM + 1];
			grilToy_Img = new Bitmap[BOYTOY_NUM + 1];
			grilBib_Img = new Bitmap[BOYBIB_NUM + 1];
			if (tpbg[tpSel] >= 0 && tpbg[tpSel] < BOYBG_NUM) {
				if (h == 854) {
					gamebg_Img[tpbg[tpSel]] = mbp.creatBit("grilbg"
							+ tpbg[tpSel], this.getResources());
				} else if (h == 800) {
					gamebg_Img[tpbg[tpSel]] = mbp.creatBit("grilbg_"
							+ tpbg[tpSel], this.getResources());
				}

			}
			if (tpshort[tpSel] < BOYSHORT_NUM) {
				grilShort_Img[tpshort[tpSel]] = mbp.creatBit("grilc"
						+ tpshort[tpSel], this.getResources());
			}
			if (tphat[tpSel] < BOYHAT_NUM) {
				grilHat_Img[tphat[tpSel]] = mbp.creatBit("grilh"
						+ tphat[tpSel], this.getResources());
			}
			if (tpadron[tpSel] < BOYCLOTH_NUM) {
				grilAdorn_Img[tpadron[tpSel]] = mbp.creatBit("grilt"
						+ tpadron[tpSel], this.getResources());
			}
			if (tpshose[tpSel] < BOYSHOSE_NUM) {
				grilShose_Img[tpshose[tpSel]] = mbp.creatBit("grils"
						+ tpshose[tpSel], this.getResources());
			}
			if (tptoy[tpSel] < BOYTOY_NUM) {
				grilToy_Img[tptoy[tpSel]] = mbp.creatBit("grily"
						+ tptoy[tpSel], this.getResources());
			}
			if (tpbib[tpSel] < BOYBIB_NUM) {
				grilBib_Img[tpbib[tpSel]] = mbp.creatBit("grilb"
						+ tpbib[tpSel], this.getResources());
			}

			break;
		default:
			break;
		}
	}

	/**
	 * 上台展示
	 * **/
	void paintHttShow(Canvas g) {
		// Runs on every frame of screens 10 and 333. It copies the record's id, rating and name,
		// takes the character from the record, reloads its bitmaps and draws it.
		newsingle();
		state = playerState[tpSel];
		creatShowImage(state);
		doSetColorRgb(255, 255, 255);
		fillRect(g, 0, 0, w, h);
		// The background is drawn only for an index from 0 to 2; any other value leaves the white
		// fill.
		if (tpbg[tpSel] >= 0 && tpbg[tpSel] < BOYBG_NUM) {
			drawBitmap(g, gamebg_Img[tpbg[tpSel]], 0, 0, TOP, LEFT);
		}
		// 顯示動作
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

		// arrSpeed % 10 + 1 steps from 1 to 10. Counts 1–4 show frame 1 and 5–10 show frame 0; at
		// 10 the counter is reset, so the next frame starts at 1 again.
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
		// The list (10) shows the record's position and stars from rates. The vote page (333) adds
		// bgImage_img and the adjustable stars.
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
		// The record's name is centred 40 px above the bottom of the title image.
		g.drawText(names[ tpSel], w/2 ,gameTilte_Img.getHeight() - 40,paint);
		if (homeCheck) {
			drawBitmap(g, btn_Image9, playerx[10], playery[10], TOP, LEFT);
		} else {
			drawBitmap(g, btn_Image10, playerx[10], playery[10], TOP, LEFT);
		}
	}
	// 冲高分显示
	void paintScoreTpStar(Canvas g) {
		// Like paintScore, but the number shown is the record's position, and the yellow stars are
		// the record's rating, rates[tpSel].
		int starX = w - 45, starY = h - 150, starLEN;
		drawBitmap(g, gameTilte_Img, w / 2, -5, TOP, HCENTER);
		drawBitmap(g, score_Img, w / 2, 0, TOP, HCENTER);
		drawBitmap(g, starTilte_Img, w, h / 2 + 120, VCENTER, RIGHT);
		mathTpScore(g);
		for (int j = 0; j < 10; j++) {
			starLEN = (4 + starScore1_Img.getWidth()) * (j);
			drawBitmap(g, starScore1_Img, starX, starY - starLEN, TOP, LEFT);
		}
		for (int z = 0; z < rates[tpSel]; z++) {
			starLEN = (4 + starScore2_Img.getWidth()) * (z);
			drawBitmap(g, starScore2_Img, starX, starY - starLEN, TOP, LEFT);
		}

	}
	String strTp1 = " ", strTp2 = " ";
	void mathTpScore(Canvas g) {
		doSetColorRgb(0, 0, 0);
		paint.setTextSize(36);
		// Shows tpSel + 1 as two digits: tpSel 11 draws 1 and 2, and tpSel 3 draws 0 and 4.
		if (tpSel >= 9) {
			int tens = (tpSel + 1) / 10;
			int ones = (tpSel + 1) % 10;
			strTp1 = String.valueOf(tens);
			strTp2 = String.valueOf(ones);
			g.drawText(strTp2, w / 2 + 20, 75, paint);
			g.drawText(strTp1, w / 2 - 20, 75, paint);
		} else if (tpSel < 9 && tpSel >= 0) {
			int ones = tpSel + 1;
			strTp2 = String.valueOf(ones);
			g.drawText(strTp2, w / 2 + 20, 75, paint);
			g.drawText("0", w / 2 - 20, 75, paint);
		}
		// starYeltp is the record's score in stars, so 499 gives 5. The vote page starts from this
		// count.
		starYeltp = tpscore[tpSel] / 99;
	}
	// 冲关展示
	int starTep;
	/**
	 * Vote page stars: starTep yellow stars, adjusted by touch, with blinking arrows below the
	 * bottom star and near the top of the column.
	 */
	void paintShowStar(Canvas g) {
		int starX = w - 45, starY = h - 150, starLEN;
		drawBitmap(g, gameTilte_Img, w / 2, -5, TOP, HCENTER);
		drawBitmap(g, score_Img, w / 2, 0, TOP, HCENTER);
		drawBitmap(g, starTilte_Img, w, h / 2 + 120, VCENTER, RIGHT);
		mathTpScore(g);
		for (int j = 0; j < 10; j++) {
			starLEN = (4 + starScore1_Img.getWidth()) * (j);
			drawBitmap(g, starScore1_Img, starX, starY - starLEN, TOP, LEFT);
		}
		for (int z = 0; z < starTep; z++) {
			starLEN = (4 + starScore2_Img.getWidth()) * (z);
			drawBitmap(g, starScore2_Img, starX, starY - starLEN, TOP, LEFT);
		}
		arrSpeed = arrSpeed % 10 + 1;
		if (arrSpeed < 5 && arrSpeed >= 0) {
			drawBitmap(g, arrDBtn_Img[0], starX - 6,
					starY + 25, TOP, LEFT);
			drawBitmap(g, arrUBtn_Img[0], starX - 6,
					starY - (4 + starScore2_Img.getHeight()) * 10 + 25, TOP,
					LEFT);
		} else if (arrSpeed >= 5 && arrSpeed <= 10) {
			drawBitmap(g, arrDBtn_Img[1], starX - 6,
					starY + 25, TOP, LEFT);
			drawBitmap(g, arrUBtn_Img[1], starX - 6,
					starY - (4 + starScore2_Img.getHeight()) * 10 + 25, TOP,
					LEFT);
			if (arrSpeed == 10) {
				arrSpeed = 0;
			}

		}
	}
	/**
	 * Placeholder for an empty or failed listing (screens 10 and 333 with no records, and 555):
	 * the menu picture, the title, "00" and home.
	 */
	void paintTempBg(Canvas g) {
		doSetColorRgb(255, 255, 255);
		fillRect(g, 0, 0, w, h);
		drawBitmap(g, menu1_Img, w / 2, h / 2 + 50, VCENTER, HCENTER);
		drawBitmap(g, gameTilte_Img, w / 2,  30, TOP, HCENTER);
		doSetColorRgb(0, 0, 0);
		paint.setTextSize(24);
		g.drawText("0",w/2+10,75,paint);
		g.drawText("0",w/2-10,75,paint);
		drawBitmap(g, menu2_Img, 0, 0, TOP, LEFT);

		if (homeCheck) {
			drawBitmap(g, btn_Image9, playerx[10], playery[10], TOP, LEFT);
		} else {
			drawBitmap(g, btn_Image10, playerx[10], playery[10], TOP, LEFT);
		}

	}
	// 屏幕触碰事件的处理方法
	@Override
	public boolean onTouchEvent(MotionEvent event) {

		// Touches outside 0..w by 0..h are ignored. The method always returns true, which keeps
		// the view receiving the rest of the gesture after ACTION_DOWN.
		float x = event.getX();
		float y = event.getY();
		if (x >= 0 && x <= w && y >= 0 && y <= h) {
			switch (event.getAction()) {
			// 按下事件
			case MotionEvent.ACTION_DOWN:
				// Stored for the drag test on ACTION_UP.
				DownX = event.getX();
				System.out.println("DownX    " + DownX);
				// Press handling only marks buttons or rows as pressed; screens change on release.
				switch (canvasIndex) {
				case 1:
					for (int i = 0; i < mainmenu.length; i++) {
						// Menu hit boxes start at x 55 and y 240 + 60·i, where paintMenu draws the
						// rows, sized like the button bitmap. They are set independently of
						// paintMenu's layout, so the two must be moved together.
						if (Rect.isPointInRect(x, y, 55, (i) * 60 + 240,
								btn_Image7.getWidth(), btn_Image7.getHeight())) {
							selectIndex = i;
							break;
						}
					}
					break;
				case 3:
					// A home hit breaks out before the next-button test.
					if (Rect.isPointInRect(x, y, playerx[10], playery[10],
							btn_Image9.getWidth(), btn_Image9.getHeight())) {
						homeCheck = true;
						break;
					}
					if (Rect.isPointInRect(x, y, playerx[12], playery[12],
							btn_Image11.getWidth(), btn_Image11.getHeight())) {
						doneSure = true;
					}
					break;
				case 4:
					if (Rect.isPointInRect(x, y, playerx[10], playery[10],
							btn_Image9.getWidth(), btn_Image9.getHeight())) {
						homeCheck = true;
					}
					break;
				case 5:
					if (Rect.isPointInRect(x, y, playerx[10], playery[10],
							btn_Image9.getWidth(), btn_Image9.getHeight())) {
						homeCheck = true;
						break;
					}
					for (int i = 0; i < mainView.length; i++) {
						if (Rect.isPointInRect(x, y, 55, (i) * 60 + 300,
								btn_Image7.getWidth(), btn_Image7.getHeight())) {
							selectIndex = i;
							break;
						}
					}
					break;
				case 10:
					if (Rect.isPointInRect(x, y, playerx[10], playery[10],
							btn_Image9.getWidth(), btn_Image9.getHeight())) {
						homeCheck = true;
						break;
					}
					if (Rect.isPointInRect(x, y, playerx[12], playery[12],
							btn_Image11.getWidth(), btn_Image11.getHeight())) {
						voteSure = true;
					}
					break;
				case 333:
					if (Rect.isPointInRect(x, y, playerx[10], playery[10],
							btn_Image9.getWidth(), btn_Image9.getHeight())) {
						homeCheck = true;
						break;
					}
					if (Rect.isPointInRect(x, y, playerx[12], playery[12],
							btn_Image11.getWidth(), btn_Image11.getHeight())) {
						suballSure = true;
					}
					break;
				case 111:
					// An arrow hit sets selectIndex to 3 or 4, which ACTION_UP needs before it
					// will switch the character.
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
				case 555:
					if (Rect.isPointInRect(x, y, playerx[10], playery[10],
							btn_Image9.getWidth(), btn_Image9.getHeight())) {
						homeCheck = true;
					}
					break;
				case 999:
					if (Rect.isPointInRect(x, y, playerx[10], playery[10],
							btn_Image9.getWidth(), btn_Image9.getHeight())) {
						homeCheck = true;
						break;
					}
					if (Rect.isPointInRect(x, y, playerx[12], playery[12],
							btn_Image11.getWidth(), btn_Image11.getHeight())) {
						submitSure = true;
					}
					break;
					case 666:
						if (Rect.isPointInRect(x, y, playerx[10], playery[10],
								btn_Image9.getWidth(), btn_Image9.getHeight())) {
							homeCheck = true;
						}
						break;
				case 99:
					for (int i = 0; i < mainmenu.length; i++) {
						if (Rect.isPointInRect(x, y, 55, (i) * 60 + 300,
								btn_Image7.getWidth(), btn_Image7.getHeight())) {
							selectIndex = i;
							break;
						}
					}
					break;
				case 222:
					// Sets the pressed flag for YES (0) or NO (1).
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
				}
				break;
			// 放开事件
			case MotionEvent.ACTION_UP:
				UpX = event.getX();
				switch (canvasIndex) {
				// 打开音乐
				case 0:
					// On the intro screen the sound button flips soundcheck and soundSwitch
					// together; a release anywhere else goes to the main menu.
					if (Rect.isPointInRect(x, y, playerx[2], playery[2],
							btn_Image5.getWidth(), btn_Image5.getHeight())) {
						soundcheck = !soundcheck;
						if (soundcheck) {
							midlet.soundSwitch = 1;
						} else {
							midlet.soundSwitch = 2;
						}
					}else{
						canvasIndex=1;
					}
					break;
				case 1:
					// The sound button is tested first, so a release on it never reaches the menu
					// rows.
					if (Rect.isPointInRect(x, y, playerx[2], playery[2],
							btn_Image5.getWidth(), btn_Image5.getHeight())) {
						soundcheck = !soundcheck;
						if (soundcheck) {
							midlet.soundSwitch = 1;
						} else {
							midlet.soundSwitch = 2;
						}
						break;
					}
					// The release must land on some row, but the action follows the row pressed:
					// pressing Start Game and releasing on Exit still starts the game. A press
					// outside the rows leaves selectIndex at -1, so the release does nothing.
					for (int i = 0; i < mainmenu.length; i++) {
						if (Rect.isPointInRect(x, y, 55, (i) * 60 + 240,
								btn_Image7.getWidth(), btn_Image7.getHeight())) {
							switch (selectIndex) {
							// 轉到游戏
							case 0:
								canvasIndex = 111;
								selectIndex = -1;
								resetGame();
								break;
								// 轉到帮助
							case 1:
								canvasIndex = 666;
								selectIndex = -1;
								// state BOY makes the instructions screen draw the boy.
								state = BOY;
								break;
								// 轉到选择
							case 2:
								canvasIndex = 5;
								selectIndex = -1;
								desginsSure = false;
								break;
								// 轉到說明
							case 3:
								canvasIndex = 4;
								selectIndex = -1;
								aboutSure = false;
								break;
							// 退出程式
							case 4:
								exitGame();
								break;
							}
							selectIndex = -1;
							break;
						}
					}
					break;
				// 選人結束後
				case 3:
					// Home pauses the game: sound is restarted or stopped to match soundSwitch
					// before screen 99 is shown.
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
						break;
					}
					// Next goes to the result screen, 999.
					if (Rect.isPointInRect(x, y, playerx[12], playery[12],
							btn_Image11.getWidth(), btn_Image11.getHeight())) {
						doneSure = false;
						canvasIndex = 999;
						break;
					}
					System.out.println("DownX" + DownX);
					System.out.println("UpX" + UpX);
					// A title-bar release that moved at most 8 px either way counts as a tap. A
					// tap on the left (playerx[6]) or right (playerx[7]) half of the bar steps the
					// category carousel, and items wraps between 0 and 6.
					if (y < gameTilte_Img.getHeight()
							&& (UpX - DownX) <= 8f
							&& y < gameTilte_Img.getHeight()
							&& (UpX - DownX) >= -8f) {
						LbtnVisable = false;
						System.out.println("key");
						if (Rect.isPointInRect(x, y, playerx[6], playery[6],
								w / 2, gameTilte_Img.getHeight())
								&& !LbtnVisable) {
							btnVisable = true;
							LbtnVisable = true;
							if (items > 0) {
								items--;
							} else {
								items = 6;
							}
							break;
						} else if (Rect.isPointInRect(x, y, playerx[7], playery[7],
								w / 2, gameTilte_Img.getHeight())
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
					// A drag in the title bar also steps the carousel. Moving the finger right by
					// more than 8 px shows the previous category; moving it left shows the next.
					if (y < gameTilte_Img.getHeight()
							&& (UpX - DownX) > 8f) {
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
							&& (UpX - DownX) < -8f) {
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
						btnVisable = false;
					}

					// gameStart turns true once any category past the background is open.
					if (items > 0) {
						gameStart = true;
					}
					// A release below the title bar opens the current category: its equ slot and
					// First flag are set and the other Visable flags are cleared. The item arrows
					// or a drag then step its item.
					if (btnVisable == false) {
						switch (items) {
						case 0:
							// 背景布尔值处理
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
							// 裤子布尔值处理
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
						// Previous item: a release on the left item arrow, or a leftward drag of
						// more than 8 px.
						if (Rect.isPointInRect(x, y, playerx[8], playery[8],
								larrItem_Img[0].getWidth(),
								larrItem_Img[0].getHeight())
								|| (UpX - DownX) < -8f) {
							// Backgrounds wrap, so 0 goes to 2.
							if (bgVisable) {
								if (bgSelect > 0) {
									bgSelect--;
								} else {
									bgSelect = 2;
								}
								break;
							} else if (shortVisable) {
								// The first step back jumps to the last short, 36, and each later
								// step goes down by one. Below 0 the category becomes none with
								// index 37, and the next step back lands on 36 again.
								shorts = 1;
								if (shortOnce != true) {
									shortOnce = true;
									shortSelect = 36;
								} else {
									shortSelect--;
									if (shortSelect < 0) {
										shorts = -1;
										shortSelect = BOYSHORT_NUM;
									}
								}
								break;
							} else if (hatVisable) {
								// The remaining categories follow the same pattern, each with its
								// own last index: hat 18, adron 9, shose 11, toy 9, bib 9.
								hat = 1;
								if (hatOnce != true) {
									hatOnce = true;
									hatSelect = 18;
								} else {
									hatSelect--;
									if (hatSelect < 0) {
										hatSelect = BOYHAT_NUM;
										hat = -1;
									}
								}
								break;
							} else if (adronVisable) {
								adron = 1;
								if (adronOnce != true) {
									adronOnce = true;
									adronSelect = 9;
								} else {
									adronSelect--;
									if (adronSelect < 0) {
										adronSelect = BOYCLOTH_NUM;
										adron = -1;
									}
								}
								break;
							} else if (shoseVisable) {
								shose = 1;
								if (shoseOnce != true) {
									shoseOnce = true;
									shoseSelect = 11;
								} else {
									shoseSelect--;
									if (shoseSelect < 0) {
										shoseSelect = BOYSHOSE_NUM;
										shose = -1;
									}
								}
								break;
							} else if (toyVisable) {
								toys = 1;
								if (toyOnce != true) {
									toyOnce = true;
									toySelect = 9;
								} else {
									toySelect--;
									if (toySelect < 0) {
										toySelect = BOYTOY_NUM;
										toys = -1;
									}
								}
								break;
							} else if (bibVisable) {
								bibs = 1;
								if (bibOnce != true) {
									bibOnce = true;
									bibSelect = 9;
								} else {
									bibSelect--;
									if (bibSelect < 0) {
										bibSelect = BOYBIB_NUM;
										bibs = -1;
									}
								}

								break;
							}

						} else if (Rect.isPointInRect(x, y, playerx[9], playery[9],
								larrItem_Img[0].getWidth(),
								larrItem_Img[0].getHeight())
								|| (UpX - DownX) > 8f) {
							// Next item: a release on the right item arrow, or a rightward drag of
							// more than 8 px.
							if (bgVisable) {
								if (bgSelect < 2) {
									bgSelect++;
								} else {
									bgSelect = 0;
								}
								break;
							} else if (shortVisable) {
								// The first step forward starts at 0. Past 36 the category becomes
								// none with index -1, so the following step forward lands on 0
								// again. The other categories do the same at their own last index.
								shorts = 1;
								if (shortOnce != true) {
									shortOnce = true;
									shortSelect = 0;
								} else {
									shortSelect++;
								}
								if (shortSelect > 36) {
									shortSelect = 0;
									shorts = -1;
									shortSelect = -1;
								}
								break;
							} else if (hatVisable) {
								hat = 1;
								if (hatOnce != true) {
									hatOnce = true;
									hatSelect = 0;
								} else {
									hatSelect++;
								}
								if (hatSelect > 18) {
									hatSelect = 0;
									hat = -1;
									hatSelect = -1;
								}
								break;
							} else if (adronVisable) {
								adron = 1;
								if (adronOnce != true) {
									adronOnce = true;
									adronSelect = 0;
								} else {
									adronSelect++;
								}
								if (adronSelect > 9) {
									adronSelect = 0;
									adron = -1;
									adronSelect = -1;
								}
								break;
							} else if (shoseVisable) {
								shose = 1;
								if (shoseOnce != true) {
									shoseOnce = true;
									shoseSelect = 0;
								} else {
									shoseSelect++;
								}
								if (shoseSelect > 11) {
									shoseSelect = 0;
									shose = -1;
									shoseSelect = -1;
								}
								break;
							} else if (toyVisable) {
								toys = 1;
								if (toyOnce != true) {
									toyOnce = true;
									toySelect = 0;
								} else {
									toySelect++;
								}
								if (toySelect > 9) {
									toySelect = 0;
									toys = -1;
									toySelect = -1;
								}
								break;
							} else if (bibVisable) {
								bibs = 1;
								if (bibOnce != true) {
									bibOnce = true;
									bibSelect = 0;
								} else {
									bibSelect++;
								}
								if (bibSelect > 9) {
									bibSelect = 0;
									bibs = -1;
									bibSelect = -1;
								}
								break;
							}
						}

						// Reached only when neither an arrow nor a drag stepped an item.
						btnVisable = false;
					}
					break;
					// 下面都是展示的结果
				case 4:
					// About screen: home returns to the main menu.
					if (Rect.isPointInRect(x, y, playerx[10], playery[10],
							btn_Image9.getWidth(), btn_Image9.getHeight())) {
						homeCheck = false;
						canvasIndex = 1;
					}
					break;
				case 5:
					// Home returns to the main menu, and the sound button toggles as on the other
					// menus.
					if (Rect.isPointInRect(x, y, playerx[10], playery[10],
							btn_Image9.getWidth(), btn_Image9.getHeight())) {
						homeCheck = false;
						canvasIndex = 1;
						break;
					}
					if (Rect.isPointInRect(x, y, playerx[2], playery[2],
							btn_Image5.getWidth(), btn_Image5.getHeight())) {
						soundcheck = !soundcheck;
						if (soundcheck) {
							midlet.soundSwitch = 1;
						} else {
							midlet.soundSwitch = 2;
						}
						break;
					}
					for (int i = 0; i < mainView.length; i++) {
						if (Rect.isPointInRect(x, y, 55, (i) * 60 + 300,
								btn_Image7.getWidth(), btn_Image7.getHeight())) {
							// 判断网络联接
							if (loadst == 0) {
								// A request starts only while no submission is running (loadst 0).
								// By the row pressed, rows 0 to 2 show the loading screen and
								// fetch that list, and row 3 asks midlet for the search dialog.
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
					break;
				case 10:
					// Design list: home goes back to the designs menu.
					if (Rect.isPointInRect(x, y, playerx[10], playery[10],
							btn_Image9.getWidth(), btn_Image9.getHeight())) {
						homeCheck = false;
						canvasIndex = 5;
						break;
					}
					// Next opens the vote page for this record, starting its stars at the record's
					// score in stars.
					if (ctotal > 0 && Rect.isPointInRect(x, y, playerx[12], playery[12],
							btn_Image11.getWidth(), btn_Image11.getHeight())) {
						voteSure = false;
						// 冲关数据展示
						starTep = starYeltp;
						canvasIndex = 333;
						break;
					}
					// Arrows or drags step through the records, clamped to 0..ctotal-1 with no
					// wrap.
					if (Rect.isPointInRect(x, y, playerx[8], playery[8],
							larrItem_Img[0].getWidth(),
							larrItem_Img[0].getHeight())
							|| (UpX - DownX) < -8f) {
						if (tpSel > 0) {
							tpSel--;
						}
					} else if (Rect.isPointInRect(x, y, playerx[9], playery[9],
							larrItem_Img[0].getWidth(),
							larrItem_Img[0].getHeight())
							|| (UpX - DownX) > 8f) {
						if (tpSel < ctotal - 1) {
							tpSel++;
						}
					}
					break;
				case 333:
					// Vote page: home returns to the list without voting.
					if (Rect.isPointInRect(x, y, playerx[10], playery[10],
							btn_Image9.getWidth(), btn_Image9.getHeight())) {
						homeCheck = false;
						canvasIndex = 10;
						break;
					}
					// Submit sends starTep as the vote for the record's id on a worker thread
					// (kind 3) and returns to the list at once. doUrl3 later stores the server's
					// rating in rates[tpSel].
					if (Rect.isPointInRect(x, y, playerx[12], playery[12],
							btn_Image11.getWidth(), btn_Image11.getHeight())) {
						suballSure = false;
						doGetDesgins(3);
						canvasIndex = 10;
						break;
					}
					// Star buttons: a 40 × 160 box at position 15 raises starTep, up to 10, and
					// one at position 16 lowers it, down to 0.
					for (int i = 15; i < 17; i++) {
						if (Rect.isPointInRect(x, y, playerx[i], playery[i],
								40, 160)) {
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
					break;
				case 555:
					// Failure page: home returns to the designs menu.
					if (Rect.isPointInRect(x, y, playerx[10], playery[10],
							btn_Image9.getWidth(), btn_Image9.getHeight())) {
						homeCheck = false;
						canvasIndex = 5;
					}
					break;
				case 99:
					// Pause: continue returns to the dressing screen with its selections intact,
					// while new game and main menu both reset them first.
					if (Rect.isPointInRect(x, y, playerx[2], playery[2],
							btn_Image5.getWidth(), btn_Image5.getHeight())) {
						soundcheck = !soundcheck;
						if (soundcheck) {
							midlet.soundSwitch = 1;
						} else {
							midlet.soundSwitch = 2;
						}
						break;
					}
					for (int i = 0; i < mainmenu.length; i++) {
						if (Rect.isPointInRect(x, y, 55, (i) * 60 + 300,
								btn_Image7.getWidth(), btn_Image7.getHeight())) {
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
					break;
				// Character choice: the sound toggle is tested first, then the arrows; anything
				// else starts the game.
				case 111:
					// 音乐类型按钮
					if (Rect.isPointInRect(x, y, playerx[2], playery[2],
							btn_Image5.getWidth(), btn_Image5.getHeight())) {
						soundcheck = !soundcheck;
						if (soundcheck) {
							midlet.soundSwitch = 1;
						} else {
							midlet.soundSwitch = 2;
						}
						break;
					}
					// A release on either arrow, or any drag over 8 px, switches between boy and
					// girl only if the press landed on an arrow (selectIndex 3 or 4). Either way
					// it returns without starting the game.
					for (int i = 3; i < 5; i++) {
						if (Rect.isPointInRect(x, y, playerx[i], playery[i],
								larrItem_Img[0].getWidth(),
								larrItem_Img[0].getHeight())
								|| (UpX - DownX) > 8f
								|| (UpX - DownX) < -8f) {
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
					// Any other release starts dressing with state BOY for the boy or GRIL for the
					// girl.
					if ((UpX - DownX) < 8f || (UpX - DownX) > -8f) {
						if (grilVisable == false)
							state = BOY;
						else
							state = GRIL;
						// doneSure is cleared so the next button starts in its normal image, and
						// the menu music stops before dressing begins.
						canvasIndex = 3;
						doneSure = false;
						midlet.sound1.stop();
						selectIndex = -1;
					}

					break;
				case 222:
					// YES turns sound on (soundSwitch 2, soundcheck false) and NO turns it off;
					// both go to the intro screen. A release outside both buttons stays on this
					// screen.
					for (int i = 0; i < 2; i++) {
						if (Rect.isPointInRect(x, y, playerx[i], playery[i],
								btn_Image11.getWidth(), btn_Image11.getHeight())) {
							if (i == 0) {
								yes_SelectVislable = false;
								// 打开声音
								midlet.soundSwitch = 2;
								soundcheck = false;
							} else {
								no_SelectVislable = false;
								// 关闭声音
								midlet.soundSwitch = 1;
								soundcheck = true;
							}
							canvasIndex = 0;
							break;
						}
					}
					break;
				case 666:
					// Instructions: home returns to the main menu.
					if (Rect.isPointInRect(x, y, playerx[10], playery[10],
							btn_Image9.getWidth(), btn_Image9.getHeight())) {
						homeCheck = false;
						canvasIndex = 1;
					}
					break;
				case 999:
					// Home goes to the main menu and syncs the sound with soundSwitch, as the
					// pause does.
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
						break;
					}
					if (Rect.isPointInRect(x, y, playerx[12], playery[12],
							btn_Image11.getWidth(), btn_Image11.getHeight())) {
						submitSure = false;
						subdata = "";
						// Fields are in the order getdata reads them back. A boy with background 0
						// and no items, after mathScore, gives 1|0|37|19|10|12|10|10|10|.
						subdata = state + "|" + bgSelect + "|" + shortSelect
								+ "|" + hatSelect + "|" + adronSelect + "|"
								+ shoseSelect + "|" + toySelect + "|"
								+ bibSelect + "|" + Stscore + "|";
						midlet.showDialog(midlet.DgSubmit);
						break;
					}
					// The menu button returns to the main menu with the same sound sync.
					if (Rect.isPointInRect(x, y, playerx[11], playery[11],
							btn_Image11.getWidth(), btn_Image11.getHeight())) {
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
				}
				break;

			}
		}
		return true;
	}

	/**
	 * Each call starts a new thread that runs one request of the given kind.
	 */
	void doGetDesgins(int kind) {
		new Thread(new GetDesgins(kind)).start();
	}

	/**
	 * Maps kind to a request: 0 popular list, 1 latest list, 2 the player's own designs, 3 vote, 4
	 * search, 5 submit.
	 */
	class GetDesgins implements Runnable {
		private int kind;
		public GetDesgins(int kind) {
			this.kind = kind;
		}

		@Override
		public void run() {
			sendPostRequest();
		}

		public void sendPostRequest() {
			try {
				switch (kind) {
				// ***********Popular Designs行***********
				case 0:
					doUrl0();
					break;
				// ***********LATEST 行***********
				case 1:
					doUrl1();
					break;
				case 2:
					doUrl2();
					break;
				// ***********投票***********
				case 3:
					doUrl3();
					break;
				case 4:
					doUrl4();
					break;
				// ***********上传单据***********
				case 5:
					doUrl5();
					break;
				}
			} catch (Exception e) {
				// A second net for exceptions escaping the doUrl methods; listing and vote kinds
				// (below 5) also mark the list as failed.
				loadst = 0;
				if (kind < 5) {
					ctotal = -1;
					votest = 0;
				}
			}
		}
	}
	//***********Popular Designs 行***********
	public void doUrl0() {
		// Runs on the worker thread and writes the screen fields directly; the next timer repaint
		// shows the result.
		netVisable=true;
		try {
			httpParameters = new BasicHttpParams();
			// 30 s to connect and 30 s of socket silence before the request fails into the catch.
			HttpConnectionParams.setConnectionTimeout(httpParameters, 30000);
			HttpConnectionParams.setSoTimeout(httpParameters, 30000);
			HttpClientParams.setRedirecting(httpParameters, true);
			// The one-argument URLEncoder.encode uses the platform's default charset.
			String game = URLEncoder.encode(midlet.gameName);
			httpClient = new DefaultHttpClient(httpParameters);
			httpGet = new HttpGet(
					"http://pufferly.example/starcouple/record.aspx?game="
							+ game + "&t=0");
			HttpResponse httpResponse = httpClient.execute(httpGet);
			strr = "";
			// Status 200: the body is parsed into the record arrays and the list (10) is shown.
			// Any other status gives ctotal -1, which screen 10 shows as its empty page. An exception leads to
			// 555, a page with only a home button.
			if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				// The body goes into the shared strr field, which getdata reads.
				strr = EntityUtils.toString(httpResponse.getEntity());
				getdata();
				loadst = 0;
				canvasIndex=10;
				netVisable=false;
			} else {
				loadst = 0;
				ctotal = -1;
				netVisable=false;
				canvasIndex=10;
			}
		} catch (Exception e) {
			loadst = 0;
			ctotal = -1;
			netVisable=false;
			canvasIndex=555;
			e.printStackTrace();
		} finally{
			try {
            	System.gc();
            } catch (Exception e) {
                e.printStackTrace();
            }
		}
	}
	//***********LATEST 行***********
	public void doUrl1() {
		// Same flow as doUrl0, with list type 1.
		netVisable=true;
		try {
			httpParameters = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(httpParameters, 30000);
			HttpConnectionParams.setSoTimeout(httpParameters, 30000);
			HttpClientParams.setRedirecting(httpParameters, true);
			String game = URLEncoder.encode(midlet.gameName);
			httpClient = new DefaultHttpClient(httpParameters);
			httpGet = new HttpGet(
					"http://pufferly.example/starcouple/record.aspx?game="
							+ game + "&t=1");
			HttpResponse httpResponse = httpClient.execute(httpGet);
			strr = "";
			if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				strr = EntityUtils.toString(httpResponse.getEntity());
				getdata();
				loadst = 0;
				netVisable=false;
				canvasIndex=10;
			} else {
				loadst = 0;
				netVisable=false;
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
	 * Like doUrl0, but the query carries the player's name and email from midlet. On an exception
	 * it clears tpSel and shows page 555.
	 */
	public void doUrl2() {
		netVisable=true;
		try {
			httpParameters = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(httpParameters, 30000);
			HttpConnectionParams.setSoTimeout(httpParameters, 30000);
			HttpClientParams.setRedirecting(httpParameters, true);
			httpClient = new DefaultHttpClient(httpParameters);
			String name = URLEncoder.encode(midlet.strname);
			String email = URLEncoder.encode(midlet.stremail);
			String game = URLEncoder.encode(midlet.gameName);
			httpGet = new HttpGet(
					"http://pufferly.example/starcouple/myrecord.aspx?name="
							+ name + "&email=" + email + "&game=" + game
							+ "&t=0");
			HttpResponse httpResponse = httpClient.execute(httpGet);
			strr = "";
			if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				strr = EntityUtils.toString(httpResponse.getEntity());
				getdata();
				loadst = 0;
				netVisable=false;
				canvasIndex=10;
			} else {
				loadst = 0;
				ctotal = -1;
				netVisable=false;
				canvasIndex=10;
			}
		} catch (Exception e) {
			loadst = 0;
			tpSel = 0;
			netVisable = false;
			canvasIndex = 555;
			e.printStackTrace();
		} finally{
			try {
                System.gc();
            } catch (Exception e) {
                e.printStackTrace();
            }
		}
	}
	
	//***********投票***********
	public void doUrl3() {
		// Sends starTep as the rating for the current record id (did, set by newsingle). It never
		// changes canvasIndex; the list picks up the new rating from rates[tpSel].
		netVisable=true;
		try {
			httpParameters = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(httpParameters, 30000);
			HttpConnectionParams.setSoTimeout(httpParameters, 30000);
			HttpClientParams.setRedirecting(httpParameters, true);
			httpClient = new DefaultHttpClient(httpParameters);
			httpGet = new HttpGet(
					"http://pufferly.example/starcouple/rate.aspx?id=" + did
							+ "&rate=" + starTep
							+ "&from=" + URLEncoder.encode(midlet.gameform)
							+ "&lite=0");
			HttpResponse httpResponse = httpClient.execute(httpGet);
			strr = "";
			if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				strr = EntityUtils.toString(httpResponse.getEntity());
				// The vote reply is read as the integer before the first comma, so "7,x" stores 7
				// in rates[tpSel]. With no comma, indexOf gives -1 and substring throws, and the
				// catch below resets the state.
				int leng = strr.indexOf(",");
				String result = strr.substring(0, leng);
				drate = Integer.parseInt(result);
				rates[tpSel] = drate;
				votest = 0;
				loadst = 0;
				netVisable=false;
			} else {
				loadst = 0;
				votest = 0;
				netVisable=false;
			}
		}catch (Exception e) {
			loadst = 0;
			netVisable=false;
			votest = 0;
			e.printStackTrace();
		} finally{
			try {
                System.gc();
            } catch (Exception e) {
                e.printStackTrace();
            }
		}
	}


	/**
	 * Search by searchname. The field is overwritten with its encoded form, so it holds the
	 * encoded text after the request.
	 */
	public void doUrl4() {
		netVisable=true;
		try {
			httpParameters = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(httpParameters, 30000);
			HttpConnectionParams.setSoTimeout(httpParameters, 30000);
			HttpClientParams.setRedirecting(httpParameters, true);
			httpClient = new DefaultHttpClient(httpParameters);
			searchname = URLEncoder.encode(searchname);
			httpGet = new HttpGet(
					"http://pufferly.example/starcouple/search.aspx?name="
							+ searchname + "&game="
							+ URLEncoder.encode(midlet.gameName));
			HttpResponse httpResponse = httpClient.execute(httpGet);
			strr = "";
			if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				strr = EntityUtils.toString(httpResponse.getEntity());
				getdata();
				loadst = 0;
				netVisable=false;
                canvasIndex=10;
			} else {
				loadst = 0;
				ctotal = -1;
				netVisable = false;
                canvasIndex=10;
			}
		} catch (Exception e) {
			loadst = 0;
			ctotal = -1;
			canvasIndex = 555;
			netVisable = false;
			e.printStackTrace();
		} finally{
			try {
                System.gc();
            } catch (Exception e) {
                e.printStackTrace();
            }
		}
	}
	
	
	//***********单据***********
	public void doUrl5() {
		// Submits subdata with starYel as the rating. loadst stays 1 until the request ends, which
		// keeps the designs menu from starting list requests in the meantime.
		loadst = 1;
		try {
			httpParameters = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(httpParameters, 30000);
			HttpConnectionParams.setSoTimeout(httpParameters, 30000);
			HttpClientParams.setRedirecting(httpParameters, true);
			httpClient = new DefaultHttpClient(httpParameters);
			// subdata is replaced here by its encoded form.
			subdata=URLEncoder.encode(subdata);
			System.out.println("subdata    "+subdata);
			String name = URLEncoder.encode(midlet.strname);
			String email = URLEncoder.encode(midlet.stremail);
			String game = URLEncoder.encode(midlet.gameName);
			String form = URLEncoder.encode(midlet.gameform);
			httpGet = new HttpGet("http://pufferly.example/starcouple/sub.aspx?name="
				+ name + "&email=" + email + "&d=" + subdata
				+ "&rate=" + starYel + "&game=" + game + "&from="
				+ form + "&lite=0");
			HttpResponse httpResponse = httpClient.execute(httpGet);
			strr = "";
			if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				strr = EntityUtils.toString(httpResponse.getEntity());
				// Success returns to the main menu; failure leaves the current screen as it is.
				canvasIndex=1;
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
	 * Copies the current record's id, rating and name into did, drate and dname; it copies nothing
	 * while ctotal is 0 or -1.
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
	public int showst;
	public int showstt;
	String did;
	String dname;
	/**
	 * Parallel arrays, one slot per record, filled by getdata and indexed by tpSel.
	 */
	String[] ids;
	int[] rates;
	int[] playerState;
	int[] tpbg;
	int[] tpshort;
	int[] tpadron;
	int[] tpshose;
	int[] tphat;
	int[] tpbib;
	int[] tptoy;
	int[] tpscore;
	int[][] player;
	// ***********存放格式化的数据***********
	void getdata() {

		// splitTilde cuts the body into records. splitCaret cuts each record into id, name, rating
		// and an item field, and splitBar cuts that field into at least 9 ints in the subdata
		// order. An empty body leaves ctotal 0 and the previous arrays untouched. Integer.parseInt
		// throws on non-digits, and the calling doUrl catches that.
		ctotal = 0;
		// tpSel goes back to the first record on every new listing.
		tpSel = 0;
		if (strr.length() == 0) {
			ctotal = 0;
		} else {
			tpstr1 = midlet.splitTilde(strr);
			ctotal = tpstr1.length;
			ids = new String[ctotal];
			names = new String[ctotal];
			rates = new int[ctotal];
			// player keeps the 9 parsed ints per record before they are spread over the named
			// arrays.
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
			System.out.println("rates1111111          "+rates[i]);
			for (int j = 0; j < 9; j++) {
				player[i][j] = Integer.parseInt(tpstr3[j]);
			}
			// All these indexes equal i, so each array is filled at the record's own slot.
			tpbgSelect = i;
			tpState = i;
			tpshortSelect = i;
			tphatSelect = i;
			tpadronSelect = i;
			tpshoseSelect = i;
			tptoySelect = i;
			tpbibSelect = i;
			tpscoreSelect = i;

			playerState[tpState] = player[i][0];
			tpbg[tpbgSelect] = player[i][1];
			// Item indexes pass through itemIndex. For example, a record parsed as
			// 2,1,5,40,0,3,10,2,499 gives a girl on background 1 with short 5, hat none (40
			// becomes 19), adron 0, shose 3, toy none (10), bib 2 and score 499.
			tpshort[tpshortSelect] = itemIndex(player[i][2], BOYSHORT_NUM);
			tphat[tphatSelect] = itemIndex(player[i][3], BOYHAT_NUM);
			tpadron[tpadronSelect] = itemIndex(player[i][4], BOYCLOTH_NUM);
			tpshose[tpshoseSelect] = itemIndex(player[i][5], BOYSHOSE_NUM);
			tptoy[tptoySelect] = itemIndex(player[i][6], BOYTOY_NUM);
			tpbib[tpbibSelect] = itemIndex(player[i][7], BOYBIB_NUM);
			tpscore[tpscoreSelect] = player[i][8];
			System.out.println("tpbg[i]  "+tpbg[tpbgSelect]);
		}

	}
	/**
	 * Returns value if it is a valid item index below none, otherwise none itself: itemIndex(-1,
	 * 37) and itemIndex(37, 37) both give 37.
	 */
	private static int itemIndex(int value, int none) {
		return (value >= 0 && value < none) ? value : none;
	}
	/**
	 * tpSel is the record shown on screens 10 and 333, and starYeltp is that record's score in
	 * stars.
	 */
	int tpbgSelect, tpshortSelect, tphatSelect, tpshoseSelect, tpadronSelect,
			tptoySelect, tpbibSelect, tpState, tpSel, tpscoreSelect, starYeltp;
	String[] tpstr1;
	String[] tpstr2;
	String[] tpstr3;
	String[] names;
	int lite;
	int tpname;

	/**
	 * Draws a button bitmap by its top-left corner.
	 */
	public void drawFontBtn(Canvas g, Bitmap bm, int x, int y) {
		drawBitmap(g, bm, x, y, TOP, LEFT);

	}

	/**
	 * 设置剪辑区域
	 * */
	public static void setClip(Canvas c, int x, int y, int width, int height) {
		// Saves the canvas state before clipping, so every call must be paired with restoreSetClip
		// to undo the clip.
		c.save();
		c.clipRect(x, y, x + width, y + height);
	}

	public static void restoreSetClip(Canvas c) {
		c.restore();
	}

	/**
	 * Sets the colour on the shared paint, so it applies to every later draw until it is changed.
	 */
	public static void doSetColorRgb(int r, int g, int b) {
		paint.setColor(Color.rgb(r, g, b));
	}

	/**
	 * Switches the shared paint to FILL, which stays in effect for later drawing.
	 */
	public static void fillRect(Canvas c, int x, int y, int width, int height) {
		paint.setStyle(Paint.Style.FILL);
		c.drawRect(x, y, x + width, y + height, paint);
	}

	/**
	 * Switches the shared paint to STROKE, which stays in effect until fillRect switches it back.
	 */
	public static void drawRect(Canvas c, int x, int y, int width, int height) {
		paint.setStyle(Paint.Style.STROKE);
		c.drawRect(x, y, x + width, y + height, paint);
	}

	// hs 为垂直对齐 (TOP/VCENTER/BOTTOM)，vs 为水平对齐 (LEFT/HCENTER/RIGHT)
	public void drawBitmap(Canvas g, Bitmap bm, int x, int y, int hs, int vs) {
		// For example, a 100 × 40 bitmap at (240, 400) with VCENTER and HCENTER has its top-left
		// at (190, 380); with BOTTOM and RIGHT it is at (140, 360).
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
			}
			break;
		}
	}
}
