/*
 * Core project info: id, name, status, tags, price, kanpan, address, map coordinates, three HTML
 * bodies, a share thumbnail and a phone number. It is Serializable, so the whole object can go
 * into an Intent extra, and all fields are read-only after Gson fills them.
 */
package com.pelsaren.bhfc.model.bean;

import java.io.Serializable;
import java.util.List;

/** 楼盘信息；jieshao、qiye、content 为 HTML */
public class HouseInfoBean implements Serializable {
    private int id;
    private String name;
    private String status;
    private List<String> tag;
    /**
     * price is text, so units or ranges from the server survive unchanged.
     */
    private String price;
    private String kanpan;
    private String address;
    /**
     * Both coordinates read 0.0 when the payload lacks them.
     */
    private double latitude;
    private double longitude;
    private String jieshao;
    private String qiye;
    private String content;
    private String share_thumb;
    /**
     * A String, so leading zeros and separators survive.
     */
    private String tel;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public List<String> getTag() {
        return tag;
    }

    public String getPrice() {
        return price;
    }

    public String getKanpan() {
        return kanpan;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getJieshao() {
        return jieshao;
    }

    public String getQiye() {
        return qiye;
    }

    public String getContent() {
        return content;
    }

    public String getShare_thumb() {
        return share_thumb;
    }

    public String getTel() {
        return tel;
    }
}
