/*
 * Home page payload; only the ad list is mapped, each ad holding txt, name, suggest and big
 * strings.
 */
package com.pelsaren.bhfc.model.bean.main;

import java.util.List;

/** 首页数据 */
public class HomeDataBean {
    private List<AdBean> ad;

    public List<AdBean> getAd() {
        return ad;
    }

    /**
     * Each field is read as it arrives; none is parsed or validated here.
     */
    public static class AdBean {
        private String txt;
        private String name;
        private String suggest;
        private String big;

        public String getTxt() {
            return txt;
        }

        public String getName() {
            return name;
        }

        public String getSuggest() {
            return suggest;
        }

        public String getBig() {
            return big;
        }
    }
}
