/*
 * Wraps one SQLite database that holds two tables: one stores a password with a security question
 * and answer, the other stores diary entries. The constructor only builds the helper, and the db
 * field stays null until open() runs, so open() must come before any insert, update, query or
 * delete. Each write packs its arguments into ContentValues keyed by the column constants. Each
 * query returns a Cursor that the caller owns and must close. The helper creates both tables the
 * first time the database file is opened.
 */
package com.peldeto.widget.personaldairy.adapter;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBAdapter {

	// Common Key Name
	public static final String KEY_ROW_ID = "ROWID";

	// Password And Quick Start Security Details
	public static final String TABLE_NAME = "SIGNUPTABLE";
	public static final String KEY_PASSWORD = "PASSWORD";
	public static final String KEY_SEQN = "SEQN";
	public static final String KEY_SEANS = "SEANS";

	// Dairy Details
	public static final String TABLE_NAME_DAIRY = "DAIRYTABLE";
	public static final String KEY_DAIRY_ROW_ID = "DROWID";
	public static final String KEY_DAIRY_SMILY_ID = "DSMILYID";
	public static final String KEY_DAIRY_TITLE = "DTITLE";
	public static final String KEY_DAIRY_DECP = "DDECP";
	public static final String KEY_DAIRY_DATE = "DDATE";
	public static final String KEY_DAIRY_DAY = "DDAY";
	public static final String KEY_DAIRY_MONTH = "DMONTH";
	public static final String KEY_DAIRY_YEAR = "DYEAR";
	public static final String KEY_DAIRY_TIME = "DTIME";
	public static final String KEY_DAIRY_WEEK = "DWEEK";
	public static final String KEY_DAIRY_LOCATION = "DLOCATION";
	public static final String KEY_DAIRY_IMAGE = "DIMAGE";
	public static final String KEY_DAIRY_DVALU = "DVALUE";

	public static final String DATABASE_NAME = "PERSONALDAIRYFORLIFETIME";
	public static final int DATABASE_VERSION = 1;

	/**
	 * SQL for the password table: an autoincrement id plus three non-null text columns.
	 */
	public static final String CREATE_TABLE = "create table "
			+ TABLE_NAME
			+ "("
			+ KEY_ROW_ID
			+ " integer primary key autoincrement,"
			+ KEY_PASSWORD
			+ " text not null,"
			+ KEY_SEQN
			+ " text not null, "
			+ KEY_SEANS
			+ " text not null)";

	/**
	 * In the diary table, only the smily and image columns are nullable blobs; a null in any text
	 * column violates NOT NULL, and insert then returns -1.
	 */
	public static final String CREATE_TABLE_DAIRY = "create table "
			+ TABLE_NAME_DAIRY
			+ "("
			+ KEY_DAIRY_ROW_ID
			+ " integer primary key autoincrement, "
			+ KEY_DAIRY_SMILY_ID
			+ " blob,"
			+ KEY_DAIRY_TITLE
			+ " text not null, "
			+ KEY_DAIRY_DECP
			+ " text not null, "
			+ KEY_DAIRY_DATE
			+ " text not null,"
			+ KEY_DAIRY_DAY
			+ " text not null,"
			+ KEY_DAIRY_MONTH
			+ " text not null,"
			+ KEY_DAIRY_YEAR
			+ " text not null,"
			+ KEY_DAIRY_TIME
			+ " text not null,"
			+ KEY_DAIRY_WEEK
			+ " text not null,"
			+ KEY_DAIRY_LOCATION
			+ " text not null, "
			+ KEY_DAIRY_IMAGE
			+ " blob , "
			+ KEY_DAIRY_DVALU + " text not null" + ")";

	// The Database File
	DBHelper dbHelper;

	// The Database Details
	Context context;
	/**
	 * Null until open() assigns it.
	 */
	SQLiteDatabase db;

	// Constructor
	public DBAdapter(Context c) {
		context = c;
		dbHelper = new DBHelper(context);
	}

	// OPEN THE DATABASE
	public DBAdapter open() {
		// On first use, getWritableDatabase creates the file and runs DBHelper.onCreate.
		db = dbHelper.getWritableDatabase();
		return this;
	}

	// CLOSE THE DATABASE
	public void close() {
		// Closing the helper also closes the database it handed out.
		dbHelper.close();
	}

	// INSERTING INTO PASSWORD TABLE
	public long insertpassword(String passwd, String sqn, String sans) {
		ContentValues con = new ContentValues();
		con.put(KEY_PASSWORD, passwd);
		con.put(KEY_SEQN, sqn);
		con.put(KEY_SEANS, sans);
		// Returns the new row id, or -1 if the insert failed.
		return db.insert(TABLE_NAME, null, con);
	}

	// UPDATE A ROW IN THE PASSWORD TABLE
	public long updatepassword(String rowid, String passwd, String sqn,
			String sans) {
		ContentValues con = new ContentValues();
		con.put(KEY_PASSWORD, passwd);
		con.put(KEY_SEQN, sqn);
		con.put(KEY_SEANS, sans);
		// Returns the number of rows changed, which is 0 when no row has that id.
		return db.update(TABLE_NAME, con, KEY_ROW_ID + "=?",
				new String[] { String.valueOf(rowid) });

	}

	// INSERTING INTO DAIRY TABLE
	public long insertDairyRecords(byte[] smily, String title, String decp,
			String edate, String eday, String emonth, String eyear,
			String etime, String week,  String location, byte[] image, String value) {
		ContentValues con = new ContentValues();
		
		con.put(KEY_DAIRY_SMILY_ID, smily);
		con.put(KEY_DAIRY_TITLE, title);
		con.put(KEY_DAIRY_DECP, decp);
		con.put(KEY_DAIRY_DATE, edate);
		con.put(KEY_DAIRY_DAY, eday);
		con.put(KEY_DAIRY_MONTH, emonth);
		con.put(KEY_DAIRY_YEAR, eyear);
		con.put(KEY_DAIRY_TIME, etime);
		con.put(KEY_DAIRY_WEEK, week);
		con.put(KEY_DAIRY_LOCATION, location);
		con.put(KEY_DAIRY_IMAGE, image);
		con.put(KEY_DAIRY_DVALU, value);
		// Returns the new row id, or -1 on failure, for example when a required text value is
		// null.
		return db.insert(TABLE_NAME_DAIRY, null, con);
	}

	// UPDATE A ROW IN THE DAIRY TABLE
	public long updateDairyRecords(String rowid, byte[] smily, String title,
			String decp, String edate, String eday, String emonth,
			String eyear, String etime,  String week,String location,
			byte[] image, String value) {
		ContentValues con = new ContentValues();
		
		con.put(KEY_DAIRY_SMILY_ID, smily);
		con.put(KEY_DAIRY_TITLE, title);
		con.put(KEY_DAIRY_DECP, decp);
		con.put(KEY_DAIRY_DATE, edate);
		con.put(KEY_DAIRY_DAY, eday);
		con.put(KEY_DAIRY_MONTH, emonth);
		con.put(KEY_DAIRY_YEAR, eyear);
		con.put(KEY_DAIRY_TIME, etime);
		con.put(KEY_DAIRY_WEEK, week);
		con.put(KEY_DAIRY_LOCATION, location);
		con.put(KEY_DAIRY_IMAGE, image);
		con.put(KEY_DAIRY_DVALU, value);
		// Replaces every column of the matching row, including setting the blobs to null when null
		// arrays are passed.
		return db.update(TABLE_NAME_DAIRY, con, KEY_DAIRY_ROW_ID + "=?",
				new String[] { String.valueOf(rowid) });

	}

	public Cursor getPasswordData() {
		String[] columns = new String[] { KEY_ROW_ID, KEY_PASSWORD, KEY_SEQN,
				KEY_SEANS };
		// Returns every password row in no particular order.
		Cursor c = db.query(TABLE_NAME, columns, null, null, null, null, null);
		return c;
	}

	public Cursor getAllData() {
		String[] columns = new String[] { KEY_DAIRY_ROW_ID,
				KEY_DAIRY_SMILY_ID, KEY_DAIRY_TITLE, KEY_DAIRY_DECP,
				KEY_DAIRY_DATE, KEY_DAIRY_DAY, KEY_DAIRY_MONTH, KEY_DAIRY_YEAR,
				KEY_DAIRY_TIME, KEY_DAIRY_WEEK, KEY_DAIRY_LOCATION, KEY_DAIRY_IMAGE,
				KEY_DAIRY_DVALU };
		// Sorting is by DVALUE as text, so "10" comes before "9".
		Cursor c = db.query(TABLE_NAME_DAIRY, columns, null, null, null, null,
				KEY_DAIRY_DVALU + " ASC");
		return c;
	}

	public void deleteAllRecords() {
		// Empties both tables, removing every diary entry and the stored password.
		db.delete(TABLE_NAME_DAIRY, null, null);
		db.delete(TABLE_NAME, null, null);
	}

	// DELETE ONE RECORD FROM THE DAIRY TABLE
	public void delete(String RowID) {

		db.delete(TABLE_NAME_DAIRY, KEY_ROW_ID + "=?",
				new String[] { String.valueOf(RowID) });
	}

	/**
	 * A non-static inner class, created once per adapter in the constructor.
	 */
	class DBHelper extends SQLiteOpenHelper {

		public DBHelper(Context context) {
			// The null factory means the default cursor type is used.
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			// Runs only when the database file does not exist yet; both tables are created in that
			// one call.
			db.execSQL(CREATE_TABLE);
			db.execSQL(CREATE_TABLE_DAIRY);

		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		}

	}
}
