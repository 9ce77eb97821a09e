// Stand-in for AndroidX Core's FileProvider, which no registry here serves as a jar: gives the
// app's files content URIs (content://AUTHORITY/root/PATH) that other apps, such as the camera,
// open through it to read or write the file.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

public class FileProvider extends ContentProvider {
  private static final String ROOT = "root";

  /**
   * Any file maps here; the library throws IllegalArgumentException for files outside its
   * configured paths.
   */
  public static Uri getUriForFile(Context context, String authority, File file) {
    return new Uri.Builder().scheme("content").authority(authority).appendPath(ROOT)
        .appendEncodedPath(Uri.encode(file.getAbsolutePath().substring(1), "/")).build();
  }

  @Override
  public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
    String path = uri.getPath();
    if (!path.startsWith("/" + ROOT + "/")) {
      throw new FileNotFoundException(uri.toString());
    }
    File file = new File(path.substring(ROOT.length() + 1));
    return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
  }

  @Override
  public boolean onCreate() {
    return true;
  }

  @Override
  public String getType(Uri uri) {
    // Fixed here; the library derives the type from the file's extension.
    return "image/jpeg";
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    return null;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    throw new UnsupportedOperationException("No external inserts");
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    return new File(uri.getPath().substring(ROOT.length() + 1)).delete() ? 1 : 0;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException("No external updates");
  }
}
