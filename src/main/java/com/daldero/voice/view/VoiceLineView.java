/*
 * Draws a horizontal line at mid-height. While waving, the line becomes a sine wave of two full
 * periods across the width, with an amplitude of volume percent of half the height. Each draw
 * shifts the phase and schedules the next draw 40 ms later. stopWave, or detaching, ends the loop
 * at the next draw.
 */
package com.daldero.voice.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Voice level line: a flat line at rest, a moving sine wave while waving whose height follows
 * the volume (0..100, higher values draw full height).
 */
public class VoiceLineView extends View {

    private static final int MAX_VOLUME = 100;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private boolean waving;
    private int volume;
    private float phase;

    public VoiceLineView(Context context) {
        this(context, null);
    }

    public VoiceLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3f);
        paint.setColor(Color.WHITE);
    }

    public void setVolume(int volume) {
        // Clamped into 0..100, so 150 draws as 100.
        this.volume = Math.max(0, Math.min(volume, MAX_VOLUME));
        invalidate();
    }

    public void startWave() {
        waving = true;
        invalidate();
    }

    public void stopWave() {
        waving = false;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing the flag here stops onDraw from posting further frames after the view leaves
        // the window.
        waving = false;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        float mid = getHeight() / 2f;
        // For example, height 200 and volume 50 give mid 100 and amplitude 100 * 50 / 100 = 50 px.
        // When not waving, the amplitude is 0 and the line is flat.
        float amp = waving ? mid * volume / MAX_VOLUME : 0f;
        path.reset();
        path.moveTo(0, mid);
        // Samples every 4 px. x * 4π / w spans two full periods across the width, and max(w, 1)
        // avoids dividing by zero before layout.
        for (int x = 0; x <= w; x += 4) {
            path.lineTo(x, mid + amp * (float) Math.sin(x * 4 * Math.PI / Math.max(w, 1) + phase));
        }
        canvas.drawPath(path, paint);
        if (waving) {
            // The phase moves only while waving, so a stopped wave keeps its last offset when
            // waving resumes.
            phase += 0.3f;
            postInvalidateDelayed(40);
        }
    }
}
