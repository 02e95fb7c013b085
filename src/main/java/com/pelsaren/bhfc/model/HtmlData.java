/*
 * Wraps one rich-text body: info.content holds the HTML string, with nothing else in the payload.
 */
package com.pelsaren.bhfc.model;

/** 富文本内容（协议、关于我们） */
public class HtmlData {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
