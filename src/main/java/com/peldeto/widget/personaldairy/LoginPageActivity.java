/*
 * Guards the diary with one stored password before opening ReadDairyPageActivity. onCreate reads
 * the password row from DBAdapter once and keeps the id, password, security question and answer in
 * fields that the click listeners later compare against. It also applies the font, text size and
 * background chosen in the default shared preferences. The forgot-password link opens a dialog
 * with the stored question, and a matching answer opens a second dialog that shows the password.
 * The submit button checks the typed text, and on a match it requests an interstitial ad and
 * starts the diary screen.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.mobmatrix.mmappwall.MM;
import com.peldeto.widget.personaldairy.adapter.DBAdapter;

public class LoginPageActivity extends Activity {

	
	TextView forget_tv;
	Button submit_btn;
	
	
	EditText password_et;
	private InterstitialAd interstitial;
	
	DBAdapter db;
	Cursor cursor;
	Context mContext;
	SharedPreferences preferences;	
	int col;
	RelativeLayout rrmain;
	String enter_pswd,dbpassword,dbqn,dbid,dbans;
	static boolean isFirst;
	AdView adView;
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	private static final String AD_UNIT_ID1 = "ca-app-pub-0000000000000000/1111111111";
	MM mm;
	/**
	 * Asset font file names indexed by the "fonts" preference; the default index 1 selects
	 * "arial.ttf".
	 */
	String[] fontstylesttf =
		{"Arial Black.ttf","arial.ttf","arialitalic.ttf","BrookeS8.ttf","CFSpaceship-Regular.ttf",
		"collegiateHeavyOutline Medium.ttf","CS__.TTF","DroidSans-Bold.ttf","DroidSans.ttf","DroidSansMono.ttf",
		"DroidSerif-Bold.ttf","DroidSerif-BoldItalic.ttf","DroidSerif-Italic.ttf","DroidSerif-Regular.ttf",
		"FREEDOM.ttf","Glametrix.otf","GlametrixBold.otf","GlametrixLight.otf","LiberationMono-Bold.ttf",
		"LiberationMono-BoldItalic.ttf","LiberationMono-Italic.ttf","LiberationMono-Regular.ttf","LIQUN___.TTF",
		"Monospace.ttf","MonospaceBold.ttf","MonospaceOblique.ttf","SlabThing.ttf","texgyrecursor-bold.otf",
		"texgyrecursor-bolditalic.otf","texgyrecursor-italic.otf","texgyrecursor-regular.otf",
		"timeburner_regular.ttf","UNIVERSAL-COLLEGE.ttf","yellow peas demo.ttf" };

	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login_page);
		mm = new MM(this);
		// A smart banner is added to the AdMobAd container and loaded as soon as the screen is
		// created.
		adView = new AdView(this.getApplicationContext());
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(AD_UNIT_ID);
		LinearLayout layout = (LinearLayout) findViewById(R.id.AdMobAd);
		layout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		mContext = this;
		preferences = PreferenceManager.getDefaultSharedPreferences(mContext.getApplicationContext());
		
		db = new DBAdapter(getApplicationContext());
		db.open();
		cursor=db.getPasswordData();
		// The cursor must be moved to its first row before getString; columns 0 to 3 are read as
		// id, password, question and answer.
		cursor.moveToFirst();
		if(cursor.getCount()>0)
		{
			dbid=cursor.getString(0);
			dbpassword=cursor.getString(1);
			dbqn=cursor.getString(2);
			dbans=cursor.getString(3);
		}else
		{
			// no password stored yet
			dbpassword=" ";
		}
		// The cursor and database are closed here, so the listeners below rely only on the cached
		// strings.
		cursor.close();
		db.close();
		
		password_et = (EditText)findViewById(R.id.editText_password);
		forget_tv = (TextView)findViewById(R.id.textview_forgetpassword);
		submit_btn = (Button)findViewById(R.id.login_button);
		
		// A stored index outside 0 to 33 would make the array lookup throw
		// ArrayIndexOutOfBoundsException.
		int va = preferences.getInt("fonts",1);
		final Typeface tf1 = Typeface.createFromAsset(getAssets(),fontstylesttf[va]);
		password_et.setTypeface(tf1);
		forget_tv.setTypeface(tf1);
		// setTextSize takes scaled pixels; the default is 16, and only the password field gets it.
		int fs = preferences.getInt("fontsize",16);
		password_et.setTextSize(fs);
		
		rrmain = (RelativeLayout) findViewById(R.id.mainbg);
		// Values 1 to 6 map to diary_bg_1, 2, 3, 5, 6 and 7; any other value keeps the layout's
		// own background.
		col = preferences.getInt("background",1);
		if (col ==1){
			rrmain.setBackgroundResource(R.drawable.diary_bg_1);
		}else if (col ==2){
			rrmain.setBackgroundResource(R.drawable.diary_bg_2);
		}else if (col ==3){
			rrmain.setBackgroundResource(R.drawable.diary_bg_3);
		}else if(col ==4){
			rrmain.setBackgroundResource(R.drawable.diary_bg_5);
		}else if(col ==5){
			rrmain.setBackgroundResource(R.drawable.diary_bg_6);
		}else if(col ==6){
			rrmain.setBackgroundResource(R.drawable.diary_bg_7);
		}
		
		forget_tv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				final Dialog answerDialog = new Dialog(LoginPageActivity.this);
				answerDialog.setContentView(R.layout.activity_forget_password);
				answerDialog.setTitle("Please Enter The Sequrity Answer");
				answerDialog.show();
				
				TextView txtqn = (TextView) answerDialog.findViewById(R.id.qnqn);
				// The empty-string concatenation turns the question into text even when it is
				// null.
				txtqn.setText("" + dbqn);
				
				final EditText answerEdit = (EditText)answerDialog.findViewById(R.id.seq_ans);
				final TextView txt_sub = (TextView)answerDialog.findViewById(R.id.seq_submit);
				
				txt_sub.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						String newans = answerEdit.getText().toString();
						// The match is exact and case-sensitive; if dbans is null, equals returns
						// false, so the answer is rejected.
						if (newans.equals(dbans)) {
							
							
							answerDialog.dismiss();
							final Dialog passwordDialog = new Dialog(LoginPageActivity.this);
							passwordDialog.setContentView(R.layout.sowpass);
							passwordDialog.setTitle("Your Password is");
							passwordDialog.show();
							
							TextView passwordText = (TextView)passwordDialog.findViewById(R.id.pas2);
							passwordText.setText("Your Password is\n"+dbpassword);
							
							// The password layout reuses the seq_submit id, and this local
							// variable hides the outer txt_sub.
							TextView txt_sub = (TextView)passwordDialog.findViewById(R.id.seq_submit);
							
							txt_sub.setOnClickListener(new View.OnClickListener() {
								
								@Override
								public void onClick(View v) {
									passwordDialog.dismiss();
								}
							});
						}else {
							
							// On a wrong answer the dialog stays open; the hint appears only once
							// the field is empty.
							answerEdit.setHint("Enter Answer");
						}
						
					}
				});
			}
		});
		
		
		submit_btn.setOnClickListener(new View.OnClickListener() {
			
			@SuppressLint("NewApi") @Override
			public void onClick(View v) {
				enter_pswd = password_et.getText().toString();
				// A single space is rejected because it is the placeholder stored when no password
				// row exists, so login cannot succeed without a saved password.
				if (enter_pswd.isEmpty()||enter_pswd.equals(" ")) {
					Toast.makeText(getApplicationContext(), "Please Enter Password", Toast.LENGTH_LONG).show();
				} else {
					
					if (dbpassword.equals(enter_pswd)) {
						// A new interstitial is built on each successful login; loading is
						// asynchronous, so onAdLoaded runs after startActivity has already been
						// called.
						interstitial = new InterstitialAd(LoginPageActivity.this);
						interstitial.setAdUnitId(AD_UNIT_ID1);
						AdRequest adRequest1 = new AdRequest.Builder().build();
						
						
						
						interstitial.setAdListener(new AdListener() {

							@Override
							public void onAdLoaded() {
								displayInterstitial();
							}
						});
						interstitial.loadAd(adRequest1);
						Toast.makeText(getApplicationContext(), "Successfully Login", Toast.LENGTH_LONG).show();
						startActivity(new Intent(getApplicationContext(), ReadDairyPageActivity.class));

					} else {
						Toast.makeText(getApplicationContext(), "Password not match", Toast.LENGTH_LONG).show();
					}
				}
			}
		});
	}
	
	/**
	 * The field is set only in the submit path, so this runs only after that path has created it.
	 */
	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	      // The default handling still runs after the call, and for the back key it finishes the
	      // activity.
	      mm.ShowAppWall(this);
	    }
	    return super.onKeyDown(keyCode, event);
	}

}
