/*
 * Gathers every part of one project's detail in a single payload: gallery image URLs, core info,
 * news items, floor plans, album categories, map markers and the share-poster config. The list
 * fields reuse the bean types, and each marker nests a callout holding label text.
 */
package com.pelsaren.bhfc.model;

import com.pelsaren.bhfc.model.bean.HouseDtBean;
import com.pelsaren.bhfc.model.bean.HouseHbBean;
import com.pelsaren.bhfc.model.bean.HouseHxBean;
import com.pelsaren.bhfc.model.bean.HouseImgBean;
import com.pelsaren.bhfc.model.bean.HouseInfoBean;
import java.util.List;

/** 楼盘详情；collect 非空表示已收藏 */
public class HouseDetailData {
    /**
     * Kept as a String; only whether it is empty is meaningful.
     */
    private String collect;
    private List<String> images;
    private HouseInfoBean info;
    /**
     * HouseDtBean items, which are Parcelable so the list can be handed to another screen.
     */
    private List<HouseDtBean> dongtai;
    private List<HouseHxBean> huxin;
    private List<HouseImgBean> img;
    private List<MarkersBean> markers;
    /**
     * Field names must match the JSON keys exactly; renaming haibao_cofig leaves it null after
     * Gson parses.
     */
    private HouseHbBean haibao_cofig;

    public String getCollect() {
        return collect;
    }

    public List<String> getImages() {
        return images;
    }

    public HouseInfoBean getInfo() {
        return info;
    }

    public List<HouseDtBean> getDongtai() {
        return dongtai;
    }

    public List<HouseHxBean> getHuxin() {
        return huxin;
    }

    public List<HouseImgBean> getImg() {
        return img;
    }

    public List<MarkersBean> getMarkers() {
        return markers;
    }

    public HouseHbBean getHaibao_cofig() {
        return haibao_cofig;
    }

    /**
     * One map pin: latitude and longitude as doubles plus a callout; missing coordinates read as
     * 0.0.
     */
    public static class MarkersBean {
        private double latitude;
        private double longitude;
        private CalloutBean callout;

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public CalloutBean getCallout() {
            return callout;
        }

        /**
         * The callout carries only content, the text shown with the pin.
         */
        public static class CalloutBean {
            private String content;

            public String getContent() {
                return content;
            }
        }
    }
}
