package com.king.view.viewfinderview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Stand-in for ViewfinderView (com.github.jenly1314:viewfinderview): the overlay of a QR scan
 * screen. It dims everything outside a centred square frame, draws the frame's corners and shows
 * a label text under the frame.
 */
public class ViewfinderView extends View {
    /** The text shown under the frame; null shows none. */
    public String labelText;

    private final Paint maskPaint = new Paint();
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();

    public ViewfinderView(Context context) {
        this(context, null);
    }

    /**
     * Only the View's own attributes come from attrs: the mask, corner and label colours, the
     * label size and the frame size are fixed here, where the library's ViewfinderView reads them
     * from its styleable XML attributes.
     */
    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(0x60000000);
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setStyle(Paint.Style.FILL);
        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f,
                context.getResources().getDisplayMetrics()));
    }

    public void setLabelText(String text) {
        this.labelText = text;
        invalidate();
    }

    /**
     * No laser line is drawn or animated inside the frame here, unlike the library, whose default
     * laser style draws a moving line.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        // The frame is a square of 70% of the shorter side, centred.
        int size = Math.min(width, height) * 7 / 10;
        int left = (width - size) / 2;
        int top = (height - size) / 2;
        frame.set(left, top, left + size, top + size);

        canvas.drawRect(0, 0, width, frame.top, maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, maskPaint);
        canvas.drawRect(0, frame.bottom, width, height, maskPaint);

        float density = getResources().getDisplayMetrics().density;
        int thick = Math.max(1, Math.round(4 * density));
        int arm = Math.max(thick, size / 8);
        canvas.drawRect(frame.left, frame.top, frame.left + arm, frame.top + thick, cornerPaint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + arm, cornerPaint);
        canvas.drawRect(frame.right - arm, frame.top, frame.right, frame.top + thick, cornerPaint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + arm, cornerPaint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + arm, frame.bottom, cornerPaint);
        canvas.drawRect(frame.left, frame.bottom - arm, frame.left + thick, frame.bottom, cornerPaint);
        canvas.drawRect(frame.right - arm, frame.bottom - thick, frame.right, frame.bottom, cornerPaint);
        canvas.drawRect(frame.right - thick, frame.bottom - arm, frame.right, frame.bottom, cornerPaint);

        String text = labelText;
        if (text != null && !text.isEmpty()) {
            float y = frame.bottom + 24 * density - labelPaint.ascent();
            canvas.drawText(text, width / 2f, y, labelPaint);
        }
    }
}
