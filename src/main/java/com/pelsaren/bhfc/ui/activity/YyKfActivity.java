/*
 * Runs a form for booking a viewing of one property project: it loads the project name, bookable
 * dates and related houses, lets the user pick a date and a time slot, and takes a phone number,
 * SMS code and name before posting the booking. initView builds the four fixed time slots and the
 * house list, creates the date picker, then asks the presenter for the parameters.
 * getYyKfParamSuccess builds the date row, with a user-chosen date cell placed at index 0. The
 * chosen date and slot are kept as check flags inside the bean lists, tracked by dateCheckPosition
 * and timeCheckPosition, and the submit click reads them back out of those lists. A successful
 * code request starts a 60-second countdown on the code button.
 */
package com.pelsaren.bhfc.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.adapter.HouseRvAdapter;
import com.pelsaren.bhfc.adapter.YyKfDateRvAdapter;
import com.pelsaren.bhfc.adapter.YyKfTimeRvAdapter;
import com.pelsaren.bhfc.dao.SPHelper;
import com.pelsaren.bhfc.model.BaseData;
import com.pelsaren.bhfc.model.YyKfParamData;
import com.pelsaren.bhfc.model.bean.HouseBean;
import com.pelsaren.bhfc.model.bean.YyKfTimeBean;
import com.pelsaren.bhfc.network.contract.YyKfContract;
import com.pelsaren.bhfc.network.presenter.YyKfPresenter;
import com.pelsaren.bhfc.ui.BaseMvpActivity;
import com.pelsaren.bhfc.utils.DateUtil;
import com.pelsaren.bhfc.utils.SoftHideKeyBoardUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Description 预约看房
 */
public class YyKfActivity extends BaseMvpActivity<YyKfPresenter> implements YyKfContract.View {

    @Override
    public int getLayoutId() {
        return R.layout.activity_yy_kf;
    }

