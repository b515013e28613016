/*
 * ImageView that draws its picture as usual and then strokes a rectangle along its bounds with
 * borderPaint. The border is white and 2 dp wide by default, and setBorderColor changes its
 * colour.
 */
package com.quadenor.todancefriends.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image with a coloured frame drawn over its edge.
 */
public class BorderImageView extends AppCompatImageView {

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BorderImageView(Context context) {
        this(context, null);
    }

    public BorderImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        // 2 dp in pixels, e.g. 6 px at density 3.
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        borderPaint.setColor(Color.WHITE);
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        // Redraws so the new colour shows at once.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = borderPaint.getStrokeWidth() / 2;
        // Inset by half the stroke because a stroke straddles its path; with 6 px that is 3 px,
        // which keeps the whole line inside the view instead of half of it clipped off.
        canvas.drawRect(half, half, getWidth() - half, getHeight() - half, borderPaint);
    }
}
