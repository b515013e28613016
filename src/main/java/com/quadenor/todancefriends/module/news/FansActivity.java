/*
 * Lists the fans (type 0) or the followed users (type 1) of member tomid, page by page, through
 * MyModel. Refresh and load-more set page and call fans or follow by type, and the observer uses
 * the same page value to replace or append rows. When tomid is 0 each row gets a button that calls
 * clickfollow and updates the row locally.
 */
package com.quadenor.todancefriends.module.news;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.base.BaseAdapter;
import com.quadenor.todancefriends.base.BaseHttpActivity;
import com.quadenor.todancefriends.bean.FansBean;
import com.quadenor.todancefriends.databinding.ActivityFansBinding;
import com.quadenor.todancefriends.databinding.ItemFansBinding;
import com.quadenor.todancefriends.module.model.MyModel;
import com.quadenor.todancefriends.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class FansActivity extends BaseHttpActivity<ActivityFansBinding, MyModel> {
    private List<FansBean> list;
    private BaseAdapter adapter;
    private int page;
    private int tomid;
    private int type;
    private MyModel model;

    public FansActivity() {
        list = new ArrayList<>();
        type = 0;
    }

    @Override
    public MyModel initViewModel() {
        model = ViewModelProviders.of(this).get(MyModel.class);
        return model;
    }

    @Override
    public void initData() {
        // Absent extras give tomid 0 and type 0, which is the case when opened from the profile
        // screen's fans entry.
        tomid = getIntent().getIntExtra("tomid", 0);
        type = getIntent().getIntExtra("type", 0);
        // type also picks the request in both listeners and is handed to each row's binding.
        initToolBar(mBinding.tab.toolbar, type == 0 ? "粉丝" : "关注");
        initRecyclerView();
        Constants.setAutoRefresh(mBinding.refresh);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, object -> {
            // Cleared before the code check, so a failed first page empties the list.
            if (page == 0) {
                list.clear();
                mBinding.refresh.finishRefresh();
            } else {
                mBinding.refresh.finishLoadMore();
            }

            if (object.getIntValue("code") == 200) {
                JSONArray array = object.getJSONObject("data").getJSONArray("list");
                if (array != null) {
                    list.addAll(JSONArray.parseArray(array.toJSONString(), FansBean.class));
                    // Full-page rule: if pageNum were 20, 20 rows keep load-more on and 15 turn it
                    // off.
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
            if (type == 0)
                model.fans(tomid, page);
            else {
                model.follow(tomid, page);
            }
        });
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            if (type == 0)
                model.fans(tomid, page);
            else {
                model.follow(tomid, page);
            }
        });
    }

    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<FansBean, ItemFansBinding>(mContext, list, R.layout.item_fans) {
            @Override
            public void convert(ItemFansBinding binding, FansBean item, int pos) {
                super.convert(binding, item, pos);
                binding.setItem(item);
                binding.setType(type);
                binding.executePendingBindings();
                // The button only appears in the tomid-0 case; other rows get no click handler.
                binding.tvGz.setVisibility(tomid == 0 ? View.VISIBLE : View.GONE);
                if (tomid == 0) {
                    binding.tvGz.setOnClickListener(v -> {
                        // The row is updated at once, without waiting for the clickfollow reply.
                        model.clickfollow(item.getMid());
                        if (type == 1) {
                            // On the follow list a tap removes the row and may bring up the empty
                            // background.
                            list.remove(pos);
                            mBinding.layoutDataBg.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                        } else {
                            int isfollow = list.get(pos).getIsfollow();
                            // On the fans list isfollow flips: 1 becomes 0, 0 becomes 1, and any
                            // other value becomes 1.
                            list.get(pos).setIsfollow(isfollow == 1 ? 0 : 1);
                        }
                        // Called on this adapter, redrawing all rows after the local change.
                        notifyDataSetChanged();
                    });
                }
            }
        };
        mBinding.rcView.setAdapter(adapter);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_fans;
    }
}
