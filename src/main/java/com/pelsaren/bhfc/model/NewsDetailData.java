/*
 * One news article nested under info: title, creation time and body content, each kept as the
 * server string.
 */
package com.pelsaren.bhfc.model;

/** 新闻详情 */
public class NewsDetailData {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private String title;
        /**
         * Kept as a String; no date parsing happens here.
         */
        private String create_time;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getContent() {
            return content;
        }
    }
}
