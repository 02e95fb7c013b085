/*
 * One selectable booking slot: a date, a label and sublabel, plus flags for selected and expired.
 * name and subName are fixed by the constructor, while date, check and out have setters.
 */
package com.pelsaren.bhfc.model.bean;

/** 预约时间段；date 为 yyyy-MM-dd，out 表示已过时 */
public class YyKfTimeBean {
    private String date;
    private String name;
    private String subName;
    /**
     * check and out both start false, so a new slot is unselected and not marked expired until the
     * caller sets them.
     */
    private boolean check;
    private boolean out;

    public YyKfTimeBean(String date, String name, String subName) {
        this.date = date;
        this.name = name;
        this.subName = subName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getName() {
        return name;
    }

    public String getSubName() {
        return subName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isOut() {
        return out;
    }

    public void setOut(boolean out) {
        this.out = out;
    }
}
