/*
 * Project list plus the filter choices that go with it: regions and layouts as NameValBean
 * options, price and mianji as NameMinMaxBean ranges. One response supplies both the results and
 * the filter menus.
 */
package com.pelsaren.bhfc.model.bean.main;

import com.pelsaren.bhfc.model.bean.HouseBean;
import com.pelsaren.bhfc.model.bean.NameMinMaxBean;
import com.pelsaren.bhfc.model.bean.NameValBean;
import java.util.List;

/** 楼盘列表及筛选项 */
public class ProjectDataBean {
    private List<HouseBean> list;
    /**
     * diqu and huxin share the NameValBean shape, so one selection routine can serve both.
     */
    private List<NameValBean> diqu;
    private List<NameValBean> huxin;
    private List<NameMinMaxBean> price;
    private List<NameMinMaxBean> mianji;

    public List<HouseBean> getList() {
        return list;
    }

    public List<NameValBean> getDiqu() {
        return diqu;
    }

    public List<NameValBean> getHuxin() {
        return huxin;
    }

    public List<NameMinMaxBean> getPrice() {
        return price;
    }

    public List<NameMinMaxBean> getMianji() {
        return mianji;
    }
}
