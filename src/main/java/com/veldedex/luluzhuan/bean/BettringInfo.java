package com.veldedex.luluzhuan.bean;

/**
 * 下大注
 */

public class BettringInfo {

}
