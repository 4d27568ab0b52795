/*
 * Stand-in for the Baidu location SDK's located city (see LocationClient).
 */
package com.baidu.location;

public class BDLocation {

    /** Located by satellite. */
    public static final int TypeGpsLocation = 61;
    /** Located from the offline data. */
    public static final int TypeOffLineLocation = 66;
    /** Located. */
    public static final int TypeNetWorkLocation = 161;
    /** Not located. */
    public static final int TypeServerError = 167;

    private final int locType;
    private final String city;

    BDLocation(int locType, String city) {
        this.locType = locType;
        this.city = city;
    }

    public int getLocType() {
        return locType;
    }

    public String getCity() {
        return city;
    }
}
