/*
 * Holds the context used to look up colours; customizeChatLayout sets the given chat layout's
 * background to the app's white colour resource.
 */
package com.quadenor.todancefriends.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.quadenor.todancefriends.R;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

/**
 * The app's look for the chat screen.
 */
public class ChatLayoutHelper {
    private final Context context;

    public ChatLayoutHelper(Context context) {
        this.context = context;
    }

    public void customizeChatLayout(ChatLayout chatLayout) {
        chatLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
    }
}
