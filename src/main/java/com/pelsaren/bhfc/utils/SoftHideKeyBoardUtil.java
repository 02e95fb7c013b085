/*
 * Listens to every global layout pass of an activity's content view. When the keyboard covers more
 * than a quarter of the screen, it shrinks the view to the visible area; otherwise it restores
 * full height. The listener holds the instance, so it lives as long as the view tree.
 */
package com.pelsaren.bhfc.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * 解决软键盘挡住按钮：软键盘弹出时把内容区高度缩到可见区域，收起时恢复
 */
public class SoftHideKeyBoardUtil {
    private final View child;
    private int lastBottom;

    public static void assistActivity(Activity activity) {
        new SoftHideKeyBoardUtil(activity);
    }

    private SoftHideKeyBoardUtil(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        child = content.getChildAt(0);
        child.getViewTreeObserver().addOnGlobalLayoutListener(this::resizeChild);
    }

    private void resizeChild() {
        Rect r = new Rect();
        child.getWindowVisibleDisplayFrame(r);
        // Skips the work when the visible bottom is unchanged, so the requestLayout below does not
        // retrigger itself endlessly.
        if (r.bottom == lastBottom) return;
        lastBottom = r.bottom;
        int rootHeight = child.getRootView().getHeight();
        int[] location = new int[2];
        // The new height is measured from the view's top on screen. For example, a top at 80 and a
        // visible bottom at 1200 give a height of 1120.
        child.getLocationOnScreen(location);
        // 底部被遮住超过四分之一视为软键盘弹出
        child.getLayoutParams().height = rootHeight - r.bottom > rootHeight / 4
                ? r.bottom - location[1] : ViewGroup.LayoutParams.MATCH_PARENT;
        child.requestLayout();
    }
}
