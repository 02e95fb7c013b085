package com.pelsaren.bhfc.model;

/**
 * 信息反馈请求参数
 */
public class FeedbackParamData {
}
