/*
 * Guesses whether the soft keyboard is open from the window's visible frame, and hides the
 * keyboard for a given view's window.
 */
package com.pelsaren.bhfc.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘工具
 */
public class KeyboardUtil {

    /**
     * 可见区域比整个窗口矮出四分之一以上时认为软键盘正在显示
     */
    public static boolean isKeyboardShowing(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Rect r = new Rect();
        decor.getWindowVisibleDisplayFrame(r);
        int height = decor.getRootView().getHeight();
        // For example, on a 2000px root a visible bottom at 1400 leaves 600 > 500 covered, so the
        // keyboard counts as shown.
        return height - r.bottom > height / 4;
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the view's window token, so the view should be attached to a window.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
