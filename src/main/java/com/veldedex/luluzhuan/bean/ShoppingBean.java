/*
 * Models a two-level list: the outer object holds a list of groups, and each group holds its
 * one_dir_id, one_dir_name, a selection flag and a list of item entries. Getters return the stored
 * lists themselves rather than copies, so code that adds to or clears a returned list changes the
 * bean, and a list that was never set reads back as null.
 */
package com.veldedex.luluzhuan.bean;

import java.util.List;

/**购物车列表
 */

public class ShoppingBean {

    /**
     * barProList is null until setBarProList is called; nothing here replaces null with an empty
     * list, so check before iterating.
     */
    private List<BarProListBean> barProList;

    public List<BarProListBean> getBarProList() {
        return barProList;
    }

    public void setBarProList(List<BarProListBean> barProList) {
        this.barProList = barProList;
    }

    public static class BarProListBean {

        private String one_dir_id;
        private String one_dir_name;
        /**
         * Each group holds a reference to the list it was given, so passing the same list object
         * to two groups' setters makes both share it.
         */
        private List<BarProViewListBean> barProViewList;
        /**
         * Is_Selected is an int that defaults to 0 for a new group; nothing here restricts it to 0
         * and 1 or keeps it in step with the group's items.
         */
        private int Is_Selected;


        public String getOne_dir_id() {
            return one_dir_id;
        }

        public void setOne_dir_id(String one_dir_id) {
            this.one_dir_id = one_dir_id;
        }

        public String getOne_dir_name() {
            return one_dir_name;
        }

        public void setOne_dir_name(String one_dir_name) {
            this.one_dir_name = one_dir_name;
        }

        public List<BarProViewListBean> getBarProViewList() {
            return barProViewList;
        }

        public void setBarProViewList(List<BarProViewListBean> barProViewList) {
            this.barProViewList = barProViewList;
        }

        public int getIs_Selected() {
            return Is_Selected;
        }

        /**
         * The parameter is lower-case is_Selected, unlike the field Is_Selected, which is why the
         * bare assignment reaches the field; renaming the parameter to match the field would make
         * the line assign the parameter to itself, and the flag would never change.
         */
        public void setIs_Selected(int is_Selected) {
            Is_Selected = is_Selected;
        }

        /**
         * Each item repeats one_dir_id in its own field; nothing checks that it equals the id of
         * the group whose list holds it.
         */
        public static class BarProViewListBean {

            private String cart_id;
            private String product_id;
            private String product_name;
            private String product_image_url;
            /**
             * Money and bar_integral prices, normal and vip, are all text and must be parsed
             * before any arithmetic; nothing here chooses between the normal and vip price.
             */
            private String product_price_money;
            private String product_vip_price_money;
            private int inventory_num_used;
            private String product_price_bar_integral;
            private String product_vip_price_bar_integral;
            private String product_key_words;
            private String one_dir_id;
            /**
             * is_buy is a String rather than a boolean, so checks on it compare text, and an unset
             * value reads null.
             */
            private String is_buy;

            public String getCart_id() {
                return cart_id;
            }

            public void setCart_id(String cart_id) {
                this.cart_id = cart_id;
            }

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public String getProduct_name() {
                return product_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public String getProduct_image_url() {
                return product_image_url;
            }

            public void setProduct_image_url(String product_image_url) {
                this.product_image_url = product_image_url;
            }

            public String getProduct_price_money() {
                return product_price_money;
            }

            public void setProduct_price_money(String product_price_money) {
                this.product_price_money = product_price_money;
            }

            public String getProduct_vip_price_money() {
                return product_vip_price_money;
            }

            public void setProduct_vip_price_money(String product_vip_price_money) {
                this.product_vip_price_money = product_vip_price_money;
            }

            public int getInventory_num_used() {
                return inventory_num_used;
            }

            public void setInventory_num_used(int inventory_num_used) {
                this.inventory_num_used = inventory_num_used;
            }

            public String getProduct_price_bar_integral() {
                return product_price_bar_integral;
            }

            public void setProduct_price_bar_integral(String product_price_bar_integral) {
                this.product_price_bar_integral = product_price_bar_integral;
            }

            public String getProduct_vip_price_bar_integral() {
                return product_vip_price_bar_integral;
            }

            public void setProduct_vip_price_bar_integral(String product_vip_price_bar_integral) {
                this.product_vip_price_bar_integral = product_vip_price_bar_integral;
            }

            public String getProduct_key_words() {
                return product_key_words;
            }

            public void setProduct_key_words(String product_key_words) {
                this.product_key_words = product_key_words;
            }

            public String getOne_dir_id() {
                return one_dir_id;
            }

            public void setOne_dir_id(String one_dir_id) {
                this.one_dir_id = one_dir_id;
            }

            public String getIs_buy() {
                return is_buy;
            }

            public void setIs_buy(String is_buy) {
                this.is_buy = is_buy;
            }


        }
    }




}
