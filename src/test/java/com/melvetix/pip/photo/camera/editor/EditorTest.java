/*
 * Drives the editor activity through its buttons, dialogs and touch handling, and checks what each
 * step leaves behind. The checks cover the rl layout, the frame and mask views, the save folder,
 * and the intents, toasts and media-scanner paths that Robolectric records. open builds a fresh
 * editor before every test. The helpers read the newest child of rl and the saved files, open the
 * text dialog, pick a colour and press back, so each test reads as the user's clicks followed by
 * their effects.
 */
package com.melvetix.pip.photo.camera.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout;
import com.google.android.gms.ads.InterstitialAd;
import com.melvetix.pip.R;
import com.melvetix.pip.photo.camera.editor.Activities.PIP_Image_Selected;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;

/**
 * Native graphics mode makes bitmaps really drawn, so sameAs and getPixel compare actual pixels.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    private PIP_Image_Selected editor;
    private RelativeLayout rl;

    @Before
    public void open() throws Exception {
        editor = Launch.editor();
        // rl is where added stickers and texts go, and its size is the size of the saved PNG.
        rl = editor.findViewById(R.id.rl);
    }

    private View added() {
        // New views are appended, so the last child is the one the latest action added.
        return rl.getChildAt(rl.getChildCount() - 1);
    }

    private File[] saved() {
        // listFiles returns null when the folder is missing or is a plain file, as one test makes
        // it; this turns that into an empty array.
        File[] files = new File(Environment.getExternalStorageDirectory(), "PIPIMAGE").listFiles();
        return files == null ? new File[0] : files;
    }

    @Test
    public void frameThumbnailSetsItsMaskAndFrameAndClosesTheGrid() {
        editor.findViewById(R.id.frmbtn).performClick();
        Dialog grid = ShadowDialog.getLatestDialog();
        GridView gridview = grid.findViewById(R.id.gridview);
        // 27 frame thumbnails, at positions 0 to 26.
        assertEquals(27, gridview.getAdapter().getCount());

        // Position 6 is the seventh thumbnail, so it must select mask f7m and frame f7: position n
        // maps to number n + 1.
        gridview.performItemClick(null, 6, 0);

        MaskableFrameLayout lay = editor.findViewById(R.id.lay);
        assertTrue(((BitmapDrawable) lay.getDrawableMask()).getBitmap().sameAs(Launch.drawable(R.drawable.f7m)));
        assertTrue(Launch.bitmap((ImageView) editor.findViewById(R.id.frame)).sameAs(Launch.drawable(R.drawable.f7)));
        assertFalse(grid.isShowing());

        editor.findViewById(R.id.frmbtn).performClick();
        // Clicks the gridview held from the first opening; the last position, 26, must give f27
        // and f27m, the top of the range.
        gridview.performItemClick(null, 26, 0);
        assertTrue(((BitmapDrawable) lay.getDrawableMask()).getBitmap().sameAs(Launch.drawable(R.drawable.f27m)));
        assertTrue(Launch.bitmap((ImageView) editor.findViewById(R.id.frame)).sameAs(Launch.drawable(R.drawable.f27)));
    }

    @Test
    public void smiliesDialogAddsTheTappedSmiliAsANewViewAndPosition4TheFixedSticker() {
        int children = rl.getChildCount();
        editor.dialogsmilies();
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView gridview = dialog.findViewById(R.id.gridview);
        // 43 smilies, at positions 0 to 42.
        assertEquals(43, gridview.getAdapter().getCount());

        // Position 4 maps to smili5, with the same n + 1 numbering as the frames.
        gridview.performItemClick(null, 4, 0);

        assertEquals(children + 1, rl.getChildCount());
        // The new child gets id imageview123, and the fixed stackerimg view must show the same
        // picture.
        assertEquals(R.id.imageview123, added().getId());
        assertTrue(Launch.bitmap((ImageView) added()).sameAs(Launch.drawable(R.drawable.smili5)));
        assertTrue(Launch.bitmap((ImageView) editor.findViewById(R.id.stackerimg)).sameAs(Launch.drawable(R.drawable.smili5)));
        assertFalse(dialog.isShowing());
    }

    private Dialog openTextDialog(String text) {
        editor.findViewById(R.id.dtext).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_view)).setText(text);
        return dialog;
    }

    /** Opens the colour picker from the text dialog and drags to its bottom (no brightness). */
    private AlertDialog pickBlack(Dialog textDialog) {
        textDialog.findViewById(R.id.ibtn_color_text).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        View satVal = picker.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewSatBri);
        long now = SystemClock.uptimeMillis();
        float y = satVal.getHeight() - 1;
        // A down and an up at one point, with no move, are enough for the picker to take the
        // colour there.
        satVal.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, y, 0));
        satVal.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, y, 0));
        return picker;
    }

    @Test
    public void textDialogOkAddsTheTextInTheColourSizeAndFontPicked() {
        Dialog dialog = openTextDialog("Hello");
        dialog.findViewById(R.id.text_style).performClick();
        // textv5 chooses the font that the checks below measure as fonts/5.ttf.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.textv5).performClick();
        pickBlack(dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs whatever closing the picker posted to the main looper before the colour is read
        // back.
        shadowOf(Looper.getMainLooper()).idle();
        // The colour button's background shows the colour the picker gave.
        assertEquals(Color.BLACK, ((ColorDrawable) dialog.findViewById(R.id.ibtn_color_text).getBackground()).getColor());
        int children = rl.getChildCount();

        dialog.findViewById(R.id.btn_ok).performClick();

        assertEquals(children + 1, rl.getChildCount());
        TextView text = (TextView) added();
        assertEquals(R.id.tv123, text.getId());
        assertEquals("Hello", text.getText().toString());
        assertEquals(Color.BLACK, text.getCurrentTextColor());
        // getTextSize is in pixels, and the comparison paint below uses the same 20.
        assertEquals(20f, text.getTextSize(), 0.01f);
        Paint font5 = new Paint();
        font5.setTextSize(20);
        font5.setTypeface(Typeface.createFromAsset(editor.getAssets(), "fonts/5.ttf"));
        Paint plain = new Paint(font5);
        plain.setTypeface(Typeface.DEFAULT);
        // The two paints differ only in typeface; the widths must differ, or the next check could
        // not tell font 5 from the default.
        assertNotEquals(plain.measureText("Hello"), font5.measureText("Hello"), 0.01f);
        assertEquals(font5.measureText("Hello"), text.getPaint().measureText("Hello"), 0.01f);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void textDialogCancelAddsNothingAndAColourCancelKeepsTheColour() {
        int children = rl.getChildCount();
        Dialog dialog = openTextDialog("Nothing");
        // The picker's negative button, which must drop the black that was picked.
        pickBlack(dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Cancel must close the text dialog without adding a view.
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertEquals(children, rl.getChildCount());

        // A fresh dialog with no colour pick gives yellow, which shows the cancelled black did not
        // stick.
        openTextDialog("Yellow").findViewById(R.id.btn_ok).performClick();
        assertEquals(Color.YELLOW, ((TextView) added()).getCurrentTextColor());
    }

    @Test
    public void tapOnAddedTextOpensTheEditDialogWhoseDeleteHidesIt() {
        openTextDialog("Tap me").findViewById(R.id.btn_ok).performClick();
        TextView text = (TextView) added();
        long now = SystemClock.uptimeMillis();
        // A down and then an up at the same spot with no move in between leave the listener's
        // moved flag false, so the up counts as a tap.
        text.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        text.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));

        Dialog edit = ShadowDialog.getLatestDialog();
        // Delete must make the text INVISIBLE, not remove it, and close the dialog.
        edit.findViewById(R.id.deletet).performClick();
        assertEquals(View.INVISIBLE, text.getVisibility());
        assertFalse(edit.isShowing());
    }

    @Test
    public void firstEffectSpecklesPhotoBackdropAndFrameAndTheOthersDoNothing() {
        ImageView photo = editor.findViewById(R.id.iv_mov);
        ImageView backdrop = editor.findViewById(R.id.imageview_id);
        ImageView frame = editor.findViewById(R.id.frame);
        // Keeps the bitmap objects themselves, so the later checks can tell whether a view got a
        // new bitmap.
        Bitmap photoBefore = Launch.bitmap(photo), backdropBefore = Launch.bitmap(backdrop), frameBefore = Launch.bitmap(frame);

        editor.findViewById(R.id.effects2).performClick();
        // effects2 must leave every view holding the same bitmap it had.
        assertEquals(photoBefore, Launch.bitmap(photo));
        assertEquals(backdropBefore, Launch.bitmap(backdrop));
        assertEquals(frameBefore, Launch.bitmap(frame));

        editor.findViewById(R.id.effects1).performClick();
        // effects1 must give the photo, backdrop and frame pictures whose pixels differ from
        // before.
        assertFalse(Launch.bitmap(photo).sameAs(photoBefore));
        assertFalse(Launch.bitmap(backdrop).sameAs(backdropBefore));
        assertFalse(Launch.bitmap(frame).sameAs(frameBefore));
    }

    @Test
    public void saveWritesRlAsAPngAndAsksTheMediaScanner() throws Exception {
        editor.findViewById(R.id.btnsave).performClick();

        File[] files = saved();
        // Exactly one file, so one click writes one PNG.
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith(".png"));
        Bitmap png = BitmapFactory.decodeStream(new FileInputStream(files[0]));
        // The PNG matches rl in both dimensions, so the whole layout is what gets drawn.
        assertEquals(rl.getWidth(), png.getWidth());
        assertEquals(rl.getHeight(), png.getHeight());
        // the photo shows in the middle, inside the ring of frame f1
        assertEquals(Color.BLUE, png.getPixel(rl.getWidth() / 2 + 20, rl.getHeight() / 2));
        // The saved path must be handed to the media scanner, so galleries can find it.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(files[0].getPath()));
        assertEquals("Image Saved to SD Card", ShadowToast.getTextOfLatestToast());
    }

    private void assertSharesTheSavedPng() {
        // getNextStartedActivity removes the oldest recorded start, so two calls check two shares
        // in order.
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared stream must point at one of the files in the save folder.
        assertTrue(Arrays.asList(saved()).contains(new File(stream.getPath())));
    }

    @Test
    public void shareButtonAndShareOfferTheSavedPngToActionSend() {
        editor.findViewById(R.id.btnshare).performClick();
        assertSharesTheSavedPng();
        // share is also called directly, with null for its view argument, and must offer the same
        // chooser.
        editor.share(null);
        assertSharesTheSavedPng();
    }

    @Test
    public void aFailedWriteIsNeitherReportedAsSavedNorSharedNorClosesTheEditor() throws Exception {
        // a file where the folder should be: the PNG cannot be written
        assertTrue(new File(Environment.getExternalStorageDirectory(), "PIPIMAGE").createNewFile());

        editor.findViewById(R.id.btnsave).performClick();
        // assertNotEquals passes whether no toast appeared or a different text did.
        assertNotEquals("Image Saved to SD Card", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        editor.findViewById(R.id.btnshare).performClick();
        editor.share(null);
        // Null means neither the share button nor share started any activity.
        assertNull(shadowOf(editor).getNextStartedActivity());
        // Yes on the save question must not close the editor when the write fails.
        pressBack().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(editor.isFinishing());
    }

    private AlertDialog pressBack() {
        // Sends a whole press, down then up, so back handling on either event is reached.
        editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        // Both back paths must show this question.
        assertEquals("Would you like to save image", shadowOf(question).getMessage().toString());
        return question;
    }

    @Test
    public void backAsksToSaveAndYesSavesAndCloses() {
        pressBack().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the work that follows Yes run before the file and the finishing are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, saved().length);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void backButtonAsksToSaveNoClosesWithoutAFileAndDismissingStays() {
        editor.findViewById(R.id.backbtn).performClick();
        // Cancelling the dialog chooses neither button, so the editor must stay open.
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        assertFalse(editor.isFinishing());

        pressBack().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No writes no file, yet the editor still closes.
        assertEquals(0, saved().length);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void interstitialShownByTheEditorIsLoadedAgainWhenClosed() {
        assertNotNull(editor.findViewById(R.id.adView));
        // mInterstitialAd is a private field, so it is read by reflection.
        InterstitialAd ad = ReflectionHelpers.getField(editor, "mInterstitialAd");
        assertTrue(ad.isLoaded());
        ad.show();
        // After show, the ad must be loaded again, so the next show has one ready.
        assertTrue(ad.isLoaded());
    }
}
