/*
 * Lists followed radio items in a paged, pull-to-refresh RecyclerView, where type 1 items are
 * sign-up events and other types are rendered as topics. Refresh and load-more call dtFollow with
 * page, and the data observer either clears list or appends to it. Item actions (sign up, delete,
 * report, like) go through model; since the reply observers do not get the item back, singUpIndex
 * holds the position of the last sign-up or delete. Changes are broadcast as SIGNUP_CODE or
 * DELETE_TOPIC_CODE events, and dealWithAction applies such events from other screens to matching
 * items.
 */
package com.quadenor.todancefriends.module.radio;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.kongzue.dialog.v3.BottomMenu;
import com.kongzue.dialog.v3.CustomDialog;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.adapter.JiugonggeAdapter;
import com.quadenor.todancefriends.adapter.ReportAdapter;
import com.quadenor.todancefriends.base.BaseAdapter;
import com.quadenor.todancefriends.base.BaseHttpFragment;
import com.quadenor.todancefriends.base.Event;
import com.quadenor.todancefriends.bean.RadioRecommendBean;
import com.quadenor.todancefriends.databinding.FragmentFollowRadioBinding;
import com.quadenor.todancefriends.databinding.ItemInterfaceBinding;
import com.quadenor.todancefriends.module.model.RadioModel;
import com.quadenor.todancefriends.utils.Constants;
import com.quadenor.todancefriends.utils.DataUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//电台关注页面
public class FollowRadioFragment extends BaseHttpFragment<FragmentFollowRadioBinding, RadioModel> {

    private RadioModel model;
    /**
     * Zero-based page index: reset to 0 on refresh, raised before each load-more and lowered again
     * when that page fails.
     */
    private int page = 0;
    /**
     * Created by initRecyclerView; initListener dereferences it, so it relies on initRecyclerView
     * having run first.
     */
    private BaseAdapter adapter;
    /**
     * The adapter holds this same list, so every change here is followed by notifyDataSetChanged.
     */
    private List<RadioRecommendBean> list = new ArrayList<>();
    /**
     * Position of the item last sent for sign-up or deletion; a second action before the reply
     * arrives redirects it to the newer position.
     */
    private int singUpIndex;

    @Override
    public RadioModel initViewModel() {
        model = ViewModelProviders.of(this).get(RadioModel.class);
        return model;
    }

