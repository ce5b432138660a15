package com.peldeto.widget.personaldairy;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Lends the e-mail backup, which BackUpEmail writes to the app's private files, to the mail app
 * that the user picks. That app reads it only through the grant that BackUpEmail's intent
 * carries; the provider is not exported.
 */
public class BackupProvider extends ContentProvider {
	static final Uri BACKUP = Uri.parse("content://com.peldeto.widget.personaldairy.backup/full_backup.txt");

	static File backup(Context context) {
		return new File(context.getFilesDir(), "full_backup.txt");
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		return ParcelFileDescriptor.open(backup(getContext()), ParcelFileDescriptor.MODE_READ_ONLY);
	}

	@Override
	public String getType(Uri uri) {
		return "text/plain";
	}

	/** The name and size that a mail app shows for the attachment. */
	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
			String sortOrder) {
		MatrixCursor c = new MatrixCursor(new String[] { OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE });
		File file = backup(getContext());
		c.addRow(new Object[] { file.getName(), file.length() });
		return c;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}
}
