/*
 * Lets the banner pager animate page changes over a chosen time by replacing ViewPager's private
 * scroller through reflection.
 */
package com.daldero.voice.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * ViewPager whose page-change animation lasts a settable time.
 */
public class BannerViewPager extends ViewPager {

    /**
     * Holds the duration in ms. Zero or below, including the initial -1, keeps the duration
     * ViewPager asks for.
     */
    private int scrollDuration = -1;

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the smooth-scroll time in ms; ViewPager keeps its scroller private, so it is swapped in. */
    public void setScrollDuration(int duration) {
        scrollDuration = duration;
        try {
            // If the field cannot be found or written, the exception is swallowed below and the
            // default animation stays.
            Field f = ViewPager.class.getDeclaredField("mScroller");
            f.setAccessible(true);
            f.set(this, new Scroller(getContext(), new DecelerateInterpolator()) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int d) {
                    // Uses the configured duration when it is positive; otherwise ViewPager's own
                    // duration d passes through.
                    super.startScroll(startX, startY, dx, dy, scrollDuration > 0 ? scrollDuration : d);
                }
            });
        } catch (ReflectiveOperationException | RuntimeException ignored) {
        }
    }
}
