/*
 * Clickable span that only turns the underline off. Skipping super also skips the default link
 * colour, and subclasses still supply onClick.
 */
package com.pelsaren.bhfc.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;

/**
 * 无下划线的可点击文字，颜色由另加的 ForegroundColorSpan 决定
 */
public abstract class NoLineClickSpan extends ClickableSpan {

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
