/*
 * Runs a full-screen activity that loads a saved name and email, prepares a looping background
 * track, and shows one of four intro views picked by the exact screen height in pixels. The chosen
 * view and the height h are the state both dialogs dispatch on. The submit dialog saves the
 * entered name and email and calls doGetDesgins(5) on the view, and the search dialog sets the
 * view's searchname and calls doGetDesgins(4). soundSwitch links the lifecycle callbacks and
 * playsound1, which restarts the track only when it is 2. The three split helpers break delimited
 * text into non-empty pieces.
 */
package ValvaRix.lain;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.admofi.sdk.lib.and.AdmofiAdStart;

import java.util.Vector;

public class ValvaRix_2 extends Activity
{
	
	/**
	 * Static, so it points at the most recently created activity and is shared by any code reading
	 * ValvaRix_2.context.
	 */
	public static Context context;
	public ValvaRix_2 midlet;
	public static AssetManager manager;
	/**
	 * Only the field matching h is assigned in onCreate and the other three stay null, so every
	 * dispatch below switches on h to reach the live view.
	 */
	public IntroView320  introview320;
	public IntroView480  introview480;
	public IntroView800  introview800;
	public IntroView854  introview854;
	String dataname = "ValvaRix";
	String strname="";
	String stremail="";
	public static Context acontext;
 
 	float voLevel = 5;
	
	
 	public  Resources res;

    /**
     * Starts at 0. onStop sets it to 1 when it stopped a playing track, onResume sets it to 2
     * after calling playsound1, and playsound1 sets it back to 1 after restarting.
     */
    int soundSwitch;
	public MediaPlayer sound1;
	
	String gameName;
	String gameform;
	
	EditText nameEditText;
	EditText ename;
	EditText emailEditText;
	EditText eemail;
	EditText snameEditText ;
	int h,w;
 
