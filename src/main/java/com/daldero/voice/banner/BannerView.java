/*
 * Shows a swiping banner whose pages come from a BannerAdapter, with one indicator dot per page.
 * setAdapter wraps the adapter in a PagerAdapter with many virtual pages that map back onto the
 * real ones, so the pager can keep moving forward. Page views that scroll out are kept and handed
 * back to the adapter for reuse. A self-reposting runnable advances one page at a time while
 * looping is on; detaching cancels it and reattaching resumes it.
 */
package com.daldero.voice.banner;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.daldero.voice.databinding.BannerLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Looping image banner (layout banner_layout): pages from a BannerAdapter, one dot per page,
 * advancing every few seconds after startLoop while its activity is alive.
 */
public class BannerView extends FrameLayout {

    private static final long LOOP_DELAY = 3000;
    private final BannerLayoutBinding binding;
    /**
     * Holds page views removed by destroyItem, which are offered back to the adapter as
     * convertView. The list is cleared when a new adapter is set.
     */
    private final List<View> recycled = new ArrayList<>();
    private BannerAdapter adapter;
    private Activity activity;
    /**
     * Records whether auto-advance is wanted. It survives detach, so onAttachedToWindow can resume
     * the loop.
     */
    private boolean looping;

    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            // Stops rescheduling when looping is off, there are fewer than two pages, or the
            // owning activity is finishing. A later startLoop posts the task again.
            if (!looping || adapter == null || adapter.getCount() < 2
                    || (activity != null && activity.isFinishing())) {
                return;
            }
            ViewPager pager = binding.bannerViewPager;
            pager.setCurrentItem(pager.getCurrentItem() + 1, true);
            // Reposts itself, so one startLoop call keeps the banner advancing until a stop
            // condition holds.
            postDelayed(this, LOOP_DELAY);
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = BannerLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.bannerViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
    }

    public void setAdapter(BannerAdapter adapter, Activity activity) {
        this.adapter = adapter;
        this.activity = activity;
        recycled.clear();
        // Read once: the page count and the dots keep this value even if the adapter's count
        // changes later.
        final int count = adapter.getCount();
        binding.bannerViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // With two or more pages the pager gets 1000 copies of the set, so swiping rarely
                // reaches an end. One page or none is shown as is.
                return count > 1 ? count * 1000 : count;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View convert = recycled.isEmpty() ? null : recycled.remove(recycled.size() - 1);
                // Virtual positions map onto real pages by remainder: with 3 pages, position 1501
                // shows page 1.
                View v = BannerView.this.adapter.getView(position % count, convert);
                // A returned view may still sit in another parent, so it is detached first, since
                // a view can have only one parent.
                if (v.getParent() instanceof ViewGroup) {
                    ((ViewGroup) v.getParent()).removeView(v);
                }
                container.addView(v);
                return v;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
                recycled.add((View) object);
            }
        });
        binding.bannerTxt.setVisibility(GONE);
        LinearLayout dots = binding.dotContainer;
        dots.removeAllViews();
        dots.setOrientation(LinearLayout.HORIZONTAL);
        dots.setGravity(Gravity.CENTER);
        // Turns a 6 dp dot diameter into pixels: at density 2 that is 12 px, with 6 px margins on
        // each side.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        // No dots are made for a single page or none, which leaves selectDot with nothing to
        // color.
        for (int i = 0; count > 1 && i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable bg = new GradientDrawable();
            bg.setShape(GradientDrawable.OVAL);
            dot.setBackground(bg);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(size / 2, 0, size / 2, 0);
            dots.addView(dot, lp);
        }
        if (count > 1) {
            // Starts in the middle of the virtual range, leaving room to scroll back. With 3 pages
            // that is item 1500, whose remainder 0 is the first page.
            binding.bannerViewPager.setCurrentItem(count * 500, false);
        }
        selectDot(binding.bannerViewPager.getCurrentItem());
    }

    public void setScrollerDuration(int duration) {
        binding.bannerViewPager.setScrollDuration(duration);
    }

    public void startLoop() {
        looping = true;
        // Removing first keeps at most one pending task, so repeated startLoop calls do not speed
        // up the loop.
        removeCallbacks(loopTask);
        postDelayed(loopTask, LOOP_DELAY);
    }

    public void stopLoop() {
        looping = false;
        removeCallbacks(loopTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the pending move while the view is off-window; the looping flag stays set.
        removeCallbacks(loopTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (looping) {
            startLoop();
        }
    }

    private void selectDot(int position) {
        LinearLayout dots = binding.dotContainer;
        int n = dots.getChildCount();
        for (int i = 0; i < n; i++) {
            GradientDrawable bg = (GradientDrawable) dots.getChildAt(i).getBackground();
            // position % n maps a virtual page to its dot; the current dot is white and the rest
            // gray.
            bg.setColor(i == position % n ? Color.WHITE : Color.GRAY);
        }
    }
}
