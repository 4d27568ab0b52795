/*
 * Holds a user's profile in two shapes. PersonBean is a Serializable holder of profile and
 * identity fields. The static nested UserBean is a wider account record whose twelve X-suffixed
 * fields use Gson's SerializedName to read and write JSON keys without the suffix. Both are plain
 * containers: fields start as null and change only through setters, which store what they get
 * without checks. The two classes share no state; PersonBean has no UserBean field, and because
 * UserBean is a static nested class it is built without any PersonBean instance.
 */
package com.veldedex.luluzhuan.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

//个人中心
public class PersonBean implements Serializable{
    /**
     * Every field is non-transient, so Java serialization of a PersonBean writes all sixteen
     * values, strings and the attachment list alike.
     */
    private String user_id;
    private String head_image_url;
    private String nick_name;
    private String gender;
    /**
     * flag_real_name and vip_level are text, so any comparison against a level or a yes/no value
     * is a string comparison made by the caller.
     */
    private String flag_real_name;
    private String vip_level;
    private String sign_up;
    private String real_name;
    private String birthday;
    private String mobile;
    private String email;
    private String idcard_no;
    private String idcard_image_01;
    private String idcard_image_02;
    /**
     * hobby_list is a single String, not a List like attachment_file_url below; any splitting into
     * items happens outside this class.
     */
    private String hobby_list;
    /**
     * When Gson fills this field from a JSON array it builds an ArrayList, which is itself
     * serializable, so a parsed bean can still go through Java serialization.
     */
    private List<String> attachment_file_url;

    public String getHobby_list() {
        return hobby_list;
    }

    public void setHobby_list(String hobby_list) {
        this.hobby_list = hobby_list;
    }

    public String getIdcard_image_01() {
        return idcard_image_01;
    }

    public void setIdcard_image_01(String idcard_image_01) {
        this.idcard_image_01 = idcard_image_01;
    }

    public String getIdcard_image_02() {
        return idcard_image_02;
    }

