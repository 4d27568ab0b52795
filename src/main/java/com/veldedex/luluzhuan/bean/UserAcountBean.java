/*
 * Wraps one nested account record together with a separate level string, with the account fields
 * sitting one level below. The outer getter returns the nested object itself, so changes made
 * through it affect this bean; if setAccountInfo was never called, getAccountInfo returns null,
 * and chaining a call onto it throws NullPointerException.
 */
package com.veldedex.luluzhuan.bean;

public class UserAcountBean {

    private AccountInfoBean accountInfo;
    /**
     * level sits beside accountInfo, not inside it, and nothing here keeps it consistent with the
     * nested vip_level.
     */
    private String level;

    public AccountInfoBean getAccountInfo() {
        return accountInfo;
    }

    public void setAccountInfo(AccountInfoBean accountInfo) {
        this.accountInfo = accountInfo;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    /**
     * A static nested class, so it can be created on its own without an outer UserAcountBean;
     * every field is a String that stays null until set.
     */
    public static class AccountInfoBean {
        private String account_id;
        private String coupon_num;
        private String create_time;
        /**
         * Values such as integral, coupon_num, lulu_coin and money_margin are text, so arithmetic
         * or comparison needs parsing first, and parsing a null value fails.
         */
        private String integral;
        private String loss_ratio;
        private String lulu_bean;
        /**
         * lulu_coin and lulu_coin_yuan are stored independently, with no conversion between them,
         * so each holds only what its own setter last stored.
         */
        private String lulu_coin;
        private String lulu_coin_yuan;
        private String money_margin;
        private String operation_time;
        /**
         * state is a String code; compare it with equals, since == tests object identity.
         */
        private String state;
        private String user_id;
        private String vip_level;

        public String getAccount_id() {
            return account_id;
        }

        public void setAccount_id(String account_id) {
            this.account_id = account_id;
        }

        public String getCoupon_num() {
            return coupon_num;
        }

        public void setCoupon_num(String coupon_num) {
            this.coupon_num = coupon_num;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getLoss_ratio() {
            return loss_ratio;
        }

        public void setLoss_ratio(String loss_ratio) {
            this.loss_ratio = loss_ratio;
        }

        public String getLulu_bean() {
            return lulu_bean;
        }

        public void setLulu_bean(String lulu_bean) {
            this.lulu_bean = lulu_bean;
        }

        public String getLulu_coin() {
            return lulu_coin;
        }

        public void setLulu_coin(String lulu_coin) {
            this.lulu_coin = lulu_coin;
        }

        public String getLulu_coin_yuan() {
            return lulu_coin_yuan;
        }

        public void setLulu_coin_yuan(String lulu_coin_yuan) {
            this.lulu_coin_yuan = lulu_coin_yuan;
        }

        public String getMoney_margin() {
            return money_margin;
        }

        public void setMoney_margin(String money_margin) {
            this.money_margin = money_margin;
        }

        public String getOperation_time() {
            return operation_time;
        }

        public void setOperation_time(String operation_time) {
            this.operation_time = operation_time;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getVip_level() {
            return vip_level;
        }

        public void setVip_level(String vip_level) {
            this.vip_level = vip_level;
        }
    }
}
