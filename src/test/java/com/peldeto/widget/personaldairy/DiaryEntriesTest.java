/*
 * Drives the diary screens as a user would, through the add screen, the list, the full view and
 * the edit screen, and checks both what each screen shows and what lands in the app's database
 * read through Screens.db(). Location lookups go through the PlaceGeocoder shadow, so a latitude
 * above zero yields PlaceGeocoder.PLACE and one below it yields no address. The private helpers
 * pick a date in the date picker dialog, push one simulated network position, pick a smiley from
 * its grid dialog and build list rows straight from the adapter. The row counts asserted here
 * assume each test starts with an empty entries table.
 */
package com.peldeto.widget.personaldairy;

import static com.peldeto.widget.personaldairy.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * Puts PlaceGeocoder in place of Geocoder for every test in this class, so each lookup gets a
 * fixed answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlaceGeocoder.class)
public class DiaryEntriesTest {
	/**
	 * Indexed by Calendar.MONTH, which is 0 for January, in the upper-case spelling the screens
	 * write into the date text; unlike the weekday, these names do not follow the default locale.
	 */
	private static final String[] MONTHS = { "JANUARY", "FEBRUARY", "MARCH", "APRIL", "MAY", "JUNE",
			"JULY", "AUGUST", "SEPTEMBER", "OCTOBER", "NOVEMBER", "DECEMBER" };

	/** Picks the day that lies some days from today in the screen's date picker. */
	private static String pickDate(Activity screen, int daysAhead) {
		Calendar day = Calendar.getInstance();
		// Calendar.add rolls over month and year ends, so 3 days after 30 December gives 2 January
		// of the next year.
		day.add(Calendar.DAY_OF_MONTH, daysAhead);
		return pickDate(screen, day);
	}

	/**
	 * Returns the text the screen is expected to show for the picked day: the weekday in the
	 * default locale, a comma, then day, month and year joined by dashes, as in
	 * "Friday,31-DECEMBER-1999".
	 */
	private static String pickDate(Activity screen, Calendar day) {
		tap(screen, R.id.button_calendar);
		// The calendar button must have just shown a DatePickerDialog, or this cast fails.
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// DatePickerDialog takes the same zero-based month as Calendar.MONTH, so the values pass
		// straight through.
		picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs the work the OK click posted to the main looper, including the screen's date
		// listener, before the text is read.
		shadowOf(Looper.getMainLooper()).idle();
		// Calendar.get gives the day without a leading zero, so the 5th reads "5" and not "05".
		return new SimpleDateFormat("EEEE", Locale.getDefault()).format(day.getTime()) + ","
				+ day.get(Calendar.DAY_OF_MONTH) + "-" + MONTHS[day.get(Calendar.MONTH)] + "-" + day.get(Calendar.YEAR);
	}

