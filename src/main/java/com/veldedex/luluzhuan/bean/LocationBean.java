/*
 * Groups cities under one index letter. It extends BaseIndexPinyinBean and feeds first_char to it
 * through getTarget.
 */
package com.veldedex.luluzhuan.bean;

import com.veldedex.luluzhuan.utils.BaseIndexPinyinBean;
import java.util.List;

/**
 * 城市列表的一组：first_char为索引字母，areaInfoList为该字母下的城市
 */
public class LocationBean extends BaseIndexPinyinBean {

    private String first_char;
    private List<AreaInfoListBean> areaInfoList;

    public List<AreaInfoListBean> getAreaInfoList() {
        return areaInfoList;
    }

    /**
     * Returns first_char unchanged, so the index letter is exactly what the data holds, and null
     * if it was absent.
     */
    @Override
    public String getTarget() {
        return first_char;
    }

    /**
     * 城市
     */
    public static class AreaInfoListBean {
        private String id;
        private String name;
        /**
         * STATE and state are two separate fields that differ only in case. Each has its own
         * getter and setter, and setting one never changes the other.
         */
        private String STATE;
        private String state;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSTATE() {
            return STATE;
        }

        public void setSTATE(String STATE) {
            this.STATE = STATE;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}
