package com.veldedex.luluzhuan.bean;

/**
 * H5地址
 */

public class GetH5UrlBean {
}
