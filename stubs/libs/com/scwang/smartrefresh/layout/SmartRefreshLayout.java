// Replacement for SmartRefreshLayout 1.x: a container whose vertical pull calls onRefresh / onLoadMore; no header or footer views.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Unlike the library, nothing is drawn as a header or footer and nothing animates: every child is
 * stacked at the top-left corner, only the first child follows the finger at half the drag, and it
 * snaps back on release.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private final int mTouchSlop;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableLoadMore, mManualLoadMore, mLoadMoreWhenContentNotFull = true;
    private boolean mRefreshing, mLoading, mNoMoreData;
    private float mDownX, mDownY;
    /** 1 = pulling down (refresh), -1 = pulling up (load more), 0 = no pull. */
    private int mPull;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = 0, h = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            child.measure(getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), lp.width),
                    getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), lp.height));
            w = Math.max(w, child.getMeasuredWidth());
            h = Math.max(h, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(w + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(h + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + child.getMeasuredWidth(),
                    getPaddingTop() + child.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
            mPull = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            mPull = pullOf(ev);
        }
        return mPull != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getChildAt(0);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mPull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mPull == 0) mPull = pullOf(ev);
                if (mPull != 0 && content != null) {
                    float dy = ev.getY() - mDownY;
                    content.setTranslationY((mPull > 0 ? Math.max(0, dy) : Math.min(0, dy)) / 2);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content != null) content.setTranslationY(0);
                int pull = ev.getActionMasked() == MotionEvent.ACTION_UP ? mPull : 0;
                mPull = 0;
                // A release fires the listener whatever the pull length beyond the touch slop,
                // where the library needs a pull past the header's trigger height; load more also
                // never starts by itself on reaching the end, as the library's auto load-more does
                // by default.
                if (pull > 0) {
                    mRefreshing = true;
                    mRefreshListener.onRefresh(this);
                } else if (pull < 0) {
                    mLoading = true;
                    mLoadMoreListener.onLoadMore(this);
                }
                break;
        }
        return true;
    }

    /** Which pull the move from the down point starts: down at the top, or up at the end when load-more may run. */
    private int pullOf(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        View content = getChildAt(0);
        if (content == null || mRefreshing || mLoading || Math.abs(dy) <= mTouchSlop
                || Math.abs(dy) <= Math.abs(ev.getX() - mDownX)) {
            return 0;
        }
        if (dy > 0) {
            return mRefreshListener != null && !canScroll(content, -1) ? 1 : 0;
        }
        boolean canLoad = mEnableLoadMore && mLoadMoreListener != null && !mNoMoreData
                && (mLoadMoreWhenContentNotFull || canScroll(content, -1));
        return canLoad && !canScroll(content, 1) ? -1 : 0;
    }

    /** The content or any view inside it can still scroll in that direction (-1 up, 1 down). */
    private static boolean canScroll(View view, int direction) {
        if (view.canScrollVertically(direction)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) return true;
            }
        }
        return false;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        mLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        if (!mManualLoadMore) mEnableLoadMore = true;
        return this;
    }

    /** Ending a running refresh also clears the no-more-data state (page 1 was reloaded). */
    @Override
    public RefreshLayout finishRefresh() {
        if (mRefreshing) mNoMoreData = false;
        mRefreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        mLoading = false;
        return this;
    }

    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        mLoading = false;
        mNoMoreData = true;
        return this;
    }
}
