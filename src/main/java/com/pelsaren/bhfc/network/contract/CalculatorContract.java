/*
 * Defines three requests: loading calculator parameters, computing a result from yser, total and
 * knl, and computing a mixed result; the view gets one success and one fail callback for each.
 */
package com.pelsaren.bhfc.network.contract;

import com.pelsaren.bhfc.model.CalculatorParamData;
import com.pelsaren.bhfc.model.CalculatorResultOfMixBean;
import com.pelsaren.bhfc.model.bean.CalculatorResultBean;
import com.pelsaren.bhfc.network.BaseView;

/**
 * 计算器-契约类
 */
public interface CalculatorContract {

    interface View extends BaseView {

        void getCalculatorParamDataSuccess(CalculatorParamData model);

        void getCalculatorParamDataFail(String msg);

        void getCalculatorResultSuccess(CalculatorResultBean model);

        void getCalculatorResultFail(String msg);

        void getCalculatorResultOfMixSuccess(CalculatorResultOfMixBean model);

        void getCalculatorResultOfMixFail(String msg);
    }

    interface Presenter {

        void getCalculatorParamData();

        void getCalculatorResult(String yser, String total, String knl);

        /**
         * Takes two total/knl pairs, prefixed g and s, plus yser; the answer arrives through
         * getCalculatorResultOfMixSuccess or getCalculatorResultOfMixFail.
         */
        void getCalculatorResultOfMix(String yser, String gtotal, String gknl, String stotal, String sknl);
    }
}
