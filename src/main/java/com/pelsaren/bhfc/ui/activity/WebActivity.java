/*
 * Shows a web page: the title and URL come from the str_title and str_url intent extras, and the
 * back row closes the screen.
 */
package com.pelsaren.bhfc.ui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.ui.BaseActivity;

/**
 * 网页：str_title 为标题，str_url 在 WebView 中打开
 */
public class WebActivity extends BaseActivity {

    @BindView(R.id.tv_action_bar_title)
    TextView tvActionBarTitle;
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        tvActionBarTitle.setText(getIntent().getStringExtra("str_title"));
        // 页面内的链接仍在本页打开，不跳到浏览器
        webView.setWebViewClient(new WebViewClient());
        // The client is set before loading so the first page load already goes through it.
        webView.loadUrl(getIntent().getStringExtra("str_url"));
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.rl_action_bar_back)
    public void onViewClicked() {
        finish();
    }
}
