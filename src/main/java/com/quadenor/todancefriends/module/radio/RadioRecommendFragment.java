/*
 * Shows the radio station's recommended feed: a horizontal strip of topic labels above a paged
 * list that mixes activities (type 1) and topics (type 2). Pull-to-refresh and load-more call
 * model.radioStation(page), and the data observer merges each reply into list and topicLabelBeans,
 * which the two adapters read directly. Row buttons send signup, like, delete and report requests.
 * Signup and delete save the row position in singUpIndex so their observers know which row to
 * update. Local changes are posted as events for other pages, and dealWithAction applies events
 * posted elsewhere to this list.
 */
package com.quadenor.todancefriends.module.radio;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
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
import com.quadenor.todancefriends.base.BaseHttpFragment;
import com.quadenor.todancefriends.base.Event;
import com.quadenor.todancefriends.bean.RadioRecommendBean;
import com.quadenor.todancefriends.bean.TopicLabelBean;
import com.quadenor.todancefriends.databinding.FragmentRadioRecommendBinding;
import com.quadenor.todancefriends.databinding.ItemInterfaceBinding;
import com.quadenor.todancefriends.databinding.ItemRadioRecommendBinding;
import com.quadenor.todancefriends.module.model.RadioModel;
import com.quadenor.todancefriends.module.my.MyActivity;
import com.quadenor.todancefriends.utils.Constants;
import com.quadenor.todancefriends.utils.DataUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 广播站  --   推荐
 */
public class RadioRecommendFragment extends BaseHttpFragment<FragmentRadioRecommendBinding, RadioModel> {

    /**
     * Zero-based index of the last requested page; 0 means the reply replaces the list instead of
     * appending to it.
     */
    private int page = 0;
    /**
     * Backs the main adapter; rows are edited in place and the adapter is then notified.
     */
    private List<RadioRecommendBean> list = new ArrayList<>();
    private BaseAdapter adapter, topicAdapter;
    private List<TopicLabelBean> topicLabelBeans = new ArrayList<>();
    private RadioModel model;
    /**
     * Row position of the pending signup or topic delete, written by the click handler just before
     * the request and read back by the matching observer.
     */
    private int singUpIndex = 0;

    @Override
    public int initContentView() {
        return R.layout.fragment_radio_recommend;
    }

    @Override
    public RadioModel initViewModel() {
        model = ViewModelProviders.of(this).get(RadioModel.class);
        return model;
    }

