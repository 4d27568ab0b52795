/*
 * Splits a task-detail response into four parts: the current user's entry, the publisher, the task
 * itself and the list of applicants. Each part is a nested static class with getters only, except
 * UserListBean, whose is_Selected can be written so a list screen can mark choices locally. Every
 * field except is_Selected is a string, so states, flags and times must be compared as text or
 * parsed.
 */
package com.veldedex.luluzhuan.bean;

import java.util.List;

/**
 * 任务详情
 */
public class TaskDetailsBean {

    private UserInfoBean user_info;
    private OwnUserInfoBean own_user_info;
    private TaskOrderBean task_order;
    /**
     * Stays null when the response carries no list, so guard before iterating.
     */
    private List<UserListBean> user_list;

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public OwnUserInfoBean getOwn_user_info() {
        return own_user_info;
    }

    public TaskOrderBean getTask_order() {
        return task_order;
    }

    public List<UserListBean> getUser_list() {
        return user_list;
    }

    /**
     * 当前用户在该任务中的接单信息
     */
    public static class UserInfoBean {
        private String child_order_id;
        private String user_id;
        /**
         * Status is a string code with no constants defined here; compare it against the literal
         * strings the caller expects.
         */
        private String state;

        public String getChild_order_id() {
            return child_order_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getState() {
            return state;
        }
    }

    /**
     * 发布人
     */
    public static class OwnUserInfoBean {
        private String head_image_url;
        private String nick_name;

        public String getHead_image_url() {
            return head_image_url;
        }

        public String getNick_name() {
            return nick_name;
        }
    }

    /**
     * 任务
     */
    public static class TaskOrderBean {
        private String task_name;
        private String game_name;
        private String task_address;
        private String task_desc;
        /**
         * Start and end times are plain strings; nothing here parses them or checks that the end
         * follows the start.
         */
        private String time_start_work;
        private String time_end_work;
        /**
         * flag_play_training and state_deal are string codes, not booleans or enums, so test them
         * with equals.
         */
        private String flag_play_training;
        private String state_deal;

        public String getTask_name() {
            return task_name;
        }

        public String getGame_name() {
            return game_name;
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

        public String getTime_end_work() {
            return time_end_work;
        }

        public String getFlag_play_training() {
            return flag_play_training;
        }

        public String getState_deal() {
            return state_deal;
        }
    }

    /**
     * 报名的接单人，is_Selected为界面上的选中状态（1选中）
     */
    public static class UserListBean {
        private String user_id;
        private String head_image_url;
        private String nick_name;
        private String vip_level;
        private String loss_ratio;
        private String num_order;
        private String high_praise_rate;
        /**
         * Unlike the string fields this is an int, so a screen can flip it through setIs_Selected
         * without parsing; it is 0 until set.
         */
        private int is_Selected;

        public String getUser_id() {
            return user_id;
        }

        public String getHead_image_url() {
            return head_image_url;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getVip_level() {
            return vip_level;
        }

        public String getLoss_ratio() {
            return loss_ratio;
        }

        public String getNum_order() {
            return num_order;
        }

        public String getHigh_praise_rate() {
            return high_praise_rate;
        }

        public int getIs_Selected() {
            return is_Selected;
        }

        public void setIs_Selected(int is_Selected) {
            this.is_Selected = is_Selected;
        }
    }
}
