/*
 * VideoView that takes its measured size straight from the parent's measure specs.
 */
package com.pelsaren.bhfc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * 重写onMeasure()方法，宽高直接取测量规格给出的尺寸，不按视频比例调整。
 */
public class CustomerVideoView extends VideoView {
    public CustomerVideoView(Context context) {
        super(context);
    }

    public CustomerVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomerVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With 0 as the fallback, getDefaultSize returns the spec size under EXACTLY or AT_MOST
        // and 0 under UNSPECIFIED, so a 1080×600 spec yields 1080×600 whatever the video's ratio.
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
}
