/*
 * Checks the settings side of the app with Robolectric: changing the password through the
 * security-question dialogs, the design screen storing background, font size and font in the
 * default SharedPreferences, the backup screen, and the rate, more-apps and share rows. Most tests
 * first store a user with Screens.signedUp, whose question is Screens.QUESTION, since the dialogs
 * show the stored question. The backup test reads the mailed attachment back through the content
 * resolver, the way a mail app would through BackupProvider, and checks that each entry's fields
 * appear in it verbatim.
 */
package com.peldeto.widget.personaldairy;

import static com.peldeto.widget.personaldairy.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	/**
	 * Paired by index with SWATCHES: tapping swatch i must store the value i + 1 and show
	 * background i.
	 */
	private static final int[] BACKGROUNDS = { R.drawable.diary_bg_1, R.drawable.diary_bg_2,
			R.drawable.diary_bg_3, R.drawable.diary_bg_5, R.drawable.diary_bg_6, R.drawable.diary_bg_7 };
	private static final int[] SWATCHES = { R.id.bgblue, R.id.bggreen, R.id.bgviolet, R.id.bgdarkblue,
			R.id.bgdarkgreen, R.id.bgdarkpink };

	/**
	 * The store where the design screen keeps "background", "fontsize" and "fonts".
	 */
	private static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	/** Answers the security question in the change-password row's first dialog. */
	private static Dialog answer(SettingsActivity screen, String answer) {
		tap(screen, R.id.rel_setpassword);
		Dialog ask = ShadowDialog.getLatestDialog();
		assertEquals(QUESTION, text(ask.getWindow().getDecorView(), R.id.qnqn));
		type(ask.getWindow().getDecorView(), R.id.seq_ans, answer);
		ask.findViewById(R.id.seq_submit).performClick();
		return ask;
	}

	/**
	 * No looper idle follows the click, so this depends on the dialog's submit handler running
	 * synchronously.
	 */
	private static void submit(Dialog change, String password, String confirmation) {
		type(change.getWindow().getDecorView(), R.id.change_editText_newpassword, password);
		type(change.getWindow().getDecorView(), R.id.change_editText_newpassword_confrm, confirmation);
		change.findViewById(R.id.psw_submit).performClick();
	}

	private static String storedPassword() {
		// Column 1 of the first password row holds the password.
		Cursor c = db().getPasswordData();
		c.moveToFirst();
		return c.getString(1);
	}

	@Test
	public void changedPasswordIsStoredAndLoginTakesOnlyTheNewOne() throws Exception {
		signedUp("secret1", "pizza");
		SettingsActivity screen = open(SettingsActivity.class);
		answer(screen, "pizza");
		// The latest dialog is the one the right answer opened.
		submit(ShadowDialog.getLatestDialog(), "newpass", "newpass");
		assertEquals("Password changed", toast());
		assertEquals("newpass", storedPassword());
		// After a change the screen starts settings again.
		assertEquals(SettingsActivity.class, next(screen));

		LoginPageActivity login = open(LoginPageActivity.class);
		// The old password must now fail and only the new one open the app.
		type(login, R.id.editText_password, "secret1");
		tap(login, R.id.login_button);
		assertEquals("Password not match", toast());
		type(login, R.id.editText_password, "newpass");
		tap(login, R.id.login_button);
		assertEquals("Successfully Login", toast());
	}

	@Test
	public void changePasswordRefusesAWrongAnswerEmptyShortAndMismatchedPasswords() {
		signedUp("secret1", "pizza");
		SettingsActivity screen = open(SettingsActivity.class);
		Dialog ask = answer(screen, "pasta");
		// A wrong answer keeps the dialog open and leaves "Enter Answer" as the answer field's
		// hint.
		assertTrue(ask.isShowing());
		assertEquals("Enter Answer", ((TextView) ask.findViewById(R.id.seq_ans)).getHint().toString());
		ask.dismiss();

		answer(screen, "pizza");
		Dialog change = ShadowDialog.getLatestDialog();
		// Each row is a new password, its confirmation and the expected toast: all fields empty,
		// confirmation missing, a 4-letter password below the 5-letter minimum, then a mismatch.
		String[][] forms = { { "", "", "Please enter all the fields" },
				{ "newpass", "", "please enter conform password " },
				{ "abcd", "abcd", "password must contains minimum 5 letters" },
				{ "newpass", "newpas2", "password are not matched" } };
		for (String[] form : forms) {
			submit(change, form[0], form[1]);
			assertEquals(form[2], toast());
		}
		// None of the refused forms may change the stored password.
		assertEquals("secret1", storedPassword());
	}

	@Test
	public void designStoresBackgroundSizeAndFontThatTheScreensThenUse() throws Exception {
		signedUp("secret1", "pizza");
		DesignActivity design = open(DesignActivity.class);
		for (int i = 0; i < SWATCHES.length; i++) {
			tap(design, SWATCHES[i]);
			// The default 1 only applies if nothing was stored, so after each tap the stored value
			// must be exactly i + 1.
			assertEquals(i + 1, prefs().getInt("background", 1));
			Activity settings = open(SettingsActivity.class);
			// A freshly opened settings screen must show the chosen background, compared by its
			// top-left pixel with the decoded drawable.
			int shown = ((BitmapDrawable) settings.findViewById(R.id.mainbg).getBackground()).getBitmap().getPixel(0, 0);
			assertEquals(BitmapFactory.decodeResource(settings.getResources(), BACKGROUNDS[i]).getPixel(0, 0), shown);
		}

		SeekBar size = (SeekBar) design.findViewById(R.id.volume_bar);
		TextView sample = (TextView) design.findViewById(R.id.editText_example);
		for (int step = 0; step <= 4; step++) {
			size.setProgress(step);
			// setProgress alone does not call onStopTrackingTouch, so the test calls it directly.
			shadowOf(size).getOnSeekBarChangeListener().onStopTrackingTouch(size);
			// Each step adds 2 sp to a base of 16, so steps 0 to 4 store 16, 18, 20, 22 and 24.
			assertEquals(16 + 2 * step, prefs().getInt("fontsize", 0));
			// getTextSize reports pixels, so the expected size is the sp value converted with the
			// display's metrics, within 0.01.
			assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16 + 2 * step,
					design.getResources().getDisplayMetrics()), sample.getTextSize(), 0.01);
		}

		tap(design, R.id.spinner_qn_main);
		ListView fonts = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listView1);
		assertEquals(design.fontstylesttf.length, fonts.getAdapter().getCount());
		for (int i = 0; i < design.fontstylesttf.length; i++) {
			TextView row = (TextView) fonts.getAdapter().getView(i, null, fonts).findViewById(R.id.MessageItem);
			// A row matches when its letters and digits equal the file name's without the
			// extension, case ignored; for example "Some_Font.ttf" would match a row reading "Some
			// Font".
			assertEquals(design.fontstylesttf[i].replaceAll("\\.[a-zA-Z]+$", "").replaceAll("[^a-zA-Z0-9]", "").toLowerCase(),
					row.getText().toString().replaceAll("[^a-zA-Z0-9]", "").toLowerCase());
		}
		android.graphics.Typeface before = sample.getTypeface();
		// Picking position 3 must store 3 under "fonts" and give the sample a different Typeface
		// object.
		fonts.performItemClick(null, 3, 3);
		assertEquals(3, prefs().getInt("fonts", 1));
		assertNotSame(before, sample.getTypeface());

		tap(design, R.id.button_save);
		// Saving returns to settings.
		assertEquals(SettingsActivity.class, next(design));
	}

	@Test
	public void backupWritesEveryEntryToAPrivateFileAndMailsIt() throws Exception {
		// The commas and brackets in these texts must survive into the backup unchanged.
		addEntry("First, again", "One [or two].");
		addEntry("Second", "Two.");
		Cursor entries = db().getAllData();
		BackUpEmail screen = open(BackUpEmail.class);
		type(screen, R.id.editText_emailid, "me@example.org");

		nextIntent(screen); // forget the screens that the entries opened
		// A directory at the backup's path makes the write fail; mkdirs returning true shows that
		// nothing existed there before.
		File blocked = new File(screen.getFilesDir(), "full_backup.txt");
		assertTrue(blocked.mkdirs());
		tap(screen, R.id.button_send);
		assertEquals("Backup could not be written", toast());
		// A failed write must start no mail chooser.
		assertEquals(null, nextIntent(screen));
		// The directory is empty, so delete succeeds and the next send can write the file.
		assertTrue(blocked.delete());

		tap(screen, R.id.button_send);
		// The backup must not appear in shared external storage.
		assertFalse(new File(Environment.getExternalStorageDirectory(), "Personal Diary/full_backup.txt").exists());
		Intent chooser = nextIntent(screen);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto", mail.getData().getScheme());
		assertEquals("me@example.org", mail.getData().getSchemeSpecificPart());
		Uri attached = mail.getParcelableExtra(Intent.EXTRA_STREAM);
		// The attachment URI is also carried in the clip data, which, together with the read flag,
		// is what grants the chosen app access to it.
		assertEquals(attached, mail.getClipData().getItemAt(0).getUri());
		assertTrue((mail.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
		String text;
		// The attachment is read through the app's own content resolver, as the mail app would
		// read it.
		try (InputStream in = screen.getContentResolver().openInputStream(attached)) {
			text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		// the entries' own commas and brackets stay
		while (entries.moveToNext()) {
			// Title (2), message (3), date (4), time (8) and place (10) of every entry must appear
			// verbatim in the backup.
			for (int column : new int[] { 2, 3, 4, 8, 10 }) {
				assertTrue(entries.getString(column) + " missing", text.contains(entries.getString(column)));
			}
		}
	}

	@Test
	public void rateAndMoreAppsOpenTheStoreAndShareSendsTheIcon() throws Exception {
		signedUp("secret1", "pizza");
		SettingsActivity screen = open(SettingsActivity.class);
		tap(screen, R.id.rel_rate);
		// Rate must open a view intent on the app's store page.
		Intent rate = nextIntent(screen);
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.peldeto.widget.personaldairy",
				rate.getData().toString());
		tap(screen, R.id.rel_topapps);
		Intent more = nextIntent(screen);
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertTrue(more.getData().toString().startsWith("https://play.google.com/store/apps/developer?id="));

		// Sharing is expected to write a decodable JPEG to the root of external storage before
		// starting its chooser.
		tap(screen, R.id.rel_shareapp);
		File picture = new File(Environment.getExternalStorageDirectory(), "promotional_bottle_photo_frames.jpg");
		byte[] jpeg = Files.readAllBytes(picture.toPath());
		assertNotNull(BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length));
		Intent chooser = nextIntent(screen);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		// The share intent must carry the picture as its stream.
		assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
	}
}
