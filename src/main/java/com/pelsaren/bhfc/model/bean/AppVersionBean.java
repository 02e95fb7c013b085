/*
 * Carries one app version record: an id, a context string, a download address, an integer version,
 * a version string, a name and a must-update code held as an int.
 */
package com.pelsaren.bhfc.model.bean;

/**
 * app版本信息
 */
public class AppVersionBean {

    private int Id;
    private String context;
    private String download_url;
    /**
     * in_version is an int while out_version is a String, so versions compare by plain integer
     * order on in_version, e.g. 12 > 11; out_version is only text.
     */
    private int in_version;
    /**
     * An int, not a boolean; which values force an update is decided by callers.
     */
    private int is_must_update;
    private String name;
    private String out_version;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public int getIn_version() {
        return in_version;
    }

    public void setIn_version(int in_version) {
        this.in_version = in_version;
    }

    public int getIs_must_update() {
        return is_must_update;
    }

    public void setIs_must_update(int is_must_update) {
        this.is_must_update = is_must_update;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOut_version() {
        return out_version;
    }

    public void setOut_version(String out_version) {
        this.out_version = out_version;
    }
}
