// Small working replacement for the MaskableFrameLayout library (not served): a FrameLayout
// that keeps its children only where its mask, stretched over the layout, is opaque.
package com.christophesmet.android.views.maskableframelayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaskableFrameLayout extends FrameLayout {
    private final Paint maskPaint = new Paint();
    private Drawable drawableMask;

    public MaskableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // XML attributes are ignored here: the mode is always DST_IN and the mask comes only from
        // setMask, whereas the library reads both from the layout.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    public void setMask(Drawable drawable) {
        drawableMask = drawable;
        invalidate();
    }

    public Drawable getDrawableMask() {
        return drawableMask;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (drawableMask == null) {
            super.dispatchDraw(canvas);
            return;
        }
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.dispatchDraw(canvas);
        // The mask is drawn in a layer of its own, which meets the children's layer as DST_IN.
        canvas.saveLayer(0, 0, getWidth(), getHeight(), maskPaint);
        drawableMask.setBounds(0, 0, getWidth(), getHeight());
        drawableMask.draw(canvas);
        canvas.restoreToCount(layer);
    }
}
