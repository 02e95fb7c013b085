/*
 * Generic envelope around each response; T is the endpoint's payload class, and with only getters
 * the fields are filled by Gson.
 */
package com.pelsaren.bhfc.model;

/** 接口返回外壳：status 为 1 表示成功，否则 info 为原因 */
public class BaseData<T> {
    private int status;
    private String info;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }

    public T getData() {
        return data;
    }
}
