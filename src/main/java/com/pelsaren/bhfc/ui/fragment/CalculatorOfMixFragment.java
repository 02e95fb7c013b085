/*
 * Calculates a combined loan made of an accumulation-rate part and a business-rate part that share
 * one term. initView fills the year spinner and two rate spinners from the CalculatorParamData in
 * the arguments and sets default selections. Listeners keep yearStr, rateStr and rateStrSy in step
 * with the spinners. onClick validates and parses both amounts and both rates, then passes them to
 * the hosting CalculatorActivity with mode 3.
 */
package com.pelsaren.bhfc.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.model.CalculatorParamData;
import com.pelsaren.bhfc.ui.BaseFragment;
import com.pelsaren.bhfc.ui.activity.CalculatorActivity;

import java.util.ArrayList;
import java.util.List;

public class CalculatorOfMixFragment extends BaseFragment {
    private CalculatorParamData data;
    private float totalMoney;
    private float totalMoneySy;
    private int type;
    /**
     * Value of the selected term entry, shared by both loan parts.
     */
    public String yearStr;
    /**
     * Accumulation rate text: the first entry's name plus value by default, and the bare value
     * after a selection.
     */
    public String rateStr;
    /**
     * Business rate text, set the same way from the business list.
     */
    public String rateStrSy;
    private List<CalculatorParamData.YearsBean> yearsBeanList = new ArrayList<>();
    private List<CalculatorParamData.RateBean.AccumulationRateBean> rateGjjBeanList = new ArrayList<>();
    private List<CalculatorParamData.RateBean.BusinessRateBean> rateSyBeanList = new ArrayList<>();
    @BindView(R.id.sp_year)
    Spinner spYear;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.sp_rate)
    Spinner spRate;
    @BindView(R.id.et_money_sy)
    EditText etMoneySy;
    @BindView(R.id.sp_rate_sy)
    Spinner spRateSy;

    public CalculatorOfMixFragment() {
    }

    /**
     * Only the data is stored, under the same key the single-loan fragment uses.
     */
    public static CalculatorOfMixFragment newInstance(CalculatorParamData data) {
        Bundle args = new Bundle();
        args.putSerializable("ser_data", data);
        CalculatorOfMixFragment fragment = new CalculatorOfMixFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_calculator_of_mix;
    }

    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            type = getArguments().getInt("int_type");
            data = (CalculatorParamData) getArguments().getSerializable("ser_data");
        }
        if (data != null) {
            if (data.getYears() != null && data.getYears().size() > 0) {
                yearsBeanList.addAll(data.getYears());
                List<String> yearStrs = new ArrayList<>();
                for (int i = 0; i < data.getYears().size(); i++) {
                    yearStrs.add(data.getYears().get(i).getName());
                }
                String[] contentYear = yearStrs.toArray(new String[] {});
                ArrayAdapter<String> adapterYear = new ArrayAdapter<String>(_mActivity, R.layout.spinner_tv_bg_white_size_17, contentYear);
                // The default term is set before the listeners are attached, so submitting with
                // untouched spinners still has a term.
                yearStr = yearsBeanList.get(0).getVal();
                spYear.setAdapter(adapterYear);
            }
            // Each rate list is loaded on its own, so a missing business list leaves spRateSy
            // empty and rateStrSy null while the accumulation part still fills in.
            if (data.getRate() != null && data.getRate().getAccumulation_rate() != null && data.getRate().getAccumulation_rate().size() > 0) {
                rateGjjBeanList.addAll(data.getRate().getAccumulation_rate());
                List<String> rateStrs = new ArrayList<>();
                for (int i = 0; i < data.getRate().getAccumulation_rate().size(); i++) {
                    rateStrs.add(data.getRate().getAccumulation_rate().get(i).getName() + data.getRate().getAccumulation_rate().get(i).getVal());
                }
                String[] contentRate = rateStrs.toArray(new String[] {});
                ArrayAdapter<String> adapterRate = new ArrayAdapter<String>(_mActivity, R.layout.spinner_tv_bg_white_size_17, contentRate);
                rateStr = rateStrs.get(0);
                spRate.setAdapter(adapterRate);
            }

            if (data.getRate() != null && data.getRate().getBusiness_rate() != null && data.getRate().getBusiness_rate().size() > 0) {
                rateSyBeanList.addAll(data.getRate().getBusiness_rate());
                List<String> rateStrs = new ArrayList<>();
                for (int i = 0; i < data.getRate().getBusiness_rate().size(); i++) {
                    rateStrs.add(data.getRate().getBusiness_rate().get(i).getName() + data.getRate().getBusiness_rate().get(i).getVal());
                }
                String[] contentRate = rateStrs.toArray(new String[] {});
                ArrayAdapter<String> adapterRate = new ArrayAdapter<String>(_mActivity, R.layout.spinner_tv_bg_white_size_17, contentRate);
                // Default for the business spinner, taken from the same display list the adapter
                // shows.
                rateStrSy = rateStrs.get(0);
                spRateSy.setAdapter(adapterRate);
            }
        }
        // Positions past the year list are ignored, keeping the last term value.
        spYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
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
                // The position indexes rateGjjBeanList directly; the adapter was built from that
                // list in the same order, so positions line up.
                rateStr = rateGjjBeanList.get(position).getVal();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spRateSy.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same mapping for the business spinner against rateSyBeanList.
                rateStrSy = rateSyBeanList.get(position).getVal();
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
     * The term, accumulation amount and accumulation rate each get an emptiness check with its own
     * toast, in that order, before any parsing.
     */
    @OnClick(R.id.tv_submit)
    public void onClick() {
        if (TextUtils.isEmpty(yearStr)) {
            showToast("请选择年限");
            return;
        }
        if (TextUtils.isEmpty(etMoney.getText().toString())) {
            showToast("请输入公积金贷款金额");
            return;
        }
        if (TextUtils.isEmpty(rateStr)) {
            showToast("请选择公积金利率");
            return;
        }
        try {
            // Both amounts are in units of ten thousand: entering 30 here and 20 below gives
            // 300000 and 200000.
            totalMoney = Float.parseFloat(etMoney.getText().toString()) * 10000;
        } catch (Exception e) {
            showToast("请输入正确的公积金贷款金额");
            return;
        }

        try {
            // The business amount has no separate emptiness check, so an empty field makes
            // parseFloat throw and shows the business amount toast.
            totalMoneySy = Float.parseFloat(etMoneySy.getText().toString()) * 10000;
        } catch (Exception e) {
            showToast("请输入正确的商业贷款金额");
            return;
        }
        String rateStrPara;
        String rateStrSyPara;
        try {
            // Both rates are parsed in one try block. If either fails, for example a null
            // rateStrSy when there is no business rate list, a toast asks for a rate.
            float temp = Float.parseFloat(rateStr.replace("%", ""));
            rateStrPara = temp / 100 + "";

            // Same conversion as the accumulation rate: "5%" becomes "0.05".
            temp = Float.parseFloat(rateStrSy.replace("%", ""));
            rateStrSyPara = temp / 100 + "";
        } catch (Exception e) {
            showToast("请选择利率");
            return;
        }
        // Mode 3 carries both parts; the single-loan screen passes mode 1 with zero for the second
        // amount.
        if (getActivity() != null) {
            ((CalculatorActivity) getActivity()).getCalculatorResult(3, yearStr, totalMoney, rateStrPara, totalMoneySy, rateStrSyPara);
        }
    }
}
