package com.pelsaren.bhfc.model.bean;

/** 地图楼盘 */
public class MapHouseBean {
}
