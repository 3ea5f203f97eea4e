/*
 * Blurs a bitmap with two passes of a sliding-window box average. fastblur copies the pixels out,
 * and blurLines averages each row into a scratch array and then each column of that back into the
 * first array. The result goes into a fresh ARGB_8888 bitmap. clamp repeats the edge pixels past
 * the border, and add keeps four running channel sums, so each output pixel costs one add and one
 * subtract rather than a whole window.
 */
package com.melvetix.pip.photo.camera.editor;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs a picture for the editor's backdrop.
 */
public class Image_Blur_View {

    /**
     * Returns a new bitmap of the same size, each pixel the mean of the pixels within radius of it
     * (a box blur across, then down). The input is left as it is.
     */
    public static Bitmap fastblur(Context context, Bitmap sentBitmap, int radius) {
        int w = sentBitmap.getWidth();
        int h = sentBitmap.getHeight();
        int[] pix = new int[w * h];
        int[] tmp = new int[w * h];
        sentBitmap.getPixels(pix, 0, w, 0, 0, w, h);
        // Rows: h lines of w pixels, each line starting w entries after the last, its pixels
        // adjacent; the result goes into tmp.
        blurLines(pix, tmp, h, w, w, 1, radius);
        // Columns: w lines of h pixels, each line starting one entry after the last, its pixels w
        // apart; reads the row result in tmp and writes back into pix.
        blurLines(tmp, pix, w, h, 1, w, radius);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * Averages each of lines lines of length pixels (line i starts at i * lineStep, its pixels
     * step apart) over a window of 2 * radius + 1, the edge pixels repeated past the ends.
     */
    private static void blurLines(int[] in, int[] out, int lines, int length, int lineStep, int step, int radius) {
        int window = 2 * radius + 1;
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            int[] sum = new int[4];
            // Primes the sums with the window centred on pixel 0; with radius 2 that reads indices
            // -2..2, which clamp turns into pixels 0, 0, 0, 1, 2.
            for (int i = -radius; i <= radius; i++) {
                add(sum, in[base + clamp(i, length) * step], 1);
            }
            for (int i = 0; i < length; i++) {
                // Integer division truncates; each sum is at most 255 times window, so every
                // quotient fits back into its 8 bits.
                out[base + i * step] = (sum[0] / window) << 24 | (sum[1] / window) << 16
                        | (sum[2] / window) << 8 | sum[3] / window;
                // Slides the window one step by adding the pixel that enters at i + radius + 1 and
                // dropping the one that leaves at i - radius, so the sums are ready for pixel i +
                // 1.
                add(sum, in[base + clamp(i + radius + 1, length) * step], 1);
                add(sum, in[base + clamp(i - radius, length) * step], -1);
            }
        }
    }

    private static int clamp(int i, int length) {
        return Math.max(0, Math.min(length - 1, i));
    }

    private static void add(int[] sum, int color, int sign) {
        // The unsigned shift gives an opaque pixel's alpha as 255; a signed shift would make it
        // negative.
        sum[0] += sign * (color >>> 24);
        sum[1] += sign * (color >> 16 & 0xff);
        sum[2] += sign * (color >> 8 & 0xff);
        sum[3] += sign * (color & 0xff);
    }
}
