/*
 * Reaches the editor the way the app does: starts PIP_Main under Robolectric, clicks its Gallery
 * button, writes a two-colour picture to a temporary PNG and returns it as the result of the
 * captured pick intent, then builds PIP_Image_Selected from the intent PIP_Main starts next. The
 * other helpers read the bitmap an ImageView shows and decode a drawable resource, so tests can
 * compare pixels with sameAs.
 */
package com.melvetix.pip.photo.camera.editor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.melvetix.pip.R;
import com.melvetix.pip.photo.camera.editor.Activities.PIP_Image_Selected;
import com.melvetix.pip.photo.camera.editor.Activities.PIP_Main;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Opens the editor as a user does: the launcher's Gallery button, then a picture handed back as
 * the pick's result.
 */
final class Launch {

    /** A 200x100 picture: red on the left, blue on the right. */
    static Bitmap picture() {
        // ARGB_8888 keeps exact colours, so tests can compare getPixel with Color.RED and
        // Color.BLUE; columns 0 to 99 stay red and 100 to 199 are repainted blue.
        Bitmap picture = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        for (int x = 100; x < 200; x++) {
            for (int y = 0; y < 100; y++) {
                picture.setPixel(x, y, Color.BLUE);
            }
        }
        return picture;
    }

    static PIP_Image_Selected editor() throws IOException {
        PIP_Main main = Robolectric.buildActivity(PIP_Main.class).setup().get();
        main.findViewById(R.id.gallery).performClick();
        // Pops the pick intent the click started; receiveResult needs that same intent to match
        // the result to its request.
        Intent pick = shadowOf(main).getNextStartedActivity();
        File file = File.createTempFile("picked", ".png");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the colours survive the round trip through the file.
            picture().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Intent start = shadowOf(main).getNextStartedActivity();
        assertEquals(PIP_Image_Selected.class.getName(), start.getComponent().getClassName());
        return Robolectric.buildActivity(PIP_Image_Selected.class, start).setup().get();
    }

    /** The bitmap that an ImageView shows. */
    static Bitmap bitmap(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    static Bitmap drawable(int id) {
        return BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), id);
    }
}
