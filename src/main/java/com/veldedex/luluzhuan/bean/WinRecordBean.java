package com.veldedex.luluzhuan.bean;

/**
 * 中奖记录
 */
public class WinRecordBean {
}
