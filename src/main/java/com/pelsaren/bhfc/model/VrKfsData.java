/*
 * One VR tour group: a tab name and its list of projects, each with price, address, status, type
 * labels and its own list of VR videos. Every class implements Serializable so a whole group,
 * nested lists included, can go into a Bundle; a nested class without Serializable would make that
 * fail.
 */
package com.pelsaren.bhfc.model;

import java.io.Serializable;
import java.util.List;

/** VR看房分组；name 为标签页标题 */
public class VrKfsData implements Serializable {
    private String name;
    private List<ListBean> list;

    public String getName() {
        return name;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private int id;
        private String name;
        private String thumb;
        private String price;
        private String address;
        private String status;
        /**
         * Display strings for the project's types, read as a list.
         */
        private List<String> type_str;
        /**
         * A project may have several videos, each a name plus a URL.
         */
        private List<VrVideoBean> vr_video;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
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

        public List<String> getType_str() {
            return type_str;
        }

        public List<VrVideoBean> getVr_video() {
            return vr_video;
        }

        /**
         * Leaf of the nesting; must stay Serializable for the outer group to serialize.
         */
        public static class VrVideoBean implements Serializable {
            private String name;
            private String url;

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
