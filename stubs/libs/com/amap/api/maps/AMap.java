// Plain stand-in for the AMap 3D SDK's AMap (map controller): keeps the camera, the markers (shown as icon views on the MapView) and the marker-click listener.
package com.amap.api.maps;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.LinkedHashMap;
import java.util.Map;

public class AMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView mMapView;
    final Map<Marker, ImageView> mMarkers = new LinkedHashMap<>();
    LatLng mTarget = new LatLng(39.909, 116.397);
    float mZoom = 10;
    private OnMarkerClickListener mOnMarkerClickListener;

    AMap(MapView mapView) {
        mMapView = mapView;
    }

    public void moveCamera(CameraUpdate update) {
        mTarget = update.target;
        mZoom = update.zoom;
        mMapView.requestLayout();
    }

    public Marker addMarker(MarkerOptions options) {
        ImageView view = new ImageView(mMapView.getContext());
        Marker marker = new Marker(options, view);
        view.setOnClickListener(v -> {
            // The listener's boolean result is ignored in this stub. In AMap, returning false lets
            // the map go on with its default click handling.
            if (mOnMarkerClickListener != null) mOnMarkerClickListener.onMarkerClick(marker);
        });
        mMarkers.put(marker, view);
        mMapView.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        return marker;
    }

    public void clear() {
        for (ImageView view : mMarkers.values()) {
            mMapView.removeView(view);
        }
        mMarkers.clear();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mOnMarkerClickListener = listener;
    }
}
