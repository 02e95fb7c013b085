/*
 * Declares MsgBean, a type with no fields or methods.
 */
package com.pelsaren.bhfc.model.bean;

public class MsgBean {
}
