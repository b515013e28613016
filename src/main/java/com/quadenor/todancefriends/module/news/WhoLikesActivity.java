/*
 * Lists groups page by page from model.seeMyDate; each group carries a dates value and a
 * horizontal strip of users. Refresh resets page to 0 and load-more advances it. One observer on
 * model.getData() clears or extends the list based on page. Each group's see-all button opens
 * SeeAllActivity for its dates, and each user in a strip opens that user's profile. Both lead only
 * VIP users there, and everyone else goes to the membership purchase screen.
 */
package com.quadenor.todancefriends.module.news;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.base.BaseAdapter;
import com.quadenor.todancefriends.base.BaseHttpActivity;
import com.quadenor.todancefriends.bean.UserlistBean;
import com.quadenor.todancefriends.bean.WhoLikesBean;
import com.quadenor.todancefriends.databinding.ActivityWhoLikesBinding;
import com.quadenor.todancefriends.databinding.ItemWhoLikesBinding;
import com.quadenor.todancefriends.databinding.ItemWhoLikesChildBinding;
import com.quadenor.todancefriends.module.block.MemberBuyActivity;
import com.quadenor.todancefriends.module.model.NewsModel;
import com.quadenor.todancefriends.module.my.MyActivity;
import com.quadenor.todancefriends.utils.Constants;
import com.quadenor.todancefriends.utils.DataUtils;
import com.quadenor.todancefriends.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class WhoLikesActivity extends BaseHttpActivity<ActivityWhoLikesBinding, NewsModel> {
    private NewsModel model;
    private BaseAdapter adapter;
    private List<WhoLikesBean> list = new ArrayList<>();
    /**
     * Zero-based page last requested; 0 means the next reply replaces the list rather than
     * extending it.
     */
    private int page;

    @Override
    public NewsModel initViewModel() {
        model = ViewModelProviders.of(this).get(NewsModel.class);

        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tab.toolbar, "谁喜欢我");

        initRecyclerView();
        Constants.setAutoRefresh(mBinding.refresh);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, jsonObject -> {

            // Page-0 replies clear the old groups and end the refresh; later pages append and end
            // load-more.
            if (page == 0) {
                list.clear();
                mBinding.refresh.finishRefresh();
            } else {
                mBinding.refresh.finishLoadMore();
            }
            if (jsonObject.getIntValue("code") == 200) {
                JSONArray data = jsonObject.getJSONObject("data").getJSONArray("list");
                if (data != null) {
                    list.addAll(JSONArray.parseArray(data.toJSONString(), WhoLikesBean.class));
                    // Load-more stays enabled only after a full page of Constants.pageNum groups,
                    // and a shorter page ends paging. A null list changes neither the rows nor
                    // this setting.
                    mBinding.refresh.setEnableLoadMore(Constants.pageNum == data.size());
                }


            } else {
                // A failed page is asked for again on the next load-more.
                if (page > 0) page--;
                show(jsonObject.getString("msg"));
            }
            // The empty-state layout shows whenever no groups remain, including after a failed
            // first page.
            mBinding.layoutDataBg.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            page = 0;
            model.seeMyDate(page);
        });

        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
            // Going from page 1 to 2 and failing sets page back to 1, so the next load-more
            // requests 2 again.
            page++;
            model.seeMyDate(page);
        });
    }

    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<WhoLikesBean, ItemWhoLikesBinding>(mContext, list, R.layout.item_who_likes) {
            @Override
            public void convert(ItemWhoLikesBinding binding, WhoLikesBean item, int position) {
                super.convert(binding, item, position);

                binding.setItem(item);
                binding.executePendingBindings();
                // The listener is set on every bind and captures this row's item. A recycled view
                // therefore passes the dates of the group it now shows.
                binding.tvSeeAll.setOnClickListener(v -> {
                    if (DataUtils.getUserInfo().getIsvip() == 1)
                        startActivity(new Intent(WhoLikesActivity.this.mContext, SeeAllActivity.class)
                                .putExtra("dates", item.getDates()));
                     else
                            startActivity(new Intent(WhoLikesActivity.this.mContext, MemberBuyActivity.class));
                });
                // A new child adapter is built over the group's user list on each bind, so the
                // strip always matches the row being shown.
                initChildRecyclerView(binding, item.getUserlist());
            }
        };
        mBinding.rcView.setAdapter(adapter);
    }

    /**
     * The local adapter is separate from the field. Clicks index userlist, which is the same list
     * the child adapter displays.
     */
    private void initChildRecyclerView(ItemWhoLikesBinding binding, List<UserlistBean> userlist) {

        binding.rcChildView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        BaseAdapter adapter = new BaseAdapter<UserlistBean, ItemWhoLikesChildBinding>(mContext, userlist, R.layout.item_who_likes_child) {
            @Override
            public void convert(ItemWhoLikesChildBinding childBinding, UserlistBean item, int position) {
                super.convert(childBinding, item, position);
                ImageUtils.setImageVague(mContext, item.getImage(), childBinding.ivImage, 0);
                childBinding.setItem(item);
                childBinding.executePendingBindings();

            }
        };
        adapter.setOnItemClickListener((view, itemView, position) -> {
            // Uses the same VIP check as the see-all button: members go to MyActivity with the
            // user's mid as "tomid", and others go to the purchase screen.
            if (DataUtils.getUserInfo().getIsvip() == 1)
                startActivity(new Intent(mContext, MyActivity.class)
                        .putExtra("tomid", userlist.get(position).getMid()));

            else
                startActivity(new Intent(mContext, MemberBuyActivity.class));
        });
        binding.rcChildView.setAdapter(adapter);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_who_likes;
    }
}
