/*
 * Stand-in for the Baidu location SDK (a location device), which cannot be had here. The app only declares a
 * LocationClient field (LoginActivity) and calls none of its members.
 */
package com.baidu.location;

public class LocationClient {
}
