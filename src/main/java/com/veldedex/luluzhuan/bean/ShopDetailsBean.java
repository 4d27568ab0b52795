/*
 * Splits a product-detail response into one product view and a list of reviews, each held in a
 * nested static class with getters only. Callers read getProductView for the product block and
 * getCommentList for reviews; either stays null if never assigned, so check before use.
 */
package com.veldedex.luluzhuan.bean;

import java.util.List;

/**
 * 商品详情（get_product）：商品信息与用户评价
 */
public class ShopDetailsBean {

    private ProductViewBean productView;
    private List<CommentListBean> commentList;

    public ProductViewBean getProductView() {
        return productView;
    }

    public List<CommentListBean> getCommentList() {
        return commentList;
    }

    /**
     * Every product field is a string, including both price forms and both stock counts, so
     * comparisons or sums need parsing first.
     */
    public static class ProductViewBean {

        private String product_name;
        private String product_image_url;
        private String product_desc;
        private String product_price_money_yuan;
        private String product_vip_price_money;
        private String product_vip_price_money_yuan;
        private String inventory_num_used;
        /**
         * Used and remaining stock are kept as separate values; nothing here ties them to a total
         * or checks that they add up.
         */
        private String inventory_num_remain;

        public String getProduct_name() {
            return product_name;
        }

        public String getProduct_image_url() {
            return product_image_url;
        }

        public String getProduct_desc() {
            return product_desc;
        }

        public String getProduct_price_money_yuan() {
            return product_price_money_yuan;
        }

        public String getProduct_vip_price_money() {
            return product_vip_price_money;
        }

        public String getProduct_vip_price_money_yuan() {
            return product_vip_price_money_yuan;
        }

        public String getInventory_num_used() {
            return inventory_num_used;
        }

        public String getInventory_num_remain() {
            return inventory_num_remain;
        }
    }

    /**
     * One review entry; level_star is a string, so a star rating widget needs it turned into a
     * number before use.
     */
    public static class CommentListBean {

        private String head_image_url;
        private String nick_name;
        private String content;
        private String level_star;

        public String getHead_image_url() {
            return head_image_url;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getContent() {
            return content;
        }

        public String getLevel_star() {
            return level_star;
        }
    }
}
