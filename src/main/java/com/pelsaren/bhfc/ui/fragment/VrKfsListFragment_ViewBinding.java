/*
 * Binds the recycler view of VrKfsListFragment by view id; the view is required.
 */
package com.pelsaren.bhfc.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaren.bhfc.R;

public class VrKfsListFragment_ViewBinding implements Unbinder {
    /**
     * Nulled on unbind(), which makes a second call fail.
     */
    private VrKfsListFragment target;

    @UiThread
    public VrKfsListFragment_ViewBinding(VrKfsListFragment target, View source) {
        this.target = target;

        // Throws with this description if recycler_view is missing or not a RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VrKfsListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment must not touch recyclerView until it is bound again.
        target.recyclerView = null;
    }
}
