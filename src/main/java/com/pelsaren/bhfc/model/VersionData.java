/*
 * Latest-version info: version string, download address and a message, all plain strings with no
 * parsing here.
 */
package com.pelsaren.bhfc.model;

/** 版本信息 */
public class VersionData {
    private String version;
    private String download;
    private String msg;

    public String getVersion() {
        return version;
    }

    public String getDownload() {
        return download;
    }

    public String getMsg() {
        return msg;
    }
}
