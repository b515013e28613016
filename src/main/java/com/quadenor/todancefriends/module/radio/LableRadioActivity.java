/*
 * Shows the topics under one label, taken from the "labelid" intent extra, as a paged,
 * pull-to-refresh list, and keeps that list in step with other screens. Each response from
 * RadioModel.getData fills the label header and either replaces the list (page 0) or appends to
 * it. Like, play-count and delete changes are applied to the shared list and then broadcast
 * through postEvent. Events arriving in dealWithAction update or remove matching items by topic
 * id. The field page is shared between the refresh listeners and the data observer, which reads it
 * to decide whether to clear or append.
 */
package com.quadenor.todancefriends.module.radio;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.kongzue.dialog.v3.BottomMenu;
import com.kongzue.dialog.v3.CustomDialog;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.adapter.JiugonggeAdapter;
import com.quadenor.todancefriends.adapter.ReportAdapter;
import com.quadenor.todancefriends.base.BaseAdapter;
import com.quadenor.todancefriends.base.BaseHttpActivity;
import com.quadenor.todancefriends.base.Event;
import com.quadenor.todancefriends.bean.RadioRecommendBean;
import com.quadenor.todancefriends.bean.TopicListBean;
import com.quadenor.todancefriends.databinding.ActivityLableRadioBinding;
import com.quadenor.todancefriends.databinding.ItemLableRadioBinding;
import com.quadenor.todancefriends.module.model.RadioModel;
import com.quadenor.todancefriends.utils.Constants;
import com.quadenor.todancefriends.utils.DataUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LableRadioActivity extends BaseHttpActivity<ActivityLableRadioBinding, RadioModel> {

    /**
     * Header data for the label, refilled from each successful response and bound to the layout.
     */
    private TopicListBean bean = new TopicListBean();
    /**
     * Backing list handed to the adapter in initRecyclerView, so every change here must be
     * followed by notifyDataSetChanged.
     */
    private List<RadioRecommendBean> list = new ArrayList<>();
    private BaseAdapter adapter;
    private int page = 0;
    private RadioModel model;
    /**
     * Position saved when a delete is confirmed and read back by the delete-response observer to
     * find which item to remove.
     */
    private int singUpIndex;
    private int labelid;

    @Override
    public int initContentView() {
        return R.layout.activity_lable_radio;
    }

    @Override
    public RadioModel initViewModel() {
        model = ViewModelProviders.of(this).get(RadioModel.class);
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tab.toolbar, "话题详情");
        // With no extra the id is 0, and that value is still sent to topicDynamic.
        labelid = getIntent().getIntExtra("labelid", 0);
        initRecyclerView();
        // Auto refresh triggers the refresh listener from initListener, which loads page 0; it
        // relies on initListener having run by then.
        Constants.setAutoRefresh(mBinding.refresh);
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        if (Constants.SIGNUP_CODE == event.action) {
            HashMap<String, Object> map = (HashMap<String, Object>) event.object;
            // Identification 3 marks the maps this activity posts itself in
            // updatePreviousPageData, so its own broadcasts are ignored here.
            if (3 == ((int) map.get("identification"))) {
                return;
            }
            int type = (int) map.get("type");
            int index = -1;
            int id = (int) map.get("id");
            // No break, so if the same topic id appears twice the last match wins.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getTopicid() == id) {
                    index = i;
                }
            }
            if (index == -1) {
                return;
            }
            // Only type 2 copies counts and like state; for other types the list is just redrawn.
            if (2 == type) {
                RadioRecommendBean changedBean = (RadioRecommendBean) map.get("bean");
                list.get(index).setXhnum(changedBean.getXhnum());
                list.get(index).setPlnum(changedBean.getPlnum());
                list.get(index).setPlaynum(changedBean.getPlaynum());
                list.get(index).setIslike(changedBean.getIslike());
            }
            adapter.notifyDataSetChanged();
        } else if (Constants.DELETE_TOPIC_CODE == event.action) {
            int id = (int) event.object;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getTopicid() == id) {
                    list.remove(i);
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
        } else if (Constants.REFRESH_RADIO_CODE == event.action) {
            mBinding.refresh.autoRefresh();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, jsonObject -> {
            // Page 0 means refresh, so old items are dropped before the new ones are added and the
            // matching spinner is stopped.
            if (page == 0) {
                list.clear();
                mBinding.refresh.finishRefresh();
            } else {
                mBinding.refresh.finishLoadMore();
            }
            int code = jsonObject.getIntValue("code");
            if (code == 200) {
                JSONObject data = jsonObject.getJSONObject("data");
                bean.setLabelid(data.getIntValue("labelid"));
                bean.setCoverimage(data.getString("coverimage"));
                bean.setName(data.getString("name"));
                bean.setNum(data.getIntValue("num"));
                mBinding.setItem(bean);
                mBinding.layoutBg.setVisibility(View.VISIBLE);
                // this.list is the adapter's backing list.
                JSONArray jsonArray = data.getJSONArray("list");
                if (jsonArray != null) {
                    this.list.addAll(JSONArray.parseArray(jsonArray.toJSONString(), RadioRecommendBean.class));
                    // Load-more stays on only while a full page comes back, e.g. if
                    // Constants.pageNum is 10 and 7 items arrive, no further page is requested.
                    mBinding.refresh.setEnableLoadMore(Constants.pageNum == jsonArray.size());
                }
            } else {
                // A failed page is asked for again on the next load-more.
                if (page > 0) page--;
                show(jsonObject.getString("msg"));
            }
            // The empty view depends on the whole list, so a failed load-more over an existing
            // list keeps it hidden.
            mBinding.layoutDataBg.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        });

        model.getReportData().observe(this, jsonObject -> {
            show(jsonObject.getString("msg"));
        });

        model.getDelTopicData().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                // The topic id is read before removal, because after list.remove the saved index
                // points at a different item.
                postEvent(Constants.DELETE_TOPIC_CODE, list.get(singUpIndex).getTopicid());
                list.remove(singUpIndex);
                adapter.notifyDataSetChanged();
            }
            show(jsonObject.getString("msg"));
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            page = 0;
            // Refresh always restarts from page 0; the observer then clears the list.
            model.topicDynamic(labelid, page);
        });
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
            // The counter is raised before the request; a failed response lowers it again in the
            // data observer.
            page++;
            model.topicDynamic(labelid, page);
        });
        adapter.setOnItemClickListener((holder, itemView, position) -> {
            // Play count is raised locally and pid set to the topic id before the change is
            // broadcast, so other lists and the detail screen see the new values.
            list.get(position).setPlaynum(list.get(position).getPlaynum() + 1);
            list.get(position).setPid(list.get(position).getTopicid());
            adapter.notifyDataSetChanged();
            updatePreviousPageData(list.get(position));
            startActivity(new Intent(mContext, TopicDetailsActivity.class).putExtra("bean", list.get(position)));
        });
    }

    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<RadioRecommendBean, ItemLableRadioBinding>(mContext, list, R.layout.item_lable_radio) {
            @Override
            public void convert(ItemLableRadioBinding binding, RadioRecommendBean item, int position) {
                super.convert(binding, item, position);
                LayoutInflater mInflater = LayoutInflater.from(LableRadioActivity.this.mContext);
                // A null label list becomes an empty one so the tag layout is given an empty
                // adapter rather than null.
                TagAdapter tag = new TagAdapter<String>(item.getLabel() != null ? item.getLabel() : new ArrayList<>()) {
                    @Override
                    public View getView(FlowLayout parent, int po, String str) {
                        View view = mInflater.inflate(R.layout.item_tag_layout, null);
                        TextView tv_title = view.findViewById(R.id.tv_title);
                        tv_title.setText(str);
                        return view;
                    }
                };
                binding.tfLayout.setAdapter(tag);
                binding.ngView.setGridSpacing(20);
                binding.ngView.setAdapter(new JiugonggeAdapter(LableRadioActivity.this.mContext, DataUtils.getImages(item.getImages())));
                binding.setItem(item);
                binding.executePendingBindings();
                // Position and id are captured at bind time and passed on to the bottom menu.
                binding.ivMore.setOnClickListener(v -> deletTopic(position, item.getTopicid()));
                binding.layoutLike.setOnClickListener(v -> {
                    // The like request is sent and the count toggled at once, without waiting for
                    // the reply: islike 0 with xhnum 5 becomes islike 1 with xhnum 6, and islike 1
                    // with xhnum 5 becomes 0 with 4.
                    model.topiclike(item.getTopicid());
                    int isLike = item.getIslike();
                    int xhnum = item.getXhnum();
                    LableRadioActivity.this.list.get(position).setXhnum(isLike == 0 ? xhnum + 1 : xhnum - 1);
                    LableRadioActivity.this.list.get(position).setIslike(isLike == 0 ? 1 : 0);
                    notifyDataSetChanged();
                    updatePreviousPageData(item);
                });
            }
        };
        mBinding.rcView.setAdapter(adapter);
    }


    private void deletTopic(int position, int id) {
        // Any menu still loaded is cleared before a new one is shown.
        BottomMenu.unload();
        BottomMenu.show(this, new ReportAdapter(mContext, new String[]{"删除", "举报"}), (text, index) -> {
            // The first option opens a confirm dialog and only its second button sends delTopic;
            // any other option reports the topic with type 2.
            if ("删除".equals(text)) {
                showDialog("提示", "是否删除该话题", "", "删除", 0, ContextCompat.getColor(mContext, R.color.colorFF101E), v -> {
                    CustomDialog.reset();
                }, v -> {
                    CustomDialog.reset();
                    // Saved here, not when the menu opens, so the delete observer only sees a
                    // position the user confirmed.
                    singUpIndex = position;
                    model.delTopic(id);
                });
            } else {
                model.report(id, 2);
            }
        });
    }

    private void updatePreviousPageData(RadioRecommendBean item) {
        // The map carries identification 3, type 2, the topic id and the bean, which is the shape
        // dealWithAction reads; type 2 makes receivers copy the counts and like state.
        HashMap<String, Object> map = new HashMap<>();
        map.put("identification", 3);
        map.put("type", 2);
        map.put("id", item.getTopicid());
        map.put("bean", item);
        postEvent(Constants.SIGNUP_CODE, map);
    }


}
