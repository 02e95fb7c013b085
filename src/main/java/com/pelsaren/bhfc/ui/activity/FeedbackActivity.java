/*
 * A report form for one house. It loads a list of selectable reasons from the presenter; the user
 * toggles any number of them and types an explanation while a counter tracks its length. Submit
 * joins the names of the checked reasons with commas and posts them with the house id, the text
 * and the stored token. It posts only when at least one reason is checked and the text is not
 * empty. A successful post shows the server's info message and closes the screen.
 */
package com.pelsaren.bhfc.ui.activity;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.adapter.FeedbackRvAdapter;
import com.pelsaren.bhfc.dao.SPHelper;
import com.pelsaren.bhfc.model.BaseData;
import com.pelsaren.bhfc.model.bean.NameValBean;
import com.pelsaren.bhfc.network.contract.FeedbackContract;
import com.pelsaren.bhfc.network.presenter.FeedbackPresenter;
import com.pelsaren.bhfc.ui.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseMvpActivity<FeedbackPresenter> implements FeedbackContract.View {
    @BindView(R.id.tv_action_bar_title)
    TextView tvActionBarTitle;
    @BindView(R.id.rv_reason)
    RecyclerView rvReason;
    @BindView(R.id.tv_text_number)
    TextView tvTextNumber;
    @BindView(R.id.edit_text)
    EditText editText;

    private FeedbackRvAdapter adapter;
    private List<NameValBean> beanList = new ArrayList<>();
    /**
     * Read from the "str_houseId" extra and passed unchanged to postFeedback.
     */
    private String houseId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView() {
        mPresenter = new FeedbackPresenter();
        mPresenter.attachView(this);
        tvActionBarTitle.setText("举报反馈");

        houseId = getIntent().getStringExtra("str_houseId");

        //列表
        adapter = new FeedbackRvAdapter(beanList);
        rvReason.setLayoutManager(new LinearLayoutManager(this));
        //item的click
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The checked state lives on each NameValBean, and submit reads it back from
                // there, so toggling flips the flag on the list item itself.
                beanList.get(position).setCheck(!beanList.get(position).isCheck());
                // Every row is redrawn after one toggle.
                adapter.notifyDataSetChanged();
            }
        });
        rvReason.setAdapter(adapter);

        //输入框
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // The text is the current length over 200; for example, 15 typed characters show
                // "15/200".
                tvTextNumber.setText(editText.getText().length() + "/200");
            }
        });

        // The reasons are fetched once, at start-up.
        mPresenter.getFeedbackParamData();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void getFeedbackParamDataSuccess(List<NameValBean> dataList) {
        // Results are appended; the list is filled only from this one start-up request.
        if (dataList.size() > 0) {
            beanList.addAll(dataList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getFeedbackParamDataFail(String msg) {
        showToast(msg);
    }

    @Override
    public void postFeedbackSuccess(BaseData data) {
        showToast(data.getInfo());
        // The screen closes only after a successful post; a failure leaves the form as it was.
        finish();
    }

    @Override
    public void postFeedbackFail(String msg) {
        showToast(msg);
    }

    @OnClick({R.id.rl_action_bar_back, R.id.rl_action_bar_close, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back and close both fall through to finish.
            case R.id.rl_action_bar_back:
            case R.id.rl_action_bar_close:
                finish();
                break;
            case R.id.tv_submit:
                // The loop joins checked names in list order; with rows A, B and C where A and C
                // are checked, the result is "A,C".
                String reason = "";
                for (int i = 0; i < beanList.size(); i++) {
                    if (beanList.get(i).isCheck()) {
                        if (TextUtils.isEmpty(reason)) {
                            reason = beanList.get(i).getName();
                        } else {
                            reason += "," + beanList.get(i).getName();
                        }
                    }
                }

                // The checks run in order: a reason first, then the explanation. Only when both
                // are present does the request go out.
                if (TextUtils.isEmpty(reason)) {
                    showToast("请先选择原因");
                } else {
                    if (TextUtils.isEmpty(editText.getText().toString())) {
                        showToast("请先输入说明");
                    } else {
                        // The token is read from SPHelper at the moment of submission.
                        mPresenter.postFeedback(houseId, reason, editText.getText().toString(), SPHelper.getToken(this));
                    }
                }
                break;
            default:
                break;
        }
    }
}
