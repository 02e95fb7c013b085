/*
 * One album category: its name, image URLs and a count; count comes from the server and is not
 * computed from images here.
 */
package com.pelsaren.bhfc.model.bean;

import java.util.List;

/** 楼盘相册分类 */
public class HouseImgBean {
    private List<String> images;
    private String name;
    private int count;

    public List<String> getImages() {
        return images;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }
}
