package com.pelsaren.bhfc.model;

/** 我的收藏 */
public class MyCollectionData {
}
