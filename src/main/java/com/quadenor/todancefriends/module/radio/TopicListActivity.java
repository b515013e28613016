/*
 * Lists topic labels page by page. Depending on the "type" extra, a tap either opens the label's
 * feed or returns the chosen label through an event. Refresh and load-more call
 * RadioModel.topicLabel with the page counter, and the data observer replaces or extends the
 * shared list the adapter shows. TopicReleaseActivity starts this screen with type 2 and receives
 * the pick through the SELECT_LABLE_CODE event.
 */
package com.quadenor.todancefriends.module.radio;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.base.BaseAdapter;
import com.quadenor.todancefriends.base.BaseHttpActivity;
import com.quadenor.todancefriends.bean.TopicListBean;
import com.quadenor.todancefriends.databinding.ActivityTopicListBinding;
import com.quadenor.todancefriends.databinding.ItemTopicListBinding;
import com.quadenor.todancefriends.module.model.RadioModel;
import com.quadenor.todancefriends.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class TopicListActivity extends BaseHttpActivity<ActivityTopicListBinding, RadioModel> {
    private RadioModel model;
    private BaseAdapter adapter;
    private List<TopicListBean> list=new ArrayList<>();
    /**
     * With 1, a tap opens LableRadioActivity for the label; with 2, the label is handed back and
     * the screen closes. Any other value makes taps do nothing.
     */
    private int type=1;
    private int page;
    @Override
    public RadioModel initViewModel() {
        model= ViewModelProviders.of(this).get(RadioModel.class);
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tab.toolbar,"话题列表");
        type=getIntent().getIntExtra("type",1);
        initRecyclerView();
        Constants.setAutoRefresh(mBinding.refresh);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, result -> {
            // Page 0 clears the list and ends the refresh. A higher page ends the load-more and
            // appends to what is shown.
            if (page==0){
                list.clear();
                mBinding.refresh.finishRefresh();
            }else {
                mBinding.refresh.finishLoadMore();
            }
            int code = result.getIntValue("code");
            if (code==200){
                JSONObject data=result.getJSONObject("data");
                JSONArray array=data.getJSONArray("list");
                if(array!=null){
                    list.addAll(JSONArray.parseArray(array.toJSONString(),TopicListBean.class));
                    // Load-more stays enabled only when the page came back full, meaning its size
                    // equals Constants.pageNum.
                    mBinding.refresh.setEnableLoadMore(Constants.pageNum==array.size());
                }
            }else {
                // A failed page is asked for again on the next load-more.
                if (page > 0) page--;
                show(result.getString("msg"));
            }
            mBinding.layoutDataBg.layoutNoDataBg.setVisibility(list.size()!=0?View.GONE:View.VISIBLE);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.refresh.setOnRefreshListener(refreshLayout->{
            page=0;
            // The page restarts at 0 on refresh. Load-more below increments it before requesting,
            // and the observer steps it back if the request fails.
            model.topicLabel(20,page);
        });
        mBinding.refresh.setOnLoadMoreListener(refreshLayout->{
            page++;
            model.topicLabel(20,page);
        });
        adapter.setOnItemClickListener((view, holder, pos) -> {
            if(type==1){
                startActivity(new Intent(mContext,LableRadioActivity.class).putExtra("labelid",list.get(pos).getLabelid()));
            }else if(type==2){
                // The chosen bean itself travels in the event, and finish returns to the screen
                // that asked for it.
                postEvent(Constants.SELECT_LABLE_CODE,list.get(pos));
                finish();
            }
        });
    }

    public void initRecyclerView(){
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter=new BaseAdapter<TopicListBean, ItemTopicListBinding>(mContext,list, R.layout.item_topic_list) {
            @Override
            public void convert(ItemTopicListBinding binding, TopicListBean item, int pos) {
                super.convert(binding, item, pos);
                binding.setItem(item);
                binding.executePendingBindings();
            }
        };
        mBinding.rcView.setAdapter(adapter);
    }
    @Override
    public int initContentView() {
        return R.layout.activity_topic_list;
    }
}
