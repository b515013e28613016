/*
 * Data holder for one item's details together with its list of comments, each a nested
 * CommentBean. Fields are plain values with getters and setters. None is computed from another, so
 * numeric fields and their string counterparts must each be set.
 */
package com.quadenor.todancefriends.bean;

import java.util.List;

public class ArticleDetailsBean {
    /**
     * artid
     * mid
     * titles
     * coverimage
     * introduce
     * playnum
     * scnum
     * plnum
     * isvip
     * createtime
     * face
     * nickname
     * issc
     * harfurl
     * playnumstr
     * datestr
     * comment
     */
    private int artid;
    private int mid;
    private String titles;
    private String coverimage;
    private String introduce;
    /**
     * playnum and playnumstr are independent: setting playnum to 1200 leaves playnumstr unchanged.
     */
    private int playnum;
    private int scnum;
    private int plnum;
    /**
     * isvip and issc are plain ints, not booleans; an unset one reads 0.
     */
    private int isvip;
    /**
     * createtime and datestr are two separate strings; no code here derives datestr from
     * createtime.
     */
    private String createtime;
    private String face;
    private String nickname;
    private int issc;
    private String harfurl;
    private String playnumstr;
    private String datestr;
    /**
     * Stays null until setComment is called, so callers should check before iterating.
     */
    private List<CommentBean> comment;

    public int getArtid() {
        return artid;
    }

    public void setArtid(int artid) {
        this.artid = artid;
    }

    public int getMid() {
        return mid;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }

    public String getTitles() {
        return titles;
    }

    public void setTitles(String titles) {
        this.titles = titles;
    }

    public String getCoverimage() {
        return coverimage;
    }

    public void setCoverimage(String coverimage) {
        this.coverimage = coverimage;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public int getPlaynum() {
        return playnum;
    }

    public void setPlaynum(int playnum) {
        this.playnum = playnum;
    }

    public int getScnum() {
        return scnum;
    }

    public void setScnum(int scnum) {
        this.scnum = scnum;
    }

    public int getPlnum() {
        return plnum;
    }

    public void setPlnum(int plnum) {
        this.plnum = plnum;
    }

    public int getIsvip() {
        return isvip;
    }

    public void setIsvip(int isvip) {
        this.isvip = isvip;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getIssc() {
        return issc;
    }

    public void setIssc(int issc) {
        this.issc = issc;
    }

    public String getHarfurl() {
        return harfurl;
    }

    public void setHarfurl(String harfurl) {
        this.harfurl = harfurl;
    }

    public String getPlaynumstr() {
        return playnumstr;
    }

    public void setPlaynumstr(String playnumstr) {
        this.playnumstr = playnumstr;
    }

    public String getDatestr() {
        return datestr;
    }

    public void setDatestr(String datestr) {
        this.datestr = datestr;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this bean.
     */
    public List<CommentBean> getComment() {
        return comment;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setComment(List<CommentBean> comment) {
        this.comment = comment;
    }

    /**
     * Static nested class, so instances exist without an outer bean; its mid, artid and plnum
     * fields are its own and independent of the outer ones.
     */
    public static class CommentBean {
        /**
         * comid
         * mid
         * artid
         * tomid
         * contents
         * xhnum
         * plnum
         * createtime
         * nickname
         * datestr
         * face
         * islike
         */
        private int comid;
        private int mid;
        private int artid;
        private int tomid;
        private String contents;
        private int xhnum;
        private int plnum;
        private String createtime;
        private String nickname;
        /**
         * sheetid, isauthor, topicid and videoid are not in the key list above; they read 0 when
         * never set.
         */
        private int sheetid;
        private int isauthor;
        private int topicid;
        private int videoid;

        public int getVideoid() {
            return videoid;
        }

        public void setVideoid(int videoid) {
            this.videoid = videoid;
        }

        public int getTopicid() {
            return topicid;
        }

        public void setTopicid(int topicid) {
            this.topicid = topicid;
        }

        public int getIsauthor() {
            return isauthor;
        }

        public void setIsauthor(int isauthor) {
            this.isauthor = isauthor;
        }

        public int getSheetid() {
            return sheetid;
        }

        public void setSheetid(int sheetid) {
            this.sheetid = sheetid;
        }

        /**
         * These fields are declared after some accessors; field order has no effect on access in
         * Java, so they behave like the others.
         */
        private String face;
        private int islike;
        private String datestr;

        public int getComid() {
            return comid;
        }

        public void setComid(int comid) {
            this.comid = comid;
        }

        public int getMid() {
            return mid;
        }

        public void setMid(int mid) {
            this.mid = mid;
        }

        public int getArtid() {
            return artid;
        }

        public void setArtid(int artid) {
            this.artid = artid;
        }

        public int getTomid() {
            return tomid;
        }

        public void setTomid(int tomid) {
            this.tomid = tomid;
        }

        public String getContents() {
            return contents;
        }

        public void setContents(String contents) {
            this.contents = contents;
        }

        /**
         * xhnum and plnum are stored as given; nothing here keeps them non-negative or in step
         * with any list.
         */
        public int getXhnum() {
            return xhnum;
        }

        public void setXhnum(int xhnum) {
            this.xhnum = xhnum;
        }

        public int getPlnum() {
            return plnum;
        }

        public void setPlnum(int plnum) {
            this.plnum = plnum;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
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

        public int getIslike() {
            return islike;
        }

        public void setIslike(int islike) {
            this.islike = islike;
        }

        /**
         * As in the outer bean, datestr is set on its own and is not derived from createtime.
         */
        public String getDatestr() {
            return datestr;
        }

        public void setDatestr(String datestr) {
            this.datestr = datestr;
        }
    }
}
