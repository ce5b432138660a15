/*
 * Shows one diary entry whose fields arrive as Intent extras, and lets the user delete or edit it.
 * The font, text size and background come from default shared preferences. A DBAdapter connection
 * is opened in onCreate and closed in onDestroy; the delete handler uses it in between. The extras
 * are kept in fields so the click handlers can use them after onCreate returns. Delete removes the
 * row and reopens ReadDairyPageActivity, while edit hands the same values on to EditDairyActivity.
 */
package com.peldeto.widget.personaldairy;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.peldeto.widget.personaldairy.adapter.DBAdapter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class ViewFullActivity extends Activity {

	LinearLayout infoLayout, footerLayout;
	RelativeLayout rrmain;
	int col;
	/**
	 * Font files in the app's assets, picked by the index stored under the "fonts" preference; for
	 * example, the default index 1 selects "arial.ttf".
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

	Cursor cursor;

	DBAdapter db;
	SharedPreferences preferences;

	/**
	 * Filled from the Intent extras in onCreate and read again later by the click listeners, which
	 * run after onCreate has returned.
	 */
	String db_id, db_title, db_date, db_day, db_month, db_year, db_time,
			db_message, db_val, db_location,db_week;
	byte[] db_smily;
	byte[] db_image;

	TextView smilyView, messageView, monthView, timeView, headlineView,
	locationView;
	ImageView savedImageView, edit_btn, delete_btn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_view_page);

		// Open the database connection and read the values passed in
		db = new DBAdapter(getApplicationContext());
		// Opened here so the delete listener has a live connection; it stays open until onDestroy
		// closes it.
		db.open();
		preferences = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());

		Intent i = getIntent();
		db_id = i.getStringExtra("ID");
		db_smily = i.getByteArrayExtra("SMILY");
		db_title = i.getStringExtra("TITLE");
		db_date = i.getStringExtra("DATE");
		db_day = i.getStringExtra("DAY");
		db_month = i.getStringExtra("MONTH");
		db_year = i.getStringExtra("YEAR");
		db_time = i.getStringExtra("TIME");
		db_message = i.getStringExtra("MESSAGE");
		db_location = i.getStringExtra("LOCATION");
		db_image = i.getByteArrayExtra("IMAGE");
		db_val = i.getStringExtra("VALUE");
		db_week = i.getStringExtra("WEEK");

		smilyView = (TextView) findViewById(R.id.textview_smily);
		monthView = (TextView) findViewById(R.id.textview_month);
		timeView = (TextView) findViewById(R.id.textview_time);
		headlineView = (TextView) findViewById(R.id.textView_headline);
		locationView = (TextView) findViewById(R.id.textView_savedlocation);
		messageView = (TextView) findViewById(R.id.textView_message);

		savedImageView = (ImageView) findViewById(R.id.textView_savedimage);

		delete_btn = (ImageView) findViewById(R.id.button_delete);
		delete_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Deletes the row identified by the string received under the "ID" extra.
				db.delete(db_id);
				Toast.makeText(getApplicationContext(),
						"Successfully Deleted The Record", Toast.LENGTH_LONG)
						.show();

				// Opens the list screen and then finishes this one, so pressing back does not
				// return to the entry that was just removed.
				startActivity(new Intent(getApplicationContext(),
						ReadDairyPageActivity.class));
				finish();
			}
		});

		edit_btn = (ImageView) findViewById(R.id.button_edit);
		edit_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Puts the values on the Intent under the same keys this screen read them with, so
				// the edit screen can read them the same way.
				Intent i = new Intent(getApplicationContext(),
						EditDairyActivity.class);
				i.putExtra("ID", db_id);
				i.putExtra("SMILY", db_smily);
				i.putExtra("TITLE", db_title);
				i.putExtra("DATE", db_date);
				i.putExtra("DAY", db_day);
				i.putExtra("MONTH", db_month);
				i.putExtra("YEAR", db_year);
				i.putExtra("TIME", db_time);
				i.putExtra("MESSAGE", db_message);
				i.putExtra("LOCATION", db_location);
				i.putExtra("IMAGE", db_image);
				i.putExtra("VALUE", db_val);

				startActivity(i);
			}
		});

		// Changing The Font Type And Font Size
		int va = preferences.getInt("fonts", 1);
		// The stored index is used directly as an array position; the typeface is applied only to
		// the headline and the message.
		Typeface tf1 = Typeface.createFromAsset(getAssets(), fontstylesttf[va]);
		// The default is 16, and setTextSize(float) treats the number as scaled pixels (sp).
		int fs = preferences.getInt("fontsize", 16);

		headlineView.setTypeface(tf1);
		messageView.setTypeface(tf1);

		headlineView.setTextSize(fs);
		messageView.setTextSize(fs);

		// Changing The Background
		rrmain = (RelativeLayout) findViewById(R.id.mainbg);
		col = preferences.getInt("background", 1);

		// Preference values 1 to 6 map to drawables; 4, 5 and 6 map to diary_bg_5, _6 and _7. Any
		// other value leaves the layout's own background in place.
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

		// Show the saved smily if there is one
		if (db_smily != null) {
			// The smily bytes are decoded into a Bitmap and wrapped in a drawable, which then
			// becomes the view's background.
			ByteArrayInputStream image_Stream = new ByteArrayInputStream(
					db_smily);
			Bitmap Image = BitmapFactory.decodeStream(image_Stream);

			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			Image.compress(Bitmap.CompressFormat.PNG, 100, stream);

			Drawable d = new BitmapDrawable(getResources(), Image);

			smilyView.setBackgroundDrawable(d);
		} else {
			// Used when no smily bytes were passed.
			smilyView.setBackgroundResource(R.drawable.smily_6);
		}

		// Concatenating with "" turns a missing extra into the text "null" rather than passing
		// null to setText.
		monthView.setText("" + db_date);
		timeView.setText("" + db_time);
		headlineView.setText("" + db_title);
		locationView.setText("" + db_location);
		messageView.setText("" + db_message);

		if (db_image != null) {
			// The stored photo bytes are decoded and shown as the image content; when there are no
			// bytes, no_image_2 is set as the background instead.
			ByteArrayInputStream image_Stream = new ByteArrayInputStream(
					db_image);
			Bitmap Image = BitmapFactory.decodeStream(image_Stream);
			savedImageView.setImageBitmap(Image);
		} else {
			savedImageView.setBackgroundResource(R.drawable.no_image_2);
		}

	}

	@Override
	protected void onDestroy() {
		// Releases the connection opened in onCreate.
		db.close();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back opens the list screen first. The call to super below still runs the default back
		// handling, which finishes this activity.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			Intent intent = new Intent(getApplicationContext(),
					ReadDairyPageActivity.class);
			startActivity(intent);
		}
		return super.onKeyDown(keyCode, event);
	}

}
