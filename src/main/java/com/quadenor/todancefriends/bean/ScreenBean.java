/*
 * Holds one set of search filter values (sex, age, height and weight ranges, dance, hobbys,
 * constellation, dynamic and isvip) as plain fields read and written through getter and setter
 * pairs. Two constructors choose the starting state: the empty one leaves Strings null and ints 0,
 * and the int one fills fixed starting values. No method checks that a min stays at or below its
 * max, so callers that set the bounds must keep that order themselves.
 */
package com.quadenor.todancefriends.bean;

public class ScreenBean {

    private String sex;  //性别
    private int age_min;   //最小年龄
    private int age_max;  //最大年龄

    private String dance;  //跳的舞蹈种类
    private String hobbys;   //运动项目

    private int heights_min;   //最小身高
    private int heights_max;    //最大身高

    private int weight_min;   //最小体重
    private int weight_max;    //最大体重

    private int dynamic;    //最近动态

    /**
     * Stored as an int flag like dynamic; the preset constructor starts it at 0.
     */
    private int isvip;

    private String constellation;  //星座


    /**
     * With this constructor every String stays null and every int stays 0, so the age range reads
     * 0 to 0 until setters run. Callers that want starting values use the int constructor.
     */
    public ScreenBean() {

    }

    /**
     * The preset argument is never read, so any int gives the same values and the parameter only
     * selects this overload. For example, new ScreenBean(0) and new ScreenBean(99) both give age
     * 18 to 21, height 140 to 179 and weight 30 to 51.
     */
    public ScreenBean(int preset) {
        // Unlike the no-arg constructor, sex starts as a non-null String here, so getSex needs no
        // null check on this path.
        this.sex = "";
        this.age_min = 18;
        this.age_max = 21;

        this.dance = "民族舞";
        this.hobbys = "运动";

        this.heights_min = 140;
        this.heights_max = 179;

        this.weight_min = 30;
        this.weight_max = 51;

        this.dynamic = 0;

        this.isvip = 0;

        this.constellation = "白羊座";
    }


    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getAge_min() {
        return age_min;
    }

    public void setAge_min(int age_min) {
        this.age_min = age_min;
    }

    public int getAge_max() {
        return age_max;
    }

    public void setAge_max(int age_max) {
        this.age_max = age_max;
    }

    public String getDance() {
        return dance;
    }

    public void setDance(String dance) {
        this.dance = dance;
    }

    public String getHobbys() {
        return hobbys;
    }

    public void setHobbys(String hobbys) {
        this.hobbys = hobbys;
    }

    public int getHeights_min() {
        return heights_min;
    }

    public void setHeights_min(int heights_min) {
        this.heights_min = heights_min;
    }

    public int getHeights_max() {
        return heights_max;
    }

    public void setHeights_max(int heights_max) {
        this.heights_max = heights_max;
    }

    public int getWeight_min() {
        return weight_min;
    }

    public void setWeight_min(int weight_min) {
        this.weight_min = weight_min;
    }

    public int getWeight_max() {
        return weight_max;
    }

    public void setWeight_max(int weight_max) {
        this.weight_max = weight_max;
    }

    public int getDynamic() {
        return dynamic;
    }

    public void setDynamic(int dynamic) {
        this.dynamic = dynamic;
    }

    public int getIsvip() {
        return isvip;
    }

    public void setIsvip(int isvip) {
        this.isvip = isvip;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }
}