    public void setIdcard_image_02(String idcard_image_02) {
        this.idcard_image_02 = idcard_image_02;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getHead_image_url() {
        return head_image_url;
    }

    public void setHead_image_url(String head_image_url) {
        this.head_image_url = head_image_url;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getFlag_real_name() {
        return flag_real_name;
    }

    public void setFlag_real_name(String flag_real_name) {
        this.flag_real_name = flag_real_name;
    }

    public String getVip_level() {
        return vip_level;
    }

    public void setVip_level(String vip_level) {
        this.vip_level = vip_level;
    }

    public String getSign_up() {
        return sign_up;
    }

    public void setSign_up(String sign_up) {
        this.sign_up = sign_up;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIdcard_no() {
        return idcard_no;
    }

    public void setIdcard_no(String idcard_no) {
        this.idcard_no = idcard_no;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this bean.
     */
    public List<String> getAttachment_file_url() {
        return attachment_file_url;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getAttachment_file_url.
     */
    public void setAttachment_file_url(List<String> attachment_file_url) {
        this.attachment_file_url = attachment_file_url;
    }


    /**
     * UserBean does not implement Serializable, and being nested in PersonBean does not pass that
     * interface on, so Java serialization of a UserBean would throw NotSerializableException.
     */
    public static class UserBean {
        /**
         * Under Gson's default naming, a field without an annotation, such as acc_id, matches a
         * JSON key equal to its own name. A configured FieldNamingPolicy would rename those keys
         * but not the annotated ones.
         */
        private String acc_id;
        private String address;
        /**
         * The annotation makes Gson read and write the key "birthday" through birthdayX. Without
         * it, Gson would expect "birthdayX" and leave the field null on input that uses
         * "birthday".
         */
        @SerializedName("birthday")
        private String birthdayX;
        private String city_id;
        private String create_time;
        /**
         * JSON "email" fills emailX the same way. Gson works on fields, not on getters, so
         * renaming getEmailX or setEmailX leaves the JSON key unchanged.
         */
        @SerializedName("email")
        private String emailX;
        private String flag_peidai_liang;
        /**
         * Each of the twelve annotated keys matches the name of a PersonBean field
         * (flag_real_name, gender, head_image_url and so on), so the same JSON names fill both
         * classes even though the Java field names differ.
         */
        @SerializedName("flag_real_name")
        private String flag_real_nameX;
        @SerializedName("gender")
        private String genderX;
        @SerializedName("head_image_url")
        private String head_image_urlX;
        private String high_praise_rate;
        /**
         * idcard_image_01 and idcard_image_02 carry no annotation and no suffix, so they map by
         * their own names, the same names PersonBean uses.
         */
        private String idcard_image_01;
        private String idcard_image_02;
        /**
         * If this field is renamed, keep the annotation value "idcard_no"; the JSON has to match
         * that value, not the field name.
         */
        @SerializedName("idcard_no")
        private String idcard_noX;
        /**
         * integral, lulu_bean, lulu_coin and money_margin are text; convert them before any
         * arithmetic, and expect null when the key was absent.
         */
        private String integral;
        private String latitude;
        private String longitude;
        private String loss_ratio;
        private String lulu_bean;
        private String lulu_coin;
        @SerializedName("mobile")
        private String mobileX;
        private String money_margin;
        @SerializedName("nick_name")
        private String nick_nameX;
        /**
         * num_order is text too, so compared as strings "10" sorts before "9".
         */
        private String num_order;
        private String open_id_qq;
        private String open_id_weixin;
        private String operation_time;
        private String province_id;
        private String qq;
        @SerializedName("real_name")
        private String real_nameX;
        private String remark;
        @SerializedName("sign_up")
        private String sign_upX;
        /**
         * state is text with no default, so an absent key leaves it null.
         */
        private String state;
        private String ta_desc;
        private String tell_phone;
        private String terminal_sys_info;
        private String terminal_type;
        /**
         * The token is an ordinary field with a getter and setter; a Gson toJson of this bean
         * writes it along with every other non-null field.
         */
        private String token;
        @SerializedName("user_id")
        private String user_idX;
        @SerializedName("vip_level")
        private String vip_levelX;
        /**
         * vouchersNum keeps camel case, so Gson maps it only to a key spelled exactly
         * "vouchersNum".
         */
        private String vouchersNum;
        private String weixin;

        public String getAcc_id() {
            return acc_id;
        }

        public void setAcc_id(String acc_id) {
            this.acc_id = acc_id;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBirthdayX() {
            return birthdayX;
        }

        public void setBirthdayX(String birthdayX) {
            this.birthdayX = birthdayX;
        }

        public String getCity_id() {
            return city_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getEmailX() {
            return emailX;
        }

        public void setEmailX(String emailX) {
            this.emailX = emailX;
        }

        public String getFlag_peidai_liang() {
            return flag_peidai_liang;
        }

        public void setFlag_peidai_liang(String flag_peidai_liang) {
            this.flag_peidai_liang = flag_peidai_liang;
        }

        public String getFlag_real_nameX() {
            return flag_real_nameX;
        }

        public void setFlag_real_nameX(String flag_real_nameX) {
            this.flag_real_nameX = flag_real_nameX;
        }

        public String getGenderX() {
            return genderX;
        }

        public void setGenderX(String genderX) {
            this.genderX = genderX;
        }

        public String getHead_image_urlX() {
            return head_image_urlX;
        }

        public void setHead_image_urlX(String head_image_urlX) {
            this.head_image_urlX = head_image_urlX;
        }

        public String getHigh_praise_rate() {
            return high_praise_rate;
        }

        public void setHigh_praise_rate(String high_praise_rate) {
            this.high_praise_rate = high_praise_rate;
        }

        public String getIdcard_image_01() {
            return idcard_image_01;
        }

        public void setIdcard_image_01(String idcard_image_01) {
            this.idcard_image_01 = idcard_image_01;
        }

        public String getIdcard_image_02() {
            return idcard_image_02;
        }

        public void setIdcard_image_02(String idcard_image_02) {
            this.idcard_image_02 = idcard_image_02;
        }

        public String getIdcard_noX() {
            return idcard_noX;
        }

        public void setIdcard_noX(String idcard_noX) {
            this.idcard_noX = idcard_noX;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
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

        public String getMobileX() {
            return mobileX;
        }

        public void setMobileX(String mobileX) {
            this.mobileX = mobileX;
        }

        public String getMoney_margin() {
            return money_margin;
        }

        public void setMoney_margin(String money_margin) {
            this.money_margin = money_margin;
        }

        public String getNick_nameX() {
            return nick_nameX;
        }

        public void setNick_nameX(String nick_nameX) {
            this.nick_nameX = nick_nameX;
        }

        public String getNum_order() {
            return num_order;
        }

        public void setNum_order(String num_order) {
            this.num_order = num_order;
        }

        public String getOpen_id_qq() {
            return open_id_qq;
        }

        public void setOpen_id_qq(String open_id_qq) {
            this.open_id_qq = open_id_qq;
        }

        public String getOpen_id_weixin() {
            return open_id_weixin;
        }

        public void setOpen_id_weixin(String open_id_weixin) {
            this.open_id_weixin = open_id_weixin;
        }

        public String getOperation_time() {
            return operation_time;
        }

        public void setOperation_time(String operation_time) {
            this.operation_time = operation_time;
        }

        public String getProvince_id() {
            return province_id;
        }

        public void setProvince_id(String province_id) {
            this.province_id = province_id;
        }

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public String getReal_nameX() {
            return real_nameX;
        }

        public void setReal_nameX(String real_nameX) {
            this.real_nameX = real_nameX;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSign_upX() {
            return sign_upX;
        }

        public void setSign_upX(String sign_upX) {
            this.sign_upX = sign_upX;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getTa_desc() {
            return ta_desc;
        }

        public void setTa_desc(String ta_desc) {
            this.ta_desc = ta_desc;
        }

        public String getTell_phone() {
            return tell_phone;
        }

        public void setTell_phone(String tell_phone) {
            this.tell_phone = tell_phone;
        }

        public String getTerminal_sys_info() {
            return terminal_sys_info;
        }

        public void setTerminal_sys_info(String terminal_sys_info) {
            this.terminal_sys_info = terminal_sys_info;
        }

        public String getTerminal_type() {
            return terminal_type;
        }

        public void setTerminal_type(String terminal_type) {
            this.terminal_type = terminal_type;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUser_idX() {
            return user_idX;
        }

        public void setUser_idX(String user_idX) {
            this.user_idX = user_idX;
        }

        public String getVip_levelX() {
            return vip_levelX;
        }

        public void setVip_levelX(String vip_levelX) {
            this.vip_levelX = vip_levelX;
        }

        public String getVouchersNum() {
            return vouchersNum;
        }

        public void setVouchersNum(String vouchersNum) {
            this.vouchersNum = vouchersNum;
        }

        public String getWeixin() {
            return weixin;
        }

        /**
         * As with every setter here, the value is stored as given; null and empty strings are both
         * accepted.
         */
        public void setWeixin(String weixin) {
            this.weixin = weixin;
        }
    }
}
