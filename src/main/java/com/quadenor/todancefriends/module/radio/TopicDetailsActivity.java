/*
 * Shows one topic handed in by the launching screen and runs its comment thread. The intent's
 * serialized RadioRecommendBean supplies the topic id and the header data. The comment list is
 * paged through the refresh layout: its refresh and load-more listeners call RadioModel, and the
 * LiveData observers rebuild the shared list field from the results. Likes, comment counts and
 * deletions are applied to the local bean and list straight away. updatePreviousPageData then
 * posts the changed bean in an event and rebinds it.
 */
package com.quadenor.todancefriends.module.radio;

import android.text.TextUtils;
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
import com.quadenor.todancefriends.bean.ArticleDetailsBean;
import com.quadenor.todancefriends.bean.RadioRecommendBean;
import com.quadenor.todancefriends.databinding.ActivityTopicDetailsBinding;
import com.quadenor.todancefriends.databinding.ItemArticleDetailsBinding;
import com.quadenor.todancefriends.module.model.RadioModel;
import com.quadenor.todancefriends.popup.PopupInput;
import com.quadenor.todancefriends.utils.Constants;
import com.quadenor.todancefriends.utils.DataUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class TopicDetailsActivity extends BaseHttpActivity<ActivityTopicDetailsBinding, RadioModel> {
    private RadioModel model;
    private BaseAdapter adapter;
    private PopupInput mPopupInput;
    /**
     * Zero-based page of comments last requested. The data observer reads it to choose what to
     * finish: 0 marks a refresh, and anything higher marks a load-more.
     */
    private int page=0;
    /**
     * Backing list for the comment adapter, which is built over this same instance. Observers and
     * click handlers change it in place and then notify the adapter.
     */
    private List<ArticleDetailsBean.CommentBean> list =new ArrayList<>();

    private RadioRecommendBean bean;
    private int topicid;
    @Override
    public RadioModel initViewModel() {
        model= ViewModelProviders.of(this).get(RadioModel.class);
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tab.toolbar,"话题详情");
        // The activity needs a RadioRecommendBean under the "bean" extra. Its pid becomes the
        // topic id for every topic-level request below.
        bean= (RadioRecommendBean) getIntent().getSerializableExtra("bean");
        topicid =bean.getPid();
        mBinding.setBean(bean);
        model.topicinfo(topicid);
        // Must run before initListener touches adapter, because adapter is only created here.
        initRecyclerView();
        Constants.setAutoRefresh(mBinding.refresh);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, result -> {
            // Page 0 means a refresh, so old items are dropped before the new ones are appended. A
            // later page is appended to what is already loaded.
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
                    list.addAll(JSONArray.parseArray(array.toJSONString(),ArticleDetailsBean.CommentBean.class));
                    // Load-more stays on only while a full page comes back. For example, if
                    // pageNum were 10 and 7 items arrived, the list is taken as complete.
                    mBinding.refresh.setEnableLoadMore(Constants.pageNum==array.size());
                }
            }else {
                // A failed page is asked for again on the next load-more.
                if (page > 0) page--;
                show(result.getString("msg"));
            }
            // The count and the empty placeholder are recomputed after every response, success or
            // failure, from the list as it now stands.
            mBinding.tvNum.setText(list.size()+"条");
            mBinding.layoutDataBg.layoutNoDataBg.setVisibility(list.size()!=0?View.GONE:View.VISIBLE);
            adapter.notifyDataSetChanged();
        });
        // Result of posting a comment. The server returns the created comment, which is parsed
        // from data.
        model.getCommentData().observe(this, result -> {
            if (result.getIntValue("code")==200){
                JSONObject data=result.getJSONObject("data");
                ArticleDetailsBean.CommentBean commentBean=JSONObject.parseObject(data.toJSONString(),ArticleDetailsBean.CommentBean.class);
                // A new comment goes to the top, and adds one to the topic's plnum.
                list.add(0,commentBean);
                mBinding.tvNum.setText(list.size()+"条");
                bean.setPlnum(bean.getPlnum()+1);
                updatePreviousPageData();
                adapter.notifyDataSetChanged();
                mBinding.layoutDataBg.layoutNoDataBg.setVisibility(View.GONE);
            }else {
                show(result.getString("msg"));
            }
        });
        // A report's outcome is only shown as a message; nothing local changes.
        model.getReportData().observe(this, result -> show(result.getString("msg")));
        // After a successful deletion, an event carrying the topic id is posted before the screen
        // closes.
        model.getDelTopicData().observe(this, result -> {
            show(result.getString("msg"));
            if (result.getIntValue("code")==200){
                postEvent(Constants.DELETE_TOPIC_CODE,topicid);
                finish();
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.refresh.setOnRefreshListener(refreshLayout->{
            page=0;
            model.topicComment(topicid,page);
        });
        mBinding.refresh.setOnLoadMoreListener(refreshLayout->{
            page++;
            model.topicComment(topicid,page);
        });
        mBinding.tvComment.setOnClickListener(v->showInputPopup());
        // The like toggles locally without waiting for topiclike's reply. With islike 0 and xhnum
        // 5, the bean becomes islike 1 and xhnum 6; a second tap returns it to 0 and 5.
        mBinding.layoutLike.setOnClickListener(v->{
            model.topiclike(topicid);
            int islike=bean.getIslike();
            int xhnum =bean.getXhnum();
            xhnum =islike==0? xhnum +1:xhnum -1;
            bean.setXhnum(xhnum);
            bean.setIslike(islike==0?1:0);
            updatePreviousPageData();
        });
        mBinding.ivMore.setOnClickListener(v->{
            // Any menu still loaded is unloaded first, then a two-item menu is shown. The item
            // text, not its index, decides the action.
            BottomMenu.unload();
            BottomMenu.show(this, new ReportAdapter(mContext, new String[]{"删除","举报"}), (s, i) -> {
                if ("删除".equals(s)){
                    showDialog("提示", "是否删除该话题", "", "删除", 0, ContextCompat.getColor(mContext, R.color.colorFF101E), v1 -> {
                        CustomDialog.reset();
                    }, v1 -> {
                        CustomDialog.reset();
                        model.delTopic(topicid);
                    });
                }else {
                    // Any choice other than delete reports the topic.
                    model.report(topicid,2);
                }
            });
        });
        adapter.setOnItemClickListener((view, holder, pos) -> {
            // Only the author's own comments react to a tap: the comment's mid must equal the
            // logged-in user's mid.
            if (list.get(pos).getMid()==DataUtils.getUserInfo().getMid()){
                showDialog("提示", "是否删除该评论", "", "删除", 0, ContextCompat.getColor(mContext, R.color.colorFF101E), v -> {
                    CustomDialog.reset();
                }, v -> {
                    CustomDialog.reset();
                    // comid is read here, before list.remove below; reversing the two would act on
                    // a different row or go out of range. The local list is updated without
                    // waiting for a reply.
                    model.topicDeletepl(list.get(pos).getComid());
                    // Deleting decrements plnum by one, as adding raises it by one.
                    bean.setPlnum(bean.getPlnum()-1);
                    list.remove(pos);
                    mBinding.tvNum.setText(list.size()+"条");
                    adapter.notifyDataSetChanged();
                    mBinding.layoutDataBg.layoutNoDataBg.setVisibility(list.size()==0?View.VISIBLE:View.GONE);
                    // Broadcast after plnum changes, so the event carries the new count.
                    updatePreviousPageData();
                });

            }
        });
    }

    public void initRecyclerView(){
        // The tag row is filled only when the topic has at least one label. A null or empty label
        // list leaves the flow layout without an adapter.
        if(bean.getLabel()!=null&&bean.getLabel().size()>0){
            LayoutInflater mInflater =LayoutInflater.from(mContext);
            TagAdapter tagAdapter=new TagAdapter<String>(bean.getLabel()) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    View view =mInflater.inflate(R.layout.item_tag_layout,null);
                    TextView textView =view.findViewById(R.id.tv_title);
                    textView.setText(s);
                    return view;
                }
            };
            mBinding.tfLayout.setAdapter(tagAdapter);
        }
        mBinding.ngView.setGridSpacing(20);
        // The image grid is built from the topic's images value, as turned into a list by
        // DataUtils.getImages.
        mBinding.ngView.setAdapter(new JiugonggeAdapter(mContext, DataUtils.getImages(bean.getImages())));

        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter =new BaseAdapter<ArticleDetailsBean.CommentBean, ItemArticleDetailsBinding>(mContext,list,R.layout.item_article_details) {
            @Override
            public void convert(ItemArticleDetailsBinding binding, ArticleDetailsBean.CommentBean item, int pos) {
                super.convert(binding, item, pos);
                binding.setItem(item);
                binding.executePendingBindings();
                // Comment likes toggle the same way as the topic like: the request goes out, and
                // islike and xhnum flip locally at once. The handler indexes list by the position
                // captured at bind time. That is why the full notifyDataSetChanged calls after
                // inserts and deletes matter: they rebind every row.
                binding.layoutLike.setOnClickListener(v->{
                    model.topicComlike(item.getComid());
                    int islike=list.get(pos).getIslike();
                    int xhnum =list.get(pos).getXhnum();
                    xhnum =islike==0? xhnum +1:xhnum -1;
                    list.get(pos).setXhnum(xhnum);
                    list.get(pos).setIslike(islike==0?1:0);
                    notifyDataSetChanged();
                });
            }
        };
        mBinding.rcView.setAdapter(adapter);
    }

    public void showInputPopup(){
        // One popup is built lazily and reused. Its text is cleared before each showing, so an
        // earlier draft is not sent again.
        if(mPopupInput==null){
            mPopupInput=new PopupInput(mContext);
        }
        mPopupInput.setContent("");
        mPopupInput.setAdjustInputMethod(true).setAutoShowInputMethod(mPopupInput.findViewById(R.id.ed_content),true).setAdjustInputMode(R.id.ed_content, BasePopupWindow.FLAG_KEYBOARD_ALIGN_TO_VIEW | BasePopupWindow.FLAG_KEYBOARD_IGNORE_OVER).showPopupWindow();
        // Sending happens on dismiss. Non-empty text creates a comment on this topic; empty text
        // is dropped.
        mPopupInput.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                String content=mPopupInput.getContent();
                if(!TextUtils.isEmpty(content)){
                    model.topicCreatepl(topicid,content);
                }
            }
        });

    }

    /**
     * Packs type 2, identification 6, the topic id and the whole bean into a map posted under
     * SIGNUP_CODE. It then rebinds the bean so the bound views reflect the changed fields.
     */
    private void updatePreviousPageData(){
        HashMap<String,Object> map=new HashMap<>();
        map.put("type",2);
        map.put("identification",6);
        map.put("id",topicid);
        map.put("bean",bean);
        postEvent(Constants.SIGNUP_CODE,map);
        mBinding.setBean(bean);
    }
    @Override
    public int initContentView() {
        return R.layout.activity_topic_details;
    }
}
