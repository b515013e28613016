/*
 * Shows, in a two-column grid, the users for one "dates" value read from the launching intent,
 * loaded page by page through model.seeMyUser. Refresh resets page to 0 and load-more advances it.
 * The single observer on model.getData() then replaces or extends the list depending on page.
 * Tapping a user opens their profile for VIP users and the membership purchase screen for everyone
 * else.
 */
package com.quadenor.todancefriends.module.news;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.base.BaseAdapter;
import com.quadenor.todancefriends.base.BaseHttpActivity;
import com.quadenor.todancefriends.bean.UserlistBean;
import com.quadenor.todancefriends.databinding.ActivitySeeAllBinding;
import com.quadenor.todancefriends.databinding.ItemSeeAllBinding;
import com.quadenor.todancefriends.module.block.MemberBuyActivity;
import com.quadenor.todancefriends.module.model.NewsModel;
import com.quadenor.todancefriends.module.my.MyActivity;
import com.quadenor.todancefriends.utils.Constants;
import com.quadenor.todancefriends.utils.DataUtils;
import com.quadenor.todancefriends.utils.ImageUtils;
import com.quadenor.todancefriends.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SeeAllActivity extends BaseHttpActivity<ActivitySeeAllBinding, NewsModel> {
    private NewsModel model;
    private BaseAdapter adapter;
    private List<UserlistBean> list = new ArrayList<>();
    /**
     * Zero-based index of the page last requested; the observer reads it to tell a refresh reply
     * from a load-more reply.
     */
    private int page;
    /**
     * One shared instance, so the observer can remove it and add it back without stacking copies.
     */
    private SpacesItemDecoration decoration = new SpacesItemDecoration(10);
    private String dates="";

    @Override
    public NewsModel initViewModel() {
        model = ViewModelProviders.of(this).get(NewsModel.class);

        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tab.toolbar, "查看全部");

        dates = getIntent().getStringExtra("dates");

        initRecyclerView();
        Constants.setAutoRefresh(mBinding.refresh);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, jsonObject -> {

            // A page-0 reply replaces the list and ends the refresh spinner; any later page is
            // appended and ends the load-more spinner.
            if (page == 0) {
                list.clear();
                mBinding.refresh.finishRefresh();
            } else {
                mBinding.refresh.finishLoadMore();
            }
            if (jsonObject.getIntValue("code") == 200) {
                JSONArray data = jsonObject.getJSONObject("data").getJSONArray("list");
                if (data != null) {
                    list.addAll(JSONArray.parseArray(data.toJSONString(), UserlistBean.class));
                    // Load-more stays on only when a full page of Constants.pageNum rows came
                    // back, and a shorter page is treated as the last. A null list leaves both the
                    // rows and this setting as they were.
                    mBinding.refresh.setEnableLoadMore(Constants.pageNum == data.size());
                }
            } else {
                // A failed page is asked for again on the next load-more.
                if (page > 0) page--;
                show(jsonObject.getString("msg"));
            }
            mBinding.layoutDataBg.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            // Removing before adding keeps the decoration attached once, instead of adding another
            // copy with every reply.
            mBinding.rcView.removeItemDecoration(decoration);
            mBinding.rcView.addItemDecoration(decoration);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            page = 0;
            model.seeMyUser(dates,page);
        });
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
            // If this page fails, the observer turns page back, for example from 1 to 0, so the
            // next load-more asks for page 1 again.
            page++;
            model.seeMyUser(dates,page);
        });

        adapter.setOnItemClickListener((view, itemView, position) -> {
            // The grid has no header rows, so position indexes list directly.
            if (DataUtils.getUserInfo().getIsvip() == 1)
                startActivity(new Intent(mContext, MyActivity.class)
                        .putExtra("tomid", list.get(position).getMid()));
            else
                startActivity(new Intent(mContext, MemberBuyActivity.class));
        });
    }

    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new GridLayoutManager(mContext, 2));
        adapter = new BaseAdapter<UserlistBean, ItemSeeAllBinding>(mContext, list, R.layout.item_see_all) {
            @Override
            public void convert(ItemSeeAllBinding binding, UserlistBean item, int position) {
                super.convert(binding, item, position);
                ImageUtils.setImageVague(mContext, item.getImage(), binding.ivImage, 0);
                binding.setItem(item);
                binding.executePendingBindings();
            }
        };

        mBinding.rcView.addItemDecoration(decoration);
        mBinding.rcView.setAdapter(adapter);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_see_all;
    }
}
