package com.veldedex.luluzhuan.utils;

/**
 * 说明：可按索引字母排列的数据（IndexBar的数据源），getTarget()给出用于索引的文字
 */
public abstract class BaseIndexPinyinBean {

    /**
     * 用于索引的文字，其首字母即索引
     */
    public abstract String getTarget();
}
