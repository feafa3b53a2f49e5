/*
 * Runs every screen of a dress-up game in one Android View: a progress bar, a sound prompt, menus,
 * a boy-or-girl picker, a dressing screen, a score card, and screens that fetch, browse and rate
 * designs kept on a web service. canvasIndex chooses both the paint method onDraw runs and the
 * branch of onTouchEvent that handles a tap, and a Timer requests a redraw every 60 ms, so each
 * animation advances one step per frame. Touch handlers only change fields such as selections,
 * pressed flags and canvasIndex, and the next paint reads them. Network calls run on worker
 * threads started by doGetDesgins; getdata parses each reply into parallel per-design arrays, and
 * canvasIndex is switched when a call ends. A design is sent and read back as nine numbers in one
 * order: child, background, short, hat, adron, shose, toy, bib and score.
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
 * All game state lives in instance fields, but the bitmaps and the Paint are static, so every
 * instance draws from the same images and the same brush settings.
 */
public class IntroView320 extends View {
	/**
	 * Supplies the Resources, the screen size, the music player, the dialogs, the user and game
	 * strings and the string splitters used below; w and h are copied from it once, in the
	 * constructor.
	 */
	public ValvaRix_2 midlet;
	String strName;
	String emailstr;
	public boolean menuGameSure;

	int w, h;
	public static final int TOP = 1;
	public static final int BOTTOM = 3;
	public static final int VCENTER = 2;
	public static final int LEFT = 4;
	public static final int HCENTER = 5;
	public static final int RIGHT = 6;
	/**
	 * BOY and GRIL are the values state takes: 1 makes the paint methods call paintBoy and 2 makes
	 * them call paintGril.
	 */
	public final int BOY=1;
	public final int GRIL=2;
	/**
	 * Slot flags for the outfit: -1 means the slot is empty and 1 means a piece is chosen, whose
	 * index is kept separately in the matching *Select field.
	 */
	int bibs, toys, adron, shose, hat, shorts, bg;
	/**
	 * Screen codes used by paint and onTouchEvent: -1 logo bar, 222 sound prompt, 0 intro, 1 main
	 * menu, 111 picker, 3 dressing, 99 pause, 999 score card, 666 instructions, 4 about, 5 design
	 * menu, 888 loading, 10 design list, 333 rating, 555 connection failure.
	 */
	int canvasIndex;
	/**
	 * 1 for the boy, 2 for the girl, -1 after resetGame; on the list and rating screens
	 * paintHttShow overwrites it with the shown design's child.
	 */
	int state;
	public boolean btnVisable, gameStart, shortFirst, shoseFirst, toyFirst,
			bibFirst, adronFirst, hatFirst, shortOnce, shoseOnce, toyOnce, bibOnce, adronOnce, hatOnce;
	public boolean menuVsure,voteSure;
	public boolean grilVisable,soundcheck;
	public int volSound = 5;
	public boolean selectBtnL, selectBtnR;
	public boolean LbtnVisable, RbtnVisable, doneSure;
    public boolean submitSure,introSure,nullBackSure, backSure, suballSure, no_SelectVislable,
    yes_SelectVislable,menuSure;
	public boolean shortVisable, shoseVisable, toyVisable, bibVisable, adronVisable, hatVisable,bgVisable;
	public boolean desginsSure,aboutSure;
	/**
	 * Raised by doUrl0 to doUrl4 while a request runs; paint draws the spinner over the design
	 * menu only while it is true.
	 */
	public boolean netVisable = false;
	public boolean selectPlayerSure;
	public boolean homeCheck;
	public String[] mainmenu = { "Start Game", "Instructions", "View Designs",
			"About Pebblesoft", "Exit" };
	public String[] mainView = { "Popular Designs", "Latest Designs", "My Designs",
			"Search" };
	public String[] mainPause = { "Continue", "New Game","Main Menu", "Exit" };
	public String[] strAbout = { "Did you know that Fugu", "is a fatal delicacy?",
			                "Now experience the same ", "heart pounding but yet ",
			                "deliciously prepared menu", "of games @www.pebblesoft.example.", 
			                "What r uwaiting for?", "Get Hooked!" };
	int fontsize = 15;

	String did, dname, subdata;
	int score=0, dscore, ascore = 30;
	public int tpScore, drate, Stscore;
	public int vrate;
	public String strScore = "", str1 = "", str2 = "", str3 = "";
	public int votest, loadst;
	public int n,cselect,ctotal;
	String[] ids, names;
	int[][] player;
	int[] playerState, tpbg, tpshort, tpadron, tpshose, tphat, tpbib, tptoy,
			tpscore, rates;
	int fontSpeed, bgSelect, shortSelect, hatSelect, shoseSelect,
			adronSelect, toySelect, bibSelect;

	int tpi = 98;
	int tempSc;

	/**
	 * One flag per category, set to 1 when its tab is first opened on the dressing screen, in the
	 * order bib, short, hat, adron, shose, toy (categories 1 to 6). mathScore treats a -1 here as
	 * an empty slot.
	 */
	int[] equ = { -1, -1, -1, -1, -1, -1 };

	/**
	 * The button under the finger at ACTION_DOWN, or -1 for none; menus store the row, the picker
	 * stores 3 or 4, and the rating screen stores 15 or 16.
	 */
	int selectIndex = -1;

	public int flashtime;

	String info;
	int introPlayer, level, levelScore, successed;
	Menu menu;
	public int page;
	Random r;

	int[] playerx = { 75, 75, 204,10,190,10,
			0, 120, 10, 190, 0, 0, 207, 0,120,210,210 };    //键值边框边位图的x坐标
	/**
	 * Paired with playerx by index as the top-left corners of the buttons: 0 yes, 1 no, 2 speaker,
	 * 3 and 4 picker arrows, 6 and 7 the left and right title halves, 8 and 9 the item arrows, 10
	 * home, 11 a second score-card button, 12 done or submit, 15 and 16 star up and down.
	 */
	int[] playery = { 237, 277, 0, 150, 150, 0, 25, 25, 150, 150, 290, 290,
			290, 107,107,0,160 };  
	
	int[] play_hX = { 53, 23 };   //头部相对身体的x偏移
	int[] play_hY = { -73, -73 };   //头部相对身体的y偏移
	/**
	 * Short offsets from the body's top-left corner, row 0 for the boy and row 1 for the girl, one
	 * column per short plus a last one. Example: boy short 0 with the body at (30, 240) is drawn
	 * at (57, 253).
	 */
	int[][] short_x = {
			{ 27, 27, 27, 27, 27, 27, 27, 27, 27, 27, 27, 27, 27, 27, 27, 27,
					27, 27, 27, 27, 27, 27, 27, 27, 27, 27, 27, 27, 27, 27, -1,
					-1, -4, -14, -16, -4, -11, 0 }, 
			{ 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
					1, 1, 1, 1, 1, 1, 1, 1, -2, -2, -2, -1, -2, -2, -2, 0 } };
	int[][] short_y = {
			{ 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13,
					13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13,
					13, 13, 13, 1, 13, 13, 0 },
			{ 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13,
					13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13,
					13, 13, 13, 0, 13, 13, 0 } };

	/**
	 * Hat offsets are added to the head position, not the body. Example: the boy's head at (83,
	 * 167) with hat 0 puts the hat at (75, 135).
	 */
	int[][] hat_x = { { -8, -3, -1, -7, -7, -12, -3, -3, -1, -11, 0, -8, -1,
			-50, -37, -28, -25, -46, -44, 0 },
			{ 0, -27, -1, -11, -11, -11, -3, -3, 1, -1, 0, 12, -3, -52, -1,
					-17, -26, -39, -27, 0 } };

	int[][] hat_y = { { -32, -39, -49, -14, -14, -14, -16, -19, -28, -28, -20,
			-87, -41, -50, -49, -1, -17, -38, -28, 0 },
			{ -27, -33, -48, -11, -11, -11, -8, -9, -29, -19, -13, -80, -31, -49,
					-46, 3, -17, -40, -8, 0 } };

	/**
	 * Adron offsets from the body; each row holds ten equal values and a trailing 0, so the
	 * position does not change with the chosen piece.
	 */
	int[][] adron_x = {
			{ 118, 118, 118, 118, 118, 118, 118, 118, 118, 118, 0 },
			{ 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 0 } };
	int[][] adron_y = { { 16, 16, 16, 16, 16, 16, 16, 16, 16, 16, 0 },
			{ 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 0 } };

	int[][] shoes_x = { { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 },
			{ 89, 89, 89, 89, 89, 89, 89, 89, 89, 89, 89, 89, 0 } };
	int[][] shoes_y = {
			{ 117, 117, 117, 117, 117, 117, 117, 117, 117, 117, 117, 117, 0 },
			{ 117, 117, 117, 117, 117, 117, 117, 117, 117, 117, 117, 117, 0 } };

	/**
	 * Bib offsets from the body, row 0 boy and row 1 girl; unlike adron and shoes, they vary a
	 * little from piece to piece.
	 */
	int[][] bib_x = { { 72, 72, 64, 64, 72, 64, 64, 72, 72, 73, 0 },
			{ 27, 27, 13, 16, 26, 16, 12, 24, 24, 26, 0 } };
	int[][] bib_y = { { 13, 13, 13, 13, 13, 13, 13, 15, 15, 13, 0 },
			{ 13, 13, 13, 13, 13, 14, 14, 12, 15, 13, 0 } };

	//各项得分，最后一项为未选择
	int[] shortScore = { 1, 3, 5, 7, 9, 11, 13, 15, 17, 19, 21, 23, 25, 27, 29,
			31, 33, 35, 37, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28,
			30, 32, 34, 36, 0 };
	/**
	 * Each table is one entry longer than the number of pieces, and mathScore parks an empty slot
	 * on that last 0: index 37 for shorts, 19 hats, 10 adrons, 12 shoes, 10 toys, 10 bibs.
	 */
	int[] hatScore = { 1, 3, 5, 7, 9, 11, 13, 15, 17, 19, 2, 4, 6, 8, 10, 12,
			14, 16, 18, 0 };
	int[] adronScore = { 1, 3, 5, 7, 9, 2, 4, 6, 8, 10, 0 };
	int[] shoesScore = { 1, 3, 5, 7, 9, 11, 2, 4, 6, 8, 10, 12, 0 };
	int[] toyScore = { 1, 3, 5, 7, 9, 2, 4, 6, 8, 10, 0 };
	int[] bibScore = { 1, 3, 5, 7, 9, 2, 4, 6, 8, 10, 0 };
	/**
	 * Indexed by bgSelect directly, with no empty entry, because a background is always set;
	 * bgSelect only ever cycles through 0 to 2.
	 */
	int[] bgScore = { 1, 3, 5, 2, 4, 6 };

	/**
	 * Write indexes for getdata; inside its loop every one of them equals the record index i.
	 */
	int tpbgSelect = 0, tpshortSelect = 0, tphatSelect = 0, tpshoseSelect = 0,
	tpadronSelect = 0, tptoySelect = 0, tpbibSelect = 0, tpState = 0,tpSel=0;

	int tpscoreSelect = 0, starYeltp = 0;
	public int starYel;
	int items;
	int lite=0;
	int tpname=0;
	String strTp1=" ",strTp2=" ";
	/**
	 * Top-left corners of the two bodies and their heads, computed once in the constructor from
	 * play_hX and play_hY.
	 */
	int boybodyX, boybodyY, boyHead_X, boyHead_Y;
	int grilbodyX, grilbodyY, grilHead_X, grilHead_Y;
	MessageBitmap mbp;
	/**
	 * Frame counter shared by the logo bar and the -3 screen; paintLogo sets it back to 0 when it
	 * hands over to the sound prompt.
	 */
	int count1;