    @BindView(R.id.tv_action_bar_title)
    TextView tvActionBarTitle;
    @BindView(R.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R.id.rv_date)
    RecyclerView rvDate;
    @BindView(R.id.rv_time)
    RecyclerView rvTime;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_sms)
    EditText etSms;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.rv_house)
    RecyclerView rvHouse;

    private HouseRvAdapter houseRvAdapter;
    private List<HouseBean> houseBeanList = new ArrayList<>();
    private YyKfTimeRvAdapter timeRvAdapter;
    private List<YyKfTimeBean> timeBeanList = new ArrayList<>();
    /**
     * Index of the last slot checked by a tap; it starts at 0 even though no slot is checked at
     * first, so the first tap clears an already clear flag.
     */
    private int timeCheckPosition;

    private YyKfDateRvAdapter dateRvAdapter;
    private List<YyKfParamData.DateinfoBean> dateBeanList = new ArrayList<>();
    /**
     * Index into dateBeanList, where index 0 is the user-chosen date cell and the server dates
     * follow from index 1.
     */
    private int dateCheckPosition;

    private CountDownTimer countDownTimer;

    private TimePickerView mStartDatePickerView;

    /**
     * Project id read from the "int_id" extra, 0 when the extra is absent; it is sent with both
     * the parameter request and the booking.
     */
    private int lpId;

    @Override
    public void initView() {
        SoftHideKeyBoardUtil.assistActivity(this);
        // The presenter is attached here, before getYyKfParam at the end of this method, so that
        // its callbacks reach this view.
        mPresenter = new YyKfPresenter();
        mPresenter.attachView(this);
        tvActionBarTitle.setText("预约看房");
        lpId = getIntent().getIntExtra("int_id", 0);

        // All four slots start dated today. Their date is replaced whenever another date cell is
        // tapped or a date is confirmed in the picker.
        timeBeanList.add(new YyKfTimeBean(DateUtil.getTodayOfYmd(), "全天", "随时可看"));
        timeBeanList.add(new YyKfTimeBean(DateUtil.getTodayOfYmd(), "上午", "12:00前"));
        timeBeanList.add(new YyKfTimeBean(DateUtil.getTodayOfYmd(), "下午", "12:00~18:00"));
        timeBeanList.add(new YyKfTimeBean(DateUtil.getTodayOfYmd(), "晚上", "18:00后"));
        timeRvAdapter = new YyKfTimeRvAdapter(timeBeanList);
        // Two columns lay the four slots out as a 2x2 grid.
        rvTime.setLayoutManager(new GridLayoutManager(this, 2));
        timeRvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Slots flagged as out ignore taps. Otherwise the old check is cleared before the
                // new one is set, so at most one slot is checked at a time.
                if (!timeBeanList.get(position).isOut()) {
                    timeBeanList.get(timeCheckPosition).setCheck(false);
                    timeCheckPosition = position;
                    timeBeanList.get(timeCheckPosition).setCheck(true);
                    timeRvAdapter.notifyDataSetChanged();
                }
            }
        });
        rvTime.setAdapter(timeRvAdapter);

        houseRvAdapter = new HouseRvAdapter(houseBeanList);
        rvHouse.setLayoutManager(new LinearLayoutManager(this));
        houseRvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(YyKfActivity.this, HouseDetailActivity.class);
                // Opens the tapped house's detail page, passing its id under the same "int_id" key
                // this screen reads.
                intent.putExtra("int_id", houseBeanList.get(position).getId());
                startActivity(intent);
            }
        });
        rvHouse.setAdapter(houseRvAdapter);
        // The picker has to exist before the date row can be tapped, because tapping cell 0 shows
        // it.
        initStartTimePicker();
        // The request comes last, after every adapter it fills has been created.
        mPresenter.getYyKfParam(SPHelper.getToken(this), lpId);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from writing to the code button after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void getYyKfParamSuccess(YyKfParamData data) {
        if (data != null) {
            if (data.getLoupaninfo() != null) {
                tvHouseName.setText(data.getLoupaninfo().getName());
            }
            // The date row is built only when the server sends at least one date; otherwise
            // dateBeanList stays empty and submit stops at the date check.
            if (data.getDateinfo() != null && data.getDateinfo().size() > 0) {
                // Placeholder cell with only a label; its date stays empty until a date is
                // confirmed in the picker.
                YyKfParamData.DateinfoBean dateBean = new YyKfParamData.DateinfoBean();
                dateBean.setName("自选日期");
                dateBeanList.add(dateBean);
                dateBeanList.addAll(data.getDateinfo());

                // Pre-checks the first server date. For example, the list [自选日期, d1, d2] starts
                // with d1 checked.
                dateCheckPosition = 1;
                dateBeanList.get(dateCheckPosition).setCheck(true);

                dateRvAdapter = new YyKfDateRvAdapter(dateBeanList);
                // The span equals the cell count, so every cell sits in one row. Three server
                // dates give 4 columns.
                rvDate.setLayoutManager(new GridLayoutManager(this, dateBeanList.size()));
                dateRvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Cell 0 is checked as soon as it is tapped, before any date is confirmed.
                        // If the picker is dismissed first, the checked cell has no date and
                        // submit reports that no date was chosen.
                        if (position == 0) {
                            mStartDatePickerView.show();
                            dateBeanList.get(dateCheckPosition).setCheck(false);
                            dateCheckPosition = position;
                            dateBeanList.get(dateCheckPosition).setCheck(true);
                            dateRvAdapter.notifyDataSetChanged();
                        } else {
                            // Tapping the cell that is already checked does nothing. A new date
                            // moves every slot to that date and clears the slot checks, so a slot
                            // must be chosen again.
                            if (dateCheckPosition != position) {
                                for (int i = 0; i < timeBeanList.size(); i++) {
                                    timeBeanList.get(i).setDate(dateBeanList.get(position).getDate());
                                    timeBeanList.get(i).setCheck(false);
                                }
                                timeRvAdapter.notifyDataSetChanged();

                                dateBeanList.get(dateCheckPosition).setCheck(false);
                                dateCheckPosition = position;
                                dateBeanList.get(dateCheckPosition).setCheck(true);
                                dateRvAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
                rvDate.setAdapter(dateRvAdapter);
            }

            // Houses are appended to the list the adapter already holds, then the adapter is
            // refreshed.
            if (data.getList() != null && data.getList().size() > 0) {
                houseBeanList.addAll(data.getList());
                houseRvAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getYyKfParamFail(String msg) {

    }

    private void initStartTimePicker() {
        // The picker opens at the current date, and its range starts now with no end bound. It
        // shows only year, month and day columns.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        //结束时间
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.DAY_OF_MONTH, 15);
        //时间选择器
        mStartDatePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The confirmed date, formatted yyyy-MM-dd, becomes both the label and the date of
                // cell 0. Cell 0 was already checked when it was tapped.
                dateBeanList.get(0).setName(DateUtil.dateToString(date, "yyyy-MM-dd"));
                dateBeanList.get(0).setDate(DateUtil.dateToString(date, "yyyy-MM-dd"));
                dateRvAdapter.notifyDataSetChanged();
                // Same as switching date cells: every slot takes the new date and loses its check.
                for (int i = 0; i < timeBeanList.size(); i++) {
                    timeBeanList.get(i).setDate(dateBeanList.get(0).getDate());
                    timeBeanList.get(i).setCheck(false);
                }
                timeRvAdapter.notifyDataSetChanged();
            }
        })
                //年月日时分秒的显示与否
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setTitleText("选择日期")
                .setTitleSize(20)
                .setTitleColor(getResources().getColor(R.color.black))
                .setCancelText("取消")
                .setCancelColor(getResources().getColor(R.color.text_9))
                .setSubmitText("确定")
                .setSubmitColor(getResources().getColor(R.color.blue))
                .setContentTextSize(20)
                .setTextColorCenter(getResources().getColor(R.color.blue))
                .setLineSpacingMultiplier(1.8f)
                .setDividerColor(getResources().getColor(R.color.gray_e6))
                .setRangDate(startDate, null)
                .setDate(selectedDate)
                .build();
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void getPhoneCodeSuccess(BaseData data) {
        // The countdown starts only after the server accepts the code request.
        setCountDown();

        showToast(data.getInfo());
    }

    @Override
    public void getPhoneCodeFail(String msg) {
        showToast(msg);
    }

    @Override
    public void postYyKfSuccess(BaseData data) {
        showToast(data.getInfo());
        // The screen closes only after the booking succeeds; on failure the form stays filled in.
        finish();
    }

    @Override
    public void postYyKfFail(String msg) {
        showToast(msg);
    }

    @OnClick({R.id.rl_action_bar_back, R.id.tv_get_code, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_action_bar_back:
                finish();
                break;
            case R.id.tv_get_code:
                if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    showToast("请输入手机号");
                    return;
                }
                // The label contains 验证码 only before a countdown or after one ends. While it reads
                // "N s", taps send no new request.
                if (tvGetCode.getText().toString().contains("验证码")) {
                    mPresenter.getPhoneCode(etPhone.getText().toString().trim());
                }
                break;
            case R.id.tv_submit:
                // Resetting before each scan stops a value from an earlier submit from passing the
                // check. If more than one bean were checked, the last one in the list would win.
                dateStr = "";
                if (dateBeanList.size() > 0) {
                    for (int i = 0; i < dateBeanList.size(); i++) {
                        if (dateBeanList.get(i).isCheck()) {
                            dateStr = dateBeanList.get(i).getDate();
                        }
                    }
                }
                if (TextUtils.isEmpty(dateStr)) {
                    showToast("请先选择日期");
                    return;
                }
                timeStr = "";
                if (timeBeanList.size() > 0) {
                    for (int i = 0; i < timeBeanList.size(); i++) {
                        if (timeBeanList.get(i).isCheck()) {
                            // The slot name is sent (全天, 上午, and so on), not its time range.
                            timeStr = timeBeanList.get(i).getName();
                        }
                    }
                }
                if (TextUtils.isEmpty(timeStr)) {
                    showToast("请先选择时间");
                    return;
                }
                // This check uses the untrimmed text, unlike the code request, which trims it.
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    showToast("请先输入手机号码");
                    return;
                }
                if (TextUtils.isEmpty(etSms.getText().toString())) {
                    showToast("请先输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    showToast("请先输入姓名");
                    return;
                }
                // Arguments in order: token, project id, date, slot name, name, phone, SMS code.
                mPresenter.postYyKf(SPHelper.getToken(this), lpId, dateStr, timeStr, etName.getText().toString(), etPhone.getText().toString(), etSms.getText().toString());
                break;
        }
    }

    /**
     * Written and read only inside the submit branch of onViewClicked.
     */
    private String dateStr;
    private String timeStr;

    private void setCountDown() {
        // The button stays disabled for the whole countdown, and onFinish enables it again.
        tvGetCode.setEnabled(false);
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds to the nearest second. For example, 59987 ms gives 60, so the first tick
                // shows "60 s".
                long num = Math.round(millisUntilFinished / 1000d);
                tvGetCode.setText(num + " s");
            }

            @Override
            public void onFinish() {
                // Putting back a label that contains 验证码 reopens the request branch in
                // onViewClicked.
                tvGetCode.setText("获取验证码");
                tvGetCode.setEnabled(true);
            }
        };
        countDownTimer.start();
    }

}
