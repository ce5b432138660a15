/*
 * Lets the user email a plain-text backup of every diary entry. onCreate loads a banner ad, opens
 * the database and a cursor over all entries, applies the stored font, font size and background
 * preferences, and wires the send button. On a click, the same cursor is walked to build the text.
 * That text is written to the file BackupProvider supplies and attached by its content URI to a
 * mailto intent shown through a chooser. The cursor and database opened in onCreate stay open for
 * the activity's life, and onDestroy closes them.
 */
package com.peldeto.widget.personaldairy;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.peldeto.widget.personaldairy.adapter.DBAdapter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class BackUpEmail extends Activity {
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	AdView adView;
	EditText et;
	TextView tv;
	Button bt;
	RelativeLayout rrmain;
	int col;
	SharedPreferences preferences;
	/**
	 * Asset font file names, indexed by the "fonts" preference. The default of 1 selects
	 * "arial.ttf", and there are 34 entries, so valid indexes are 0 to 33.
	 */
	String[] fontstylesttf = { "Arial Black.ttf", "arial.ttf", "arialitalic.ttf",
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
			"yellow peas demo.ttf" };
	/**************** Data Declaration ********************************/
	DBAdapter db;
	/**
	 * Opened once in onCreate over all entries and reused by the send button's listener, so it
	 * must stay open until onDestroy.
	 */
	Cursor cursor;
	/**
	 * Values of the entry being read: onCreate fills them from the first row, and each click
	 * overwrites them row by row.
	 */
	String db_id, db_date, db_time, db_title, db_message,db_location, db_val;
	String db_day, db_month, db_year, db_week;
	/*******************************************************************/

	byte[] db_smily, db_image;
	Bitmap smily_bt, image_bt;
	
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_backup);
		// Create an ad.
/*************** Start Ad Control ********************************/
		adView = new AdView(this.getApplicationContext());
		// Set the adaptive ad size.
		adView.setAdSize(AdSize.SMART_BANNER);
		// Ad units are identified by an ID.
		adView.setAdUnitId(AD_UNIT_ID);
		LinearLayout layout = (LinearLayout) findViewById(R.id.AdMobAd);
		layout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();

		// Start loading the ad in the background.
		adView.loadAd(adRequest);
