// Plain stand-in for the AMap 3D SDK's MapView (a map renderer): draws no tiles, only the markers' icons at their Web-Mercator places around the camera target; lifecycle calls do nothing.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.Map;

public class MapView extends FrameLayout {
    private final AMap mMap = new AMap(this);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFEEEAE2);
    }

    public AMap getMap() {
        return mMap;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        double[] center = project(mMap.mTarget);
        for (Map.Entry<Marker, ImageView> entry : mMap.mMarkers.entrySet()) {
            double[] p = project(entry.getKey().getPosition());
            int x = (int) Math.round(getWidth() / 2.0 + p[0] - center[0]);
            int y = (int) Math.round(getHeight() / 2.0 + p[1] - center[1]);
            ImageView view = entry.getValue();
            int w = view.getMeasuredWidth();
            view.layout(x - w / 2, y - view.getMeasuredHeight(), x - w / 2 + w, y);
        }
    }

    /** Pixel position of a coordinate on the Web-Mercator world at the camera zoom. */
    private double[] project(LatLng latLng) {
        double size = 256 * getResources().getDisplayMetrics().density * Math.pow(2, mMap.mZoom);
        double sin = Math.sin(Math.toRadians(latLng.latitude));
        return new double[]{(latLng.longitude + 180) / 360 * size,
                (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size};
    }
}
