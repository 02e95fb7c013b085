/*
 * Renders map marker images as a rounded text bubble with a downward pointer, in two fill colours;
 * both marker methods share one private drawing routine. Also writes bitmaps as JPEG files into
 * the shared Pictures directory, then asks the media scanner to index each file.
 */
package com.pelsaren.bhfc.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 地图标记图与图片保存
 */
public class BitmapUtil {

    /**
     * 楼盘标记：蓝底白字的气泡，下方一个小尖角指向位置
     */
    public static BitmapDescriptor getMarkerBitmapHouse(Context context, String text) {
        return BitmapDescriptorFactory.fromBitmap(drawMarker(context, text, Color.parseColor("#2B7AE7")));
    }

    /**
     * 选中的楼盘标记：红底
     */
    public static BitmapDescriptor getMarkerBitmapHouseOfRed(Context context, String text) {
        return BitmapDescriptorFactory.fromBitmap(drawMarker(context, text, Color.parseColor("#DD3131")));
    }

    /**
     * Sizes the bitmap from the text: width is the text width plus padding on both sides, and
     * height is one text line plus padding plus the pointer. At density 2 with a 60px label, pad
     * is 16, arrow is 12 and the width is 92.
     */
    private static Bitmap drawMarker(Context context, String text, int color) {
        float density = context.getResources().getDisplayMetrics().density;
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(13 * density);
        // A null label draws an empty bubble 2*pad wide instead of throwing.
        String label = text == null ? "" : text;
        float pad = 8 * density, arrow = 6 * density;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float bubbleH = fm.descent - fm.ascent + pad;
        int w = (int) (textPaint.measureText(label) + 2 * pad);
        Bitmap bitmap = Bitmap.createBitmap(w, (int) (bubbleH + arrow), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint bg = new Paint(Paint.ANTI_ALIAS_FLAG);
        bg.setColor(color);
        canvas.drawRoundRect(new RectF(0, 0, w, bubbleH), 4 * density, 4 * density, bg);
        Path path = new Path();
        // A triangle with base 2*arrow, centred horizontally and hanging from the bubble's bottom
        // edge, so its tip touches the bottom of the bitmap.
        path.moveTo(w / 2f - arrow, bubbleH);
        path.lineTo(w / 2f + arrow, bubbleH);
        path.lineTo(w / 2f, bubbleH + arrow);
        path.close();
        canvas.drawPath(path, bg);
        // ascent is negative, so this baseline places the top of the text pad/2 below the bubble's
        // top edge.
        canvas.drawText(label, pad, pad / 2 - fm.ascent, textPaint);
        return bitmap;
    }

    /**
     * 保存图片到系统相册目录（Pictures），并通知媒体库
     */
    public static boolean saveBitmap(Context context, Bitmap bitmap, String fileName) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Returns false if the directory is missing and cannot be created.
        if (!dir.exists() && !dir.mkdirs()) return false;
        File file = new File(dir, fileName);
        // A file with the same name is overwritten. A failed compress or an IOException returns
        // false before any scan is requested.
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) return false;
        } catch (IOException e) {
            return false;
        }
        // try-with-resources has closed the stream by now, so the scanner sees the complete file.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        return true;
    }
}
