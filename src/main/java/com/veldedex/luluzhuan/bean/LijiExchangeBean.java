/*
 * Groups the data for one exchange screen into a nested user, a nested product and two integral
 * strings, all read-only.
 */
package com.veldedex.luluzhuan.bean;

/**
 * 积分兑换页信息（get_integtal_message）：兑换人、商品、商品所需积分与用户剩余积分
 */
public class LijiExchangeBean {

    private UserInfoBean user;
    private ProductInfoBean productInfo;
    /**
     * productIntegral and userIntegral are strings, so parse both before testing whether the user
     * can afford the item. For example, with 1000 needed and 250 held the user falls short, yet as
     * strings "1000" sorts before "250".
     */
    private String productIntegral;
    private String userIntegral;

    public UserInfoBean getUser() {
        return user;
    }

    public ProductInfoBean getProductInfo() {
        return productInfo;
    }

    public String getProductIntegral() {
        return productIntegral;
    }

    public String getUserIntegral() {
        return userIntegral;
    }

    public static class UserInfoBean {

        private String head_image_url;
        private String nick_name;
        private String idcard_no;

        public String getHead_image_url() {
            return head_image_url;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getIdcard_no() {
            return idcard_no;
        }
    }

    public static class ProductInfoBean {

        private String product_name;
        /**
         * Stock count as a string, null if never filled.
         */
        private String inventory_num_totle;

        public String getProduct_name() {
            return product_name;
        }

        public String getInventory_num_totle() {
            return inventory_num_totle;
        }
    }
}
