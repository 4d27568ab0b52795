package com.veldedex.luluzhuan.bean;

/**
 * 说明：消息Bean类
 */

public class MessageBean {

}
