/*
 * Selectable option pairing a label with a submit value; the three-argument constructor builds one
 * in code, and the empty one lets the JSON converter fill it.
 */
package com.pelsaren.bhfc.model.bean;

/** 选项：name 显示，val 提交 */
public class NameValBean {
    private String name;
    private String val;
    /**
     * Selection state only; nothing here keeps it exclusive across a list.
     */
    private boolean isCheck;

    public NameValBean() {
    }

    public NameValBean(String name, String val, boolean check) {
        this.name = name;
        this.val = val;
        isCheck = check;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
