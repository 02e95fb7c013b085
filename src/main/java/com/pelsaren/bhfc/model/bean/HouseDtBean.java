/*
 * Project news item with creation time, title and content, made Parcelable so a list of them can
 * travel in an Intent. writeToParcel writes the three strings and the Parcel constructor reads
 * them back in the same order, while CREATOR builds single items and arrays for the framework.
 */
package com.pelsaren.bhfc.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** 楼盘动态；Parcelable，整表经 list_bean 传给楼盘动态页 */
public class HouseDtBean implements Parcelable {
    private String create_time;
    private String title;
    private String content;

    /**
     * Empty constructor leaves all three fields null for the JSON converter to fill.
     */
    public HouseDtBean() {
    }

    /**
     * Reads create_time, title, content in the order writeToParcel writes them; reordering either
     * side swaps fields on arrival.
     */
    protected HouseDtBean(Parcel in) {
        create_time = in.readString();
        title = in.readString();
        content = in.readString();
    }

    public static final Creator<HouseDtBean> CREATOR = new Creator<HouseDtBean>() {
        @Override
        public HouseDtBean createFromParcel(Parcel in) {
            return new HouseDtBean(in);
        }

        @Override
        public HouseDtBean[] newArray(int size) {
            return new HouseDtBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(create_time);
        dest.writeString(title);
        dest.writeString(content);
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