    @Override
    public void initData() {
        singUpIndex = 0;
        initRecyclerView();
        Constants.setAutoRefresh(mBinding.refresh);
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        if (Constants.SIGNUP_CODE == event.action) {
            // The event map must carry Integer "type" and "id"; unboxing a missing value throws.
            HashMap<String, Object> object = (HashMap<String, Object>) event.object;

            Integer identification = (Integer) object.get("identification");
            // Marker 2 comes from this fragment's own updatePreviousPageData; the local item
            // already holds that change, so applying the type 1 branch again would count the same
            // sign-up twice.
            if (identification != null && identification == 2) {
                return;
            }

            int type = (int) object.get("type");
            int id = (int) object.get("id");

            //查找是否有相同的数据
            int objIndex = -1;
            // There is no break, so with duplicates the last matching index wins.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getType() == type && list.get(i).getPid() == id) {
                    objIndex = i;
                }
            }
            //如果没有相同的数据,则退出
            if (objIndex == -1) {
                return;
            }
            //处理约报名和话题数据
            if (type == 1) {
                list.get(objIndex).setIsadd(1);
                list.get(objIndex).setUsernum(list.get(objIndex).getUsernum() + 1);
            } else if (type == 2) {
                // Type 2 events must carry the updated bean, whose like, comment and view counters
                // are copied over.
                RadioRecommendBean bean = (RadioRecommendBean) object.get("bean");
                list.get(objIndex).setXhnum(bean.getXhnum());
                list.get(objIndex).setPlnum(bean.getPlnum());
                list.get(objIndex).setPlaynum(bean.getPlaynum());
                list.get(objIndex).setIslike(bean.getIslike());
            }
            adapter.notifyDataSetChanged();
        } else if (Constants.DELETE_TOPIC_CODE == event.action) {
            // Only the first matching topic is removed before the loop stops, since removal shifts
            // the later indices.
            int topicId = (int) event.object;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getType() == 2 && list.get(i).getPid() == topicId) {
                    postEvent(Constants.DELETE_TOPIC_CODE, list.get(i).getPid());
                    list.remove(i);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }

        } else {

            if (Constants.REFRESH_RADIO_CODE == event.action)
            {
                // autoRefresh runs the refresh listener, which resets page to 0 and reloads.
                mBinding.refresh.autoRefresh();
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, object -> {
            // Page 0 means a refresh: old items are cleared and the matching indicator is finished
            // before the code is checked, so a failed refresh still empties the list.
            if (page == 0) {
                list.clear();
                mBinding.refresh.finishRefresh();
            } else {
                mBinding.refresh.finishLoadMore();
            }

            if (object.getIntValue("code") == 200) {
                JSONArray jsonArray = object.getJSONObject("data").getJSONArray("list");
                if (jsonArray != null) {
                    list.addAll(JSONArray.parseArray(jsonArray.toJSONString(), RadioRecommendBean.class));
                    // A page shorter than Constants.pageNum turns off load-more, since no later
                    // page is expected; a null list leaves the setting unchanged.
                    mBinding.refresh.setEnableLoadMore(Constants.pageNum == jsonArray.size());
                }
            } else {
                // A failed page is asked for again on the next load-more.
                if (page > 0) page--;
                show(object.getString("msg"));
            }
            //根据数据显示隐藏无数据界面
            mBinding.layoutDataBg.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        });
        model.getReportData().observe(this, object -> show(object.getString("msg")));
        //处理报名
        model.getSignupData().observe(this, object -> {

            if (object.getIntValue("code") == 200) {
                // Other screens are told first, then the item at singUpIndex is marked joined with
                // one more participant.
                updatePreviousPageData(list.get(singUpIndex));

                //对当前数据进行修改
                list.get(singUpIndex).setIsadd(1);
                list.get(singUpIndex).setUsernum(list.get(singUpIndex).getUsernum() + 1);
                //刷新适配器
                adapter.notifyDataSetChanged();
            }
            show(object.getString("msg"));

        });
        //处理删除话题
        model.getDelTopicData().observe(this, object -> {

            if (object.getIntValue("code") == 200) {
                // The pid is read before removal, because afterwards singUpIndex would point at
                // the next item.
                postEvent(Constants.DELETE_TOPIC_CODE, list.get(singUpIndex).getPid());

                //删除当前数据
                list.remove(singUpIndex);
                //刷新适配器
                adapter.notifyDataSetChanged();
            }
            show(object.getString("msg"));
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.refresh.setOnRefreshListener(layout -> {
            page = 0;
            model.dtFollow(page);
        });
        mBinding.refresh.setOnLoadMoreListener(layout -> {
            // Raised before the request so the data observer sees a non-zero page and appends
            // rather than clears.
            page++;
            model.dtFollow(page);
        });
        //处理列表跳转
        adapter.setOnItemClickListener((view, itemView, position) -> {
            //预报名界面
            if (list.get(position).getType() == 1) {
                // The item's pid is passed as the appointment's actid.
                startActivity(new Intent(mContext, AppointmentActivity.class)
                        .putExtra("actid", list.get(position).getPid()));
            } else {
                // Topics count the view locally and broadcast the new playnum before opening the
                // details screen with the item.
                list.get(position).setPlaynum(list.get(position).getPlaynum() + 1);
                adapter.notifyDataSetChanged();
                updatePreviousPageData(list.get(position));
                startActivity(new Intent(mContext, TopicDetailsActivity.class).putExtra("bean", list.get(position)));
            }
        });
    }

    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));

        adapter = new BaseAdapter<RadioRecommendBean, ItemInterfaceBinding>(mContext, list, R.layout.item_interface) {
            @Override
            public void convert(ItemInterfaceBinding binding, RadioRecommendBean bean, int position) {
                super.convert(binding, bean, position);

                // Views are recycled, so all four optional sections are hidden first and only
                // those for this item's type are shown again.
                binding.layoutAddrBg.setVisibility(View.GONE);
                binding.layoutTimeBg.setVisibility(View.GONE);
                binding.layoutLike.setVisibility(View.GONE);
                binding.layoutComment.setVisibility(View.GONE);

                if (bean.getType() == 1) {
                    // The bottom text shows the sign-up count for type 1 items and the viewer
                    // count for topics.
                    binding.tvBottomContent.setText(bean.getUsernum() + "人已报名");
                    binding.layoutAddrBg.setVisibility(View.VISIBLE);
                    binding.layoutTimeBg.setVisibility(View.VISIBLE);

                } else {
                    binding.layoutLike.setVisibility(View.VISIBLE);
                    binding.layoutComment.setVisibility(View.VISIBLE);

                    LayoutInflater mInflater = LayoutInflater.from(FollowRadioFragment.this.mContext);
                    // A null label list becomes an empty one, so the flow layout shows no tags.
                    TagAdapter tagAdapter = new TagAdapter<String>(bean.getLabel() == null ? new ArrayList<>() : bean.getLabel()) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            View view = mInflater.inflate(R.layout.item_tag_layout, null);
                            TextView tvTitle = view.findViewById(R.id.tv_title);
                            tvTitle.setText(s);
                            return view;
                        }
                    };
                    binding.tfLayout.setAdapter(tagAdapter);
                    binding.tvBottomContent.setText(bean.getPlaynum() + "人围观");

                }
                binding.ngView.setGridSpacing(20);
                binding.ngView.setAdapter(new JiugonggeAdapter(FollowRadioFragment.this.mContext, DataUtils.getImages(bean.getImages())));

                binding.setItem(bean);
                // Applies the binding at once so the recycled row shows this item's values
                // immediately.
                binding.executePendingBindings();

                //更多
                binding.ivMore.setOnClickListener(view -> {
                    BottomMenu.unload();
                    // 删除 is offered only for a type 2 topic whose mid matches the logged-in user's
                    // mid; every other item offers only 举报.
                    BottomMenu.show((AppCompatActivity) getActivity(), new ReportAdapter(FollowRadioFragment.this.mContext, bean.getType() == 2
                                    && bean.getMid() == DataUtils.getUserInfo().getMid() ?
                                    new String[]{"删除", "举报"} :
                                    new String[]{"举报"}),
                            (text, index) -> {
                                //删除
                                if ("删除".equals(text)) {
                                    showDialog("提示", "是否删除该话题", "", "删除", 0, ContextCompat.getColor(FollowRadioFragment.this.mContext, R.color.colorFF101E),
                                            v -> CustomDialog.reset(),
                                            v -> {
                                                CustomDialog.reset();
                                                // The position captured at bind time tells the
                                                // delTopic observer which row to remove after
                                                // confirmation.
                                                singUpIndex = position;
                                                model.delTopic(bean.getPid());
                                            });
                                } else {
                                    // Reports use the item's pid and its own type, unlike the
                                    // appointment screen, which always sends 1.
                                    model.report(bean.getPid(), bean.getType());
                                }
                            });
                });
                //立即参加
                binding.btHuodong.setOnClickListener(view -> {
                    //如果没有报名

                    if (!bean.isUser() && bean.getIsadd() == 0) {
                        // Same rule as the appointment screen; the position is stored so the
                        // sign-up observer updates this row.
                        singUpIndex = position;
                        model.signup(bean.getPid());
                    } else if (bean.isUser() && bean.getIsend() == 0) {
                        //跳转到管理界面
                        startActivity(new Intent(FollowRadioFragment.this.mContext, SignUpDetailsActivity.class)
                                .putExtra("actid", bean.getPid()));
                    }
                });
                //查看报名详情
                binding.tvXq.setOnClickListener(view -> startActivity(new Intent(FollowRadioFragment.this.mContext, SignUpDetailsActivity.class)
                        .putExtra("actid", bean.getPid())));
                //话题点赞
                binding.layoutLike.setOnClickListener(v -> {
                    model.topiclike(bean.getPid());

                    // The like is toggled locally without waiting for the reply: islike 0 with
                    // xhnum 4 becomes islike 1 with xhnum 5, and islike 1 with xhnum 5 becomes
                    // islike 0 with xhnum 4.
                    int islike = bean.getIslike();
                    int xhnum = bean.getXhnum();

                    FollowRadioFragment.this.list.get(position).setXhnum(islike == 0 ? xhnum + 1 : xhnum - 1);
                    FollowRadioFragment.this.list.get(position).setIslike(islike == 0 ? 1 : 0);
                    notifyDataSetChanged();

                    // Sends the new counters so other lists can copy them for their type 2 item
                    // with the same pid.
                    updatePreviousPageData(bean);

                });
            }
        };

        mBinding.rcView.setAdapter(adapter);
    }

    //修改上个页面的数据
    private void updatePreviousPageData(RadioRecommendBean bean) {
        HashMap<String, Object> map = new HashMap<>();
        // Marker 2 lets this fragment's own dealWithAction skip the event, while other receivers
        // update the item of the bean's type with this pid.
        map.put("identification", 2);
        map.put("type", bean.getType());
        map.put("id", bean.getPid());
        // Receivers handling type 2 copy xhnum, plnum, playnum and islike from this bean.
        map.put("bean", bean);
        postEvent(Constants.SIGNUP_CODE, map);
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_follow_radio;
    }
}
