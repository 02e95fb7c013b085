/*
 * A text item with a selection flag; the text is fixed at construction and only the flag can
 * change afterwards.
 */
package com.pelsaren.bhfc.model.bean;

/** 可选中的文字 */
public class StringCheckBean {
    private String str;
    /**
     * Starts false and changes only through setCheck.
     */
    private boolean isCheck;

    public StringCheckBean(String str) {
        this.str = str;
    }

    public String getStr() {
        return str;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
