// Plain stand-in for the AMap 3D SDK's Marker: its options and the icon view the MapView shows for it.
package com.amap.api.maps.model;

import android.view.View;
import android.widget.ImageView;

public class Marker {
    private final MarkerOptions mOptions;
    private final ImageView mView;

    public Marker(MarkerOptions options, ImageView view) {
        mOptions = options;
        mView = view;
        if (options.getIcon() != null) view.setImageBitmap(options.getIcon().getBitmap());
        view.setVisibility(options.isVisible() ? View.VISIBLE : View.INVISIBLE);
    }

    public LatLng getPosition() {
        return mOptions.getPosition();
    }

    public String getTitle() {
        return mOptions.getTitle();
    }

    public void setIcon(BitmapDescriptor icon) {
        mOptions.icon(icon);
        mView.setImageBitmap(icon.getBitmap());
    }

    /** There is no info window in this stand-in. */
    public void hideInfoWindow() {
    }
}
