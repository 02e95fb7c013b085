/*
 * Mortgage-calculator options: loan-term choices plus provident-fund and commercial rate tables,
 * each entry a name and val string pair. Every class here is Serializable so the whole object can
 * go into an Intent or Bundle.
 */
package com.pelsaren.bhfc.model;

import java.io.Serializable;
import java.util.List;

/** 房贷计算器参数 */
public class CalculatorParamData implements Serializable {
    /**
     * val is kept as text, so any caller doing arithmetic must parse it first.
     */
    private List<YearsBean> years;
    private RateBean rate;

    public List<YearsBean> getYears() {
        return years;
    }

    public RateBean getRate() {
        return rate;
    }

    /**
     * Loan-term option; nested types must stay Serializable, or serializing the outer object
     * throws NotSerializableException.
     */
    public static class YearsBean implements Serializable {
        private String name;
        private String val;

        public String getName() {
            return name;
        }

        public String getVal() {
            return val;
        }
    }

    public static class RateBean implements Serializable {
        /**
         * Provident-fund rates, same name/val shape as the years list.
         */
        private List<AccumulationRateBean> accumulation_rate;
        /**
         * Commercial loan rates, parallel to accumulation_rate but a separate class.
         */
        private List<BusinessRateBean> business_rate;

        public List<AccumulationRateBean> getAccumulation_rate() {
            return accumulation_rate;
        }

        public List<BusinessRateBean> getBusiness_rate() {
            return business_rate;
        }

        public static class AccumulationRateBean implements Serializable {
            private String name;
            private String val;

            public String getName() {
                return name;
            }

            public String getVal() {
                return val;
            }
        }

        public static class BusinessRateBean implements Serializable {
            private String name;
            private String val;

            public String getName() {
                return name;
            }

            public String getVal() {
                return val;
            }
        }
    }
}
