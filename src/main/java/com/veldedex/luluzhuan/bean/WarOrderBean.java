package com.veldedex.luluzhuan.bean;

/**
 * 战队赛报名结果（save_clan_match_order）
 */
public class WarOrderBean {
}
