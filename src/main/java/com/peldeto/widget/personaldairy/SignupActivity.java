/*
 * Runs the first-time setup that creates the diary password and security question, or forwards
 * straight to the login screen. The "FirstAttempt" preference, true by default, decides which.
 * While it is true the form is wired up, and a valid submit clears the flag, stores password,
 * question and answer through DBAdapter, and opens LoginPageActivity. A dialog listing
 * securityQuestions fills the question label, and the label's text is what gets stored. Pressing
 * Back sets the flag to true again and goes to the home screen.
 */
package com.peldeto.widget.personaldairy;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.peldeto.widget.personaldairy.adapter.DBAdapter;

public class SignupActivity extends Activity {

	long insertpass;
	DBAdapter db;
	Button but_set, but_continue;
	EditText edit_password, edit_conpassword, edit_ans;
	RelativeLayout spinner_qn;
	Cursor c;
	int col;
	SharedPreferences preferences;
	LinearLayout rrmain;
	Context mContext;
	/**
	 * Copy of the "FirstAttempt" flag read in onCreate. It is static, so all instances share it.
	 */
	static boolean isFirst;

	/**
	 * The question last picked in the dialog; the submit handler reads the label text instead.
	 */
	String qn;
	TextView spinner_text;
	String fontstylesttf[] = new String[] { "Arial Black.ttf", "arial.ttf",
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
	 * The six questions shown by QuestionAdapter; a list position is used directly as an index
	 * here.
	 */
	String securityQuestions[] = {
			"What was your childhood nickname?",
			"Who was your childhood hero? ", "What's your favorite food?",
			"What was your mother's maiden name?",
			"What primary school did you attend?",
			"What was your first car/bike? " };

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_signup);
		mContext = this;
		db = new DBAdapter(this);
		db.open();
		preferences = PreferenceManager.getDefaultSharedPreferences(mContext
				.getApplicationContext());
		isFirst = preferences.getBoolean("FirstAttempt", true);
		if (isFirst == true) {

			edit_password = (EditText) findViewById(R.id.editText_password);
			edit_conpassword = (EditText) findViewById(R.id.editText_confornpassword);
			edit_ans = (EditText) findViewById(R.id.editText_ans);
			but_set = (Button) findViewById(R.id.button_set);
			spinner_qn = (RelativeLayout) findViewById(R.id.spinner_qn_main);
			spinner_text = (TextView) findViewById(R.id.spinnertext);
			// Index into fontstylesttf. The default 1 is "arial.ttf", and a value outside 0..33
			// throws.
			int va = preferences.getInt("fonts", 1);
			Typeface tf1 = Typeface.createFromAsset(getAssets(),
					fontstylesttf[va]);

			edit_password.setTypeface(tf1);
			edit_conpassword.setTypeface(tf1);
			edit_ans.setTypeface(tf1);
			spinner_text.setTypeface(tf1);

			rrmain = (LinearLayout) findViewById(R.id.mainbg);
			// Values 1 to 3 pick diary_bg_1 to diary_bg_3 and 4 to 6 pick diary_bg_5 to
			// diary_bg_7, so 5 shows diary_bg_6. Any other value keeps the layout's default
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
			spinner_qn.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					final Dialog questionDialog = new Dialog(SignupActivity.this);
					questionDialog.setContentView(R.layout.list_signup);
					questionDialog.setTitle("Select Security quetion");
					questionDialog.show();
					ListView listviewmain = (ListView) questionDialog
							.findViewById(R.id.listView1);
					listviewmain.setAdapter(new QuestionAdapter(SignupActivity.this));
					listviewmain
							.setOnItemClickListener(new AdapterView.OnItemClickListener() {
								public void onItemClick(AdapterView<?> arg0,
										View arg1, int position, long arg3) {
									// Tapping position 3, for example, sets "What was your
									// mother's maiden name?" on the label and closes the dialog.
									qn = securityQuestions[position];
									spinner_text.setText("" + qn);
									questionDialog.dismiss();
								}
							});
				}
			});
			// Shows the first question before any pick, so submitting without opening the dialog
			// stores question 0.
			spinner_text.setText("" + securityQuestions[0]);
			but_set.setOnClickListener(new OnClickListener() {

				@SuppressLint("NewApi")
				@Override
				public void onClick(View v) {

					String pass = edit_password.getText().toString();
					String pass_con = edit_conpassword.getText().toString();
					// The question is read back from the label, so it is whichever one the dialog
					// last set, or the default.
					String qn_ = spinner_text.getText().toString();
					String qn_ans = edit_ans.getText().toString();

					// The "all fields" toast appears only when all three fields are empty.
					// Otherwise the checks run in order (password, confirmation, answer, four or
					// fewer characters, then equality) and the first failure wins, so "abcd" is
					// rejected and "abcde" entered twice with an answer is accepted.
					if (pass.isEmpty() && pass_con.isEmpty()
							&& qn_ans.isEmpty())
						Toast.makeText(getApplicationContext(),
								"Please enter all the fields",
								Toast.LENGTH_LONG).show();
					else if (pass.isEmpty()) {
						Toast.makeText(getApplicationContext(),
								"Please enter passeord", Toast.LENGTH_LONG)
								.show();
					} else if (pass_con.isEmpty()) {
						Toast.makeText(getApplicationContext(),
								"please enter confirm password ",
								Toast.LENGTH_LONG).show();
					} else if (qn_ans.isEmpty()) {
						Toast.makeText(getApplicationContext(),
								"please enter security answer",
								Toast.LENGTH_LONG).show();
					} else if (pass.length() <= 4) {
						Toast.makeText(getApplicationContext(),
								"password must contain minimum 5 letters",
								Toast.LENGTH_LONG).show();
					} else if (pass.equals(pass_con)) {
						// The flag is cleared and committed first, so later launches of SplashPage
						// or this activity go to login.
						SharedPreferences.Editor edit = preferences.edit();
						edit.putBoolean("FirstAttempt", false);
						edit.commit();
						// The insert's return value is kept only in insertpass.
						insertpass = db.insertpassword(pass, qn_, qn_ans);
						startActivity(new Intent(getApplicationContext(),
								LoginPageActivity.class));
						// Finishing removes setup from the back stack, so Back from login does not
						// return here.
						finish();
					} else {
						Toast.makeText(getApplicationContext(),
								"password does not match", Toast.LENGTH_LONG)
								.show();
					}
				}
			});
		} else {
			// Setup already done: forwards to login and closes without wiring the form.
			startActivity(new Intent(getApplicationContext(),
					LoginPageActivity.class));
			finish();

		}
	}

	/**
	 * Adapter for the question dialog. Each item and its id are the position, and getView inflates
	 * a new spinner_text row on every call to show that question.
	 */
	class QuestionAdapter extends BaseAdapter {
		Context context;

		public QuestionAdapter(Context c) {
			context = c;
		}

		@Override
		public int getCount() {
			return securityQuestions.length;
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View v, ViewGroup parent) {
			View v1 = getLayoutInflater().inflate(R.layout.spinner_text, null);

			TextView t1 = (TextView) v1.findViewById(R.id.textView1);

			t1.setText(securityQuestions[position]);
			return v1;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back resets the flag so the next launch shows setup again, sends the user to the home
		// screen, then lets super handle Back.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			SharedPreferences.Editor edit = preferences.edit();
			edit.putBoolean("FirstAttempt", true);
			edit.commit();
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.addCategory(Intent.CATEGORY_HOME);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		}
		return super.onKeyDown(keyCode, event);
	}
}
