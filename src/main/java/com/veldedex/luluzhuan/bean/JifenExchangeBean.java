/*
 * Models one points-mall exchange order. It holds order-level totals, logistics and state strings,
 * a nested recipient and a list of nested line items. The outer class and both nested classes
 * implement Serializable, so Java serialization can write out the whole tree. All fields are
 * read-only through getters.
 */
package com.veldedex.luluzhuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 积分商城兑换订单
 */
public class JifenExchangeBean implements Serializable {

    private String order_id;
    private String address_id;
    /**
     * bar_integral_totle and bar_integral_actual are separate values that need not be equal, and
     * both must be parsed before arithmetic.
     */
    private String bar_integral_totle;
    private String bar_integral_actual;
    private String logistics_name;
    private String logistics_id;
    private String create_time;
    private String state_deal;
    /**
     * The nested types must stay Serializable because Java serialization walks these fields. A
     * non-serializable member would make writing the order throw NotSerializableException.
     */
    private UserInfoBean userInfo;
    private List<OrderInfoIntegralMallChildListBean> orderInfoIntegralMallChildList;

    public String getOrder_id() {
        return order_id;
    }

    public String getAddress_id() {
        return address_id;
    }

    public String getBar_integral_totle() {
        return bar_integral_totle;
    }

    public String getBar_integral_actual() {
        return bar_integral_actual;
    }

    public String getLogistics_name() {
        return logistics_name;
    }

    public String getLogistics_id() {
        return logistics_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getState_deal() {
        return state_deal;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public List<OrderInfoIntegralMallChildListBean> getOrderInfoIntegralMallChildList() {
        return orderInfoIntegralMallChildList;
    }

    /**
     * 收货人
     */
    public static class UserInfoBean implements Serializable {
        private String real_name;
        private String mobile;

        public String getReal_name() {
            return real_name;
        }

        public String getMobile() {
            return mobile;
        }
    }

    /**
     * 兑换的商品
     */
    public static class OrderInfoIntegralMallChildListBean implements Serializable {
        private String product_name;
        private String product_image_url;
        /**
         * Each line carries its own integral total and quantity as strings. Nothing in the class
         * checks them against the order totals.
         */
        private String child_bar_integral_totle;
        private String product_num;

        public String getProduct_name() {
            return product_name;
        }

        public String getProduct_image_url() {
            return product_image_url;
        }

        public String getChild_bar_integral_totle() {
            return child_bar_integral_totle;
        }

        public String getProduct_num() {
            return product_num;
        }
    }
}
