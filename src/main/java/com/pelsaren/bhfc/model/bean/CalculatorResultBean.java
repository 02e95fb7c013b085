/*
 * Holds one calculation result as five strings; being Serializable, it can travel whole inside an
 * Intent or Bundle.
 */
package com.pelsaren.bhfc.model.bean;

import java.io.Serializable;

/**
 * 计算结果
 */
public class CalculatorResultBean implements Serializable {
    private String totalMoney;
    private String totalYear;
    private String ret_month;//每月还款总额
    /**
     * Sits between the two commented fields and, like them, is a String that callers must parse
     * before any arithmetic; all five are null until set.
     */
    private String ret_month_lx;
    private String ret_lx;//还款总利息

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getTotalYear() {
        return totalYear;
    }

    public void setTotalYear(String totalYear) {
        this.totalYear = totalYear;
    }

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
