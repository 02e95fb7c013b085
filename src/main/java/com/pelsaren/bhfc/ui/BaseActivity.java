/*
 * Gives every activity subclass a fixed startup sequence, status-bar styling, view binding and
 * shared helpers. onCreate styles the status bar, sets the layout from getLayoutId(), calls the
 * initView(Bundle) hook and then initialized(). initialized() binds ButterKnife and runs
 * initView() and then initData(); onDestroy releases the binding. The activity also owns one
 * lazily created posting dialog and navigation shortcuts. Its bindAutoDispose() ends subscriptions
 * when the activity is destroyed.
 */
package com.pelsaren.bhfc.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.widget.PostingDialog;

import java.io.Serializable;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * UI基类
 */
public abstract class BaseActivity extends SupportActivity {
    /**
     * Assigned in initialized() and unbound in onDestroy; onDestroy assumes initialized() has
     * already run.
     */
    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Status-bar styling is applied before super.onCreate and before any layout is set.
        initImmersionBar();
        super.onCreate(savedInstanceState);
        // A layout id of 0 skips setContentView; binding then runs against whatever content the
        // activity already has.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        // This hook runs before ButterKnife binding, so fields injected in initialized() are still
        // unset inside it.
        initView(savedInstanceState);
        initialized();
    }

    protected void initImmersionBar(){
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.black)
                .init();
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    protected void initialized() {
        // Binding follows setContentView so the annotated views can be found. It precedes
        // initView() and initData() so both can use them.
        unbinder =  ButterKnife.bind(this);
        initView();
        initData();
    }

    public void initView(Bundle savedInstanceState){

    }

    private PostingDialog postingDialog;

    /**
     * Reuses one non-cancelable dialog. This variant updates the message and calls show() even
     * when the dialog is already showing.
     */
    public void showPostingDialog(String msg) {
        if (postingDialog==null){
            postingDialog = new PostingDialog(this);
            postingDialog.setCancelable(false);
        }
        postingDialog.setMessage(msg);
        postingDialog.show();
    }

    public void showPostingDialog() {
        if (postingDialog==null){
            postingDialog = new PostingDialog(this);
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
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void gotoActivity(Class clazz) {
        Intent intent = new Intent(this, clazz);
        startActivity(intent);
    }

    public void gotoActivity(Class clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        intent.putExtras(bundle);
        startActivity(intent);
    }
    public void gotoActivityForResult(Class cls, int requestCode) {
        Intent intent = new Intent(this, cls);
        startActivityForResult(intent, requestCode);
    }

    /**
     * cls only sets the component of the result intent; the Serializable result travels under the
     * "data" extra key.
     */
    public void setResult(Class cls, Serializable result, int resultCode) {
        Intent intent = new Intent(this, cls);
        intent.putExtra("data", result);
        setResult(resultCode, intent);
    }

    /**
     * Subscriptions converted with this through .as(...) are disposed when this activity reaches
     * ON_DESTROY.
     */
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    public BaseActivity getActivity() {
        return this;
    }
}
