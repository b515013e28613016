/*
 * Hosts the Tencent IM UI kit chat layout and points it at the conversation described by the
 * ChatInfo in the fragment's arguments.
 */
package com.quadenor.todancefriends.module.im;

import android.view.View;

import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.base.BaseHttpFragment;
import com.quadenor.todancefriends.base.BaseViewModel;
import com.quadenor.todancefriends.databinding.FragmentChatBinding;
import com.quadenor.todancefriends.utils.ChatLayoutHelper;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

public class ChatFragment extends BaseHttpFragment<FragmentChatBinding, BaseViewModel> {

    private ChatInfo mChatInfo;

    @Override
    public void initData() {
        // The arguments must hold a serialized ChatInfo under the key info.
        mChatInfo = (ChatInfo) getArguments().getSerializable("info");
        mBinding.chatLayout.initDefault();
        mBinding.chatLayout.getTitleBar().setVisibility(View.GONE);
        mBinding.chatLayout.setChatInfo(mChatInfo);
        // ChatLayoutHelper applies the app's layout customizations after the default setup and the
        // chat info are in place.
        ChatLayoutHelper helper = new ChatLayoutHelper(getActivity());
        helper.customizeChatLayout(mBinding.chatLayout);
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_chat;
    }

    @Override
    public BaseViewModel initViewModel() {
        return null;
    }
}