	/**
	 * Decodes every fixed image up front and starts the repaint timer last. The static paint is
	 * still null until the first onDraw, so nothing here may call the drawing helpers.
	 */
	public IntroView320(Context context, ValvaRix_2 midlet) {
		super(context);

		this.midlet =midlet;
		w =midlet.w;
		h =midlet.h;
		bibs = -1;
		toys = -1;
		adron = -1;
		shose = -1;
		hat = -1;
		shorts = -1;
		bg = -1;
		canvasIndex = -1;//所有页面的指示标志
		btnVisable = true;
		gameStart = false;
		// Value 2 goes with soundcheck false, the default, so the first screens that check it
		// start the music.
		midlet.soundSwitch=2;
		boybodyX = 30;
		// Bodies sit at half the screen height. Example with h = 480: boy body at (30, 240) and
		// head at (83, 167); girl body at (45, 240) and head at (68, 167).
		boybodyY = h / 2;
		boyHead_X = boybodyX + play_hX[0];
		boyHead_Y = boybodyY + play_hY[0];

		grilbodyX = 45;
		grilbodyY = h / 2;
		grilHead_X = grilbodyX + play_hX[1];
		grilHead_Y = grilbodyY + play_hY[1];
		mbp=new MessageBitmap();
		// The array sizes here fix the loop bounds below and the indexes paintTilte reads: 4
		// spinner frames, 2 frames per arrow and 7 category images.
		loadNet_Img=new Bitmap[4];
		larrItem_Img=new Bitmap[2];
		RarrItem_Img=new Bitmap[2];
		arrLBtn_Img=new Bitmap[2];
		arrRBtn_Img=new Bitmap[2];
		arrUBtn_Img=new Bitmap[2];
		arrDBtn_Img=new Bitmap[2];
		item_Img=new Bitmap[7];
		gamebg_Img=new Bitmap[6];
		selectItems_Img=new Bitmap[7];
		itemFont_img=new Bitmap[7];
		introFont_Img=new Bitmap[3];
		count1=0;
        
		// Only background 0 is decoded here, for the instructions screen; creatImage later
		// replaces the whole array, which is why paintInstion checks for null.
		gamebg_Img[0] = BitmapFactory.decodeResource(midlet.res,R.drawable.boybg0);
		loading_Img= BitmapFactory.decodeResource(midlet.res,R.drawable.loading);
		sound_Img= BitmapFactory.decodeResource(midlet.res,R.drawable.sound);
		grilbody_Img = BitmapFactory.decodeResource(midlet.res,R.drawable.gh1);
		boybody_Img = BitmapFactory.decodeResource(midlet.res,R.drawable.bh1);
		grilhead_Img = BitmapFactory.decodeResource(midlet.res,R.drawable.gh0);
		boyhead_Img = BitmapFactory.decodeResource(midlet.res,R.drawable.bh0);
		menu1_Img = BitmapFactory.decodeResource(midlet.res,R.drawable.mbg1);
		menu2_Img = BitmapFactory.decodeResource(midlet.res,R.drawable.mbg2);
		intro_Img = BitmapFactory.decodeResource(midlet.res,R.drawable.intro);
		selectBtn_Img = BitmapFactory.decodeResource(midlet.res,R.drawable.select_btn);
		vol1_Img =BitmapFactory.decodeResource(midlet.res,R.drawable.vol0);
		vol2_Img =BitmapFactory.decodeResource(midlet.res,R.drawable.vol1);
		btn_Image5 = BitmapFactory.decodeResource(midlet.res,R.drawable.btn_sound1);
		btn_Image6 = BitmapFactory.decodeResource(midlet.res,R.drawable.btn_sound2);
		btn_Image7 =BitmapFactory.decodeResource(midlet.res,R.drawable.mbtn2);
		btn_Image8 =BitmapFactory.decodeResource(midlet.res,R.drawable.mbtn1);
		btn_Image9 = BitmapFactory.decodeResource(midlet.res,R.drawable.btn_menu1);
		btn_Image10 = BitmapFactory.decodeResource(midlet.res,R.drawable.btn_menu2);
		btn_Image11 = BitmapFactory.decodeResource(midlet.res,R.drawable.sbtn1);
		btn_Image12 = BitmapFactory.decodeResource(midlet.res,R.drawable.sbtn2);
		btn_Image13 = BitmapFactory.decodeResource(midlet.res,R.drawable.btn_next1);
		btn_Image14 = BitmapFactory.decodeResource(midlet.res,R.drawable.btn_next2);
		boy_Img = BitmapFactory.decodeResource(midlet.res,R.drawable.select_boy);
		gril_Img = BitmapFactory.decodeResource(midlet.res,R.drawable.select_girl);
		gameTilte_Img = BitmapFactory.decodeResource(midlet.res,R.drawable.bg);
		starTilte_Img = BitmapFactory.decodeResource(midlet.res,R.drawable.sc_bar);
		starScore1_Img = BitmapFactory.decodeResource(midlet.res,R.drawable.star_0);
		starScore2_Img = BitmapFactory.decodeResource(midlet.res,R.drawable.star_1);
		score_Img = BitmapFactory.decodeResource(midlet.res,R.drawable.txt_scorecard);
		bgImage_img = BitmapFactory.decodeResource(midlet.res,R.drawable.mask);
		
		// The resource names are built from a prefix and the loop index, so the resources must
		// exist for every index the loops reach.
		for (int i = 0;i<4;i++) {
			loadNet_Img[i]=mbp.creatBit("l"+i,getResources());
		}
		for (int i = 0; i < 2; i++) {
			arrLBtn_Img[i]=mbp.creatBit("a_l"+i,getResources());
			arrRBtn_Img[i]=mbp.creatBit("a_r"+i,getResources());
			arrUBtn_Img[i]=mbp.creatBit("a_u"+i,getResources());
			arrDBtn_Img[i]=mbp.creatBit("a_d"+i,getResources());
			larrItem_Img[i]=mbp.creatBit("arr_l"+i,getResources());
			RarrItem_Img[i]=mbp.creatBit("arr_r"+i,getResources());
		}
		// arrR_Img_0 is a copy of the right arrow rotated by 90 degrees.
		Matrix matrix_r = new Matrix();
		matrix_r.postRotate(90);
		arrR_Img_0=Bitmap.createBitmap(arrRBtn_Img[0], 0, 0, arrRBtn_Img[0].getWidth(), arrRBtn_Img[0].getHeight(), matrix_r, true);
		for (int i = 0; i < 7; i++) {
		 selectItems_Img[i]=mbp.creatBit("btn_change"+i,getResources());
		 item_Img[i]=mbp.creatBit("btn_select"+i,getResources());
		 itemFont_img[i]=mbp.creatBit("btn_font"+i,getResources());
		}
		for (int i = 0; i < 3; i++) {
			 introFont_Img[i]=mbp.creatBit("t"+i,getResources());
			}

        // Lets the view take focus; touch input arrives through onTouchEvent.
        this.setFocusable(true);
		timer = new Timer();
		// The first run comes 60 ms after start, then one every 60 ms on the timer's own thread,
		// which is why RepaintTask uses postInvalidate rather than invalidate.
		timer.schedule(new RepaintTask(), 60, 60);//重绘
	}

	// The repaint timer ends with the view, whose window goes when the activity is destroyed.
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		timer.cancel();
	}

/**
 * Static, so shared by every instance; creatImage and creatShowImage reassign the per-piece arrays
 * while the game runs.
 */
public static Bitmap[] loadNet_Img,larrItem_Img,RarrItem_Img,arrLBtn_Img,arrRBtn_Img,arrUBtn_Img,arrDBtn_Img,
item_Img,gamebg_Img,selectItems_Img,itemFont_img,introFont_Img;
public static Bitmap sound_Img,  vol1_Img, vol2_Img,btn_Image1, btn_Image2, btn_Image3, btn_Image4,
	btn_Image5, btn_Image6, btn_Image7,
	btn_Image8, btn_Image9, btn_Image10, btn_Image11,btn_Image12, btn_Image13,
	btn_Image14,gril_Img,boy_Img,menu2_Img,menu1_Img,gameTilte_Img,intro_Img,bgImage_img,selectBtn_Img,
	loading_Img,grilbody_Img,boybody_Img,grilhead_Img,boyhead_Img,
	arrR_Img_0,starTilte_Img,starScore1_Img,starScore2_Img,score_Img,menuBtn_Img,selectItem_Img;
public static Bitmap[] boybg_Img, boyShort_Img, boyHat_Img,boyAdorn_Img, boyShose_Img, boyToy_Img,
boyBib_Img;
public static Bitmap[] grilbg_Img, grilShort_Img, grilHat_Img, grilAdorn_Img, grilShose_Img,
grilToy_Img, grilBib_Img;
/**
 * Null until the first onDraw. The static helpers doSetColorRgb, fillRect and drawRect all use it,
 * so they only work once a frame has been drawn.
 */
