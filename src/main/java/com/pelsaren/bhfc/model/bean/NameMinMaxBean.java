/*
 * Range option used by the price and mianji filters in ProjectDataBean: a label, min and max as
 * strings, and a check flag. Keeping min and max as strings lets an empty value stand for no
 * bound.
 */
package com.pelsaren.bhfc.model.bean;

/** 区间筛选项；min、max 为空表示不限 */
public class NameMinMaxBean {
    private String name;
    private String min;
    private String max;
    /**
     * Starts false; nothing here clears the flag on other options, so single choice is up to the
     * caller.
     */
    private boolean isCheck;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
