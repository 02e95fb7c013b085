/*
 * Loads images by URL into ImageViews through Glide. Flat grey drawables show while loading and on
 * failure, and the avatar variant also crops the image to a circle.
 */
package com.pelsaren.bhfc.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载（Glide）
 */
public class GlideUtil {

    /**
     * 加载图片，加载中和失败时显示浅灰占位图（zwt = 占位图）
     */
    public static void loadImageZwt(Context context, ImageView imageView, String url) {
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(new ColorDrawable(Color.parseColor("#F2F2F2")))
                        .error(new ColorDrawable(Color.parseColor("#E6E6E6"))))
                .into(imageView);
    }

    /**
     * 加载圆形头像
     */
    public static void loadImageAvatar(ImageView imageView, String url) {
        // Binding the request to the view lets Glide tie it to the fragment or activity that holds
        // the view.
        Glide.with(imageView)
                .load(url)
                .apply(RequestOptions.circleCropTransform()
                        .placeholder(new ColorDrawable(Color.parseColor("#E6E6E6")))
                        .error(new ColorDrawable(Color.parseColor("#E6E6E6"))))
                .into(imageView);
    }
}
