/*
 * Checks with Robolectric that sign-up stores the password, the chosen security question and the
 * answer, clears the "FirstAttempt" preference and moves on to login; that sign-up refuses
 * incomplete or unconfirmed forms with a toast each; that login accepts only the stored password;
 * and that the forgotten-password dialog reveals the password only after the right answer. The
 * other tests store their user directly through Screens.signedUp.
 */
package com.peldeto.widget.personaldairy;

import static com.peldeto.widget.personaldairy.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SignupLoginTest {

	/**
	 * Defaults to true, so it reads true until a sign-up succeeds; StartTest shows that false
	 * sends the launcher to login.
	 */
	private static boolean firstAttempt() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
				.getBoolean("FirstAttempt", true);
	}

	@Test
	public void signUpStoresPasswordQuestionAndAnswerThenOpensLogin() throws Exception {
		SignupActivity screen = open(SignupActivity.class);
		tap(screen, R.id.spinner_qn_main);
		ListView questions = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listView1);
		// Six questions are offered, and position 2 is the one stored as Screens.QUESTION.
		assertEquals(6, questions.getAdapter().getCount());
		questions.performItemClick(null, 2, 2);
		assertEquals(QUESTION, text(screen, R.id.spinnertext));

		type(screen, R.id.editText_password, "secret1");
		type(screen, R.id.editText_confornpassword, "secret1");
		type(screen, R.id.editText_ans, "pizza");
		tap(screen, R.id.button_set);

		// The password table must hold exactly one row: password in column 1, question in 2,
		// answer in 3.
		Cursor c = db().getPasswordData();
		assertEquals(1, c.getCount());
		c.moveToFirst();
		assertEquals("secret1", c.getString(1));
		assertEquals(QUESTION, c.getString(2));
		assertEquals("pizza", c.getString(3));
		assertTrue(!firstAttempt());
		assertEquals(LoginPageActivity.class, next(screen));
		// gone from the back stack, so Back on the login screen cannot reach it and sign up again
		assertTrue(screen.isFinishing());
	}

	@Test
	public void signUpRefusesIncompleteShortOrUnconfirmedPasswords() {
		// Each row is a password, its confirmation, an answer and the expected toast, in the order
		// the screen checks them: all empty, answer missing, 4 letters below the minimum of 5,
		// then a mismatch.
		String[][] forms = {
				{ "", "", "", "Please enter all the fields" },
				{ "secret1", "secret1", "", "please enter security answer" },
				{ "abcd", "abcd", "pizza", "password must contain minimum 5 letters" },
				{ "secret1", "secret2", "pizza", "password does not match" } };
		SignupActivity screen = open(SignupActivity.class);
		for (String[] form : forms) {
			type(screen, R.id.editText_password, form[0]);
			type(screen, R.id.editText_confornpassword, form[1]);
			type(screen, R.id.editText_ans, form[2]);
			tap(screen, R.id.button_set);
			assertEquals(form[3], toast());
		}
		// No refused form may store a row or clear the first-run flag.
		assertEquals(0, db().getPasswordData().getCount());
		assertTrue(firstAttempt());
	}

	@Test
	public void loginTakesOnlyTheStoredPassword() throws Exception {
		signedUp("secret1", "pizza");
		LoginPageActivity screen = open(LoginPageActivity.class);
		// An empty password is refused before any comparison.
		tap(screen, R.id.login_button);
		assertEquals("Please Enter Password", toast());
		type(screen, R.id.editText_password, "secret2");
		tap(screen, R.id.login_button);
		assertEquals("Password not match", toast());
		// A wrong password must start no screen.
		assertEquals(null, next(screen));

		type(screen, R.id.editText_password, "secret1");
		tap(screen, R.id.login_button);
		assertEquals("Successfully Login", toast());
		assertEquals(ReadDairyPageActivity.class, next(screen));
	}

	@Test
	public void forgottenPasswordShowsItOnlyForTheRightAnswer() {
		signedUp("secret1", "pizza");
		LoginPageActivity screen = open(LoginPageActivity.class);
		tap(screen, R.id.textview_forgetpassword);
		Dialog ask = ShadowDialog.getLatestDialog();
		assertEquals(QUESTION, text(ask.getWindow().getDecorView(), R.id.qnqn));

		type(ask.getWindow().getDecorView(), R.id.seq_ans, "pasta");
		ask.findViewById(R.id.seq_submit).performClick();
		// A wrong answer keeps the dialog open with the answer field's "Enter Answer" hint.
		assertTrue(ask.isShowing());
		assertEquals("Enter Answer", ((TextView) ask.findViewById(R.id.seq_ans)).getHint().toString());

		type(ask.getWindow().getDecorView(), R.id.seq_ans, "pizza");
		ask.findViewById(R.id.seq_submit).performClick();
		// The right answer opens a new dialog that shows the stored password.
		TextView shown = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.pas2);
		assertEquals("Your Password is\nsecret1", shown.getText().toString());
	}
}
