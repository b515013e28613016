/*
 * One plan entry: an int vipid, price and money as strings, and an int days.
 */
package com.quadenor.todancefriends.bean;

public class VipMoneyBean {
    private int vipid;
    /**
     * price and money stay strings; nothing here parses them or does arithmetic on them.
     */
    private String price;
    private String money;
    private int days;

    public int getVipid() {
        return vipid;
    }

    public void setVipid(int vipid) {
        this.vipid = vipid;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }
}
