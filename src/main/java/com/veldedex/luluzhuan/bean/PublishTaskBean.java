/*
 * Holds a published task order awaiting payment: an id_order_value, the nested task, the payment
 * channels and the vouchers. Because it is Serializable, it can be handed on as one value.
 * TaskOrderBean and PayChannelListBean implement Serializable too, so Java serialization can write
 * them.
 */
package com.veldedex.luluzhuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 发布的任务订单（待支付）
 */
public class PublishTaskBean implements Serializable {

    private String id_order_value;
    private TaskOrderBean task_order;
    private List<PayChannelListBean> pay_channel_list;
    /**
     * VouchersListBean is a separate type. Serializing this object succeeds only if that type and
     * the list holding it are serializable too, unless the list is null.
     */
    private List<VouchersListBean> vouchersInfoList;

    public String getId_order_value() {
        return id_order_value;
    }

    public TaskOrderBean getTask_order() {
        return task_order;
    }

    public List<PayChannelListBean> getPay_channel_list() {
        return pay_channel_list;
    }

    public List<VouchersListBean> getVouchersInfoList() {
        return vouchersInfoList;
    }

    /**
     * 任务
     */
    public static class TaskOrderBean implements Serializable {
        private String task_type;
        private String game_name;
        private String money;
        private String task_address;
        private String task_desc;
        /**
         * time_start_work and time_last_sign_up are text in whatever format is supplied, so parse
         * them before comparing times.
         */
        private String time_start_work;
        private String time_last_sign_up;

        public String getTask_type() {
            return task_type;
        }

        public String getGame_name() {
            return game_name;
        }

        public String getMoney() {
            return money;
        }

        public String getTask_address() {
            return task_address;
        }

        public String getTask_desc() {
            return task_desc;
        }

        public String getTime_start_work() {
            return time_start_work;
        }

        public String getTime_last_sign_up() {
            return time_last_sign_up;
        }
    }

    /**
     * 支付渠道
     */
    public static class PayChannelListBean implements Serializable {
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