/*************** End  Ad Control ********************************/		
		
		preferences = PreferenceManager.getDefaultSharedPreferences(this
				.getApplicationContext());
		
		/**************** DB Work ******************************/
		db = new DBAdapter(this.getApplicationContext());
		// The database has to be open before getAllData is queried, and it is only closed again in
		// onDestroy.
		db.open();

		cursor = db.getAllData();
		cursor.moveToFirst();

		// moveToFirst fails on an empty table, so the reads are guarded by the count; with no
		// entries these fields stay null.
		if (cursor.getCount() > 0) {

			// Columns are read by position except the two blobs, which are looked up by name, so
			// these reads depend on the query's column order.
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
		}
		/************************************************************/
		tv = (TextView) findViewById(R.id.textView1);
		et = (EditText) findViewById(R.id.editText_emailid);
		bt = (Button) findViewById(R.id.button_send);
		// With the default of 1 this loads arial.ttf; a stored index outside 0 to 33 would throw
		// ArrayIndexOutOfBoundsException.
		int va = preferences.getInt("fonts", 1);
		Typeface tf1 = Typeface.createFromAsset(getAssets(),
				fontstylesttf[va]);
		tv.setTypeface(tf1);
		et.setTypeface(tf1);
		
		
		// setTextSize with a plain number uses scaled pixels, so the default is 16sp for both
		// views.
		int fs=preferences.getInt("fontsize", 16);
		tv.setTextSize(fs);
		et.setTextSize(fs);
		
	
		rrmain = (RelativeLayout) findViewById(R.id.mainbg);
		// Values 1 to 6 pick a background, with 4 to 6 mapping to diary_bg_5 to diary_bg_7; any
		// other value leaves the layout's own background.
		col = preferences.getInt("background", 1);
		if (col == 1) {
			rrmain.setBackgroundResource(R.drawable.diary_bg_1);
		} else if (col == 2) {
			rrmain.setBackgroundResource(R.drawable.diary_bg_2);
		} else if (col == 3) {
			rrmain.setBackgroundResource(R.drawable.diary_bg_3);
		} else if (col == 4) {
			rrmain.setBackgroundResource(R.drawable.diary_bg_5);
		} else if (col == 5) {
			rrmain.setBackgroundResource(R.drawable.diary_bg_6);
		} else if (col == 6) {
			rrmain.setBackgroundResource(R.drawable.diary_bg_7);
		}
		// /////////email code//////////////
		bt.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String email = et.getText().toString();
				ArrayList<String> entries = new ArrayList<String>();
				// moveToPosition moves the shared cursor through every row from 0, so after a
				// click it rests on the last row.
				for (int i = 0; i < cursor.getCount(); i++) {
					// read the entry for this row
					cursor.moveToPosition(i);
					db_smily = cursor.getBlob(cursor.getColumnIndex("DSMILYID"));
					db_title = cursor.getString(2);
					db_message = cursor.getString(3);
					db_date = cursor.getString(4);
					db_time = cursor.getString(8);
					db_location = cursor.getString(10);
					db_image = cursor.getBlob(cursor.getColumnIndex("DIMAGE"));
					// A missing blob falls back to a drawable resource. Either way the field ends
					// up holding PNG bytes of a decoded bitmap, while only the text columns go
					// into the entries below.
					if (db_smily != null) {
						ByteArrayInputStream image_Stream = new ByteArrayInputStream(
								db_smily);
						smily_bt = BitmapFactory.decodeStream(image_Stream);

						ByteArrayOutputStream bos = new ByteArrayOutputStream();
						smily_bt.compress(Bitmap.CompressFormat.PNG, 0, bos);
						db_smily = bos.toByteArray();

					} else {
						smily_bt = BitmapFactory.decodeResource(
								getResources(), R.drawable.smily_6);
						ByteArrayOutputStream bos = new ByteArrayOutputStream();
						smily_bt.compress(Bitmap.CompressFormat.PNG, 0, bos);
						db_smily = bos.toByteArray();

					}

					if (db_image != null) {
						ByteArrayInputStream image_Stream = new ByteArrayInputStream(
								db_image);
						image_bt = BitmapFactory.decodeStream(image_Stream);

						ByteArrayOutputStream bos = new ByteArrayOutputStream();
						image_bt.compress(Bitmap.CompressFormat.PNG, 0, bos);
						db_image = bos.toByteArray();
					} else {
						image_bt = BitmapFactory.decodeResource(getResources(),
								R.drawable.no_image_2);
						ByteArrayOutputStream bos = new ByteArrayOutputStream();
						image_bt.compress(Bitmap.CompressFormat.PNG, 0, bos);
						db_image = bos.toByteArray();
					}
					// Each row adds two strings, numbered from 0. For example, row 0 gives "0).
					// date  time\ntitle\n" and then "message  atlocation\n\n", with no space after
					// "at".
					entries.add( i + "). "+ db_date+"  "+db_time+"\n"+db_title+"\n");
					entries.add(  db_message +"  "+"at"+db_location+"\n"+"\n");
					
				}
				/********** write all message to text file *********/
				String formatedString = TextUtils.join(" ", entries);// the entries, without the list's own commas and brackets
				formatedString = formatedString.trim();//remove leading and trailing spaces from string
				
				// kept in the app's private files; BackupProvider lends it to the mail app
				File file = BackupProvider.backup(getApplicationContext());
				FileOutputStream os = null;
				try {
					// If the file cannot be opened, the click ends with a toast and no mail is
					// composed.
					os = new FileOutputStream(file);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
					Toast.makeText(getApplicationContext(), "Backup could not be written", Toast.LENGTH_LONG).show();
					return;
				}
				try {
					// getBytes uses the platform default charset. A write or close failure is only
					// logged, and the mail is still composed with whatever the file holds.
					os.write(formatedString.getBytes());
				} catch (IOException e) {
					e.printStackTrace();
				}
				try {
					os.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				/********* finish write all message to text file ************/
				final Intent emailIntent = new Intent(Intent.ACTION_SENDTO,
						Uri.fromParts("mailto", email, null));
				// SENDTO with a mailto URI offers apps that handle mailto, with the typed address
				// as recipient; an empty field gives a mailto with no recipient.
				emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Backup of Diary");
				
				
				emailIntent.putExtra(Intent.EXTRA_TEXT,
						"you have requested a backup of all your notes related to your Diary account"+"\n"+"\n"
								+ "Please see the attached txt file which includes all notes"+"\n"+"\n"
								+ "thank you for using the Android App 'Personal Diary'");
				
				
				/*****  attach whole history in email ***********/
				Uri uri = BackupProvider.BACKUP;
				emailIntent.putExtra(Intent.EXTRA_STREAM, uri);
				// The ClipData carries the same URI, so FLAG_GRANT_READ_URI_PERMISSION covers it
				// and gives the chosen app read access to the attachment.
				emailIntent.setClipData(ClipData.newRawUri("", uri));
				emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				/***** finish attach whole history in email ***********/
				startActivity(Intent.createChooser(emailIntent,
						"Send email..."));

			}
		});

	}//oncreate

	/**
	 * Returns true only for MEDIA_MOUNTED, so read-only or absent storage gives false.
	 */
	public static boolean canWriteOnExternalStorage() {
		// get the state of your external storage
		String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			// if storage is mounted return true
			Log.v("sTag", "yes, can write to external storage.");
			return true;
		}
		return false;
	}

	@Override
	protected void onDestroy() {
		// Closes the cursor before the database that produced it; both were set in onCreate.
		cursor.close();
		db.close();
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Hides the keyboard opened for the address field, so it does not stay up when this screen
		// loses focus.
		imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
		super.onPause();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)  {
	    // Back starts SettingsActivity and then still passes the key to the default handling,
	    // which leaves this screen.
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	        Intent i = new Intent(getApplicationContext(),SettingsActivity.class);
	        startActivity(i);
	    }
	    return super.onKeyDown(keyCode, event);
	}

}
