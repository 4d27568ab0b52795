package com.veldedex.luluzhuan.bean;

/**
 * 版本更新信息（appDownVersionList）
 */
public class VersionInfo {
}
