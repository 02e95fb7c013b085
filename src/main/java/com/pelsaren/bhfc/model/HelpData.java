/*
 * Help-center payload with two independent lists: categories keyed by catid with a name, and
 * articles given as a title plus a URL.
 */
package com.pelsaren.bhfc.model;

import java.util.List;

/** 帮助中心 */
public class HelpData {
    private List<CateBean> cate;
    private List<ListBean> list;

    public List<CateBean> getCate() {
        return cate;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * catid is the numeric key of a category; name is only its label.
     */
    public static class CateBean {
        private int catid;
        private String name;

        public int getCatid() {
            return catid;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * An article entry; url holds the address as a plain string.
     */
    public static class ListBean {
        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
