/*
 * Lists comments page by page from NewsModel.newComment in a pull-to-refresh list. The refresh
 * listener resets page to 0 and the load-more listener increments it. The single observer reads
 * the same page field to decide whether the reply replaces or extends the list, so the two must
 * stay in step. The adapter wraps the list field itself, so changes show after
 * notifyDataSetChanged.
 */
package com.quadenor.todancefriends.module.news;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.base.BaseAdapter;
import com.quadenor.todancefriends.base.BaseHttpActivity;
import com.quadenor.todancefriends.bean.CommentBean;
import com.quadenor.todancefriends.databinding.ActivityCommentBinding;
import com.quadenor.todancefriends.databinding.ItemCommentBinding;
import com.quadenor.todancefriends.module.model.NewsModel;
import com.quadenor.todancefriends.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class CommentActivity extends BaseHttpActivity<ActivityCommentBinding, NewsModel> {
    private List<CommentBean> list;
    private BaseAdapter adapter;
    /**
     * Zero-based page of the latest request; 0 means a fresh load.
     */
    private int page;
    private NewsModel model;

    public CommentActivity() {
        list = new ArrayList<>();
    }

    @Override
    public NewsModel initViewModel() {
        model = ViewModelProviders.of(this).get(NewsModel.class);
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tab.toolbar, "评论");
        initRecyclerView();
        Constants.setAutoRefresh(mBinding.refresh);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, object -> {
            // The list is cleared before the response code is checked, so a failed first page
            // leaves it empty and the no-data background appears.
            if (page == 0) {
                list.clear();
                mBinding.refresh.finishRefresh();
            } else {
                mBinding.refresh.finishLoadMore();
            }
            if (object.getIntValue("code") == 200) {
                JSONArray array = object.getJSONObject("data").getJSONArray("list");
                // A missing list array leaves the rows and the load-more setting untouched.
                if (array != null) {
                    list.addAll(JSONArray.parseArray(array.toJSONString(), CommentBean.class));
                    // Load-more stays on only for a full page: if pageNum were 10, a 10-item reply
                    // keeps it on and a 7-item reply switches it off.
                    mBinding.refresh.setEnableLoadMore(Constants.pageNum == array.size());
                }
            } else {
                // A failed page is asked for again on the next load-more.
                if (page > 0) page--;
                show(object.getString("msg"));
            }
            mBinding.layoutDataBg.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        });

    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            page = 0;
            model.newComment(page);
        });
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            model.newComment(page);
        });
    }

    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        // Built over the list field, so clearing or appending to that list is what the rows show.
        adapter = new BaseAdapter<CommentBean, ItemCommentBinding>(mContext, list, R.layout.item_comment) {
            @Override
            public void convert(ItemCommentBinding binding, CommentBean item, int pos) {
                super.convert(binding, item, pos);
                binding.setItem(item);
                binding.executePendingBindings();
            }
        };
        mBinding.rcView.setAdapter(adapter);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_comment;
    }
}
