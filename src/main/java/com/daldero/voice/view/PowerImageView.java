/*
 * ImageView that keeps an Animatable drawable running only while the view is really on screen.
 * Visibility changes and attaching to a window re-check isShown, and detaching stops the
 * animation. Drawables that are not Animatable are left alone.
 */
package com.daldero.voice.view;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * ImageView for the "playing" marker: an animated drawable runs while the view is shown.
 */
public class PowerImageView extends ImageView {

    public PowerImageView(Context context) {
        super(context);
    }

    public PowerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PowerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // isShown also checks every ancestor, and changedView may be one of them, so hiding a
        // parent stops the animation too.
        animate(isShown());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animate(isShown());
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopped before super so no animation keeps running once the view leaves the window.
        animate(false);
        super.onDetachedFromWindow();
    }

    private void animate(boolean run) {
        Drawable d = getDrawable();
        if (d instanceof Animatable) {
            Animatable a = (Animatable) d;
            // The isRunning checks make repeated calls from the three callbacks harmless: only a
            // change of state starts or stops the drawable.
            if (run && !a.isRunning()) {
                a.start();
            } else if (!run && a.isRunning()) {
                a.stop();
            }
        }
    }
}
