/*
 * Describes one area of a page: its page and area types, its position, title, label and image, and
 * a jump type with its value. The numeric fields are doubles, the rest are Strings, and all sit
 * behind plain accessors.
 */
package com.veldedex.luluzhuan.bean;

public class PersonalCenterBean {
    private String page_area_id;
    private String page_type;
    private String area_type;
    /**
     * area_index, create_time, operation_time and state are primitive doubles, so they read 0.0
     * until set and can never be null. A caller cannot tell an unset value from a real zero.
     */
    private double area_index;
    private String title;
    private String label_name;
    private String image_url;
    /**
     * jump_type and jump_value are stored as a pair of strings; what each type means and how its
     * value is used is left to the callers.
     */
    private String jump_type;
    private String jump_value;
    /**
     * A double holds whole numbers exactly only up to 2^53 (9,007,199,254,740,992). A 13-digit
     * count such as 1,700,000,000,000 fits, so casting it to long gives it back unchanged.
     */
    private double create_time;
    private double operation_time;
    private double state;
    private String remark;
    private String about_param_info;

    public String getPage_area_id() {
        return page_area_id;
    }

    public void setPage_area_id(String page_area_id) {
        this.page_area_id = page_area_id;
    }

    public String getPage_type() {
        return page_type;
    }

    public void setPage_type(String page_type) {
        this.page_type = page_type;
    }

    public String getArea_type() {
        return area_type;
    }

    public void setArea_type(String area_type) {
        this.area_type = area_type;
    }

    public double getArea_index() {
        return area_index;
    }

    public void setArea_index(double area_index) {
        this.area_index = area_index;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLabel_name() {
        return label_name;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getJump_type() {
        return jump_type;
    }

    public void setJump_type(String jump_type) {
        this.jump_type = jump_type;
    }

    public String getJump_value() {
        return jump_value;
    }

    public void setJump_value(String jump_value) {
        this.jump_value = jump_value;
    }

    public double getCreate_time() {
        return create_time;
    }

    public void setCreate_time(double create_time) {
        this.create_time = create_time;
    }

    public double getOperation_time() {
        return operation_time;
    }

    public void setOperation_time(double operation_time) {
        this.operation_time = operation_time;
    }

    public double getState() {
        return state;
    }

    public void setState(double state) {
        this.state = state;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAbout_param_info() {
        return about_param_info;
    }

    public void setAbout_param_info(String about_param_info) {
        this.about_param_info = about_param_info;
    }
}
