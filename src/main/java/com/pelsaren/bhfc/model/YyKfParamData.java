/*
 * Booking form data: the project name, selectable dates and a list of HouseBean items.
 * DateinfoBean is the only part with setters, so the screen can rewrite dates and mark which one
 * is chosen.
 */
package com.pelsaren.bhfc.model;

import com.pelsaren.bhfc.model.bean.HouseBean;
import java.util.List;

/** 预约看房参数 */
public class YyKfParamData {
    private LoupaninfoBean loupaninfo;
    private List<DateinfoBean> dateinfo;
    private List<HouseBean> list;

    public LoupaninfoBean getLoupaninfo() {
        return loupaninfo;
    }

    public List<DateinfoBean> getDateinfo() {
        return dateinfo;
    }

    public List<HouseBean> getList() {
        return list;
    }

    /**
     * Only the name is read from loupaninfo.
     */
    public static class LoupaninfoBean {
        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * A date option with a display name and date string; both can be replaced after parsing.
     */
    public static class DateinfoBean {
        private String name;
        private String date;
        /**
         * Starts false unless the payload has an isCheck key, so no date is preselected by
         * default.
         */
        private boolean isCheck;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }
    }
}
