package com.pelsaren.bhfc.ui.activity;

import android.widget.TextView;

import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.model.NewsDetailData;
import com.pelsaren.bhfc.network.contract.NewsDetailContract;
import com.pelsaren.bhfc.network.presenter.NewsDetailPresenter;
import com.pelsaren.bhfc.ui.BaseMvpActivity;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * 新闻详情：int_id 为新闻的 cid，显示标题、时间和 HTML 正文
 */
public class NewsDetailActivity extends BaseMvpActivity<NewsDetailPresenter> implements NewsDetailContract.View {

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_detail;
    }

    @Override
    public void initView() {
        mPresenter = new NewsDetailPresenter();
        mPresenter.attachView(this);
        ((TextView) findViewById(R.id.tv_action_bar_title)).setText("新闻详情");
        findViewById(R.id.rl_action_bar_back).setOnClickListener(v -> finish());
        mPresenter.getNewsDetail(getIntent().getIntExtra("int_id", 0));
    }

    @Override
    public void initData() {

    }

    @Override
    public void getNewsDetailSuccess(NewsDetailData data) {
        ((TextView) findViewById(R.id.tv_title)).setText(data.getInfo().getTitle());
        ((TextView) findViewById(R.id.tv_time)).setText(data.getInfo().getCreate_time());
        HtmlTextView htvContent = findViewById(R.id.htv_content);
        htvContent.setHtml(data.getInfo().getContent(), new HtmlHttpImageGetter(htvContent));
    }

    @Override
    public void getNewsDetailFail(String msg) {
        showToast(msg);
    }

    @Override
    public void onError(String msg) {

    }
}
