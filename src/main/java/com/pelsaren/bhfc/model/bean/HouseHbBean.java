/*
 * Share-poster configuration: a list of image entries, each only a URL. The entry at index 1 can
 * only be read when the list holds at least two items.
 */
package com.pelsaren.bhfc.model.bean;

import java.io.Serializable;
import java.util.List;

/** 分享海报配置；images[1] 为二维码 */
public class HouseHbBean implements Serializable {
    private List<ImagesBean> images;

    public List<ImagesBean> getImages() {
        return images;
    }

    public static class ImagesBean implements Serializable {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
