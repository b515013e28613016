/*
 * Lists videos in a two-column grid, paged through BlockModel: type 0, the default, loads featured
 * videos with videojx, and any other type loads guess-you-like with guessLike. Pull-to-refresh
 * resets page to 0 and load-more increments it. The single data observer then replaces or extends
 * list, ends the matching refresh state and keeps load-more on only after a full page. Tapping an
 * item reports a play, raises the shown play count and opens VideoDetailsActivity. Back presses go
 * to Jzvd first, and all videos are released on pause.
 */
package com.quadenor.todancefriends.module.block;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSONArray;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.base.BaseAdapter;
import com.quadenor.todancefriends.base.BaseHttpActivity;
import com.quadenor.todancefriends.bean.RecommendVideoBean;
import com.quadenor.todancefriends.databinding.ActivityFeaturedVideosBinding;
import com.quadenor.todancefriends.databinding.ItemRecommendTypeChildBinding;
import com.quadenor.todancefriends.module.model.BlockModel;
import com.quadenor.todancefriends.utils.Constants;
import com.quadenor.todancefriends.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class FeaturedVideosActivity extends BaseHttpActivity<ActivityFeaturedVideosBinding, BlockModel> {

    private BlockModel model;

    private BaseAdapter adapter;

    private SpacesItemDecoration decoration = new SpacesItemDecoration(10);

    /**
     * Zero-based page index; the observer uses page 0 to choose between replacing and appending.
     */
    private int page = 0;

    private List<RecommendVideoBean> list = new ArrayList<>();

    private int type;

    @Override
    public int initContentView() {
        return R.layout.activity_featured_videos;
    }

    @Override
    public BlockModel initViewModel() {
        model = ViewModelProviders.of(this).get(BlockModel.class);
        return model;
    }

    @Override
    public void initData() {
        type = getIntent().getIntExtra("type", 0);
        initToolBar(mBinding.tab.toolbar, type == 0 ? "精选视频" : "猜你喜欢");

        initRecyclerView();

        Constants.setAutoRefresh(mBinding.refresh);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, jsonObject -> {
            // The matching indicator is finished before the code is checked, so a failed response
            // also stops the spinner.
            if (page == 0) {
                list.clear();
                mBinding.refresh.finishRefresh();
            } else {
                mBinding.refresh.finishLoadMore();
            }
            if (jsonObject.getIntValue("code") == 200) {
                JSONArray dataArray = jsonObject.getJSONObject("data").getJSONArray("list");
                if (dataArray != null) {
                    list.addAll(JSONArray.parseArray(dataArray.toJSONString(), RecommendVideoBean.class));
                    // A page shorter than Constants.pageNum means the end was reached, e.g. if
                    // pageNum is 10, a page of 7 items turns load-more off.
                    mBinding.refresh.setEnableLoadMore(Constants.pageNum == dataArray.size());
                }
            } else {
                // A failed page is asked for again on the next load-more.
                if (page > 0) page--;
                show(jsonObject.getString("msg"));
            }

            // The empty view shows whenever nothing is loaded, including after a failed first
            // page.
            mBinding.layoutDataBg.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);

            // Removing before adding keeps exactly one spacing decoration on the grid across
            // reloads.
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
            if (type == 0) {
                model.videojx(page);
            } else {
                model.guessLike(page);
            }
        });
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            if (type == 0) {
                model.videojx(page);
            } else {
                model.guessLike(page);
            }
        });

        adapter.setOnItemClickListener((parent, view, position) -> {
            // The count is raised locally after reporting the play, so the grid shows the new
            // number without a reload.
            model.videoPlay(list.get(position).getVideoid());
            list.get(position).setPlaynum(list.get(position).getPlaynum() + 1);
            adapter.notifyDataSetChanged();
            startActivity(new Intent(mContext, VideoDetailsActivity.class).putExtra("videoid", list.get(position).getVideoid()));
        });
    }

    /**
     * 初始化列表
     */
    public void initRecyclerView() {
        // Two columns, spaced by the shared decoration.
        mBinding.rcView.setLayoutManager(new GridLayoutManager(mContext, 2));
        adapter = new BaseAdapter<RecommendVideoBean, ItemRecommendTypeChildBinding>(mContext, list, R.layout.item_recommend_type_child) {
            @Override
            public void convert(ItemRecommendTypeChildBinding binding, RecommendVideoBean item, int position) {
                super.convert(binding, item, position);
                // Binding at once keeps a recycled cell from showing the previous item's data for
                // a frame.
                binding.setItem(item);
                binding.executePendingBindings();
            }
        };

        mBinding.rcView.addItemDecoration(decoration);

        mBinding.rcView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        // Jzvd gets the back press first; when it handles it, such as leaving fullscreen, the
        // activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every player so playback stops once the screen is no longer in front.
        Jzvd.releaseAllVideos();
    }
}
