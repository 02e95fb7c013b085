/*
 * Counselor login by phone and SMS code: clicks are checked for empty input and then handed to the
 * presenter, whose callbacks update the screen. A successful code request disables the get-code
 * label and runs a 60-second countdown that shows the seconds left and then restores the label,
 * whose text also gates new requests. A successful login stores the token, user_info's
 * Wachat_userid and the typed phone number, sets the just-login flag and opens MainActivity.
 */
package com.pelsaren.bhfc.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelsaren.bhfc.BhFcApplication;
import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.dao.SPHelper;
import com.pelsaren.bhfc.model.BaseData;
import com.pelsaren.bhfc.model.LoginOfWechatData;
import com.pelsaren.bhfc.model.bean.LoginOfCounselorBean;
import com.pelsaren.bhfc.network.contract.LoginOfCounselorContract;
import com.pelsaren.bhfc.network.presenter.LoginOfCounselorPresenter;
import com.pelsaren.bhfc.ui.BaseMvpActivity;

/**
 * 置业顾问手机号登录：手机号、短信验证码（60秒倒计时）、登录
 */
public class LoginOfCounselorActivity extends BaseMvpActivity<LoginOfCounselorPresenter> implements LoginOfCounselorContract.View {

    @BindView(R.id.tv_action_bar_title)
    TextView tvActionBarTitle;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;

    /**
     * Null until the first code request succeeds; onDestroy cancels it so ticks stop touching
     * views.
     */
    private CountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_of_counselor;
    }

    @Override
    public void initView() {
        // Created and attached here, before any click can reach it; BaseMvpActivity.onDestroy
        // detaches it.
        mPresenter = new LoginOfCounselorPresenter();
        mPresenter.attachView(this);
        tvActionBarTitle.setText("置业顾问登录");
    }

    @Override
    public void initData() {

    }

    @Override
    public void getPhoneCodeSuccess(BaseData data) {
        // A disabled label gets no clicks, and its text will not contain 验证码 until onFinish, so no
        // second request is sent during the countdown.
        tvGetCode.setEnabled(false);
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds rather than truncates: the first tick arrives with about 59990 ms left,
                // which rounds to 60 s where integer division would show 59 s.
                tvGetCode.setText(Math.round((double) millisUntilFinished / 1000) + " s");
            }

            @Override
            public void onFinish() {
                tvGetCode.setText("获取验证码");
                tvGetCode.setEnabled(true);
            }
        };
        countDownTimer.start();
        showToast(data.getInfo());
    }

    @Override
    public void getPhoneCodeFail(String msg) {
        showToast(msg);
    }

    @Override
    public void loginOfCounselorSuccess(LoginOfCounselorBean data) {
        // The phone number stored is the one typed in the field, not one from the response.
        SPHelper.putString(this, SPHelper.KEY_str_token, data.getToken());
        SPHelper.putString(this, SPHelper.KEY_str_hxId, data.getUser_info().getWachat_userid());
        SPHelper.putString(this, SPHelper.KEY_str_tel, etTel.getText().toString().trim());
        BhFcApplication.isJustLogin = true;
        startActivity(new Intent(this, MainActivity.class));
        // finish removes the login screen, so going back from MainActivity does not return here.
        finish();
    }

    @Override
    public void loginOfCounselorFail(String msg) {
        showToast(msg);
    }

    /**
     * These WeChat callbacks and onError are left empty, so such results show nothing on this
     * screen.
     */
    @Override
    public void loginByWechatSuccess(LoginOfWechatData data) {

    }

    @Override
    public void loginByWechatFail(String msg) {

    }

    @Override
    public void onError(String msg) {

    }

    @OnClick({R.id.rl_action_bar_back, R.id.tv_get_code, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_action_bar_back:
                finish();
                break;
            case R.id.tv_get_code:
                if (TextUtils.isEmpty(etTel.getText().toString().trim())) {
                    showToast("请输入手机号");
                } else if (tvGetCode.getText().toString().contains("验证码")) {
                    mPresenter.getPhoneCode(etTel.getText().toString().trim());
                }
                break;
            case R.id.tv_login:
                if (TextUtils.isEmpty(etTel.getText().toString().trim())) {
                    showToast("请输入手机号");
                } else if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
                    showToast("请输入验证码");
                } else {
                    mPresenter.loginOfCounselor(etTel.getText().toString().trim(), etCode.getText().toString().trim());
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
