/*
 * Announcement list payload; each ListBean carries a title, thumbnail URL, creation time and hit
 * count.
 */
package com.pelsaren.bhfc.model;

import java.util.List;

/** 公告 */
public class NoticeListData {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String title;
        private String thumb;
        private String create_time;
        /**
         * hits is a String, not a number, so any sorting or arithmetic on it needs parsing first.
         */
        private String hits;

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getHits() {
            return hits;
        }
    }
}
