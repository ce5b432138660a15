/*
 * Shows the diary's settings screen, restyles it from saved preferences, and sends each settings
 * row to its action. onCreate opens the database, loads the single password record into fields,
 * and wires click listeners. The password row leads through a security-answer dialog into a
 * change-password dialog, which writes back through the same DBAdapter. Back starts loading an
 * interstitial ad and opens the diary reader. The database handle opened in onCreate is shared by
 * the listeners and closed in onDestroy, so database calls are only valid between those two.
 */
package com.peldeto.widget.personaldairy;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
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
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.peldeto.widget.personaldairy.adapter.DBAdapter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SettingsActivity extends Activity {

	/**
	 * Holds the value db.updatepassword returned for the last password change made from this
	 * screen.
	 */
	long update;
	DBAdapter db;
	/**
	 * Background choice read from the "background" preference; values 1 to 6 pick a drawable in
	 * onCreate.
	 */
	int col;
	RelativeLayout setPasswordRow, designRow, backupRow, rateRow, topAppsRow, shareAppRow;
	LinearLayout rrmain;
	SharedPreferences preferences;
	int ss, is;
	/**
	 * Stream for the shared image file; each share tap opens a new one and closes it after
	 * writing.
	 */
	FileOutputStream fo;
	/**
	 * Font file names in the assets folder. The "fonts" preference is an index into this array, so
	 * with 34 entries it must stay within 0..33.
	 */
	String[] fontstylesttf = new String[] { "Arial Black.ttf", "arial.ttf",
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

	/**
	 * The id, password, security question and answer from the stored password record, read once in
	 * onCreate and reused by the change-password dialogs.
	 */
	String nam, id, password, sqqn, sqans;

	private Bitmap bmImg,Sbitmap;
	private String extStorageDirectory;

	/**
	 * JPEG bytes, at quality 100, of the launcher icon, built in onCreate.
	 */
	public byte[] image;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);

		Sbitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.ic_launcher);

		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		Sbitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);

		extStorageDirectory = Environment.getExternalStorageDirectory()
				.toString();

		bmImg = BitmapFactory.decodeResource(getResources(),
				R.drawable.ic_launcher);

		bos = new ByteArrayOutputStream();

		bmImg.compress(Bitmap.CompressFormat.JPEG, 100, bos);

		image = bos.toByteArray();

		preferences = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());

		db = new DBAdapter(getApplicationContext());
		db.open();

		// Columns 0 to 3 of the first row are id, password, question and answer. The table must
		// hold a row, or reading column 0 from the empty cursor throws.
		cursor = db.getPasswordData();
		cursor.moveToFirst();
		id = cursor.getString(0);
		password = cursor.getString(1);
		sqqn = cursor.getString(2);
		sqans = cursor.getString(3);
		cursor.close();

		// With no saved font, the default index 1 selects "arial.ttf".
		int va = preferences.getInt("fonts", 1);

		Typeface.createFromAsset(getAssets(), fontstylesttf[va]);

		preferences.getInt("fontsize", 16);

		rrmain = (LinearLayout) findViewById(R.id.mainbg);
		// The values map 1→diary_bg_1, 2→diary_bg_2, 3→diary_bg_3, 4→diary_bg_5, 5→diary_bg_6 and
		// 6→diary_bg_7, so a stored 4 shows diary_bg_5. Any other value keeps the layout's own
		// background.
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
		setPasswordRow = (RelativeLayout) findViewById(R.id.rel_setpassword);
		designRow = (RelativeLayout) findViewById(R.id.rel_design);
		backupRow = (RelativeLayout) findViewById(R.id.rel_backup);
		rateRow = (RelativeLayout) findViewById(R.id.rel_rate);
		topAppsRow = (RelativeLayout) findViewById(R.id.rel_topapps);
		shareAppRow = (RelativeLayout) findViewById(R.id.rel_shareapp);

		// Changing the password is gated by the stored security answer. This dialog shows the
		// stored question, and the password dialog opens only when the typed answer matches.
		setPasswordRow.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				final Dialog answerDialog = new Dialog(SettingsActivity.this);
				answerDialog.setContentView(R.layout.seqans);
				answerDialog.setTitle("Please Enter The Sequrity Answer");
				answerDialog.show();
				TextView txtqn = (TextView) answerDialog
						.findViewById(R.id.qnqn);
				txtqn.setText("" + sqqn);
				final EditText answerEdit = (EditText) answerDialog
						.findViewById(R.id.seq_ans);

				TextView txt_sub = (TextView) answerDialog
						.findViewById(R.id.seq_submit);

				txt_sub.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						String newans = answerEdit.getText().toString();
						// String.equals compares exactly, so "Rex" does not match "rex" or "Rex ".
						// A wrong answer leaves the dialog open and only changes the field's hint.
						if (newans.equals(sqans)) {
							answerDialog.dismiss();
							final Dialog passwordDialog = new Dialog(
									SettingsActivity.this);
							passwordDialog.setContentView(R.layout.change_password);
							passwordDialog.setTitle("Change Password");
							passwordDialog.show();

							final EditText newPasswordEdit = (EditText) passwordDialog
									.findViewById(R.id.change_editText_newpassword);
							final EditText confirmPasswordEdit = (EditText) passwordDialog
									.findViewById(R.id.change_editText_newpassword_confrm);
							TextView txt_sub1 = (TextView) passwordDialog
									.findViewById(R.id.psw_submit);

							txt_sub1.setOnClickListener(new OnClickListener() {

								@SuppressLint("NewApi")
								@Override
								public void onClick(View v) {

									String pass = newPasswordEdit.getText().toString();
									String pass_con = confirmPasswordEdit.getText().toString();

									// Checks run in this order, and the first failure shows its
									// toast while the dialog stays open: both fields empty, new
									// password empty, confirmation empty, new password of four
									// characters or fewer, then a mismatch.
									if (pass.isEmpty() && pass_con.isEmpty())
										Toast.makeText(
												getApplicationContext(),
												"Please enter all the fields",
												Toast.LENGTH_LONG).show();
									else if (pass.isEmpty()) {
										Toast.makeText(
												getApplicationContext(),
												"Please enter passeord",
												Toast.LENGTH_LONG).show();
									} else if (pass_con.isEmpty()) {
										Toast.makeText(
												getApplicationContext(),
												"please enter conform password ",
												Toast.LENGTH_LONG).show();
									} else if (pass.length() <= 4) {
										Toast.makeText(
												getApplicationContext(),
												"password must contains minimum 5 letters",
												Toast.LENGTH_LONG).show();
									} else if (pass.equals(pass_con)) {
										passwordDialog.dismiss();
										// The id, question and answer read in onCreate are passed
										// back unchanged together with the new password.
										update = db.updatepassword(id, pass,
												sqqn, sqans);
										Toast.makeText(
												getApplicationContext(),
												"Password changed",
												Toast.LENGTH_LONG).show();
										// Opens a fresh SettingsActivity on top of this one, which
										// reloads the record with the new password. This instance
										// is not finished.
										startActivity(new Intent(
												getApplicationContext(),
												SettingsActivity.class));
									} else {
										Toast.makeText(
												getApplicationContext(),
												"password are not matched",
												Toast.LENGTH_LONG).show();
									}
								}
							});

						} else {
							answerEdit.setHint("Enter Answer");
						}
					}
				});
			}
		});

		designRow.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(),
						DesignActivity.class));
			}
		});

		backupRow.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(),
						BackUpEmail.class));
			}
		});

		rateRow.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/details?id=com.peldeto.widget.personaldairy"));
				startActivity(intent);
			}
		});

		// Shares the app: the launcher icon is written as a JPEG file to the external storage
		// root, then offered with a title, subject and store link through the system chooser.
		shareAppRow.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("text/*");
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				Sbitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

				File f = new File(Environment.getExternalStorageDirectory()
						+ File.separator
						+ "promotional_bottle_photo_frames.jpg");
				// A failed write is only printed, and the share intent is still sent.
				try {
					f.createNewFile();
					fo = new FileOutputStream(f);
					fo.write(bytes.toByteArray());
					fo.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

				share.putExtra(Intent.EXTRA_STREAM, Uri
						.parse("file:///sdcard/promotional_bottle_photo_frames.jpg"));
				share.putExtra(android.content.Intent.EXTRA_TITLE,
						"Personal Dairy");
				share.putExtra(android.content.Intent.EXTRA_SUBJECT,
						"Personal Dairy");
				share.putExtra(Intent.EXTRA_TEXT,
						"Personal Dairy. \nDownload this free application and enjoy\nhttps://play.google.com/store/apps/details?id=com.peldeto.widget.personaldairy");
				startActivity(Intent.createChooser(share, "share"));
			}
		});

		topAppsRow.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
				startActivity(intent);
			}
		});
	}

	/**
	 * Closes the database opened in onCreate before the activity goes away.
	 */
	@Override
	protected void onDestroy() {
		db.close();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Each Back press creates a new interstitial, whose listener shows it once loading
		// finishes. The reader activity is started at once without waiting for the ad, and super
		// then handles Back as usual.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId(AD_UNIT_ID1);
			AdRequest adRequest1 = new AdRequest.Builder().build();
			interstitial.setAdListener(new AdListener() {
				public void onAdLoaded() {
					displayInterstitial();
				}
			});
			interstitial.loadAd(adRequest1);
			Intent intent = new Intent(getApplicationContext(),
					ReadDairyPageActivity.class);
			startActivity(intent);
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Ad unit id used for the interstitial loaded on Back.
	 */
	private static final String AD_UNIT_ID1 = "ca-app-pub-0000000000000000/0000000000";
	private InterstitialAd interstitial;

	/**
	 * Called from onAdLoaded; the isLoaded check keeps show from running on an ad that has not
	 * loaded.
	 */
	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}
}
