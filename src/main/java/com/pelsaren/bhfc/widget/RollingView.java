/*
 * Shows a list of strings as pages of up to pageSize single-line TextViews stacked vertically, and
 * flips to the next page every three seconds with an upward slide, wrapping from the last page to
 * the first. setRollingText rebuilds the pages and leaves rolling stopped, so a caller must call
 * resume afterwards to start it, and pause stops it again. Every row reports a tap to the one
 * listener field, passing the tapped TextView.
 */
package com.pelsaren.bhfc.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import java.util.List;

/**
 * 公告滚动条：每页 pageSize 行文字，定时向上滚到下一页，循环播放；点击某行回调该行的 TextView
 */
public class RollingView extends ViewAnimator {
    /**
     * Delay in milliseconds before the first flip after resume and between each later flip.
     */
    private static final int INTERVAL = 3000;
    private int pageSize = 1;
    private onItemClickListener itemClickListener;
    /**
     * 每隔 INTERVAL 滚到下一页
     */
    private final Runnable rollRunnable = new Runnable() {
        @Override
        public void run() {
            // ViewAnimator.showNext wraps to child 0 after the last child, so the pages cycle
            // without end.
            showNext();
            // Re-posts itself, so flipping goes on until removeCallbacks in pause or resume
            // cancels it.
            postDelayed(this, INTERVAL);
        }
    };

    public RollingView(Context context) {
        this(context, null);
    }

    public RollingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The new page enters from one own height below into place, and the old page leaves from
        // its place to one height above, each over 500 ms.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    public void setPageSize(int pageSize) {
        // Values below one become one, so the paging loop in setRollingText always advances; 0 or
        // -3 both give one line per page.
        this.pageSize = Math.max(1, pageSize);
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * 按 pageSize 分页重建内容，从第一页开始
     */
    public void setRollingText(List<String> texts) {
        // Stops the timer before the children it flips are removed; rolling stays stopped until
        // resume is called.
        pause();
        removeAllViews();
        // Steps by pageSize: 5 texts with pageSize 2 give pages holding indices 0-1, 2-3 and 4, so
        // three children.
        for (int i = 0; i < texts.size(); i += pageSize) {
            LinearLayout page = new LinearLayout(getContext());
            page.setOrientation(LinearLayout.VERTICAL);
            for (int j = i; j < Math.min(i + pageSize, texts.size()); j++) {
                TextView textView = new TextView(getContext());
                textView.setText(texts.get(j));
                textView.setTextSize(14);
                textView.setTextColor(Color.parseColor("#333333"));
                textView.setSingleLine();
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                // The listener field is read at click time, so one set after the text is still
                // used; with none set the tap does nothing.
                textView.setOnClickListener(v -> {
                    if (itemClickListener != null) itemClickListener.onItemClick((TextView) v);
                });
                // Weight 1 on each row splits the page's spare height evenly among its rows.
                page.addView(textView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1));
            }
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * 多于一页时开始（继续）滚动
     */
    public void resume() {
        // Cleared first so repeated resume calls never leave two timers running.
        removeCallbacks(rollRunnable);
        // With one page or none there is nothing to flip to, so no timer is posted.
        if (getChildCount() > 1) {
            postDelayed(rollRunnable, INTERVAL);
        }
    }

    public void pause() {
        removeCallbacks(rollRunnable);
    }

    public interface onItemClickListener {
        void onItemClick(TextView textView);
    }
}
