/*
 * One floor plan: thumbnail, name, mianji and price, all kept as server strings.
 */
package com.pelsaren.bhfc.model.bean;

/** 户型 */
public class HouseHxBean {
    private String thumb;
    private String name;
    private String mianji;
    private String price;

    public String getThumb() {
        return thumb;
    }

    public String getName() {
        return name;
    }

    public String getMianji() {
        return mianji;
    }

    public String getPrice() {
        return price;
    }
}
