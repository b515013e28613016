// Stand-in for the DoubleHeadedDragonBar library: a two-thumb range bar over 0..100 that reports its range when a drag ends.
package cn.bar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class DoubleHeadedDragonBar extends View {

    private static final float SCALE = 100f;

    public interface DhdBarCallBack {
        void onEndTouch(float lowerValue, float higherValue);
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbEdgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private float lowerValue = 0;
    private float higherValue = SCALE;
    /** 0 = none, 1 = lower thumb, 2 = higher thumb. */
    private int dragging;
    private DhdBarCallBack callBack;

    public DoubleHeadedDragonBar(Context context) {
        this(context, null);
    }

    public DoubleHeadedDragonBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleHeadedDragonBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 11 * density;
        trackPaint.setColor(Color.parseColor("#E5E5E5"));
        trackPaint.setStrokeWidth(4 * density);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        rangePaint.setColor(Color.parseColor("#7210FF"));
        rangePaint.setStrokeWidth(4 * density);
        rangePaint.setStrokeCap(Paint.Cap.ROUND);
        thumbPaint.setColor(Color.WHITE);
        thumbEdgePaint.setColor(Color.parseColor("#7210FF"));
        thumbEdgePaint.setStyle(Paint.Style.STROKE);
        thumbEdgePaint.setStrokeWidth(2 * density);
    }

    public void setMinValue(int value) {
        lowerValue = clamp(value, 0, higherValue);
        invalidate();
    }

    public void setMaxValue(int value) {
        higherValue = clamp(value, lowerValue, SCALE);
        invalidate();
    }

    public void setCallBack(DhdBarCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = (int) (thumbRadius * 2 + 4 * getResources().getDisplayMetrics().density)
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    private float trackStart() {
        return getPaddingLeft() + thumbRadius + 2;
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - thumbRadius - 2;
    }

    private float toX(float value) {
        return trackStart() + (trackEnd() - trackStart()) * value / SCALE;
    }

    private float toValue(float x) {
        float length = trackEnd() - trackStart();
        if (length <= 0) {
            return 0;
        }
        return clamp((x - trackStart()) / length * SCALE, 0, SCALE);
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        canvas.drawLine(trackStart(), cy, trackEnd(), cy, trackPaint);
        float lx = toX(lowerValue);
        float hx = toX(higherValue);
        canvas.drawLine(lx, cy, hx, cy, rangePaint);
        canvas.drawCircle(lx, cy, thumbRadius, thumbPaint);
        canvas.drawCircle(lx, cy, thumbRadius, thumbEdgePaint);
        canvas.drawCircle(hx, cy, thumbRadius, thumbPaint);
        canvas.drawCircle(hx, cy, thumbRadius, thumbEdgePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float value = toValue(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float toLower = Math.abs(value - lowerValue);
                float toHigher = Math.abs(value - higherValue);
                // With both thumbs on one spot, the side of the touch picks the thumb that can move.
                if (toLower == toHigher) {
                    dragging = value < lowerValue ? 1 : 2;
                } else {
                    dragging = toLower < toHigher ? 1 : 2;
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                moveTo(value);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(value);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging != 0) {
                    dragging = 0;
                    if (callBack != null) {
                        callBack.onEndTouch(lowerValue, higherValue);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTo(float value) {
        if (dragging == 1) {
            lowerValue = clamp(value, 0, higherValue);
        } else if (dragging == 2) {
            higherValue = clamp(value, lowerValue, SCALE);
        }
        invalidate();
    }
}
