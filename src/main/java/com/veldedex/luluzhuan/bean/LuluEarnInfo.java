/*
 * Gathers one product-and-order view into one object: product fields, inventory counts, order
 * state and totals, and lists of records, payment channels and two voucher lists. Apart from
 * setOrder_id, every field is read-only, so order_id is the only value a caller can fill in or
 * replace after creation. Each list reads as null when absent and must be checked before use.
 */
package com.veldedex.luluzhuan.bean;

import java.util.List;

/**
 * 噜噜赚的商品与订单信息（商品、参与记录、支付渠道、可用抵用券）
 */
public class LuluEarnInfo {

    private String business_type;
    private String order_id;
    private String product_id;
    private String product_name;
    private String product_price_money;
    private String product_image_url;
    /**
     * Both inventory counts are strings; their parsed difference gives the taken amount, e.g. 100
     * total and 37 remaining gives 63.
     */
    private String inventory_num_totle;
    private String inventory_num_remain;
    private String create_time;
    private String state;
    /**
     * money_total is kept as text, so parse it rather than doing arithmetic on the string.
     */
    private String money_total;
    private String id_order_value;
    private List<RecordListBean> recordList;
    private List<PayChannelListBean> pay_channel_list;
    /**
     * vouchersList and vouchersInfoList are two separate lists of the same VouchersListBean type.
     * Reading one never reflects the other, so code must read the one it expects to be filled.
     */
    private List<VouchersListBean> vouchersList;
    private List<VouchersListBean> vouchersInfoList;

    public String getBusiness_type() {
        return business_type;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_price_money() {
        return product_price_money;
    }

    public String getProduct_image_url() {
        return product_image_url;
    }

    public String getInventory_num_totle() {
        return inventory_num_totle;
    }

    public String getInventory_num_remain() {
        return inventory_num_remain;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getState() {
        return state;
    }

    public String getMoney_total() {
        return money_total;
    }

    public String getId_order_value() {
        return id_order_value;
    }

    public List<RecordListBean> getRecordList() {
        return recordList;
    }

    public List<PayChannelListBean> getPay_channel_list() {
        return pay_channel_list;
    }

    public List<VouchersListBean> getVouchersList() {
        return vouchersList;
    }

    public List<VouchersListBean> getVouchersInfoList() {
        return vouchersInfoList;
    }

    /**
     * 参与记录
     */
    public static class RecordListBean {
        /**
         * The quantity per record is kept as a string beside the participant's profile fields.
         */
        private String product_num;
        private String head_image_url;
        private String nick_name;
        private String gender;
        private String vip_level;
        private String sign_up;
        private String create_time;

        public String getProduct_num() {
            return product_num;
        }

        public String getHead_image_url() {
            return head_image_url;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getGender() {
            return gender;
        }

        public String getVip_level() {
            return vip_level;
        }

        public String getSign_up() {
            return sign_up;
        }

        public String getCreate_time() {
            return create_time;
        }
    }

    /**
     * 支付渠道：value为渠道代码（ZFBZF、WXZF、LLBZF、DYQZF），remark为显示说明
     */
    public static class PayChannelListBean {
        /**
         * value is matched as an exact string, so case and spelling must agree with the codes
         * sent.
         */
        private String value;
        private String remark;

        public String getValue() {
            return value;
        }

        public String getRemark() {
            return remark;
        }
    }
}
