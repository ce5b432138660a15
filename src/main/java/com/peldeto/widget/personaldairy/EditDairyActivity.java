/*
 * Edits one existing diary entry handed in through Intent extras and writes the edited values back
 * through DBAdapter.updateDairyRecords, then opens ReadDairyPageActivity. The working values are
 * kept in default SharedPreferences: the smiley as Base64 PNG (VAL1), its grid index (VALINT), the
 * day difference (VAL2), the weekday (VAL3), the address (VAL4) and the date parts (VAL5, VALM,
 * VALY, VALD). onCreate seeds these keys from the entry. The date dialog, smiley grid, location
 * listener and camera result overwrite them. onResume and onRestart read them back into fields, so
 * a value changed only in memory is lost when the screen resumes. Save turns the chosen date into
 * a signed whole-day distance from today and stores it with the rest.
 */
package com.peldeto.widget.personaldairy;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.peldeto.widget.personaldairy.adapter.DBAdapter;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Holds the widgets and a working copy of the entry's fields. Most fields are refilled from
 * preferences on every resume, so the preference keys, not the fields, carry state across pauses.
 */
public class EditDairyActivity  extends Activity
{
	
	
	ImageView Save_btn,back_btn;
	ImageView smily_btn;
	ImageView image_btn;
	Button calendar_btn;
	TextView location_btn;
	LinearLayout imageRow,locationRow;
	/**
	 * Background choice read from the "background" preference. Only 1 to 6 select a drawable; any
	 * other value leaves the layout's own background.
	 */
	int col;
	Bitmap bitmap_smily;
	Bitmap bitmap_image;
	/**
	 * PNG bytes of the current smiley. This is the array handed to updateDairyRecords on save.
	 */
	byte[] imageInByte_smily;
	/**
	 * JPEG bytes of the photo. They come from the "IMAGE" extra or from a camera result, and stay
	 * null if neither supplies any.
	 */
	byte[] imageInByte_image;
	DBAdapter db;
	long  updatedairy;
	TextView fulldate;
	/**
	 * Holds the date text. On save it is replaced by whatever fulldate currently shows, so the
	 * visible text is what gets stored.
	 */
	String startdate;
	String month;
	/**
	 * Two-digit month of the entry's date. Save uses it to build the parse string for the day
	 * difference.
	 */
	String month_num;
	String year;
	String day;
	EditText title_et,message_et;
	/**
	 * Request code for the camera Intents; onActivityResult reacts only to results carrying it.
	 */
	private static final int CAMERA_REQUEST=1888;
	String title,message;
	RelativeLayout rrmain;
	/**
	 * Grid index of the last picked smiley, read from VALINT. onActivityResult rebuilds the smiley
	 * from it.
	 */
	int position;
	SharedPreferences preferences;
	String smil;
	String dval,week;
	
	/**
	 * Asset font files chosen by the "fonts" preference index (default 1, "arial.ttf"). There are
	 * 34 entries, so only indices 0 to 33 are valid; any other index throws in onCreate.
	 */
	String[] fontstylesttf={"Arial Black.ttf","arial.ttf","arialitalic.ttf","BrookeS8.ttf","CFSpaceship-Regular.ttf",
			"collegiateHeavyOutline Medium.ttf","CS__.TTF","DroidSans-Bold.ttf","DroidSans.ttf","DroidSansMono.ttf","DroidSerif-Bold.ttf",
			"DroidSerif-BoldItalic.ttf","DroidSerif-Italic.ttf","DroidSerif-Regular.ttf","FREEDOM.ttf","Glametrix.otf","GlametrixBold.otf",
			"GlametrixLight.otf","LiberationMono-Bold.ttf","LiberationMono-BoldItalic.ttf","LiberationMono-Italic.ttf","LiberationMono-Regular.ttf",
			"LIQUN___.TTF","Monospace.ttf","MonospaceBold.ttf","MonospaceOblique.ttf","SlabThing.ttf","texgyrecursor-bold.otf",
			"texgyrecursor-bolditalic.otf","texgyrecursor-italic.otf","texgyrecursor-regular.otf","timeburner_regular.ttf",
			"UNIVERSAL-COLLEGE.ttf","yellow peas demo.ttf",};
	 
	 /**
	  * Indexed by Calendar's zero-based month. indexOf on this array also turns the stored month
	  * name back into an index, so the names must match exactly.
	  */
	 String[] months={"JANUARY","FEBRUARY","MARCH","APRIL","MAY","JUNE","JULY","AUGUST","SEPTEMBER","OCTOBER","NOVEMBER","DECEMBER"};
	 private StartAppAd startAppAd = new StartAppAd(this);
	 Cursor cursor;
	 /**
	  * Two-digit months, so the month part fits the "MM" of the parse pattern used on save.
	  */
	 String[] months_nums={"01","02","03","04","05","06","07","08","09","10","11","12"};
	 
	 
	 
