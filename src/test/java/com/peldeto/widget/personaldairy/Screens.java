package com.peldeto.widget.personaldairy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.peldeto.widget.personaldairy.adapter.DBAdapter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** What a person does on a screen: type, tap, read, and see which screen opens next. */
final class Screens {
	static final String QUESTION = "What's your favorite food?";

	private Screens() {
	}

	static <T extends Activity> T open(Class<T> screen) {
		return Robolectric.buildActivity(screen).setup().get();
	}

	/** Opens the screen that an earlier screen asked for, with that intent's extras. */
	static Activity open(Intent started) throws ClassNotFoundException {
		return Robolectric.buildActivity(
				Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started)
				.setup().get();
	}

	static void type(View screen, int id, String text) {
		((TextView) screen.findViewById(id)).setText(text);
	}

	static void type(Activity screen, int id, String text) {
		type(screen.getWindow().getDecorView(), id, text);
	}

	static String text(View screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	static String text(Activity screen, int id) {
		return text(screen.getWindow().getDecorView(), id);
	}

	static void tap(Activity screen, int id) {
		screen.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/** The screen that was asked for last, or null; clears the record. */
	static Class<?> next(Activity screen) throws ClassNotFoundException {
		Intent started = nextIntent(screen);
		return started == null ? null : Class.forName(started.getComponent().getClassName());
	}

	static Intent nextIntent(Activity screen) {
		Intent started = shadowOf(screen).getNextStartedActivity();
		while (shadowOf(screen).getNextStartedActivity() != null) {
		}
		return started;
	}

	/** The app's own database, as the screens open it. */
	static DBAdapter db() {
		return new DBAdapter(RuntimeEnvironment.getApplication()).open();
	}

	/** Writes one entry on the add screen and saves it. */
	static void addEntry(String title, String message) {
		AddEntryActivity screen = open(AddEntryActivity.class);
		type(screen, R.id.editText_title, title);
		type(screen, R.id.editText_message, message);
		tap(screen, R.id.button_save);
	}

	/** A signed-up user, stored as the sign-up screen stores one. */
	static void signedUp(String password, String answer) {
		db().insertpassword(password, QUESTION, answer);
	}
}
