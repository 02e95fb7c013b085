/*
 * Shows an image made of a top picture and a second picture, and lets the user share it or save
 * it. initView reads a serialized bean and a thumbnail URL from the intent and loads them into the
 * two image views; the bean's second image goes into ivEwm. Share and save both render the llImage
 * container to a bitmap with viewToBitmap, so what leaves the screen is whatever that container
 * currently draws. Saving checks write-storage permission first on Android 6.0 and later.
 */
package com.pelsaren.bhfc.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.mob.MobSDK;
import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.model.bean.HouseHbBean;
import com.pelsaren.bhfc.ui.BaseActivity;
import com.pelsaren.bhfc.utils.BitmapUtil;
import com.pelsaren.bhfc.utils.DateUtil;
import com.pelsaren.bhfc.utils.GlideUtil;

import java.text.ParseException;

public class ShareActivity extends BaseActivity {

    @BindView(R.id.tv_action_bar_title)
    TextView tvActionBarTitle;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.iv_ewm)
    ImageView ivEwm;
    @BindView(R.id.ll_image)
    LinearLayout llImage;

    private HouseHbBean bean;
    private String thumbUrl;
    private String ewmUrl;
    private Bitmap bitmap;

    @Override
    public int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    public void initView() {
        tvActionBarTitle.setText("分享");
        bean = (HouseHbBean) getIntent().getSerializableExtra("ser_bean");
        thumbUrl = getIntent().getStringExtra("str_shareThumb");
        // Nothing is loaded when no bean was passed, even if a thumbnail URL was given.
        if (bean != null) {
            if (!TextUtils.isEmpty(thumbUrl)) {
                GlideUtil.loadImageZwt(this, ivTop, thumbUrl);
            }
            // Index 1 is used, so the list needs at least two entries; a single-image list leaves
            // ivEwm empty.
            if (bean.getImages() != null && bean.getImages().size() > 1) {
                ewmUrl = bean.getImages().get(1).getUrl();
                GlideUtil.loadImageZwt(this, ivEwm, bean.getImages().get(1).getUrl());
            }
        }
    }

    @Override
    public void initData() {

    }

    /**
     * 分享弹窗
     */
    private void showShare() {
        // Sharing is skipped entirely when the container cannot be rendered. The image handed to
        // OnekeyShare comes from a second render.
        if (viewToBitmap(llImage) != null) {
            // Reports a privacy grant result of false to MobSDK before the share panel opens.
            MobSDK.submitPolicyGrantResult(false, null);
            OnekeyShare oks = new OnekeyShare();
            oks.setImageData(viewToBitmap(llImage));
            oks.show(MobSDK.getContext());
        }
    }

    @OnClick({R.id.rl_action_bar_back, R.id.tv_share, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_action_bar_back:
                finish();
                break;
            case R.id.tv_share:
                showShare();
                break;
            case R.id.tv_save:
                if (viewToBitmap(llImage) != null) {
                    // Runtime permission checks apply only from API 23; older versions save
                    // directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            // When permission is missing, this tap only asks for it and shows a
                            // toast. The user must tap save again after granting it.
                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 106);
                            showToast("没有访问您设备上文件的权限");
                        } else {
                            saveBitmap();
                        }
                    } else {
                        saveBitmap();
                    }
                } else {
                    showToast("生成图片失败");
                }
                break;
        }
    }

    private void saveBitmap() {
        // The dialog is shown and dismissed around a save that runs synchronously on this thread.
        // Dismissal runs after both a normal result and the caught exception.
        showPostingDialog();
        try {
            if (BitmapUtil.saveBitmap(this, viewToBitmap(llImage), "分享" + DateUtil.getCurrentTimeOfLong() + ".jpg")) {
                showToast("保存到相册成功");
            } else {
                showToast("保存到相册失败");
            }
        } catch (ParseException e) {
            e.printStackTrace();
            showToast("保存到相册失败");
        }
        dismissPostingDialog();
    }

    /**
     * 根据view生成bitmap
     */
    private Bitmap viewToBitmap(View view) {
        // Clearing focus and pressed state keeps highlight drawing out of the captured image.
        view.clearFocus();
        view.setPressed(false);

        // 能够获取原图
        boolean willNotCache = view.willNotCacheDrawing();
        // Caching is forced on for the capture, and the old flag is restored on both return paths.
        view.setWillNotCacheDrawing(false);

        // Reset the drawing cache background color to fully transparent
        // for the duration of this operation
        int color = view.getDrawingCacheBackgroundColor();
        view.setDrawingCacheBackgroundColor(0);

        // A cache built with a nonzero background is dropped so buildDrawingCache redraws it with
        // the transparent background.
        if (color != 0) {
            view.destroyDrawingCache();
        }
        view.buildDrawingCache();
        Bitmap cacheBitmap = view.getDrawingCache();
        // When the cache cannot be built, the view's cache flags are restored before returning.
        if (cacheBitmap == null) {
            view.setWillNotCacheDrawing(willNotCache);
            view.setDrawingCacheBackgroundColor(color);
            return null;
        }

        // The result is taken from the cache bitmap before destroyDrawingCache below releases the
        // cache.
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);

        // Restore the view
        view.destroyDrawingCache();
        view.setWillNotCacheDrawing(willNotCache);
        view.setDrawingCacheBackgroundColor(color);

        return bitmap;
    }
}
