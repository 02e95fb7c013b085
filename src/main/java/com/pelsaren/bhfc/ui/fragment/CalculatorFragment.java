/*
 * Lets the user enter a loan amount and pick a term and an annual rate from spinners, then hands
 * the parsed values to the hosting CalculatorActivity. newInstance stores a type code and the
 * parameter data in the arguments, and initView reads them back, fills both spinners and sets
 * default selections. The spinner listeners then keep yearStr and rateStr current. The type code
 * picks the labels and the rate list: 11 uses the accumulation rates and 22 the business rates.
 * onClick validates and converts the inputs before the call.
 */
package com.pelsaren.bhfc.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.model.CalculatorParamData;
import com.pelsaren.bhfc.ui.BaseFragment;
import com.pelsaren.bhfc.ui.activity.CalculatorActivity;

import java.util.ArrayList;
import java.util.List;

public class CalculatorFragment extends BaseFragment {
    private CalculatorParamData data;
    private float totalMoney;
    /**
     * Read from the arguments in initView; any value other than 11 or 22 leaves the labels and the
     * rate spinner as the layout set them.
     */
    private int type;
    /**
     * Holds the value of the chosen year entry, not its display name; it stays null if no year
     * list is loaded.
     */
    public String yearStr;
    /**
     * Starts as the first entry's display text, name followed by value, and becomes just the value
     * after a spinner selection.
     */
    public String rateStr;
    private List<CalculatorParamData.YearsBean> yearsBeanList = new ArrayList<>();
    private List<CalculatorParamData.RateBean.AccumulationRateBean> rateGjjBeanList = new ArrayList<>();
    private List<CalculatorParamData.RateBean.BusinessRateBean> rateSyBeanList = new ArrayList<>();
    @BindView(R.id.tv_money_tip)
    TextView tvMoneyTip;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_year_tip)
    TextView tvYearTip;
    @BindView(R.id.sp_year)
    Spinner spYear;
    @BindView(R.id.tv_rate_tip)
    TextView tvRateTip;
    @BindView(R.id.sp_rate)
    Spinner spRate;

    public CalculatorFragment() {
    }

    /**
     * Arguments survive fragment re-creation, so the type and data travel in the Bundle instead of
     * being set on fields; the data goes in as a Serializable.
     */
    public static CalculatorFragment newInstance(int type, CalculatorParamData data) {
        Bundle args = new Bundle();
        args.putInt("int_type", type);
        args.putSerializable("ser_data", data);
        CalculatorFragment fragment = new CalculatorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_calculator;
    }

    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            type = getArguments().getInt("int_type");
            data = (CalculatorParamData) getArguments().getSerializable("ser_data");
        }
        if (data != null) {
            // With no year list the year spinner stays empty and yearStr stays null, so onClick
            // stops at the year check.
            if (data.getYears() != null && data.getYears().size() > 0) {
                yearsBeanList.addAll(data.getYears());
                List<String> yearStrs = new ArrayList<>();
                for (int i = 0; i < data.getYears().size(); i++) {
                    yearStrs.add(data.getYears().get(i).getName());
                }
                String[] contentYear = yearStrs.toArray(new String[] {});
                ArrayAdapter<String> adapterYear = new ArrayAdapter<String>(_mActivity, R.layout.spinner_tv_bg_white_size_17, contentYear);
                // The default is set before the listener is attached, so a submit without touching
                // the spinner still has a term.
                yearStr = yearsBeanList.get(0).getVal();
                spYear.setAdapter(adapterYear);
            }
            if (type == 11) {
                tvMoneyTip.setText("公积金总额");
                tvYearTip.setText("公积金年限");
                tvRateTip.setText("公积金利率");
                if (data.getRate() != null && data.getRate().getAccumulation_rate() != null && data.getRate().getAccumulation_rate().size() > 0) {
                    rateGjjBeanList.addAll(data.getRate().getAccumulation_rate());
                    List<String> rateStrs = new ArrayList<>();
                    for (int i = 0; i < data.getRate().getAccumulation_rate().size(); i++) {
                        // Display text joins name and value with no separator: name "A" and value
                        // "5%" show as "A5%".
                        rateStrs.add(data.getRate().getAccumulation_rate().get(i).getName() + data.getRate().getAccumulation_rate().get(i).getVal());
                    }
                    String[] contentRate = rateStrs.toArray(new String[] {});
                    ArrayAdapter<String> adapterRate = new ArrayAdapter<String>(_mActivity, R.layout.spinner_tv_bg_white_size_17, contentRate);
                    rateStr = rateStrs.get(0);
                    spRate.setAdapter(adapterRate);
                }
            } else if (type == 22) {
                tvMoneyTip.setText("商业总额");
                tvYearTip.setText("商业年限");
                tvRateTip.setText("商业利率");
                if (data.getRate() != null && data.getRate().getBusiness_rate() != null && data.getRate().getBusiness_rate().size() > 0) {
                    rateSyBeanList.addAll(data.getRate().getBusiness_rate());
                    List<String> rateStrs = new ArrayList<>();
                    for (int i = 0; i < data.getRate().getBusiness_rate().size(); i++) {
                        rateStrs.add(data.getRate().getBusiness_rate().get(i).getName() + data.getRate().getBusiness_rate().get(i).getVal());
                    }
                    String[] contentRate = rateStrs.toArray(new String[] {});
                    ArrayAdapter<String> adapterRate = new ArrayAdapter<String>(_mActivity, R.layout.spinner_tv_bg_white_size_17, contentRate);
                    rateStr = rateStrs.get(0);
                    spRate.setAdapter(adapterRate);
                }
            }
        }
        // Positions map one to one onto yearsBeanList because the adapter was built from the same
        // list in the same order.
        spYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A position past the list leaves yearStr unchanged.
                if (yearsBeanList.size() > position) {
                    yearStr = yearsBeanList.get(position).getVal();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spRate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The same type code picks which list the position is read from, matching the list
                // the adapter was built from.
                if (type == 11) {
                    if (rateGjjBeanList.size() > position) {
                        rateStr = rateGjjBeanList.get(position).getVal();
                    }
                } else if (type == 22) {
                    if (rateSyBeanList.size() > position) {
                        rateStr = rateSyBeanList.get(position).getVal();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    @Override
    public void initData() {
    }

    /**
     * Checks run in order: term, amount text, rate, then parsing; the first failure shows a toast
     * and stops, so at most one message appears per tap.
     */
    @OnClick(R.id.tv_submit)
    public void onClick() {
        if (TextUtils.isEmpty(yearStr)) {
            showToast("请选择年限");
            return;
        }
        if (TextUtils.isEmpty(etMoney.getText().toString())) {
            showToast("请输入贷款金额");
            return;
        }
        if (TextUtils.isEmpty(rateStr)) {
            showToast("请选择利率");
            return;
        }
        try {
            // The amount is entered in units of ten thousand: input "50" gives 50 × 10000 =
            // 500000.
            totalMoney = Float.parseFloat(etMoney.getText().toString()) * 10000;
        } catch (Exception e) {
            showToast("请输入正确的贷款金额");
            return;
        }
        String rateStrPara;
        try {
            // Every percent sign is stripped before parsing; any other non-numeric text makes
            // parseFloat throw, and the method returns without a toast.
            float temp = Float.parseFloat(rateStr.replace("%", ""));

            // Turns a percentage into a fraction as text: "5%" becomes 5, then 0.05, and is passed
            // as "0.05".
            rateStrPara = temp / 100 + "";
        } catch (Exception e) {
            return;
        }
        // getActivity is null once the fragment is detached, and the cast assumes the host is
        // CalculatorActivity. Mode 1 is passed with zero and an empty rate for the second loan,
        // which this screen does not have.
        if (getActivity() != null) {
            ((CalculatorActivity) getActivity()).getCalculatorResult(1, yearStr, totalMoney, rateStrPara, 0f, "");
        }
    }
}
