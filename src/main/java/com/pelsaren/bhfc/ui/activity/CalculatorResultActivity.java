/*
 * Shows the result of a loan calculation, taken from the serializable bean passed under
 * "ser_bean". The total loan and interest are shown in units of ten thousand with two decimals,
 * and the monthly payment is rounded to a whole number. The loan term is shown in years and
 * months.
 */
package com.pelsaren.bhfc.ui.activity;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.model.bean.CalculatorResultOfShowBean;
import com.pelsaren.bhfc.ui.BaseActivity;

/**
 * 贷款计算结果页面
 */
public class CalculatorResultActivity extends BaseActivity {
    @BindView(R.id.tv_action_bar_title)
    TextView tvActionBarTitle;
    @BindView(R.id.tv_total_loans)
    TextView tvTotalLoans;
    @BindView(R.id.tv_interest)
    TextView tvInterest;
    @BindView(R.id.tv_monthly)
    TextView tvMonthly;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_year)
    TextView tvYear;

    @Override
    public int getLayoutId() {
        return R.layout.activity_calculator_result;
    }

    @Override
    public void initData() {

    }

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    @Override
    public void initView() {
        tvActionBarTitle.setText("房贷计算器");
        CalculatorResultOfShowBean showBean = (CalculatorResultOfShowBean) getIntent().
                getSerializableExtra("ser_bean");
        if (showBean != null) {
            try {
                // For example, a total of "500000.0" gives 50.00万 and interest 123456.7 gives
                // 12.35万, so the sum shown is 62.35万. String.format uses the default locale.
                float totalMoney = Float.parseFloat(showBean.getTotalMoney()) / 10000f;
                //贷款总额
                tvTotalLoans.setText(String.format("%.2f", totalMoney) + "万");
                //支付利息
                float interest = showBean.getRet_lx() / 10000f;
                tvInterest.setText(String.format("%.2f", interest) + "万");
                //月均还款
                tvMonthly.setText(Math.round(showBean.getRet_month()) + "元/月");
                //还款本息和
                tvTotalMoney.setText(String.format("%.2f", totalMoney + interest) + "万");
                //年
                int years = Integer.parseInt(showBean.getTotalYear());
                tvYear.setText(years + "年(" + (years * 12) + "个月)");
            } catch (Exception e) {
                Log.e("TG", "CalculatorResultActivity - initView: " + e.getMessage());
            }
        }
    }

    @OnClick({R.id.rl_action_bar_back, R.id.rl_action_bar_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_action_bar_back:
            case R.id.rl_action_bar_close:
                finish();
                break;
        }
    }
}
