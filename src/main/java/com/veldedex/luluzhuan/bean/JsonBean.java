/*
 * Holds one province with its cities, where each city holds a list of area names.
 * getPickerViewText hands the province name to the pickerview library as display text.
 */
package com.veldedex.luluzhuan.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * 省份及其城市、区县（assets/province.json，地区选择器的数据）
 */
public class JsonBean implements IPickerViewData {

    private String name;
    private List<CityBean> cityList;

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    /**
     * Each city keeps its areas as plain strings rather than objects, and a null list means no
     * areas were given.
     */
    public static class CityBean {

        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
