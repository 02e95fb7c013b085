/*
 * Binds ChatDetailActivity's annotated view fields to the views in its layout, and routes clicks
 * on the call, back and send views to its onClick method. Construction finds every view up front,
 * and unbind reverses all of it exactly once.
 */
package com.pelsaren.bhfc.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelsaren.bhfc.R;

public class ChatDetailActivity_ViewBinding implements Unbinder {
  private ChatDetailActivity target;

  private View rlActionBarCallView;
  private View rlActionBarBackView;
  private View tvSendView;

  @UiThread
  public ChatDetailActivity_ViewBinding(ChatDetailActivity target) {
    // The window's decor view is the search root, so views are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatDetailActivity_ViewBinding(final ChatDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not found or the view has another type, and puts the quoted field name
    // in the error message.
    target.tvActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_action_bar_title, "field 'tvActionBarTitle'", TextView.class);
    // The call view is both a field and a click target, so it is found once and then cast to
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_action_bar_call, "field 'rlActionBarCall' and method 'onClick'");
    target.rlActionBarCall = Utils.castView(view, R.id.rl_action_bar_call, "field 'rlActionBarCall'", RelativeLayout.class);
    rlActionBarCallView = view;
    // The debouncing listener drops clicks that follow too closely after one it has just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Back and send are only click targets. They are kept in fields so that unbind can detach
    // their listeners.
    view = Utils.findRequiredView(source, R.id.rl_action_bar_back, "method 'onClick'");
    rlActionBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onClick'");
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatDetailActivity target = this.target;
    // A second call to unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's fields and then the click listeners, so this object no longer reaches
    // the views or the activity.
    target.tvActionBarTitle = null;
    target.rlActionBarCall = null;
    target.recyclerView = null;
    target.editText = null;
    target.refreshLayout = null;

    rlActionBarCallView.setOnClickListener(null);
    rlActionBarCallView = null;
    rlActionBarBackView.setOnClickListener(null);
    rlActionBarBackView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
