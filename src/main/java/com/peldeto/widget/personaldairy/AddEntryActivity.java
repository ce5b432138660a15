/*
 * Builds the screen for writing a new diary entry. It reads font, size and background settings
 * plus the entry's date, mood icon and address from the default shared preferences, fills the
 * views, and on Save writes the entry through DBAdapter and opens ReadDairyPageActivity. The
 * preferences hold state shared by the lifecycle callbacks, the date picker, the smiley grid and
 * the location listener: these write keys such as VAL1, VAL3, VAL4, VAL5, VALINT, VALM, VALY and
 * VALD, and onResume and onRestart read them back into fields. The database is opened in onCreate
 * and closed in onDestroy, which also stops location updates.
 */
package com.peldeto.widget.personaldairy;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.peldeto.widget.personaldairy.adapter.DBAdapter;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AddEntryActivity extends Activity {
	TextView fulldate, location_btn;
	Button calendar_btn;
	RelativeLayout rrmain;
	/**
	 * Date parts kept as strings for the insert: day has no leading zero, month is an uppercase
	 * name from months, month_num is its two-digit form, and week is a weekday name.
	 */
	String startdate, day, week, month, month_num, year, smily_icon, message,
			title;
	EditText message_et, title_et;
	ImageView smily_btn, image_btn, back_btn, Save_btn;
	SharedPreferences preferences;
	/**
	 * position is the index into smily_imgs stored under VALINT; col is the background setting,
	 * where 1 to 6 pick a drawable.
	 */
	int position, col;
	Bitmap bitmap_smily, bitmap_image;
	/**
	 * PNG bytes of the mood icon and JPEG bytes of the camera picture handed to
	 * insertDairyRecords; imageInByte_image stays null until a photo comes back.
	 */
	byte[] imageInByte_smily, imageInByte_image;
	LinearLayout locationRow, imageRow;
	long insertdairy;
	// add records db
	DBAdapter db;
	Cursor cursor;
	/**
	 * Request code that onActivityResult compares against to recognise the camera result.
	 */
	private static final int CAMERA_REQUEST = 1888;

	/**
	 * Font files in assets, 34 entries indexed 0 to 33 by the "fonts" preference; the default 1
	 * selects "arial.ttf", and an index outside this range throws when the font is loaded.
	 */
	String[] fontstylesttf = { "Arial Black.ttf", "arial.ttf",
			"arialitalic.ttf", "BrookeS8.ttf", "CFSpaceship-Regular.ttf",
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
	/**
	 * Indexed by Calendar.MONTH, 0 to 11; index 2 gives "MARCH" here and "03" in months_nums.
	 */
	String[] months = { "JANUARY", "FEBRUARY", "MARCH", "APRIL", "MAY",
			"JUNE", "JULY", "AUGUST", "SEPTEMBER", "OCTOBER", "NOVEMBER",
			"DECEMBER" };
	String[] months_nums = { "01", "02", "03", "04", "05", "06", "07", "08",
			"09", "10", "11", "12" };

	/**
	 * The 22 smileys shown in the picker grid; grid positions and the VALINT value index this
	 * array.
	 */
	int[] smily_imgs = { R.drawable.smily_1, R.drawable.smily_2,
			R.drawable.smily_3, R.drawable.smily_4, R.drawable.smily_5,
			R.drawable.smily_6, R.drawable.smily_7, R.drawable.smily_8,
			R.drawable.smily_9, R.drawable.smily_10, R.drawable.smily_11,
			R.drawable.smily_12, R.drawable.smily_13, R.drawable.smily_14,
			R.drawable.smily_15, R.drawable.smily_16, R.drawable.smily_17,
			R.drawable.smily_18, R.drawable.smily_19, R.drawable.smily_20,
			R.drawable.smily_21, R.drawable.smily_22 };
	/**
	 * addressdata's initial value is replaced in onCreate by VAL4, which defaults to "Not Found".
	 */
	String smil, dval, addressdata = "No Address Found";
	int smily_id = 0;
	/**
	 * dateStart is rebuilt on every Save; the Save handler declares its own local dateStop.
	 */
	String dateStart = "", dateStop = "";
	/**
	 * One listener instance serves both location click handlers, so a single removeUpdates call in
	 * onDestroy stops them.
	 */
	LocationListener ll = new MyLocationListener();

	@Override
	@SuppressLint({ "ResourceAsColor", "NewApi" })
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Initialises the ad SDK before the startAppAd field, built at construction, shows an ad.
		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);
		setContentView(R.layout.activity_entry_page);

		// Shows the current ad first, then preloads the next one.
		startAppAd.showAd(); // show the ad
		startAppAd.loadAd(); // load the next ad

		// get values from shared prefrences
		preferences = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		// VAL1 holds the chosen smiley as Base64 PNG text; an empty string means none was chosen
		// yet.
		smil = preferences.getString("VAL1", "");
		imageInByte_smily = Base64.decode("VAL1", Base64.DEFAULT);
		dval = preferences.getString("VAL2", "");
		position = preferences.getInt("VALINT", 0);
		week = preferences.getString("VAL3", "");
		// Falls back to "Not Found" until the location listener has stored an address.
		addressdata = preferences.getString("VAL4", "Not Found");
		// get date from preferences
		startdate = preferences.getString("VAL5", "");
		month = preferences.getString("VALM", "");
		year = preferences.getString("VALY", "");
		day = preferences.getString("VALD", "");
		// control user to operate db
		db = new DBAdapter(getApplicationContext());
		// open db connection to insert records
		db.open();

		smily_btn = (ImageView) findViewById(R.id.button_smily);
		// The background always shows smily_6 while the image layer shows the chosen icon.
		smily_btn.setBackgroundResource(R.drawable.smily_6);
		// With no stored icon the default smily_6 is shown; otherwise the Base64 text is decoded
		// back to bytes and then to a bitmap.
		if (smil.equalsIgnoreCase("")) {

			bitmap_smily = BitmapFactory.decodeResource(getResources(),
					R.drawable.smily_6);
			smily_btn.setImageBitmap(bitmap_smily);

		} else {
			byte[] decodedString = Base64.decode(smil, Base64.DEFAULT);
			bitmap_smily = BitmapFactory.decodeByteArray(decodedString, 0,
					decodedString.length);
			smily_btn.setImageBitmap(bitmap_smily);
		}

		calendar_btn = (Button) findViewById(R.id.button_calendar);
		back_btn = (ImageView) findViewById(R.id.button_back);
		Save_btn = (ImageView) findViewById(R.id.button_save);

		location_btn = (TextView) findViewById(R.id.button_location);
		location_btn.setText("" + addressdata);
		image_btn = (ImageView) findViewById(R.id.button_image);
		fulldate = (TextView) findViewById(R.id.text_totaldate);
		title_et = (EditText) findViewById(R.id.editText_title);
		message_et = (EditText) findViewById(R.id.editText_message);
		locationRow = (LinearLayout) findViewById(R.id.button_location_location);

		// Does the same as the location label's handler, so either view starts a location request.
		locationRow.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Geocoder.isPresent tells whether reverse geocoding has a backend; without it no
				// updates are requested, since the listener needs it to build an address.
				boolean status = Geocoder.isPresent();
				if (status) {

					LocationManager lm = (LocationManager) getSystemService(LOCATION_SERVICE);
					// Uses the network provider with at least 1000 ms and 5 m between updates.
					// Each click renews the one listener's request; onDestroy removes it.
					lm.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
							1000, 5, ll);

				} else {
					Toast.makeText(getApplicationContext(),
							"Geocoding is not supported for this device",
							Toast.LENGTH_LONG).show();
				}

			}
		});

		imageRow = (LinearLayout) findViewById(R.id.button_image_image);

		imageRow.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// No output location is given, so the camera returns only a small thumbnail in the
				// "data" extra that onActivityResult reads.
				Intent cameraIntent = new Intent(
						android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
				startActivityForResult(cameraIntent, CAMERA_REQUEST);

			}
		});

		// get settings for the font and font size
		int fontIndex = preferences.getInt("fonts", 1);
		int fontSize = preferences.getInt("fontsize", 16);

		// apply font
		Typeface tf1 = Typeface.createFromAsset(getAssets(),
				fontstylesttf[fontIndex]);
		message_et.setTypeface(tf1);
		title_et.setTypeface(tf1);
		// apply font size
		message_et.setTextSize(fontSize);
		title_et.setTextSize(fontSize);

		rrmain = (RelativeLayout) findViewById(R.id.mainbg);
		// get setting for background
		col = preferences.getInt("background", 1);
		// comapre background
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

		// get full date in string format
		Calendar c1 = Calendar.getInstance();
		// getting day
		int dayNum = c1.get(Calendar.DAY_OF_MONTH);

		// getting month
		int monthIndex = c1.get(Calendar.MONTH);

		// getting year
		int yearNum = c1.get(Calendar.YEAR);

		day = Integer.toString(dayNum);
		month = months[monthIndex];
		year = Integer.toString(yearNum);

		// DAY_OF_WEEK runs from Sunday (1) to Saturday (7), and every value has a branch, so week
		// is always set.
		int weekDay = c1.get(Calendar.DAY_OF_WEEK);
		if (weekDay == Calendar.MONDAY) {
			week = "Monday";
		} else if (weekDay == Calendar.TUESDAY) {
			week = "Tuesday";
		} else if (weekDay == Calendar.WEDNESDAY) {
			week = "Wednesday";
		} else if (weekDay == Calendar.THURSDAY) {
			week = "Thursday";
		} else if (weekDay == Calendar.FRIDAY) {
			week = "Friday";
		} else if (weekDay == Calendar.SATURDAY) {
			week = "Saturday";
		} else if (weekDay == Calendar.SUNDAY) {
			week = "Sunday";
		}
		// Day 5 in month index 2 gives "5-MARCH-" plus the year, then the next line prefixes the
		// weekday, as in "Tuesday,5-MARCH-" plus the year.
		startdate = dayNum + "-" + months[monthIndex] + "-" + yearNum;

		startdate = week + "," + startdate;
		// set full date
		fulldate.setText(startdate);

		// put date in shaerd preferences
		SharedPreferences.Editor edit = preferences.edit();
		edit.putString("VAL5", startdate);
		edit.commit();
		edit.putString("VALM", month);
		edit.commit();
		edit.putString("VALY", year);
		edit.commit();
		edit.putString("VALD", day);
		edit.commit();
		edit.putString("VAL3", week);
		edit.commit();

		// Save builds dateStop from month_num, so it must track whichever date is current.
		month_num = months_nums[monthIndex];

		// Opens the read page while this activity stays on the back stack.
		back_btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(getApplicationContext(),
						ReadDairyPageActivity.class);
				startActivity(intent);

			}
		});

		Save_btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// get week and full date
				startdate = fulldate.getText().toString();
				Calendar now = Calendar.getInstance();
				// dtime is hour of day and minute without zero padding plus an AM or PM marker; at
				// 9:05 in the morning it becomes "9:5 AM".
				int indicator = now.get(Calendar.AM_PM);
				String dtime = "null";
				// Conditional Checking for am/pm
				if (indicator == Calendar.AM) {
					dtime = now.get(Calendar.HOUR_OF_DAY) + ":"
							+ now.get(Calendar.MINUTE) + " " + "AM";
				} else {
					dtime = now.get(Calendar.HOUR_OF_DAY) + ":"
							+ now.get(Calendar.MINUTE) + " " + "PM";
				}
				// Begin Difference between dates
				Date dt = new Date();
				String strDateFormat1 = "HH:mm:ss";
				SimpleDateFormat sdf1 = new SimpleDateFormat(strDateFormat1);
				// get current month system
				Calendar c1 = Calendar.getInstance();
				// getting day
				int dayNum = c1.get(Calendar.DAY_OF_MONTH);

				// getting month
				int monthIndex = c1.get(Calendar.MONTH);

				// getting year
				int yearNum = c1.get(Calendar.YEAR);

				String month1 = months_nums[monthIndex];
				// dateStart is today and dateStop the chosen date, both with the same current time of day,
				// so their difference is a whole number of days, give or take a daylight-saving
				// hour. For a date three days ahead, 259,200,000 ms / 86,400,000 gives "3", and a
				// past date gives a negative value.
				dateStart = month1 + "/" + dayNum + "/" + yearNum + " " + sdf1.format(dt);
				// Built from the day and year fields, which the picker or onResume may have
				// changed, and month_num; the pattern below reads "M/d/yyyy" strings such as
				// "3/5/" plus the year without trouble.
				String dateStop = month_num + "/" + day + "/" + year + " " + sdf1.format(dt);
				// get days differences

				SimpleDateFormat format = new SimpleDateFormat(
						"MM/dd/yyyy HH:mm:ss");

				Date d1 = null;
				Date d2 = null;

				// If either string fails to parse, the stack trace is printed, dval keeps its
				// earlier value, and the entry is still saved.
				try {
					d1 = format.parse(dateStart);
					d2 = format.parse(dateStop);

					// in milliseconds
					long diff = d2.getTime() - d1.getTime();
					// Rounded to whole days, so a daylight-saving hour between the dates is not
					// taken for a day less.
					long diffDays = Math.round(diff / (24 * 60 * 60 * 1000.0));
					// The day difference is kept in dval for the insert and also stored under
					// VAL2.
					dval = Integer.toString((int) diffDays);

					// put date in shaerd preferences
					SharedPreferences.Editor edit = preferences.edit();
					edit.putString("VAL2", dval);
					edit.commit();

				} catch (Exception e) {
					e.printStackTrace();
				}

				title = title_et.getText().toString();
				message = message_et.getText().toString();

				// An empty message blocks saving with a toast; an empty title does not.
				if (message.isEmpty()) {
					Toast.makeText(getApplicationContext(),
							"Plase Enter Somthing!!", Toast.LENGTH_LONG)
							.show();
				} else {

					// Both branches encode the smiley to PNG, falling back to smily_6 when no
					// bitmap is held, insert the row and open the read page; only this branch
					// replaces an empty title with "No Title".
					if (title.isEmpty()) {
						if (bitmap_smily != null) {
							ByteArrayOutputStream stream = new ByteArrayOutputStream();
							bitmap_smily.compress(Bitmap.CompressFormat.PNG,
									100, stream);
							imageInByte_smily = stream.toByteArray();
						} else {
							bitmap_smily = BitmapFactory.decodeResource(
									getResources(), R.drawable.smily_6);
							ByteArrayOutputStream stream = new ByteArrayOutputStream();
							bitmap_smily.compress(Bitmap.CompressFormat.PNG,
									100, stream);
							imageInByte_smily = stream.toByteArray();
						}
						title = "No Title";

						// insertdairy receives the insert result; imageInByte_image is null here
						// when no photo was taken.
						insertdairy = db.insertDairyRecords(imageInByte_smily,
								title, message, startdate, day, month, year,
								dtime, week + "", addressdata,
								imageInByte_image, dval);
						// The read page opens and the success toast shows without checking
						// insertdairy.
						Intent intent = new Intent(getApplicationContext(),
								ReadDairyPageActivity.class);
						startActivity(intent);
						Toast.makeText(getApplicationContext(), "Successfull",
								Toast.LENGTH_LONG).show();
					} else {

						if (bitmap_smily != null) {
							ByteArrayOutputStream stream = new ByteArrayOutputStream();
							bitmap_smily.compress(Bitmap.CompressFormat.PNG,
									100, stream);
							imageInByte_smily = stream.toByteArray();
						} else {
							bitmap_smily = BitmapFactory.decodeResource(
									getResources(), R.drawable.smily_6);
							ByteArrayOutputStream stream = new ByteArrayOutputStream();
							bitmap_smily.compress(Bitmap.CompressFormat.PNG,
									100, stream);
							imageInByte_smily = stream.toByteArray();
						}

						insertdairy = db.insertDairyRecords(imageInByte_smily,
								title, message, startdate, day, month, year,
								dtime, week + "", addressdata,
								imageInByte_image, dval);
						Intent intent = new Intent(getApplicationContext(),
								ReadDairyPageActivity.class);
						startActivity(intent);
						Toast.makeText(getApplicationContext(), "Successfull",
								Toast.LENGTH_LONG).show();
					}

				}

			}
		});

		// smily button is clicked
		smily_btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// A fresh dialog is built on every click and dismissed once a smiley is chosen.
				final Dialog smileyDialog = new Dialog(AddEntryActivity.this);
				// Inflate the layout you want to show in the popup
				smileyDialog.setContentView(R.layout.smilies);

				// set the title
				smileyDialog.setTitle("Please Select Smily");

				// show the layout
				smileyDialog.show();

				// The grid is looked up in the dialog's content view, which setContentView has
				// already set.
				GridView gridView = (GridView) smileyDialog
						.findViewById(R.id.gridView_smily);
				gridView.setAdapter(new SmileyAdapter(AddEntryActivity.this));

				gridView.setOnItemClickListener(new OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int pos, long id) {
						// on selecting smily set it into prefrences in string
						// and position in int

						bitmap_smily = BitmapFactory.decodeResource(
								getResources(), smily_imgs[pos]);
						smily_btn.setImageBitmap(bitmap_smily);
						if (bitmap_smily != null) {
							ByteArrayOutputStream stream = new ByteArrayOutputStream();
							bitmap_smily.compress(Bitmap.CompressFormat.PNG,
									100, stream);
							imageInByte_smily = stream.toByteArray();
						} else {
							bitmap_smily = BitmapFactory.decodeResource(
									getResources(),
									android.R.drawable.picture_frame);
							ByteArrayOutputStream stream = new ByteArrayOutputStream();
							bitmap_smily.compress(Bitmap.CompressFormat.PNG,
									100, stream);
							imageInByte_smily = stream.toByteArray();
						}

						// Storing the icon in VAL1 and its index in VALINT lets onResume,
						// onRestart and onActivityResult restore the choice.
						String saveThis = Base64.encodeToString(
								imageInByte_smily, Base64.DEFAULT);
						SharedPreferences.Editor edit = preferences.edit();
						edit.putString("VAL1", saveThis);
						edit.commit();
						edit.putInt("VALINT", pos);
						edit.commit();

						// close the smilies popup
						smileyDialog.dismiss();

					}
				});

			}

		});

		// calendar btn is clicked
		calendar_btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Calls onCreateDialog for id 0; the platform keeps that dialog and reuses it on
				// later calls, so it is created only once.
				showDialog(0);
			}
		});

		location_btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				boolean status = Geocoder.isPresent();
				if (status) {

					LocationManager lm = (LocationManager) getSystemService(LOCATION_SERVICE);
					lm.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
							1000, 5, ll);

				} else {
					Toast.makeText(getApplicationContext(),
							"Geocoding is not supported for this device",
							Toast.LENGTH_LONG).show();
				}

			}
		});
		image_btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent cameraIntent = new Intent(
						android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
				startActivityForResult(cameraIntent, CAMERA_REQUEST);

			}
		});

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled captures and other request codes are ignored.
		if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
			// The thumbnail arrives as a Bitmap in the "data" extra of the result.
			bitmap_image = (Bitmap) data.getExtras().get("data");
			if (bitmap_image != null) {
				ByteArrayOutputStream stream = new ByteArrayOutputStream();
				bitmap_image.compress(Bitmap.CompressFormat.JPEG, 100, stream);
				imageInByte_image = stream.toByteArray();
				image_btn.setImageBitmap(bitmap_image);
			} else {
				bitmap_image = BitmapFactory.decodeResource(getResources(),
						R.drawable.no_image_2);
				ByteArrayOutputStream stream = new ByteArrayOutputStream();
				bitmap_image.compress(Bitmap.CompressFormat.JPEG, 100, stream);
				imageInByte_image = stream.toByteArray();
				image_btn.setImageBitmap(bitmap_image);
			}

			// Rebuilds the smiley from the stored VALINT index, sets it as the button background,
			// and recomputes its PNG bytes; the image layer keeps what it showed.
			bitmap_smily = BitmapFactory.decodeResource(getResources(),
					smily_imgs[position]);
			Drawable draw = new BitmapDrawable(getResources(), bitmap_smily);
			smily_btn.setBackgroundDrawable(draw);

			if (bitmap_smily != null) {
				ByteArrayOutputStream stream = new ByteArrayOutputStream();
				bitmap_smily.compress(Bitmap.CompressFormat.PNG, 100, stream);
				imageInByte_smily = stream.toByteArray();
			} else {
				bitmap_smily = BitmapFactory.decodeResource(getResources(),
						R.drawable.smily_6);
				ByteArrayOutputStream stream = new ByteArrayOutputStream();
				bitmap_smily.compress(Bitmap.CompressFormat.PNG, 100, stream);
				imageInByte_smily = stream.toByteArray();
			}

		}
	}

	// custom adapter for showing the smilies
	public class SmileyAdapter extends BaseAdapter {
		/**
		 * Used only to create the image cells of the grid.
		 */
		private Context ctx;

		public SmileyAdapter(Context c) {
			ctx = c;
		}

		@Override
		public int getCount() {
			// One cell per entry in smily_imgs.
			return smily_imgs.length;
		}

		@Override
		public Object getItem(int position) {
			// The click handler works from the position alone, so getItem and getItemId return
			// placeholders.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			ImageView iv;
			// Recycled cells are reused; new ones are 50 by 50 pixels with 8 pixels of padding and
			// are center-cropped.
			if (convertView == null) {
				iv = new ImageView(ctx);
				iv.setLayoutParams(new AbsListView.LayoutParams(50, 50));
				iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
				iv.setPadding(8, 8, 8, 8);
			} else {
				iv = (ImageView) convertView;
			}
			iv.setImageResource(smily_imgs[position]);
			return iv;
		}

	}

	@Override
	@Deprecated
	protected Dialog onCreateDialog(int id) {
		// The picker opens on today's date.
		Calendar calendar = Calendar.getInstance();
		return new DatePickerDialog(this, date, calendar.get(Calendar.YEAR),
				calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
	}

	/**
	 * Receives the picked date, updates the date fields and preferences, and refreshes the label.
	 */
	private DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
			// monthOfYear is 0-based, matching the months index; startdate is stored under VAL5
			// without the weekday, which only the label gets.
			startdate = dayOfMonth + "-" + months[monthOfYear] + "-" + year;
			month = months[monthOfYear];
			AddEntryActivity.this.year = Integer.toString(year);
			day = Integer.toString(dayOfMonth);
			month_num = months_nums[monthOfYear];
			// get day name
			SimpleDateFormat simpledateformat = new SimpleDateFormat(
					"EEEE");
			// The deprecated constructor takes years since 1900 and builds local midnight; "EEEE"
			// formats the full weekday in the default locale, which may differ from the English
			// names used in onCreate.
			Date date = new Date(year - 1900, monthOfYear, dayOfMonth);
			week = simpledateformat.format(date);

			// put date in shaerd preferences
			SharedPreferences.Editor edit = preferences.edit();
			edit.putString("VAL5", startdate);
			edit.commit();
			edit.putString("VALM", month);
			edit.commit();
			edit.putString("VALY", AddEntryActivity.this.year);
			edit.commit();
			edit.putString("VALD", day);
			edit.commit();
			edit.putString("VAL3", week);
			edit.commit();
			// Matches the onCreate label format, weekday, a comma, then day-MONTH-year.
			fulldate.setText("" + week + "," + startdate);
		}
	};

	@Override
	protected void onResume() {
		// Runs after onCreate and after onActivityResult, reloading fields from preferences so a
		// picked date and found address survive leaving and returning.
		super.onResume();
		// get values from preferences
		smil = preferences.getString("VAL1", "");
		// With no stored icon, the bitmap already on the button is reused; the cast holds because
		// setImageBitmap installs a BitmapDrawable.
		if (smil.equalsIgnoreCase("")) {
			Drawable draw = smily_btn.getDrawable();
			bitmap_smily = ((BitmapDrawable) draw).getBitmap();
			smily_btn.setImageBitmap(bitmap_smily);
		} else {
			byte[] decodedString = Base64.decode(smil, Base64.DEFAULT);
			bitmap_smily = BitmapFactory.decodeByteArray(decodedString, 0,
					decodedString.length);
			smily_btn.setImageBitmap(bitmap_smily);
		}
		imageInByte_smily = Base64.decode("VAL1", Base64.DEFAULT);
		position = preferences.getInt("VALINT", 0);
		dval = preferences.getString("VAL2", "");
		week = preferences.getString("VAL3", "");
		addressdata = preferences.getString("VAL4", "Not Found");
		startdate = preferences.getString("VAL5", "");
		month = preferences.getString("VALM", "");
		year = preferences.getString("VALY", "");
		day = preferences.getString("VALD", "");
	}

	@Override
	protected void onRestart() {
		// get values from preferences
		imageInByte_smily = Base64.decode("VAL1", Base64.DEFAULT);
		smil = preferences.getString("VAL1", "");
		if (smil.equalsIgnoreCase("")) {
			Drawable draw = smily_btn.getDrawable();
			bitmap_smily = ((BitmapDrawable) draw).getBitmap();
			smily_btn.setImageBitmap(bitmap_smily);
		} else {
			byte[] decodedString = Base64.decode(smil, Base64.DEFAULT);
			bitmap_smily = BitmapFactory.decodeByteArray(decodedString, 0,
					decodedString.length);
			smily_btn.setImageBitmap(bitmap_smily);
		}
		dval = preferences.getString("VAL2", "");
		position = preferences.getInt("VALINT", 0);
		week = preferences.getString("VAL3", "");
		addressdata = preferences.getString("VAL4", "Not Found");
		startdate = preferences.getString("VAL5", "");
		month = preferences.getString("VALM", "");
		year = preferences.getString("VALY", "");
		day = preferences.getString("VALD", "");
		super.onRestart();
	}

	@Override
	protected void onDestroy() {
		// stops the updates that the location row and label asked for
		((LocationManager) getSystemService(LOCATION_SERVICE)).removeUpdates(ll);
		// Closes the connection opened in onCreate.
		db.close();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Opens the read page, then the key still goes to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// go to the diary read page
			Intent intent = new Intent(getApplicationContext(),
					ReadDairyPageActivity.class);
			startActivity(intent);

		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Reverse-geocodes each location update into addressdata, which Save uses, into VAL4 and into
	 * the location label.
	 */
	class MyLocationListener implements LocationListener {
		@Override
		public void onLocationChanged(Location loc) {

			double latitude = loc.getLatitude();
			double longitude = loc.getLongitude();
			Geocoder gcd = new Geocoder(getApplicationContext(),
					Locale.getDefault());

			try {

				// At most one address is asked for; an empty list makes get(0) throw, and that or
				// a lookup failure is shown in a toast.
				List<Address> addresses = gcd.getFromLocation(latitude,
						longitude, 1);

				Address ad = addresses.get(0);
				// Joins feature, locality, sublocality, admin area and country on three lines; a
				// missing part appears as "null".
				addressdata = ad.getFeatureName() + "," + ad.getLocality()
						+ "\n" + ad.getSubLocality() + "," + ad.getAdminArea()
						+ "\n" + ad.getCountryName();
				location_btn.setText("" + addressdata);
				// save location in shared prefrences
				SharedPreferences.Editor edit = preferences.edit();
				edit.putString("VAL4", addressdata);
				edit.commit();

			} catch (Exception e) {

				Toast.makeText(getApplicationContext(),
						"Exception:" + e.getMessage(), Toast.LENGTH_LONG)
						.show();
			}

		}

		/**
		 * Provider changes are not acted on.
		 */
		@Override
		public void onProviderDisabled(String provider) {

		}

		@Override
		public void onProviderEnabled(String provider) {

		}

		@Override
		public void onStatusChanged(String provider, int status, Bundle extras) {

		}
	}

	/**
	 * Built with the activity during construction, so it exists before onCreate uses it.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
}
