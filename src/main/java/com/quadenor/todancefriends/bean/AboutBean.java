/*
 * Plain holder for seven string values with a getter and setter each; nothing checks, trims or
 * converts them.
 */
package com.quadenor.todancefriends.bean;

public class AboutBean {
    /**
     * appLogo
     * appName
     * kefuWechat
     * kefuTel
     * mailboxUsername
     * companyName
     * copyrights
     */
    private String appLogo;
    private String appName;
    private String kefuWechat;
    private String kefuTel;
    private String mailboxUsername;
    private String companyName;
    private String copyrights;

    public String getAppLogo() {
        return appLogo;
    }

    /**
     * Setters store the given reference as is, so null is accepted, and any field never set reads
     * back as null.
     */
    public void setAppLogo(String appLogo) {
        this.appLogo = appLogo;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getKefuWechat() {
        return kefuWechat;
    }

    public void setKefuWechat(String kefuWechat) {
        this.kefuWechat = kefuWechat;
    }

    public String getKefuTel() {
        return kefuTel;
    }

    public void setKefuTel(String kefuTel) {
        this.kefuTel = kefuTel;
    }

    public String getMailboxUsername() {
        return mailboxUsername;
    }

    public void setMailboxUsername(String mailboxUsername) {
        this.mailboxUsername = mailboxUsername;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCopyrights() {
        return copyrights;
    }

    public void setCopyrights(String copyrights) {
        this.copyrights = copyrights;
    }
}
