/*
 * Runs the home-loan calculator screen. On start it asks the presenter for parameter data; when
 * that arrives it fills a three-page pager with tab titles: two single-loan pages built with type
 * codes 11 and 22, then a combined-loan page. getCalculatorResult stores the year and total amount
 * in fields before each request, because the success callbacks read them back. Each success turns
 * the reply's comma-formatted strings into floats, packs them into a serializable bean and opens
 * CalculatorResultActivity; each failure shows a toast.
 */
package com.pelsaren.bhfc.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.adapter.SimpleFragmentPagerAdapter;
import com.pelsaren.bhfc.model.CalculatorParamData;
import com.pelsaren.bhfc.model.CalculatorResultOfMixBean;
import com.pelsaren.bhfc.model.bean.CalculatorResultBean;
import com.pelsaren.bhfc.model.bean.CalculatorResultOfShowBean;
import com.pelsaren.bhfc.network.contract.CalculatorContract;
import com.pelsaren.bhfc.network.presenter.CalculatorPresenter;
import com.pelsaren.bhfc.ui.BaseMvpActivity;
import com.pelsaren.bhfc.ui.fragment.CalculatorFragment;
import com.pelsaren.bhfc.ui.fragment.CalculatorOfMixFragment;
import com.pelsaren.bhfc.utils.MagicIndicatorUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 贷款计算器
 */
public class CalculatorActivity extends BaseMvpActivity<CalculatorPresenter> implements CalculatorContract.View {

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_action_bar_title)
    TextView tvActionBarTitle;

    /**
     * These fragments are created only when parameter data arrives, so all three are null before
     * then.
     */
    private CalculatorFragment gjjFragment;
    private CalculatorFragment syFragment;
    private CalculatorOfMixFragment mixFragment;

    /**
     * Rebuilt on each successful result. totalMoneyStr and yearStr hold the inputs of the latest
     * request, since the reply beans are read here only for interest and monthly figures.
     */
    private CalculatorResultOfShowBean showBean;
    private String totalMoneyStr;
    private String yearStr;
    private String rateStr;

    @Override
    public int getLayoutId() {
        return R.layout.activity_calculator;
    }

    @Override
    public void initView() {
        // The presenter is created and attached before the parameter request, so the success or
        // fail callback has a view to report to.
        mPresenter = new CalculatorPresenter();
        mPresenter.attachView(this);
        tvActionBarTitle.setText("房贷计算器");

        mPresenter.getCalculatorParamData();
    }

    @Override
    public void initData() {

    }

    @Override
    public void getCalculatorParamDataSuccess(CalculatorParamData calculatorParamData) {
        // With null data nothing is built, and the pager stays without an adapter.
        if (calculatorParamData != null) {
            List<Fragment> fragments = new ArrayList<>();
            gjjFragment = CalculatorFragment.newInstance(11, calculatorParamData);
            syFragment = CalculatorFragment.newInstance(22, calculatorParamData);
            mixFragment = CalculatorOfMixFragment.newInstance(calculatorParamData);

            fragments.add(gjjFragment);
            fragments.add(syFragment);
            fragments.add(mixFragment);
            SimpleFragmentPagerAdapter pagerAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(),
                    fragments);
            viewPager.setAdapter(pagerAdapter);
            // A limit of 3 with three pages keeps every page's fragment alive, so input on one tab
            // survives swiping to the others.
            viewPager.setOffscreenPageLimit(3);
            // Titles are added in the same order as the fragments, because the indicator pairs tab
            // i with pager page i.
            List<String> mTitles = new ArrayList<>();
            mTitles.add("公积金贷款");
            mTitles.add("商业贷款");
            mTitles.add("组合贷款");
            MagicIndicatorUtil.initOfAdjustMode(mTitles, magicIndicator, viewPager);
        }
    }

    @Override
    public void getCalculatorParamDataFail(String errMsg) {
        showToast(errMsg);
    }

    @Override
    public void getCalculatorResultSuccess(CalculatorResultBean bean) {
        if (bean != null) {
            showBean = new CalculatorResultOfShowBean();
            showBean.setTotalMoney(totalMoneyStr);
            showBean.setTotalYear(yearStr);

            // Commas are stripped before parsing, so "1,234.56" becomes 1234.56. A string that is
            // still not numeric throws NumberFormatException, which is not caught here.
            float ret_lx = Float.parseFloat(bean.getRet_lx().replace(",", ""));
            showBean.setRet_lx(ret_lx);
            float ret_month = Float.parseFloat(bean.getRet_month().replace(",", ""));
            showBean.setRet_month(ret_month);

            Intent intent = new Intent(CalculatorActivity.this, CalculatorResultActivity.class);
            // The key "ser_bean" must match the one CalculatorResultActivity reads.
            intent.putExtra("ser_bean", showBean);
            startActivity(intent);
        }
    }

    @Override
    public void getCalculatorResultFail(String errMsg) {
        showToast(errMsg);
    }

    @Override
    public void getCalculatorResultOfMixSuccess(CalculatorResultOfMixBean bean) {
        if (bean != null) {
            showBean = new CalculatorResultOfShowBean();
            showBean.setTotalMoney(totalMoneyStr);
            showBean.setTotalYear(yearStr);

            // The combined figures are sums of the two parts. For example, interest "100,000" plus
            // "50,000" gives 150000 in the bean, and the monthly amount is summed the same way.
            float ret_lx_g = Float.parseFloat(bean.getGinfo().getRet_lx().replace(",", ""));
            float ret_lx_s = Float.parseFloat(bean.getSinfo().getRet_lx().replace(",", ""));
            showBean.setRet_lx(ret_lx_g + ret_lx_s);

            float ret_month_g = Float.parseFloat(bean.getGinfo().getRet_month().replace(",", ""));
            float ret_month_s = Float.parseFloat(bean.getSinfo().getRet_month().replace(",", ""));
            showBean.setRet_month(ret_month_g + ret_month_s);

            Intent intent = new Intent(CalculatorActivity.this, CalculatorResultActivity.class);
            intent.putExtra("ser_bean", showBean);
            startActivity(intent);
        }
    }

    @Override
    public void getCalculatorResultOfMixFail(String errMsg) {
        showToast(errMsg);
    }


    @Override
    public void onError(String errorString) {
    }

    /**
     * 计算器按钮
     *
     * @param type   计算器类型 3:组合贷款，其他为单项贷款
     * @param year   贷款年限
     * @param money  贷款金额
     * @param rate   利率
     * @param money2 贷款金额
     * @param rate2  利率
     */
    public void getCalculatorResult(int type, String year, Float money, String rate, Float money2, String rate2) {
        // The fields are written before the request goes out, so a newer request replaces them.
        // money and money2 are unboxed, so a null value throws NullPointerException.
        yearStr = year;
        if (type == 3) {
            //组合贷款
            totalMoneyStr = "" + (money + money2);
            // For type 3 the stored total is the sum of both amounts: 300000f and 200000f give
            // "500000.0". Amounts reach the presenter as Float strings such as "300000.0".
            mPresenter.getCalculatorResultOfMix(year, money + "", rate, money2 + "", rate2);
        } else {
            totalMoneyStr = "" + money;
            mPresenter.getCalculatorResult(year, money + "", rate);
        }
    }

    @OnClick({R.id.rl_action_bar_back, R.id.rl_action_bar_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_action_bar_back:
            case R.id.rl_action_bar_close:
                finish();
                break;
        }
    }
}
