package com.pelsaren.bhfc.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** 首页公告项，经 par_list 传给公告列表页；首页从不填充，公告列表页自行请求数据 */
public class HomeNoticeBean implements Parcelable {

    public HomeNoticeBean() {
    }

    public static final Creator<HomeNoticeBean> CREATOR = new Creator<HomeNoticeBean>() {
        @Override
        public HomeNoticeBean createFromParcel(Parcel in) {
            return new HomeNoticeBean();
        }

        @Override
        public HomeNoticeBean[] newArray(int size) {
            return new HomeNoticeBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
