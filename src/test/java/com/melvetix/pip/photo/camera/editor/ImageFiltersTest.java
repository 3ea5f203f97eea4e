/*
 * Checks the two pixel effects on real bitmaps under Robolectric's native graphics. fastblur runs
 * on a 200 by 100 picture with a sharp red and blue edge, and applyFleaEffect runs on an immutable
 * frame drawable. Each test checks that the output keeps the size, that the input is left
 * unchanged, and that the effect actually shows.
 */
package com.melvetix.pip.photo.camera.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.melvetix.pip.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageFiltersTest {

    @Test
    public void fastblurSoftensASharpEdgeAndKeepsSizeAndInput() {
        Bitmap sharp = Launch.picture();
        // An independent copy for comparing afterwards, which proves fastblur did not write into
        // its input.
        Bitmap copy = sharp.copy(Bitmap.Config.ARGB_8888, false);

        // Radius 4 gives a window of 9 pixels in each direction pass.
        Bitmap blurred = Image_Blur_View.fastblur(RuntimeEnvironment.getApplication(), sharp, 4);

        assertEquals(200, blurred.getWidth());
        assertEquals(100, blurred.getHeight());
        assertTrue(sharp.sameAs(copy));
        // far from the red and blue edge, and across the top and bottom rows, nothing changes
        assertEquals(Color.RED, blurred.getPixel(2, 0));
        assertEquals(Color.BLUE, blurred.getPixel(197, 99));
        // beside the edge, mixes that grow bluer towards the blue side
        int left = Color.blue(blurred.getPixel(98, 50)), right = Color.blue(blurred.getPixel(101, 50));
        assertTrue(left > 0 && left < right && right < 255);
        // Every pixel in the window is opaque, and 9 times 255 divided by 9 is 255 again, so alpha
        // stays full.
        assertEquals(255, Color.alpha(blurred.getPixel(99, 50)));
    }

    @Test
    public void fleaEffectSpecklesAnImmutablePictureKeepingItsSizeAlphaAndInput() {
        Bitmap frame = Launch.drawable(R.drawable.f2);
        // An immutable source, so the effect must only read it and write into a new bitmap.
        assertFalse(frame.isMutable());
        Bitmap copy = frame.copy(Bitmap.Config.ARGB_8888, false);

        Bitmap speckled = image_effects.applyFleaEffect(frame);

        assertEquals(frame.getWidth(), speckled.getWidth());
        assertEquals(frame.getHeight(), speckled.getHeight());
        assertTrue(frame.sameAs(copy));
        int changed = 0;
        for (int x = 0; x < frame.getWidth(); x++) {
            for (int y = 0; y < frame.getHeight(); y++) {
                assertEquals(Color.alpha(frame.getPixel(x, y)), Color.alpha(speckled.getPixel(x, y)));
                // Only fully opaque pixels are counted, because a bitmap stored premultiplied
                // keeps no colour for a pixel with alpha 0, so specks there cannot be seen.
                if (Color.alpha(frame.getPixel(x, y)) == 255 && frame.getPixel(x, y) != speckled.getPixel(x, y)) {
                    changed++;
                }
            }
        }
        // The check asks for some change and not for every pixel to change, since OR leaves a
        // pixel such as opaque white unchanged.
        assertNotEquals(0, changed);
    }
}
