/*
 * Robolectric tests of bringing photos into the editor and getting them out of it: gallery pick,
 * camera capture (also after the editor is recreated), crop through UCrop, and save into
 * MediaStore. Each flow starts from a button or a menu item and passes Dexter's permission screen
 * through answerPermissions. The test then plays the other app, handing receiveResult an intent
 * and, where needed, a file or a stream to read. Gallery takes the place of the MediaStore
 * provider, so a save can be inspected row by row and file by file.
 */
package com.telvalia.yourphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.karumi.dexter.DexterActivity;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoInOutTest {

    /**
     * The pair of storage permissions that both the gallery flow and the save flow ask for.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs Dexter's permission screen, which the app has just started, granting or denying all. */
    private static void answerPermissions(MainActivity editor, boolean grant, String... permissions) {
        // What is granted or denied at the application shadow is what the permission checks inside
        // the Dexter screen will see.
        if (grant) shadowOf(editor.getApplication()).grantPermissions(permissions);
        else shadowOf(editor.getApplication()).denyPermissions(permissions);
        // The app's request has already started DexterActivity; building it from that intent makes
        // its permission step run inside the test.
        Intent dexter = shadowOf(editor).getNextStartedActivity();
        ActivityController<DexterActivity> screen = Robolectric.buildActivity(DexterActivity.class, dexter).setup();
        idle();
        // Robolectric records a permission request without answering it, so a denial is delivered
        // by hand, using the request code the screen used and PERMISSION_DENIED for every
        // permission.
        if (!grant) {
            int[] results = new int[permissions.length];
            Arrays.fill(results, PackageManager.PERMISSION_DENIED);
            screen.get().onRequestPermissionsResult(
                    shadowOf(screen.get()).getLastRequestedPermission().requestCode, permissions, results);
            idle();
        }
        // Closing the screen and idling runs whatever it posts on the way out, before the test
        // looks at how the app responds.
        screen.pause().stop().destroy();
        idle();
    }

    /**
     * Builds a solid-colour PNG of the given size; PNG is lossless, so the quality of 100 has no
     * effect.
     */
    private static byte[] png(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * Writes the bytes into the editor's cache folder and returns a file URI that the content
     * resolver can open directly.
     */
    private static Uri file(MainActivity editor, String name, byte[] data) throws IOException {
        File file = new File(editor.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        return Uri.fromFile(file);
    }

    private static Bitmap preview(MainActivity editor) {
        return ((BitmapDrawable) editor.photoEditorView.getSource().getDrawable()).getBitmap();
    }

    /** Picks the given image through the floating gallery button, storage granted. */
    private static void pick(MainActivity editor, Uri image) {
        editor.findViewById(R.id.floating_gallery).performClick();
        answerPermissions(editor, true, STORAGE);
        // The pick has to be ACTION_PICK with request code 101, and receiveResult then hands the
        // chosen URI back through onActivityResult.
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(101, pick.requestCode);
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(image));
    }

    @Test
    public void galleryPickLoadsThePhotoWithin800() throws Exception {
        MainActivity editor = AppStart.openEditor();
        // A 1000x600 photo comes back halved to 500x300, keeping its 5:3 shape with both sides
        // within 800; the pixel at (10,10) shows the colour survives the load.
        pick(editor, file(editor, "big.png", png(1000, 600, Color.BLUE)));
        assertEquals(500, preview(editor).getWidth());
        assertEquals(300, preview(editor).getHeight());
        assertEquals(Color.BLUE, preview(editor).getPixel(10, 10));
    }

    @Test
    public void galleryWithoutPermissionStartsNothing() throws Exception {
        MainActivity editor = AppStart.openEditor();
        editor.findViewById(R.id.floating_gallery).performClick();
        answerPermissions(editor, false, STORAGE);
        // The denial shows a toast, and the loop drains every intent started for a result,
        // allowing none of them to be a pick.
        assertEquals("permission denied", ShadowToast.getTextOfLatestToast());
        ShadowActivity.IntentForResult started;
        while ((started = shadowOf(editor).getNextStartedActivityForResult()) != null) {
            assertNotEquals(Intent.ACTION_PICK, started.intent.getAction());
        }
    }

    /** Starts the camera through the floating camera button, its permissions granted. */
    private static ShadowActivity.IntentForResult startCamera(MainActivity editor) {
        editor.findViewById(R.id.floating_camera).performClick();
        // The camera asks for CAMERA and write storage, not read storage.
        answerPermissions(editor, true, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return shadowOf(editor).getNextStartedActivityForResult();
    }

    /** What the camera app hands back: a green 640x480 photo written into the row. */
    private static void returnPhoto(MainActivity editor, ShadowActivity.IntentForResult capture, Uri row) {
        byte[] photo = png(640, 480, Color.GREEN);
        // The row has no real provider behind it, so the stream supplier makes every open of it
        // return the photo; the null result intent stands for camera apps that write to
        // EXTRA_OUTPUT and send no data back.
        shadowOf(editor.getContentResolver()).registerInputStreamSupplier(row, () -> new ByteArrayInputStream(photo));
        shadowOf(editor).receiveResult(capture.intent, Activity.RESULT_OK, null);
    }

    @Test
    public void cameraWritesIntoANewGalleryRow() throws Exception {
        MainActivity editor = AppStart.openEditor();
        ShadowContentResolver resolver = shadowOf(editor.getContentResolver());
        ShadowActivity.IntentForResult capture = startCamera(editor);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // Request code 102 keeps the camera result apart from the gallery's 101.
        assertEquals(102, capture.requestCode);
        Uri row = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output row comes from an insert into the external images table, which the shadow
        // resolver records as the first insert.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, resolver.getInsertStatements().get(0).getUri());

        returnPhoto(editor, capture, row);
        assertEquals(640, preview(editor).getWidth());
        assertEquals(Color.GREEN, preview(editor).getPixel(10, 10));
    }

    @Test
    public void cameraResultAfterTheEditorIsRecreatedReadsTheSameRow() throws Exception {
        MainActivity editor = AppStart.openEditor();
        ShadowActivity.IntentForResult capture = startCamera(editor);
        Uri row = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);

        // The system drops the editor while the camera is in front, and builds it again from its state.
        Bundle state = new Bundle();
        // The new activity gets only the original intent and this bundle, so the row URI can reach
        // it only through the saved state, and returnPhoto then answers the new instance.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(editor, state);
        MainActivity recreated = Robolectric.buildActivity(MainActivity.class, editor.getIntent()).setup(state).get();

        returnPhoto(recreated, capture, row);
        assertEquals(Color.GREEN, preview(recreated).getPixel(10, 10));
    }

    @Test
    public void cropReplacesTheBaseWithTheCroppedImage() throws Exception {
        MainActivity editor = AppStart.openEditor();
        Uri picked = file(editor, "picked.png", png(400, 400, Color.RED));
        pick(editor, picked);
        // With a photo picked, the crop button starts UCropActivity with that file as its input.
        editor.findViewById(R.id.btn_crop).performClick();

        ShadowActivity.IntentForResult crop = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(picked, crop.intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        // The 150x100 result is written into the cache folder under the output URI's last segment,
        // which matches the output only if the app points UCrop at that folder.
        Uri output = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // What UCropActivity hands back: the cropped image written to the output address.
        file(editor, output.getLastPathSegment(), png(150, 100, Color.RED));
        shadowOf(editor).receiveResult(crop.intent, Activity.RESULT_OK,
                new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));

        // Both the preview and mainBitmap take the 150x100 size of the crop.
        assertEquals(150, preview(editor).getWidth());
        assertEquals(100, editor.mainBitmap.getHeight());
    }

    @Test
    public void cropBeforeAnyPickEndsInUCropsError() throws Exception {
        MainActivity editor = AppStart.openEditor();
        editor.findViewById(R.id.btn_crop).performClick();
        ShadowActivity.IntentForResult crop = shadowOf(editor).getNextStartedActivityForResult();

        // Running the real UCropActivity on this intent ends in RESULT_ERROR, and its result
        // intent is passed back so the editor answers with a toast.
        UCropActivity cropScreen = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        assertEquals(UCrop.RESULT_ERROR, shadowOf(cropScreen).getResultCode());
        shadowOf(editor).receiveResult(crop.intent, UCrop.RESULT_ERROR, shadowOf(cropScreen).getResultIntent());
        assertEquals("Please Select Image", ShadowToast.getTextOfLatestToast());
    }

    /** The gallery as a content provider: each inserted row gets a file that its stream writes. */
    public static class Gallery extends ContentProvider {
        /**
         * When set, insert returns null, as a provider that cannot create the row would.
         */
        boolean refuseInserts;
        /**
         * A LinkedHashMap keeps rows in insertion order, so the first key is the first row saved.
         */
        final Map<Uri, ContentValues> rows = new LinkedHashMap<>();

        private File file(Uri row) {
            // A row's data lives in the cache folder as row followed by its id, so the test can
            // decode what the app wrote.
            return new File(getContext().getCacheDir(), "row" + row.getLastPathSegment());
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            if (refuseInserts) return null;
            // Ids follow the row count: the first insert gets id 1 and the second id 2, and since
            // rows are never removed, no id repeats.
            Uri row = ContentUris.withAppendedId(uri, rows.size() + 1);
            rows.put(row, values);
            return row;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // parseMode turns the app's mode string into descriptor flags; a write mode such as
            // "w" also creates and truncates the file.
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Only insert and openFile do anything in this provider; query, getType, delete and
            // update answer null or 0.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static String save(MainActivity editor) {
        // The menu click starts the permission screen, which is granted here; idling lets the save
        // finish and show its snackbar, whose text is returned.
        shadowOf(editor).clickMenuItem(R.id.action_save);
        answerPermissions(editor, true, STORAGE);
        idle();
        return ((TextView) editor.findViewById(android.support.design.R.id.snackbar_text)).getText().toString();
    }

    @Test
    public void saveWritesTheEditedPhotoIntoTheGallery() throws Exception {
        MainActivity editor = AppStart.openEditor();
        // Registering Gallery under MediaStore.AUTHORITY sends the app's MediaStore inserts and
        // file opens to it.
        Gallery gallery = Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        // A hair overlay is added first, so the save has an edit to include.
        editor.onHairSelected(R.drawable.hair1);

        assertEquals("image saved to gallery", save(editor));
        Uri row = gallery.rows.keySet().iterator().next();
        // The title must be digits followed by _profile.jpg.
        assertTrue(gallery.rows.get(row).getAsString(MediaStore.Images.Media.TITLE).matches("\\d+_profile\\.jpg"));
        BitmapFactory.Options saved = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the header, giving the type and size without decoding
        // pixels.
        saved.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(gallery.file(row).getPath(), saved);
        assertEquals("image/jpeg", saved.outMimeType);
        // The saved JPEG has the same size as the preview.
        assertEquals(preview(editor).getWidth(), saved.outWidth);
        assertEquals(preview(editor).getHeight(), saved.outHeight);

        editor.findViewById(android.support.design.R.id.snackbar_action).performClick();
        Intent view = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(row, view.getData());
        assertEquals("image/*", view.getType());
    }

    @Test
    public void saveWhoseInsertFailsSaysSo() throws Exception {
        MainActivity editor = AppStart.openEditor();
        // Here the provider refuses the insert, and the app reports the failure in the snackbar.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY).refuseInserts = true;
        assertEquals("unable to save image", save(editor));
    }
}
