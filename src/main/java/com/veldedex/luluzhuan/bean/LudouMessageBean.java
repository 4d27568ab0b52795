/*
 * Pairs an order id and money string with the list of payment channels offered for it.
 */
package com.veldedex.luluzhuan.bean;

import java.util.List;

/**
 * 噜豆充值订单
 */
public class LudouMessageBean {

    private String order_id;
    private String money;
    private List<PayChannelListBean> pay_channel_list;

    public String getOrder_id() {
        return order_id;
    }

    public String getMoney() {
        return money;
    }

    public List<PayChannelListBean> getPay_channel_list() {
        return pay_channel_list;
    }

    /**
     * 支付渠道
     */
    public static class PayChannelListBean {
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
