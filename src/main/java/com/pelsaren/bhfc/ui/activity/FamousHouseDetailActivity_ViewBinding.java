/*
 * Connects FamousHouseDetailActivity's annotated view fields to views found under a layout root,
 * and sends clicks on the back arrow to its onViewClicked. unbind undoes both: it clears the
 * fields and detaches the listener. After that the target is no longer referenced.
 */
package com.pelsaren.bhfc.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelsaren.bhfc.R;

public class FamousHouseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear its fields, and set to null there so a second unbind can be
   * detected.
   */
  private FamousHouseDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View view2131296461;

  @UiThread
  public FamousHouseDetailActivity_ViewBinding(FamousHouseDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamousHouseDetailActivity_ViewBinding(final FamousHouseDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, and the quoted
    // field name goes into that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvEntitle = Utils.findRequiredViewAsType(source, R.id.tv_entitle, "field 'tvEntitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296461 = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // handled, so quick double taps do not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FamousHouseDetailActivity target = this.target;
    // A second unbind fails here because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvEntitle = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131296461.setOnClickListener(null);
    view2131296461 = null;
  }
}