	String top5score;
	int [] bbtn1i;
	int [] gbtn1i;
	int[]bbtni;
	int[]gbtni;
/**
 * Dialog ids passed to showDialog and removeDialog and matched in onCreateDialog.
 */
final public int DgSubmit	=1;
final public int DgSName	=2;
	public Dialog dialog;
	String  []  topscore1;
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	 	requestWindowFeature(Window.FEATURE_NO_TITLE);

		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
   		// This layout stays on screen only when h matches none of the heights switched on below.
   		setContentView(R.layout.main);

		 
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);   
        // These are raw pixel sizes, and h is later compared exactly against 320, 480, 800 and
        // 854.
        w = dm.widthPixels;
        h = dm.heightPixels;
    
  		context = this;
    	midlet=this;
    	acontext = getApplicationContext();
	  	res = this.context.getResources();
		manager = this.getAssets();
		gameName ="My Pretty Baby";
		gameform = "Android";
	
		 getdata();
		// The track is created here but not started. voLevel 5 gives full volume, 1.0, for both
		// channels.
		sound1 = MediaPlayer.create(this.context, R.raw.bg);
		sound1.setLooping(true);
		sound1.setVolume(voLevel/5, voLevel/5);

		// Matches only these exact heights, so a 720-pixel or 1280-pixel tall display creates no
		// intro view and keeps R.layout.main.
		switch(h)
		{
  		
		case 320:	
	    	introview320 =  new IntroView320(context,midlet);
	    	setContentView(introview320);
	    	break;
		case 480: 
	    	introview480 =  new IntroView480(context,midlet);
 	    	setContentView(introview480);
  			break;
		case 800: 
			introview800 =  new IntroView800(context,midlet);
		   	setContentView(introview800);
 			break;
		case 854: 
			introview854 =  new IntroView854(context,midlet);
		   	setContentView(introview854);
 			break;
 		
	  }
	
	}
	
	
	/**
	 * Releases the old player, then recreates and starts the looping track only when soundSwitch is
	 * 2, and then sets it to 1.
	 */
	void playsound1( )
	{
		if(soundSwitch == 2)
		{
 			// The old player is released before the new one is created, so its resources are freed
 			// rather than left behind an unreachable reference.
 			sound1.release();
 			sound1 = MediaPlayer.create(this.context, R.raw.bg);
			sound1.setLooping(true);
			sound1.setVolume(voLevel/5, voLevel/5);
			sound1.start();
			soundSwitch =1;

		}
	
	}
 	@Override
 	public boolean onKeyDown(int keyCode, KeyEvent event) 
 	{

 	    // Every key event is consumed by returning true, and only the back key does anything, by
 	    // asking the user to confirm the exit.
 	    if (keyCode == KeyEvent.KEYCODE_BACK) 
 	    {
 	    	    exitdialog(); return true;

 	    }
 	    return true;
 	    
 	}
 	
 	
 	protected void exitdialog()
 	{
		AlertDialog.Builder builder1 = new AlertDialog.Builder(midlet);
 		builder1.setMessage("Do you want to exit?");
 		builder1.setTitle("Warning");
 		 
 		builder1.setPositiveButton("OK",
 		  new DialogInterface.OnClickListener() {
 		      // OK finishes the activity, and the system then calls onDestroy once.
 		      public void onClick(DialogInterface dialog,int id) 
 		      { finish();    }
 		});
 		// Cancel has an empty handler, and the button still closes the dialog.
 		builder1.setNegativeButton("CANCEL",
		      new DialogInterface.OnClickListener() {
		      public void onClick(DialogInterface dialog,int id) 
		      {
		           
		      }
		});
 		
 		builder1.create().show();
 	}
 
	/**
	 * Scans the text once, and each '|' ends the piece that began after the previous delimiter. A
	 * piece is kept only when it is non-empty, so doubled, leading or trailing delimiters leave no
	 * empty strings. For "a||b|", cp0 moves 0→2→3→5, adding "a" and "b", and two elements are
	 * returned. An empty string returns an empty array.
	 */
	public String[] splitBar(String text) {
		int len = text.length();
		int cp = -1;
		int cp0 = 0;
		int cp1 = -1;
		Vector v = new Vector();
		while (++cp < len) {
			char ev = text.charAt(cp);
			if (ev == '|')
				cp1 = cp + 1;

			// cp1 is set only on a delimiter and is reset straight away, so this block runs only
			// at a delimiter, where ev2 ends up at the delimiter's own index.
			if (cp1 > 0) {
				int ev2 = cp1;
				if (ev == '|')
					ev2--;

				if (cp0 < ev2)
					v.addElement(text.substring(cp0, ev2));

				cp0 = cp1;
				cp1 = -1;
			}
		}
		// Adds the tail after the last delimiter when any text remains there.
		if (cp0 < len) {
			v.addElement(text.substring(cp0, len));
		}
		final String[] res = new String[v.size()];
		v.copyInto(res);
		return res;
	}
	/**
	 * Same splitting as splitBar, with '~' as the delimiter.
	 */
	public String[] splitTilde(String text) {
		int len = text.length();
		int cp = -1;
		int cp0 = 0;
		int cp1 = -1;
		Vector v = new Vector();
		while (++cp < len) {
			char ev = text.charAt(cp);
			if (ev == '~')
				cp1 = cp + 1;

			if (cp1 > 0) {
				int ev2 = cp1;
				if (ev == '~')
					ev2--;

				if (cp0 < ev2)
					v.addElement(text.substring(cp0, ev2));

				cp0 = cp1;
				cp1 = -1;
			}
		}
		if (cp0 < len) {
			v.addElement(text.substring(cp0, len));
		}
		final String[] res = new String[v.size()];
		v.copyInto(res);
		return res;
	}
	/**
	 * Same splitting as splitBar, with '^' as the delimiter.
	 */
	public String[] splitCaret(String text) {
		int len = text.length();
		int cp = -1;
		int cp0 = 0;
		int cp1 = -1;
		Vector v = new Vector();
		while (++cp < len) {
			char ev = text.charAt(cp);
			if (ev == '^')
				cp1 = cp + 1;

			if (cp1 > 0) {
				int ev2 = cp1;
				if (ev == '^')
					ev2--;

				if (cp0 < ev2)
					v.addElement(text.substring(cp0, ev2));

				cp0 = cp1;
				cp1 = -1;
			}
		}
		if (cp0 < len) {
			v.addElement(text.substring(cp0, len));
		}
		final String[] res = new String[v.size()];
		v.copyInto(res);
		return res;
	}

	/**
	 * Missing keys are written back as "", so after this call strname and stremail are never null.
	 */
	void getdata(){
		SharedPreferences sharedata = this.getSharedPreferences(dataname, MODE_PRIVATE); 
		// A null default tells a missing key apart from a stored empty string.
		strname = sharedata.getString("strname", null);
		stremail = sharedata.getString("stremail", null);
		if (strname == null) {
			strname="";
			Editor appShared = sharedata.edit();

			appShared.putString("strname", strname);
			appShared.commit();
			
		}
		if (stremail == null) {
			stremail="";
			Editor appShared = sharedata.edit();

			appShared.putString("stremail", stremail);
			appShared.commit();
			
		}
 	}
	/**
	 * Writes both values to the same preferences file that getdata reads, so the next launch
	 * pre-fills the submit dialog with them.
	 */
	void savedata(){ 

		SharedPreferences sharedatab = this.getSharedPreferences(dataname, MODE_PRIVATE);

		Editor appShared = sharedatab.edit();

		appShared.putString("strname", strname);
		appShared.putString("stremail", stremail);
		appShared.commit();
 
		
	}
	@Override   
	public void onStart() {    
		super.onStart();    
		} 
	@Override    
	public void onStop() {    
		super.onStop();

		// soundSwitch becomes 1 only when the track was actually playing, so onResume reacts only
		// after a stop that interrupted playback.
		if(sound1!=null)
		{
			if(sound1.isPlaying() == true)
			{
				sound1.stop();
 				soundSwitch =1;
			}
		}
		}    
	@Override   
	public void onResume() {    
		super.onResume();    
	    // 在Activity能获得用户焦点时执行的代码  
		if(soundSwitch == 1)
	{
		playsound1( );
		soundSwitch =2;
	}
		} 
	@Override   
	public void onRestart() {    
		super.onRestart();    
		} 
	@Override 
	public void onPause() {    
		super.onPause();    
		}
	  
  
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// sound1 is assigned in onCreate before any view is chosen, so it is set whenever onCreate
		// has completed.
		sound1.release();

		System.gc();
		AdmofiAdStart.vRetFE(0);
		this.finish();
	}
	@Override 
	public void onConfigurationChanged(Configuration newConfig) { 
	        super.onConfigurationChanged(newConfig); 
	}

	/**
	 * The activity calls this for a showDialog id that has no cached dialog, and it reuses the
	 * built dialog until removeDialog discards it. That is why the handlers below call
	 * removeDialog: the next open rebuilds the dialog with fresh field values. Unknown ids yield
	 * null.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch(id)
		{
		case DgSubmit:
			 dialog = buildDialogSubmit(this);
			break;
		case DgSName:
			dialog = buildDialogName(this);
			break;
		default:
			dialog = null;
			break;
		}
		
		
 
		return dialog;
	}
	/**
	 * The Ok handler reopens the dialog with id showdialog. DgSubmit is not removed after a failed
	 * check, so this shows the cached dialog again with the typed text still in it.
	 */
	void showalert(String title,final int showdialog){

		AlertDialog.Builder alertDialog = new AlertDialog.Builder(midlet);
 
   		// Setting Dialog Title
  
		alertDialog.setTitle(title);		
 
		alertDialog.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
		 public void onClick(DialogInterface dialog, int which) {
        	showDialog(showdialog);
 		    
		    }
		});
 
		// Showing Alert Message
		alertDialog.show();
		
	}
	private Dialog buildDialogSubmit(final Context context) {
		LayoutInflater factory = LayoutInflater.from(this);
		// A fresh view is inflated on each build, and its fields are seeded from strname and
		// stremail, as loaded by getdata or saved by the last submit.
		final View textEntryView = factory.inflate(R.layout.dialog_update_entry, null);
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		nameEditText =  textEntryView.findViewById(R.id.name_edit);
 		emailEditText =  textEntryView.findViewById(R.id.email_edit);
 		nameEditText.setText(strname);
 		emailEditText.setText(stremail);
 		System.out.println(strname);
 		System.out.println(stremail);
        builder.setTitle("Submit My Design");
        builder.setView(textEntryView);
        builder.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                
                // Both fields must be non-empty. Otherwise nothing is saved and the alert sends
                // the user back to this dialog.
                if ((nameEditText.getText().toString().length() != 0)&&(emailEditText.getText().toString().length()!=0)){
 
                	strname = nameEditText.getText().toString();
                	stremail = emailEditText.getText().toString(); 
					savedata();
					// midlet is this activity, so midlet.h is the same height that picked the
					// view. For any other height the data is saved but no view is called.
					switch(midlet.h){
					case 320:
						introview320.doGetDesgins(5);
						;break;
					case 480:
						introview480.doGetDesgins(5);
						;break;
					case 800:
						introview800.doGetDesgins(5);
						;break;
					case 854:
						introview854.doGetDesgins(5);
						;break;
				 
					}
 
                	// Discards the cached dialog so the next showDialog(DgSubmit) rebuilds it from
                	// the saved values.
                	removeDialog(DgSubmit);
 
                }
               else{
            	 showalert("Please fill all the fields", DgSubmit);
               }
            }
        });
        builder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
 		                   public void onClick(DialogInterface dialog, int whichButton) {
 		                	   removeDialog(DgSubmit);
		                      }
		                });

		              return builder.create();
		            }
	private Dialog buildDialogName(final Context context) {
		
		LayoutInflater factory = LayoutInflater.from(this);
		final View textEntryView = factory.inflate(R.layout.dialog_name_entry, null);
		snameEditText =  textEntryView.findViewById(R.id.sname_edit);
		// The search box starts empty on every build, since the dialog is removed after each use.
		snameEditText.setText("");
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Search Designs");
        builder.setView(textEntryView);
        builder.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            	// A non-empty entry becomes the view's searchname, and an empty one sets it to "".
            	// Either way the view's doGetDesgins(4) is called afterwards, so a blank search
            	// still runs.
            	if (snameEditText.getText().length()>0){
					switch(h){
					case 320:
						introview320.searchname = snameEditText.getText().toString();
						;break;
					case 480:
						introview480.searchname = snameEditText.getText().toString();
						;break;
					case 800:
						introview800.searchname = snameEditText.getText().toString();
						;break;
					case 854:
						introview854.searchname = snameEditText.getText().toString();
						;break;
					 
					}
					  
            	 
            	 
            	}
            	else
            	    {
 						switch(h){
						case 320:
							introview320.searchname ="";
							;break;
						case 480:
							introview480.searchname ="";
							;break;
						case 800:
							introview800.searchname ="";
							;break;
						case 854:
							introview854.searchname ="";
							;break;
							 
						}
            	     }
				
				switch(h)
				{
				case 320:
					introview320.doGetDesgins(4);
					;break;
				case 480:
					introview480.doGetDesgins(4);
					;break;
				case 800:
					introview800.doGetDesgins(4);
					;break;
				case 854:
					introview854.doGetDesgins(4);
					;break;
					 
				}
				removeDialog(DgSName);
 

            }
        });
        builder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {

                	public void onClick(DialogInterface dialog, int whichButton) {
                    	 // Cancel also removes the dialog, so the next search opens with a fresh,
                    	 // empty box.
                    	 removeDialog(DgSName);
                    }
                });
        return builder.create();
        }
    }
