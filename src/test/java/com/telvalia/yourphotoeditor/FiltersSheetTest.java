/*
 * Robolectric tests of the filter sheet opened from MainActivity: how many previews it shows and
 * from which image, how a tapped filter changes the editor's photo, and how a gallery pick changes
 * the preview source. Native graphics mode makes filters change real pixels, so sameAs compares
 * actual images.
 */
package com.telvalia.yourphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvalia.yourphotoeditor.Utils.BitmapUtils;
import com.zomato.photofilters.FilterPack;
import com.zomato.photofilters.imageprocessors.Filter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FiltersSheetTest {

    private static RecyclerView openFilters(MainActivity editor) {
        editor.findViewById(R.id.btn_filter_list).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Holds only while the filter sheet is the first fragment in the manager.
        FiltersListFragment sheet = (FiltersListFragment) editor.getSupportFragmentManager().getFragments().get(0);
        return (RecyclerView) sheet.getView();
    }

    private static Bitmap thumbnail(RecyclerView list, int position) {
        ImageView image = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.thumbnail);
        // Reads the bitmap the preview's ImageView is showing.
        return ((BitmapDrawable) image.getDrawable()).getBitmap();
    }

    private static void tapFilter(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.thumbnail).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Bitmap preview(MainActivity editor) {
        return ((BitmapDrawable) editor.photoEditorView.getSource().getDrawable()).getBitmap();
    }

    @Test
    public void beforeAnyPickThumbnailsShowTheStartImage() throws Exception {
        MainActivity editor = AppStart.openEditor();
        RecyclerView list = openFilters(editor);
        // One preview per pack filter, plus the leading Normal one.
        assertEquals(FilterPack.getFilterPack().size() + 1, list.getAdapter().getItemCount());
        // The same bounded asset decode that makeThumbnails uses, so preview 0 must match it pixel
        // for pixel.
        assertTrue(thumbnail(list, 0).sameAs(BitmapUtils.getBitmapFromAssets(editor, "main_image.jpg", 100, 100)));
        // The first pack filter must visibly change the thumbnail.
        assertFalse(thumbnail(list, 1).sameAs(thumbnail(list, 0)));
    }

    @Test
    public void eachFilterAppliesToTheOriginal() throws Exception {
        MainActivity editor = AppStart.openEditor();
        // Immutable copy taken before any filter, so later filtering cannot change it.
        Bitmap original = editor.mainBitmap.copy(Bitmap.Config.ARGB_8888, false);
        RecyclerView list = openFilters(editor);

        tapFilter(list, 1);
        assertFalse(preview(editor).sameAs(original));

        // After the first filter, a second tap must apply filter 2 to the original and not stack
        // it on the first result.
        tapFilter(list, 2);
        // Adapter position 2 holds pack index 1, since position 0 is Normal.
        Filter second = FilterPack.getFilterPack().get(1);
        assertTrue(preview(editor).sameAs(second.processFilter(original.copy(Bitmap.Config.ARGB_8888, true))));

        TextView tapped = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.filtername);
        TextView other = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.filtername);
        // The tapped name takes selected_color, and the earlier one goes back to normal_filter.
        assertEquals(ContextCompat.getColor(editor, R.color.selected_color), tapped.getCurrentTextColor());
        assertEquals(ContextCompat.getColor(editor, R.color.normal_filter), other.getCurrentTextColor());
    }

    @Test
    public void afterAGalleryPickThumbnailsShowThePhoto() throws Exception {
        MainActivity editor = AppStart.openEditor();
        // A solid 120x90 image written as PNG, so decoding it gives the same pixels back.
        Bitmap photo = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(200, 30, 90));
        File file = new File(editor.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Fed straight into onActivityResult as a gallery pick, with request code 101, RESULT_OK
        // and the file's Uri.
        editor.onActivityResult(101, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        RecyclerView list = openFilters(editor);
        // Previews now come from the picked photo, stretched to 100x100 as makeThumbnails does.
        assertTrue(thumbnail(list, 0).sameAs(Bitmap.createScaledBitmap(photo, 100, 100, false)));
    }
}
