/*
 * Lets the user pick a diary look and saves each choice to the default SharedPreferences. Six
 * swatches write a code from 1 to 6 under "background", a seek bar writes a font size under
 * "fontsize", and a font dialog writes the chosen list position under "fonts". Font and size picks
 * are also applied at once to the preview text. The dialog list is built by the inner AdapterStyle
 * from two index-aligned arrays of display names and asset file names. The save button and the
 * back key both open SettingsActivity, and the activity forwards lifecycle calls to a StartAppAd
 * and loads an InterstitialAd when save is tapped.
 */
package com.peldeto.widget.personaldairy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class DesignActivity extends Activity{
	int col; 
	/**
	 * et is the preview text and takes both the chosen size and typeface at once. spinner_text is
	 * the label inside the font picker row and gets only the typeface.
	 */
	TextView et,spinner_text;
    /**
     * Every write in this class goes through prefs and uses commit(), which writes synchronously.
     * Its boolean result is ignored.
     */
    SharedPreferences prefs;
    SharedPreferences preferences;
    /**
     * Each swatch stores a fixed code under "background": blue 1, green 2, violet 3, dark blue 4,
     * dark green 5, dark pink 6.
     */
    TextView blueSwatch,greenSwatch,violetSwatch,darkBlueSwatch,darkGreenSwatch,darkPinkSwatch;
    ImageView save;
    SeekBar fontSizeBar;
	RelativeLayout spinner_font;
	/**
	 * Ad unit set on each InterstitialAd that the save handler builds.
	 */
	private static final String AD_UNIT_ID1 = "ca-app-pub-0000000000000000/0000000000";
	/**
	 * Replaced by a new instance on every save tap and read by displayInterstitial once its ad
	 * loads. It stays null until the first tap.
	 */
	private InterstitialAd interstitial;
   /**
    * Created while the activity is being constructed, with the activity as context, so it exists
    * before onCreate runs. onResume, onPause and the back key forward to it.
    */
   private StartAppAd startAppAd = new StartAppAd(this);
   LinearLayout rrmain;
 	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// The SDK is initialised before the layout is set and before startAppAd is asked to show
		// and then load an ad.
		StartAppSDK.init(this,"YOUR_DEVELOPER_ID", "YOUR_APP_ID",true);
		setContentView(R.layout.activity_design);
		startAppAd.showAd();
		startAppAd.loadAd();
	    // prefs and preferences both point to the default preferences file.
	    prefs = PreferenceManager.getDefaultSharedPreferences(this);
	    preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
	    spinner_font=(RelativeLayout) findViewById(R.id.spinner_qn_main);
	    spinner_text=(TextView) findViewById(R.id.spinnertext);
	    et = (TextView) findViewById (R.id.editText_example);
	    fontSizeBar=(SeekBar)findViewById(R.id.volume_bar);
	    blueSwatch=(TextView)findViewById(R.id.bgblue);
		greenSwatch=(TextView)findViewById(R.id.bggreen);
	    violetSwatch=(TextView)findViewById(R.id.bgviolet);
	    darkBlueSwatch=(TextView)findViewById(R.id.bgdarkblue);
	    darkGreenSwatch=(TextView)findViewById(R.id.bgdarkgreen);
	    darkPinkSwatch=(TextView)findViewById(R.id.bgdarkpink);
	    save=(ImageView)findViewById(R.id.button_save);
	    // One tap starts the interstitial load and opens SettingsActivity. loadAd returns at once,
	    // so if the ad loads it is shown later through onAdLoaded, after SettingsActivity has
	    // already been started.
	    save.setOnClickListener(new View.OnClickListener() {
			
			@Override
            public void onClick(View v) { 
             		 interstitial = new InterstitialAd(DesignActivity.this);
                       interstitial.setAdUnitId(AD_UNIT_ID1);
                       AdRequest adRequest1 =  new AdRequest.Builder().build();
                   
                       // The listener is attached before loadAd so that completion of the load
                       // reaches displayInterstitial.
                       interstitial.setAdListener(new AdListener() {
                           @Override
                           public void onAdLoaded() {
                                displayInterstitial();
                           }
                       });
                       interstitial.loadAd(adRequest1);
	            	// SettingsActivity is started without finishing this activity, so this screen
	            	// stays on the back stack beneath it.
	            	Intent intent1 = new Intent(getApplicationContext(), SettingsActivity.class);
	           	 startActivity(intent1); 
	           	 // The toast is shown whether or not any swatch was tapped, because nothing here
	           	 // checks the stored values.
	           	 Toast.makeText(getApplicationContext(), "Successfully Changed The Background", Toast.LENGTH_LONG).show();
			}
	    });
	    // A tap only stores the code and shows a toast, and nothing in this activity changes its
	    // own background. Repeated taps overwrite the key, so the last swatch tapped wins.
	    blueSwatch.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
			        SharedPreferences.Editor editor = prefs.edit();
			        editor.putInt("background", 1);
			        
			        editor.commit();
			        Toast.makeText(getApplicationContext(), " Selected", Toast.LENGTH_LONG).show();
			}
		});
	    greenSwatch.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v)
			{
			        SharedPreferences.Editor editor = prefs.edit();
			        editor.putInt("background", 2);
			       
			        editor.commit();
			        Toast.makeText(getApplicationContext(), " Selected", Toast.LENGTH_LONG).show();
			}
		}); 
	    violetSwatch.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			        SharedPreferences.Editor editor = prefs.edit();
			        editor.putInt("background", 3);
			     
			        editor.commit();
			        Toast.makeText(getApplicationContext(), " Selected", Toast.LENGTH_LONG).show();
			}
		});
	    darkBlueSwatch.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			        SharedPreferences.Editor editor = prefs.edit();
			        editor.putInt("background", 4);
			  
			        editor.commit();
			        Toast.makeText(getApplicationContext(), " Selected", Toast.LENGTH_LONG).show();
			}
		});
	    darkGreenSwatch.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v)
			{
			        SharedPreferences.Editor editor = prefs.edit();
			        editor.putInt("background", 5);
			      
			        editor.commit();
			        Toast.makeText(getApplicationContext(), " Selected", Toast.LENGTH_LONG).show();
			}
		});
	    darkPinkSwatch.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			        SharedPreferences.Editor editor = prefs.edit();
			        editor.putInt("background", 6);
			        
			        editor.commit();
			        Toast.makeText(getApplicationContext(), " Selected", Toast.LENGTH_LONG).show();
			}
		});
	    
	    // Seek bar steps 0..4 map to font sizes 16..24
	    fontSizeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
		{
			
			// Holds the last reported progress. It lives as long as the listener and starts at 0,
			// so a release with no change in between applies the previous step again, or 16 if no
			// change was ever reported.
			int progressChanged = 0;

			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
			{
				// Only records the step. Nothing is applied or saved while the thumb is being
				// dragged.
				progressChanged = progress;
			}
			
			public void onStartTrackingTouch(SeekBar seekBar)
			{
			}

			// Size is applied and saved once per drag, on release. Step n gives 16 + 2n: a release
			// at 3 calls setTextSize(22), which Android reads as 22sp, and stores 22 under
			// "fontsize". A progress outside 0..4 matches no branch and changes nothing.
			public void onStopTrackingTouch(SeekBar seekBar) 
			{
				if(progressChanged == 0)
				{
					et.setTextSize(16);
					 SharedPreferences.Editor editor = prefs.edit();
				        editor.putInt("fontsize", 16);
				      
				        editor.commit();
				}
				
				if(progressChanged == 1)
				{
					et.setTextSize(18);
					SharedPreferences.Editor editor = prefs.edit();
			        editor.putInt("fontsize", 18);
			       
			        editor.commit();
				}
				
				if(progressChanged == 2)
				{
					et.setTextSize(20);
					SharedPreferences.Editor editor = prefs.edit();
			        editor.putInt("fontsize", 20);
			       
			        editor.commit();
				}
				
				if(progressChanged == 3)
				{
					et.setTextSize(22);
					SharedPreferences.Editor editor = prefs.edit();
			        editor.putInt("fontsize", 22);
			     
			        editor.commit();
				}
				
				if(progressChanged == 4)
				{
					et.setTextSize(24);
					SharedPreferences.Editor editor = prefs.edit();
			        editor.putInt("fontsize", 24);
			        
			        editor.commit();
				}
			}
		}); 
	    
	    // Each tap builds a fresh Dialog with the list_signup layout. The list is looked up after
	    // show(), which works because setContentView has already inflated the layout into the
	    // dialog.
	    spinner_font.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) 
            {
                    final Dialog fstyleDialog = new Dialog(DesignActivity.this);
                    fstyleDialog.setContentView(R.layout.list_signup);
                    fstyleDialog.setTitle("Select FontStyle");
                    fstyleDialog.show();  
                    
                    // listView1 is searched in the dialog, not the activity, because it belongs to
                    // list_signup.
                    ListView listviewmain = (ListView) fstyleDialog.findViewById(R.id.listView1);
                    listviewmain.setAdapter(new AdapterStyle(DesignActivity.this));
                    listviewmain.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                        public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) 
                        {
                        	 // The list position is stored rather than a file name, so a saved
                        	 // "fonts" value keeps its meaning only while fontstylesttf keeps its
                        	 // order.
                        	 SharedPreferences.Editor editor = prefs.edit();
                             editor.putInt("fonts", position);
                          
                             editor.commit();
                             
                             // The same position selects the asset file here, so the row the user
                             // saw and the typeface applied come from the same index. The dialog
                             // is dismissed only after both views are updated.
                             Typeface tf1 =Typeface.createFromAsset(getAssets(), fontstylesttf[position]);
                             spinner_text.setTypeface(tf1);
                             et.setTypeface(tf1);
                             fstyleDialog.dismiss();
                        }
                    });
            }
    });
	}
 	 /**
 	  * Display names shown in the picker, aligned by index with fontstylesttf: entry p here labels
 	  * the row whose typeface and stored "fonts" value come from entry p there. Both arrays hold
 	  * 34 entries, positions 0 to 33.
 	  */
 	 String[] fontstyles = {"Arial Black", " Arial",
 			"Arial Italic", "BrookeS8", "CFSpaceship-Regular",
 			"collegiateHeavyOutline Medium", "CS__", " DroidSans-Bold",
 			"DroidSans", "DroidSansMono", "DroidSerif-Bold",
 			"DroidSerif-BoldItalic", " DroidSerif-Italic",
 			" DroidSerif-Regular", "FREEDOM", "Glametrix", "GlametrixBold",
 			"GlametrixLight", "LiberationMono-Bold",
 			"LiberationMono-BoldItalic", "LiberationMono-Italic",
 			"LiberationMono-Regular", "LIQUN___", "Monospace",
 			"MonospaceBold", " MonospaceOblique", " SlabThing",
 			"texgyrecursor-bold", "texgyrecursor-bolditalic",
 			"texgyrecursor-italic", "texgyrecursor-regular",
 			"timeburner_regular", "UNIVERSAL-COLLEGE", "yellow peas demo"};
    /**
     * Asset file names passed to Typeface.createFromAsset. Adding a font means appending to this
     * array, to fontstyles and to the branches in AdapterStyle.getView, all at the same index.
     */
    String[] fontstylesttf = {"Arial Black.ttf", "arial.ttf", "arialitalic.ttf",
			"BrookeS8.ttf", "CFSpaceship-Regular.ttf",
			"collegiateHeavyOutline Medium.ttf", "CS__.TTF",
			"DroidSans-Bold.ttf", "DroidSans.ttf", "DroidSansMono.ttf",
			"DroidSerif-Bold.ttf", "DroidSerif-BoldItalic.ttf",
			"DroidSerif-Italic.ttf", "DroidSerif-Regular.ttf", "FREEDOM.ttf",
			"Glametrix.otf", "GlametrixBold.otf", "GlametrixLight.otf",
			"LiberationMono-Bold.ttf", "LiberationMono-BoldItalic.ttf",
			"LiberationMono-Italic.ttf", "LiberationMono-Regular.ttf",
			"LIQUN___.TTF", "Monospace.ttf", "MonospaceBold.ttf",
			"MonospaceOblique.ttf", "SlabThing.ttf",
			"texgyrecursor-bold.otf", "texgyrecursor-bolditalic.otf",
			"texgyrecursor-italic.otf", "texgyrecursor-regular.otf",
			"timeburner_regular.ttf", "UNIVERSAL-COLLEGE.ttf",
			"yellow peas demo.ttf"};
	/**
	 * Supplies the font picker rows, one per entry of fontstyles, each drawn in its own typeface.
	 */
	class AdapterStyle extends BaseAdapter
	{
	    Context context;
	           public AdapterStyle(Context c){
	           context=c;
	           }

	        /**
	         * The row count comes from fontstyles alone, so a name with no matching getView branch
	         * would show the row layout's default text.
	         */
	        public int getCount() {
	            return fontstyles.length;
	        }

	        /**
	         * Items are identified only by position. getItem returns the boxed index, and the
	         * click handler reads the position argument rather than this value.
	         */
	        public Object getItem(int position) {
	            return position;
	        }

	        public long getItemId(int position) {
	            return position;
	        }

	        /**
	         * A new row is inflated on every call and the recycled view passed in is ignored. A
	         * Typeface is also created from assets each time a row is drawn. The branch for
	         * position p hard-codes the same file as fontstylesttf[p], so the two must change
	         * together.
	         */
	        public View getView(int position, View view, ViewGroup parent) 
	        {
	            View view2 ;
	            // Inflating with a null parent means the row layout's own layout parameters are
	            // not resolved against the ListView.
	            view2 = getLayoutInflater().inflate(R.layout.msglist, null);
	            
	            TextView t1 = (TextView) view2.findViewById(R.id.MessageItem);
	            // At most one branch matches a position. Positions above 33 match none, and the
	            // row is returned with t1 unchanged.
	            if(position==0){
	                Typeface tf =Typeface.createFromAsset(getAssets(), "Arial Black.ttf");
	                t1.setText(fontstyles[0]);
	                t1.setTypeface(tf);
	            }
	            if(position==1){
	                Typeface tf1 =Typeface.createFromAsset(getAssets(), "arial.ttf");
	                t1.setText(fontstyles[1]);
	                t1.setTypeface(tf1);
	            }
	            if(position==2){
	                Typeface tf2 =Typeface.createFromAsset(getAssets(), "arialitalic.ttf");
	                t1.setText(fontstyles[2]);
	                t1.setTypeface(tf2);
	            }
	            if(position==3){
	                Typeface tf3 =Typeface.createFromAsset(getAssets(), "BrookeS8.ttf");
	                t1.setText(fontstyles[3]);
	                t1.setTypeface(tf3);
	            }
	            if(position==4){
	                Typeface tf4 =Typeface.createFromAsset(getAssets(), "CFSpaceship-Regular.ttf");
	                t1.setText(fontstyles[4]);
	                t1.setTypeface(tf4);
	            }
	            if(position==5){
	                Typeface tf5 =Typeface.createFromAsset(getAssets(), "collegiateHeavyOutline Medium.ttf");
	                t1.setText(fontstyles[5]);
	                t1.setTypeface(tf5);
	            }
	            if(position==6){
	                t1.setText(fontstyles[6]);
	                Typeface tf6=Typeface.createFromAsset(getAssets(), "CS__.TTF");
	                t1.setTypeface(tf6);
	            }
	            if(position==7){
	                t1.setText(fontstyles[7]);
	                Typeface tf7=Typeface.createFromAsset(getAssets(), "DroidSans-Bold.ttf");
	                t1.setTypeface(tf7);
	            }
	            if(position==8){
	                t1.setText(fontstyles[8]);
	                Typeface tf8=Typeface.createFromAsset(getAssets(), "DroidSans.ttf");
	                t1.setTypeface(tf8);
	            }
	            if(position==9){
	                t1.setText(fontstyles[9]);
	                Typeface tf9=Typeface.createFromAsset(getAssets(), "DroidSansMono.ttf");
	                t1.setTypeface(tf9);
	            }
	            if(position==10){
	                t1.setText(fontstyles[10]);
	                Typeface tf10=Typeface.createFromAsset(getAssets(), "DroidSerif-Bold.ttf");
	                t1.setTypeface(tf10);
	            }
	            if(position==11){
	                t1.setText(fontstyles[11]);
	                Typeface tf11=Typeface.createFromAsset(getAssets(), "DroidSerif-BoldItalic.ttf");
	                t1.setTypeface(tf11);

	            }
	            if(position==12){
	                t1.setText(fontstyles[12]);
	                Typeface tf12=Typeface.createFromAsset(getAssets(), "DroidSerif-Italic.ttf");
	                t1.setTypeface(tf12);
	            }
	            if(position==13){
	                t1.setText(fontstyles[13]);
	                Typeface tf13=Typeface.createFromAsset(getAssets(), "DroidSerif-Regular.ttf");
	                t1.setTypeface(tf13);
	            }
	            if(position==14){
	                t1.setText(fontstyles[14]);
	                Typeface tf14=Typeface.createFromAsset(getAssets(), "FREEDOM.ttf");
	                t1.setTypeface(tf14);
	            }
	            if(position==15){
	                t1.setText(fontstyles[15]);
	                Typeface tf15=Typeface.createFromAsset(getAssets(), "Glametrix.otf");
	                t1.setTypeface(tf15);
	            }
	            if(position==16){
	                t1.setText(fontstyles[16]);
	                Typeface tf16=Typeface.createFromAsset(getAssets(), "GlametrixBold.otf");
	                t1.setTypeface(tf16);
	            }
	            if(position==17){
	                t1.setText(fontstyles[17]);
	                Typeface tf17=Typeface.createFromAsset(getAssets(), "GlametrixLight.otf");
	                t1.setTypeface(tf17);
	            }
	            if(position==18){
	                t1.setText(fontstyles[18]);
	                Typeface tf18=Typeface.createFromAsset(getAssets(), "LiberationMono-Bold.ttf");
	                t1.setTypeface(tf18);
	            }
	            if(position==19){
	                t1.setText(fontstyles[19]);
	                Typeface tf19=Typeface.createFromAsset(getAssets(), "LiberationMono-BoldItalic.ttf");
	                t1.setTypeface(tf19);
	            }
	            if(position==20){
	                t1.setText(fontstyles[20]);
	                Typeface tf20=Typeface.createFromAsset(getAssets(), "LiberationMono-Italic.ttf");
	                t1.setTypeface(tf20);
	            }
	            if(position==21){
	                t1.setText(fontstyles[21]);
	                Typeface tf21=Typeface.createFromAsset(getAssets(), "LiberationMono-Regular.ttf");
	                t1.setTypeface(tf21);
	            }
	            if(position==22){
	                t1.setText(fontstyles[22]);
	                Typeface tf22=Typeface.createFromAsset(getAssets(), "LIQUN___.TTF");
	                t1.setTypeface(tf22);
	            }
	            if(position==23){
	                t1.setText(fontstyles[23]);
	                Typeface tf23=Typeface.createFromAsset(getAssets(), "Monospace.ttf");
	                t1.setTypeface(tf23);
	            }
	            if(position==24){
	                t1.setText(fontstyles[24]);
	                Typeface tf24=Typeface.createFromAsset(getAssets(), "MonospaceBold.ttf");
	                t1.setTypeface(tf24);
	            }
	            if(position==25){
	                t1.setText(fontstyles[25]);
	                Typeface tf25=Typeface.createFromAsset(getAssets(), "MonospaceOblique.ttf");
	                t1.setTypeface(tf25);
	            }
	            if(position==26){
	                t1.setText(fontstyles[26]);
	                Typeface tf26=Typeface.createFromAsset(getAssets(), "SlabThing.ttf");
	                t1.setTypeface(tf26);
	            }
	            if(position==27){
	                t1.setText(fontstyles[27]);
	                Typeface tf27=Typeface.createFromAsset(getAssets(), "texgyrecursor-bold.otf");
	                t1.setTypeface(tf27);
	            }
	            if(position==28){
	                t1.setText(fontstyles[28]);
	                Typeface tf28=Typeface.createFromAsset(getAssets(), "texgyrecursor-bolditalic.otf");
	                t1.setTypeface(tf28);
	            }
	            if(position==29){
	                t1.setText(fontstyles[29]);
	                Typeface tf29=Typeface.createFromAsset(getAssets(), "texgyrecursor-italic.otf");
	                t1.setTypeface(tf29);
	            }
	            if(position==30){
	                t1.setText(fontstyles[30]);
	                Typeface tf30=Typeface.createFromAsset(getAssets(), "texgyrecursor-regular.otf");
	                t1.setTypeface(tf30);
	            }
	            if(position==31){
	                t1.setText(fontstyles[31]);
	                Typeface tf31=Typeface.createFromAsset(getAssets(), "timeburner_regular.ttf");
	                t1.setTypeface(tf31);
	            }
	            if(position==32){
	                t1.setText(fontstyles[32]);
	                Typeface tf32=Typeface.createFromAsset(getAssets(), "UNIVERSAL-COLLEGE.ttf");
	                t1.setTypeface(tf32);
	            }
	            if(position==33){
	                t1.setText(fontstyles[33]);
	                Typeface tf33=Typeface.createFromAsset(getAssets(), "yellow peas demo.ttf");
	                t1.setTypeface(tf33);
	            }
	            // The freshly inflated row is returned even when no branch matched.
	            return view2;
	        }

	    }
	/**
	 * Resume and pause are forwarded so that startAppAd follows the activity's visibility.
	 */
	@Override
	public void onResume() {
	    super.onResume();
	    startAppAd.onResume();
	}
	@Override
	public void onPause() {
	    super.onPause();
	    startAppAd.onPause();
	}
	/**
	 * The back key notifies startAppAd, opens SettingsActivity and shows the same toast as the
	 * save button. The event is then still passed to super, so the default back handling runs as
	 * well.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	        startAppAd.onBackPressed();
	        Intent intent1 = new Intent(getApplicationContext(), SettingsActivity.class);
	 	   	 startActivity(intent1); 
	 	   	 Toast.makeText(getApplicationContext(), "Successfully Changed The Background", Toast.LENGTH_LONG).show();
	    }
	    return super.onKeyDown(keyCode, event);
	}
	/**
	 * Shows the ad only after it has finished loading. It is reached only from the listener set in
	 * the save handler, after interstitial has been assigned, so calling it earlier would
	 * dereference a null field.
	 */
	public void displayInterstitial() {
       
        if (interstitial.isLoaded()) {
           interstitial.show();
        }
    }
}
