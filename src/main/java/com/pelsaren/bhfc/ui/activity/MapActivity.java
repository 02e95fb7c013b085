/*
 * Shows one location on an AMap map. It reads the coordinates, a title and an address from the
 * launching intent, fills the header text views, centers the camera on that point and adds a
 * house-style marker labeled with the address. The activity's lifecycle callbacks are passed on to
 * the map view so the map can render and keep its state. A tap on the bottom bar hands the same
 * coordinates and address to the AMap navigation app through a URI intent when that package is
 * installed, and shows a toast when it is not.
 */
package com.pelsaren.bhfc.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.ui.BaseOfMapActivity;
import com.pelsaren.bhfc.utils.BitmapUtil;
import com.pelsaren.bhfc.utils.InstallApkUtil;

import java.net.URISyntaxException;

/**
 * 地址位置界面
 */
public class MapActivity extends BaseOfMapActivity {

    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_action_bar_title)
    TextView tvActionBarTitle;

    private Unbinder unbinder;
    private AMap aMap;

    /**
     * Both coordinates fall back to 0 when the intent lacks the extras, and onClick treats the
     * pair (0, 0) as no location.
     */
    private double latitude;
    private double longitude;
    /**
     * Kept as a field because it is reused as the marker title, the marker icon text and the
     * poiname in the navigation URI.
     */
    private String address;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        unbinder = ButterKnife.bind(this);
        tvActionBarTitle.setText("位置信息");

        latitude = getIntent().getDoubleExtra("dou_latitude", 0);
        longitude = getIntent().getDoubleExtra("dou_longtitude", 0);
        String houseName = getIntent().getStringExtra("str_title");
        address = getIntent().getStringExtra("str_address");

        tvHouseName.setText(houseName);
        tvAddress.setText(address);

        // The map view must get onCreate with the saved state before getMap is used, so it can
        // restore what onSaveInstanceState stored.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        //地图缩放级别
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 10));

        MarkerOptions marker = new MarkerOptions();
        marker.position(new LatLng(latitude, longitude));
        marker.title(address);
        marker.visible(true);
        marker.icon(BitmapUtil.getMarkerBitmapHouse(this, address));
        aMap.addMarker(marker);

    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
        unbinder.unbind();
    }

    @OnClick({R.id.rl_action_bar_back, R.id.ll_bottom})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_action_bar_back:
                finish();
                break;
            case R.id.ll_bottom:
                //  跳转到高德地图
                if (InstallApkUtil.isInstallApk(this, "com.autonavi.minimap")) {
                    // With missing extras both values are 0, so the tap returns silently, with no
                    // navigation and no toast.
                    if(latitude==0&&longitude==0){
                       return;
                    }
                    try {
                        // The values are joined by string concatenation, the address URI-encoded. For
                        // example, lat 31.2 and lon 121.5 give a URI ending in "&lat=31.2&lon=121.5&dev=0".
                        Intent intent = Intent.getIntent("androidamap://navi?sourceApplication=&poiname=" + Uri.encode(address == null ? "" : address) + "&lat=" +
                                latitude + "&lon=" + longitude + "&dev=0");
                        startActivity(intent); //启动调用
                    } catch (URISyntaxException e) {
                        // A URI that fails to parse is only logged, and the user sees nothing.
                        Log.e("goError", e.getMessage());
                    }
                } else {
                    showToast("您尚未安装高德地图");
                }
                break;
        }
    }
}
