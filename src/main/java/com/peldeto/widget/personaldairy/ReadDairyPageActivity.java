/*
 * Shows every diary entry from the database as a scrolling list, or an empty page with an add
 * prompt when there are none. onCreate opens DBAdapter, takes one cursor from getAllData and reads
 * the font, font size and background choices from the default shared preferences. The inner
 * Adapter and the item click listener share that cursor: each moves it to a row and refills the
 * db_* fields before using them. Tapping a row sends its values as extras to ViewFullActivity, and
 * the add and settings buttons open their own screens. The back key asks before returning to
 * LoginPageActivity, and onDestroy closes the cursor and database opened in onCreate.
 */
package com.peldeto.widget.personaldairy;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.peldeto.widget.personaldairy.adapter.DBAdapter;

import java.io.ByteArrayInputStream;

/**
 * The cursor is opened in onCreate and closed in onDestroy, so the adapter and every listener may
 * use it at any point in between.
 */
public class ReadDairyPageActivity extends Activity {
	Context mContext;
	ImageView add_btn,settings_btn;
	DBAdapter db;
	Cursor cursor;
	/**
	 * Holds the row the cursor was last read at. getView and the click listener both overwrite
	 * these fields, so each reader must use them right after filling them.
	 */
	String db_day,db_month,db_year,db_time,db_week,db_message,db_date,db_location,db_val,db_title,db_id;
	/**
	 * Raw image bytes of the current row, decoded with BitmapFactory in getView and passed
	 * unchanged as extras on click.
	 */
	byte[] db_image,db_smily;
	ListView listview;
	SharedPreferences prefs;
	LinearLayout rrmain;
	/**
	 * Built once in onCreate from the asset chosen by the "fonts" preference, then shared by all
	 * list rows and the empty-page text.
	 */
	Typeface typeface;
	// Here we declare total font style
	String[] fontstylesttf = {"Arial Black.ttf", "arial.ttf", "arialitalic.ttf",
	"BrookeS8.ttf", "CFSpaceship-Regular.ttf", "collegiateHeavyOutline Medium.ttf", "CS__.TTF", "DroidSans-Bold.ttf", "DroidSans.ttf", "DroidSansMono.ttf" , "DroidSerif-Bold.ttf"  , "DroidSerif-BoldItalic.ttf" , "DroidSerif-Italic.ttf" , "DroidSerif-Regular.ttf" , "FREEDOM.ttf" , "Glametrix.otf" , "GlametrixBold.otf" , "GlametrixLight.otf" , "LiberationMono-Bold.ttf" , "LiberationMono-BoldItalic.ttf" , "LiberationMono-Italic.ttf" , "LiberationMono-Regular.ttf" , "LIQUN___.TTF" , "Monospace.ttf" , "MonospaceBold.ttf" , "MonospaceOblique.ttf" , "SlabThing.ttf" , "texgyrecursor-bold.otf" , "texgyrecursor-bolditalic.otf" , "texgyrecursor-italic.otf" , "texgyrecursor-regular.otf" , "timeburner_regular.ttf" , "UNIVERSAL-COLLEGE.ttf", "yellow peas demo.ttf"};
	/**
	 * Value of the "background" preference; 1 to 6 each pick a drawable, and any other value
	 * leaves the layout's own background.
	 */
	int backgroundIndex;
	/**
	 * Value of the "fontsize" preference, given to setTextSize, which reads it as scaled pixels.
	 */
	int fontSize;
	AdView adView;
	/**
	 * Ad unit given to the banner in both branches of onCreate.
	 */
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		  
		// =================START========= Share Prefrences Code======================//
		mContext = this;
		// The keys "fonts", "fontsize" and "background" are read from these default preferences.
		prefs = PreferenceManager.getDefaultSharedPreferences(mContext.getApplicationContext());
		// =================END========= Share Prefrences Code======================//
			db = new DBAdapter(getApplicationContext());
	  			// The database stays open until onDestroy, because the cursor below reads from it
	  			// for as long as this screen lives.
	  			db.open();
	  			// This one cursor serves the row count check, the adapter and the click handler.
	  			cursor = db.getAllData();
	  			// =================================Here we get the fonts.
				int fontIndex = prefs.getInt("fonts", 1);
				// Here we get the font style
				typeface = Typeface.createFromAsset(getAssets(),fontstylesttf[fontIndex]);
				 // fontIndex defaults to 1, which selects arial.ttf; a stored index outside the
				 // array's 34 entries would throw at the array access above.
				 fontSize = prefs.getInt("fontsize", 16);
	  			cursor.moveToFirst();
				// The row count picks the layout: one or more rows shows the list page, zero rows
				// the empty page.
				if(cursor.getCount()>0)
				{
					// Both layouts must provide AdMobAd, mainbg, button_Add and button_settings.
					// mainbg is cast to LinearLayout here but to RelativeLayout in the empty
					// branch, so each cast has to match its layout.
					setContentView(R.layout.activity_read_page);
					// Create the adView.
					adView = new AdView(getApplicationContext());
					// The banner is built in code, added into the AdMobAd container and then
					// loaded with a default request.
					adView.setAdSize(AdSize.SMART_BANNER);
					adView.setAdUnitId(AD_UNIT_ID);
					LinearLayout layout = (LinearLayout) findViewById(R.id.AdMobAd);
					layout.addView(adView);
					AdRequest adRequest = new AdRequest.Builder().build();
					adView.loadAd(adRequest);
					// Fills the db_* fields from the first row; getView overwrites them as soon as
					// the list draws.
					cursor.moveToFirst();
					db_id = cursor.getString(0);
					// The two blobs are found by column name, but the other columns by fixed
					// index. The query behind getAllData must therefore keep id at 0, title 2,
					// message 3, date 4, day 5, month 6, year 7, time 8, week 9, location 10 and
					// value 12.
					db_smily = cursor.getBlob(cursor.getColumnIndex("DSMILYID"));
					db_title = cursor.getString(2);
					db_message = cursor.getString(3);
					db_date = cursor.getString(4);
					db_day = cursor.getString(5);
					db_month = cursor.getString(6);
					db_year = cursor.getString(7);
					db_time = cursor.getString(8);
					db_week = cursor.getString(9);
					db_location = cursor.getString(10);
					db_image = cursor.getBlob(cursor.getColumnIndex("DIMAGE"));
					db_val = cursor.getString(12);
					rrmain = (LinearLayout) findViewById(R.id.mainbg);
					// =================START========= Share Prefrences Code======================//
					backgroundIndex = prefs.getInt("background", 1);
					// =================END========= Share Prefrences Code======================//
					if(backgroundIndex==1)
					{
					// Values 1 to 3 select diary_bg_1 to diary_bg_3, while 4 to 6 select
					// diary_bg_5 to diary_bg_7; for example, a stored 4 shows diary_bg_5.
					rrmain.setBackgroundResource(R.drawable.diary_bg_1);
					}
					else if(backgroundIndex==2)
					{
					rrmain.setBackgroundResource(R.drawable.diary_bg_2);	
					}
					else if(backgroundIndex==3)
					{
					rrmain.setBackgroundResource(R.drawable.diary_bg_3);
					}
					else if(backgroundIndex==4)
					{
					rrmain.setBackgroundResource(R.drawable.diary_bg_5);
					}
					else if(backgroundIndex==5)
					{
					rrmain.setBackgroundResource(R.drawable.diary_bg_6);	
					}
					else if(backgroundIndex==6)
					{
					rrmain.setBackgroundResource(R.drawable.diary_bg_7);
					}
					ImageView addButton = (ImageView) findViewById(R.id.button_Add);
					addButton.setOnClickListener(new View.OnClickListener(){
						@Override
						public void onClick(View v) {
							// NEW EVENT
							startActivity(new Intent(getApplicationContext(),AddEntryActivity.class)); 
							
						}});
					 ImageView settingsButton = (ImageView) findViewById(R.id.button_settings);
					    settingsButton.setOnClickListener(new View.OnClickListener(){
							@Override
							public void onClick(View v) {
								// NEW EVENT
								startActivity(new Intent(getApplicationContext(),SettingsActivity.class)); 
								
							}});		
					 //Adapter Class called
					listview = (ListView) findViewById(R.id.listview_read);	
					// The adapter keeps the application context, but its rows are inflated through
					// this activity's getLayoutInflater.
					listview.setAdapter(new Adapter(getApplicationContext()));
					listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> arg0, View arg1, int position,
								long arg3) {
						// The list position is also the cursor row, because getCount is the
						// cursor's count and rows are drawn in cursor order; tapping the third row
						// gives position 2 and moveToPosition(2). The move is needed because
						// getView may have left the cursor elsewhere.
						cursor.moveToPosition(position);
						db_id = cursor.getString(0);
					    db_smily = cursor.getBlob(cursor.getColumnIndex("DSMILYID"));
					    db_title = cursor.getString(2);
					    db_message = cursor.getString(3);
					    db_date = cursor.getString(4);
					    db_day = cursor.getString(5);
					    db_month = cursor.getString(6);
					    db_year = cursor.getString(7);
					    db_time = cursor.getString(8);
					    db_week = cursor.getString(9);
					    db_location = cursor.getString(10);
					    db_image = cursor.getBlob(cursor.getColumnIndex("DIMAGE"));
					    db_val = cursor.getString(12);
						// Each column is sent as its own extra under an uppercase key, with the
						// two blobs sent as byte arrays.
						Intent i = new Intent(getApplicationContext(),ViewFullActivity.class);
						i.putExtra("ID",db_id);
						i.putExtra("SMILY",db_smily);
						i.putExtra("TITLE",db_title);
						i.putExtra("DATE",db_date);
						i.putExtra("DAY",db_day);
						i.putExtra("MONTH",db_month);
						i.putExtra("YEAR",db_year);
						i.putExtra("TIME",db_time);
						i.putExtra("MESSAGE",db_message);
						i.putExtra("WEEK",db_week);
						i.putExtra("LOCATION",db_location);
						i.putExtra("IMAGE",db_image);
						i.putExtra("VALUE",db_val);
						// This activity is not finished here, so it stays below the opened screen.
						startActivity(i);
						
						}
					});
				}
				else
				{
					// Same banner, background and buttons as the list page, plus textView_Add
					// styled with the chosen font and size.
					setContentView(R.layout.activity_empty_page);
					// Create the adView.
					adView = new AdView(getApplicationContext());
					adView.setAdSize(AdSize.SMART_BANNER);
					adView.setAdUnitId(AD_UNIT_ID);
					LinearLayout layout = (LinearLayout) findViewById(R.id.AdMobAd);
					layout.addView(adView);
					AdRequest adRequest = new AdRequest.Builder().build();
					adView.loadAd(adRequest);	
					TextView addText = (TextView) findViewById(R.id.textView_Add);
					addText.setTypeface(typeface);
					addText.setTextSize(fontSize);
					// This local rrmain and the backgroundIndex below hide the fields, so those
					// fields stay unset when there are no rows.
					RelativeLayout rrmain = (RelativeLayout) findViewById(R.id.mainbg);
					// =================START========= Share Prefrences Code======================//
					
					int backgroundIndex = prefs.getInt("background", 1);
					// =================END========= Share Prefrences Code======================//
					
					
					if(backgroundIndex==1)
					{
					rrmain.setBackgroundResource(R.drawable.diary_bg_1);
					}
					else if(backgroundIndex==2)
					{
					rrmain.setBackgroundResource(R.drawable.diary_bg_2);	
					}
					else if(backgroundIndex==3)
					{
					rrmain.setBackgroundResource(R.drawable.diary_bg_3);
					}
					else if(backgroundIndex==4)
					{
					rrmain.setBackgroundResource(R.drawable.diary_bg_5);
					}
					else if(backgroundIndex==5)
					{
					rrmain.setBackgroundResource(R.drawable.diary_bg_6);	
					}
					else if(backgroundIndex==6)
					{
					rrmain.setBackgroundResource(R.drawable.diary_bg_7);
					}
					// Tapping the prompt text does the same as the add button.
					addText.setOnClickListener(new View.OnClickListener(){
						@Override
						public void onClick(View v) {
							// NEW EVENT
							startActivity(new Intent(getApplicationContext(),AddEntryActivity.class)); 
							
						}});
					ImageView addButton = (ImageView) findViewById(R.id.button_Add);
					addButton.setOnClickListener(new View.OnClickListener(){
						@Override
						public void onClick(View v) {
							// NEW EVENT
							startActivity(new Intent(getApplicationContext(),AddEntryActivity.class)); 
							
						}});
					ImageView settingsButton = (ImageView) findViewById(R.id.button_settings);
					settingsButton.setOnClickListener(new View.OnClickListener(){
						@Override
						public void onClick(View v) {
							// NEW EVENT
							startActivity(new Intent(getApplicationContext(),SettingsActivity.class)); 
							
						}});	
					
				}
	}
	 @Override
	 protected void onDestroy() {
		 // cursor and db are set at the top of onCreate in both branches, so neither is null here.
		 // The cursor is closed before the database it reads from.
		 cursor.close();
		 db.close();
		 super.onDestroy();
	 }
	 @Override
	    public boolean onKeyDown(int keyCode, KeyEvent event) {
	        // Only the back key is taken here; every other key goes to the default handling.
	        if (keyCode == KeyEvent.KEYCODE_BACK) {
	        	// setCancelable(false) stops the dialog from being dismissed without an answer, so
	        	// the user must press Yes or No.
	        	AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
				// set title
				alertDialogBuilder.setTitle("Logout");
		 
				// set dialog message
				alertDialogBuilder
					.setMessage("Click yes to Logout")
					.setCancelable(false)
					.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
						// Starts LoginPageActivity and then finishes this activity, so the list
						// does not remain beneath the login page.
						public void onClick(DialogInterface dialog,int id) {
							// if this button is clicked, close
							// current activity
							startActivity(new Intent(getApplicationContext(),LoginPageActivity.class)); 
							finish();
						}
					  })
					.setNegativeButton("No",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int id) {
							// if this button is clicked, just close
							// the dialog box and do nothing
							dialog.cancel();
						}
					});
		 
					// create alert dialog
					AlertDialog alertDialog = alertDialogBuilder.create();
		 
					// show it
					alertDialog.show();
					// consume the key so the activity stays open behind the dialog
					return true;
	        }

	        // Keys other than back keep their default behaviour.
	        return super.onKeyDown(keyCode, event);
	    }
	 
	 
	 	// =================Adapter Class========================
		class Adapter extends BaseAdapter
		{
			Context context;
			public Adapter(Context con)
			{
				context = con;
			}
			/**
			 * Reads the count from the cursor on every call, so the list length always equals the
			 * cursor's row count.
			 */
			@Override
			public int getCount() {
				return cursor.getCount();
			}
			@Override
			public Object getItem(int position) {
				// The item and its id are both just the position; the click listener uses that
				// position as the cursor row.
				return position;
			}
			@Override
			public long getItemId(int position) {
				return position;
			}
			@SuppressWarnings("deprecation")
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// Each call inflates a fresh row from list_read_items and does not use
				// convertView.
				View rw = getLayoutInflater().inflate(R.layout.list_read_items, null);
				ImageView textview_smily = (ImageView)rw.findViewById(R.id.textview_smily);
				TextView textview_month = (TextView)rw.findViewById(R.id.textview_month);
				TextView textview_time = (TextView)rw.findViewById(R.id.textview_time); 
				TextView textView_headline = (TextView)rw.findViewById(R.id.textView_headline);
				TextView textView_savedlocation = (TextView)rw.findViewById(R.id.textView_savedlocation);
				ImageView textView_savedimage = (ImageView)rw.findViewById(R.id.textView_savedimage);	
				// Moves the shared cursor and overwrites the db_* fields, so any other code that
				// relies on the cursor position must move it again first.
				cursor.moveToPosition(position);
				db_id = cursor.getString(0);
			    db_smily = cursor.getBlob(cursor.getColumnIndex("DSMILYID"));
			    db_title = cursor.getString(2);
			    db_message = cursor.getString(3);
			    db_date = cursor.getString(4);
			    db_day = cursor.getString(5);
			    db_month = cursor.getString(6);
			    db_year = cursor.getString(7);
			    db_time = cursor.getString(8);
			    db_week = cursor.getString(9);
			    db_location = cursor.getString(10);
			    db_image = cursor.getBlob(cursor.getColumnIndex("DIMAGE"));
			    db_val = cursor.getString(12);
			    //smily
			    if(db_smily!=null)
			    {
					// decodeStream returns null for bytes it cannot decode, and
					// setImageBitmap(null) then leaves the view empty.
					ByteArrayInputStream image_Stream = new ByteArrayInputStream(db_smily);
					Bitmap bitmap = BitmapFactory.decodeStream(image_Stream);
					textview_smily.setImageBitmap(bitmap);
			    }
			    else
			    {
			    	// A null smiley blob falls back to smily_6, set as the view's background
			    	// rather than its image.
			    	textview_smily.setBackgroundResource(R.drawable.smily_6);
			    }
			    // Joining with "" turns a null column value into the text "null" instead of
			    // throwing.
			    textview_month.setText(""+db_date);
			    textview_time.setText(""+db_time);
			    textView_headline.setText(""+db_title);
			    textView_savedlocation.setText(""+db_location);
			    textView_headline.setTypeface(typeface);
			    textView_savedlocation.setTypeface(typeface);
			    textView_headline.setTextSize(fontSize);
			    if(db_image!=null)
				{
					ByteArrayInputStream image_Stream = new ByteArrayInputStream(db_image);
					Bitmap bitmap = BitmapFactory.decodeStream(image_Stream);
					textView_savedimage.setImageBitmap(bitmap);
				}
				else
				{
					// A null image blob shows no_image_2 as the view's background.
					textView_savedimage.setBackgroundResource(R.drawable.no_image_2);
				}
			    // The row is returned already filled; nothing is cached between calls.
			    return rw;
			}
		}
			
}
