/*
 * Shows a paged list of dance music search results for one type. The first search text is taken
 * from the host SearchBlockDataActivity, and later search events replace it. The refresh and
 * load-more listeners share the page counter with the single observer. That observer clears the
 * list on page 0, otherwise appends, and redraws. Tapping a row opens the item's play URL through
 * Constants.jumpWeb.
 */
package com.quadenor.todancefriends.module.block;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.base.BaseAdapter;
import com.quadenor.todancefriends.base.BaseHttpFragment;
import com.quadenor.todancefriends.base.Event;
import com.quadenor.todancefriends.bean.DanceMusicBean;
import com.quadenor.todancefriends.databinding.FragmentSearchContentBinding;
import com.quadenor.todancefriends.databinding.ItemDanceMusicBinding;
import com.quadenor.todancefriends.module.model.BlockModel;
import com.quadenor.todancefriends.utils.Constants;
import com.quadenor.todancefriends.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class DanceMusicFragment  extends BaseHttpFragment<FragmentSearchContentBinding, BlockModel>{

    private String content = "";
    private String type = "";
    /**
     * Zero-based; 0 means the response replaces the list, and higher values append.
     */
    private int page = 0;

    private BaseAdapter adapter;

    private List<DanceMusicBean> list = new ArrayList<>();
    private BlockModel model;

    /**
     * Stores only type; content is not passed here and comes from the host activity.
     */
    public static DanceMusicFragment getInstance(String type) {
        DanceMusicFragment fragment = new DanceMusicFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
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
        // The cast requires the host to be SearchBlockDataActivity; any other host throws
        // ClassCastException.
        content = ((SearchBlockDataActivity)getActivity()).getContent();
        // The arguments must exist, so the fragment has to be built through getInstance, or this
        // line throws a NullPointerException.
        type = getArguments().getString("type");
        initRecyclerView();
        Constants.setAutoRefresh(mBinding.refresh);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, data -> {
            // page tells a refresh reply from a load-more reply, so only page 0 clears the list.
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
                    list.addAll(JSONArray.parseArray(jsonArray.toJSONString(), DanceMusicBean.class));
                    // A short page turns load-more off; for example, 10 expected and 4 received
                    // means no further requests.
                    mBinding.refresh.setEnableLoadMore(Constants.pageNum == jsonArray.size());
                }
            }else {
                // A failed page is asked for again on the next load-more.
                if (page > 0) page--;
                show(data.getString("msg"));
            }

            // The empty-state view follows the list size after every reply, whether it succeeded
            // or failed.
            mBinding.layoutDataBg.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();

        });

    }

    @Override
    public void dealWithAction(Event action) {
        super.dealWithAction(action);
        // The search text is replaced, any running refresh is ended, and after 500 ms autoRefresh
        // runs the refresh listener with page reset to 0.
        if (action.action == Constants.BLOCL_SEARCH_CODE){
            content = (String) action.object;
            if (mBinding.refresh.isRefreshing()) mBinding.refresh.finishRefresh();
            new Handler().postDelayed(() -> mBinding.refresh.autoRefresh(), 500);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            page = 0;
            // Every request is a search, using the current content, type and page.
            model.search(content,type,page);
        });
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request and stepped back if the request fails.
            page++;
            model.search(content,type,page);
        });
        adapter.setOnItemClickListener((parent, view, position) -> {
            // Opens the item's play URL instead of an in-app screen.
            Constants.jumpWeb(mContext,list.get(position).getPlayurl());
        });
    }

    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<DanceMusicBean, ItemDanceMusicBinding>(mContext,list,R.layout.item_dance_music){
            @Override
            public void convert(ItemDanceMusicBinding itemBinding, DanceMusicBean item, int position) {
                super.convert(itemBinding, item, position);

                ImageUtils.setImageFillet(DanceMusicFragment.this.mContext,item.getCoverimage(),itemBinding.ivImage,0,16);
                itemBinding.setItem(item);
                itemBinding.executePendingBindings();
            }

        };
        mBinding.rcView.setAdapter(adapter);
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_search_content;
    }
}
