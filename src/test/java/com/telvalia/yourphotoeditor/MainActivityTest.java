/*
 * Robolectric tests of the editor screen that AppStart.openEditor opens, each test with its own
 * editor. They check the starting 200x150 photo, the Save item and the captions of the tool cards.
 * They also check the back arrow's return to the start screen, a one-second guard against repeated
 * taps, and a pager adapter with no pages. Native graphics mode makes the bitmap sizes and pixel
 * comparisons real.
 */
package com.telvalia.yourphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.telvalia.yourphotoeditor.Adapter.ViewPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    /** A finger's tap: unlike performClick, it is refused while the view is not clickable. */
    static void tap(View view) {
        // A down and an up at the same time and point make a tap, and the view's own touch
        // handling decides whether it turns into a click.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        // View posts the click from its touch handling instead of running it inline, so idling the
        // main looper runs it along with any fragment transaction it commits.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void editorOpensFromStart() throws Exception {
        MainActivity editor = AppStart.openEditor();

        // The source view's drawable is read back as a bitmap, and sameAs compares config, size
        // and every pixel with mainBitmap, so the view shows exactly that image.
        Bitmap shown = ((BitmapDrawable) editor.photoEditorView.getSource().getDrawable()).getBitmap();
        assertEquals(200, shown.getWidth());
        assertEquals(150, shown.getHeight());
        assertTrue(shown.sameAs(editor.mainBitmap));

        Toolbar toolbar = editor.findViewById(R.id.toolbar);
        assertEquals("Save", toolbar.getMenu().findItem(R.id.action_save).getTitle().toString());

        // buttons and words are parallel arrays: index i pairs a card with the caption expected in
        // its first child, so both arrays must keep the same length and order.
        int[] buttons = {R.id.btn_filter_list, R.id.btn_brush, R.id.btn_emoji, R.id.btn_add_text, R.id.btn_crop,
                R.id.btn_girlhair, R.id.btn_hair, R.id.btn_mustache, R.id.btn_beard, R.id.btn_spects,
                R.id.btn_tatoo, R.id.btn_Cap};
        String[] words = {"Filters", "Brush", "Emoji", "Text", "Crop", "Girl hair", "Hair", "Mustache", "Beard",
                "Spects", "Tattoo", "Cap"};
        for (int i = 0; i < buttons.length; i++) {
            CardView button = editor.findViewById(buttons[i]);
            assertEquals(words[i], ((TextView) button.getChildAt(0)).getText().toString());
        }
        assertNotNull(editor.findViewById(R.id.floating_camera));
        assertNotNull(editor.findViewById(R.id.floating_gallery));
        assertNotNull(editor.findViewById(R.id.adview_second));
    }

    @Test
    public void backArrowReturnsToStart() throws Exception {
        MainActivity editor = AppStart.openEditor();
        // performClick goes around the tap guard; the shadow records the StartActivity intent
        // instead of launching it.
        editor.findViewById(R.id.back).performClick();
        assertEquals(StartActivity.class.getName(),
                shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void secondTapWithinASecondIsIgnored() throws Exception {
        MainActivity editor = AppStart.openEditor();
        View filters = editor.findViewById(R.id.btn_filter_list);

        // Both taps fall inside the guard, so only the first adds a fragment; the count of 1 holds
        // only if openEditor leaves no fragment attached.
        tap(filters);
        tap(filters);
        assertEquals(1, editor.getSupportFragmentManager().getFragments().size());

        // After 1000 ms the third tap lands exactly one second after the first two, which the
        // guard accepts, so a second fragment is added.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        tap(filters);
        assertEquals(2, editor.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void pagerAdapterWithNoPagesCountsNone() throws Exception {
        MainActivity editor = AppStart.openEditor();
        // A fresh adapter has had no pages added, so getCount reports 0.
        assertEquals(0, new ViewPagerAdapter(editor.getSupportFragmentManager()).getCount());
    }
}
