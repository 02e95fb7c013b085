// Plain stand-in for the AMap 3D SDK's MarkerOptions: the options a marker is added with.
package com.amap.api.maps.model;

public class MarkerOptions {
    private LatLng mPosition;
    private String mTitle;
    private boolean mVisible = true;
    private BitmapDescriptor mIcon;

    public MarkerOptions position(LatLng position) {
        mPosition = position;
        return this;
    }

    public MarkerOptions title(String title) {
        mTitle = title;
        return this;
    }

    public MarkerOptions visible(boolean visible) {
        mVisible = visible;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        mIcon = icon;
        return this;
    }

    /** There is no info window in this stand-in. */
    public MarkerOptions infoWindowEnable(boolean enabled) {
        return this;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public String getTitle() {
        return mTitle;
    }

    public boolean isVisible() {
        return mVisible;
    }

    public BitmapDescriptor getIcon() {
        return mIcon;
    }
}
