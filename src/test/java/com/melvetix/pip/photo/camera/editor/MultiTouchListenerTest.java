/*
 * Sends synthetic touch events through rl's dispatchTouchEvent, so each reaches the child under
 * the fingers. The tests check the translation, scale and rotation that the photo and an added
 * sticker take, and which touches open a dialog. Each test starts from a fresh editor built in
 * open(), and touch() shares one down time across a gesture.
 */
package com.melvetix.pip.photo.camera.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.melvetix.pip.R;
import com.melvetix.pip.photo.camera.editor.Activities.PIP_Image_Selected;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MultiTouchListenerTest {
    private PIP_Image_Selected editor;
    private RelativeLayout rl;
    /**
     * Set on ACTION_DOWN and reused until the next one, so every event of a gesture shares the
     * same down time.
     */
    private long downTime;

    @Before
    public void open() throws Exception {
        editor = Launch.editor();
        rl = editor.findViewById(R.id.rl);
    }

    /** Sends one event to rl, which hands it to the view under the fingers, as the screen does. */
    private void touch(int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        if (action == MotionEvent.ACTION_DOWN) {
            downTime = SystemClock.uptimeMillis();
        }
        rl.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, count,
                properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    /**
     * << binds tighter than |, so this is ACTION_POINTER_DOWN with pointer index 1 in the index
     * bits, which means the second finger goes down; SECOND_UP lifts that same finger.
     */
    private static final int SECOND_DOWN = MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    private static final int SECOND_UP = MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;

    private View addSmili() {
        editor.dialogsmilies();
        ((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gridview)).performItemClick(null, 0, 0);
        // Runs work posted to the main looper, so the sticker is in rl before its last child is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return rl.getChildAt(rl.getChildCount() - 1);
    }

    @Test
    public void oneFingerDragsThePhotoAndTwoFingersScaleAndRotateASticker() {
        View photo = editor.findViewById(R.id.iv_mov);
        float cx = rl.getWidth() / 2f, cy = rl.getHeight() / 2f;
        touch(MotionEvent.ACTION_DOWN, cx, cy);
        touch(MotionEvent.ACTION_MOVE, cx + 10, cy + 5);
        touch(MotionEvent.ACTION_MOVE, cx + 30, cy + 20);
        touch(MotionEvent.ACTION_UP, cx + 30, cy + 20);
        assertEquals(30f, photo.getTranslationX(), 0.01f);
        assertEquals(20f, photo.getTranslationY(), 0.01f);

        View sticker = addSmili();
        touch(MotionEvent.ACTION_DOWN, 22, 32);
        touch(SECOND_DOWN, 22, 32, 42, 32);
        touch(MotionEvent.ACTION_MOVE, 12, 32, 52, 32);
        // The fingers start 20 apart, at (22,32) and (42,32), and move to 40 apart, so the scale
        // is 40 / 20 = 2.
        assertEquals(2f, sticker.getScaleX(), 0.01f);
        assertEquals(2f, sticker.getScaleY(), 0.01f);
        touch(MotionEvent.ACTION_MOVE, 32, 12, 32, 52);
        // The gap stays 40 but turns from horizontal to vertical, so the rotation is 90 and the
        // scale stays 2. The midpoint stays at (32,32) throughout, so the pinch adds no
        // translation.
        assertEquals(90f, sticker.getRotation(), 0.01f);
        assertEquals(2f, sticker.getScaleX(), 0.01f);
        // the finger that stays drags on from where it is
        touch(SECOND_UP, 32, 12, 32, 52);
        touch(MotionEvent.ACTION_MOVE, 42, 12);
        touch(MotionEvent.ACTION_UP, 42, 12);
        // Finger 0 moves from (32,12) to (42,12), which gives a translation of 10 in x and 0 in y.
        assertEquals(10f, sticker.getTranslationX(), 0.01f);
        assertEquals(0f, sticker.getTranslationY(), 0.01f);
    }

    @Test
    public void onlyATapOnAddedTextOpensTheEditDialog() {
        addSmili();
        Dialog smilies = ShadowDialog.getLatestDialog();
        touch(MotionEvent.ACTION_DOWN, 10, 10);
        touch(MotionEvent.ACTION_UP, 10, 10);
        // A tap on the sticker opens no new dialog, so the latest dialog is still the smilies
        // dialog.
        assertSame(smilies, ShadowDialog.getLatestDialog());

        editor.findViewById(R.id.dtext).performClick();
        Dialog textDialog = ShadowDialog.getLatestDialog();
        ((EditText) textDialog.findViewById(R.id.et_view)).setText("Drag me");
        textDialog.findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View text = rl.getChildAt(rl.getChildCount() - 1);
        touch(MotionEvent.ACTION_DOWN, 5, 5);
        touch(MotionEvent.ACTION_MOVE, 25, 5);
        touch(MotionEvent.ACTION_UP, 25, 5);
        assertEquals(20f, text.getTranslationX(), 0.01f);
        // Dragging the text by 20 moves it, and because a drag is not a tap, the text dialog stays
        // the latest one.
        assertSame(textDialog, ShadowDialog.getLatestDialog());
    }
}
