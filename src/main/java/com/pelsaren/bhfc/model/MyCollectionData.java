/*
 * Favorites payload: the same HouseBean list shape as browsing history, under the key list.
 */
package com.pelsaren.bhfc.model;

import com.pelsaren.bhfc.model.bean.HouseBean;
import java.util.List;

/** 我的收藏 */
public class MyCollectionData {
    private List<HouseBean> list;

    public List<HouseBean> getList() {
        return list;
    }
}
