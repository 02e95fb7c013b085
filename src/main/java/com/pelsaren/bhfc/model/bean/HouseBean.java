/*
 * One project in a list: id, thumbnail, name, price, address, status, three string lists and map
 * coordinates. Price and status stay exactly as received, and coordinates read 0.0 when missing.
 */
package com.pelsaren.bhfc.model.bean;

import java.util.List;

/** 楼盘列表项 */
public class HouseBean {
    private int id;
    private String thumb;
    private String name;
    private String price;
    private String address;
    private String status;
    /**
     * tag, type_str and type are separate lists under different JSON keys; none is derived from
     * another here.
     */
    private List<String> tag;
    private List<String> type_str;
    private List<String> type;
    /**
     * A missing coordinate also reads 0.0, which cannot be told apart from a real point at 0,0.
     */
    private double latitude;
    private double longitude;

    public int getId() {
        return id;
    }

    public String getThumb() {
        return thumb;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getAddress() {
        return address;
    }

    public String getStatus() {
        return status;
    }

    public List<String> getTag() {
        return tag;
    }

    public List<String> getType_str() {
        return type_str;
    }

    public List<String> getType() {
        return type;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
