/*
 * Robolectric tests of the overlay sheets for hair, girl hair, mustache, beard, spects, tattoo and
 * cap. A button opens its sheet, a grid whose cell count is checked, and tapping a cell closes the
 * sheet and appends one child to the photo editor view showing the chosen drawable. pick opens a
 * sheet and taps a cell, tapCell brings the cell into being before it clicks, and
 * assertOverlayAdded compares the new child's image pixel by pixel with the decoded resource. The
 * test reaches each sheet through getInstance, so it relies on the button showing that same
 * instance.
 */
package com.telvalia.yourphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OverlaySheetsTest {

    /**
     * Runs every message already due on the main looper, such as pending fragment transactions and
     * posted clicks.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the sheet from its button, checks its cell count and taps the cell at position. */
    private static void pick(MainActivity editor, int buttonId, DialogFragment sheet, int count, int position) {
        // The click only commits the sheet's transaction, and idling shows it, so getView is not
        // null below.
        editor.findViewById(buttonId).performClick();
        idle();
        // The sheet's root view is cast to RecyclerView, so the sheet's layout must keep the grid
        // as its root.
        assertEquals(count, ((RecyclerView) sheet.getView()).getAdapter().getItemCount());
        tapCell(sheet, position);
    }

    private static void tapCell(DialogFragment sheet, int position) {
        RecyclerView grid = (RecyclerView) sheet.getView();
        // RecyclerView binds holders only for laid-out positions; without scrolling and idling,
        // findViewHolderForAdapterPosition gives null for a far cell such as 120.
        grid.scrollToPosition(position);
        idle();
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
        // A pick dismisses the sheet, which isAdded false confirms.
        assertFalse(sheet.isAdded());
    }

    private static void assertOverlayAdded(int buttonId, DialogFragment sheet, int count, int drawable)
            throws Exception {
        MainActivity editor = AppStart.openEditor();
        // before is the child count right after opening, and the new overlay is expected at index
        // before, that is, appended last.
        int before = editor.photoEditorView.getChildCount();
        pick(editor, buttonId, sheet, count, 0);
        assertEquals(before + 1, editor.photoEditorView.getChildCount());
        View overlay = editor.photoEditorView.getChildAt(before);
        // The overlay's image id comes from the photoeditor library's R, not from the app's.
        ImageView image = overlay.findViewById(ja.burhanrashid52.photoeditor.R.id.imgPhotoEditorImage);
        // sameAs needs equal size, config and pixels, so the overlay must hold the resource as
        // BitmapFactory decodes it here.
        assertTrue(((BitmapDrawable) image.getDrawable()).getBitmap()
                .sameAs(BitmapFactory.decodeResource(editor.getResources(), drawable)));
    }

    @Test
    public void hair() throws Exception {
        // Each case gives the expected cell count and the drawable at position 0: hair1 here, and
        // tatto0 and cap0 for the two catalogues that start at zero.
        assertOverlayAdded(R.id.btn_hair, HairFragment.getInstance(), 167, R.drawable.hair1);
    }

    @Test
    public void girlHair() throws Exception {
        assertOverlayAdded(R.id.btn_girlhair, GirlHairFragment.getInstance(), 65, R.drawable.girlhair1);
    }

    @Test
    public void mustache() throws Exception {
        assertOverlayAdded(R.id.btn_mustache, MustacheFragment.getInstance(), 119, R.drawable.mustache1);
    }

    @Test
    public void beard() throws Exception {
        assertOverlayAdded(R.id.btn_beard, BeardFragment.getInstance(), 154, R.drawable.beard1);
    }

    @Test
    public void spects() throws Exception {
        assertOverlayAdded(R.id.btn_spects, SpectsFragment.getInstance(), 159, R.drawable.spects1);
    }

    @Test
    public void tattoo() throws Exception {
        assertOverlayAdded(R.id.btn_tatoo, Tatto_Fragment.getInstance(), 106, R.drawable.tatto0);
    }

    @Test
    public void cap() throws Exception {
        assertOverlayAdded(R.id.btn_Cap, Cap_Fragment.getInstance(), 141, R.drawable.cap0);
    }

    @Test
    public void twoCellsInTurnAddTwoOverlays() throws Exception {
        MainActivity editor = AppStart.openEditor();
        int before = editor.photoEditorView.getChildCount();
        // Both picks reopen the same sheet instance, so the sheet has to work again after
        // dismissing itself, and each pick adds its own overlay.
        pick(editor, R.id.btn_hair, HairFragment.getInstance(), 167, 3);
        pick(editor, R.id.btn_hair, HairFragment.getInstance(), 167, 120);
        assertEquals(before + 2, editor.photoEditorView.getChildCount());
    }

    @Test
    public void catalogueSlipsAreMended() throws Exception {
        MainActivity editor = AppStart.openEditor();
        List<Integer> picked = new ArrayList<>();

        editor.findViewById(R.id.btn_mustache).performClick();
        idle();
        // The listener is set after the sheet shows, so the tapped cell's drawable id goes into
        // picked.
        MustacheFragment.getInstance().setListener(picked::add);
        tapCell(MustacheFragment.getInstance(), 27);

        editor.findViewById(R.id.btn_tatoo).performClick();
        idle();
        Tatto_Fragment.getInstance().setListener(picked::add);
        tapCell(Tatto_Fragment.getInstance(), 50);

        // Cell 27 gives mustache28 and cell 50 gives tatto50: the mustache names count from 1, as
        // mustache1 at cell 0 shows, and the tattoo names count from 0.
        assertEquals(List.of(R.drawable.mustache28, R.drawable.tatto50), picked);
    }
}
