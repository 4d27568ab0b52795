/*
 * Holds app-wide constants, grouped into nested abstract classes that only expose static final
 * fields. The groups cover server status codes, help-page and server base addresses, storage
 * paths, network and permission codes, API levels, paging values, request parameter flags,
 * fragment tags, result codes, broadcast actions, third-party login parameters, and
 * SharedPreferences key and file names. Compile-time constants are inlined into the code that uses
 * them, so changing one means recompiling every user. The Path fields are the exception, because
 * they are computed at run time.
 */
package com.veldedex.library.base.bean;

import com.veldedex.library.utils.AppUtils;

public final class Constants {

    /**
     * Compare the status field of a server reply with HTTP_OK_STATUS; only 0 means success.
     */
    public static abstract class HttpStatus {
        /**
         * http请求返回成功状态码0-成功
         */
        public static final int HTTP_OK_STATUS=0;
    }

    public static abstract class HtmlUrl {
        /**
         * 帮助中心
         */
        public static final String HELP_CENTER = "http://help.example/app/html/help/help-index.html";
        /**
         * 无法登游戏
         */
        public static final String NOT_IN_GAME = "http://help.example/app/html/help/helppro-info-04.html";
        /**
         * 大厅游戏启动不起来微信
         */
        public static final String LAUNCHER_GAME_WX = "http://help.example/app/html/help/helppro-info-01.html";
        /**
         * 大厅游戏启动不起来QQ
         */
        public static final String LAUNCHER_GAME_QQ = "http://help.example/app/html/help/helppro-info-02.html";
    }

    /**
     * BASE_URL, INTERFACE_URL and IMAGEURL end in a slash, so relative paths are appended with no
     * extra separator.
     */
    public static abstract class Url {
        /**
         * 接口地址
         */
        public static final String INTERFACE_URL = "http://interface.example/";
        /**
         * 区分不同地址
         */
        public static final String JIHESHI_URL = "";
        /**
         * 项目基础路径
         */
        public static final String BASE_URL = "http://api.example/";
        /**
         * 图片路径
         */
        public static final String IMAGEURL = "http://images.example/";
    }

    /**
     * These are evaluated once, when Path is first used, by calling AppUtils.getSDPath(); later
     * changes to that path are not reflected.
     */
    public static abstract class Path {
        /**
         * 缓存路径
         */
        public static final String APP_IMAGE_CACHE_PATH = AppUtils.getSDPath()
               + "";
        /**
         * 错误日志缓存
         */
        public static final String ERROR_LOG_PATH = AppUtils.getSDPath()
                + "";
        /**
         * APK缓存路径
         */
        public static final String APK_DOWNLOAD_PATH = AppUtils.getSDPath() + "";

    }

    public static abstract class Code {
        //线上
        private static final String CODE_ONLINE = "";
        //测试
        private static final String CODE_TEST = "";

        public static final String CODE_VALUE = "";
    }

    /**
     * Http网络请求状态
     */
    public static abstract class Network {
        //没有网络
        public static final int NO_NETWORK = 0;
        //Wifi联接
        public static final int NETWORK_WIFI = 1;
        //手机网络连接
        public static final int NETWORK_MOBILE = 2;

    }

    /**
     * Codes 0 and 1 tell apart which permission request a result belongs to, so they must stay
     * different.
     */
    public static abstract class Permission {

        //相机权限
        public static final int CAMERA_PERMISSION = 0;
        //定位权限
        public static final int LOACTION_PERMISSION = 1;
    }

    /**
     * These match the platform's SDK integers, so they compare directly with the running API
     * level.
     */
    public static abstract class VERSION_CODES {
        //14
        public static final int ANDROID_API_14 = 14;
        //15
        public static final int ANDROID_API_15 = 15;
        //16
        public static final int ANDROID_API_16 = 16;
        //17
        public static final int ANDROID_API_17 = 17;
        //18
        public static final int ANDROID_API_18 = 18;
        //19
        public static final int ANDROID_API_19 = 19;
        //20
        public static final int ANDROID_API_20 = 20;
        //21
        public static final int ANDROID_API_21 = 21;
        //22
        public static final int ANDROID_API_22 = 22;
        //23
        public static final int ANDROID_API_23 = 23;
        //24
        public static final int ANDROID_API_24 = 24;
        //25
        public static final int ANDROID_API_25 = 25;
    }

    /**
     * PAGE_TOTAL is a string so it can go straight into request parameters; REFRESH and LOADMORE
     * tell a pull-down refresh apart from a load-more request.
     */
    public static abstract class ListStatus {

        //默认分页数10条
        public static final String PAGE_TOTAL = "10";

        /**
         * 手动下拉刷新
         */
        public static final int REFRESH = 1;
        /**
         * 加载更多
         */
        public static final int LOADMORE = 2;
    }

    /**
     * All flags are strings sent as request parameters; the same "0" or "1" means different things
     * in each pair, so compare only against the constant with the matching meaning.
     */
    public static abstract class ParamsFlag {
        //渠道标示：Android
        public static final String CHANNEL_FLAG_ANDROID = "1";
        public static final String VERSION_FLAG_COMPULSIVE = "0";

