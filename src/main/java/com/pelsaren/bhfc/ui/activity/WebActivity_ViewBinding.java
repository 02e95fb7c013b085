/*
 * Binds WebActivity's title and web view; the back row calls onViewClicked().
 */
package com.pelsaren.bhfc.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsaren.bhfc.R;

public class WebActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by the first unbind(), which is how a second call is detected.
   */
  private WebActivity target;

  /**
   * Keeps the back row so its listener can be removed on unbind.
   */
  private View view7f090108;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    // Resolves views from the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    target.tvActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_action_bar_title, "field 'tvActionBarTitle'", TextView.class);
    // Throws with this description if web_view is missing or not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.rl_action_bar_back, "method 'onViewClicked'");
    view7f090108 = view;
    // The debouncing listener ignores a repeat tap that comes before the previous tap's cycle on
    // the main thread has ended.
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
    WebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionBarTitle = null;
    target.webView = null;

    // Clearing the listener releases its reference to the activity.
    view7f090108.setOnClickListener(null);
    view7f090108 = null;
  }
}
