/*
 * VR list for one developer's projects: a single vr_video_list whose entries each carry a
 * thumbnail, name, price, address, status, type labels and one url, unlike VrKfsData, which nests
 * a video list per project.
 */
package com.pelsaren.bhfc.model;

import java.util.List;

/** VR看房商家楼盘列表 */
public class VrListOfLpData {
    private List<VrVideoListBean> vr_video_list;

    public List<VrVideoListBean> getVr_video_list() {
        return vr_video_list;
    }

    public static class VrVideoListBean {
        private String thumb;
        private String name;
        private String price;
        private String address;
        private String status;
        private List<String> type;
        /**
         * One URL per entry here, not a list of videos.
         */
        private String url;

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

        public List<String> getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }
}
