/*
 * Holds one user's values with getters and setters. It maps isfollow and isfans to a status code
 * and a text label for a given type.
 */
package com.quadenor.todancefriends.bean;

public class FansBean {
    /**
     * mid
     * nickname
     * face
     * bio
     * isfollow
     * isfans
     */
    private int mid;
    private String nickname;
    private String face;
    private String bio;
    private int isfollow;
    private int isfans;

    public int getMid() {
        return mid;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public int getIsfollow() {
        return isfollow;
    }

    public void setIsfollow(int isfollow) {
        this.isfollow = isfollow;
    }

    public int getIsfans() {
        return isfans;
    }

    public void setIsfans(int isfans) {
        this.isfans = isfans;
    }

    /**
     * type 0 returns 1 only when both values are 1, else 2; any other type, negatives included,
     * returns 3 when isfans is 1, else 2. For example, type 1 with isfollow 0 and isfans 1 gives
     * 3.
     */
    public int status(int type) {
        if (type == 0) {
            // 关注页
            if (isfollow == 1 && isfans == 1) {
                return 1;
            } else {
                // 显示关注
                return 2;
            }
        } else {
            if(isfans == 1) {
                return 3;
            } else {
                // 显示关注
                return 2;
            }
        }
    }

    /**
     * Maps 1, 2 and every other code to three labels; since status returns only 1, 2 or 3, the
     * last branch serves 3.
     */
    public String statusText(int type) {
        int status = status(type);

        String text = "关注";

        if (status == 1) {
            text = "已互粉";
        } else if (status == 2) {
            text = "关注";
        } else {
            text = "取关";
        }

        return text;
    }
}
