/*
 * Shows the profile summary, unread chat count and menu of the 我的 tab, and drives login, logout
 * and update checks through MinePresenter. onResume reloads the profile and unread count each
 * time, choosing between a login prompt and a server request by whether the stored token is empty.
 * Clicks on help, about us and version checking work without a token; every other row first sends
 * a user with no token to ChooseRoleActivity. Logout success clears the stored token and chat id,
 * logs out of the chat SDK and redraws the profile as signed out.
 */
package com.pelsaren.bhfc.ui.fragment.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.chat.EMClient;
import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.dao.SPHelper;
import com.pelsaren.bhfc.model.BaseData;
import com.pelsaren.bhfc.model.HtmlData;
import com.pelsaren.bhfc.model.MineData;
import com.pelsaren.bhfc.model.VersionData;
import com.pelsaren.bhfc.network.contract.main.MineContract;
import com.pelsaren.bhfc.network.presenter.main.MinePresenter;
import com.pelsaren.bhfc.ui.BaseMvpFragment;
import com.pelsaren.bhfc.ui.activity.AgreementActivity;
import com.pelsaren.bhfc.ui.activity.BrowsingHistoryActivity;
import com.pelsaren.bhfc.ui.activity.ChooseRoleActivity;
import com.pelsaren.bhfc.ui.activity.HelpActivity;
import com.pelsaren.bhfc.ui.activity.MainActivity;
import com.pelsaren.bhfc.ui.activity.MyCollectionActivity;
import com.pelsaren.bhfc.ui.activity.MyNewsListActivity;
import com.pelsaren.bhfc.ui.activity.PersonalDataActivity;
import com.pelsaren.bhfc.utils.DeviceUtils;
import com.pelsaren.bhfc.utils.GlideUtil;

/**
 * 我的：资料（未登录时为登录入口）、我的消息（未读数）、收藏、个人资料、浏览历史、帮助、关于我们、检查更新、退出登录
 */
public class MineFragment extends BaseMvpFragment<MinePresenter> implements MineContract.View {

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_unread)
    TextView tvUnread;
    @BindView(R.id.tv_logout)
    TextView tvLogout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView(View view) {
        mPresenter = new MinePresenter();
        // Attached here so the loads started from onResume have a view to report to.
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {

    }

    /**
     * 每次回到本页都按当前 token 刷新（登录、修改资料、退出后）
     */
    @Override
    public void onResume() {
        super.onResume();
        initProfile();
        initUnreadCount();
    }

    private void initProfile() {
        String token = SPHelper.getToken(context);
        // The logout row is shown only when a token exists.
        tvLogout.setVisibility(TextUtils.isEmpty(token) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(token)) {
            tvName.setText("登录/注册");
            // No request is made without a token; the name becomes the login prompt and the avatar
            // is loaded with null.
            GlideUtil.loadImageAvatar(ivAvatar, null);
        } else {
            mPresenter.getMineData(token);
        }
    }

    /**
     * 聊天未读消息数；MainActivity 收到消息时也会调用
     */
    public void initUnreadCount() {
        int count = EMClient.getInstance().chatManager().getUnreadMessageCount();
        tvUnread.setText(String.valueOf(count));
        // A count of 0 hides the badge; any positive count shows it with the number, e.g. 3 shows
        // "3".
        tvUnread.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.ll_user, R.id.ll_my_news, R.id.tv_collection, R.id.tv_personal_data, R.id.tv_history,
            R.id.tv_help, R.id.tv_about_us, R.id.tv_check_version, R.id.tv_logout})
    public void onViewClicked(View view) {
        // Read once per click; the first switch below may use it even when empty, as the about-us
        // request does.
        String token = SPHelper.getToken(context);
        switch (view.getId()) {
            case R.id.tv_help:
                gotoActivity(HelpActivity.class);
                return;
            case R.id.tv_about_us:
                mPresenter.getAboutUs(token);
                return;
            case R.id.tv_check_version:
                // MinePresenter 按 (code, version) 转发，与 MainActivity 的调用相同
                mPresenter.getVersionData("android", DeviceUtils.getVersionName(context));
                return;
        }
        // Reached only by the rows not handled above: user row, messages, collection, personal
        // data, history and logout.
        if (TextUtils.isEmpty(token)) {
            // 以下各项都需要先登录
            gotoActivity(ChooseRoleActivity.class);
            return;
        }
        switch (view.getId()) {
            case R.id.ll_my_news:
                gotoActivity(MyNewsListActivity.class);
                break;
            case R.id.tv_collection:
                gotoActivity(MyCollectionActivity.class);
                break;
            case R.id.tv_history:
                gotoActivity(BrowsingHistoryActivity.class);
                break;
            case R.id.tv_logout:
                mPresenter.logOut(token);
                break;
            // Catches ll_user and tv_personal_data, the two ids without their own case.
            default:
                // 头像一栏与“个人资料”
                gotoActivity(PersonalDataActivity.class);
                break;
        }
    }

    @Override
    public void getMineDataSuccess(MineData data) {
        // Replaces the login prompt once the profile loads.
        tvName.setText(data.getUser_info().getNickname());
        GlideUtil.loadImageAvatar(ivAvatar, data.getUser_info().getHeadimgurl());
        // 聊天详情页右侧（自己）的头像取自这里
        SPHelper.putString(context, SPHelper.KEY_str_imgUrlAvatar, data.getUser_info().getHeadimgurl());
    }

    @Override
    public void getMineDataFail(String msg) {
        showToast(msg);
    }

    @Override
    public void logOutSuccess(BaseData data) {
        // Emptying the token makes initProfile and later clicks treat the user as signed out.
        SPHelper.putString(context, SPHelper.KEY_str_token, "");
        SPHelper.putString(context, SPHelper.KEY_str_hxId, "");
        // Also signs out of the chat SDK, not only the app's own session.
        EMClient.getInstance().logout(true);
        showToast(data.getInfo());
        // Redraws the header at once instead of waiting for the next onResume.
        initProfile();
    }

    @Override
    public void logOutFail(String msg) {
        showToast(msg);
    }

    @Override
    public void getAboutUsDataSuccess(HtmlData data) {
        Intent intent = new Intent(context, AgreementActivity.class);
        intent.putExtra("str_title", "关于我们");
        // Hands the about-us content to AgreementActivity under str_content, with a fixed title.
        intent.putExtra("str_content", data.getInfo().getContent());
        startActivity(intent);
    }

    @Override
    public void getAboutUsFail(String msg) {
        showToast(msg);
    }

    /**
     * Hands the result to the hosting MainActivity's updateVersion with true as its flag.
     */
    @Override
    public void getVersionDataSuccess(VersionData data) {
        ((MainActivity) getActivity()).updateVersion(data, true);
    }

    @Override
    public void getVersionDataFail(String msg) {
        showToast(msg);
    }

    @Override
    public void onError(String msg) {

    }
}
