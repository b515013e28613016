/*
 * Shows a messages tab: a RecyclerView whose first two rows are fixed headers and whose other rows
 * are instant-messaging conversations, plus fan and comment badges. A Handler loop, started in
 * onResume or when the fragment is shown and stopped in onPause or when it is hidden, calls
 * getConversation every 1.5 seconds. Each fetch rebuilds the list around the two header beans and
 * then calls model.newsnum(). The observer on model.getData() fills the badges and the header
 * rows' time and content. Row clicks open screens by position, and the rows after the headers lead
 * to chat only for VIP users.
 */
package com.quadenor.todancefriends.module.news;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.base.BaseAdapter;
import com.quadenor.todancefriends.base.BaseHttpFragment;
import com.quadenor.todancefriends.bean.NewsBean;
import com.quadenor.todancefriends.databinding.FragmentNewsBinding;
import com.quadenor.todancefriends.databinding.ItemNewsBinding;
import com.quadenor.todancefriends.module.block.MemberBuyActivity;
import com.quadenor.todancefriends.module.friends.SuperLikeListActivity;
import com.quadenor.todancefriends.module.im.ChatActivity;
import com.quadenor.todancefriends.module.model.NewsModel;
import com.quadenor.todancefriends.utils.Constants;
import com.quadenor.todancefriends.utils.DataUtils;
import com.quadenor.todancefriends.utils.DateUtils;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends BaseHttpFragment<FragmentNewsBinding, NewsModel> {
    private NewsModel model;
    /**
     * The adapter, the observer and getConversation all share this list. Index 0 is the
     * who-likes-me header, index 1 is the super-like header, and each index from 2 on holds one
     * conversation. The headers must stay first, because convert and the click listener choose
     * rows by position.
     */
    private List<NewsBean> list = new ArrayList<>();
    BaseAdapter adapter;

    @Override
    public NewsModel initViewModel() {
        model = ViewModelProviders.of(this).get(NewsModel.class);
        return model;
    }

    @Override
    public void initData() {

        // Two blank beans reserve the header rows before any server or conversation data arrives,
        // so the observer and getConversation find indexes 0 and 1 already there.
        list.add(new NewsBean());
        list.add(new NewsBean());

        initRecyclerView();
        Constants.setAutoRefresh(mBinding.refresh);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, jsonObject -> {
            // Only a code 200 reply updates anything; any other reply leaves the badges and header
            // rows as they were.
            if (jsonObject.getIntValue("code") == 200) {
                JSONObject object = jsonObject.getJSONObject("data");
                int fansnum = object.getIntValue("fansnum");
                int comnum = object.getIntValue("comnum");
                // A count of zero hides its badge, and counts above 99 are capped: 150 shows "99+"
                // while 7 shows "7".
                mBinding.tvFans.setVisibility(fansnum == 0 ? View.GONE : View.VISIBLE);
                mBinding.tvComment.setVisibility(comnum == 0 ? View.GONE : View.VISIBLE);
                mBinding.tvFans.setText(fansnum > 99 ? "99+" : fansnum + "");
                mBinding.tvComment.setText(comnum > 99 ? "99+" : comnum + "");

                if (list.size() > 0) {
                    // Row 0 takes the see date and nickname, and row 1 takes the like date and
                    // nickname. The size checks guard against a list with fewer than two headers.
                    list.get(0).setTimeContent(object.getString("seeDate"));
                    list.get(0).setContent(object.getString("seeNickname"));

                    if (list.size() > 1) {
                        list.get(1).setTimeContent(object.getString("likeDate"));
                        list.get(1).setContent(object.getString("likeNickname"));
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.layoutFans.setOnClickListener(v -> {
            mBinding.tvFans.setVisibility(View.GONE);
            startActivity(new Intent(mContext, FansActivity.class));
        });
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            // If no message 0 is pending, the poll loop is stopped, so an immediate message
            // restarts it and its first run fetches. Otherwise the loop is live, and one extra
            // fetch runs directly without starting a second loop. Either way a getConversation
            // callback calls finishRefresh.
            if (!handler.hasMessages(0)) {
                handler.sendEmptyMessageDelayed(0, 0);
                Log.e("zzhy", "initListener:111111 ");
            }else {
                getConversation();
                Log.e("zzhy", "initListener: 222");
            }

        });
        mBinding.layoutComment.setOnClickListener(v -> {
            mBinding.tvComment.setVisibility(View.GONE);
            startActivity(new Intent(mContext, CommentActivity.class));
        });
        adapter.setOnItemClickListener((view, itemView, position) -> {
            // Positions follow the list layout: 0 and 1 are the headers, and only the super-like
            // list is limited to VIP users. From position 2 on, a row opens a chat with that
            // conversation's user ID and show name, also for VIP users only.
            if (position == 0) {
                startActivity(new Intent(mContext, WhoLikesActivity.class));
            } else if (position == 1) {
                if (DataUtils.getUserInfo().getIsvip() == 1) {
                    startActivity(new Intent(mContext, SuperLikeListActivity.class));
                } else {
                    startActivity(new Intent(mContext, MemberBuyActivity.class));
                }
            } else {
                if (DataUtils.getUserInfo().getIsvip() == 1) {
                    startActivity(new Intent(mContext, ChatActivity.class)
                            .putExtra("id", list.get(position).getUserID())
                            .putExtra("name", list.get(position).getName()));
                } else {
                    startActivity(new Intent(mContext, MemberBuyActivity.class));
                }
            }

        });
    }

    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        // Data binding fills each row from its bean first, and the header positions then override
        // the icon and title.
        adapter = new BaseAdapter<NewsBean, ItemNewsBinding>(mContext, list, R.layout.item_news) {

            @Override
            public void convert(ItemNewsBinding binding, NewsBean item, int position) {
                super.convert(binding, item, position);
                binding.setItem(item);
                binding.executePendingBindings();

                // Header rows are then filled by hand, and null or empty content shows as blank.
                if (position == 0) {
                    binding.ivIcon.setImageResource(R.drawable.news_likeme);
                    binding.tvTitle.setText("谁喜欢我");
                    binding.tvContent.setText(TextUtils.isEmpty(item.getContent()) ? "" : item.getContent());
                    binding.tvTime.setText(item.getTimeContent());
                } else if (position == 1) {
                    binding.ivIcon.setImageResource(R.drawable.news_super);
                    binding.tvTitle.setText("超级喜欢");
                    binding.tvTime.setText(item.getTimeContent());
                    binding.tvContent.setText(TextUtils.isEmpty(item.getContent()) ? "" : item.getContent());
                }


            }
        };

        mBinding.rcView.setAdapter(adapter);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Any pending poll is cancelled first, so hiding the fragment stops the loop. Showing it
        // restarts the loop with exactly one queued message rather than two loops running in
        // parallel.
        if (handler.hasMessages(0)) {
            handler.removeMessages(0);
        }
        if (!hidden) {
            if (handler.hasMessages(0)) {
                handler.removeMessages(0);
            }
            handler.sendEmptyMessageDelayed(0, 0);
            ImmersionBar.with(getActivity())
                    .statusBarDarkFont(true)
                    .navigationBarColor(R.color.white)
                    .init();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the pending message ends the loop, because only handleMessage schedules the
        // next one.
        if (handler.hasMessages(0)) {
            handler.removeMessages(0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing first keeps a single loop alive if a message is already queued, and the zero
        // delay fetches at once.
        if (handler.hasMessages(0)) {
            handler.removeMessages(0);
        }
        handler.sendEmptyMessageDelayed(0, 0);
    }

    // Polls the conversation list every 1.5 seconds while the fragment is visible
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Fetches now and queues the next run 1500 ms later; the loop lasts until message 0 is
            // removed.
            getConversation();
            handler.sendEmptyMessageDelayed(0, 1500);
        }
    };

    private void getConversation() {
        // Asks the IM SDK for up to 100 conversations starting at position 0. Both callbacks end
        // the pull-to-refresh and call model.newsnum().
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                // The existing header beans are reused, so the time and content from the last
                // server reply survive the rebuild. Fresh beans stand in only when the list holds
                // fewer than two entries.
                NewsBean whoLikesRow = new NewsBean();
                NewsBean superLikeRow = new NewsBean();
                if (list.size() > 0) {
                    whoLikesRow = list.get(0);
                    if (list.size() > 1)
                        superLikeRow = list.get(1);
                }
                // Clearing and re-adding replaces the whole conversation part on each poll, so
                // conversations that are gone disappear and none are duplicated.
                list.clear();
                list.add(whoLikesRow);
                list.add(superLikeRow);
                List<V2TIMConversation> conversationList = v2TIMConversationResult.getConversationList();
                for (int i = 0; i < conversationList.size(); i++) {
                    V2TIMConversation v2TIMConversation = conversationList.get(i);
                    NewsBean bean = new NewsBean();
                    bean.setIcon(v2TIMConversation.getFaceUrl());
                    bean.setName(v2TIMConversation.getShowName());
                    bean.setUnreadMessageNum(v2TIMConversation.getUnreadCount());
                    // A conversation with no messages left has no last message, and keeps no
                    // time or content.
                    if (v2TIMConversation.getLastMessage() != null) {
                        bean.setTime(v2TIMConversation.getLastMessage().getTimestamp());
                        bean.setTimeContent(DateUtils.getTimeAgo(v2TIMConversation.getLastMessage().getTimestamp()));
                        // The checks run in order, so an image or sound element overwrites any
                        // text set before it. A last message with none of the three leaves the
                        // content unset.
                        if (v2TIMConversation.getLastMessage().getTextElem() != null)
                            bean.setContent(v2TIMConversation.getLastMessage().getTextElem().getText());
                        if (v2TIMConversation.getLastMessage().getImageElem() != null)
                            bean.setContent("【图片】");
                        if (v2TIMConversation.getLastMessage().getSoundElem() != null)
                            bean.setContent("【语音】");
                    }
                    bean.setUserID(v2TIMConversation.getUserID());
                    list.add(bean);
                }
                adapter.notifyDataSetChanged();
                model.newsnum();
                mBinding.refresh.finishRefresh();
                Log.e("zzhy", "获取聊天列表: "+ JSON.toJSONString(v2TIMConversationResult.getConversationList()));
            }

            @Override
            public void onError(int code, String desc) {
                // On error the list is not touched, so the previous conversations stay on screen.
                mBinding.refresh.finishRefresh();
                model.newsnum();
            }
        });
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_news;
    }
}
