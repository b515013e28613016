/*
 * Shows a paged, pull-to-refresh list of ConsultingServiceBean articles, loaded through one of
 * three BlockModel requests picked from the fragment arguments: the user's collection, a search by
 * keyword and type, or a plain article list. The refresh and load-more listeners set page and then
 * send the request. The single observer of model.getData() reads page to decide whether to replace
 * the list or append to it, and which loading indicator to stop. In search mode the keyword comes
 * from the host activity at start and from BLOCL_SEARCH_CODE events later. In collection mode,
 * opening an item sets into, and on the next resume the whole list is reloaded from page 0.
 */
package com.quadenor.todancefriends.module.block;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.base.BaseAdapter;
import com.quadenor.todancefriends.base.BaseHttpFragment;
import com.quadenor.todancefriends.base.Event;
import com.quadenor.todancefriends.bean.ConsultingServiceBean;
import com.quadenor.todancefriends.databinding.FragmentSearchContentBinding;
import com.quadenor.todancefriends.databinding.ItemMatchBinding;
import com.quadenor.todancefriends.module.model.BlockModel;
import com.quadenor.todancefriends.utils.Constants;
import com.quadenor.todancefriends.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class MatchFragment extends BaseHttpFragment<FragmentSearchContentBinding, BlockModel> {

    /**
     * Same instance that initViewModel returns; the listeners use it to send requests.
     */
    private BlockModel model;
    /**
     * Search keyword sent with model.search; stays empty in collection mode.
     */
    private String content = "";
    private String type = "";
    private BaseAdapter adapter;
    private boolean isCollection;
    /**
     * Zero-based index of the last requested page; the observer checks it to tell a fresh first
     * page from an appended one.
     */
    private int page = 0;
    private List<ConsultingServiceBean> list = new ArrayList<>();
    /**
     * Set when an item is opened; onInvisible uses it up to force one reload in collection mode.
     */
    private boolean into;

    @Override
    public BlockModel initViewModel() {
        model = ViewModelProviders.of(this).get(BlockModel.class);
        return model;
    }

    @Override
    public void initData() {
        // getInstance(type) stores no isCollection flag, so getBoolean returns false and the
        // fragment runs in search/article mode, which casts the host activity to
        // SearchBlockDataActivity.
        if (getArguments() != null) {
            isCollection = getArguments().getBoolean("isCollection");
            if (!isCollection) {
                content = ((SearchBlockDataActivity) getActivity()).getContent();
            }
            type = getArguments().getString("type");
        }
        initRecyclerView();
        Constants.setAutoRefresh(mBinding.refresh);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, response -> {
            // A page-0 response replaces the whole list; any later page is added to its end.
            if (page == 0) {
                list.clear();
                mBinding.refresh.finishRefresh();
            } else {
                mBinding.refresh.finishLoadMore();
            }
            int code = response.getIntValue("code");
            if (code == 200) {
                JSONObject data = response.getJSONObject("data");
                JSONArray jsonArray = data.getJSONArray("list");
                // A 200 response with no list leaves the list empty after a refresh, so the
                // empty-data placeholder appears.
                if (jsonArray != null) {
                    list.addAll(JSONArray.parseArray(jsonArray.toJSONString(), ConsultingServiceBean.class));
                    // Load-more stays on only while pages come back full: if Constants.pageNum is
                    // 10 and 7 items arrive, load-more is turned off.
                    mBinding.refresh.setEnableLoadMore(Constants.pageNum == jsonArray.size());
                }
            } else {
                // A failed page is asked for again on the next load-more.
                if (page > 0) page--;
                show(response.getString("msg"));
            }
            mBinding.layoutDataBg.layoutNoDataBg.setVisibility(list.size() != 0 ? View.GONE : View.VISIBLE);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        if (event.action == Constants.BLOCL_SEARCH_CODE) {
            content = (String) event.object;
            // The running refresh is stopped so that the delayed autoRefresh below starts a fresh
            // request using the new keyword.
            if (mBinding.refresh.isRefreshing()) {
                mBinding.refresh.finishRefresh();
            }
            new Handler().postDelayed(() -> {
                mBinding.refresh.autoRefresh();
            }, 500);
        }
    }

    // Back from a detail screen the list shows again, and a collection may have changed there.
    @Override
    public void onResume() {
        super.onResume();
        onInvisible();
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        // Runs only in collection mode, and only after an item was opened.
        if (isCollection && into) {
            into = false;
            list.clear();
            adapter.notifyDataSetChanged();
            page = 0;
            mBinding.refresh.autoRefresh();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            page = 0;
            if (!isCollection) {
                if (!TextUtils.isEmpty(type)) {
                    model.search(content, type, page);
                } else {
                    model.articleList(2, page);
                }
            } else {
                model.userCollection(type, page);
            }
        });
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request; the observer lowers it again if the response
            // fails.
            page = page + 1;
            if (!isCollection) {
                if (!TextUtils.isEmpty(type)) {
                    model.search(content, type, page);
                } else {
                    model.articleList(2, page);
                }
            } else {
                model.userCollection(type, page);
            }
        });
        adapter.setOnItemClickListener((parent, view, position) -> {
            into = true;
            // The play count is raised only in the local list, so the new number shows without a
            // reload.
            list.get(position).setPlaynum(list.get(position).getPlaynum() + 1);
            startActivity(new Intent(mContext, ArticleDetailsActivity.class).putExtra("artid", list.get(position).getArtid()));
            adapter.notifyDataSetChanged();
        });
    }

    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is given the same list instance, so the fragment changes rows by editing
        // list and then calling a notify method.
        adapter = new BaseAdapter<ConsultingServiceBean, ItemMatchBinding>(mContext, list, R.layout.item_match) {
            @Override
            public void convert(ItemMatchBinding itemBinding, ConsultingServiceBean item, int pos) {
                super.convert(itemBinding, item, pos);
                ImageUtils.setImageFillet(mContext, item.getCoverimage(), itemBinding.ivImage, 0, 16);
                if (isCollection) itemBinding.layoutCollection.setVisibility(View.VISIBLE);
                itemBinding.setItem(item);
                itemBinding.executePendingBindings();
                itemBinding.layoutCollection.setOnClickListener(v -> {
                    model.articleCollection(item.getArtid());//取消收藏
                    // The row is removed at once, without waiting for the result of the
                    // articleCollection call.
                    list.remove(pos);
                    notifyDataSetChanged();
                    MatchFragment.this.mBinding.layoutDataBg.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                });
            }
        };
        mBinding.rcView.setAdapter(adapter);
    }

    /**
     * Collection-mode factory; type is passed on to userCollection or search.
     */
    public static MatchFragment getInstance(String type, boolean isCollection) {
        MatchFragment fragment = new MatchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putBoolean("isCollection", isCollection);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * With no flag, the fragment falls back to search mode, or to the article list when type is
     * empty.
     */
    public static MatchFragment getInstance(String type) {
        MatchFragment fragment = new MatchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_search_content;
    }
}
