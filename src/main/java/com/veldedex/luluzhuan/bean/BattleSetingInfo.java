package com.veldedex.luluzhuan.bean;

/**
 * 对战数据配置
 */

public class BattleSetingInfo {
}
