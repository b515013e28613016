/*
 * Shows song sheets in a two-column grid: either all sheets, or, when isCollection is set, the
 * user's collected sheets of a given type. Refresh and load-more choose the model call from
 * isCollection and send the current page. The data observer resets or extends the shared list.
 * Tapping a sheet opens SongSheetListActivity and sets into. In collection mode, when the fragment
 * next resumes or is hidden, that flag makes it clear and reload the list once.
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
import com.quadenor.todancefriends.bean.SongSheetBean;
import com.quadenor.todancefriends.databinding.FragmentSearchContentBinding;
import com.quadenor.todancefriends.databinding.ItemSongSheetBinding;
import com.quadenor.todancefriends.module.model.BlockModel;
import com.quadenor.todancefriends.utils.Constants;
import com.quadenor.todancefriends.utils.ImageUtils;
import com.quadenor.todancefriends.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

/*
 * 功能：歌单、我的歌单
 *
 */
public class SongSheetFragment extends BaseHttpFragment<FragmentSearchContentBinding, BlockModel> {
    private BlockModel blockModel;
    private String type;
    /**
     * isCollection selects the collected-sheets mode. into records that a sheet screen was opened
     * and is cleared once the reload starts.
     */
    private boolean isCollection, into;
    /**
     * A spacing of 10 is used for the grid decoration, which is added once in initRecyclerView.
     */
    private SpacesItemDecoration decoration = new SpacesItemDecoration(10);
    private BaseAdapter adapter;
    private List<SongSheetBean> list = new ArrayList<>();
    /**
     * Zero-based page index, read by the observer to choose between replacing and appending.
     */
    private int page = 0;


    @Override
    public BlockModel initViewModel() {
        blockModel = ViewModelProviders.of(this).get(BlockModel.class);
        return blockModel;
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_search_content;
    }


    @Override
    public void initData() {
        // Without arguments, isCollection stays false and type stays null, so the general sheet
        // list is shown.
        if (getArguments() != null) {
            isCollection = getArguments().getBoolean("isCollection");
            type = getArguments().getString("type");
        }
        initRecyclerView();
        Constants.setAutoRefresh(mBinding.refresh);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Serves refresh and load-more alike; page 0 means the reply replaces the list.
        blockModel.getData().observe(this, response -> {
            if (page == 0) {
                //下拉刷新
                list.clear();
                mBinding.refresh.finishRefresh();
            } else {
                //加载更多
                mBinding.refresh.finishLoadMore();
            }
            final int code = response.getIntValue("code");
            if (code == 200) {
                // Sheets sit under data.list. A null array leaves the list and the load-more
                // setting as they were.
                JSONArray array = response.getJSONObject("data").getJSONArray("list");
                if (array != null) {
                    // A reply shorter than Constants.pageNum ends paging; a full page keeps
                    // load-more on.
                    list.addAll(JSONArray.parseArray(array.toJSONString(), SongSheetBean.class));
                    //当出现到最后一页时关闭加载更多
                    mBinding.refresh.setEnableLoadMore(Constants.pageNum == array.size());
                }
            } else {
                // A failed page is asked for again on the next load-more.
                if (page > 0) page--;
                show(response.getString("msg"));
            }
            // The empty-state view is updated after every reply, failed ones included.
            mBinding.layoutDataBg.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        //刷新
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            page = 0;
            // Only the collection call takes type; the general list needs just the page.
            if (!isCollection) {
                blockModel.songsheet(page);
            } else {
                //我的歌单
                blockModel.userCollection(type, page);
            }
        });
        //加载更多
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
            page += 1;
            if (!isCollection) {
                blockModel.songsheet(page);
            } else {
                //我的歌单
                blockModel.userCollection(type, page);
            }
        });
        adapter.setOnItemClickListener((parent, view, position) -> {
            // into is set before leaving so that, in collection mode, the list reloads on return.
            into = true;
            startActivity(new Intent(mContext, SongSheetListActivity.class)
                    .putExtra("sheetid", list.get(position).getSheetid()));
        });
    }

    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new GridLayoutManager(mContext, 2));
        adapter = new BaseAdapter<SongSheetBean, ItemSongSheetBinding>(mContext, list, R.layout.item_song_sheet) {
            @Override
            public void convert(ItemSongSheetBinding binding, SongSheetBean item, int position) {
                super.convert(binding, item, position);
                ImageUtils.setImageFillet(mContext, item.getCoverimage(), binding.ivImage, 0, 16);
                // The uncollect button is only made visible in collection mode.
                if (isCollection) {
                    binding.layoutCollection.setVisibility(View.VISIBLE);
                }
                binding.setItem(item);
                binding.executePendingBindings();

                // Uncollecting calls songCollection, the same call the sheet screen uses both to
                // collect and to uncollect. The item is removed locally without waiting for a
                // reply. The empty-state view is set here because no list reply follows.
                binding.layoutCollection.setOnClickListener(v -> {
                    //取消收藏
                    blockModel.songCollection(item.getSheetid());
                    list.remove(position);
                    adapter.notifyDataSetChanged();
                    mBinding.layoutDataBg.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                });
            }
        };
        mBinding.rcView.addItemDecoration(decoration);
        mBinding.rcView.setAdapter(adapter);
    }

    // Back from a detail screen the list shows again, and a collection may have changed there.
    @Override
    public void onResume() {
        super.onResume();
        onInvisible();
    }

    //页面隐藏回调
    @Override
    public void onInvisible() {
        super.onInvisible();
        // Runs once per visit, because into is reset first. Page is set back to 0 so the coming
        // reply replaces the list rather than adding to it.
        if (isCollection && into) {
            into = false;
            list.clear();
            adapter.notifyDataSetChanged();
            page = 0;
            // autoRefresh goes through the refresh listener, which requests page 0 for the current
            // mode.
            mBinding.refresh.autoRefresh();
        }
    }


    /**
     * 歌单
     *
     * @param isCollection false：歌单 true:我的歌单
     */
    public static SongSheetFragment getInstance(String type, boolean isCollection) {
        // The arguments travel in a Bundle that initData reads back.
        SongSheetFragment sf = new SongSheetFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putBoolean("isCollection", isCollection);
        sf.setArguments(bundle);
        return sf;
    }

}