	/** Sends the screen's location lookup one position from the network provider. */
	private static void locate(Activity screen, int view, double latitude) {
		// The tap must come first: it registers the screen's listener that the simulated position
		// is then delivered to.
		tap(screen, view);
		Location here = new Location(LocationManager.NETWORK_PROVIDER);
		here.setLatitude(latitude);
		// Only the latitude's sign matters to PlaceGeocoder, so the longitude stays fixed.
		here.setLongitude(76.2);
		shadowOf((LocationManager) screen.getSystemService(Activity.LOCATION_SERVICE)).simulateLocation(here);
		// Lets the screen's geocoding result, and any toast it raises, run before the caller
		// checks them.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * True while any location listener is still registered; the tests check it after destroying a
	 * screen.
	 */
	private static boolean listening(Activity screen) {
		return !shadowOf((LocationManager) screen.getSystemService(Activity.LOCATION_SERVICE))
				.getLocationUpdateListeners().isEmpty();
	}

	private static void pickSmiley(Activity screen, int position) {
		// The position passed on is zero-based, so 3 selects the fourth smiley; the clicked view
		// is null because the grid's listener only needs the position.
		tap(screen, R.id.button_smily);
		((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gridView_smily)).performItemClick(null, position, 0);
	}

	private static Bitmap decode(byte[] png) {
		// BitmapFactory returns null for bytes it cannot decode, so a bad blob shows up as a
		// NullPointerException when the caller reads a pixel.
		return BitmapFactory.decodeByteArray(png, 0, png.length);
	}

	private static View row(ReadDairyPageActivity list, int position) {
		ListView rows = (ListView) list.findViewById(R.id.listview_read);
		// Asks the adapter for a fresh row view with no recycled view, so the row can be read
		// without laying out the ListView.
		return rows.getAdapter().getView(position, null, rows);
	}

	@Test
	public void emptyListOffersItsAddPromptAddAndSettings() throws Exception {
		ReadDairyPageActivity list = open(ReadDairyPageActivity.class);
		assertNotNull(list.findViewById(R.id.textView_Add));
		// Each of the three taps must start its own screen; next() drains the record, so every
		// check sees only the starts since the check before it.
		tap(list, R.id.textView_Add);
		assertEquals(AddEntryActivity.class, next(list));
		tap(list, R.id.button_Add);
		assertEquals(AddEntryActivity.class, next(list));
		tap(list, R.id.button_settings);
		assertEquals(SettingsActivity.class, next(list));
	}

	@Test
	public void addStoresSmileyDatePlacePhotoTitleAndMessageAndTheListShowsThem() throws Exception {
		// The controller is kept so the test can pause, stop, restart and finally destroy the
		// screen around the camera result.
		ActivityController<AddEntryActivity> add = Robolectric.buildActivity(AddEntryActivity.class).setup();
		AddEntryActivity screen = add.get();

		tap(screen, R.id.button_smily);
		GridView smileys = (GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gridView_smily);
		// 22 smileys; item 3 is the fourth, which is checked against the smily_4 drawable after
		// saving.
		assertEquals(22, smileys.getAdapter().getCount());
		smileys.performItemClick(null, 3, 0);
		// before March 2000, a year counted from 0 rather than 1900 gives another weekday
		pickDate(screen, new GregorianCalendar(1999, Calendar.DECEMBER, 31));
		assertEquals("Friday,31-DECEMBER-1999", text(screen, R.id.text_totaldate));
		// Three days ahead of today, which may cross a month or year end.
		String date = pickDate(screen, 3);
		assertEquals(date, text(screen, R.id.text_totaldate));
		// Latitude 9.96 is above zero, so PlaceGeocoder answers and the location button takes the
		// place text.
		locate(screen, R.id.button_location_location, 9.96);
		assertEquals(PlaceGeocoder.PLACE, text(screen, R.id.button_location));

		tap(screen, R.id.button_image_image);
		// The camera is started for a result, so the screen's reply arrives through receiveResult
		// below.
		Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		// Stopping and restarting the screen around the result follows the order Android uses when
		// another activity returns, with the result delivered before onResume.
		add.pause().stop();
		Bitmap photo = Bitmap.createBitmap(16, 12, Bitmap.Config.ARGB_8888);
		photo.eraseColor(Color.RED);
		add.restart();
		// The "data" extra carries the 16 by 12 red bitmap as the camera's returned thumbnail.
		shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
		add.resume();

		type(screen, R.id.editText_title, "Beach day");
		type(screen, R.id.editText_message, "Walked along the shore.");
		tap(screen, R.id.button_save);

		// Columns used below: 1 smiley image, 2 title, 3 message, 4 date text, 8 time text, 10
		// place, 11 photo and 12 the smiley position as text, so position 3 is stored as "3".
		Cursor c = db().getAllData();
		assertEquals(1, c.getCount());
		c.moveToFirst();
		assertEquals("Beach day", c.getString(2));
		assertEquals("Walked along the shore.", c.getString(3));
		assertEquals(date, c.getString(4));
		assertEquals(PlaceGeocoder.PLACE, c.getString(10));
		assertEquals("3", c.getString(12));
		Bitmap smiley = decode(c.getBlob(1));
		Bitmap fourth = BitmapFactory.decodeResource(screen.getResources(), R.drawable.smily_4);
		// One pixel of the stored smiley must match the smily_4 resource, which ties the stored
		// position 3 to the fourth drawable.
		assertEquals(fourth.getPixel(24, 24), smiley.getPixel(24, 24));
		// A width of 16 ties the stored photo to the bitmap the camera result carried.
		assertEquals(16, decode(c.getBlob(11)).getWidth());

		// Saving is expected to start the list, which is opened here with that very intent.
		ReadDairyPageActivity list = (ReadDairyPageActivity) open(nextIntent(screen));
		View row = row(list, 0);
		assertEquals("Beach day", text(row, R.id.textView_headline));
		assertEquals(date, text(row, R.id.textview_month));
		assertEquals(c.getString(8), text(row, R.id.textview_time));
		// The time column holds a 12-hour clock text such as "9:05 PM": digits, a colon, digits, a
		// space, then AM or PM.
		assertTrue(c.getString(8).matches("\\d+:\\d+ [AP]M"));
		assertEquals(PlaceGeocoder.PLACE, text(row, R.id.textView_savedlocation));
		assertNotNull(((ImageView) row.findViewById(R.id.textview_smily)).getDrawable());
		assertNotNull(((ImageView) row.findViewById(R.id.textView_savedimage)).getDrawable());
		add.pause().stop().destroy();
		// Destroying the add screen must unregister its location listener.
		assertFalse(listening(screen));
	}

	@Test
	public void addRefusesAnEmptyMessageNamesAnEmptyTitleAndKeepsAPlaceItCannotFind() throws Exception {
		AddEntryActivity screen = open(AddEntryActivity.class);
		String before = text(screen, R.id.button_location);
		// Latitude -33.9 lies south of the equator, so PlaceGeocoder finds nothing; the screen
		// toasts an "Exception:" text and keeps its earlier button text.
		locate(screen, R.id.button_location, -33.9);
		assertTrue(toast().startsWith("Exception:"));
		assertEquals(before, text(screen, R.id.button_location));

		type(screen, R.id.editText_title, "Nothing to say");
		// A title without a message is refused and nothing is stored.
		tap(screen, R.id.button_save);
		assertEquals("Plase Enter Somthing!!", toast());
		assertEquals(0, db().getAllData().getCount());

		// An empty title is accepted; the list shows "No Title" in its place, with rows in the
		// order the entries were added.
		addEntry("", "A quiet evening.");
		addEntry("Market", "Bought mangoes.");
		ReadDairyPageActivity list = open(ReadDairyPageActivity.class);
		assertEquals(2, ((ListView) list.findViewById(R.id.listview_read)).getAdapter().getCount());
		assertEquals("No Title", text(row(list, 0), R.id.textView_headline));
		assertEquals("Market", text(row(list, 1), R.id.textView_headline));
	}

	@Test
	public void anOpenedEntryShowsItsFieldsDeletesAloneAndEditsInPlace() throws Exception {
		addEntry("First", "One.");
		addEntry("Second", "Two.");
		ReadDairyPageActivity list = open(ReadDairyPageActivity.class);
		ListView rows = (ListView) list.findViewById(R.id.listview_read);

		// Row 0 is the first entry added, so this opens the full view of "First".
		rows.performItemClick(null, 0, 0);
		ViewFullActivity first = (ViewFullActivity) open(nextIntent(list));
		assertEquals("First", text(first, R.id.textView_headline));
		assertEquals("One.", text(first, R.id.textView_message));
		// The full view must show the same date, time and place texts as the list row.
		assertEquals(text(row(list, 0), R.id.textview_month), text(first, R.id.textview_month));
		assertEquals(text(row(list, 0), R.id.textview_time), text(first, R.id.textview_time));
		assertEquals(text(row(list, 0), R.id.textView_savedlocation), text(first, R.id.textView_savedlocation));
		// The full view shows the smiley as the view's background rather than as an image
		// drawable.
		assertNotNull(first.findViewById(R.id.textview_smily).getBackground());
		// Deleting removes only the opened entry; the other entry keeps its row.
		tap(first, R.id.button_delete);
		assertEquals("Successfully Deleted The Record", toast());
		Cursor left = db().getAllData();
		assertEquals(1, left.getCount());
		left.moveToFirst();
		assertEquals("Second", left.getString(2));

		// After the delete, the full view is expected to have started the list, which is reopened
		// from that intent.
		list = (ReadDairyPageActivity) open(nextIntent(first));
		((ListView) list.findViewById(R.id.listview_read)).performItemClick(null, 0, 0);
		ViewFullActivity second = (ViewFullActivity) open(nextIntent(list));
		tap(second, R.id.button_edit);
		// Opened from the intent the full view started, so the edit screen receives that entry's
		// extras, and kept as a controller so the test can destroy it later.
		ActivityController<EditDairyActivity> editing =
				Robolectric.buildActivity(EditDairyActivity.class, nextIntent(second)).setup();
		EditDairyActivity edit = editing.get();
		assertEquals("Second", text(edit, R.id.editText_title));
		assertEquals("Two.", text(edit, R.id.editText_message));
		// The edit screen fills its date with the entry's stored date text from column 4.
		assertEquals(left.getString(4), text(edit, R.id.text_totaldate));

		pickDate(edit, new GregorianCalendar(1999, Calendar.DECEMBER, 31));
		assertEquals("Friday,31-DECEMBER-1999", text(edit, R.id.text_totaldate));
		String date = pickDate(edit, 5);
		locate(edit, R.id.button_location, 9.96);
		type(edit, R.id.editText_title, "Second, revised");
		tap(edit, R.id.button_save);
		Cursor c = db().getAllData();
		assertEquals(1, c.getCount());
		c.moveToFirst();
		// The row id in column 0 and a count of 1 show that the edit updated the entry in place
		// rather than adding a new one.
		assertEquals(left.getString(0), c.getString(0));
		assertEquals("Second, revised", c.getString(2));
		assertEquals(date, c.getString(4));
		assertEquals("5", c.getString(12));
		assertEquals(PlaceGeocoder.PLACE, c.getString(10));
		// Saving an edit returns to the list.
		assertEquals(ReadDairyPageActivity.class, next(edit));
		editing.pause().stop().destroy();
		// Destroying the edit screen must unregister its location listener.
		assertFalse(listening(edit));
	}

	@Test
	public void anEditThatPicksNothingKeepsTheEntrysOwnSmileyDateAndPlace() throws Exception {
		AddEntryActivity add = open(AddEntryActivity.class);
		// The first entry gets smiley 3 and a date three days ahead but no place; the second gets
		// smiley 7 and a place, so the values it holds differ from the first entry's.
		pickSmiley(add, 3);
		pickDate(add, 3);
		type(add, R.id.editText_title, "Trip");
		type(add, R.id.editText_message, "Packed.");
		tap(add, R.id.button_save);
		// a later entry picks another smiley and looks up a place
		AddEntryActivity later = open(AddEntryActivity.class);
		pickSmiley(later, 7);
		locate(later, R.id.button_location, 9.96);
		type(later, R.id.editText_title, "Home");
		type(later, R.id.editText_message, "Unpacked.");
		tap(later, R.id.button_save);

		Cursor before = db().getAllData();
		// "Trip" is expected at position 1 of this cursor, and the list click below opens the same
		// position.
		before.moveToPosition(1);
		assertEquals("Trip", before.getString(2));
		ReadDairyPageActivity list = open(ReadDairyPageActivity.class);
		((ListView) list.findViewById(R.id.listview_read)).performItemClick(null, 1, 1);
		ViewFullActivity view = (ViewFullActivity) open(nextIntent(list));
		tap(view, R.id.button_edit);
		// Opens the edit screen and saves at once, picking nothing.
		tap(open(nextIntent(view)), R.id.button_save);

		Cursor after = db().getAllData();
		after.moveToPosition(1);
		assertEquals("Trip", after.getString(2));
		// Each listed text column, among them the date (4), the place (10) and the smiley position
		// (12), must come back unchanged.
		for (int column : new int[] { 4, 5, 6, 7, 9, 10, 12 }) {
			assertEquals(before.getString(column), after.getString(column));
		}
		// The smiley images are compared by one decoded pixel.
		assertEquals(decode(before.getBlob(1)).getPixel(24, 24), decode(after.getBlob(1)).getPixel(24, 24));
	}

	@Test
	public void backOnTheListAsksToLogOutAndYesOpensLogin() throws Exception {
		ReadDairyPageActivity list = open(ReadDairyPageActivity.class);
		// onKeyDown must consume Back by returning true, showing the logout question instead of
		// simply closing.
		assertTrue(list.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Click yes to Logout", shadowOf(ask).getMessage().toString());
		// Yes must start the login screen and finish the list, so Back from login cannot return to
		// it.
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(LoginPageActivity.class, next(list));
		assertTrue(list.isFinishing());
	}
}