public static Paint paint = null;
Thread gameThread;
Timer timer;


    /**
     * Builds the shared Paint on the first draw, loading the typeface from the assets, and caches
     * the font metrics; later frames go straight to paint.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (paint == null) {
        	paint= new Paint();
        	paint.setTypeface(Typeface.createFromAsset(ValvaRix_2.manager, "Cookies.ttf"));
        	paint.setAntiAlias(true); 
            paint.setTextSize(fontsize);
            fm = paint.getFontMetrics(); //Font metrics 
            setLongClickable(true);
        }     
        paint(canvas);
    }
    
    
	/**
	 * Chooses this frame's screen from canvasIndex; a code with no case draws nothing, so the view
	 * keeps its cleared background.
	 */
	public void paint(Canvas g) {
		switch (canvasIndex) {//设置画面显示
		case -1:
			paintLogo(g);//显示LOGO画面
			break;
		// Draws nothing; it only advances count1 and holds it at 20, because reaching 21 takes it
		// back by one.
		case -3://加载页面
			count1++;
			switch (count1) {
			 case 21:
				 count1--;
				break;
				default:
					break;
				}
			break;
		case 10:
			// ctotal is above 0 only after getdata has parsed at least one record; 0 (empty reply)
			// and -1 (failed request) both show the placeholder.
			if (ctotal > 0) paintHttShow(g); else paintTempBg(g);//网络下载游戏内容
			break;
		case 1:
			paintMenu(g, mainmenu, 95, 36, 30);//菜单选择页
			break;
		case 5:
			paintMenu(g, mainView, 115, 36, 30);//菜单网络下载选择页
			if (netVisable) {
				paintLoadNet(g);
			}
			break;
		case 222:
			paintSound(g);//声音设置页
			break;
	   case 4:
			paintAbout(g);//显示关于游戏页
			break;
	   case 666:
			paintInstion(g);//显示游戏辅助说明页
			break;
	   case 0:
			introPlay(g);//显示引导说明页
			break;
	   case 99:
		paintMenu(g, mainPause, 110, 36, 30);//暂停画面菜单
		break;
	   case 333://打分页
	    if (ctotal > 0) paintHttShow(g); else paintTempBg(g);
	   break;
	   case 111:
		    paintSelectPlayer(g);//选择男女
		    break;
	   case 3:
			paintGame(g);//显示游戏进行页面
			break;
	  case 555:
		   paintTempBg(g);//网络连接失败页
		   break;
	  case 888:
		   paintLoading(g);//加载页
		   break;
	  case 999:
			paintShow(g);//得分显示页
			break;  
		default:
			break;
		}
	}
	
	/**
	 * Shown from the moment case 5 starts a fetch until doUrl0 to doUrl4 set the list or failure
	 * screen.
	 */
	void paintLoading(Canvas g) {
		doSetColorRgb(255, 255, 255);
		fillRect(g, 0, 0, w, h);
		drawBitmap(g,menu1_Img, w / 2, h / 2+30, VCENTER, HCENTER);
		doSetColorRgb(0, 0, 0);
		paint.setTextSize(fontsize+9);
		g.drawText("Loading...", 130, 170, paint);
		drawBitmap(g,menu2_Img,0, 0, TOP, LEFT);
	}

	// One of the four frames a paint, centred, so the indicator turns.
	void paintLoadNet(Canvas g) {
		drawBitmap(g,loadNet_Img[netFrame], w/2, h/2, VCENTER, HCENTER);
		netFrame = (netFrame + 1) % 4;
	}
	int netFrame;


	/**
	 * One step of the start-up bar per frame: the red fill grows by 5 px inside a 101 by 9
	 * outline. After 20 frames the fill is 100 px wide, the sound prompt takes over and the splash
	 * image is released, because nothing sets canvasIndex back to -1.
	 */
	public void paintLogo(Canvas g) {
		doSetColorRgb(255, 255, 255);
		fillRect(g, 0, 0, w, h);
		drawBitmap(g,loading_Img, w/2,h/2, VCENTER, HCENTER);
		    count1++;
	        doSetColorRgb(0, 0, 0);
	        drawRect(g, w / 2 - 51, h - 31, 101, 9);
	        doSetColorRgb(255, 0, 0);
	        fillRect(g, w / 2 - 50, h - 30, count1*5, 8);
		    if (count1==20) {
		    	 canvasIndex = 222;
		    	 count1=0;
		    	 loading_Img=null;
				}
	}

	/**
	 * The yes and no buttons show their pressed image while the matching flag, set on ACTION_DOWN,
	 * stays true; the release clears it.
	 */
	public void paintSound(Canvas g) {
		doSetColorRgb(255, 255, 255);
		fillRect(g, 0, 0, w, h);
		drawBitmap(g,sound_Img, w / 2,h / 2, VCENTER, HCENTER);
		if (yes_SelectVislable)
			drawBitmap(g,btn_Image11, playerx[0], playery[0], TOP, LEFT);
		else
			drawBitmap(g,btn_Image12, playerx[0], playery[0], TOP, LEFT);

		if (no_SelectVislable)
			drawBitmap(g,btn_Image11, playerx[1], playery[1], TOP, LEFT);
		else
			drawBitmap(g,btn_Image12, playerx[1], playery[1], TOP, LEFT);
		g.drawText("YES", playerx[0]+35,playery[0]+20, paint);
		g.drawText("NO", playerx[1]+35,playery[1]+20, paint);
		
	}
	/**
	 * Starts or stops the music on every frame to match soundcheck, so a tap on the speaker takes
	 * effect at the next redraw.
	 */
	public void introPlay(Canvas g) {
		doSetColorRgb(255, 255, 255);
		fillRect(g, 0, 0, w, h);
		drawBitmap(g,intro_Img,0, 0, TOP, LEFT);
		if (!soundcheck) {
			drawBitmap(g,btn_Image5, playerx[2], playery[2], TOP, LEFT);
			midlet.playsound1();
			}else if (soundcheck) {
				drawBitmap(g,btn_Image6, playerx[2], playery[2], TOP, LEFT);
				midlet.sound1.stop();
			}
	}

	/**
	 * The head is drawn first and the body over it, so where the two overlap the body wins.
	 */
	void paintbaby(Canvas g) {
		if (state == GRIL) {
			drawBitmap(g,grilhead_Img, grilHead_X, grilHead_Y, TOP, LEFT);
			drawBitmap(g,grilbody_Img, grilbodyX, grilbodyY, TOP, LEFT);
		} else {
			drawBitmap(g,boyhead_Img, boyHead_X, boyHead_Y, TOP, LEFT);
			drawBitmap(g,boybody_Img, boybodyX, boybodyY, TOP, LEFT);
		}
	}

	
	/**
	 * my is the first row's y, mx the row spacing and weight the x of the button column. Example
	 * for the main menu (95, 36, 30): row 2's button top is at 167 and its text baseline at 186
	 * with the 15 px font.
	 */
	public void paintMenu(Canvas g, String[] menu, int my, int mx,int weight) {	
		doSetColorRgb(255, 255, 255);
		fillRect(g, 0, 0, w, h);
		paint.setTextSize(fontsize);
		paint.setTextAlign(Paint.Align.CENTER);
		drawBitmap(g,menu1_Img, w/ 2,h / 2+20, VCENTER, HCENTER);
		for (int i = 0; i < menu.length; i++) {
			if (i == selectIndex) {
	        // The row matching selectIndex, the one pressed at ACTION_DOWN, gets the pressed
	        // button image.
	        drawBitmap(g,btn_Image8,weight, my + i * mx, TOP, LEFT);
	        g.drawText(menu[selectIndex], w /2, i * mx + my+fontsize+4, paint);
			} else {
		    drawBitmap(g,btn_Image7,weight, my+i * mx, TOP, LEFT);
		    g.drawText(menu[i], w /2, i * mx + my+fontsize+4, paint);

			}

		}
		drawBitmap(g,menu2_Img, 0, 0, TOP, LEFT);
		// Of the screens that call this method, only the design menu (5) gets the home button; the
		// about screen paints through paintAbout.
		if (canvasIndex==4||canvasIndex==5) {
			if (homeCheck) {
			drawBitmap(g,btn_Image9, playerx[10], playery[10], TOP, LEFT);
		} else 
			drawBitmap(g,btn_Image10, playerx[10], playery[10], TOP, LEFT);
		}
		// Same per-frame music sync as introPlay, applied to every menu screen.
		if (!soundcheck) {
			drawBitmap(g,btn_Image5, playerx[2], playery[2], TOP, LEFT);
			midlet.playsound1();
			}else if (soundcheck) {
				drawBitmap(g,btn_Image6, playerx[2], playery[2], TOP, LEFT);
				midlet.sound1.stop();
			}

	}

	/**
	 * Shows one child at a time, chosen by grilVisable, with a left and a right arrow; a tap on
	 * either flips the child in onTouchEvent.
	 */
	public void paintSelectPlayer(Canvas g) {
		doSetColorRgb(255, 255, 255);
		fillRect(g, 0, 0, w, h);
		drawBitmap(g,menu1_Img, w / 2, h / 2+20, VCENTER, HCENTER);
		drawBitmap(g,selectBtn_Img,w/2,h-30, BOTTOM, HCENTER);
		if (grilVisable) {
			drawBitmap(g,gril_Img, w / 2, h / 2, VCENTER, HCENTER);
			g.drawText("Girl", w /2, h-40, paint);
        } else {
        	drawBitmap(g,boy_Img, w / 2, h / 2, VCENTER, HCENTER);
			g.drawText("Boy", w /2, h-40, paint);
        }
		drawBitmap(g,menu2_Img,0, 0, TOP, LEFT);
		if (!soundcheck) {
			drawBitmap(g,btn_Image5, playerx[2], playery[2], TOP, LEFT);
			midlet.playsound1();
			}else if (soundcheck) {
				drawBitmap(g,btn_Image6, playerx[2], playery[2], TOP, LEFT);
				midlet.sound1.stop();
			}
		// An arrow shows its pressed image only while selectIndex names it and selectPlayerSure is
		// set, both on ACTION_DOWN over that arrow.
		if (selectIndex != -1) {
			switch (selectIndex) {
			case 3:
				if (selectPlayerSure) {
					drawBitmap(g,larrItem_Img[1], playerx[3], playery[3], TOP, LEFT);
					drawBitmap(g,RarrItem_Img[0], playerx[4], playery[4], TOP, LEFT);
				} else {
					drawBitmap(g,larrItem_Img[0], playerx[3], playery[3], TOP, LEFT);
					drawBitmap(g,RarrItem_Img[0], playerx[4], playery[4], TOP, LEFT);
				}
				break;
			case 4:
				if (selectPlayerSure) {
					drawBitmap(g,larrItem_Img[0], playerx[3], playery[3], TOP, LEFT);
					drawBitmap(g,RarrItem_Img[1], playerx[4], playery[4], TOP, LEFT);
				} else {
				drawBitmap(g,larrItem_Img[0], playerx[3], playery[3], TOP, LEFT);
				drawBitmap(g,RarrItem_Img[0], playerx[4], playery[4], TOP, LEFT);
				}
			}
		} else {
			drawBitmap(g,larrItem_Img[0], playerx[3], playery[3], TOP, LEFT);
			drawBitmap(g,RarrItem_Img[0], playerx[4], playery[4], TOP, LEFT);
		}
	}

	/**
	 * Draws each string centred on x, one row every z pixels, with the baseline fontsize below the
	 * row's top.
	 */
	public void paintString(Canvas g, String[] s, int x, int y, int z) {
		 paint.setTextAlign(Paint.Align.CENTER);
			for (int i = 0; i < s.length; i++) {
				g.drawText(s[i], x ,i * z + y+fontsize,paint);
        }
		}

	/**
	 * The drawing order sets the layers: background, home and done buttons, category bar, then the
	 * child and the pieces, so the clothes end up on top.
	 */
	void paintGame(Canvas g) {
		// Runs on every frame and must come before the background draw, because it replaces
		// gamebg_Img and decodes only the pieces selected now.
		creatImage(state);//获得用户选择的内容
		doSetColorRgb(255, 255, 255);
		paint.setTextSize(fontsize);
		fillRect(g, 0, 0, w, h);
		drawBitmap(g,gamebg_Img[bgSelect], 0, 0, TOP, LEFT);
		if (homeCheck) {
			drawBitmap(g,btn_Image9, playerx[10], playery[10], TOP, LEFT);
		} else 
			drawBitmap(g,btn_Image10, playerx[10], playery[10], TOP, LEFT);
		 if (doneSure) {
      	 drawFontBtn(g,btn_Image13,playerx[12], playery[12]);
       }else  
    	 drawFontBtn(g,btn_Image14,playerx[12], playery[12]);
		 paintTilte(g);
		switch (state) {
		case 1:
			paintbaby(g);
			paintBoy(g);
			break;
		case 2:
			paintbaby(g);
			paintGril(g);
			break;
		default:
			break;
		}
	}


	/**
	 * Reallocates the static arrays for the given child and decodes the background plus each
	 * filled slot into its index; the other entries stay null, and paintBoy or paintGril read only
	 * the filled ones.
	 */
	public void creatImage(int state) {
		gamebg_Img =new Bitmap[6];
		switch (state) {
		case 1:
			boybg_Img = new Bitmap[3];
			boyShort_Img = new Bitmap[37];
			boyHat_Img = new Bitmap[19];
			boyAdorn_Img = new Bitmap[10];
			boyShose_Img = new Bitmap[12];
			boyToy_Img = new Bitmap[10];
			boyBib_Img = new Bitmap[10];
			// The background is always decoded, since bgSelect is always 0 to 2.
			gamebg_Img[bgSelect]=mbp.creatBit("boybg"+bgSelect,getResources());
			if (shorts != -1)
				boyShort_Img[shortSelect] =mbp.creatBit("boyc"+shortSelect,getResources());
			if (hat != -1)
				boyHat_Img[hatSelect] =mbp.creatBit("boyh"+hatSelect,getResources());
			if (adron != -1)
				boyAdorn_Img[adronSelect] =mbp.creatBit("boyt"+adronSelect,getResources());
			if (shose != -1)
				boyShose_Img[shoseSelect] =mbp.creatBit("boys"+shoseSelect,getResources());
			if (toys != -1)
				boyToy_Img[toySelect]=mbp.creatBit("boyy"+toySelect,getResources());
			if (bibs != -1)
				boyBib_Img[bibSelect] =mbp.creatBit("boyb"+bibSelect,getResources());
			break;
		case 2:
			grilbg_Img = new Bitmap[3];
			grilShort_Img = new Bitmap[37];
			grilHat_Img = new Bitmap[19];
			grilAdorn_Img = new Bitmap[10];
			grilShose_Img = new Bitmap[12];
			grilToy_Img = new Bitmap[10];
			grilBib_Img = new Bitmap[10];
			gamebg_Img[bgSelect]=mbp.creatBit("grilbg"+bgSelect,getResources());
			if (shorts != -1)
				grilShort_Img[shortSelect] = mbp.creatBit("grilc"+shortSelect,getResources());
			if (hat != -1)
				grilHat_Img[hatSelect] = mbp.creatBit("grilh"+hatSelect,getResources());
			if (adron != -1)
				grilAdorn_Img[adronSelect] = mbp.creatBit("grilt"+adronSelect,getResources());
			if (shose != -1)
				grilShose_Img[shoseSelect] = mbp.creatBit("grils"+shoseSelect,getResources());
			if (toys != -1)
				grilToy_Img[toySelect] = mbp.creatBit("grily"+toySelect,getResources());
			if (bibs != -1)
				grilBib_Img[bibSelect] = mbp.creatBit("grilb"+bibSelect,getResources());
			break;
		default:
			break;
		}
	}

	/**
	 * Draws the category bar: the current category in the middle, with its neighbours 70 px to
	 * either side. btnVisable picks which pair of arrows blinks: the title arrows after a category
	 * change, the item arrows after an item change.
	 */
	void paintTilte(Canvas g) {
		drawBitmap(g,gameTilte_Img,w / 2,0, TOP, HCENTER);
		if (!btnVisable) {
			// Counts frames for the blink; one frame in six shows the other arrow image, and the
			// count restarts past 10000.
			arrSpeed++;
			if(arrSpeed>10000 ){
				arrSpeed=0;
			}else if (arrSpeed%6==0) {
	    	drawBitmap(g,larrItem_Img[1],w / 2 - 95,h / 2 + 5, TOP, HCENTER);
	    	drawBitmap(g,RarrItem_Img[1],w / 2 + 95,h / 2 + 5, TOP, HCENTER);
			}else {
		    drawBitmap(g,larrItem_Img[0],w / 2 - 95,h / 2 + 5, TOP, HCENTER);
		    drawBitmap(g,RarrItem_Img[0],w / 2 + 95,h / 2 + 5, TOP, HCENTER);
			  }
           // The carousel wraps round: for category 0 the left neighbour is 6, and for category 6
           // the right neighbour is 0. Example: items 3 shows 2 on the left and 4 on the right.
           if (items==0) {
        	drawBitmap(g,item_Img[items], w / 2,-5, TOP, HCENTER);
        	drawBitmap(g,selectItems_Img[items+1],w / 2 + 70, 10, TOP, HCENTER);
        	drawBitmap(g,selectItems_Img[items+6],w / 2 - 70, 10, TOP, HCENTER);
        	drawBitmap(g,itemFont_img[items],w / 2,selectItems_Img[0].getHeight(), TOP, HCENTER);
		} else if (items==6){
			drawBitmap(g,selectItems_Img[items-1],w / 2 - 70, 10, TOP, HCENTER);
			drawBitmap(g,item_Img[items], w / 2, -5, TOP, HCENTER);
			drawBitmap(g,selectItems_Img[items-items],w / 2 + 70, 10, TOP, HCENTER);
			drawBitmap(g,itemFont_img[items], w/ 2, selectItems_Img[0].getHeight(), TOP, HCENTER);
		}else {
			drawBitmap(g,selectItems_Img[items-1],w / 2 - 70, 10, TOP, HCENTER);
			drawBitmap(g,item_Img[items],w / 2, -5, TOP, HCENTER);
			drawBitmap(g,selectItems_Img[items+1],w / 2 + 70, 10, TOP, HCENTER);
			drawBitmap(g,itemFont_img[items], w/ 2, selectItems_Img[0].getHeight(), TOP, HCENTER);
		}
		}else {
			arrSpeed++;
			
			if(arrSpeed>10000 ){
				arrSpeed=0;
			}else if (arrSpeed%6==0) {
			drawBitmap(g,arrLBtn_Img[0], w / 2 - 105, 25, TOP, HCENTER);
			drawBitmap(g,arrRBtn_Img[0],w / 2 + 105, 25, TOP, HCENTER);   
			}else {
			  drawBitmap(g,arrLBtn_Img[1], w / 2 - 105, 25, TOP, HCENTER);
			  drawBitmap(g,arrRBtn_Img[1], w / 2 + 105, 25, TOP, HCENTER);
			}
              if (items==0) {
    			drawBitmap(g,item_Img[items],w / 2, -5, TOP, HCENTER);
    			drawBitmap(g,selectItems_Img[items+1],w / 2+ 70, 10, TOP, HCENTER);
            	drawBitmap(g,selectItems_Img[items+6], w/2- 70,10, TOP, HCENTER); 
            	drawBitmap(g,itemFont_img[items],w / 2,selectItems_Img[0].getHeight(), TOP, HCENTER);
			} else if (items==6){			
    			drawBitmap(g,selectItems_Img[items-1], w/2- 70,10, TOP, HCENTER);
    			drawBitmap(g,item_Img[items], w/2,-5, TOP, HCENTER);
    			drawBitmap(g,selectItems_Img[items-items],w / 2+ 70, 10, TOP, HCENTER);
    			drawBitmap(g,itemFont_img[items], w/ 2, selectItems_Img[0].getHeight(), TOP, HCENTER);
			}else {
    			drawBitmap(g,selectItems_Img[items-1],w / 2 - 70, 10, TOP, HCENTER);
    			drawBitmap(g,item_Img[items],w / 2,-5, TOP, HCENTER);
    			drawBitmap(g,selectItems_Img[items+1],w / 2+ 70, 10, TOP, HCENTER);
    			drawBitmap(g,itemFont_img[items],w / 2, selectItems_Img[0].getHeight(), TOP, HCENTER);
			}
		}
	}
	/**
	 * Draws the boy's pieces in order, from shorts to hat, so the hat lands on top. The toy sits
	 * 10 px in from the bottom-right corner.
	 */
	public void paintBoy(Canvas g) {
		// The list and rating screens draw the downloaded design at tpSel; each range check
		// matches the array sizes creatShowImage decodes into, so out-of-range numbers from the
		// server are skipped.
		if (canvasIndex ==10||canvasIndex==333) {
			if (tpshort[tpSel] >= 0 && tpshort[tpSel] < 37) {
				drawBitmap(g,boyShort_Img[tpshort[tpSel]],boybodyX + short_x[0][tpshort[tpSel]],boybodyY + short_y[0][tpshort[tpSel]], TOP, LEFT);
			}
			if (tpadron[tpSel] >= 0 && tpadron[tpSel] < 10) {
				drawBitmap(g,boyAdorn_Img[tpadron[tpSel]],boybodyX + adron_x[0][tpadron[tpSel]],boybodyY + adron_y[0][tpadron[tpSel]], TOP, LEFT);
			}
			if (tpbib[tpSel] >= 0 && tpbib[tpSel] < 10) {
				drawBitmap(g,boyBib_Img[tpbib[tpSel]], boybodyX + bib_x[0][tpbib[tpSel]], boybodyY + bib_y[0][tpbib[tpSel]], TOP, LEFT);
			}
			if (tpshose[tpSel] >= 0 && tpshose[tpSel] < 12) {
				drawBitmap(g,boyShose_Img[tpshose[tpSel]],boybodyX + shoes_x[0][tpshose[tpSel]],boybodyY + shoes_y[0][tpshose[tpSel]], TOP, LEFT);
			}
			if (tptoy[tpSel] >= 0 && tptoy[tpSel] < 10) {
				drawBitmap(g,boyToy_Img[tptoy[tpSel]],w - 10, h - 10, BOTTOM, RIGHT);
			}
			if (tphat[tpSel] >= 0 && tphat[tpSel] < 19) {
				drawBitmap(g,boyHat_Img[tphat[tpSel]], boyHead_X + hat_x[0][tphat[tpSel]], boyHead_Y + hat_y[0][tphat[tpSel]], TOP, LEFT);
			}
		}else {
			if (shortFirst && shorts != -1)
				drawBitmap(g,boyShort_Img[shortSelect],boybodyX + short_x[0][shortSelect], boybodyY + short_y[0][shortSelect], TOP, LEFT);
			if (adronFirst && adron != -1)
				drawBitmap(g,boyAdorn_Img[adronSelect],boybodyX + adron_x[0][adronSelect], boybodyY + adron_y[0][adronSelect], TOP, LEFT);
			if (bibFirst && bibs != -1)
				drawBitmap(g,boyBib_Img[bibSelect], boybodyX + bib_x[0][bibSelect], boybodyY + bib_y[0][bibSelect], TOP, LEFT);
			if (shoseFirst && shose != -1)
				drawBitmap(g,boyShose_Img[shoseSelect], boybodyX + shoes_x[0][shoseSelect], boybodyY + shoes_y[0][shoseSelect], TOP, LEFT);
			if (toyFirst && toys != -1)
				drawBitmap(g,boyToy_Img[toySelect], w - 10, h - 10, BOTTOM, RIGHT);
			if (hatFirst && hat != -1)
				drawBitmap(g,boyHat_Img[hatSelect], boyHead_X + hat_x[0][hatSelect], boyHead_Y + hat_y[0][hatSelect], TOP, LEFT);
			}
		}
	

	/**
	 * Mirrors paintBoy with the girl's offsets and images; here the toy sits 10 px in from the
	 * bottom-left corner.
	 */
	public void paintGril(Canvas g) {
		if (canvasIndex ==10||canvasIndex==333) {
			if (tpshort[tpSel] >= 0 && tpshort[tpSel] < 37) {
				drawBitmap(g,grilShort_Img[tpshort[tpSel]],grilbodyX + short_x[1][tpshort[tpSel]],grilbodyY + short_y[1][tpshort[tpSel]], TOP, LEFT);
			}
			if (tpadron[tpSel] >= 0 && tpadron[tpSel] < 10) {
				drawBitmap(g,grilAdorn_Img[tpadron[tpSel]],grilbodyX + adron_x[1][tpadron[tpSel]],grilbodyY + adron_y[1][tpadron[tpSel]], TOP, LEFT);
			}
			if (tpbib[tpSel] >= 0 && tpbib[tpSel] < 10) {
				drawBitmap(g,grilBib_Img[tpbib[tpSel]], grilbodyX + bib_x[1][tpbib[tpSel]], grilbodyY + bib_y[1][tpbib[tpSel]], TOP, LEFT);
			}
			if (tpshose[tpSel] >= 0 && tpshose[tpSel] < 12) {
				drawBitmap(g,grilShose_Img[tpshose[tpSel]],grilbodyX + shoes_x[1][tpshose[tpSel]],grilbodyY + shoes_y[1][tpshose[tpSel]], TOP, LEFT);
			}
			if (tptoy[tpSel] >= 0 && tptoy[tpSel] < 10) {
				drawBitmap(g,grilToy_Img[tptoy[tpSel]],10, h - 10, BOTTOM, LEFT);
			}
			if (tphat[tpSel] >= 0 && tphat[tpSel] < 19) {
				drawBitmap(g,grilHat_Img[tphat[tpSel]], grilHead_X + hat_x[1][tphat[tpSel]], grilHead_Y + hat_y[1][tphat[tpSel]], TOP, LEFT);
			}
		}else {
			if (shortFirst && shorts != -1)
				drawBitmap(g,grilShort_Img[shortSelect],grilbodyX + short_x[1][shortSelect], grilbodyY + short_y[1][shortSelect], TOP, LEFT);
			if (adronFirst && adron != -1)
				drawBitmap(g,grilAdorn_Img[adronSelect],grilbodyX + adron_x[1][adronSelect], grilbodyY + adron_y[1][adronSelect], TOP, LEFT);
			if (bibFirst && bibs != -1)
				drawBitmap(g,grilBib_Img[bibSelect], grilbodyX + bib_x[1][bibSelect], grilbodyY + bib_y[1][bibSelect], TOP, LEFT);
			if (shoseFirst && shose != -1)
				drawBitmap(g,grilShose_Img[shoseSelect], grilbodyX + shoes_x[1][shoseSelect], grilbodyY + shoes_y[1][shoseSelect], TOP, LEFT);
			if (toyFirst && toys != -1)
				drawBitmap(g,grilToy_Img[toySelect], 10, h - 10, BOTTOM, LEFT);
			if (hatFirst && hat != -1)
				drawBitmap(g,grilHat_Img[hatSelect], grilHead_X + hat_x[1][hatSelect], grilHead_Y + hat_y[1][hatSelect], TOP, LEFT);
		}
	}


	/**
	 * The score card: the finished outfit, then the score and stars, then the submit and home
	 * buttons, each drawn with its pressed image while its flag from ACTION_DOWN is set.
	 */
	void paintShow(Canvas g) {
		doSetColorRgb(255, 255, 255);
		fillRect(g, 0, 0, w, h);
		drawBitmap(g,gamebg_Img[bgSelect],0, 0, TOP, LEFT);
		switch (state) {
		case 1:
			paintbaby(g);
			paintBoy(g);
			break;
		case 2:
			paintbaby(g);
			paintGril(g);
			break;
		default:
			break;
		}
		paintScore(g);
		if (submitSure) {
			drawFontBtn(g,btn_Image13,playerx[12], playery[12]);
			
		}else  
			drawFontBtn(g,btn_Image14,playerx[12], playery[12]);
		    if (homeCheck) {
		    	drawBitmap(g,btn_Image9, playerx[10], playery[10], TOP, LEFT);
			} else 
				drawBitmap(g,btn_Image10, playerx[10], playery[10], TOP, LEFT);
	}

	/**
	 * Ten grey stars are stacked upward from (w - 20, h - 60), each star width - 3 px above the
	 * last, and the first starYel of them are then covered in yellow. Example: a 20 px star gives
	 * a 17 px step.
	 */
	void paintScore(Canvas g) {
		int starX = w - 20;
		int starY = h - 60;
		drawBitmap(g,gameTilte_Img, w / 2,-5, TOP, HCENTER);
		drawBitmap(g,score_Img, w/2,0, TOP, HCENTER);
		drawBitmap(g,starTilte_Img,w, h/2+25, VCENTER, RIGHT);
		// Must run before the yellow loop, because it is what sets starYel for this frame.
		mathScore(g);
		for (int j = 0; j < 10; j++) {
			int starLEN = (starScore1_Img.getWidth() - 3) * j;
			drawBitmap(g,starScore1_Img, starX, starY - starLEN, TOP, LEFT);
		}
		for (int z = 0; z < starYel; z++) {
			int starLEN = (starScore2_Img.getWidth() - 3) * z;
			drawBitmap(g,starScore2_Img, starX, starY - starLEN, TOP, LEFT);
		}
	}

	/**
	 * Maps empty slots to the zero-score entries, sums the seven scores, scales the sum to 0 to
	 * 999 and draws it as three digits at the top.
	 */
	void mathScore(Canvas g) {
		int ones, tens, hundreds;
		doSetColorRgb(0, 0, 0);
		paint.setTextSize(fontsize + 9);
		// A forward wrap in onTouchEvent leaves an empty slot at index -1, which is out of range
		// for the score tables, so each empty slot is moved to its table's last entry before the
		// sum. Case 999 then sends these same indexes.
		if (equ[0] == -1||bibs== -1) {
			bibs = -1;
			bibSelect = 10;
		}
		if (equ[1] == -1||shorts== -1) {
			shorts = -1;
			shortSelect = 37;
		}
		if (equ[2] == -1||hat== -1) {
			hat = -1;
			hatSelect = 19;
		}
		if (equ[3] == -1||adron== -1) {
			adron = -1;
			adronSelect = 10;
		}
		if (equ[4] == -1||shose== -1) {
			shose = -1;
			shoseSelect = 12;
		}
		if (equ[5] == -1||toys== -1) {
			toys = -1;
			toySelect = 10;
		}

		tpScore = shortScore[shortSelect] + hatScore[hatSelect]
				+ adronScore[adronSelect] + shoesScore[shoseSelect]
				+ toyScore[toySelect] + bgScore[bgSelect] + bibScore[bibSelect];

		// Scales the raw sum onto 0..999 with 98 taken as full marks, in integer arithmetic.
		// Example: background 2 (5) plus short 5 (11) gives 16, and 16 * 999 / 98 = 163. A full
		// outfit can sum past 98, which is capped at 999.
		Stscore = tpScore * 999 / 98;
		if(Stscore > 999 )Stscore = 999;
		// Ten yellow stars at most: 999 / 99 = 10. Example: background 0 (1) plus short 5 (11)
		// sums to 12, which scales to 122 and gives one star.
		starYel = Stscore / 99;
		// Example: 122 is drawn as 1 at w/2 - 20, 2 at w/2 and 2 at w/2 + 20.
		if (Stscore >= 100 && Stscore <= 999) {
			ones = (Stscore % 100) % 10;
			tens = (Stscore % 100) / 10;
			hundreds = Stscore / 100;
			str1 = String.valueOf(ones);
			str2 = String.valueOf(tens);
			str3 = String.valueOf(hundreds);
			g.drawText(str1, w / 2 + 20, 45, paint);
			g.drawText(str2, w / 2, 45, paint);
			g.drawText(str3, w / 2 - 20, 45, paint);
		} else if (Stscore >= 10 && Stscore <= 99) {
			tens = Stscore / 10;
			ones = Stscore % 10;
			str2 = String.valueOf(tens);
			str3 = String.valueOf(ones);						
			g.drawText(str3, w / 2 + 20, 45, paint);
			g.drawText(str2, w / 2, 45, paint);
			g.drawText("0", w / 2 - 20, 45, paint);
		} else if (Stscore > 0 && Stscore < 10) {
			g.drawText(str3, w / 2 + 20, 45, paint);
			g.drawText("0", w / 2, 45, paint);
			g.drawText("0", w / 2 - 20, 45, paint);
		}
	}

	/**
	 * Puts the outfit back to the first background with every slot empty and clears every tab and
	 * arrow flag. state -1 keeps the child off screen until the picker sets it again; items and
	 * equ keep their values.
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
		grilVisable=false;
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
		bgVisable=false;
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
		state=-1;
	}

	/**
	 * Frame counter shared by every blinking arrow on the game, list and rating screens.
	 */
	int arrSpeed;
		/**
		 * A still copy of the dressing screen, with the boy, the first category and fixed arrows,
		 * plus hint images that cycle through paintFont.
		 */
		void paintInstion(Canvas g) {
		
		doSetColorRgb(255, 255, 255);
		paint.setTextSize(fontsize);
		// The array may have been replaced by creatImage during an earlier game, leaving slot 0
		// empty, so it is decoded again when needed.
		if (gamebg_Img[0] == null) gamebg_Img[0] = mbp.creatBit("boybg0", getResources());
		 drawBitmap(g,gamebg_Img[0],0, 0, TOP, LEFT);
		 drawBitmap(g,gameTilte_Img, w/2,0, TOP, HCENTER);
		 drawBitmap(g,arrLBtn_Img[0], w / 2 - 105, 25, TOP, HCENTER);
		 drawBitmap(g,arrRBtn_Img[0], w / 2 + 105, 25, TOP, HCENTER);
		    drawBitmap(g,selectItems_Img[6],w / 2 - 70, 10, TOP, HCENTER);
			drawBitmap(g,item_Img[0], w / 2,-5, TOP, HCENTER);
			drawBitmap(g,selectItems_Img[1], w / 2 + 70, 10, TOP, HCENTER);
			drawBitmap(g,larrItem_Img[0], w / 2 - 95, h / 2 + 5, TOP, HCENTER);
			drawBitmap(g,RarrItem_Img[0], w / 2 + 95, h / 2 + 5, TOP, HCENTER);	
			paintbaby(g);
			
				if (homeCheck) {
		            drawBitmap(g,btn_Image9, playerx[10], playery[10], TOP, LEFT);
			    } else 
				   drawBitmap(g,btn_Image10, playerx[10], playery[10], TOP, LEFT);
	  paintFont(g);
			if (homeCheck) {
				drawBitmap(g,btn_Image9, playerx[10], playery[10], TOP, LEFT);
		    } else 
			drawBitmap(g,btn_Image10, playerx[10], playery[10], TOP, LEFT);
	}
		
        /**
         * fontSpeed runs from 0 to 180 and wraps. Frames 1 to 60 show the first hint under the
         * bar, 61 to 120 the second beside the child, 121 to 180 the third, and the frame at 0
         * shows none.
         */
        void paintFont(Canvas g) {
	      if (fontSpeed<180) {
			fontSpeed++;
		} else{
			fontSpeed=0;
		}
        if ((fontSpeed>0)&&(fontSpeed<=60)) {
        	drawBitmap(g,introFont_Img[0],w/2,item_Img[0].getHeight()-10, TOP, HCENTER);
		}
        if ((fontSpeed>60)&&(fontSpeed<=120)) {
        	drawBitmap(g,introFont_Img[1],w/2+40, h/ 2+30, TOP, HCENTER);
		}
        if ((fontSpeed>120)&&(fontSpeed<=180)) {
        	drawBitmap(g,introFont_Img[2],w / 2,item_Img[0].getHeight()-10, TOP, HCENTER);
		}
	}
	     
	
	/**
	 * Draws the about lines in black, 25 px apart from y 110, in a font 3 px smaller than the
	 * default.
	 */
	void paintAbout(Canvas g) {
		doSetColorRgb(255, 255, 255);
		fillRect(g, 0, 0, w, h);
		int Ay = 25;
		drawBitmap(g,menu1_Img,w / 2,h / 2+20, VCENTER, HCENTER);
		for (int i = 0; i < strAbout.length; i++) {
			doSetColorRgb(0, 0, 0);
			paint.setTextSize(fontsize-3);
			g.drawText(strAbout[i], w / 2, i * Ay + 110, paint);
		}
		drawBitmap(g,menu2_Img, 0, 0, TOP, LEFT);
		if (homeCheck) {
			drawBitmap(g,btn_Image9, playerx[10], playery[10], TOP, LEFT);
		} else 
	    drawBitmap(g,btn_Image10, playerx[10], playery[10], TOP, LEFT);
	    if (homeCheck) {
     	  drawBitmap(g,btn_Image9,playerx[10], playery[10], TOP, LEFT);
     } else  
    	 drawBitmap(g,btn_Image10,playerx[10],playery[10], TOP, LEFT);
	    // Puts the size and colour back, because the next screen uses the same static Paint.
	    paint.setTextSize(fontsize);
	    doSetColorRgb(255, 255, 255);
	}



	/**
	 * Reached from Exit on both the main menu and the pause menu.
	 */
	public void exitGame() {
		AdmofiAdStart.vRetFE(0);
	}
	/**
	 * Rebuilt for each request by whichever doUrl method runs.
	 */
	public HttpParams httpParameters;
	private HttpClient httpClient;
	HttpGet httpGet;

	/**
	 * Fetches design list type 0 for this game and opens the list screen. A reply other than 200
	 * sets ctotal to -1, which shows the placeholder there; an exception opens the failure screen
	 * instead. Runs on a GetDesgins thread.
	 */
	public void doUrl0() {
		netVisable = true;
		try {
			String game;
			// Connection and read timeouts are 30 s each, and redirects are followed.
			httpParameters = new BasicHttpParams();
			int timeoutConnection = 30000;
			HttpConnectionParams.setConnectionTimeout(httpParameters,timeoutConnection);
			int timeoutSocket = 30000;
			HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
			HttpClientParams.setRedirecting(httpParameters, true);
			game=URLEncoder.encode(midlet.gameName);
			httpClient = new DefaultHttpClient(httpParameters);
			 httpGet = new HttpGet("http://pebblesoft.example/starcouple/record.aspx?game="+game+"&t=0");
			HttpResponse response = httpClient.execute(httpGet);
			strr = "";
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				strr = EntityUtils.toString(response.getEntity());
				// Fills ids, names, rates and the tp* arrays and resets tpSel, so the list opens
				// on the first design.
				getdata();
				 loadst=0;
				 canvasIndex = 10;
				 netVisable = false;
			} else {
				 loadst=0;
				ctotal = -1;
				 netVisable = false;
		 canvasIndex = 10;
			}
		} catch (Exception e) {
			 loadst=0;
			ctotal = -1;
			 netVisable = false;
			 canvasIndex = 555;
			e.printStackTrace();
		}finally{
			 try {
                 System.gc();//回收资源
          	   } catch (Exception e) {
                 e.printStackTrace();
          }
		}
	}

	/**
	 * Identical to doUrl0 apart from t=1 in the query, which asks for the other list.
	 */
	public void doUrl1() {
		netVisable = true;
		try {
			String game;
			httpParameters = new BasicHttpParams();
			int timeoutConnection = 30000;
			HttpConnectionParams.setConnectionTimeout(httpParameters,timeoutConnection);
			int timeoutSocket = 30000;
			HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
			HttpClientParams.setRedirecting(httpParameters, true);
			game=URLEncoder.encode(midlet.gameName);
			httpClient = new DefaultHttpClient(httpParameters);
			 httpGet = new HttpGet("http://pebblesoft.example/starcouple/record.aspx?game="+game+"&t=1");
			HttpResponse response = httpClient.execute(httpGet);
			strr = "";
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				strr = EntityUtils.toString(response.getEntity());
				getdata();
				 loadst=0;
				 netVisable = false;
				 canvasIndex = 10;
			} else {
				 loadst=0;
				 netVisable = false;
				 ctotal = -1;
				 canvasIndex = 10;
			}
		} catch (Exception e) {
			 loadst=0;
			ctotal = -1;
			 netVisable = false;
			 canvasIndex = 555;
			e.printStackTrace();
		}finally{
			 try {
                 System.gc();//回收资源
          	   } catch (Exception e) {
                 e.printStackTrace();
          }
		}
	}

	/**
	 * Fetches the designs filed under the user's name and email for this game. On an exception it
	 * resets tpSel and opens the failure screen; ctotal keeps its value.
	 */
	public void doUrl2() {
		netVisable = true;
		 try {
			 String game,name,email;
		    	httpParameters = new BasicHttpParams();
		    	int timeoutConnection = 30000;
		    	HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
		    	int timeoutSocket = 30000;
		    	HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
		    	HttpClientParams.setRedirecting(httpParameters, true);
		    	httpClient = new DefaultHttpClient(httpParameters);
		    	name=URLEncoder.encode(midlet.strname);
				email=URLEncoder.encode(midlet.stremail);
		    	game=URLEncoder.encode(midlet.gameName);
		    	 httpGet= new HttpGet("http://pebblesoft.example/starcouple/myrecord.aspx?name="+name+"&email="+email+"&game="+game+"&t=0");//我的
		    	HttpResponse response = httpClient.execute(httpGet);
		    	strr ="";
			       if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
			    	strr = EntityUtils.toString(response.getEntity());
			    	getdata();
			    	 loadst=0;
					 netVisable = false;
					 canvasIndex = 10;
			       } else {
			    	loadst=0;
					 netVisable = false;
			    	ctotal = -1;
			    	canvasIndex = 10;
				}
		    } catch (Exception e) {
		    	loadst=0;
		    	tpSel = 0;
		    	 netVisable = false;
				 canvasIndex = 555;
		    	e.printStackTrace();
		    }finally{
				 try {
	                 System.gc();//回收资源
	          	   } catch (Exception e) {
	                 e.printStackTrace();
	          }
			}
	}

	/**
	 * Sends the star count in starTep for the design whose id newsingle copied into did. The
	 * reply's text up to the first comma becomes the design's new rating.
	 */
	public void doUrl3() {
		netVisable = true;
		 try {
			 String form;
		    	httpParameters = new BasicHttpParams();
		    	int timeoutConnection = 30000;
		    	HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
		    	int timeoutSocket = 30000;
		    	HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
		    	HttpClientParams.setRedirecting(httpParameters, true);
		    	httpClient = new DefaultHttpClient(httpParameters);
		    	form=URLEncoder.encode(midlet.gameform);
		    			httpGet = new HttpGet("http://pebblesoft.example/starcouple/rate.aspx?id="+did+"&rate="+starTep+"&from="+form+"&lite=0");//打分
		    	HttpResponse response = httpClient.execute(httpGet);
		    	strr ="";
		    	
			       if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
			    	strr = EntityUtils.toString(response.getEntity());
						// Example: a body of "7,ok" sets rates[tpSel] to 7, so the list then draws
						// seven yellow stars. A body without a comma makes substring throw, and
						// the catch below handles it like a failed request.
						int leng = strr.indexOf(",");
						String result = strr.substring(0, leng);
						drate = Integer.parseInt(result);
						rates[tpSel]=drate;
						votest = 0;
						 loadst=0;
						 netVisable = false;
			       } else {
			    	   loadst=0;
			    	   votest = 0;
			    	   netVisable = false;
			       }
		    } catch (Exception e) {
                loadst=0;
			    netVisable = false;
		    	votest = 0;
		    	e.printStackTrace();
		    }finally{
				 try {
	                 System.gc();//回收资源
	          	   } catch (Exception e) {
	                 e.printStackTrace();
	          }
			}
	}

	/**
	 * Searches designs by searchname for this game; the outcomes are handled the same way as in
	 * doUrl0.
	 */
	public void doUrl4() {
		netVisable = true;
		try {
			String game;
			httpParameters = new BasicHttpParams();
			int timeoutConnection = 30000;
			HttpConnectionParams.setConnectionTimeout(httpParameters,timeoutConnection);
			int timeoutSocket = 30000;
			HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
			HttpClientParams.setRedirecting(httpParameters, true);
			httpClient = new DefaultHttpClient(httpParameters);
			searchname=URLEncoder.encode(searchname);
			game=URLEncoder.encode(midlet.gameName);
			httpGet = new HttpGet("http://pebblesoft.example/starcouple/search.aspx?name="+searchname+"&game="+game);//search
			HttpResponse response = httpClient.execute(httpGet);
			strr = "";
		if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				strr = EntityUtils.toString(response.getEntity());
				getdata();
				 loadst=0;
				 netVisable = false;
				 canvasIndex = 10;
			} else {
				loadst=0;
				ctotal = -1;
				netVisable = false;
				 canvasIndex = 10;
			}
		} catch (Exception e) {
			loadst=0;
			ctotal = -1;
			 canvasIndex = 555;
			 netVisable = false;
			e.printStackTrace();
		}finally{
			 try {
                 System.gc();//回收资源
          	   } catch (Exception e) {
                 e.printStackTrace();
          }
		}
	}

	/**
	 * Uploads the design in subdata with the user's name and email and the star count starYel.
	 * loadst stays 1 until the request ends, and a 200 reply returns to the main menu.
	 */
	public void doUrl5() {
		// Only this method raises loadst, so case 5 will not start a fetch while an upload is
		// running.
		loadst =1;
		try {
			String game,form,name,email;
			httpParameters = new BasicHttpParams();
			int timeoutConnection = 30000;
			HttpConnectionParams.setConnectionTimeout(httpParameters,timeoutConnection);
			int timeoutSocket = 30000;
			HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
			HttpClientParams.setRedirecting(httpParameters, true);
			httpClient = new DefaultHttpClient(httpParameters);
			// subdata is replaced by its encoded form before it goes into the query.
			subdata=URLEncoder.encode(subdata);
			System.out.println("subdata"+"    "+subdata);
			name=URLEncoder.encode(midlet.strname);
			email=URLEncoder.encode(midlet.stremail);
			game=URLEncoder.encode(midlet.gameName);
			form=URLEncoder.encode(midlet.gameform);
			httpGet = new HttpGet("http://pebblesoft.example/starcouple/sub.aspx?name="+name+"&email="+email+"&d="+subdata+"&rate="+starYel+"&game="+game+"&from="+form+"&lite="+0);
			HttpResponse response = httpClient.execute(httpGet);
			strr = "";
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				strr = EntityUtils.toString(response.getEntity());
				canvasIndex = 1;
				loadst=0;
			} else {
				loadst=0;
			}
		} catch (Exception e) {
			 loadst=0;
			e.printStackTrace();
		}finally{
			 try {
                 System.gc();//回收资源
          	   } catch (Exception e) {
                 e.printStackTrace();
          }
		}
	}

	Paint.FontMetrics fm;
	int c = 0;
	String[] tpstr1,tpstr2,tpstr3;
	
	/**
	 * Copies the shown design's id, rating and name into the fields the rating request reads. It
	 * runs on every list or rating frame, so it always follows tpSel.
	 */
	void newsingle(){
			showst=0;
			showstt=0;
		if (ctotal > 0) {
			did = ids[tpSel];
			drate = rates[tpSel];
			dname = names[tpSel];
			System.out.println("tpSel"+tpSel);
			}
	}
	
	/**
	 * Turns strr into the per-design arrays. splitTilde gives one entry per record, splitCaret
	 * splits each into id, name, rating and a field that splitBar splits into nine integers. The
	 * nine are read in the same order in which case 999 writes subdata.
	 */
	void getdata() {	
		ctotal=0;
		tpSel = 0;
		// An empty reply leaves ctotal at 0, so the loop below does not run and the old arrays
		// stay as they are.
		if (strr.length()==0) {
			ctotal=0;
		}else {
			tpstr1 = midlet.splitTilde(strr);
			ctotal = tpstr1.length;
			ids = new String[ctotal];// 编号
			names = new String[ctotal];// 昵称
			rates= new int[ctotal];//星
			player = new int[ctotal][9];// 9数字
			playerState=new int[ctotal];
			tpbg=new int[ctotal];
			tpshort=new int[ctotal];
			tpadron=new int[ctotal];
			tpshose=new int[ctotal];
			tphat=new int[ctotal];
			tpbib=new int[ctotal];
			tptoy=new int[ctotal];
			tpscore=new int[ctotal];
		}
			// A non-number or a record with fewer parts throws here; the exception goes up to the
			// calling doUrl, whose catch opens the failure screen.
			for (int i = 0; i < ctotal; i++) {
				tpstr2 = midlet.splitCaret(tpstr1[i]);
				ids[i] = tpstr2[0];
				names[i] = tpstr2[1];
				rates[i] = Integer.parseInt(tpstr2[2]);
				tpstr3=midlet.splitBar(tpstr2[3]);
				System.out.println("rates1111111          "+rates[i]);
				for (int j = 0; j < 9; j++) {
					player[i][j] = Integer.parseInt(tpstr3[j]);
				}
				tpbgSelect=i;
				 tpState=i;
				 tpshortSelect=i;
				 tphatSelect=i;
				 tpadronSelect=i;
				 tpshoseSelect=i;
				 tptoySelect=i;
				 tpbibSelect=i;
				 tpscoreSelect=i;
				// Index 0 is the child, 1 the background, 2 to 7 short, hat, adron, shose, toy,
				// bib, and 8 the 0 to 999 score.
				playerState[tpState]=player[i][0];
				tpbg[tpbgSelect]= player[i][1];
				tpshort[tpshortSelect] =player[i][2];
				tphat[tphatSelect] =player[i][3];
				tpadron[tpadronSelect]= player[i][4];
				tpshose[tpshoseSelect] = player[i][5];
				tptoy[tptoySelect] = player[i][6];
				tpbib[tpbibSelect]=player[i][7];
				tpscore[tpscoreSelect]=player[i][8];
				System.out.println("tpbg[i]  "+tpbg[tpbgSelect]);
			}
	}

	/**
	 * Always anchors at the top-left corner.
	 */
	public void drawFontBtn(Canvas g,Bitmap bm, int x, int y){
		drawBitmap(g,bm, x, y, TOP, LEFT);
	}
	
	/**
	 * Saves the canvas state before clipping, so each call must be matched by restoreSetClip, or
	 * the clip and the save stack carry over.
	 */
	public static void setClip(Canvas c,int x, int y, int width, int height) {
		c.save();
		c.clipRect(x, y, x+width, y+height);
	}
	
	public static void restoreSetClip(Canvas c) {
		c.restore();		
	}
	
   /**
    * Changes the colour of the shared Paint, which stays in force for later draws until set again;
    * this is why each screen starts by setting white for its background.
    */
   public static void doSetColorRgb(int r,int g,int b){
	   paint.setColor(Color.rgb(r, g, b));
   }
   
   /**
    * Takes a width and height and converts them to right and bottom; the FILL style it sets also
    * stays on the Paint.
    */
   public static void fillRect(Canvas c, int x, int y, int width, int height){
	    paint.setStyle(Paint.Style.FILL);
	    c.drawRect(x, y, x+width, y+height,paint);
	 }
  
   public static void drawRect(Canvas c, int x, int y, int width, int height){
	    paint.setStyle(Paint.Style.STROKE);
	    c.drawRect(x, y, x+width, y+height,paint);
	 }
  
   //hs为竖直对齐，vs为水平对齐
   public void drawBitmap(Canvas g,Bitmap bm, int x, int y,int hs,int vs){
    	// hs picks the vertical anchor and vs the horizontal one. Example: a 100 by 40 bitmap at
    	// (160, 240) with VCENTER, HCENTER is drawn from (110, 220). An unknown pair draws
    	// nothing.
    	switch (hs) {
		case TOP:
			switch (vs) {
			case LEFT:
				g.drawBitmap(bm, x, y, paint);
				break;
			case HCENTER:
				g.drawBitmap(bm, x-bm.getWidth()/2, y, paint);
				break;
			case RIGHT:
				g.drawBitmap(bm, x-bm.getWidth(), y, paint);
				break;
			default:
				break;
			}
			break;
		case VCENTER:
			switch (vs) {
			case LEFT:
				g.drawBitmap(bm, x, y-bm.getHeight()/2, paint);
				break;
			case HCENTER:
				g.drawBitmap(bm, x-bm.getWidth()/2, y-bm.getHeight()/2, paint);
				break;
			case RIGHT:
				g.drawBitmap(bm, x-bm.getWidth(), y-bm.getHeight()/2, paint);
				break;
			default:
				break;
			}
			break;
		case BOTTOM:
			switch (vs) {
			case LEFT:
				g.drawBitmap(bm, x, y-bm.getHeight(), paint);
				break;
			case HCENTER:
				g.drawBitmap(bm, x-bm.getWidth()/2, y-bm.getHeight(), paint);
				break;
			case RIGHT:
				g.drawBitmap(bm, x-bm.getWidth(), y-bm.getHeight(), paint);
				break;
			default:
				break;
			}
			break;
		default:
			break;
		}
	}
   

   
   /**
    * Runs on the Timer's thread and only asks the UI thread for a redraw.
    */
   public class RepaintTask extends TimerTask {//重绘
		@Override
		public void run() {
		postInvalidate();
		}
	}

	/**
	 * The last reply body, set by the doUrl methods and read by getdata on the same worker thread.
	 */
	private String strr;
	HttpConnection hc;

	public int showstt,showst;
	String searchform = "";
	int tips=1;
	/**
	 * x at ACTION_DOWN and at ACTION_UP; their difference beyond 8 px either way counts as a
	 * horizontal swipe.
	 */
	float DownX = 0, UpX = 0;
	String searchname = "";
	String searchGame = "";
	/**
	 * One network job per thread: kind 0 or 1 fetches a list, 2 my designs, 3 sends a rating, 4
	 * runs a search, 5 uploads; any other kind does nothing.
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
				case 0:
					doUrl0();
					break;
				case 1:
					doUrl1();
					break;
				case 2:
					doUrl2();// 我的
					break;

				case 3:
					doUrl3();// 打星
					break;

				case 4:
					doUrl4();// 搜索
					break;
				case 5:
					doUrl5();// 上传
					break;
				default:
					break;
				}
			} catch (Exception e) {
				loadst=0;
			  // An upload failure (kind 5) leaves ctotal and votest alone, so a list already
			  // loaded stays usable.
			  if(kind<5){		
				   ctotal=-1;
				   votest=0;
			   }
			}
		}
	}
	
	/**
	 * Called only when ctotal is above 0. It shows the design at tpSel with its child, pieces,
	 * name and arrows, then either the list buttons and stars (10) or the rating controls under a
	 * mask (333).
	 */
	void paintHttShow(Canvas g) {
		newsingle();
		// The child comes from the record, so a list can mix boys and girls from one design to the
		// next.
		state=playerState[tpSel];
		creatShowImage(state);
		
			doSetColorRgb(255, 255, 255);
			fillRect(g, 0, 0, w, h);
			// Checked against the three backgrounds creatShowImage decodes, so a server background
			// outside them is skipped, not thrown.
			if (tpbg[tpSel] >= 0 && tpbg[tpSel] < 3) {
				drawBitmap(g,gamebg_Img[tpbg[tpSel]], 0, 0, TOP, LEFT);
			}
			
			switch (state) {
			case 1:
				paintbaby(g);
				paintBoy(g);
				break;
			case 2:
				paintbaby(g);
				paintGril(g);
				break;
			default:
				break;
			}
			// arrSpeed is shared with paintTilte and paintShowStar. Values 0..4 show the
			// highlighted arrows and 5..10 the plain ones. The count resets at 10, which makes an
			// 11-frame blink; the step folds the larger counts paintTilte leaves back into 1..10.
			arrSpeed = arrSpeed % 10 + 1;
			if(arrSpeed<5 && arrSpeed>=0){
				drawBitmap(g,larrItem_Img[1],w / 2 - 95,h / 2 + 25, TOP, HCENTER);
		    	drawBitmap(g,RarrItem_Img[1],w / 2 + 95,h / 2 + 25, TOP, HCENTER);
			}else if(arrSpeed>=5 && arrSpeed<=10 ){
				drawBitmap(g,larrItem_Img[0],w / 2 - 95,h / 2 + 25, TOP, HCENTER);
		    	drawBitmap(g,RarrItem_Img[0],w / 2 + 95,h / 2 + 25, TOP, HCENTER);
			if (arrSpeed==10) {
				arrSpeed=0;
			}
			}
				// The list shows the design's position and stored rating; the done button opens
				// rating.
				if (canvasIndex==10) {
				paintScoreTpStar(g);
				if (voteSure) {
		        	drawFontBtn(g,btn_Image13,playerx[12], playery[12]);
				}else  
					drawFontBtn(g,btn_Image14,playerx[12], playery[12]);
					if (homeCheck) {
		     drawBitmap(g,btn_Image13,playerx[10], playery[10], TOP, LEFT);
				}else  
			drawBitmap(g,btn_Image14,playerx[10], playery[10], TOP, LEFT);
			}else if(canvasIndex==333){
				drawBitmap(g,bgImage_img, 0, 0, TOP, LEFT);
				paintShowStar(g);
				 if (suballSure) {
		        	 drawFontBtn(g,btn_Image13,playerx[12], playery[12]);
				}else  
					drawFontBtn(g,btn_Image14,playerx[12], playery[12]);
					if (homeCheck) {
		     drawBitmap(g,btn_Image9,playerx[10], playery[10], TOP, LEFT);
				}else  
			drawBitmap(g,btn_Image10,playerx[10], playery[10], TOP, LEFT);
			}
			doSetColorRgb(0, 0, 0);
			paint.setTextSize(fontsize);
			// Draws the designer's name just under the title bar, centred, because paintMenu left
			// the text alignment at CENTER.
			g.drawText(names[tpSel],w /2, gameTilte_Img.getHeight()-5, paint);
			if (homeCheck) {
			drawBitmap(g,btn_Image9, playerx[10], playery[10], TOP, LEFT);
		} else 
			drawBitmap(g,btn_Image10, playerx[10], playery[10], TOP, LEFT);
	}
		
	/**
	 * The rating being chosen, kept between 0 and 10 by case 333; case 10 seeds it from starYeltp,
	 * and doUrl3 sends it.
	 */
	int starTep = 0;
	
		/**
		 * Same star column as paintScore, but the yellow count is the server's rating of the
		 * design at tpSel.
		 */
		void paintScoreTpStar(Canvas g){
		        int starX = w - 20;
				int starY = h - 60;
				drawBitmap(g,gameTilte_Img,w / 2,-5, TOP, HCENTER);
				drawBitmap(g,score_Img,w/2,0, TOP, HCENTER);
				drawBitmap(g,starTilte_Img,w, h/2+25, VCENTER, RIGHT);
				mathTpScore(g);
				for (int j = 0; j < 10; j++) {
					int starLEN = (starScore1_Img.getWidth() - 3) * j;
					drawBitmap(g,starScore1_Img, starX, starY - starLEN, TOP, LEFT);
				}
				for (int z = 0; z < rates[tpSel]; z++) {
					int starLEN = (starScore2_Img.getWidth() - 3) * z;		
					drawBitmap(g,starScore2_Img, starX, starY - starLEN, TOP, LEFT);
				}
		}
		
		
		/**
		 * Draws the design's position, tpSel + 1, as two digits, and computes the star count from
		 * that design's score the same way mathScore does.
		 */
		void mathTpScore(Canvas g) {
		doSetColorRgb(0, 0, 0);
			paint.setTextSize(fontsize + 9);
			// Example: tpSel 11 draws "12", with 1 at w/2 - 10 and 2 at w/2 + 10; tpSel 3 draws
			// "04". From tpSel 99 on, only the tens and ones are drawn.
			if (tpSel >= 9) {
				int tens = (tpSel + 1) / 10;
				int ones = (tpSel + 1) % 10;
				strTp1 = String.valueOf(tens);
				strTp2 = String.valueOf(ones);
				g.drawText(strTp2, w / 2 + 10, 50, paint);
				g.drawText(strTp1, w / 2 - 10, 50, paint);
			} else if ((tpSel < 9)&&(tpSel>=0)) {
				int ones = tpSel + 1;
				strTp2 = String.valueOf(ones);
				g.drawText(strTp2, w / 2 + 10, 50, paint);
				g.drawText("0", w / 2 - 10, 50, paint);

			} 
			// Example: a stored score of 520 gives 5 stars, which case 10 copies into starTep when
			// rating starts.
			starYeltp=tpscore[tpSel]/99;	
		}	
		/**
		 * The rating column sits 5 px higher than the list's and blinks a down arrow under the
		 * stars and an up arrow above them, matching the touch boxes at playerx[15] and [16].
		 */
		void paintShowStar(Canvas g){
			
			int starX = w - 20;
			int starY = h - 65;
			drawBitmap(g,gameTilte_Img,w / 2,-5, TOP, HCENTER);
			drawBitmap(g,score_Img, w/2, 0, TOP, HCENTER);
			drawBitmap(g,starTilte_Img,w, h/2+20, VCENTER, RIGHT);
			mathTpScore(g);
			for (int j = 0; j < 10; j++) {
				int starLEN = (starScore1_Img.getWidth() - 3) * j;
				drawBitmap(g,starScore1_Img, starX, starY - starLEN, TOP, LEFT );
			}
			for (int z = 0; z < starTep; z++) {
				int starLEN = (starScore2_Img.getWidth() - 3) * z;
				drawBitmap(g,starScore2_Img, starX, starY - starLEN, TOP, LEFT);
			}
			
			arrSpeed = arrSpeed % 10 + 1;
			if(arrSpeed<5 && arrSpeed>=0){
				drawBitmap(g,arrDBtn_Img[0], starX-3, starY+20, TOP, LEFT);
				drawBitmap(g,arrUBtn_Img[0], starX-3, (starY-starScore2_Img.getHeight()*10)+20, TOP, LEFT);
			}else if(arrSpeed>=5 && arrSpeed<=10 ){
				drawBitmap(g,arrDBtn_Img[1], starX-3, starY+20, TOP, LEFT);
				drawBitmap(g,arrUBtn_Img[1], starX-3, (starY-starScore2_Img.getHeight()*10)+20, TOP, LEFT);
			if (arrSpeed==10) {
				arrSpeed=0;
			}
			}
		}
	
  /**
   * Like creatImage, but driven by the record at tpSel, with arrays one slot longer. gamebg_Img is
   * not replaced here; only the design's background slot is written.
   */
  public void  creatShowImage(int state){
	  switch (state) {
		case 1:
			boybg_Img = new Bitmap[4];
			boyShort_Img = new Bitmap[38];
			boyHat_Img = new Bitmap[20];
			boyAdorn_Img = new Bitmap[11];
			boyShose_Img = new Bitmap[13];
			boyToy_Img = new Bitmap[11];
			boyBib_Img = new Bitmap[11];
			if(tpbg[tpSel]>=0 && tpbg[tpSel]<3){
				gamebg_Img[tpbg[tpSel]] = mbp.creatBit("boybg" + tpbg[tpSel], getResources());
			}
			if (tpshort[tpSel] >= 0 && tpshort[tpSel] < 37)
				boyShort_Img[tpshort[tpSel]] = mbp.creatBit("boyc"+ tpshort[tpSel], getResources());
			if (tphat[tpSel] >= 0 && tphat[tpSel] < 19)
				boyHat_Img[tphat[tpSel]] = mbp.creatBit("boyh"+ tphat[tpSel], getResources());
			if (tpadron[tpSel] >= 0 && tpadron[tpSel] < 10)
				boyAdorn_Img[tpadron[tpSel]] = mbp.creatBit(	"boyt" + tpadron[tpSel], getResources());
			if (tpshose[tpSel] >= 0 && tpshose[tpSel] < 12)
				boyShose_Img[tpshose[tpSel]] = mbp.creatBit(	"boys" + tpshose[tpSel], getResources());
			if (tptoy[tpSel] >= 0 && tptoy[tpSel] < 10)
				boyToy_Img[tptoy[tpSel]] = mbp.creatBit("boyy"+ tptoy[tpSel], getResources());
			if (tpbib[tpSel] >= 0 && tpbib[tpSel]< 10)
				boyBib_Img[tpbib[tpSel]] = mbp.creatBit("boyb"+ tpbib[tpSel], getResources());
			break;
		case 2:
			grilbg_Img = new Bitmap[4];
			grilShort_Img = new Bitmap[38];
			grilHat_Img = new Bitmap[20];
			grilAdorn_Img = new Bitmap[11];
			grilShose_Img = new Bitmap[13];
			grilToy_Img = new Bitmap[11];
			grilBib_Img = new Bitmap[11];
					if(tpbg[tpSel]>=0 && tpbg[tpSel]<3){
						gamebg_Img[tpbg[tpSel]] = mbp.creatBit(
							"grilbg" + tpbg[tpSel], getResources());
			     }
			if (tpshort[tpSel] >= 0 && tpshort[tpSel] < 37)
				grilShort_Img[tpshort[tpSel]] = mbp.creatBit("grilc"+ tpshort[tpSel], getResources());
			if (tphat[tpSel] >= 0 && tphat[tpSel] < 19)
				grilHat_Img[tphat[tpSel]] = mbp.creatBit("grilh"+ tphat[tpSel], getResources());
			if (tpadron[tpSel] >= 0 && tpadron[tpSel] < 10)
				grilAdorn_Img[tpadron[tpSel]] = mbp.creatBit("grilt"+ tpadron[tpSel], getResources());
			if (tpshose[tpSel] >= 0 && tpshose[tpSel] < 12)
				grilShose_Img[tpshose[tpSel]] = mbp.creatBit("grils"+ tpshose[tpSel], getResources());
			if (tptoy[tpSel] >= 0 && tptoy[tpSel] < 10)
				grilToy_Img[tptoy[tpSel]] = mbp.creatBit("grily"+ tptoy[tpSel], getResources());
			if (tpbib[tpSel] >= 0 && tpbib[tpSel] < 10)
				grilBib_Img[tpbib[tpSel]] = mbp.creatBit("grilb"+ tpbib[tpSel], getResources());
			break;
		default:
			break;
		}
	}

	/**
	 * Stands in for the list when there is nothing to show or a request failed: the title with
	 * "00" and the home button.
	 */
	void paintTempBg(Canvas g) {
		doSetColorRgb(255, 255, 255);
		fillRect(g, 0, 0, w, h);
		drawBitmap(g,menu1_Img, w / 2, h / 2+50, VCENTER, HCENTER);
		drawBitmap(g,gameTilte_Img,w / 2,30, TOP, HCENTER);
		doSetColorRgb(0, 0, 0);
		paint.setTextSize(fontsize + 9);
		g.drawText("0", w / 2 + 10, 75, paint);
		g.drawText("0", w / 2 - 10, 75, paint);
		drawBitmap(g,menu2_Img, 0, 0, TOP, LEFT);
		if (homeCheck) {
		drawBitmap(g,btn_Image9, playerx[10], playery[10], TOP, LEFT);
		} else 
			drawBitmap(g,btn_Image10, playerx[10], playery[10], TOP, LEFT);
	}

	 /**
	  * ACTION_DOWN records DownX and sets pressed-image flags; ACTION_UP records UpX, runs the
	  * action and clears the flags. Points outside the view are ignored, and every event is
	  * reported as handled.
	  */
	 @Override
	public boolean onTouchEvent(MotionEvent event) {
			float x = event.getX();
			float y = event.getY();
			
		// Coordinates are compared with w and h from the constructor, not with the view's measured
		// size.
		if(x>=0 && x<=w && y>=0 && y<=h){
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
			UpX = event.getX();
			switch (canvasIndex) {

			// Intro: the speaker toggles the music, and a tap anywhere else opens the main menu.
			case 0:
				if (Rect.isPointInRect(x, y, playerx[2], playery[2],
						btn_Image5.getWidth(), btn_Image5.getHeight())) {
					// soundSwitch 1 goes with soundcheck true (music stopped by the next paint)
					// and 2 with false (music playing).
					soundcheck = !soundcheck;
					if(soundcheck){
						midlet.soundSwitch=1;
					}else {
						midlet.soundSwitch=2;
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
						midlet.soundSwitch=1;
					} else {
						midlet.soundSwitch=2;
					}
				} else {		
					// The hit boxes use the same x 30, first row 95 and step 36 that paint passes
					// to paintMenu for this screen; change them together.
					for (int i = 0; i < mainmenu.length; i++) {				
						if (Rect.isPointInRect(x, y, 30, i * 36 + 95,
								btn_Image7.getWidth(), btn_Image7.getHeight())) {
							// The action follows selectIndex from ACTION_DOWN, so the release must
							// land on some row, and the row that runs is the one pressed.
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
								desginsSure=false;
								break;
							case 3:
								canvasIndex = 4;
								selectIndex = -1;
								aboutSure=false;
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

			// Dressing screen: the home button opens the pause menu and syncs the music, the done
			// button opens the score card, and any other tap changes the category or the item.
			case 3:
				if (Rect.isPointInRect(x, y, playerx[10],
						playery[10], btn_Image9.getWidth(), btn_Image9
								.getHeight())) {
					homeCheck = false;
					if (midlet.soundSwitch == 2) {
						midlet.playsound1();
						soundcheck = false;
					} else {
						midlet.sound1.stop();
						soundcheck = true;
					}
					canvasIndex = 99;
				}else if (Rect.isPointInRect(x, y,playerx[12],playery[12],btn_Image11.getWidth(),btn_Image11.getHeight())) {
							doneSure = false;
							canvasIndex = 999;
					}else{
				System.out.println("DownX" + DownX);
				System.out.println("UpX" + UpX);
				// A tap in the title bar with no more than 8 px of sideways movement hits the left
				// or right half box and steps the category.
				if (y < gameTilte_Img.getHeight()
						&& (UpX - DownX) <= 8 && y < gameTilte_Img.getHeight()
							&& (UpX - DownX) >= -8) {
					LbtnVisable = false;
					System.out.println("key");
					// The left box spans x 0 to 160 and the right box 120 to 280; the left test
					// runs first, and its break leaves the canvasIndex switch, so a tap in the
					// overlap steps back and the item code below is skipped.
					if (Rect.isPointInRect(x, y, playerx[6],playery[6], 160, gameTilte_Img.getHeight())
							&& !LbtnVisable) {
							btnVisable = true;
							LbtnVisable = true;
						if (items > 0) {
							items--;
						} else {
							items = 6;
								}	
						break;
                   }
					if (Rect.isPointInRect(x, y,playerx[7],playery[7],160, gameTilte_Img.getHeight())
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
				
				// A swipe in the title bar also steps the category; moving right steps back and
				// moving left steps forward.
				if (y < gameTilte_Img.getHeight() && (UpX - DownX) > 8) {
						btnVisable = true;
						LbtnVisable = true;
						System.out.println("---------------------");
					if (items > 0) {
						items--;
					} else {
						items = 6;
					}
					break;
					}
				if (y < gameTilte_Img.getHeight()
						&& (UpX - DownX) < -8) {
					btnVisable = true;
					LbtnVisable = true;
					System.out.println("+++++++++++++++++");
					if (items < 6) {
						items++;
					} else {
						items = 0;
					}
					break;
                  }
					// From here on the tap is in the item area: the item arrows take over from the
					// title arrows, and the current category's flags are raised.
					btnVisable = false;
	              if (items > 0)
		                gameStart = true;
	                if (!btnVisable) {
                    // Only one *Visable flag stays true, the one for the current category, and the
                    // steps below act on that category alone.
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
		                // Opening a tab also sets its *First flag, which lets paintBoy and
		                // paintGril draw that slot from then on.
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
                  default:
				    break;
         	    }
		  	 // The left arrow or a swipe to the left steps back; the first step in a category
		  	 // jumps to its last piece.
		  	 if ((Rect.isPointInRect(x, y, playerx[8],playery[8], larrItem_Img[0].getWidth(),
		    		larrItem_Img[0].getHeight())) ||(UpX - DownX) < -8) {
					if (bgVisable) {
						if (bgSelect > 0) {
							bgSelect--;
						} else {
							bgSelect = 2;
						}

					} else if (shortVisable) {
						// Example: shorts step 36, 35, ... 0, then an empty slot parked on 37; the
						// next step back fills it again with 36.
						shorts = 1;
						if (!shortOnce) {
							shortSelect = 36;//最后一个
							shortOnce = true;
						} else {
							shortSelect--;
							if (shortSelect < 0){
								shorts = -1;
								shortSelect = 37;//最后一个＋1
							}	
						}
					} else if (hatVisable) {
						hat = 1;
						if (!hatOnce) {
							hatSelect = 18;
							hatOnce = true;
						} else {
							hatSelect--;
							if (hatSelect < 0){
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
							if (adronSelect < 0){ 
								adronSelect = 10;
								adron = -1;
							}
						}
					}else if (shoseVisable) {
						shose = 1;
						if (!shoseOnce) {
							shoseSelect = 11;
							shoseOnce = true;
						} else {
							shoseSelect--;
							if (shoseSelect < 0) 
							{	shoseSelect = 12;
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
							if (toySelect < 0){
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
							if (bibSelect < 0){
								bibSelect = 10;
								bibs = -1;
							}
						}
					}
				}  else if ((Rect.isPointInRect(x, y, playerx[9],playery[9], larrItem_Img[0].getWidth(),
		    		larrItem_Img[0].getHeight())) ||(UpX - DownX) > 8) {
					// The right arrow or a swipe to the right steps forward; the first step in a
					// category starts at piece 0.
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
						} else 
						{ shortSelect++;
						}
						// Example: a step forward from 36 empties the slot with index -1, and the
						// next step forward fills it with 0; mathScore moves that -1 to 37 before
						// scoring.
						if (shortSelect > 36) 
						{ 	shortSelect = 0;
							shorts = -1;
							shortSelect = -1;
						}
					} else if (hatVisable) {
						hat = 1;
						if (!hatOnce) 
						{
							hatSelect = 0;
							hatOnce = true;
						} else
						{
							hatSelect++;
						}
						if (hatSelect > 18) 
						{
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
					else if (shoseVisable) 
					{
						shose = 1;
						if (!shoseOnce)
						{
							shoseSelect = 0;
							shoseOnce = true;
						} else {
							shoseSelect++;
						}
						
						
						if (shoseSelect > 11) 
						{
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
						} else 
						{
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
	                  // Keeps the item arrows blinking in paintTilte after a step.
	                  btnVisable = false;
				}
				break;

			// Sound prompt: yes turns the music on and no turns it off; both go to the intro.
			case 222:
				for (int i = 0; i < 2; i++) {
					if (Rect.isPointInRect(x, y, playerx[i], playery[i],
							btn_Image11.getWidth(), btn_Image11.getHeight())) {
					if (i == 0) {
						yes_SelectVislable = false;
						midlet.soundSwitch=2;
						soundcheck=false;
					} else {
						no_SelectVislable = false;
						midlet.soundSwitch=1;
						soundcheck=true;
					}				
					canvasIndex = 0;
				
					break;
					}
				}
				break;

			// Picker: the speaker toggles the music, an arrow or a swipe flips the child, and any
			// other release starts the game.
			case 111:
				if (Rect.isPointInRect(x, y, playerx[2], playery[2],
						btn_Image5.getWidth(), btn_Image5.getHeight())) {
					soundcheck = !soundcheck;
					if (soundcheck) {
						midlet.soundSwitch=1;
					} else {
						midlet.soundSwitch=2;
					}
				} else {

					for (int i = 3; i < 5; i++) {
						if (Rect.isPointInRect(x, y, playerx[i], playery[i],
						larrItem_Img[0].getWidth(),larrItem_Img[0].getHeight()) ||
						(UpX - DownX > 8) || (UpX - DownX < -8)) {
							// The flip needs selectIndex already at 3 or 4, set by pressing an
							// arrow or by an earlier swipe; a first swipe from elsewhere only
							// stores 3, so a second swipe flips.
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
							//切换男女后不进入游戏
							return true;
						}		
					}
					// Reaching here means the release hit neither the speaker nor an arrow and was
					// not a swipe: the shown child becomes state, the music stops and the dressing
					// screen opens with the done button released.
					if (((UpX - DownX) < 8)||((UpX - DownX) > -8)) {
						if (!grilVisable) {
							state = BOY;
						} else {
							state = GRIL;
						}
						canvasIndex = 3;
						doneSure = false;
						midlet. sound1.stop();
						selectIndex=-1;
					}
				}
				break;
			// Instructions: only the home button reacts, going back to the main menu.
			case 666:
				if (Rect.isPointInRect(x, y, playerx[10],
						playery[10], btn_Image9.getWidth(), btn_Image9
								.getHeight())) {
					homeCheck = false;
					canvasIndex = 1;
				}
				break;
           // Design menu: rows 0 to 2 start a fetch of the same kind and show the loading screen,
           // while row 3 opens the search dialog.
           case 5:
				if (Rect.isPointInRect(x, y, playerx[10],
						playery[10], btn_Image9.getWidth(), btn_Image9
								.getHeight())) {
					homeCheck = false;
					canvasIndex = 1;
				}
				else if (Rect.isPointInRect(x, y, playerx[2], playery[2],
						btn_Image5.getWidth(), btn_Image5.getHeight())) {
					soundcheck = !soundcheck;
					if (soundcheck) {
						midlet.soundSwitch=1;
					} else {
						midlet.soundSwitch=2;
					}
                 }else {
				for (int i = 0; i < mainView.length; i++) {
					if (Rect.isPointInRect(x, y, 30, i * 36 + 115,
							btn_Image7.getWidth(), btn_Image7.getHeight())) {
						// Skipped while an upload holds loadst at 1, so the tap does nothing then.
						if(loadst==0){
							if (selectIndex >= 0 && selectIndex < 3) {
									canvasIndex = 888;
								doGetDesgins(selectIndex);
							} else 
								midlet.showDialog(midlet.DgSName); 
						}
						selectIndex=-1;
						break;
					}
				}
				}
				break;

			case 4:
				if (Rect.isPointInRect(x, y, playerx[10],
						playery[10], btn_Image9.getWidth(), btn_Image9
								.getHeight())) {
					homeCheck=false;
					canvasIndex = 1;
				}
				break;

			// The failure screen's home button goes back to the design menu, not the main menu.
			case 555:
				if (Rect.isPointInRect(x, y, playerx[10],
						playery[10], btn_Image9.getWidth(), btn_Image9
								.getHeight())) {
					homeCheck=false;
					canvasIndex = 5;
				}
				break;

			// List: home goes back to the design menu, done opens rating for the shown design, and
			// the arrows or swipes move tpSel.
			case 10:
				if (Rect.isPointInRect(x, y, playerx[10],
						playery[10], btn_Image9.getWidth(), btn_Image9
								.getHeight())) {
					homeCheck=false;
					canvasIndex = 5;
				} else if (ctotal > 0 && Rect.isPointInRect(x, y,playerx[12],playery[12],btn_Image11.getWidth(),btn_Image11.getHeight())) {
					        voteSure = false;
				        	starTep = starYeltp;
							canvasIndex = 333;
				}else  if (Rect.isPointInRect(x, y, w / 2 - 95 - larrItem_Img[0].getWidth() / 2, h / 2 + 25,
						larrItem_Img[0].getWidth(),larrItem_Img[0].getHeight())
						  ||(UpX - DownX) < -8) {
					// tpSel stops at 0 and at ctotal - 1 rather than wrapping.
					if (tpSel > 0){
						tpSel--;
					}
				} else if (Rect.isPointInRect(x, y, w / 2 + 95 - larrItem_Img[0].getWidth() / 2, h / 2 + 25,
						larrItem_Img[0].getWidth(),larrItem_Img[0].getHeight())
						  ||(UpX - DownX) > 8) {
					if (tpSel < ctotal-1) {

						tpSel++;
					}
				}
				break;

			// Pause menu: Continue returns to play, New Game resets and opens the picker, Main
			// Menu resets and opens the main menu, and Exit leaves.
			case 99:
				if (Rect.isPointInRect(x, y, playerx[2], playery[2],
						btn_Image5.getWidth(), btn_Image5.getHeight())) {
					soundcheck = !soundcheck;
					if (soundcheck) {
						midlet.soundSwitch=1;
					} else {
						midlet.soundSwitch=2;
					}
				} else {
					// The first row sits at y 110 to match paint's paintMenu call for the pause
					// screen.
					for (int i = 0; i < mainmenu.length; i++) {
						if (Rect.isPointInRect(x, y, 30, i * 36 + 110,
								btn_Image7.getWidth(), btn_Image7
										.getHeight())) {
							selectIndex = i;
							switch (selectIndex) {
							case 0:
								canvasIndex = 3;
								selectIndex = -1;
								midlet. sound1.stop();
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
			// Rating: home goes back to the list without sending, submit starts doUrl3 on a new
			// thread and returns to the list at once, and the two boxes change the stars.
			case 333:
				if (Rect.isPointInRect(x, y, playerx[10],
						playery[10], btn_Image9.getWidth(), btn_Image9
								.getHeight())) {
					homeCheck=false;
					canvasIndex = 10;
				}else if (Rect.isPointInRect(x, y, playerx[12],
						playery[12], btn_Image11.getWidth(), btn_Image11
								.getHeight())) {
					suballSure = false;
					doGetDesgins(3);
					canvasIndex = 10;
				} else {
					// Both boxes are 40 by 160 at x 210: the upper one (y 0 to 160) adds a star up
					// to 10, and the lower one (y 160 to 320) removes one down to 0.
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
							default:
								break;
							}
							break;
						}
					}
				}
				break;

			// Score card: home returns to the main menu and resyncs the music, and submit packs
			// the design and opens the submit dialog.
			case 999:
					if (Rect.isPointInRect(x, y, playerx[10],
							playery[10], btn_Image9.getWidth(), btn_Image9
									.getHeight())) {
					homeCheck=false;
					canvasIndex = 1;
					if (midlet.soundSwitch == 2) {
						midlet.playsound1();
						soundcheck = false;
					} else {
						midlet.sound1.stop();
						soundcheck = true;
					}
                   }
				  else {
				    if (Rect.isPointInRect(x, y, playerx[12], playery[12],btn_Image11.getWidth(), btn_Image11.getHeight())) {
							submitSure = false;
							subdata="";
							// The selects hold mathScore's parked values from the frames already
							// drawn. Example: a boy with background 0 and short 5 and nothing else
							// gives "1|0|5|19|10|12|10|10|122|"; the parked values later fail the
							// range checks in paintBoy, so the empty slots stay empty when read
							// back.
							subdata = state +"|" + bgSelect +"|" + shortSelect +"|"
							+ hatSelect + "|" + adronSelect +"|" + shoseSelect
							+ "|" + toySelect + "|" + bibSelect+"|"+Stscore+"|";
				        	midlet.showDialog(midlet.DgSubmit);
					}else if(Rect.isPointInRect(x, y, playerx[11],playery[11], btn_Image11.getWidth(), btn_Image11.getHeight())) {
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
				break;

			default:
				break;
			}
			break;
		case MotionEvent.ACTION_DOWN:

			// Saved for the swipe test at ACTION_UP, which measures against it.
			DownX = event.getX();
			System.out.println("DownX" + "    " + DownX);
			// Each case only records which button is pressed, so the next frames draw its pressed
			// image until the release.
			switch (canvasIndex) {
			case 1:
				for (int i = 0; i < mainmenu.length; i++) {
					if (Rect.isPointInRect(x, y, 30, 95
							+ (i * 36), btn_Image7.getWidth(),
							btn_Image7.getHeight())) {
						selectIndex = i;
						break;
					}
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

			case 3:
				if (Rect.isPointInRect(x, y, playerx[10],playery[10],btn_Image9.getWidth(),
						btn_Image9.getHeight())) {
					homeCheck=true;
					
				} else if (Rect.isPointInRect(x, y, playerx[12], playery[12],btn_Image11.getWidth(), btn_Image11.getHeight())) {
							if (!doneSure) {
							doneSure = true;
				               }
					} 
				
				break;

			case 5:
				if (Rect.isPointInRect(x, y, playerx[10],
						playery[10], btn_Image9.getWidth(), btn_Image9
								.getHeight())) {
					homeCheck=true;
				} else {
					for (int i = 0; i < mainView.length; i++) {
						if (Rect.isPointInRect(x, y, 30, 115
								+ (i * 36), btn_Image7.getWidth(),
								btn_Image7.getHeight())) {
							selectIndex = i;
							break;
						}
					}
				}
				break;

			case 4:
				if (Rect.isPointInRect(x, y, playerx[10],
						playery[10], btn_Image9.getWidth(), btn_Image9
								.getHeight())) {
					homeCheck=true;
				}
				break;

			case 555:
				if (Rect.isPointInRect(x, y, playerx[10],
						playery[10], btn_Image9.getWidth(), btn_Image9
								.getHeight())) {
					homeCheck=true;
				}
				break;

			case 666:
				if (Rect.isPointInRect(x, y, playerx[10],
						playery[10], btn_Image9.getWidth(), btn_Image9
								.getHeight())) {
					homeCheck=true;
				}
				break;

			case 10:
				if (Rect.isPointInRect(x, y, playerx[10],
						playery[10], btn_Image9.getWidth(), btn_Image9
								.getHeight())) {
					   homeCheck=true;
				} else if (Rect.isPointInRect(x, y, playerx[12], playery[12],btn_Image11.getWidth(), btn_Image11.getHeight())) {
                   if (!voteSure) {
					   voteSure = true;
				      }
				}
				break;

			case 99:
				for (int i = 0; i < mainmenu.length; i++) {
					if (Rect.isPointInRect(x, y, 30, 110
							+ (i * 36), btn_Image7.getWidth(),
							btn_Image7.getHeight())) {
						selectIndex = i;
						break;
					}
				}
				break;

			case 333:
				if (Rect.isPointInRect(x, y, playerx[10],
						playery[10], btn_Image9.getWidth(), btn_Image9
								.getHeight())) {
						homeCheck = true;
				} 
				else if (Rect.isPointInRect(x, y,playerx[12],playery[12],btn_Image11.getWidth(),btn_Image11.getHeight())) {
					if (!suballSure) {
						suballSure = true;
					}
				}

				break;

			// Records which picker arrow is pressed; at ACTION_UP, case 111 flips the child only
			// when this holds 3 or 4.
			case 111:
				for (int i = 3; i < 5; i++) {
						if (Rect.isPointInRect(x, y, playerx[i],playery[i], larrItem_Img[0].getWidth(),larrItem_Img[0].getHeight())) {
							selectIndex = i;
							if (!selectPlayerSure) {
							selectPlayerSure = true;					
						}
						break;
					}
				}
				break;

			case 999:
				 if (Rect.isPointInRect(x, y, playerx[10],
						playery[10], btn_Image9.getWidth(), btn_Image9
								.getHeight())) {
					 homeCheck=true;
				}  else if (Rect.isPointInRect(x, y, playerx[12], playery[12],btn_Image11.getWidth(), btn_Image11
									.getHeight())) {
					if (!submitSure) {
							submitSure = true;
						}
				  }
			
				break;


			default:
				break;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			break;
		default:
			break;
		}
		}
		// Returning true for ACTION_DOWN as well keeps the view receiving the rest of the gesture,
		// including the ACTION_UP that runs the actions.
		return true;
	}
	
	/**
	 * Each call starts a new thread with no check for one already running; the doUrl methods
	 * report their outcome through canvasIndex, ctotal and the other shared fields.
	 */
	void doGetDesgins(int desginsIndex) {
		new Thread(new GetDesgins(desginsIndex)).start();
	}
}
