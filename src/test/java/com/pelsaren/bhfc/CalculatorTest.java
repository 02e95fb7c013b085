package com.pelsaren.bhfc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pelsaren.bhfc.ui.activity.CalculatorActivity;
import com.pelsaren.bhfc.ui.activity.CalculatorResultActivity;
import com.pelsaren.bhfc.ui.activity.HouseDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Issue 12: the mortgage calculator, from the house detail to the result page. */
@RunWith(AppTestRunner.class)
public class CalculatorTest {
    @Before
    public void setUp() {
        TestServer.SERVER.baseUrl();
    }

    /** Opens the calculator from a house detail and waits for mor_index to fill the three pages. */
    private CalculatorActivity openCalculator() {
        Intent detail = new Intent().putExtra("int_id", 1);
        HouseDetailActivity house = Robolectric.buildActivity(HouseDetailActivity.class, detail).setup().get();
        house.findViewById(R.id.ll_calculator).performClick();
        Intent started = shadowOf(house).getNextStartedActivity();
        assertEquals(CalculatorActivity.class.getName(), started.getComponent().getClassName());
        CalculatorActivity calc = Robolectric.buildActivity(CalculatorActivity.class, started).setup().get();
        ViewPager pager = calc.findViewById(R.id.view_pager);
        TestServer.idleUntil(() -> pager.getAdapter() != null);
        return calc;
    }

    private static View page(Activity calc, int index) {
        ViewPager pager = calc.findViewById(R.id.view_pager);
        pager.setCurrentItem(index);
        TestServer.idleUntil(() -> true);
        return ((com.pelsaren.bhfc.adapter.SimpleFragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    private static void select(View page, int spinner, int position) {
        ((Spinner) page.findViewById(spinner)).setSelection(position);
        TestServer.idleUntil(() -> true);
    }

    /** Submits, waits for the started result page and returns its texts. */
    private static String[] submit(Activity calc, View page) {
        page.findViewById(R.id.tv_submit).performClick();
        TestServer.idleUntil(() -> shadowOf(calc).peekNextStartedActivity() != null);
        Activity result = Robolectric.buildActivity(CalculatorResultActivity.class,
                shadowOf(calc).getNextStartedActivity()).setup().get();
        int[] ids = {R.id.tv_monthly, R.id.tv_interest, R.id.tv_total_loans, R.id.tv_total_money, R.id.tv_year};
        String[] texts = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            texts[i] = ((TextView) result.findViewById(ids[i])).getText().toString();
        }
        return texts;
    }

    /*
     * Business loan (type 22): 100 (万) = 1,000,000 yuan, 30 years (n = 360), 4.9% a year (r = 0.049/12).
     * Equal installment M = P*r*(1+r)^n/((1+r)^n-1): (1+r)^360 = 4.33624; M = 1,000,000*0.00408333*4.33624/3.33624
     * = 5307.27 -> shown rounded "5307元/月"; interest 360*M - 1,000,000 = 910,616.19 -> "91.06万";
     * loan "100.00万", total "191.06万", "30年(360个月)".
     */
    @Test
    public void businessLoanShowsEqualInstallmentResult() {
        CalculatorActivity calc = openCalculator();
        View sy = page(calc, 1);
        assertEquals("商业利率", ((TextView) sy.findViewById(R.id.tv_rate_tip)).getText().toString());
        ((EditText) sy.findViewById(R.id.et_money)).setText("100");
        select(sy, R.id.sp_rate, 2);
        String[] shown = submit(calc, sy);
        assertEquals("5307元/月|91.06万|100.00万|191.06万|30年(360个月)", String.join("|", shown));
    }

    /*
     * Mixed loan, 20 years (n = 240): fund 30万 at 3.1% -> M = 300,000*r*(1+r)^240/((1+r)^240-1), r = 0.031/12,
     * (1+r)^240 = 1.85744 -> 1678.85, interest 240*M - 300,000 = 102,924.17;
     * business 20万 at 4.9% -> (1+r)^240 = 2.65914 -> 1308.89, interest 114,133.14.
     * Shown: 1678.85 + 1308.89 = 2987.74 -> "2988元/月"; 217,057.31 -> "21.71万"; "50.00万"; "71.71万"; "20年(240个月)".
     */
    @Test
    public void mixedLoanShowsCombinedResult() {
        CalculatorActivity calc = openCalculator();
        View mix = page(calc, 2);
        ((EditText) mix.findViewById(R.id.et_money)).setText("30");
        ((EditText) mix.findViewById(R.id.et_money_sy)).setText("20");
        select(mix, R.id.sp_year, 2);
        select(mix, R.id.sp_rate, 0);
        select(mix, R.id.sp_rate_sy, 2);
        String[] shown = submit(calc, mix);
        assertEquals("2988元/月|21.71万|50.00万|71.71万|20年(240个月)", String.join("|", shown));
    }

    /** A missing or unreadable amount (fund page) or business amount (mixed page) is refused with the code's message, nothing sent. */
    @Test
    public void missingOrBadAmountsAreRefused() {
        CalculatorActivity calc = openCalculator();
        View gjj = page(calc, 0);
        Screens.tap(gjj.findViewById(R.id.tv_submit));
        assertEquals("请输入贷款金额", Screens.toast());
        ((EditText) gjj.findViewById(R.id.et_money)).setText(".");
        Screens.tap(gjj.findViewById(R.id.tv_submit));
        assertEquals("请输入正确的贷款金额", Screens.toast());
        View mix = page(calc, 2);
        ((EditText) mix.findViewById(R.id.et_money)).setText("30");
        Screens.tap(mix.findViewById(R.id.tv_submit));
        assertEquals("请输入正确的商业贷款金额", Screens.toast());
        TestServer.idleUntil(() -> true);
        assertNull(shadowOf(calc).getNextStartedActivity());
    }
}
