/*
 * Screen that submits a demand form: a price range from a two-thumb slider, one entry from a
 * four-column grid (hxBeanList), one entry from a spinner (qyBeanList), and a phone number
 * confirmed by an SMS code. initView wires the listeners and asks the presenter for the form data,
 * and the presenter answers through the ReleaseDemandContract.View callbacks, which fill the grid
 * list, the spinner list and the user name. The listeners and the release click share minPrice,
 * maxPrice, qyCheckIndex and the check flags in hxBeanList, and the release click reads them to
 * build the request. A successful code request starts a 60-second countdown, which onDestroy
 * cancels.
 */
package com.pelsaren.bhfc.ui.activity;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.adapter.BlueGrayCor3RvAdapter;
import com.pelsaren.bhfc.dao.SPHelper;
import com.pelsaren.bhfc.model.BaseData;
import com.pelsaren.bhfc.model.ReleaseDemandData;
import com.pelsaren.bhfc.model.bean.StringCheckBean;
import com.pelsaren.bhfc.network.contract.ReleaseDemandContract;
import com.pelsaren.bhfc.network.presenter.ReleaseDemandPresenter;
import com.pelsaren.bhfc.ui.BaseMvpActivity;
import com.pelsaren.bhfc.utils.SoftHideKeyBoardUtil;
import com.pelsaren.bhfc.widget.DoubleSlideSeekBar;

import java.util.ArrayList;
import java.util.List;

