/*
 * Connects FeedbackActivity's title, reason list, counter and input fields to views under a layout
 * root. It attaches debouncing click listeners to the back, close and submit views, and all three
 * forward to onViewClicked(View). That method switches on the clicked view's id, so the view must
 * be passed through. unbind clears the fields, detaches each listener and drops the target.
 */
package com.pelsaren.bhfc.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsaren.bhfc.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind, and that null is what marks the bindings as cleared.
   */
  private FeedbackActivity target;

  /**
   * This field and the next two hold the three clickable views, so that unbind can remove their
   * listeners.
   */
  private View view2131296636;

  private View view2131296638;

  private View view2131296835;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or has another type, and names the field in the
    // message.
    target.tvActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_action_bar_title, "field 'tvActionBarTitle'", TextView.class);
    target.rvReason = Utils.findRequiredViewAsType(source, R.id.rv_reason, "field 'rvReason'", RecyclerView.class);
    target.tvTextNumber = Utils.findRequiredViewAsType(source, R.id.tv_text_number, "field 'tvTextNumber'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_action_bar_back, "method 'onViewClicked'");
    view2131296636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because the shared handler tells the three buttons apart
        // by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_action_bar_close, "method 'onViewClicked'");
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view2131296835 = view;
    // Debouncing drops a quick second tap on submit while the first is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionBarTitle = null;
    target.rvReason = null;
    target.tvTextNumber = null;
    target.editText = null;

    // Every listener is removed and its view reference cleared.
    view2131296636.setOnClickListener(null);
    view2131296636 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
    view2131296835.setOnClickListener(null);
    view2131296835 = null;
  }
}
