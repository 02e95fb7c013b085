/*
 * Form data for posting a demand: layout option strings, region choices as name/val pairs, and the
 * current user's username under uinfo.
 */
package com.pelsaren.bhfc.model;

import java.util.List;

/** 发布需求表单数据 */
public class ReleaseDemandData {
    private List<String> huxin_list;
    private List<DiquBean> diqu;
    private UinfoBean uinfo;

    public List<String> getHuxin_list() {
        return huxin_list;
    }

    public List<DiquBean> getDiqu() {
        return diqu;
    }

    public UinfoBean getUinfo() {
        return uinfo;
    }

    /**
     * Region option as a name/val string pair, the same shape as NameValBean but without the check
     * flag.
     */
    public static class DiquBean {
        private String name;
        private String val;

        public String getName() {
            return name;
        }

        public String getVal() {
            return val;
        }
    }

    /**
     * Only username is read from uinfo.
     */
    public static class UinfoBean {
        private String username;

        public String getUsername() {
            return username;
        }
    }
}
