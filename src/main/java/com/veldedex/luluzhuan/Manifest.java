/*
 * Custom permission name strings under the app's package, kept as compile-time constants.
 */
package com.veldedex.luluzhuan;

public final class Manifest {

  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.veldedex.luluzhuan.permission.JPUSH_MESSAGE";
    public static final String RECEIVE_MSG = "com.veldedex.luluzhuan.permission.RECEIVE_MSG";
  }
}
