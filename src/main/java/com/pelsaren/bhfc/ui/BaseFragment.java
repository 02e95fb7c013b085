/*
 * Gives fragment subclasses the same startup sequence as the activity base. onCreateView inflates
 * getLayoutId(), then initialized() binds ButterKnife to that view, caches the host activity as
 * context, and runs initView(view) and then initData(). onDestroyView releases the binding. The
 * status bar is restyled each time the fragment becomes visible. The dialog, toast and navigation
 * helpers mirror those of BaseActivity.
 */
package com.pelsaren.bhfc.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.pelsaren.bhfc.widget.PostingDialog;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * UI基类
 */
public abstract class BaseFragment extends SupportFragment {

    protected Context context;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is attached to container by the fragment
        // machinery, not here.
        View view = inflater.inflate(getLayoutId(), container, false);
        initialized(view);
        return view;
    }

    private Unbinder unBinder;

    @Override
    public void onDestroyView() {
        unBinder.unbind();
        super.onDestroyView();

    }

    /**
     * Runs on every return to visibility, not only the first, so the dark status-bar font is
     * reapplied whenever this fragment shows again.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        initImmersionBar();
    }
    public void initImmersionBar(){
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    public abstract void initData();

    public void initialized(View view) {
        unBinder = ButterKnife.bind(this, view);
        context = getActivity();
        initView(view);
        initData();
    }

    private PostingDialog postingDialog;

    /**
     * Unlike BaseActivity's version, this calls show() only when the dialog is not already
     * showing.
     */
    public void showPostingDialog(String msg) {
        if (postingDialog==null){
            postingDialog = new PostingDialog(_mActivity);
            postingDialog.setCancelable(false);
        }
        postingDialog.setMessage(msg);
        if (!postingDialog.isShowing()){
            postingDialog.show();
        }
    }

    public void showPostingDialog() {
        if (postingDialog==null){
            postingDialog = new PostingDialog(_mActivity);
            postingDialog.setCancelable(false);
        }
        if (!postingDialog.isShowing()){
            postingDialog.show();
        }
    }

    public void dismissPostingDialog() {
        if (postingDialog!=null&&postingDialog.isShowing()){
            postingDialog.dismiss();
        }
    }

    public void showToast(String text) {
        Toast.makeText(_mActivity, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Requires the host activity to be a BaseActivity; any other host makes this cast throw
     * ClassCastException.
     */
    public void gotoActivity(Class clazz) {
        ((BaseActivity)getActivity()).gotoActivity(clazz);
    }

    public void gotoActivity(Class clazz, Bundle bundle) {
        ((BaseActivity)getActivity()).gotoActivity(clazz,bundle);
    }

}
