/*
 * Shows a paged two-column grid of videos for one category id passed through getInstance. A
 * refresh resets the page to 0, and load-more increments it. The single observer replaces or
 * appends results by that page, enables load-more only after a full page, and toggles the empty
 * placeholder. Tapping a video sends a play request, bumps its count locally and opens the details
 * screen.
 */
package com.quadenor.todancefriends.module.block;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.base.BaseAdapter;
import com.quadenor.todancefriends.base.BaseHttpFragment;
import com.quadenor.todancefriends.bean.RecommendVideoBean;
import com.quadenor.todancefriends.databinding.FragmentBlockOtherBinding;
import com.quadenor.todancefriends.databinding.ItemRecommendTypeChildBinding;
import com.quadenor.todancefriends.module.model.BlockModel;
import com.quadenor.todancefriends.utils.Constants;
import com.quadenor.todancefriends.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class BlockOtherFragment extends BaseHttpFragment<FragmentBlockOtherBinding, BlockModel> {

    private String typeid;
    private SpacesItemDecoration decoration = new SpacesItemDecoration(15);
    private List<RecommendVideoBean> list = new ArrayList<>();
    private BaseAdapter adapter;
    private BlockModel model;
    /**
     * Zero-based page index shared by the listeners and the observer, which uses it to choose
     * between replacing and appending.
     */
    private int page = 0;

    @Override
    public int initContentView() {
        return R.layout.fragment_block_other;
    }

    @Override
    public BlockModel initViewModel() {
        model = ViewModelProviders.of(this).get(BlockModel.class);
        return model;
    }

    @Override
    public void initData() {
        typeid = getArguments().getString("typeId");
        initRecyclerView();
        // No request is sent here; videos are fetched only from the refresh and load-more
        // listeners.
        Constants.setAutoRefresh(mBinding.refresh);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, object -> {
            // Page 0 means a refresh, so old items are dropped before the new ones are added.
            if (page == 0) {
                list.clear();
                mBinding.refresh.finishRefresh();
            } else {
                mBinding.refresh.finishLoadMore();
            }
            if (object.getIntValue("code") == 200) { //json请求解析
                JSONArray jsonArray = object.getJSONObject("data").getJSONArray("list");
                if (jsonArray != null) {
                    list.addAll(JSONArray.parseArray(jsonArray.toJSONString(), RecommendVideoBean.class));
                    // Load-more stays on only when a full page came back: if pageNum were 10, 10
                    // items keep it on and 7 turn it off.
                    mBinding.refresh.setEnableLoadMore(jsonArray.size() == Constants.pageNum);
                }
            } else {
                // A failed page is asked for again on the next load-more.
                if (page > 0) page--;
                show(object.getString("msg"));
            }
            // When a refresh fails the list has already been cleared, so the empty placeholder
            // appears.
            mBinding.layoutDataBg.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mBinding.layoutDataBg.layoutNoDataBg.setVisibility(View.GONE);
            page = 0;
            model.videolist(typeid, page);
        });
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            model.videolist(typeid, page);
        });
    }

    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new GridLayoutManager(mContext, 2));
        adapter = new BaseAdapter<RecommendVideoBean, ItemRecommendTypeChildBinding>(mContext, list, R.layout.item_recommend_type_child) {
            @Override
            public void convert(ItemRecommendTypeChildBinding binding, RecommendVideoBean bean, int position) {
                super.convert(binding, bean, position);
                binding.setItem(bean);
                binding.executePendingBindings();
            }
        };
        mBinding.rcView.addItemDecoration(decoration);
        mBinding.rcView.setAdapter(adapter);

        adapter.setOnItemClickListener((view, itemView, position) -> {
            model.videoPlay(list.get(position).getVideoid());
            // The play count is raised by one locally right after the play request, so the grid
            // shows it without reloading.
            list.get(position).setPlaynum(list.get(position).getPlaynum() + 1);
            adapter.notifyDataSetChanged();
            startActivity(new Intent(mContext, VideoDetailsActivity.class).putExtra("videoid", list.get(position).getVideoid()));
        });
    }

    /**
     * Stores the category id under "typeId", the key initData reads, so fragments must be created
     * through this method.
     */
    public static BlockOtherFragment getInstance(String id) {
        BlockOtherFragment fragment = new BlockOtherFragment();
        Bundle args = new Bundle();
        args.putString("typeId", id);
        fragment.setArguments(args);
        return fragment;
    }
}
