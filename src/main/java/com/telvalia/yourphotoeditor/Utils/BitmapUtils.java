/*
 * Each reader opens its source twice, because the bounds-only decode uses up the first stream and
 * the pixel decode needs a fresh one; decodeWithin closes both. IOExceptions are logged and turned
 * into null, so callers must handle a null bitmap. insertImage writes through the ContentResolver
 * and deletes the row again when any step after insert fails, so a failed save leaves no empty
 * gallery entry behind.
 */
package com.telvalia.yourphotoeditor.Utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Decodes the editor's images within given bounds, and writes a result into the gallery.
 */
public class BitmapUtils {

    private static final String TAG = "BitmapUtils";

    public static Bitmap getBitmapFromAssets(Context context, String fileName, int width, int height) {
        try {
            return decodeWithin(context.getAssets().open(fileName), context.getAssets().open(fileName), width, height);
        } catch (IOException e) {
            Log.e(TAG, "cannot read asset " + fileName, e);
            return null;
        }
    }

    public static Bitmap getBitmapFromGallery(Context context, Uri uri, int width, int height) {
        ContentResolver resolver = context.getContentResolver();
        try {
            return decodeWithin(resolver.openInputStream(uri), resolver.openInputStream(uri), width, height);
        } catch (IOException e) {
            Log.e(TAG, "cannot read " + uri, e);
            return null;
        }
    }

    /**
     * Reads the size from the first stream, then decodes the second, halved as often as it takes
     * to fit within width x height.
     */
    private static Bitmap decodeWithin(InputStream boundsStream, InputStream pixelStream, int width, int height)
            throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try {
            // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels
            // are allocated.
            BitmapFactory.decodeStream(boundsStream, null, options);
        } finally {
            boundsStream.close();
        }
        int sampleSize = 1;
        // Integer division, powers of two only. Example: a 400x300 image within 100x100 gives 400
        // > 100, then 200 > 100, then 100 and 75 fit, so sampleSize is 4.
        while (options.outWidth / sampleSize > width || options.outHeight / sampleSize > height) {
            sampleSize *= 2;
        }
        // Must be cleared, or the second decode would also return no bitmap.
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        try {
            return BitmapFactory.decodeStream(pixelStream, null, options);
        } finally {
            pixelStream.close();
        }
    }

    /**
     * Adds a row to the gallery and writes the bitmap into it as a JPEG. Returns the row's address,
     * or null when the row cannot be made or written.
     */
    public static String insertImage(ContentResolver resolver, Bitmap bitmap, String title, String description) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, title);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, title);
        values.put(MediaStore.Images.Media.DESCRIPTION, description);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // DATE_ADDED is in seconds and DATE_TAKEN in milliseconds, so only the first is divided by
        // 1000.
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());

        Uri url = null;
        try {
            url = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // No row was made, so there is nothing to delete.
            if (url == null) return null;
            OutputStream out = resolver.openOutputStream(url);
            try {
                // JPEG quality 90 of 100; a false return becomes an exception so the catch below
                // removes the half-written row.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) throw new IOException("not written");
            } finally {
                out.close();
            }
            return url.toString();
        } catch (Exception e) {
            Log.e(TAG, "cannot save " + title, e);
            // url stays null when insert itself threw, so only a row that exists is deleted.
            if (url != null) resolver.delete(url, null, null);
            return null;
        }
    }
}
