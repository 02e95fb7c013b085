/*
 * Browsing-history payload: a list of HouseBean items under the key list.
 */
package com.pelsaren.bhfc.model;

import com.pelsaren.bhfc.model.bean.HouseBean;
import java.util.List;

/** 浏览历史 */
public class BrowsingHistoryData {
    private List<HouseBean> list;

    public List<HouseBean> getList() {
        return list;
    }
}
