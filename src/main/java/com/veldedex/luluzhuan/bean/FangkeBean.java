/*
 * Holds one visitor record of four strings that can be passed between Android components either by
 * Java serialization or as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * fields in the same order. CREATOR is what Android calls to rebuild instances and arrays from a
 * Parcel.
 */
package com.veldedex.luluzhuan.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 说明：访客（个人中心 userLogList 的一项）；MineBean 里随个人中心返回，以 Parcelable 列表传给我的访客页
 */
public class FangkeBean implements Serializable, Parcelable {

    private String nick_name;
    private String sign_up;
    private String vip_level;
    private String create_time;

    public String getNick_name() {
        return nick_name;
    }

    public String getSign_up() {
        return sign_up;
    }

    public String getVip_level() {
        return vip_level;
    }

    public String getCreate_time() {
        return create_time;
    }

    /**
     * Reads in exactly the order writeToParcel writes; swapping two reads would silently put one
     * field's value into another.
     */
    protected FangkeBean(Parcel in) {
        nick_name = in.readString();
        sign_up = in.readString();
        vip_level = in.readString();
        create_time = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nick_name);
        dest.writeString(sign_up);
        dest.writeString(vip_level);
        dest.writeString(create_time);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    public static final Creator<FangkeBean> CREATOR = new Creator<FangkeBean>() {
        @Override
        public FangkeBean createFromParcel(Parcel in) {
            return new FangkeBean(in);
        }

        @Override
        public FangkeBean[] newArray(int size) {
            return new FangkeBean[size];
        }
    };
}