        //首次登录
        public static final String USER_NEW_USER = "0";
        //非首次登录
        public static final String USER_UN_NEW_USER = "1";

        //机器人操作状态: 0-打开机器人
        public static final String ROBOT_STATUS_ON = "0";
        //机器人操作状态: 1-关闭机器人
        public static final String ROBOT_STATUS_OFF = "1";

        //判断绑定还是解绑: 0-绑定
        public static final String BIND = "0";
        //判断绑定还是解绑: 1-解绑
        public static final String UNBIND = "1";

        //修改手机判断：节点判断：0-修验证并绑定新手机状态、1-验证原手机，并解绑定原手机状态标识
        public static final String CHANGE_PHONE_BIND_NEW = "0";

        //修改手机判断：节点判断：0-修验证并绑定新手机状态、1-验证原手机，并解绑定原手机状态标识
        public static final String CHANGE_PHONE_VALID_OLD = "1";


        //微信绑定状态: 0-绑定
        public static final String USER_WECHAT_BIND = "0";
        //微信绑定状态: 1-未绑定
        public static final String USER_UN_WECHAT_BIND = "1";

        //qq绑定状态: 0-绑定
        public static final String USER_QQ_BIND = "0";
        //qq绑定状态: 1-未绑定
        public static final String USER_UN_QQ_BIND = "1";

        //第三方登录标记：0-QQ，1-微信
        public static final String FLAG_QQ = "0";
        public static final String FLAG_WX = "1";
    }

    public static abstract class FragmentTag {
        /**
         * 首页
         */
        public static final String HOME_PAGE = "home_page";
        /**
         * 侧边菜单
         */
        public static final String DRAWER_MENU = "drawer_menu";
    }

    /**
     * Custom result codes, distinct from the platform's RESULT_OK (-1) and RESULT_CANCELED (0), so
     * callers must check these values rather than the platform ones.
     */
    public static abstract class ActivityResult {
        public static final int RESULT_CANCEL = 10000;
        public static final int RESULT_OK = 10001;
    }

    /**
     * When these are used as broadcast actions, each string must match exactly between the
     * sender's Intent and each receiver's IntentFilter, or the broadcast is not delivered.
     */
    public static abstract class BroadCaseRecevier {
        /**
         * 登陆广播
         */
        public static final String LOGIN = "mzdj.broadcast.login.action";
        /**
         * 设置
         */
        public static final String ACCOUNT_SET = "mzdj.broadcast.accountset.action";

        /**
         * ACTION_UPDATE_ROOM IM消息更新
         */
        public static final String UPDATE_ROOM =
                "com.liebao.maozhuadj.app.MESSAGE_RECEIVED_ACTION";

        /**
         * 异地登陆
         */
        public static final String LOGIN_ON_OTHER_DIV =
                "com.liebao.maozhuadj.app.LOGIN_ON_OTHER_DIV";

        /**
         * 小悬窗更新
         */
        public static final String UPDATE_FLOAT =
                "com.liebao.maozhuadj.app.FLOAT_RECEIVED_ACTION";
    }

    /**
     * LOGIN_STATE_FAIL is "-1", outside the "0"/"1" values the other flags use, so it cannot
     * collide with them.
     */
    public static abstract class ThirdLoginParams {
        //微信登录状态
        public static final String WX_LOGIN = "wechat_sdk_mzdj_login";
        public static final String WX_BIND = "wechat_sdk_mzdj_bind";
        //微信授权范围
        public static final String WX_REQ_SCOPE = "snsapi_userinfo";
        //QQ登录权限范围
        public static final String QQ_LOGIN_SCOPE = "all";
        //QQID
        public static final String QQ_APP_ID = "";
        //WXID
        public static final String WX_APP_ID = "";
        //微信或qq授权登录失败状态返回
        public static final String LOGIN_STATE_FAIL = "-1";
    }

    /**
     * Changing a key name leaves data stored under the old name unread.
     */
    public static abstract class SpKeyName {
        public static final String USER = "user";
        public static final String DOWNLOAD_ID = "download_id";

        //极光推送
        public static final String PUSH_CUSTOMER = "push_customer";
    }

    /**
     * Renaming a file starts from an empty store, since saved data stays in the file under its old
     * name.
     */
    public static abstract class SpFileName {

        // 启动分页信息
        public static final String INIT_INFO = "mzdj_init_info";

        // 用户信息
        public static final String USER_INFO = "mzdj_user_info";

        // 设置
        public static final String SETTING = "mzdj_setting";

        // 小号列表缓存
        public static final String CREATE_ROOM_INFO = "mzdj_create_room_info";

        // 查找面板信息
        public static final String SEARCHROOM_INFO = "mzdj_search_room_info";

        /**
         * 消息页面上次推送的人员组成
         */
        public static final String IMMESSAGE_INFO = "mzdj_message_info";

    }
}
