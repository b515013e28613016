/*
 * Plain holder pairing a dates string with a list of UserlistBean entries; each getter returns the
 * reference its setter stored, and both stay null until set.
 */
package com.quadenor.todancefriends.bean;

import java.util.List;

public class WhoLikesBean {
    private String dates;
    private List<UserlistBean> userlist;

    public String getDates() {
        return dates;
    }

    public void setDates(String dates) {
        this.dates = dates;
    }

    public List<UserlistBean> getUserlist() {
        return userlist;
    }

    public void setUserlist(List<UserlistBean> userlist) {
        this.userlist = userlist;
    }
}
