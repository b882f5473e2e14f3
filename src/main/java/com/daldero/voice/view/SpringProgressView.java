/*
 * View drawing a pill-shaped bar: a grey track across the full width, and a pink fill from the
 * left covering currentCount / maxCount of it. Both setters clamp their value and redraw.
 */
package com.daldero.voice.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rounded progress bar showing currentCount out of maxCount (the week's check-ins, 7 by default).
 */
public class SpringProgressView extends View {

    private int maxCount = 7;
    private int currentCount;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public SpringProgressView(Context context) {
        super(context);
    }

    public SpringProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxCount(int maxCount) {
        // Kept at least 1 so the division in onDraw never divides by zero. currentCount is clamped
        // against the max in force when it is set, so set the max first.
        this.maxCount = Math.max(1, maxCount);
        invalidate();
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setCurrentCount(int currentCount) {
        // With max 7, for example, 9 becomes 7 and -2 becomes 0.
        this.currentCount = Math.max(0, Math.min(currentCount, maxCount));
        invalidate();
    }

    public int getCurrentCount() {
        return currentCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = getHeight();
        // A corner radius of half the height gives fully rounded ends.
        float r = h / 2f;
        rect.set(0, 0, getWidth(), h);
        paint.setColor(Color.parseColor("#E6E6E6"));
        canvas.drawRoundRect(rect, r, r, paint);
        if (currentCount > 0) {
            // Fill width, for example 700 px wide with 3 of 7 done: 700 * 3 / 7 = 300 px. The
            // float division keeps the result from being truncated.
            rect.right = getWidth() * currentCount / (float) maxCount;
            paint.setColor(Color.parseColor("#FF6A8C"));
            canvas.drawRoundRect(rect, r, r, paint);
        }
    }
}