    @Override
    public void initData() {
        initRecyclerView();
        Constants.setAutoRefresh(mBinding.refresh);
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        if (Constants.SIGNUP_CODE == event.action) {
            // Events with identification 1 are the ones built by updatePreviousPageData, so this
            // fragment skips its own posts and only applies changes made on other pages.
            HashMap<String, Object> map = (HashMap<String, Object>) event.object;
            //标识一:上一个页面数据修改,二:当前页面数据的修改
            if ((int) map.get("identification") == 1) return;
            int type = (int) map.get("type"), id = (int) map.get("id");
            int index = -1;
            // The scan does not stop at the first match, so if several rows share type and id, the
            // last one is updated.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getType() == type && list.get(i).getPid() == id) {
                    index = i;
                }
            }
            if (index == -1) return;
            // For an activity, the row is marked as joined and its count goes up by one, e.g. 12
            // signed up becomes 13.
            if (type == 1) {
                list.get(index).setIsadd(1);
                list.get(index).setUsernum(list.get(index).getUsernum() + 1);
            } else if (type == 2) {
                // For a topic, the counts and like state are copied from the event's bean rather
                // than incremented.
                RadioRecommendBean bean = (RadioRecommendBean) map.get("bean");
                list.get(index).setXhnum(bean.getXhnum());
                list.get(index).setPlnum(bean.getPlnum());
                list.get(index).setPlaynum(bean.getPlaynum());
                list.get(index).setIslike(bean.getIslike());
            }
            adapter.notifyDataSetChanged();
        } else if (Constants.DELETE_TOPIC_CODE == event.action) {
            int id = (int) event.object;
            // Only the first topic row with that pid is removed; returning right away stops the
            // loop from running on shifted indices.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getType() == 2 && list.get(i).getPid() == id) {
                    list.remove(i);
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
        } else if (Constants.REFRESH_RADIO_CODE == event.action) {
            // autoRefresh fires the refresh listener, which resets page to 0 and reloads.
            mBinding.refresh.autoRefresh();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, object -> {
            // The matching spinner is stopped whatever the result code; a page-0 reply clears the
            // list before anything is added.
            if (page == 0) {
                list.clear();
                mBinding.refresh.finishRefresh();
            } else {
                mBinding.refresh.finishLoadMore();
            }
            if (object.getIntValue("code") == 200) {
                // Topic labels come only with the first page and are rebuilt from scratch; the
                // strip is hidden when none arrive.
                if (page == 0) {
                    topicLabelBeans.clear();
                    JSONObject json = object.getJSONObject("data");
                    JSONArray jsonArray = json.getJSONArray("topicLabel");
                    if (jsonArray != null) {
                        topicLabelBeans.addAll(JSONArray.parseArray(jsonArray.toJSONString(), TopicLabelBean.class));
                    }
                    mBinding.layoutHt.setVisibility(topicLabelBeans.size() == 0 ? View.GONE : View.VISIBLE);
                    topicAdapter.notifyDataSetChanged();
                }
                JSONObject data = object.getJSONObject("data");
                JSONArray jsonArray = data.getJSONArray("activity");
                if (jsonArray != null) {
                    list.addAll(JSONArray.parseArray(jsonArray.toJSONString(), RadioRecommendBean.class));
                    // Load-more stays on only when the page came back full with exactly
                    // Constants.pageNum items; a shorter page means the end was reached.
                    mBinding.refresh.setEnableLoadMore(Constants.pageNum == jsonArray.size());
                }
            } else {
                // A failed page is asked for again on the next load-more.
                if (page > 0) page--;
                show(object.getString("msg"));
            }
            // After a failed refresh the list has already been cleared, so the empty view shows.
            mBinding.layoutDataBg.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        });
        // Report replies only show the server message; no row changes.
        model.getReportData().observe(this, object -> show(object.getString("msg")));
        model.getSignupData().observe(this, object -> {
            // Only a 200 reply changes the row; the message is shown in both cases.
            if (object.getIntValue("code") == 200) {
                // The event is posted before the local count changes; it carries the activity's
                // type 1.
                updatePreviousPageData(list.get(singUpIndex));
                list.get(singUpIndex).setIsadd(1);
                list.get(singUpIndex).setUsernum(list.get(singUpIndex).getUsernum() + 1);
                adapter.notifyDataSetChanged();
            }
            show(object.getString("msg"));
        });
        model.getDelTopicData().observe(this, object -> {
            if (object.getIntValue("code") == 200) {
                //删除话题并通知上个页面也处理
                postEvent(Constants.DELETE_TOPIC_CODE, list.get(singUpIndex).getPid());
                // The row is removed at the position that was saved when the delete was confirmed.
                list.remove(singUpIndex);
                adapter.notifyDataSetChanged();
            }
            show(object.getString("msg"));
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            // Refresh restarts from page 0, which the data observer treats as replace.
            page = 0;
            model.radioStation(page);
        });
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request and is stepped back if the request fails.
            page++;
            model.radioStation(page);
        });
        // See-all opens the topic list with type 1.
        mBinding.tvSeeAll.setOnClickListener(v -> startActivity(new Intent(mContext, TopicListActivity.class)
                .putExtra("type", 1)));
        //查看话题
        topicAdapter.setOnItemClickListener((v, view, position) -> startActivity(new Intent(mContext, LableRadioActivity.class)
                .putExtra("labelid", topicLabelBeans.get(position).getLabelid())));
        adapter.setOnItemClickListener((v, view, position) -> {
            // Activities open their appointment screen by pid. Topics first count one more view
            // locally, post the new count, and then open the detail screen with the row's bean.
            if (list.get(position).getType() == 1) {
                startActivity(new Intent(mContext, AppointmentActivity.class).putExtra("actid", list.get(position).getPid()));
            } else {
                list.get(position).setPlaynum(list.get(position).getPlaynum() + 1);
                adapter.notifyDataSetChanged();
                //上一页数据刷新 参数：播放数量
                updatePreviousPageData(list.get(position));
                startActivity(new Intent(mContext, TopicDetailsActivity.class).putExtra("bean", list.get(position)));
            }
        });
    }

    /**
     * Builds both adapters over the fragment's own lists, so the observers only need to change
     * those lists and notify.
     */
    public void initRecyclerView() {
        //话题列表
        mBinding.rcChildView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        topicAdapter = new BaseAdapter<TopicLabelBean, ItemRadioRecommendBinding>(mContext, topicLabelBeans, R.layout.item_radio_recommend) {

            @Override
            public void convert(ItemRadioRecommendBinding binding, TopicLabelBean rb, int position) {
                super.convert(binding, rb, position);
                binding.setItem(rb);
                binding.executePendingBindings();
            }
        };
        mBinding.rcChildView.setAdapter(topicAdapter);
        mBinding.rcView.setNestedScrollingEnabled(false);
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<RadioRecommendBean, ItemInterfaceBinding>(mContext, list, R.layout.item_interface) {

            @SuppressLint("SetTextI18n")
            @Override
            public void convert(ItemInterfaceBinding binding, RadioRecommendBean bean, int position) {
                super.convert(binding, bean, position);
                // Rows are recycled, so the four type-specific layouts are hidden first and only
                // the ones for this row's type are shown again.
                binding.layoutAddrBg.setVisibility(View.GONE);
                binding.layoutTimeBg.setVisibility(View.GONE);
                binding.layoutLike.setVisibility(View.GONE);
                binding.layoutComment.setVisibility(View.GONE);
                if (bean.getType() == 1) {
                    binding.tvBottomContent.setText(bean.getUsernum() + "人已报名");
                    binding.layoutAddrBg.setVisibility(View.VISIBLE);
                    binding.layoutTimeBg.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutLike.setVisibility(View.VISIBLE);
                    binding.layoutComment.setVisibility(View.VISIBLE);
                    final LayoutInflater mInflater = LayoutInflater.from(RadioRecommendFragment.this.mContext);
                    // A null label list is replaced by an empty one, so the tag layout shows no
                    // tags.
                    TagAdapter<String> tagAdapter = new TagAdapter<String>(bean.getLabel() != null ? bean.getLabel() : new ArrayList<>()) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            View view = mInflater.inflate(R.layout.item_tag_layout, null);
                            TextView tv_title = view.findViewById(R.id.tv_title);
                            tv_title.setText(s);
                            return view;
                        }
                    };
                    binding.tfLayout.setAdapter(tagAdapter);
                    binding.tvBottomContent.setText(bean.getPlaynum() + "人围观");
                }
                //跳转个人
                binding.ivIcon.setOnClickListener(v -> startActivity(new Intent(RadioRecommendFragment.this.mContext, MyActivity.class).putExtra("tomid", bean.getMid())));
                binding.ngView.setGridSpacing(20);
                binding.ngView.setAdapter(new JiugonggeAdapter(RadioRecommendFragment.this.mContext, DataUtils.getImages(bean.getImages())));
                binding.setItem(bean);
                binding.executePendingBindings();
                //右上角弹出的举报、删除的弹窗
                binding.ivMore.setOnClickListener(view -> {
                    BottomMenu.unload();
                    // Delete is offered only on the user's own topics, meaning type 2 whose mid
                    // equals the logged-in user's; everyone else sees report only.
                    String[] items = (bean.getType() == 2 && bean.getMid() == DataUtils.getUserInfo().getMid()) ? new String[]{"删除", "举报"} : new String[]{"举报"};
                    BottomMenu.show((AppCompatActivity) getActivity(), new ReportAdapter(RadioRecommendFragment.this.mContext, items), (text, index1) -> {
                        if ("删除".equals(text)) {
                            //删除话题
                            showDialog("提示", "是否删除该话题", "", "删除", 0, ContextCompat.getColor(RadioRecommendFragment.this.mContext, R.color.colorFF101E), v -> CustomDialog.reset(),
                                    v1 -> {
                                        CustomDialog.reset();
                                        // The position is saved only once the user confirms, right
                                        // before the delete request.
                                        singUpIndex = position;
                                        model.delTopic(bean.getPid());
                                    });
                        } else {
                            //举报
                            model.report(bean.getPid(), bean.getType());
                        }
                    });
                });
                //报名或查看报名详情
                binding.btHuodong.setOnClickListener(v -> {
                    // Signup is sent only for someone else's activity that has not been joined
                    // yet. The owner opens the signup details while the activity has not ended.
                    // Any other state does nothing.
                    if (!bean.isUser() && bean.getIsadd() == 0) {
                        singUpIndex = position;
                        model.signup(bean.getPid());
                    } else if (bean.isUser() && bean.getIsend() == 0) {
                        startActivity(new Intent(RadioRecommendFragment.this.mContext, SignUpDetailsActivity.class).putExtra("actid", bean.getPid()));
                    }
                });
                binding.tvXq.setOnClickListener(v -> startActivity(new Intent(RadioRecommendFragment.this.mContext, SignUpDetailsActivity.class).putExtra("actid", bean.getPid())));
                binding.layoutLike.setOnClickListener(v -> {
                    //点赞
                    //上一页刷新
                    model.topiclike(bean.getPid());
                    // The like is toggled locally without waiting for a reply: islike 0 with xhnum
                    // 5 becomes islike 1 with 6, and a second press returns it to 0 and 5.
                    int islike = bean.getIslike(), xhnum = bean.getXhnum();
                    list.get(position).setXhnum(islike == 0 ? xhnum + 1 : xhnum - 1);
                    list.get(position).setIslike(islike == 0 ? 1 : 0);
                    notifyDataSetChanged();
                    updatePreviousPageData(bean);
                });
            }
        };
        mBinding.rcView.setAdapter(adapter);
    }

    //type--bean 的类型
    private void updatePreviousPageData(RadioRecommendBean bean) {
        // Wraps the row in the map that dealWithAction reads (identification, type, id, bean) and
        // posts it under SIGNUP_CODE; identification 1 makes this fragment's own handler skip it.
        HashMap<String, Object> map = new HashMap<>();
        map.put("identification", 1);
        map.put("type", bean.getType());
        map.put("id", bean.getPid());
        map.put("bean", bean);
        postEvent(Constants.SIGNUP_CODE, map);
    }
}
