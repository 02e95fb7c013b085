package com.pelsaren.bhfc.ui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.ui.BaseActivity;

/**
 * 网页：str_title 为标题，str_url 在 WebView 中打开
 */
public class WebActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_action_bar_title)).setText(getIntent().getStringExtra("str_title"));
        findViewById(R.id.rl_action_bar_back).setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.web_view);
        // 页面内的链接仍在本页打开，不跳到浏览器
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("str_url"));
    }

    @Override
    public void initData() {

    }
}
