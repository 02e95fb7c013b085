/*
 * Fetches one news item through NewsDetailPresenter using the int_id extra and, on success, fills
 * the title, creation time and HTML body.
 */
package com.pelsaren.bhfc.ui.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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

    @BindView(R.id.tv_action_bar_title)
    TextView tvActionBarTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.htv_content)
    HtmlTextView htvContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_detail;
    }

    @Override
    public void initView() {
        mPresenter = new NewsDetailPresenter();
        mPresenter.attachView(this);
        tvActionBarTitle.setText("新闻详情");
        // Without the extra the id defaults to 0, and that value is still requested.
        mPresenter.getNewsDetail(getIntent().getIntExtra("int_id", 0));
    }

    @Override
    public void initData() {

    }

    @Override
    public void getNewsDetailSuccess(NewsDetailData data) {
        // getInfo() must be non-null here, or setting the title throws.
        tvTitle.setText(data.getInfo().getTitle());
        tvTime.setText(data.getInfo().getCreate_time());
        // HtmlHttpImageGetter loads images referenced in the HTML over HTTP into htvContent.
        htvContent.setHtml(data.getInfo().getContent(), new HtmlHttpImageGetter(htvContent));
    }

    @Override
    public void getNewsDetailFail(String msg) {
        // Failure only shows the message; the views keep their layout defaults.
        showToast(msg);
    }

    @Override
    public void onError(String msg) {

    }

    @OnClick(R.id.rl_action_bar_back)
    public void onViewClicked() {
        finish();
    }
}
