/*
 * Shows an HTML-formatted text under a title, both taken from the starting Intent when present. If
 * body text is supplied it is rendered at once; otherwise a presenter is attached and asked to
 * fetch the text for the given id, and the reply arrives in getHtmlDataSuccess. The back and close
 * buttons both end the screen.
 */
package com.pelsaren.bhfc.ui.activity;

import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.dao.SPHelper;
import com.pelsaren.bhfc.model.HtmlData;
import com.pelsaren.bhfc.network.contract.AgreementContract;
import com.pelsaren.bhfc.network.presenter.AgreementPresenter;
import com.pelsaren.bhfc.ui.BaseMvpActivity;

public class AgreementActivity extends BaseMvpActivity<AgreementPresenter> implements AgreementContract.View {

    @BindView(R.id.tv_action_bar_title)
    TextView tvActionBarTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // A missing "int_id" extra becomes 0, and that 0 is what gets sent to the fetch.
        String title=getIntent().getStringExtra("str_title");
        String content=getIntent().getStringExtra("str_content");
        int id=getIntent().getIntExtra("int_id",0);
        // A null or empty title leaves the title the layout already shows.
        if (!TextUtils.isEmpty(title)){
            tvActionBarTitle.setText(title);
        }
        // The presenter is created and attached only on this branch, so supplied content means no
        // request is made.
        if (TextUtils.isEmpty(content)){
            mPresenter=new AgreementPresenter();
            mPresenter.attachView(this);
            mPresenter.getHtmlData(SPHelper.getToken(this),id);
        }else {
            // From API 24 the flag-taking fromHtml is used, and older versions only have the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvContent.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT));
            }else {
                tvContent.setText(Html.fromHtml(content));
            }
        }
    }

    @Override
    public void onError(String msg) {

    }

    @OnClick({R.id.rl_action_bar_back, R.id.rl_action_bar_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_action_bar_back:
            case R.id.rl_action_bar_close:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void getHtmlDataSuccess(HtmlData data) {
        // Any null layer or empty content leaves the text view unchanged instead of throwing.
        if (data!=null && data.getInfo()!=null && !TextUtils.isEmpty(data.getInfo().getContent())){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvContent.setText(Html.fromHtml(data.getInfo().getContent(), Html.FROM_HTML_MODE_COMPACT));
            }else {
                tvContent.setText(Html.fromHtml(data.getInfo().getContent()));
            }
        }
    }

    @Override
    public void getHtmlDataFail(String msg) {

    }
}
