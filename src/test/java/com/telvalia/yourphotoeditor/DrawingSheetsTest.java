/*
 * Robolectric tests that open the brush, text and emoji sheets from MainActivity's buttons, drive
 * their widgets and check the result on the editor's photoEditor and photoEditorView. Native
 * graphics mode gives views and bitmaps real drawing. The sheets are shared getInstance objects,
 * so each test leaves them dismissed: the brush test closes its sheet by hand, and the text and
 * emoji sheets close themselves.
 */
package com.telvalia.yourphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import io.github.rockerhieu.emojicon.emoji.People;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingSheetsTest {

    private static View open(MainActivity editor, int buttonId, DialogFragment sheet) {
        editor.findViewById(buttonId).performClick();
        // Idling lets the fragment transaction commit, so getView is non-null; the sheet passed in
        // must be the instance the button shows.
        shadowOf(Looper.getMainLooper()).idle();
        return sheet.getView();
    }

    private static void tapCell(RecyclerView list, int position) {
        // Works only for cells already laid out; an off-screen position gives a null holder and a
        // NullPointerException.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text views the editor holds for added texts and emoji. */
    private static List<TextView> addedTexts(MainActivity editor) {
        List<TextView> texts = new ArrayList<>();
        // Added texts and emoji are children of photoEditorView that hold the library's
        // tvPhotoEditorText; other children have none and are skipped, and child order is the
        // order of adding.
        for (int i = 0; i < editor.photoEditorView.getChildCount(); i++) {
            TextView text = editor.photoEditorView.getChildAt(i)
                    .findViewById(ja.burhanrashid52.photoeditor.R.id.tvPhotoEditorText);
            if (text != null) texts.add(text);
        }
        return texts;
    }

    private static boolean erasing(MainActivity editor) {
        // Reads the drawing view's private isErasing field through reflection.
        return ReflectionHelpers.getField(editor.photoEditorView.getDrawingView$photoeditor_release(), "isErasing");
    }

    @Test
    public void brushSizeColourAndEraserReachTheEditor() throws Exception {
        MainActivity editor = AppStart.openEditor();
        View sheet = open(editor, R.id.btn_brush, BrushFragment.getInstance());
        // Opening the brush sheet must already have turned drawing mode on.
        assertTrue(editor.photoEditor.getBrushDrawableMode());

        ((SeekBar) sheet.findViewById(R.id.seekbar_brush_size)).setProgress(40);
        assertEquals(40f, editor.photoEditor.getBrushSize(), 0f);
        // Position 2 of the colour list is expected to be #FF0000.
        tapCell(sheet.findViewById(R.id.recycler_color), 2);
        assertEquals(Color.parseColor("#FF0000"), editor.photoEditor.getBrushColor());

        ToggleButton eraser = sheet.findViewById(R.id.btn_brush_state);
        // Eraser on, then off: the editor must go back to the brush and keep drawing mode.
        eraser.setChecked(true);
        assertTrue(erasing(editor));
        eraser.setChecked(false);
        assertFalse(erasing(editor));
        assertTrue(editor.photoEditor.getBrushDrawableMode());
        // The brush sheet never closes itself, so it is dismissed here.
        BrushFragment.getInstance().dismiss();
    }

    @Test
    public void textIsAddedWithThePickedColourOrTheDefaultStyle() throws Exception {
        MainActivity editor = AppStart.openEditor();
        View sheet = open(editor, R.id.btn_add_text, AddTextFragment.getInstance());
        ((EditText) sheet.findViewById(R.id.edt_add_text)).setText("Hello");
        // Red is picked before Done, so the first text takes the onTextAddedWithColor path.
        tapCell(sheet.findViewById(R.id.recycler_color), 2);
        sheet.findViewById(R.id.btn_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Done must close the sheet before the same instance is shown again.
        assertFalse(AddTextFragment.getInstance().isAdded());

        // onCreateView resets textColor to null on this second opening, so with no tap the plain
        // onTextAdded path runs.
        sheet = open(editor, R.id.btn_add_text, AddTextFragment.getInstance());
        ((EditText) sheet.findViewById(R.id.edt_add_text)).setText("World");
        sheet.findViewById(R.id.btn_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        List<TextView> texts = addedTexts(editor);
        assertEquals(2, texts.size());
        assertEquals("Hello", texts.get(0).getText().toString());
        assertEquals(Color.parseColor("#FF0000"), texts.get(0).getCurrentTextColor());
        assertEquals("World", texts.get(1).getText().toString());
        // Black is the expected style for text added without a colour.
        assertEquals(Color.BLACK, texts.get(1).getCurrentTextColor());
    }

    @Test
    public void tappedEmojiAreAdded() throws Exception {
        MainActivity editor = AppStart.openEditor();
        // The emoji sheet's root view is its RecyclerView, hence the cast.
        tapCell((RecyclerView) open(editor, R.id.btn_emoji, EmojiFragment.getInstance()), 0);
        // One tap must close the sheet before it is opened again.
        assertFalse(EmojiFragment.getInstance().isAdded());
        tapCell((RecyclerView) open(editor, R.id.btn_emoji, EmojiFragment.getInstance()), 5);

        List<TextView> texts = addedTexts(editor);
        assertEquals(2, texts.size());
        assertEquals(People.DATA[0].getEmoji(), texts.get(0).getText().toString());
        assertEquals(People.DATA[5].getEmoji(), texts.get(1).getText().toString());
    }
}
