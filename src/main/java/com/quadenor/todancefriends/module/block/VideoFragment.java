/*
 * Shows a paged two-column grid of videos, either as search results or as the user's collected
 * videos, depending on the isCollection argument. The refresh and load-more listeners call
 * model.search with the current keyword, or model.userCollection, passing the type and the page.
 * The getData observer clears the list on page 0 and appends on later pages. A search event
 * replaces the keyword and starts a refresh a little later. In collection mode each card shows a
 * button that uncollects the video and removes it locally.
 */
package com.quadenor.todancefriends.module.block;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.base.BaseAdapter;
import com.quadenor.todancefriends.connector.ItemClikcListener;
import com.quadenor.todancefriends.base.BaseHttpFragment;
import com.quadenor.todancefriends.base.Event;
import com.quadenor.todancefriends.bean.RecommendVideoBean;
import com.quadenor.todancefriends.databinding.FragmentSearchContentBinding;
import com.quadenor.todancefriends.databinding.ItemRecommendTypeChildBinding;
import com.quadenor.todancefriends.module.model.BlockModel;
import com.quadenor.todancefriends.utils.Constants;
import com.quadenor.todancefriends.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class VideoFragment extends BaseHttpFragment<FragmentSearchContentBinding, BlockModel> {
    private BlockModel model;
    /**
     * A single shared instance with a spacing of 10, so it can be removed and added again without
     * piling up.
     */
    private SpacesItemDecoration decoration = new SpacesItemDecoration(10);
    /**
     * The search keyword; it stays empty in collection mode.
     */
    private String content = "";
    private String type = "";
    private int page = 0;
    private List<RecommendVideoBean> list = new ArrayList<>();
    private BaseAdapter adapter;
    private boolean isCollection;

    @Override
    public BlockModel initViewModel() {
        model = ViewModelProviders.of(this).get(BlockModel.class);
        return model;
    }

    /**
     * With no isCollection flag in the bundle, initData reads false and the fragment runs in
     * search mode.
     */
    public static VideoFragment getInstance(String type) {
        VideoFragment fragment = new VideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static VideoFragment getInstance(String type, boolean isCollection) {
        VideoFragment fragment = new VideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putBoolean("isCollection", isCollection);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        // A missing key gives false.
        isCollection = getArguments().getBoolean("isCollection");
        // In search mode the host must be SearchBlockDataActivity or this cast throws.
        if (!isCollection)
            content = ((SearchBlockDataActivity) getActivity()).getContent();
        type = getArguments().getString("type");
        initRecyclerView();
        Constants.setAutoRefresh(mBinding.refresh);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject jsonObject) {
                if (page == 0) {
                    list.clear();
                    mBinding.refresh.finishRefresh();
                } else
                    mBinding.refresh.finishLoadMore();
                if (jsonObject.getIntValue("code") == 200) {
                    JSONObject object = jsonObject.getJSONObject("data");
                    JSONArray array = object.getJSONArray("list");
                    if (array != null) {
                        list.addAll(JSONArray.parseArray(array.toJSONString(), RecommendVideoBean.class));
                        // Load-more stays enabled only after a full page; a shorter page ends
                        // paging.
                        mBinding.refresh.setEnableLoadMore(Constants.pageNum == array.size());
                    }
                } else {
                    // A failed page is asked for again on the next load-more.
                    if (page > 0) page--;
                    show(jsonObject.getString("msg"));
                }
                mBinding.layoutDataBg.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                // Removing the decoration before adding it keeps exactly one copy on the list, so
                // the spacing does not grow with each response.
                mBinding.rcView.removeItemDecoration(decoration);
                mBinding.rcView.addItemDecoration(decoration);
                adapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        // A search event carries the new keyword as its object string.
        if (event.action == Constants.BLOCL_SEARCH_CODE) {
            content = (String) event.object;
            // Any running refresh is ended first; the automatic refresh 500 ms later then runs the
            // listener with page 0 and the new keyword.
            if (mBinding.refresh.isRefreshing())
                mBinding.refresh.finishRefresh();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mBinding.refresh.autoRefresh();
                }
            }, 500);
        }
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_search_content;
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {//刷新
                page = 0;
                // isCollection, fixed when the fragment is created, picks which request is sent.
                if (!isCollection)
                    model.search(content, type, page);
                else
                    model.userCollection(type, page);
            }
        });

        mBinding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                page++;
                if (!isCollection)
                    model.search(content, type, page);
                else
                    model.userCollection(type, page);
            }
        });
        adapter.setOnItemClickListener(new ItemClikcListener() {
            @Override
            public void onItemClick(RecyclerView view, View reItemView, int position) {
                // A tap records a play, bumps the local count so the card updates, and opens the
                // details screen for that video.
                model.videoPlay(list.get(position).getVideoid());
                list.get(position).setPlaynum(list.get(position).getPlaynum() + 1);
                adapter.notifyDataSetChanged();
                Intent intent = new Intent(mContext, VideoDetailsActivity.class);
                intent.putExtra("videoid", list.get(position).getVideoid());
                startActivity(intent);
            }
        });
    }

    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new GridLayoutManager(mContext, 2));
        adapter = new BaseAdapter<RecommendVideoBean, ItemRecommendTypeChildBinding>(mContext, list, R.layout.item_recommend_type_child) {
            @Override
            public void convert(ItemRecommendTypeChildBinding binding, RecommendVideoBean item, int position) {
                super.convert(binding, item, position);
                binding.setItem(item);
                binding.executePendingBindings();
                if (isCollection) {
                    binding.layoutCollection.setVisibility(View.VISIBLE);
                    binding.layoutCollection.setOnClickListener(view -> {
                        // The same videoCollection call that collects a video on the details
                        // screen is sent here, and the card is dropped locally without waiting for
                        // a reply.
                        model.videoCollection(item.getVideoid());
                        list.remove(position);
                        notifyDataSetChanged();
                        mBinding.layoutDataBg.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                    });
                }
            }
        };
        // The observer removes this same decoration before re-adding it, so adding it here does
        // not produce a duplicate.
        mBinding.rcView.addItemDecoration(decoration);
        mBinding.rcView.setAdapter(adapter);
    }
}
