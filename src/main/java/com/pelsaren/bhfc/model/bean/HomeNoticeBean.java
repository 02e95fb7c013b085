package com.pelsaren.bhfc.model.bean;

import java.io.Serializable;

/** 首页公告项，经 par_list 传给公告列表页；首页从不填充，公告列表页自行加载 */
public class HomeNoticeBean implements Serializable {
}
