/*
 * Provides the same status-bar styling, posting dialog, toast, navigation, result and auto-dispose
 * helpers as BaseActivity, but with a bare onCreate. It sets no layout, binds no views and calls
 * no init hooks, leaving all of that to the subclass. It extends SupportActivity rather than
 * BaseActivity, so fragments that cast their host to BaseActivity cannot be hosted here.
 */
package com.pelsaren.bhfc.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.widget.PostingDialog;

import java.io.Serializable;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * 地图界面UI基类
 */
public abstract class BaseOfMapActivity extends SupportActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Styling happens before super.onCreate, in the same order as BaseActivity.
        initImmersionBar();
        super.onCreate(savedInstanceState);
    }

    protected void initImmersionBar(){
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.black)
                .init();
    }


    /**
     * Created lazily by the first show call with setCancelable(false) and reused afterwards.
     * dismissPostingDialog() does nothing while it is null or hidden.
     */
    private PostingDialog postingDialog;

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
     * The result intent is aimed at cls, carries result under the "data" key, and is handed to the
     * framework's setResult with resultCode.
     */
    public void setResult(Class cls, Serializable result, int resultCode) {
        Intent intent = new Intent(this, cls);
        intent.putExtra("data", result);
        setResult(resultCode, intent);
    }

    /**
     * Streams converted with this are disposed when the activity reaches ON_DESTROY.
     */
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    public BaseOfMapActivity getActivity() {
        return this;
    }
}
