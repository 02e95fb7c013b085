package com.pelsaren.bhfc.model.bean;

/** 个人资料 */
public class PersonalDataBean {
}
