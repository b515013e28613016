/*
 * Hosts a chat fragment. initData titles the toolbar, packs the peer into a ChatInfo and passes it
 * as the Serializable "info" argument to a new ChatFragment, which then replaces whatever
 * fl_content holds.
 */
package com.quadenor.todancefriends.module.im;

import android.os.Bundle;

import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.base.BaseHttpActivity;
import com.quadenor.todancefriends.base.BaseViewModel;
import com.quadenor.todancefriends.databinding.ActivityChatBinding;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

/**
 * One-to-one chat with the IM user in extra "id"; extra "name" is the title.
 */
public class ChatActivity extends BaseHttpActivity<ActivityChatBinding, BaseViewModel> {

    @Override
    public int initContentView() {
        return R.layout.activity_chat;
    }

    @Override
    public BaseViewModel initViewModel() {
        // No view model is supplied for this screen, so the base class receives null.
        return null;
    }

    @Override
    public void initData() {
        String name = getIntent().getStringExtra("name");
        initToolBar(mBinding.tab.toolbar, name);

        ChatInfo chatInfo = new ChatInfo();
        // C2C marks a single-peer conversation rather than a group, so the id set next is taken as
        // a user id.
        chatInfo.setType(V2TIMConversation.V2TIM_C2C);
        chatInfo.setId(getIntent().getStringExtra("id"));
        chatInfo.setChatName(name);

        Bundle bundle = new Bundle();
        bundle.putSerializable("info", chatInfo);
        ChatFragment fragment = new ChatFragment();
        fragment.setArguments(bundle);
        // replace rather than add, so a second run of initData leaves one fragment in fl_content
        // instead of stacking two.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commit();
    }
}
