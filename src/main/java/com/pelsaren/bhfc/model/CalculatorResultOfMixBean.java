/*
 * Pairs two result objects of identical shape, Ginfo and Sinfo, each holding ret_month,
 * ret_month_lx and ret_lx as strings for one calculation.
 */
package com.pelsaren.bhfc.model;

/**
 * 混合贷款 计算结果
 */
public class CalculatorResultOfMixBean {

    /**
     * Either part is null until set, so check both before reading their fields.
     */
    private GinfoBean Ginfo;
    private SinfoBean Sinfo;

    public GinfoBean getGinfo() {
        return Ginfo;
    }

    public void setGinfo(GinfoBean Ginfo) {
        this.Ginfo = Ginfo;
    }

    public SinfoBean getSinfo() {
        return Sinfo;
    }

    public void setSinfo(SinfoBean Sinfo) {
        this.Sinfo = Sinfo;
    }

    /**
     * Has the same three fields as GinfoBean but is a separate type, so one cannot be passed where
     * the other is expected and a field change must be made in both.
     */
    public static class SinfoBean {

        /**
         * Values are strings, so arithmetic needs parsing first, and a non-numeric value fails at
         * that parse rather than here.
         */
        private String ret_month_lx;
        private String ret_lx;
        private String ret_month;

        public String getRet_month() {
            return ret_month;
        }

        public void setRet_month(String ret_month) {
            this.ret_month = ret_month;
        }

        public String getRet_month_lx() {
            return ret_month_lx;
        }

        public void setRet_month_lx(String ret_month_lx) {
            this.ret_month_lx = ret_month_lx;
        }

        public String getRet_lx() {
            return ret_lx;
        }

        public void setRet_lx(String ret_lx) {
            this.ret_lx = ret_lx;
        }
    }

    public static class GinfoBean {

        private String ret_month_lx;
        private String ret_lx;
        private String ret_month;

        public String getRet_month() {
            return ret_month;
        }

        public void setRet_month(String ret_month) {
            this.ret_month = ret_month;
        }

        public String getRet_month_lx() {
            return ret_month_lx;
        }

        public void setRet_month_lx(String ret_month_lx) {
            this.ret_month_lx = ret_month_lx;
        }

        public String getRet_lx() {
            return ret_lx;
        }

        public void setRet_lx(String ret_lx) {
            this.ret_lx = ret_lx;
        }
    }
}
