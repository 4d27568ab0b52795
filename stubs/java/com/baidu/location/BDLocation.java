/*
 * Stand-in for the Baidu location SDK's located city (see LocationClient).
 */
package com.baidu.location;

public class BDLocation {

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
