// Stand-in for com.scwang.smartrefresh.layout.SmartRefreshLayout (SmartRefreshLayout 1.x, a JCenter
// release not served here; the served 2.0.5 kernel is built on the old support library, so it is not
// used): a vertical layout around one content view that starts a refresh when the content, already at
// its top, is pulled down past a threshold, and a load-more when it is pulled up at its bottom.
// app:srlEnableRefresh and app:srlEnableLoadMore of the layout tag are honoured.
package com.scwang.smartrefresh.layout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Sits the header and footer as collapsed children above and below the content and makes them
 * taller during a drag, where the library moves the content itself and animates its header and
 * footer.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    public static final int STATE_PULL = 0;
    public static final int STATE_RELEASE = 1;
    public static final int STATE_LOADING = 2;

    private final int touchSlop;
    private final int triggerHeight;
    private RefreshHeader header;
    private RefreshFooter footer;
    private View content;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh;
    private boolean enableLoadMore;
    private boolean busy;
    private float startY;
    private int dragging;
    private int distance;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerHeight = (int) (60 * getResources().getDisplayMetrics().density);
        String ns = "http://schemas.android.com/apk/res-auto";
        enableRefresh = attrs == null || attrs.getAttributeBooleanValue(ns, "srlEnableRefresh", true);
        enableLoadMore = attrs == null || attrs.getAttributeBooleanValue(ns, "srlEnableLoadMore", true);
        header = new ClassicsHeader(context);
        footer = new ClassicsFooter(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            content = getChildAt(0);
            LayoutParams lp = (LayoutParams) content.getLayoutParams();
            lp.height = 0;
            lp.weight = 1;
            content.setLayoutParams(lp);
        }
        attach(header.getView(), 0);
        attach(footer.getView(), getChildCount());
    }

    private void attach(View view, int index) {
        if (view.getParent() == null) {
            view.setVisibility(GONE);
            addView(view, index, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        }
    }

    private void replace(View old, View view, boolean top) {
        if (old.getParent() == this) {
            removeView(old);
            attach(view, top ? 0 : getChildCount());
        }
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        replace(this.header.getView(), header.getView(), true);
        this.header = header;
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        replace(this.footer.getView(), footer.getView(), false);
        this.footer = footer;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finish(header.getView());
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finish(footer.getView());
    }

    /**
     * Collapses the header or footer at once with no delay, while the library animates it back.
     */
    private RefreshLayout finish(View view) {
        if (view.getVisibility() == VISIBLE) {
            busy = false;
            show(view, 0);
        }
        return this;
    }

    private void show(View view, int height) {
        view.getLayoutParams().height = height;
        view.setVisibility(height > 0 ? VISIBLE : GONE);
        view.requestLayout();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (busy || content == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                dragging = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - startY;
                // A pull starts only when the matching listener is set, and load-more needs a pull
                // here: reaching the end of the content never starts it, unlike the library's
                // default automatic load-more.
                if (dy > touchSlop && enableRefresh && refreshListener != null && !content.canScrollVertically(-1)) {
                    dragging = 1;
                } else if (dy < -touchSlop && enableLoadMore && loadMoreListener != null
                        && !content.canScrollVertically(1)) {
                    dragging = -1;
                }
                break;
            default:
                break;
        }
        return dragging != 0;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragging == 0) {
            return super.onTouchEvent(ev);
        }
        View view = dragging > 0 ? header.getView() : footer.getView();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The header or footer grows by half the finger travel, capped at twice the 60dp
                // trigger: a 150dp drag gives 75dp, past the trigger, so lifting the finger starts
                // loading, while 100dp gives 50dp and collapses it.
                distance = (int) Math.min(Math.abs(ev.getY() - startY) / 2, triggerHeight * 2);
                show(view, distance);
                int state = distance >= triggerHeight ? STATE_RELEASE : STATE_PULL;
                if (dragging > 0) {
                    header.onStateChanged(state);
                } else {
                    footer.onStateChanged(state);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean start = distance >= triggerHeight && ev.getActionMasked() == MotionEvent.ACTION_UP;
                show(view, start ? triggerHeight : 0);
                if (start) {
                    busy = true;
                    if (dragging > 0) {
                        header.onStateChanged(STATE_LOADING);
                        refreshListener.onRefresh(this);
                    } else {
                        footer.onStateChanged(STATE_LOADING);
                        loadMoreListener.onLoadMore(this);
                    }
                }
                dragging = 0;
                distance = 0;
                break;
            default:
                break;
        }
        return true;
    }
}