public class ReleaseDemandActivity extends BaseMvpActivity<ReleaseDemandPresenter> implements ReleaseDemandContract.View {

    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.double_slide)
    DoubleSlideSeekBar doubleSlide;
    @BindView(R.id.rv_hx)
    RecyclerView rvHx;
    @BindView(R.id.sp_qy)
    Spinner spQy;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_code)
    EditText etCode;

    private BlueGrayCor3RvAdapter hxAdapter;
    /**
     * Backing list of the grid adapter. It is refilled in place so the adapter keeps the same list
     * object, and the click handler leaves only the tapped entry checked.
     */
    private List<StringCheckBean> hxBeanList = new ArrayList<>();
    private int minPrice;
    private int maxPrice;
    private String hx;
    private String name;

    /**
     * -1 means no area is chosen, and release refuses to submit until this is a valid index into
     * qyBeanList. It becomes 0 when area data arrives and then follows spinner selections.
     */
    private int qyCheckIndex = -1;
    private List<ReleaseDemandData.DiquBean> qyBeanList = new ArrayList<>();

    /**
     * Kept so onDestroy can cancel a running countdown; otherwise the timer would keep writing to
     * tvGetCode after the screen closes.
     */
    private CountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_release_demand;
    }

    @Override
    public void initView() {
        SoftHideKeyBoardUtil.assistActivity(this);//解决软键盘挡住按钮

        // The presenter is attached before the data request below, because its responses are
        // delivered back to this view.
        mPresenter = new ReleaseDemandPresenter();
        mPresenter.attachView(this);

        doubleSlide.setOnRangeListener(new DoubleSlideSeekBar.onRangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onRange(float left, float right) {
                // Slider values are floats, and rounding gives the integers sent on release. For
                // example, left 25.4 and right 499.6 become 25 and 500, and the label reads 25~500
                // followed by the unit.
                minPrice = Math.round(left);
                maxPrice = Math.round(right);

                tvPrice.setText(minPrice + "~" + maxPrice + "万元");
            }
        });
        hxAdapter = new BlueGrayCor3RvAdapter(hxBeanList);
        rvHx.setLayoutManager(new GridLayoutManager(this, 4));
        hxAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every flag is cleared first so only the tapped position stays checked. The
                // release click relies on this when it picks the checked entry.
                for (int i = 0; i < hxBeanList.size(); i++) {
                    hxBeanList.get(i).setCheck(false);
                }
                hxBeanList.get(position).setCheck(true);
                hxAdapter.notifyDataSetChanged();
            }
        });
        rvHx.setAdapter(hxAdapter);
        spQy.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only the position is stored; the matching value is looked up in qyBeanList at
                // release time.
                qyCheckIndex = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Requests the grid options, areas and user name with the stored token. Results arrive in
        // getReleaseDemandDataSuccess or getReleaseDemandDataFail.
        mPresenter.getReleaseDemandData(SPHelper.getToken(this));
    }

    @Override
    public void initData() {
        // Starting range used until the slider reports a change; release sends these values if the
        // user never moves it.
        minPrice = 25;
        maxPrice = 500;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarColor(R.color.transparent)
                .init();
    }

    @Override
    public void getReleaseDemandDataSuccess(ReleaseDemandData data) {
        // A null or empty list leaves the current grid entries untouched instead of clearing them.
        if (data.getHuxin_list() != null && data.getHuxin_list().size() > 0) {
            hxBeanList.clear();
            for (int i = 0; i < data.getHuxin_list().size(); i++) {
                hxBeanList.add(new StringCheckBean(data.getHuxin_list().get(i)));
            }
            hxAdapter.notifyDataSetChanged();
        }

        if (data.getDiqu() != null && data.getDiqu().size() > 0) {
            qyBeanList.clear();
            qyBeanList.addAll(data.getDiqu());
            // Preselects the first area so a user who never touches the spinner still submits a
            // valid index.
            qyCheckIndex = 0;
            List<String> strings = new ArrayList<>();
            for (int i = 0; i < data.getDiqu().size(); i++) {
                strings.add(data.getDiqu().get(i).getName());
            }
            // The spinner shows names only. The chosen position maps back to the same position in
            // qyBeanList to get its value.
            String[] spTexts = strings.toArray(new String[0]);
            ArrayAdapter<String> spAdapter = new ArrayAdapter<>(this, R.layout.spinner_tv_15, spTexts);
            spQy.setAdapter(spAdapter);
        }
        if (data.getUinfo() != null) {
            name = data.getUinfo().getUsername();
        }
    }

    @Override
    public void getReleaseDemandDataFail(String s) {
        showToast(s);
    }

    @Override
    public void getPhoneCodeSuccess(BaseData data) {
        // The countdown starts only after the server accepted the code request, so a failed
        // request leaves the button usable.
        setCountDown();
        showToast(data.getInfo());
    }

    @Override
    public void getPhoneCodeFail(String s) {
        showToast(s);
    }

    @Override
    public void releaseDemandSuccess(BaseData data) {
        showToast(data.getInfo());
        finish();
    }

    @Override
    public void releaseDemandFail(String s) {
        showToast(s);
    }

    @Override
    public void onError(String s) {

    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled before super.onDestroy so no later tick touches the views of a
        // destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.tv_get_code, R.id.tv_release})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_code:
                if (TextUtils.isEmpty(etTel.getText().toString().trim())) {
                    showToast("请输入手机号");
                } else {
                    // During the countdown the label holds the seconds text, which lacks this
                    // substring, so taps then do nothing. The label set in onFinish contains it
                    // again.
                    if (tvGetCode.getText().toString().contains("验证码")) {
                        mPresenter.getPhoneCode(etTel.getText().toString().trim());
                    }
                }
                break;
            case R.id.tv_release:
                // Reset on every tap so a previous choice cannot carry over. The loop keeps the
                // last checked entry, which is the only one after any grid tap.
                hx = "";
                for (int i = 0; i < hxBeanList.size(); i++) {
                    if (hxBeanList.get(i).isCheck()) {
                        hx = hxBeanList.get(i).getStr();
                    }
                }
                // Checks run in the order grid choice, phone, code. The first missing one shows
                // its toast and nothing is sent.
                if (TextUtils.isEmpty(hx)) {
                    showToast("请先选择户型");
                } else if (TextUtils.isEmpty(etTel.getText().toString().trim())) {
                    showToast("请先输入手机号码");
                } else if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
                    showToast("请先输入验证码");
                } else {
                    // Guards against missing area data, either index -1 or a list shorter than the
                    // index. For example, index 0 with an empty list shows the area-failure toast.
                    if (qyCheckIndex > -1 && qyBeanList.size() > qyCheckIndex) {
                        mPresenter.releaseDemand(SPHelper.getToken(this), hx, name, minPrice, maxPrice, qyBeanList.get(qyCheckIndex).getVal(), etTel.getText().toString(), etCode.getText().toString());
                    } else {
                        showToast("意向区域数据获取失败");
                    }
                }
                break;
        }
    }

    private void setCountDown() {
        // The button stays disabled until onFinish re-enables it, which blocks repeat requests for
        // the 60 seconds.
        tvGetCode.setEnabled(false);
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks arrive a few milliseconds before each whole second, so rounding shows
                // whole numbers. For example, 59,987 ms gives 59.987, which rounds to 60 and is
                // shown as 60 s.
                long second = Math.round((double) millisUntilFinished / 1000);
                tvGetCode.setText(second + " s");
            }

            @Override
            public void onFinish() {
                tvGetCode.setText("获取验证码");
                tvGetCode.setEnabled(true);
            }
        };
        countDownTimer.start();
    }
}