			/**************Smily images*****************/
			
			int[] smily_imgs={R.drawable.smily_1,R.drawable.smily_2,R.drawable.smily_3,R.drawable.smily_4,R.drawable.smily_5,R.drawable.smily_6,
							  R.drawable.smily_7,R.drawable.smily_8,R.drawable.smily_9,R.drawable.smily_10,R.drawable.smily_11,R.drawable.smily_12,
							  R.drawable.smily_13,R.drawable.smily_14,R.drawable.smily_15,R.drawable.smily_16,R.drawable.smily_17,R.drawable.smily_18,
							  R.drawable.smily_19,R.drawable.smily_20,R.drawable.smily_21,R.drawable.smily_22};
			
		/**
		 * Address passed to updateDairyRecords. This default holds only until onCreate reads VAL4.
		 */
		String addressdata="No Address Found";
		int smily_id=0;
		String dateStart="",dateStop="";
		/**
		 * One shared listener instance, so the removeUpdates in onDestroy cancels the registration
		 * made by either location click.
		 */
		LocationListener locationListener=new MyLocationListener();
		String db_id,db_title, db_date, db_month, db_year, db_day, db_time, db_message, db_location,db_val,db_week;
		/**
		 * Called when a date is picked. It shows and stores the date as "d-MONTH-yyyy". For
		 * example, 5 March 2021 (monthOfYear 2) gives "5-MARCH-2021", stored month "MARCH",
		 * month_num "03" and the display "Friday,5-MARCH-2021".
		 */
		private DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() 
		{

						
			@Override
			public void onDateSet(DatePicker view, int yearValue, int monthOfYear,int dayOfMonth) 
				{
					
	            	startdate= (dayOfMonth + "-" +(months[monthOfYear])+"-" +yearValue);
	            	month=months[monthOfYear];
	            	year=Integer.toString(yearValue);
	            	day=Integer.toString(dayOfMonth);
	            	month_num=months_nums[monthOfYear];
	            	
	            	
	    	    	SimpleDateFormat simpledateformat = new SimpleDateFormat("EEEE");
	    	    	// This Date constructor counts years from 1900, so 2021 is passed as 121.
	    	    	// "EEEE" then gives the weekday name in the default locale.
	    	    	Date date = new Date(yearValue - 1900, monthOfYear, dayOfMonth);
	    			week = simpledateformat.format(date);
	    			
	            	// The parts go to preferences because onResume, which runs after the dialog
	            	// closes, reloads every field from these keys.
	            	SharedPreferences.Editor edit=preferences.edit();
	    			edit.putString("VAL5", startdate);
	    			edit.commit();
	    			edit.putString("VALM",month );
	    			edit.commit();
	    			edit.putString("VALY",year );
	    			edit.commit();
	    			edit.putString("VALD",day );
	    			edit.commit();
	    			edit.putString("VAL3", week);
	    			edit.commit();
	            	
	            	// Save later reads this text back as the stored date.
	            	fulldate.setText(week + "," + startdate); 

				}
	};

	        
			@Override
			protected void onCreate(Bundle savedInstanceState)
			{
				super.onCreate(savedInstanceState);
				// Initialises the ad SDK before the layout is set and before the ad object shows
				// and loads.
				StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);
				 setContentView(R.layout.activity_fulledit_page);
				 
				 startAppAd.showAd();
				 startAppAd.loadAd();

					// The database stays open for the life of the activity; onDestroy closes it.
					db=new DBAdapter(getApplicationContext());
					db.open();
					
					preferences=PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
					Intent i	=	getIntent();
					
					// The index picks an entry of fontstylesttf. Its range is not checked here.
					int fontIndex = preferences.getInt("fonts", 1);
					Typeface tf1 = Typeface.createFromAsset(getAssets(),fontstylesttf[fontIndex]);
					
					 // The entry's stored values come in as extras. A missing string extra stays
					 // null, and the ""+ concatenations below then show it as the text "null".
					 db_id=i.getStringExtra("ID");
					 imageInByte_smily=i.getByteArrayExtra("SMILY");
					 db_title=i.getStringExtra("TITLE");
					 db_date=i.getStringExtra("DATE");
					 db_day=i.getStringExtra("DAY");
					 db_month=i.getStringExtra("MONTH");
					 db_year=i.getStringExtra("YEAR");
					 db_time=i.getStringExtra("TIME");
					 db_message=i.getStringExtra("MESSAGE");
					 db_location=i.getStringExtra("LOCATION");
					 imageInByte_image=i.getByteArrayExtra("IMAGE");
					 db_val=i.getStringExtra("VALUE");
				
