/*
 * Groups a list of RecommendVideoBean under one int type; both are fixed at construction.
 */
package com.quadenor.todancefriends.bean;

import java.util.List;

public class RecommendBean {
    private int type;
    private List<RecommendVideoBean> list;

    public RecommendBean(int type, List<RecommendVideoBean> list) {
        this.type = type;
        // Keeps the caller's list itself, so later changes to that list show through.
        this.list = list;
    }

    public int getType() {
        return type;
    }

    public List<RecommendVideoBean> getList() {
        return list;
    }
}
