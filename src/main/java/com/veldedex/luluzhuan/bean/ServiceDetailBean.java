/*
 * Pairs the detail of one opened game service with its list of comments, both read-only.
 */
package com.veldedex.luluzhuan.bean;

import java.util.List;

/**
 * 陪练/代练服务详情
 */
public class ServiceDetailBean {

    private OpenGameDetailBean open_game_detail;
    private List<CommentListBean> comment_list;

    public OpenGameDetailBean getOpen_game_detail() {
        return open_game_detail;
    }

    public List<CommentListBean> getComment_list() {
        return comment_list;
    }

    /**
     * 开通的游戏服务：flag_peiliang、flag_dailiang为1时提供陪练、代练
     */
    public static class OpenGameDetailBean {
        /**
         * A boxed Integer, unlike the String fields around it. Unboxing a null, as in
         * getFlag_peiliang() == 1, throws NullPointerException. Compare with
         * Integer.valueOf(1).equals(...) or check for null first.
         */
        private Integer flag_peiliang;
        private Integer flag_dailiang;
        /**
         * A single description field covers both kinds of service.
         */
        private String peiliang_dailiang_desc;
        private String price;
        private String product_name;
        private String product_image_url;

        public Integer getFlag_peiliang() {
            return flag_peiliang;
        }

        public Integer getFlag_dailiang() {
            return flag_dailiang;
        }

        public String getPeiliang_dailiang_desc() {
            return peiliang_dailiang_desc;
        }

        public String getPrice() {
            return price;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getProduct_image_url() {
            return product_image_url;
        }
    }

    /**
     * 服务的一条评价（ServiceDetailAdapter显示的字段）
     */
    public static class CommentListBean {
        private String nick_name;
        private String head_image_url;
        private String content;
        /**
         * level_star arrives as text and needs parsing before numeric use. A null or non-numeric
         * value makes Integer.parseInt throw.
         */
        private String level_star;
        private String create_time;

        public String getNick_name() {
            return nick_name;
        }

        public String getHead_image_url() {
            return head_image_url;
        }

        public String getContent() {
            return content;
        }

        public String getLevel_star() {
            return level_star;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
