/*
 * Callback that receives one of three network states: Wi-Fi, mobile or none.
 */
package com.veldedex.library.base.contract;

public interface INetworkCallBack {
    void wifiNetwork();

    void noNetwork();

    void mobileNetwork();
}
