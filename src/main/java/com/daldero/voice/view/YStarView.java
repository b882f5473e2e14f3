/*
 * Rating view drawing starMaxCount five-pointed stars in equal cells across its width, gold for
 * the first starCount and grey for the rest. Pressing, dragging or lifting selects the star under
 * the finger and all stars left of it. The listener fires only when the count actually changes.
 */
package com.daldero.voice.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Star rating bar: starMaxCount stars in a row, the first starCount filled; a touch sets the count.
 */
public class YStarView extends View {

    private int starMaxCount = 5;
    private int starCount = 0;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private OnStarChangeListener listener;

    public interface OnStarChangeListener {
        void onStarChange(int starCount);
    }

    public YStarView(Context context) {
        super(context);
    }

    public YStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStarMaxCount(int starMaxCount) {
        // At least one star, so the cell width is never a division by zero. Re-applying the
        // current count clamps it to the new maximum: 4 stars with the max cut to 3 becomes 3.
        this.starMaxCount = Math.max(1, starMaxCount);
        setStarCount(starCount);
    }

    public void setStarCount(int starCount) {
        this.starCount = Math.max(0, Math.min(starCount, starMaxCount));
        invalidate();
    }

    public int getStarCount() {
        return starCount;
    }

    public void setOnStarChangeListener(OnStarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When disabled or not yet laid out, the touch is declined. Returning false on the down
        // event also means the rest of that gesture is not delivered here.
        if (!isEnabled() || getWidth() == 0) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            // The index of the cell under the finger, plus one, then clamped. For example, width
            // 500 with 5 stars gives 100 px cells, so x = 250 gives 2 + 1 = 3 stars. Truncation
            // toward zero turns x = -10 into 0 + 1 = 1, so a touch yields at least one star, and x
            // beyond the right edge caps at 5.
            int count = Math.max(0, Math.min((int) (event.getX() / (getWidth() / (float) starMaxCount)) + 1, starMaxCount));
            if (count != starCount) {
                setStarCount(count);
                if (listener != null) {
                    listener.onStarChange(starCount);
                }
            }
            // Consuming the event keeps MOVE and UP arriving after DOWN, so dragging updates the
            // count live.
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getWidth() / (float) starMaxCount;
        // Outer radius is 45% of the smaller of cell width and height, leaving a small gap inside
        // each cell.
        float r = Math.min(cell, getHeight()) * 0.45f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < starMaxCount; i++) {
            float cx = cell * i + cell / 2f;
            star.reset();
            for (int k = 0; k < 10; k++) {
                // The ten points alternate between the outer radius and 40% of it, 36° apart,
                // starting straight up at -90°.
                double a = Math.PI / 5 * k - Math.PI / 2;
                float rr = k % 2 == 0 ? r : r * 0.4f;
                float x = cx + (float) (rr * Math.cos(a));
                float y = cy + (float) (rr * Math.sin(a));
                if (k == 0) {
                    star.moveTo(x, y);
                } else {
                    star.lineTo(x, y);
                }
            }
            star.close();
            paint.setColor(i < starCount ? Color.parseColor("#FFC107") : Color.parseColor("#DDDDDD"));
            canvas.drawPath(star, paint);
        }
    }
}
