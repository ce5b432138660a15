/*
 * Shows a splash layout for three seconds, then opens setup or login according to the
 * "FirstAttempt" preference, which defaults to true. A background SplashThread does both the wait
 * and the routing. Back sends the user home and finishes the activity, so the thread then finds it
 * finishing and opens nothing.
 */
package com.peldeto.widget.personaldairy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;

public class SplashPage extends Activity {
	SharedPreferences preferences;
	Context mContext;
	static boolean isFirst;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		mContext = this;
		preferences = PreferenceManager.getDefaultSharedPreferences(mContext
				.getApplicationContext());
		SplashThread t = new SplashThread();
		t.start();

	}

	@Override
	protected void onDestroy() {
		finish();
		super.onDestroy();
	}

	class SplashThread extends Thread {

		@Override
		public void run() {
			try {
				// The finally block runs even if the sleep is interrupted, so routing still
				// happens.
				Thread.sleep(3 * 1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			} finally {
				isFirst = preferences.getBoolean("FirstAttempt", true);
				// isFinishing is true once Back has finished the activity during the wait.
				if (isFinishing()) {
					// the user left with Back while the splash waited: open nothing
				} else if (isFirst == true) {
					startActivity(new Intent(getApplicationContext(),
							SignupActivity.class));
					finish();
				} else {
					startActivity(new Intent(getApplicationContext(),
							LoginPageActivity.class));
					finish();
				}
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.addCategory(Intent.CATEGORY_HOME);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		}
		return super.onKeyDown(keyCode, event);
	}

}
