/*
 * News list payload; each ListBean has a cid, thumbnail, title and seokeywords string.
 */
package com.pelsaren.bhfc.model.bean;

import java.util.List;

/** 新闻列表 */
public class NewsBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * An int, so a missing key reads 0.
         */
        private int cid;
        private String thumb;
        private String title;
        private String seokeywords;

        public int getCid() {
            return cid;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTitle() {
            return title;
        }

        public String getSeokeywords() {
            return seokeywords;
        }
    }
}
