// Replacement for html-textview's HtmlHttpImageGetter: loads each <img> over HTTP in the background (relative sources against bhfc.base_url) and redraws the text.
package org.sufficientlysecure.htmltextview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;

/**
 * Html gets a blank zero-size placeholder at once while a background thread downloads the image.
 * The main thread then swaps the image in, scaled down to the view's inner width with its ratio
 * kept, and resets the text so the layout reruns.
 */
public class HtmlHttpImageGetter implements Html.ImageGetter {
    private final TextView mTextView;

    public HtmlHttpImageGetter(TextView textView) {
        mTextView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        // 先返回空白占位，图片下载完成后换上并重新排版
        LevelListDrawable holder = new LevelListDrawable();
        holder.addLevel(0, 0, new ColorDrawable(0));
        holder.setBounds(0, 0, 0, 0);
        new Thread(() -> {
            try {
                URL url = new URL(new URL(System.getProperty("bhfc.base_url", "http://127.0.0.1:8080/")), source);
                Bitmap bitmap;
                try (InputStream in = url.openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
                if (bitmap == null) return;
                new Handler(Looper.getMainLooper()).post(() -> {
                    Drawable image = new BitmapDrawable(mTextView.getResources(), bitmap);
                    int width = bitmap.getWidth(), height = bitmap.getHeight();
                    int max = mTextView.getWidth() - mTextView.getPaddingLeft() - mTextView.getPaddingRight();
                    if (max > 0 && width > max) {
                        height = height * max / width;
                        width = max;
                    }
                    holder.addLevel(1, 1, image);
                    holder.setLevel(1);
                    holder.setBounds(0, 0, width, height);
                    image.setBounds(0, 0, width, height);
                    mTextView.setText(mTextView.getText());
                });
            } catch (Exception e) {
                // 图片加载失败时保持空白占位
            }
        }).start();
        return holder;
    }
}
