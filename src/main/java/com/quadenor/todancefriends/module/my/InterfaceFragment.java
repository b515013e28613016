/*
 * Shows one tab of a user's profile as a paged, pull-to-refresh list: type 0 loads the user's
 * activities, type 1 their sign-ups and type 2 their topics, all for the user id tomid passed
 * through getInstance. The refresh and load-more listeners call the matching MyModel request, and
 * the getData observer merges each reply into list, which the adapter renders. Row actions such as
 * like, sign-up, delete and report update list locally and remember the row in singUpIndex until
 * the reply arrives. Changes are broadcast as SIGNUP_CODE events by updatePreviousPageData, and
 * dealWithAction applies such events, and topic deletions, that come from elsewhere.
 */
package com.quadenor.todancefriends.module.my;

import android.content.Intent;
import android.os.Bundle;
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
import com.quadenor.todancefriends.databinding.FragmentInterfaceBinding;
import com.quadenor.todancefriends.databinding.ItemInterfaceBinding;
import com.quadenor.todancefriends.module.model.MyModel;
import com.quadenor.todancefriends.module.radio.AppointmentActivity;
import com.quadenor.todancefriends.module.radio.SignUpDetailsActivity;
import com.quadenor.todancefriends.module.radio.TopicDetailsActivity;
import com.quadenor.todancefriends.utils.Constants;
import com.quadenor.todancefriends.utils.DataUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InterfaceFragment extends BaseHttpFragment<FragmentInterfaceBinding, MyModel> {

    private MyModel model;
    private BaseAdapter adapter;
    /**
     * Backing list shared with the adapter; each change to it in this class is followed by
     * notifyDataSetChanged.
     */
    private List<RadioRecommendBean> list = new ArrayList<>();
    /**
     * Zero-based page index: 0 means a refresh that replaces the list, and any higher value
     * appends to it.
     */
    private int page;
    /**
     * Tab kind read from the arguments (0 activities, 1 sign-ups, 2 topics); it selects both the
     * request and the row layout.
     */
    private int type = 0;
    private int tomid = 0;
    /**
     * Position of the row whose delete or sign-up request is in flight, read back by the delTopic
     * and signup observers; a second action before the reply overwrites it.
     */
    private int singUpIndex;

    @Override
    public MyModel initViewModel() {
        model = ViewModelProviders.of(this).get(MyModel.class);
        return model;
    }

    @Override
    public void initData() {
        // The arguments must have been set, as getInstance does, or getArguments returns null
        // here.
        type = getArguments().getInt("type");
        tomid = getArguments().getInt("tomid");
        // The adapter is created here; initListener calls setOnItemClickListener on it, so it must
        // already exist by then.
        initRecyclerView();
        Constants.setAutoRefresh(mBinding.refresh);
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        // Applies sign-up, like, comment and view count changes posted elsewhere to the matching
        // row.
        if (Constants.SIGNUP_CODE == event.action) {
            HashMap object = (HashMap) event.object;
            int identification = (int) object.get("identification");

            // Events tagged 4 come from updatePreviousPageData in this class, so every instance of
            // this fragment, the sender included, skips them.
            if (identification == 4) return;

            int itemType = (int) object.get("type");
            int id = (int) object.get("id");

            // The loop has no break, so with duplicates the last match wins; activity rows (type
            // 1) are matched on actid and topic rows on topicid, e.g. type 2 with id 7 matches a
            // row of type 2 whose topicid is 7.
            int mIndex = -1;
            for (int j = 0; j < list.size(); j++) {
                if (list.get(j).getType() == itemType && (itemType == 1 ? list.get(j).getActid() : list.get(j).getTopicid()) == id) {
                    mIndex = j;
                }
            }
            if (mIndex == -1) return;

            //主播活动报名人数增加
            if (itemType == 1) {
                list.get(mIndex).setIsadd(1);
                list.get(mIndex).setUsernum(list.get(mIndex).getUsernum() + 1);
            } else if (itemType == 2) {
                //更新点赞与评论数
                RadioRecommendBean bean = (RadioRecommendBean) object.get("bean");
                list.get(mIndex).setXhnum(bean.getXhnum());
                list.get(mIndex).setPlnum(bean.getPlnum());
                list.get(mIndex).setPlaynum(bean.getPlaynum());
                list.get(mIndex).setIslike(bean.getIslike());
            }
            adapter.notifyDataSetChanged();
        } else if (Constants.DELETE_TOPIC_CODE == event.action) {
            // Only the first topic row with this pid is removed, and the loop stops, since indices
            // shift after a remove.
            int pid = (int) event.object;

            for (int j = 0; j < list.size(); j++) {
                if (list.get(j).getType() == 2 && list.get(j).getPid() == pid) {
                    list.remove(j);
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
        model.getData().observe(this, object -> {
            // A page-0 reply replaces the list, so the list is cleared even when the request
            // failed.
            if (page == 0) {
                list.clear();
                mBinding.refresh.finishRefresh();
            } else {
                mBinding.refresh.finishLoadMore();
            }
            if (object.getIntValue("code") == 200) {
                JSONArray array = object.getJSONObject("data").getJSONArray("list");
                // A missing list leaves both the rows and the load-more setting unchanged.
                if (array != null) {
                    list.addAll(JSONArray.parseArray(array.toJSONString(), RadioRecommendBean.class));
                    // Load-more stays enabled only while full pages arrive; a page shorter than
                    // Constants.pageNum marks the end.
                    mBinding.refresh.setEnableLoadMore(Constants.pageNum == array.size());
                }
            } else {
                // A failed page is asked for again on the next load-more.
                if (page > 0) page--;
                show(object.getString("msg"));
            }
            // The empty-state view follows the list size after the merge, so it also appears after
            // a failed refresh.
            mBinding.layoutDataBg.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        });
        model.getReportData().observe(this, object ->
                show(object.getString("msg"))
        );
        model.getDelTopicData().observe(this, object -> {
            if (object.getIntValue("code") == 200) {
                // The pid is read before the removal, because afterwards singUpIndex points at the
                // following row.
                postEvent(Constants.DELETE_TOPIC_CODE, list.get(singUpIndex).getPid());

                list.remove(singUpIndex);
                adapter.notifyDataSetChanged();
            }
            show(object.getString("msg"));
        });
        model.getSignupData().observe(this, object -> {
            if (object.getIntValue("code") == 200) {
                //数据回传
                updatePreviousPageData(list.get(singUpIndex));

                // The broadcast above carries the bean before this increment; the sign-up branch
                // of dealWithAction adds one on the receiving side.
                list.get(singUpIndex).setIsadd(1);
                list.get(singUpIndex).setUsernum(list.get(singUpIndex).getUsernum() + 1);
                adapter.notifyDataSetChanged();
            }
            show(object.getString("msg"));
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        // A refresh restarts at page 0, and the data observer then clears the list.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            page = 0;
            if (type == 0) {
                model.userActivity(tomid, page);
            } else if (type == 1) {
                model.signupList(tomid, page);
            } else {
                model.usertopic(tomid, page);
            }
        });
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is incremented before the request, and the observer steps it back if the
            // reply fails.
            page++;
            if (type == 0) {
                model.userActivity(tomid, page);
            } else if (type == 1) {
                model.signupList(tomid, page);
            } else {
                model.usertopic(tomid, page);
            }
        });
        adapter.setOnItemClickListener((view, item, position) -> {
            // Activity rows open the appointment screen; other rows count a view locally, copy
            // topicid into pid, broadcast the row and open topic details with the row bean.
            if (list.get(position).getType() == 1) {
                startActivity(new Intent(mContext, AppointmentActivity.class)
                        .putExtra("actid", list.get(position).getActid()));
            } else {
                //浏览量加1
                list.get(position).setPlaynum(list.get(position).getPlaynum() + 1);
                list.get(position).setPid(list.get(position).getTopicid());
                adapter.notifyDataSetChanged();

                //数据回传
                updatePreviousPageData(list.get(position));
                startActivity(new Intent(mContext, TopicDetailsActivity.class).putExtra("bean", list.get(position)));
            }
        });
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_interface;
    }

    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<RadioRecommendBean, ItemInterfaceBinding>(mContext, list, R.layout.item_interface) {

            // Binds one row; because type never changes within a fragment, every row takes the
            // same branch, so views that are only ever set to VISIBLE need no reset when rows are
            // reused.
            @Override
            public void convert(ItemInterfaceBinding binding, RadioRecommendBean bean, int position) {
                super.convert(binding, bean, position);
                binding.setItem(bean);
                // The layout's type flag runs opposite to the field: topics pass 0, and the
                // activity and sign-up tabs pass 1.
                binding.setType(type == 2 ? 0 : 1);
                binding.executePendingBindings();

                if (type != 2) {
                    binding.tvBottomContent.setText(bean.getUsernum() + "人已报名");
                    binding.layoutAddrBg.setVisibility(View.VISIBLE);
                    binding.layoutTimeBg.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutLike.setVisibility(View.VISIBLE);
                    binding.layoutComment.setVisibility(View.VISIBLE);

                    LayoutInflater mInflater = LayoutInflater.from(mContext);
                    // A null label list is replaced by an empty one, so the tag layout shows
                    // nothing.
                    TagAdapter mAdapter = new TagAdapter<String>(bean.getLabel() != null ? bean.getLabel() : new ArrayList<>()) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            View v = mInflater.inflate(R.layout.item_tag_layout, null);
                            ((TextView) v.findViewById(R.id.tv_title)).setText(s);
                            return v;
                        }
                    };
                    binding.tfLayout.setAdapter(mAdapter);
                    binding.tvBottomContent.setText(bean.getPlaynum() + "人围观");

                    // The like is toggled locally without waiting for topiclike: islike 0 with
                    // xhnum 5 becomes islike 1 with xhnum 6, and islike 1 with xhnum 6 goes back
                    // to 0 and 5.
                    binding.layoutLike.setOnClickListener(v -> {
                        model.topiclike(bean.getPid());
                        int likeState = bean.getIslike();
                        int xhnum = bean.getXhnum();
                        list.get(position).setXhnum(likeState == 0 ? xhnum + 1 : xhnum - 1);
                        list.get(position).setIslike(likeState == 0 ? 1 : 0);
                        notifyDataSetChanged();

                        //数据回传
                        updatePreviousPageData(bean);
                    });
                }

                binding.ngView.setGridSpacing(20);
                binding.ngView.setAdapter(new JiugonggeAdapter(mContext, DataUtils.getImages(bean.getImages())));

                binding.ivMore.setOnClickListener(view -> {
                    // Any menu that is still loaded is unloaded before a new one is shown.
                    BottomMenu.unload();
                    BottomMenu.show((AppCompatActivity) getActivity(), new ReportAdapter(
                            mContext, type == 2 ?
                            new String[]{"删除", "举报"} : new String[]{"举报"}), (text, index) -> {
                        // Topic tabs offer delete and report, the others only report; any choice
                        // other than delete sends a report by pid and item type.
                        if ("删除".equals(text)) {
                            showDialog("提示", "是否删除该话题", "", "删除",0, ContextCompat.getColor(mContext,R.color.colorFF101E), v -> CustomDialog.reset(), v -> {
                                CustomDialog.reset();
                                // The position is recorded only after confirmation, right before
                                // delTopic, so that the delTopic observer can find the row.
                                singUpIndex = position;
                                model.delTopic(bean.getTopicid());
                            });
                        } else {
                            model.report(bean.getPid(), bean.getType());
                        }
                    });
                });
                //区分参与活动跟活动 发布的 活动
                binding.btHuodong.setOnClickListener(view -> {
                    // Someone else's activity that has not been joined starts a sign-up; the
                    // user's own unfinished activity opens its sign-up details; any other case
                    // does nothing.
                    if (!bean.isUser() && bean.getIsadd() == 0) {
                        singUpIndex = position;
                        model.signup(bean.getActid());
                    } else if (bean.isUser() && bean.getIsend() == 0) {
                        startActivity(new Intent(mContext, SignUpDetailsActivity.class).putExtra("actid", bean.getActid()));
                    }
                });
                // The detail link opens sign-up details without the ownership and end checks
                // above.
                binding.tvXq.setOnClickListener(v -> startActivity(new Intent(mContext, SignUpDetailsActivity.class).putExtra("actid", bean.getActid())));
            }
        };
        mBinding.rcView.setAdapter(adapter);
    }

    /**
     * Stores type and tomid as arguments so that initData can read them back.
     */
    public static InterfaceFragment getInstance(int type, int tomid) {
        InterfaceFragment fragment = new InterfaceFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("tomid", tomid);
        fragment.setArguments(args);
        return fragment;
    }

    //数据回传
    private void updatePreviousPageData(RadioRecommendBean bean) {
        // The map keys match what dealWithAction reads: tabs other than topics send type 1 with
        // actid, and the topic tab sends type 2 with topicid.
        HashMap map = new HashMap();
        map.put("identification", 4);
        map.put("type", type != 2 ? 1 : 2);
        map.put("id", type != 2 ? bean.getActid() : bean.getTopicid());
        map.put("bean", bean);
        postEvent(Constants.SIGNUP_CODE, map);
    }

}
