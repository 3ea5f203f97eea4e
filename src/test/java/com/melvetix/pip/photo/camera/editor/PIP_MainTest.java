/*
 * Checks PIP_Main's Gallery flow from both sides. A picked picture opens the editor with the
 * photo, a blurred backdrop, frame f1 and mask f1m. A cancelled pick starts nothing and leaves the
 * launcher open.
 */
package com.melvetix.pip.photo.camera.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout;
import com.melvetix.pip.R;
import com.melvetix.pip.photo.camera.editor.Activities.PIP_Image_Selected;
import com.melvetix.pip.photo.camera.editor.Activities.PIP_Main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PIP_MainTest {

    @Test
    public void pickedPictureOpensTheEditorWithItsPhotoBackdropFrameAndMask() throws Exception {
        PIP_Image_Selected editor = Launch.editor();

        Bitmap photo = Launch.bitmap((ImageView) editor.findViewById(R.id.iv_mov));
        // The 200x100 picture comes back 500 wide; x 10 lies in the red half and x 490 in the blue
        // half.
        assertEquals(500, photo.getWidth());
        assertEquals(Color.RED, photo.getPixel(10, 250));
        assertEquals(Color.BLUE, photo.getPixel(490, 250));
        Bitmap backdrop = Launch.bitmap((ImageView) editor.findViewById(R.id.imageview_id));
        assertEquals(500, backdrop.getHeight());
        assertEquals(Color.RED, backdrop.getPixel(10, 250));
        // blurred across the red and blue halves
        int middle = backdrop.getPixel(250, 250);
        assertTrue(Color.red(middle) > 50 && Color.blue(middle) > 50);

        // sameAs compares size, config and every pixel, so the frame must match the decoded f1
        // resource exactly.
        assertTrue(Launch.bitmap((ImageView) editor.findViewById(R.id.frame)).sameAs(Launch.drawable(R.drawable.f1)));
        MaskableFrameLayout lay = editor.findViewById(R.id.lay);
        // getDrawableMask returns whatever setMask last received, so this checks the mask the
        // editor set.
        assertTrue(((BitmapDrawable) lay.getDrawableMask()).getBitmap().sameAs(Launch.drawable(R.drawable.f1m)));
    }

    @Test
    public void galleryAsksForAPictureAndACancelledPickStartsNothing() {
        PIP_Main main = Robolectric.buildActivity(PIP_Main.class).setup().get();
        main.findViewById(R.id.gallery).performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());

        // The pick intent was already taken from the started list, so a null next intent means the
        // cancelled result started nothing new.
        shadowOf(main).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }
}
