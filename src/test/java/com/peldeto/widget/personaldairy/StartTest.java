/*
 * Launches the app through the manifest's launcher intent and polls for the first screen its
 * splash starts: sign-up while "FirstAttempt" holds its default, login once the flag is false.
 * launch returns the started screen's class name and fails after about ten seconds with none.
 */
package com.peldeto.widget.personaldairy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app from the manifest's launcher entry, as the README's start command does. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void firstRunOpensSignUpAndLaterRunsOpenLogin() throws Exception {
		assertEquals(SignupActivity.class.getName(), launch());
		// commit writes synchronously, so the second launch reads the cleared flag.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putBoolean("FirstAttempt", false).commit();
		assertEquals(LoginPageActivity.class.getName(), launch());
	}

	/** Starts the launcher activity and waits for the screen that its splash opens. */
	static String launch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent main = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertNotNull("no launcher activity in the manifest", main);
		Robolectric.buildActivity(Class.forName(main.getComponent().getClassName()).asSubclass(Activity.class), main)
				.setup();
		// Polls in real time, up to 100 times 100 ms, for any activity the app records as started.
		for (int i = 0; i < 100; i++) {
			Intent next = shadowOf(app).getNextStartedActivity();
			if (next != null) {
				System.out.println("The launcher's splash opened " + next.getComponent().getShortClassName());
				return next.getComponent().getClassName();
			}
			Thread.sleep(100);
		}
		throw new AssertionError("the splash opened nothing within 10 s");
	}
}
