/*
 * Lets the user pick between two roles before logging in. The counselor role opens
 * LoginOfCounselorActivity. The ordinary-user role runs a WeChat authorization through ShareSDK,
 * parses the platform's stored data into WechatPlatformData, and passes it through MyHandler to
 * the presenter's loginByWechat. On success the token and WeChat user id are saved, isJustLogin is
 * set, and MainActivity opens in place of this screen.
 */
package com.pelsaren.bhfc.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.google.gson.Gson;
import com.mob.MobSDK;
import com.pelsaren.bhfc.BhFcApplication;
import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.dao.SPHelper;
import com.pelsaren.bhfc.model.LoginOfWechatData;
import com.pelsaren.bhfc.model.WechatPlatformData;
import com.pelsaren.bhfc.network.contract.WechatLoginContract;
import com.pelsaren.bhfc.network.presenter.WechatLoginPresenter;
import com.pelsaren.bhfc.ui.BaseMvpActivity;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class ChooseRoleActivity extends BaseMvpActivity<WechatLoginPresenter> implements WechatLoginContract.View {
    @BindView(R.id.iv_average_user)
    ImageView ivAverageUser;
    @BindView(R.id.iv_counselor)
    ImageView ivCounselor;
    /**
     * True means the counselor role is selected. The two role click cases keep this flag and the
     * two check images in step.
     */
    private boolean isChooseCounselor = true;
    private MyHandler handler;
    /**
     * Written by the WeChat listener and read by the handler's 111 case, which passes its fields
     * to the login request.
     */
    private WechatPlatformData data;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_role;
    }

    @Override
    public void initView() {
        mPresenter = new WechatLoginPresenter();
        mPresenter.attachView(this);
        handler = new MyHandler(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onError(String error) {

    }

    @OnClick({R.id.rl_action_bar_back, R.id.ll_average_user, R.id.ll_counselor, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_action_bar_back:
                finish();
                break;
            case R.id.ll_average_user:
                // Acts only on a real change, so tapping the role that is already selected does
                // nothing.
                if (isChooseCounselor) {
                    isChooseCounselor = false;
                    ivAverageUser.setImageResource(R.drawable.selected);
                    ivCounselor.setImageResource(R.drawable.select_nor);
                }
                break;
            case R.id.ll_counselor:
                if (!isChooseCounselor) {
                    isChooseCounselor = true;
                    ivAverageUser.setImageResource(R.drawable.select_nor);
                    ivCounselor.setImageResource(R.drawable.selected);
                }
                break;
            case R.id.tv_next:
                if (isChooseCounselor) {
                    startActivity(new Intent(this, LoginOfCounselorActivity.class));
                    finish();
                } else {
                    // The loading dialog is shown before the WeChat flow starts, and the handler's
                    // 112 case hides it on failure.
                    showPostingDialog();
                    regToWx();
                }
                break;
        }
    }

    /**
     * Moves the WeChat outcome onto its looper. 111 starts the server login with the saved
     * platform data, and 112 shows the failure toast and hides the loading dialog. The activity is
     * held weakly, and messages are ignored once it is gone.
     */
    private static class MyHandler extends Handler {

        private WeakReference<ChooseRoleActivity> mAct;

        public MyHandler(ChooseRoleActivity activity) {
            mAct = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ChooseRoleActivity act = mAct.get();
            super.handleMessage(msg);
            if (act != null) {
                switch (msg.what) {
                    case 111:
                        if (act.data != null) {
                            act.mPresenter.loginByWechat(act.data.getOpenid(), act.data.getUnionid(),
                                    act.data.getUserID(), act.data.getNickname(), act.data.getIcon());
                        }
                        break;
                    case 112:
                        act.showToast("登录失败");
                        act.hideLoading();
                        break;
                }
            }
        }
    }

    /**
     * 微信登陆
     */
    private void regToWx() {
        // Passes false as the privacy grant result to MobSDK before the platform is fetched.
        MobSDK.submitPolicyGrantResult(false, null);
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        // Removes any stored WeChat authorization, so each login goes through authorization again.
        wechat.removeAccount(true);
        wechat.SSOSetting(false);
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                handler.sendEmptyMessage(112);
            }

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                platform.getDb().exportData();
                try {
                    // The platform's stored data is exported as JSON and parsed. A null result or
                    // any exception ends in code 112.
                    data = new Gson().fromJson(platform.getDb().exportData(), WechatPlatformData.class);
                    if (data != null) {
                        handler.sendEmptyMessage(111);
                    } else {
                        handler.sendEmptyMessage(112);
                    }
                } catch (Exception e) {
                    handler.sendEmptyMessage(112);
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {
                handler.sendEmptyMessage(112);
            }
        });
        // Starts the request. Its outcome arrives in one of the three listener callbacks above,
        // and each one ends by sending 111 or 112.
        wechat.showUser(null);
    }

    @Override
    public void loginByWechatSuccess(LoginOfWechatData data) {
        if (data != null) {
            // The WeChat user id saved here later serves as the sender id of this user's own
            // messages in ChatDetailActivity.
            SPHelper.putString(this, SPHelper.KEY_str_token, data.getToken());
            SPHelper.putString(this, SPHelper.KEY_str_hxId, data.getUser_info().getWachat_userid());
            // The flag is set before MainActivity opens, and this screen then finishes so it is
            // not left behind.
            BhFcApplication.isJustLogin = true;
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    public void loginByWechatFail(String error) {
        // Shows the server's error text; the presenter has already hidden the loading dialog.
        showToast(error);
    }
}
