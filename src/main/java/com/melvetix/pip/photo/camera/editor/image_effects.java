/*
 * Holds one pixel effect: applyFleaEffect copies a picture's pixels, ORs a random 24-bit value
 * into each one and returns them in a new ARGB_8888 bitmap.
 */
package com.melvetix.pip.photo.camera.editor;

import android.graphics.Bitmap;

import java.util.Random;

/**
 * Picture effects of the editor's effect thumbnails.
 */
public class image_effects {

    /**
     * Returns a new bitmap of the same size with random specks over the picture: each pixel's
     * colour is mixed (OR) with a random colour, its alpha kept. The source is only read.
     */
    public static Bitmap applyFleaEffect(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        Random random = new Random();
        for (int i = 0; i < pixels.length; i++) {
            // The random value stays below bit 24, so the OR sets only colour bits and leaves
            // alpha alone; channels can only grow, as red 0x80 ORed with 0x41 gives 0xC1.
            pixels[i] |= random.nextInt(0x1000000);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
