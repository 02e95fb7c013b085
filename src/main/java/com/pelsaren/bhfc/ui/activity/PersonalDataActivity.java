/*
 * Shows and edits the user's profile through PersonalDataPresenter. initView attaches the
 * presenter and requests the current data with the stored token, and the success callback fills
 * avatarUrl, sex and the labels. Picking an image uploads it and replaces avatarUrl with the
 * returned path, while the nickname and sex rows change only local state. Save then sends
 * avatarUrl, the nickname label's text and sex together. A successful save also stores avatarUrl
 * under SPHelper.KEY_str_imgUrlAvatar before closing.
 */
package com.pelsaren.bhfc.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.dao.SPHelper;
import com.pelsaren.bhfc.model.BaseData;
import com.pelsaren.bhfc.model.bean.PersonalDataBean;
import com.pelsaren.bhfc.network.contract.PersonalDataContract;
import com.pelsaren.bhfc.network.presenter.PersonalDataPresenter;
import com.pelsaren.bhfc.ui.BaseMvpActivity;
import com.pelsaren.bhfc.utils.GlideUtil;
import com.pelsaren.bhfc.widget.EditDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 个人资料：头像（相册选图后上传）、昵称（EditDialog）、性别，保存后写回服务器
 */
public class PersonalDataActivity extends BaseMvpActivity<PersonalDataPresenter> implements PersonalDataContract.View {

    /**
     * Index i of this array matches sex value i + 1; it is used both for display and for the
     * picker items.
     */
    private static final String[] SEXES = {"男", "女"};

    @BindView(R.id.tv_action_bar_title)
    TextView tvActionBarTitle;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_sex)
    TextView tvSex;

    /**
     * Holds the avatar URL to send on save: the loaded one, or the path from the last successful
     * upload.
     */
    private String avatarUrl;
    /**
     * 1 男，2 女，0 未设置
     */
    private int sex;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_data;
    }

    @Override
    public void initView() {
        mPresenter = new PersonalDataPresenter();
        // Attached before the request below so the result has a view to report to.
        mPresenter.attachView(this);
        tvActionBarTitle.setText("个人资料");
        mPresenter.getPersonalData(SPHelper.getToken(this));
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one the avatar row uses when it opens the image picker.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            // 以 JPEG 的纯 base64（无前缀）上传
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // Re-encodes whatever image was picked as JPEG at quality 80, so the upload format
                // is the same whatever the source file's type.
                BitmapFactory.decodeStream(in).compress(Bitmap.CompressFormat.JPEG, 80, out);
                mPresenter.uploadImage(Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
            } catch (IOException e) {
                showToast("图片读取失败");
            }
        }
    }

    @Override
    public void getPersonalDataSuccess(PersonalDataBean model) {
        avatarUrl = model.getHeadimgurl();
        sex = model.getSex();
        GlideUtil.loadImageAvatar(ivAvatar, avatarUrl);
        tvNickname.setText(model.getNickname());
        // Worked example: sex 2 reads SEXES[1], 女; 0 or any value outside 1–2 shows 未设置 instead of
        // indexing out of range.
        tvSex.setText(sex == 1 || sex == 2 ? SEXES[sex - 1] : "未设置");
    }

    @Override
    public void getPersonalDataFail(String msg) {
        showToast(msg);
    }

    @Override
    public void uploadImageSuccess(String path) {
        // Only local state changes here; the new path reaches updatePersonalData only when save is
        // tapped.
        avatarUrl = path;
        GlideUtil.loadImageAvatar(ivAvatar, path);
    }

    @Override
    public void uploadImageFail(String msg) {
        showToast(msg);
    }

    @Override
    public void updatePersonalDataSuccess(BaseData data) {
        // 聊天详情页右侧（自己）的头像取自这里
        SPHelper.putString(this, SPHelper.KEY_str_imgUrlAvatar, avatarUrl);
        showToast(data.getInfo());
        finish();
    }

    @Override
    public void updatePersonalDataFail(String msg) {
        showToast(msg);
    }

    @Override
    public void onError(String msg) {

    }

    @OnClick({R.id.rl_action_bar_back, R.id.ll_avatar, R.id.ll_nickname, R.id.ll_sex, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_action_bar_back:
                finish();
                break;
            case R.id.ll_avatar:
                startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), 1);
                break;
            case R.id.ll_nickname:
                EditDialog dialog = new EditDialog(this);
                dialog.setOnClickListener(new EditDialog.DialogOnClickListener() {
                    @Override
                    public void onYesClick(String text) {
                        // Only the label changes; save reads the nickname back from tvNickname.
                        tvNickname.setText(text);
                    }
                });
                dialog.show();
                break;
            case R.id.ll_sex:
                new AlertDialog.Builder(this).setItems(SEXES, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // Maps the picked index to the stored code, e.g. which 0 gives sex 1.
                        sex = which + 1;
                        tvSex.setText(SEXES[which]);
                    }
                }).show();
                break;
            case R.id.tv_save:
                // If tapped before the profile loads, avatarUrl is still null and sex is 0.
                mPresenter.updatePersonalData(SPHelper.getToken(this), avatarUrl, tvNickname.getText().toString(), sex);
                break;
            default:
                break;
        }
    }
}
