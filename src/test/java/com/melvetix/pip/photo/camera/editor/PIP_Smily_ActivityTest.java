/*
 * Tests the sticker picker as opened from the editor's sticker button. The picker starts on the
 * couple category, and category buttons swap the fragment in R.id.output. A tapped sticker plus
 * select finishes with a result that the editor turns into a new ImageView in rl; a double tap
 * finishes at once, and select with nothing picked stays. PIP_Data.setData(0) resets the shared
 * selection before each test.
 */
package com.melvetix.pip.photo.camera.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.melvetix.pip.R;
import com.melvetix.pip.photo.camera.editor.Activities.PIP_Image_Selected;
import com.melvetix.pip.photo.camera.editor.Activities.PIP_Smily_Activity;
import com.melvetix.pip.photo.camera.editor.Smily_Fragments.PIP_Couple_Frag;
import com.melvetix.pip.photo.camera.editor.Smily_Fragments.PIP_Flower_Frag;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PIP_Smily_ActivityTest {
    private PIP_Image_Selected editor;
    private Intent request;
    private PIP_Smily_Activity picker;

    @Before
    public void openFromTheEditor() throws Exception {
        PIP_Data.setData(0);
        editor = Launch.editor();
        editor.findViewById(R.id.sticker).performClick();
        // Kept so the picker's result can be delivered back to the editor against the same
        // request.
        request = shadowOf(editor).getNextStartedActivity();
        assertEquals(PIP_Smily_Activity.class.getName(), request.getComponent().getClassName());
        picker = Robolectric.buildActivity(PIP_Smily_Activity.class, request).setup().get();
    }

    private Fragment shown() {
        // Runs pending fragment transactions, so findFragmentById sees the fragment that a
        // category button just asked for.
        shadowOf(Looper.getMainLooper()).idle();
        return picker.getSupportFragmentManager().findFragmentById(R.id.output);
    }

    private void tapSticker(int position) {
        GridView grid = shown().getView().findViewById(R.id.gridViewCustom);
        // Clicks the item view the adapter builds for that position, so the click reaches whatever
        // listener the adapter sets on item views.
        grid.getAdapter().getView(position, null, grid).performClick();
    }

    @Test
    public void categoryStickerThenSelectAddsItToTheEditorAsAMovableView() {
        assertTrue(shown() instanceof PIP_Couple_Frag);
        picker.findViewById(R.id.flower).performClick();
        assertTrue(shown() instanceof PIP_Flower_Frag);
        tapSticker(2);
        picker.findViewById(R.id.btnselect).performClick();
        assertTrue(picker.isFinishing());

        RelativeLayout rl = editor.findViewById(R.id.rl);
        // Counted before the result arrives, so the new sticker is expected at this index.
        int children = rl.getChildCount();
        shadowOf(editor).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        assertEquals(children + 1, rl.getChildCount());
        ImageView sticker = (ImageView) rl.getChildAt(children);
        assertEquals(R.id.imageview123, sticker.getId());
        // Position 2 is the third flower, so the sticker shows flower_3.
        assertTrue(Launch.bitmap(sticker).sameAs(Launch.drawable(R.drawable.flower_3)));
        // The selection is back at 0 after the editor has added the sticker.
        assertEquals(0, PIP_Data.getData());
    }

    @Test
    public void doubleTapOnAStickerLeavesWithIt() {
        tapSticker(5);
        tapSticker(5);
        assertTrue(picker.isFinishing());
        // Position 5 is couple_6; two taps finish without select and leave that id as the
        // selection.
        assertEquals(R.drawable.couple_6, PIP_Data.getData());
    }

    @Test
    public void selectWithNothingPickedStaysAndCancelAndBackLeave() {
        picker.findViewById(R.id.btnselect).performClick();
        assertFalse(picker.isFinishing());
        picker.findViewById(R.id.cancel).performClick();
        assertTrue(picker.isFinishing());

        // A second picker is built from the same request, because the first has already finished.
        PIP_Smily_Activity other = Robolectric.buildActivity(PIP_Smily_Activity.class, request).setup().get();
        other.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        other.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(other.isFinishing());
    }
}
