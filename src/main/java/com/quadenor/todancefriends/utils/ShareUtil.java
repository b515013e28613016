/*
 * Shares a web link from the given activity through the social share library.
 */
package com.quadenor.todancefriends.utils;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareUtil {
    private final Activity activity;

    public ShareUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * Opens the share board for a web link.
     */
    public void publishShare(String title, String text, String url) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(text);
        // The board offers only the WEIXIN and WEIXIN_CIRCLE targets, and the card takes its title
        // and description from the two text arguments.
        new ShareAction(activity)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .open();
    }
}
