/*
 * Connects MapActivity's fields and click handling to its layout. The constructor looks up each
 * required view by id and assigns it to the activity's package-visible fields. It also sends taps
 * on the back button and on the bottom bar to the activity's single onClick. The one-argument
 * constructor searches the window's decor view. unbind clears the view references and removes both
 * listeners, so the views no longer point back to the activity.
 */
package com.pelsaren.bhfc.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.pelsaren.bhfc.R;

public class MapActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and it doubles as the cleared flag, so a second unbind throws
   * IllegalStateException.
   */
  private MapActivity target;

  /**
   * The clickable views are held here only so unbind can remove their listeners.
   */
  private View rlActionBarBackView;
  private View llBottomView;

  @UiThread
  public MapActivity_ViewBinding(MapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapActivity_ViewBinding(final MapActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_action_bar_title, "field 'tvActionBarTitle'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.rl_action_bar_back, "method 'onClick'");
    rlActionBarBackView = view;
    // Both listeners call the same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom, "method 'onClick'");
    llBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHouseName = null;
    target.tvAddress = null;
    target.tvActionBarTitle = null;
    target.mapView = null;

    rlActionBarBackView.setOnClickListener(null);
    rlActionBarBackView = null;
    llBottomView.setOnClickListener(null);
    llBottomView = null;
  }
}
