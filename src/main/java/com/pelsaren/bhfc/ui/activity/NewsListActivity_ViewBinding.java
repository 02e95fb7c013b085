/*
 * Binds NewsListActivity's title; the back row calls onViewClicked().
 */
package com.pelsaren.bhfc.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsaren.bhfc.R;

/**
 * Holds the activity until unbind(); only the title field and the back row are bound.
 */
public class NewsListActivity_ViewBinding implements Unbinder {
  private NewsListActivity target;

  private View view7f090108;

  @UiThread
  public NewsListActivity_ViewBinding(NewsListActivity target) {
    // The window's decor view is the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsListActivity_ViewBinding(final NewsListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if tv_action_bar_title is missing or is not a TextView.
    target.tvActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_action_bar_title, "field 'tvActionBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_action_bar_back, "method 'onViewClicked'");
    view7f090108 = view;
    // Debounced so rapid repeated taps do not each call onViewClicked.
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
    NewsListActivity target = this.target;
    // Fails on a second call because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionBarTitle = null;

    // Detaching the listener keeps the view from calling back into the released activity.
    view7f090108.setOnClickListener(null);
    view7f090108 = null;
  }
}
