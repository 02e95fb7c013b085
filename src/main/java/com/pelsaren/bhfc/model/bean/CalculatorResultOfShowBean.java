/*
 * Same fields as CalculatorResultBean, but the three ret values are floats, usable in arithmetic
 * without parsing and 0.0 until set; also Serializable.
 */
package com.pelsaren.bhfc.model.bean;

import java.io.Serializable;

/**
 * 计算结果
 */
public class CalculatorResultOfShowBean implements Serializable {
    private String totalMoney;
    private String totalYear;
    /**
     * A float keeps about seven significant digits, so 1234567.89 prints as 1234567.9; format
     * before display if cents matter.
     */
    private float ret_month;//每月还款总额
    private float ret_month_lx;
    private float ret_lx;//还款总利息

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

    public float getRet_month() {
        return ret_month;
    }

    public void setRet_month(float ret_month) {
        this.ret_month = ret_month;
    }

    public float getRet_month_lx() {
        return ret_month_lx;
    }

    public void setRet_month_lx(float ret_month_lx) {
        this.ret_month_lx = ret_month_lx;
    }

    public float getRet_lx() {
        return ret_lx;
    }

    public void setRet_lx(float ret_lx) {
        this.ret_lx = ret_lx;
    }
}
