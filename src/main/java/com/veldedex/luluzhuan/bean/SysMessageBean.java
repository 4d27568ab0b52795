/*
 * Holds one system message as three strings, each with a getter and setter, so it can be filled
 * from a response or built by hand. The read flag is a string, so compare it as text rather than
 * as a number.
 */
package com.veldedex.luluzhuan.bean;

/**
 * 系统消息
 */
public class SysMessageBean {

    /**
     * create_time : 发送时间
     * msg_content : 消息内容
     * flag_read : 0未读 1已读
     */
    private String create_time;
    private String msg_content;
    private String flag_read;

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getMsg_content() {
        return msg_content;
    }

    public void setMsg_content(String msg_content) {
        this.msg_content = msg_content;
    }

    public String getFlag_read() {
        return flag_read;
    }

    public void setFlag_read(String flag_read) {
        this.flag_read = flag_read;
    }
}