					back_btn	=	(ImageView) findViewById(R.id.button_back);
					Save_btn	=	(ImageView) findViewById(R.id.button_save);
					smily_btn	=	(ImageView) findViewById(R.id.button_smily);
					calendar_btn=	(Button) findViewById(R.id.button_calendar);
					location_btn=	(TextView) findViewById(R.id.button_location);
					location_btn.setText(""+db_location);
					image_btn	=	(ImageView) findViewById(R.id.button_image);
					fulldate	=	(TextView) findViewById(R.id.text_totaldate);
					fulldate.setText(""+db_date);
					title_et	=	(EditText) findViewById(R.id.editText_title);
					title_et.setText(""+db_title);
					message_et	=	(EditText) findViewById(R.id.editText_message);
					message_et.setText(""+db_message);
					
					 locationRow	=	(LinearLayout) findViewById(R.id.button_location_location);
					 // Starts network location updates when the row is tapped, if a Geocoder
					 // backend exists. Otherwise it only shows a toast.
					 locationRow.setOnClickListener(new View.OnClickListener() {
						
						@Override
						@SuppressLint("NewApi")
						public void onClick(View v) 
						{
							 
							boolean status = Geocoder.isPresent();
								
								if (status)
								{
									
									LocationManager lm=(LocationManager)getSystemService(Context.LOCATION_SERVICE);
									 // Updates use the network provider with at least 1000 ms and
									 // 5 m between them. Each result is reverse-geocoded in
									 // MyLocationListener, whose one request onDestroy removes.
									 lm.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 5, locationListener);
								} 
								else 
								{
									
									Toast.makeText(getApplicationContext(), "Geocoding is not supported for this device", Toast.LENGTH_LONG).show();
									
								}
							 
						}
					});
					 
					 // Opens the camera like image_btn does, but without the "smilydata" extra.
					 imageRow	=	(LinearLayout) findViewById(R.id.button_image_image);
					 imageRow.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) 
						{
							 Intent cameraIntent=new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
							startActivityForResult(cameraIntent, CAMERA_REQUEST);
						}
					});
					 
					 // Opens the list screen on top, and this activity is not finished.
					 back_btn.setOnClickListener(new View.OnClickListener()
						{
							
							@Override
							public void onClick(View arg0)
							{
								Intent iii	=	new Intent(getApplicationContext(),ReadDairyPageActivity.class);
								startActivity(iii);
							}
						});
					  
					 // Saves the edit. It computes the time text and the day difference, checks
					 // the message, fills in the title and smiley defaults, then updates the
					 // record by db_id.
					 Save_btn.setOnClickListener(new View.OnClickListener()
					 {
						
						@Override
						@SuppressLint("NewApi")
						public void onClick(View v) 
						{
														
								startdate=fulldate.getText().toString();
								Calendar now=Calendar.getInstance();
								// HOUR_OF_DAY is the 24-hour hour, and minutes are not
								// zero-padded. For example, 2:05 pm gives "14:5 PM".
								int amPm=now.get(Calendar.AM_PM);
								String dtime="";
								 
									if(amPm==Calendar.AM)
									{
										dtime=now.get(Calendar.HOUR_OF_DAY)+":"+now.get(Calendar.MINUTE)+" "+"AM";  
									}
									else
									{
										dtime=now.get(Calendar.HOUR_OF_DAY)+":"+now.get(Calendar.MINUTE)+" "+"PM";
									}
								
								
								Date date = new Date();
								String strDateFormat = "HH:mm:ss";
								SimpleDateFormat sdf =  new SimpleDateFormat(strDateFormat);
								Calendar c_now = Calendar.getInstance();
							     int d=c_now.get(Calendar.DAY_OF_MONTH);
							     int m=c_now.get(Calendar.MONTH);
							     int y=c_now.get(Calendar.YEAR);
							     String month_nn=months_nums[m];
							     // Today's date as "MM/d/yyyy HH:mm:ss". Lenient parsing accepts
							     // the unpadded day, as in "03/7/2021 14:05:09".
							     dateStart=month_nn+"/"+d+"/"+y+" "+sdf.format(date);
							     // The entry's date with the same clock time, so the difference is
							     // a whole number of days. A null day, month_num or year puts
							     // "null" in the string, and parse then throws into the catch.
							     String dateStop=month_num+"/"+day+"/"+year+" "+sdf.format(date);
								 SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
	
								Date d1 = null;
								Date d2 = null;
								
								// days between today and the entry's date
								try 
								{
								     d1 = format.parse(dateStart);
								     d2 = format.parse(dateStop);
									
								     long diff = d2.getTime() - d1.getTime();
									// One day is 24*60*60*1000 = 86,400,000 ms, and the quotient
									// is rounded, so a daylight-saving hour between the dates
									// neither adds nor takes a day.
									long diffDays = Math.round(diff / (24 * 60 * 60 * 1000.0));
									// Signed result: positive when the entry's date is after
									// today. For example, entry 03/5/2021 against today 03/7/2021
									// gives -2.
									dval=Integer.toString((int)diffDays);
									SharedPreferences.Editor edit=preferences.edit();
			    					edit.putString("VAL2", dval);
			    					edit.commit();
			    					Toast.makeText(getApplicationContext(), ""+dval, Toast.LENGTH_LONG).show();
								} 

								catch (Exception e)
								{
									e.printStackTrace();
									Toast.makeText(getApplicationContext(), ""+dval, Toast.LENGTH_LONG).show();
								}
								title=title_et.getText().toString();
								message=message_et.getText().toString();
								
								// An empty message blocks the save entirely; only the toast
								// appears.
								if(message.isEmpty())
								{
									Toast.makeText(getApplicationContext(), "Plase Enter Somthing!!", Toast.LENGTH_LONG).show();
								}
								else
								{
									
									// An empty title is saved as "No Title". Apart from that, this
									// branch and the next build the same record.
									if((title.isEmpty()))
									{
										
										// The current smiley is re-encoded as PNG, and smily_6 is
										// used when no bitmap is set.
										if(bitmap_smily!=null)
					                    {
											ByteArrayOutputStream stream_smily = new ByteArrayOutputStream();
										    bitmap_smily.compress(Bitmap.CompressFormat.PNG, 100, stream_smily);
										    imageInByte_smily = stream_smily.toByteArray();
					                    }
										else
										{
										
										bitmap_smily = BitmapFactory.decodeResource(getResources(),R.drawable.smily_6);
										 ByteArrayOutputStream stream_smily = new ByteArrayOutputStream();
										    bitmap_smily.compress(Bitmap.CompressFormat.PNG, 100, stream_smily);
										    imageInByte_smily = stream_smily.toByteArray();
										}
										title="No Title";
									// Arguments follow the order updateDairyRecords takes: id,
									// smiley, title, message, date text, day, month, year, time,
									// weekday, address, photo and day difference.
									updatedairy=db.updateDairyRecords(db_id,imageInByte_smily,title,message, startdate, day,month,year,
											dtime,""+week,addressdata,imageInByte_image,dval);
									startAppAd.onBackPressed();
									// Opens the list screen after the update; this activity
									// remains on the back stack.
									Intent i	=	new Intent(getApplicationContext(),ReadDairyPageActivity.class);
									startActivity(i);
									Toast.makeText(getApplicationContext(), "Successfull", Toast.LENGTH_LONG).show();
									}
									else
									{
										if(bitmap_smily!=null)
					                    {
											ByteArrayOutputStream stream_smily = new ByteArrayOutputStream();
										    bitmap_smily.compress(Bitmap.CompressFormat.PNG, 100, stream_smily);
										    imageInByte_smily = stream_smily.toByteArray();
					                    }
										else{
										bitmap_smily = BitmapFactory.decodeResource(getResources(),R.drawable.smily_6);
										 ByteArrayOutputStream stream_smily = new ByteArrayOutputStream();
										    bitmap_smily.compress(Bitmap.CompressFormat.PNG, 100, stream_smily);
										    imageInByte_smily = stream_smily.toByteArray();
										}
									// Same update as the no-title branch, but with the typed title
									// and week passed without the ""+ wrapping.
									updatedairy=db.updateDairyRecords(db_id,imageInByte_smily,title,message, startdate, day,month,year,
											dtime,week,addressdata,
											imageInByte_image,dval);
									startAppAd.onBackPressed();
									Intent i	=	new Intent(getApplicationContext(),ReadDairyPageActivity.class);
									startActivity(i);
									Toast.makeText(getApplicationContext(), "Successfull", Toast.LENGTH_LONG).show();
								}
								}
							
						}
					});
					
					// The chosen asset typeface is applied to both edit fields.
					message_et.setTypeface(tf1);
					title_et.setTypeface(tf1);
					message_et.setTypeface(tf1);
					// setTextSize(float) takes scaled pixels. The default here is 16.
					int fs = preferences.getInt("fontsize", 16);
					message_et.setTextSize(fs);  
					title_et.setTextSize(fs);
					
					rrmain=(RelativeLayout) findViewById(R.id.mainbg);
					col=preferences.getInt("background", 1);
					if(col==1)
					{
						rrmain.setBackgroundResource(R.drawable.diary_bg_1);
					}
					else if(col==2)
					{
						rrmain.setBackgroundResource(R.drawable.diary_bg_2);
					}
					else if(col==3)
					{
						rrmain.setBackgroundResource(R.drawable.diary_bg_3);
					}
					else if(col==4)
					{
						rrmain.setBackgroundResource(R.drawable.diary_bg_5);
					}
					else if(col==5)
					{
						rrmain.setBackgroundResource(R.drawable.diary_bg_6);
					}
					else if(col==6)
					{
						rrmain.setBackgroundResource(R.drawable.diary_bg_7);
					}
					
					//SMILY
					
					if(imageInByte_smily!=null)
					{
					    // Shows the entry's own smiley, decoded from its stored bytes.
					    Bitmap image = BitmapFactory.decodeStream(new ByteArrayInputStream(imageInByte_smily));
					    ByteArrayOutputStream stream = new ByteArrayOutputStream();
					    image.compress(Bitmap.CompressFormat.PNG, 100, stream);
						Drawable drawable = new BitmapDrawable(getResources(), image);
						smily_btn.setBackgroundDrawable(drawable);
						// the entry's own smily is the working one until another is picked
						preferences.edit().putString("VAL1", Base64.encodeToString(imageInByte_smily, Base64.DEFAULT)).commit();
					}
					else
					{
						// An entry without smiley bytes shows smily_6 and clears VAL1, so the
						// reload below takes the smily_6 path.
						smily_btn.setBackgroundResource(R.drawable.smily_6);
						preferences.edit().putString("VAL1", "").commit();
					}
					
					//IMAGE	
					if(imageInByte_image!=null)
					{
					    // Shows the stored photo; with no bytes a placeholder background is used
					    // instead.
					    Bitmap image = BitmapFactory.decodeStream(new ByteArrayInputStream(imageInByte_image));
						image_btn.setImageBitmap(image);

					}
					else
					{
						 image_btn.setBackgroundResource(R.drawable.no_image_2);
					}
					 
					 // The working values are read back from preferences, where the entry's own
					 // smily and place stand until others are picked; its place is put here.
					 preferences=PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
					 // Puts the entry's own place into VAL4 so that the read-back below, and
					 // onResume, start from it.
					 preferences.edit().putString("VAL4", db_location).commit();
						smil=preferences.getString("VAL1","");
						position=preferences.getInt("VALINT", 0);
						imageInByte_smily=Base64.decode("VAL1", Base64.DEFAULT);
						dval	=	preferences.getString("VAL2","");
						week		=	preferences.getString("VAL3","");
						// "Not Found" is shown only if VAL4 is missing.
						addressdata	=	preferences.getString("VAL4", "Not Found");
						startdate		=	preferences.getString("VAL5","");
						month		=	preferences.getString("VALM","");
						year		=	preferences.getString("VALY","");
						day		=	preferences.getString("VALD","");
						
						// smily_6 stays as the background, and the chosen smiley is drawn over it
						// as the image.
						smily_btn.setBackgroundResource(R.drawable.smily_6);
						if(!smil.equalsIgnoreCase("")){
							byte[] b=Base64.decode(smil, Base64.DEFAULT);
							 bitmap_smily=BitmapFactory.decodeByteArray(b, 0, b.length);
							 smily_btn.setImageBitmap(bitmap_smily);
							
						}else{
							 bitmap_smily = BitmapFactory.decodeResource(getResources(),R.drawable.smily_6);
							
							 smily_btn.setImageBitmap(bitmap_smily);
						}
						
						location_btn.setText(""+addressdata);
						
						//DATE: the entry's own, until another is picked
						Calendar c_one =Calendar.getInstance();
						// Calendar is lenient by default. If db_month is not found, indexOf gives
						// -1 and the date rolls back to December of the previous year, so "x-2021"
						// becomes December 2020. A null or non-numeric day or year throws.
						c_one.set(Integer.parseInt(db_year), Arrays.asList(months).indexOf(db_month), Integer.parseInt(db_day));
						// The parts are read back after set, so they reflect any rollover the
						// lenient Calendar made.
						int dayOfMonth=c_one.get(Calendar.DAY_OF_MONTH);
			            int monthIndex = c_one.get(Calendar.MONTH);
			            int yearNum = c_one.get(Calendar.YEAR);
			            
			            day=Integer.toString(dayOfMonth);
			            month=months[monthIndex];
			            year=Integer.toString(yearNum);
			            
			            // Maps the weekday to fixed English names, whereas onDateSet uses the
			            // device locale.
			            int weekDay =c_one.get(Calendar.DAY_OF_WEEK);
			            if(weekDay==Calendar.MONDAY)
			            	week="Monday";
			            else if(weekDay==Calendar.TUESDAY)
			            	week="Tuesday";
			            else if(weekDay==Calendar.WEDNESDAY)
			            	week="Wednesday";
			            else if(weekDay==Calendar.THURSDAY)
			            	week="Thursday";
			            else if(weekDay==Calendar.FRIDAY)
			            	week="Friday";
			            else if(weekDay==Calendar.SATURDAY)
			            	week="Saturday";
			            else if(weekDay==Calendar.SUNDAY)
			            	week="Sunday";
						
						// No separator follows the weekday. For example, Friday 5 March 2021 gives
						// "Friday5-MARCH-2021".
						startdate=week+dayOfMonth+"-"+months[monthIndex]+"-"+yearNum;
						
						
						// Stored so that onResume, which runs right after onCreate, reads back
						// the entry's date rather than an older one.
						SharedPreferences.Editor edit	=	preferences.edit();
						edit.putString("VAL5", startdate);
						edit.commit();
						edit.putString("VALM",month );
						edit.commit();
						edit.putString("VALY",year );
						edit.commit();
						edit.putString("VALD",day );
						edit.commit();
						edit.putString("VAL3", week);
						edit.commit();
            	
						// Keeps month_num in step with the entry's date, so a save made without
						// picking a date compares against that date.
						month_num=months_nums[monthIndex];
						
						//SMILY
						smily_btn.setOnClickListener(new View.OnClickListener() 
						{
							
							@Override
							public void onClick(View arg0)
							{
								// Each tap builds a new dialog holding a grid of all smily_imgs
								// entries.
								Dialog smileyDialog=new Dialog(EditDairyActivity.this);
								smileyDialog.setContentView(R.layout.smilies);
								smileyDialog.setTitle("Please Select Smily");
								smileyDialog.show();
								
									GridView gridView=(GridView) smileyDialog.findViewById(R.id.gridView_smily);
									
									gridView.setAdapter(new SmileyAdapter(EditDairyActivity.this));
									gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

										@Override
										public void onItemClick(AdapterView<?> parent,
												View view, int pos, long id)
										{
											// pos indexes smily_imgs directly, because the adapter
											// lays the cells out in array order.
											smily_btn.setBackgroundResource(smily_imgs[pos]);  
											
											bitmap_smily	=	 BitmapFactory.decodeResource(getResources(),smily_imgs[pos]);
						            		smily_btn.setImageBitmap(bitmap_smily);
						            		
						            		// Falls back to the platform picture_frame drawable if
						            		// decoding returns null.
						            		if(bitmap_smily!=null)
						            		{
												ByteArrayOutputStream stream_smily = new ByteArrayOutputStream();
											    bitmap_smily.compress(Bitmap.CompressFormat.PNG, 100, stream_smily);
											    imageInByte_smily = stream_smily.toByteArray();
						            		}
											else
											{
											
											bitmap_smily = BitmapFactory.decodeResource(getResources(),android.R.drawable.picture_frame);
											 ByteArrayOutputStream stream_smily = new ByteArrayOutputStream();
											    bitmap_smily.compress(Bitmap.CompressFormat.PNG, 100, stream_smily);
											    imageInByte_smily = stream_smily.toByteArray();
											}
						            		
						            		// Stores the pick as Base64 PNG in VAL1 and its index
						            		// in VALINT. onResume and onRestart redraw it from
						            		// VAL1, and onActivityResult rebuilds it from VALINT.
						            		String saveThis=Base64.encodeToString(imageInByte_smily, Base64.DEFAULT);
											SharedPreferences.Editor edit	=	preferences.edit();
											edit.putString("VAL1", saveThis);
											edit.commit();
											edit.putInt("VALINT", pos);
											edit.commit();
											smileyDialog.dismiss();
										}
									});
					
								
							}
						});
						
						// showDialog(0) reaches onCreateDialog. The Activity keeps that dialog
						// after the first call and reuses it on later taps.
						calendar_btn.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) 
							{
								showDialog(0);
								
							}
						});
						
						// Same location request as the location row above, with the same shared
						// listener.
						location_btn.setOnClickListener(new View.OnClickListener() {
							
							@Override
							@SuppressLint("NewApi")
							
							public void onClick(View v) 
							{
								boolean status = Geocoder.isPresent();
									
		 						if (status)
		 						{
									
									LocationManager lm=(LocationManager)getSystemService(Context.LOCATION_SERVICE);
									 lm.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 5, locationListener);
								} 
								else 
								{
									
									Toast.makeText(getApplicationContext(), "Geocoding is not supported for this device", Toast.LENGTH_LONG).show();
									
								}
								
							}
						});
	
				//Camera
				image_btn.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0)
					{
						// Adds the current smiley bytes as an extra to the capture Intent.
						// onActivityResult reads "smilydata" from the result, then overwrites the
						// smiley from position.
						Intent cameraIntent=new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
						cameraIntent.putExtra("smilydata", imageInByte_smily);
						startActivityForResult(cameraIntent, CAMERA_REQUEST);
						
					}
					
				});

		
		
	}
			
			@Override
			protected void onActivityResult(int requestCode, int resultCode, Intent data) 
			{
				
				// A cancelled or failed capture changes nothing.
				if(requestCode==CAMERA_REQUEST && resultCode==RESULT_OK)
				{
					 // The "data" extra of an ACTION_IMAGE_CAPTURE result holds a small Bitmap
					 // when no output file was requested.
					 bitmap_image=(Bitmap) data.getExtras().get("data");
					 imageInByte_smily=data.getByteArrayExtra("smilydata");
					
					if(bitmap_image!=null)
	            		{
							ByteArrayOutputStream stream = new ByteArrayOutputStream();
						    // Re-encodes the photo as JPEG at quality 100; without a bitmap the
						    // no_image_2 drawable is encoded instead.
						    bitmap_image.compress(Bitmap.CompressFormat.JPEG, 100, stream);
						    imageInByte_image = stream.toByteArray();
	            		}
						else
						{
						
						bitmap_image = BitmapFactory.decodeResource(getResources(),R.drawable.no_image_2);
						 ByteArrayOutputStream stream = new ByteArrayOutputStream();
						    bitmap_image.compress(Bitmap.CompressFormat.JPEG, 100, stream);
						    imageInByte_image = stream.toByteArray();
						}
					
				
					// Rebuilds the smiley from position (VALINT), whose default 0 gives smily_1.
					// After a photo, the smiley is therefore the last grid pick rather than the
					// entry's own stored bytes.
					bitmap_smily	=	 BitmapFactory.decodeResource(getResources(),smily_imgs[position]);
            		Drawable d = new BitmapDrawable(getResources(), bitmap_smily);
            		smily_btn.setBackgroundDrawable(d);
            		
            		  if(bitmap_smily!=null)
	            		{
							ByteArrayOutputStream stream_smily = new ByteArrayOutputStream();
						    bitmap_smily.compress(Bitmap.CompressFormat.PNG, 100, stream_smily);
						    imageInByte_smily = stream_smily.toByteArray();
	            		}
						else
						{
						
						bitmap_smily = BitmapFactory.decodeResource(getResources(),android.R.drawable.picture_frame);
						 ByteArrayOutputStream stream_smily = new ByteArrayOutputStream();
						    bitmap_smily.compress(Bitmap.CompressFormat.PNG, 100, stream_smily);
						    imageInByte_smily = stream_smily.toByteArray();
						}
					
					
				}
				
			}
			
			
			/**
			 * The id is ignored. The picker opens on the date of its first creation and reports
			 * through the date listener.
			 */
			@Override
			@Deprecated
			protected Dialog onCreateDialog(int id)
			{  
				Calendar c = Calendar.getInstance();
				return new DatePickerDialog(this, date,  c.get(Calendar.YEAR),  c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
				
			}
			
			
			/**
			 * Turns each location update into an address line, shows it, and stores it under VAL4.
			 */
			class MyLocationListener implements LocationListener
		   	 {

				@Override
				public void onLocationChanged(Location location) 
				{
					double latitude=location.getLatitude();
					double longitude=location.getLongitude();
					
					Geocoder geocoder=new Geocoder(getApplicationContext(),Locale.getDefault());
					
				
					try
					{
						// At most one result is asked for. An empty list makes get(0) throw, and
						// the catch shows the message as a toast.
						List<Address> list_address=geocoder.getFromLocation(latitude, longitude, 1);
						Address ad=list_address.get(0);
						
						// Builds three lines from the parts; absent parts print as "null". For
						// example: "12,Springfield\nDowntown,Ohio\nUnited States".
						addressdata=ad.getFeatureName()+","+ad.getLocality()+"\n"+ad.getSubLocality()+","+ad.getAdminArea()+"\n"+ad.getCountryName();
						location_btn.setText(""+addressdata);
						// Written to preferences because onResume reloads addressdata from VAL4.
						SharedPreferences.Editor edit	=	preferences.edit();
						edit.putString("VAL4", addressdata);
						edit.commit();
					}
					catch(Exception e1)
					{
						Toast.makeText(getApplicationContext(), "Exception:"+e1.getMessage(), Toast.LENGTH_LONG).show();
						
					}
				}

				/**
				 * The provider callbacks have empty bodies.
				 */
				@Override
				public void onProviderDisabled(String arg0) {
					
				}

				@Override
				public void onProviderEnabled(String arg0) {
					
				}

				@Override
				public void onStatusChanged(String arg0, int arg1, Bundle arg2) {
					
				}
				
			}
			
			
			/**
			 * Reloads every working value from preferences, so changes from dialogs, the location
			 * listener and the date picker survive a pause.
			 */
			@Override
			protected void onResume()
			{
				super.onResume();
				startAppAd.onResume();
				imageInByte_smily=Base64.decode("VAL1", Base64.DEFAULT);
				smil=preferences.getString("VAL1","");
				if(!smil.equalsIgnoreCase("")){
					byte[] b=Base64.decode(smil, Base64.DEFAULT);
					 bitmap_smily=BitmapFactory.decodeByteArray(b, 0, b.length);
					 smily_btn.setImageBitmap(bitmap_smily);
					
				}else{
					// When VAL1 is empty, the bitmap is taken from the image already on smily_btn.
					// onCreate sets that image from a bitmap, so the cast finds a BitmapDrawable.
					bitmap_smily =((BitmapDrawable)smily_btn.getDrawable()).getBitmap();
					 smily_btn.setImageBitmap(bitmap_smily);}
				
				position=preferences.getInt("VALINT", 0);
				dval	=	preferences.getString("VAL2","");
				week		=	preferences.getString("VAL3","");
				addressdata	=	preferences.getString("VAL4", "Not Found");
				startdate		=	preferences.getString("VAL5","");
				month		=	preferences.getString("VALM","");
				year		=	preferences.getString("VALY","");
				day		=	preferences.getString("VALD","");
				
			}

			
			/**
			 * Runs the same reload before super.onRestart; onResume then repeats it.
			 */
			@Override
			protected void onRestart()
			{
				imageInByte_smily=Base64.decode("VAL1", Base64.DEFAULT);
				smil=preferences.getString("VAL1","");
				if(!smil.equalsIgnoreCase("")){
					byte[] b=Base64.decode(smil, Base64.DEFAULT);
					 bitmap_smily=BitmapFactory.decodeByteArray(b, 0, b.length);
					 smily_btn.setImageBitmap(bitmap_smily);
					
				}else{
					bitmap_smily =((BitmapDrawable)smily_btn.getDrawable()).getBitmap();
					 smily_btn.setImageBitmap(bitmap_smily);}
				
				position=preferences.getInt("VALINT", 0);
				dval	=	preferences.getString("VAL2","");
				week		=	preferences.getString("VAL3","");
				addressdata	=	preferences.getString("VAL4", "Not Found");
				startdate		=	preferences.getString("VAL5","");
				month		=	preferences.getString("VALM","");
				year		=	preferences.getString("VALY","");
				day		=	preferences.getString("VALD","");
				
				super.onRestart();
		    }

			/**
			 * Stops the location updates registered by either location click and closes the
			 * database opened in onCreate.
			 */
			@Override
			protected void onDestroy()
			{
				((LocationManager)getSystemService(Context.LOCATION_SERVICE)).removeUpdates(locationListener);
				db.close();
				super.onDestroy();
			}

			@Override
			public void onPause() {
				super.onPause();
				startAppAd.onPause();
			}

			
			/**
			 * Back opens the list screen, then the default key handling runs its usual back
			 * behaviour.
			 */
			@Override
			public boolean onKeyDown(int keyCode, KeyEvent event)
		    {

		        if (keyCode == KeyEvent.KEYCODE_BACK)
		        {
		        	Intent i=	new 	Intent(getApplicationContext(),ReadDairyPageActivity.class);
					startActivity(i);
				}
	 
		        return super.onKeyDown(keyCode, event);
		    }
			
			
			
			/**
			 * Feeds the smiley grid with one ImageView per entry of smily_imgs. The click handler
			 * uses the position, which is why getItem and getItemId return placeholders.
			 */
			public class SmileyAdapter extends BaseAdapter 
				{
					private Context ctx;
					/**
					 * Cell size in raw pixels, not density-independent units.
					 */
					private int itemWidth = 50;

					public SmileyAdapter(Context context) 
					{
						ctx = context;
					}

					@Override
					public int getCount() 
					{
						return smily_imgs.length;
					}

					@Override
					public Object getItem(int position) {
						return null;
					}

					@Override
					public long getItemId(int position) {
						return 0;
					}

					@Override
					public View getView(int position, View convertView, ViewGroup parent)
					{

						ImageView iv;

						// Reuses a recycled cell when the grid offers one and only swaps its
						// picture.
						if (convertView == null) 
						{
							iv = new ImageView(ctx);
							iv.setLayoutParams(new AbsListView.LayoutParams(itemWidth, itemWidth));
							iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
							iv.setPadding(8, 8, 8, 8);
							
						} else {
							iv = (ImageView) convertView;
						}

						iv.setImageResource(smily_imgs[position]);
						return iv;
					}
				}

}
