/*
 * Shows a paged article list with pull-to-refresh and load-more. The data comes from one of three
 * BlockModel requests: a search by text and type, a plain article list, or the user's collections.
 * The refresh and load-more listeners set the shared page counter and send the request. The single
 * observer on the model's data then clears or extends the shared list, ends the matching refresh
 * state and redraws the adapter. A search event swaps the text and triggers a delayed refresh. In
 * collection mode, returning from a detail screen reloads from page zero, and each row can drop
 * its item from the collection.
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
import com.quadenor.todancefriends.databinding.ItemConsultingServiceBinding;
import com.quadenor.todancefriends.module.model.BlockModel;
import com.quadenor.todancefriends.utils.Constants;
import com.quadenor.todancefriends.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索的舞蹈科普
 */
public class ConsultingServiceFragment extends BaseHttpFragment<FragmentSearchContentBinding, BlockModel>{

    private String content = "";
    private String type = "";
    /**
     * Zero-based page index; 0 means the next response replaces the list, and any higher value
     * means it is appended.
     */
    private int page = 0;


    //判断是否是收藏
    private boolean isCollection;
    /**
     * Set when a row opens the detail screen and cleared by onInvisible, so the collection reloads
     * once per visit.
     */
    private boolean into ;
    private BaseAdapter adapter;

    private List<ConsultingServiceBean> list = new ArrayList<>();
    private BlockModel model;

    /**
     * Search mode: msg becomes the search text, and a non-empty type makes the listeners call
     * search instead of articleList.
     */
    public static ConsultingServiceFragment getInstance(String msg,String type) {
        ConsultingServiceFragment fragment = new ConsultingServiceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("msg",msg);
        bundle.putString("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Collection mode: no msg is stored, and the listeners call userCollection with type, so the
     * search text is not used.
     */
    public static ConsultingServiceFragment getInstance(String type, boolean isCollection) {
        ConsultingServiceFragment fragment = new ConsultingServiceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        bundle.putBoolean("isCollection",isCollection);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BlockModel initViewModel() {
        model = ViewModelProviders.of(this).get(BlockModel.class);
        return model;
    }

    @Override
    public void initData() {
        // With no arguments, as when created directly, the fields keep their defaults:
        // isCollection is false and type is empty, so requests go to articleList.
        if (getArguments() != null){

            isCollection = getArguments().getBoolean("isCollection");
            content = getArguments().getString("msg");
            type = getArguments().getString("type");
        }
        initRecyclerView();
        Constants.setAutoRefresh(mBinding.refresh);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, data -> {
            // The same page counter tells a refresh response from a load-more one, so only page 0
            // clears the list and ends the refresh animation.
            if (page == 0){
                list.clear();
                mBinding.refresh.finishRefresh();
            }else {
                mBinding.refresh.finishLoadMore();
            }
            if (data.getIntValue("code") == 200){
                JSONObject jsonData = data.getJSONObject("data");
                JSONArray jsonArray = jsonData.getJSONArray("list");
                if (jsonArray!=null){
                    list.addAll(JSONArray.parseArray(jsonArray.toJSONString(), ConsultingServiceBean.class));
                    // Load-more stays on only for a full page; with a page size of 10, a reply of
                    // 7 items turns it off.
                    mBinding.refresh.setEnableLoadMore(Constants.pageNum == jsonArray.size());
                }
            }else {
                // A failed page is asked for again on the next load-more.
                if (page > 0) page--;
                show(data.getString("msg"));
            }

            // The placeholder also shows after a failed refresh, because page 0 already cleared
            // the list.
            mBinding.layoutDataBg.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();

        });


    }

    @Override
    public void dealWithAction(Event action) {
        super.dealWithAction(action);
        // Only the search event is handled: the new text is stored, and the delayed autoRefresh
        // runs the refresh listener, which resets page to 0 and searches with it.
        if (action.action == Constants.BLOCL_SEARCH_CODE){
            content = (String) action.object;
            if (mBinding.refresh.isRefreshing()) mBinding.refresh.finishRefresh();
            new Handler().postDelayed(() -> mBinding.refresh.autoRefresh(), 500);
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
        // into is cleared first so the reload happens once. The list is emptied and redrawn before
        // autoRefresh, so stale collections are not shown while the request runs.
        if (isCollection && into){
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
        // The request is chosen in this order: collection mode uses userCollection, then a
        // non-empty type uses search, and otherwise articleList is called with 1 and the page.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            page = 0;
            if (!isCollection){
                if (!TextUtils.isEmpty(type)){
                    model.search(content,type,page);
                }else {
                    model.articleList(1,page);
                }
            }else{
                model.userCollection(type,page);
            }
        });
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
            // The page advances before the request and is stepped back if the request fails.
            page++;
            if (!isCollection){
                if (!TextUtils.isEmpty(type)) {
                    model.search(content,type,page);
                }else {
                    model.articleList(1,page);
                }
            }else{
                model.userCollection(type,page);
            }
        });
        // The play count is raised locally so the row shows the new count without a reload, and
        // into makes the list reload on return in collection mode.
        adapter.setOnItemClickListener((parent, view, position) -> {
            into = true;
            list.get(position).setPlaynum(list.get(position).getPlaynum()+1);
            startActivity(new Intent(mContext, ArticleDetailsActivity.class)
                    .putExtra("artid",list.get(position).getArtid()));
            adapter.notifyDataSetChanged();
        });
    }

    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<ConsultingServiceBean, ItemConsultingServiceBinding>(mContext,list,R.layout.item_consulting_service){
            @Override
            public void convert(ItemConsultingServiceBinding itemBinding, ConsultingServiceBean item, int position) {
                super.convert(itemBinding, item, position);

                ImageUtils.setImageFillet(ConsultingServiceFragment.this.mContext,item.getCoverimage(),itemBinding.ivImage,0,26);
                // The collection button is shown only in collection mode.
                if (isCollection) itemBinding.layoutCollection.setVisibility(View.VISIBLE);
                itemBinding.setItem(item);
                itemBinding.executePendingBindings();
                // The item is removed from the list at once, without waiting for the reply. The
                // full notifyDataSetChanged rebinds every row, so each listener gets its new
                // position after the shift.
                itemBinding.layoutCollection.setOnClickListener(view -> {
                    model.articleCollection(item.getArtid());
                    ConsultingServiceFragment.this.list.remove(position);
                    notifyDataSetChanged();
                    mBinding.layoutDataBg.layoutNoDataBg.setVisibility(ConsultingServiceFragment.this.list.size() == 0 ? View.VISIBLE :View.GONE);
                });

            }

        };
        mBinding.rcView.setAdapter(adapter);
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_search_content;
    }

}
