/*
 * A two-thumb range slider drawn on a canvas, with values from 25 to 500 mapped linearly onto the
 * padded width. A touch picks the nearer thumb and drags it, and each down or move reports the
 * pair to the listener. Drawing and touch handling share two float values and a drag flag. Each
 * thumb is clamped by the other, so they never cross.
 */
package com.pelsaren.bhfc.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 双向滑动选择条：两个滑块选出一个区间（单位万元，25~500），拖动时通过 onRangeListener 回调
 */
public class DoubleSlideSeekBar extends View {
    private static final float MIN = 25, MAX = 500;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The thumb radius, 10dp; it sets the default height and the inset at both ends of the track.
     */
    private final float radius;
    /**
     * 两个滑块的值
     */
    private float leftValue = MIN, rightValue = MAX;
    /**
     * 正在拖动的滑块：0 无，1 左，2 右
     */
    private int dragging;
    private onRangeListener rangeListener;

    /**
     * Only the two-argument constructor exists, so creating the view in code needs an AttributeSet
     * or null.
     */
    public DoubleSlideSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 10 * getResources().getDisplayMetrics().density;
    }

    public void setOnRangeListener(onRangeListener listener) {
        this.rangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for four radii of height, twice the thumb diameter, unless the parent fixes the
        // height.
        int h = resolveSize((int) (radius * 4), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), h);
    }

    /**
     * The track starts one radius inside the left padding, so a thumb at MIN is not clipped.
     */
    private float start() {
        return getPaddingLeft() + radius;
    }

    private float length() {
        return getWidth() - getPaddingLeft() - getPaddingRight() - 2 * radius;
    }

    private float toX(float value) {
        // For example, with a width of 700, no padding and a radius of 20, start is 20 and length
        // is 660. The value 262.5 is halfway, so x is 350.
        return start() + (value - MIN) / (MAX - MIN) * length();
    }

    private float toValue(float x) {
        // Guards against a zero or negative length before layout, and clamps the ratio to [0, 1].
        // Touches past either end therefore pin the thumb at that end.
        float ratio = length() > 0 ? (x - start()) / length() : 0;
        return MIN + Math.max(0, Math.min(1, ratio)) * (MAX - MIN);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws the grey full track, then the blue span between the thumbs, then two white circles
        // with blue outlines.
        float cy = getHeight() / 2f, lx = toX(leftValue), rx = toX(rightValue);
        paint.setStyle(Paint.Style.FILL);
        // A third of the radius is used as the width of both track lines and the thumb outlines.
        paint.setStrokeWidth(radius / 3);
        paint.setColor(Color.parseColor("#E6E6E6"));
        canvas.drawLine(start(), cy, start() + length(), cy, paint);
        paint.setColor(Color.parseColor("#2B7AE7"));
        canvas.drawLine(lx, cy, rx, cy, paint);
        for (float x : new float[]{lx, rx}) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(x, cy, radius, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.parseColor("#2B7AE7"));
            canvas.drawCircle(x, cy, radius, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float value = toValue(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // 按下时选离手指最近的滑块；两者重合时按方向选，保证还能拉开
                float dl = Math.abs(value - leftValue), dr = Math.abs(value - rightValue);
                // With both thumbs at 300 and a touch at 250, dl equals dr and the touch is to the
                // left, so the left thumb moves. A touch at 350 moves the right thumb.
                dragging = dl < dr || (dl == dr && value < leftValue) ? 1 : 2;
                // Stops a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through
            case MotionEvent.ACTION_MOVE:
                if (dragging == 1) {
                    // Clamping to the other thumb keeps leftValue <= rightValue.
                    leftValue = Math.min(value, rightValue);
                } else if (dragging == 2) {
                    rightValue = Math.max(value, leftValue);
                }
                invalidate();
                if (rangeListener != null) {
                    // Reports on every down and move with unrounded floats; no separate callback
                    // is sent on release.
                    rangeListener.onRange(leftValue, rightValue);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release ends the drag, and both values stay where they were.
                dragging = 0;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * left and right are in the slider's units, and left is never greater than right.
     */
    public interface onRangeListener {
        void onRange(float left, float right);
    }
}
