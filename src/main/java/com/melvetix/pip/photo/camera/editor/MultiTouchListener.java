/*
 * Turns touches on one view into changes of its translation, scale and rotation. A first finger
 * records its place, and a second finger records the starting span, angle, scale and rotation.
 * Later two-finger moves set the scale from the ratio of spans and the rotation from the change in
 * angle, while a one-finger move adds the finger's shift to the translation. Points are mapped
 * through the view's matrix, so the view moving under the finger does not feed back into the
 * measurement. The moved flag tells a tap from a drag.
 */
package com.melvetix.pip.photo.camera.editor;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.melvetix.pip.R;
import com.melvetix.pip.photo.camera.editor.Activities.PIP_Image_Selected;

/**
 * Moves the view it is set on: one finger drags it, two fingers scale it and rotate it about its
 * centre. A tap on a text that the text dialog added opens the editor's edit dialog.
 */
public class MultiTouchListener implements View.OnTouchListener {
    private final Activity activity;
    private final PIP_Image_Selected editor;
    private float lastX, lastY, startSpan, startAngle, startScale, startRotation;
    /**
     * Cleared on each first touch and set by any one-finger shift or any second finger, so only a
     * still single touch counts as a tap.
     */
    private boolean moved;

    public MultiTouchListener(Activity activity, PIP_Image_Selected editor) {
        this.activity = activity;
        this.editor = editor;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                moved = false;
                keep(v, event, 0);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                moved = true;
                startSpan = span(v, event);
                startAngle = angle(v, event);
                startScale = v.getScaleX();
                startRotation = v.getRotation();
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    // Example: fingers 100 px apart at the start with scale 1, now 150 px apart,
                    // give scale 1.5 on both axes.
                    float scale = startScale * span(v, event) / startSpan;
                    // Adds the turn of the line between the fingers; if that line goes from 0 to
                    // 30 degrees, the view turns 30 degrees from where it started.
                    float rotation = startRotation + angle(v, event) - startAngle;
                    v.setScaleX(scale);
                    v.setScaleY(scale);
                    v.setRotation(rotation);
                } else {
                    float[] p = point(v, event, 0);
                    moved |= p[0] != lastX || p[1] != lastY;
                    v.setTranslationX(v.getTranslationX() + p[0] - lastX);
                    v.setTranslationY(v.getTranslationY() + p[1] - lastY);
                    lastX = p[0];
                    lastY = p[1];
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // the finger that stays goes on dragging
                keep(v, event, event.getActionIndex() == 0 ? 1 : 0);
                break;
            case MotionEvent.ACTION_UP:
                // Only a view with id tv123 opens the edit dialog, which gets the view's id as
                // text.
                if (!moved && v.getId() == R.id.tv123) {
                    editor.showeditdialog(activity, String.valueOf(v.getId()));
                }
                break;
        }
        // Consuming every event keeps the following move and up events coming to this listener.
        return true;
    }

    /**
     * Where pointer i is in the parent's coordinates, which the view's own moves leave alone.
     */
    private static float[] point(View v, MotionEvent event, int i) {
        float[] p = {event.getX(i), event.getY(i)};
        // getMatrix carries the view's own translation, scale and rotation, so mapping through it
        // undoes them for the touch point.
        v.getMatrix().mapPoints(p);
        return p;
    }

    /**
     * Resets the drag reference to pointer i, so the next move is measured from that finger.
     */
    private void keep(View v, MotionEvent event, int i) {
        float[] p = point(v, event, i);
        lastX = p[0];
        lastY = p[1];
    }

    /**
     * Distance between pointers 0 and 1, the base of the scale ratio.
     */
    private static float span(View v, MotionEvent event) {
        float[] a = point(v, event, 0), b = point(v, event, 1);
        return (float) Math.hypot(b[0] - a[0], b[1] - a[1]);
    }

    private static float angle(View v, MotionEvent event) {
        float[] a = point(v, event, 0), b = point(v, event, 1);
        // atan2 gives the direction from pointer 0 to pointer 1, converted here to degrees between
        // -180 and 180.
        return (float) Math.toDegrees(Math.atan2(b[1] - a[1], b[0] - a[0]));
    }
}
