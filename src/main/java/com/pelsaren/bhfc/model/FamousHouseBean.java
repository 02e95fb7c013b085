/*
 * One featured-brand entry: id, a title and entitle, image URL and a count, read-only after Gson
 * fills them.
 */
package com.pelsaren.bhfc.model;

/** 名品馆 */
public class FamousHouseBean {
    private int id;
    private String title;
    private String entitle;
    private String imgurl;
    /**
     * An int, so a missing JSON key leaves it 0.
     */
    private int count;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getEntitle() {
        return entitle;
    }

    public String getImgurl() {
        return imgurl;
    }

    public int getCount() {
        return count;
    }
}
