/*
 * Declares list-processing steps over BaseIndexPinyinBean lists for an index bar; each returns the
 * helper itself so calls can be chained, and getSortedIndexDatas writes its result into the
 * caller's indexDatas list.
 */
package com.veldedex.luluzhuan.utils;

import java.util.List;

public interface IIndexBarDataHelper {
    /**
     * 转化成pinyin拼音
     */
    IIndexBarDataHelper convert(List<? extends BaseIndexPinyinBean> sourceDatas);

    /**
     * 根据拼音填充tag索引
     */
    IIndexBarDataHelper fillInexTag(List<? extends BaseIndexPinyinBean> sourceDatas);

    /**
     * 获取排序好的IndexDatas，并存入indexDatas中
     */
    IIndexBarDataHelper getSortedIndexDatas(List<? extends BaseIndexPinyinBean> sourceDatas, List<String> indexDatas);

    /**
     * 对原数据List按照IndexTag进行排序
     */
    IIndexBarDataHelper sortSourceDatas(List<? extends BaseIndexPinyinBean> sourceDatas);
}
