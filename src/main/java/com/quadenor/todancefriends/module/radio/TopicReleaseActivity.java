/*
 * Composes a new topic from a title, one or more labels and uploaded images, then submits it
 * through RadioModel. Labels arrive one at a time. Tapping the label row opens TopicListActivity
 * in pick mode, and its SELECT_LABLE_CODE event is handled in dealWithAction, which appends the
 * label to the list shown in the flow layout. The toolbar's right button validates and submits. A
 * successful reply broadcasts REFRESH_RADIO_CODE and closes the screen.
 */
package com.quadenor.todancefriends.module.radio;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.base.BaseHttpActivity;
import com.quadenor.todancefriends.base.Event;
import com.quadenor.todancefriends.bean.TopicListBean;
import com.quadenor.todancefriends.databinding.ActivityTopicReleaseBinding;
import com.quadenor.todancefriends.module.model.RadioModel;
import com.quadenor.todancefriends.utils.Constants;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class TopicReleaseActivity extends BaseHttpActivity<ActivityTopicReleaseBinding, RadioModel> {

    private RadioModel model;
    private TagAdapter adapter;
    /**
     * Selected labels in the order they were picked. The tag adapter shows them and createTopic
     * sends them.
     */
    private List<TopicListBean> list=new ArrayList<>();
    @Override
    public RadioModel initViewModel() {
        model= ViewModelProviders.of(this).get(RadioModel.class);
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tab.toolbar,"话题","发布");
        // Restyles the toolbar's right title as a filled button, sized 64 by 32 pt converted to
        // pixels for the current screen, with white text.
        mBinding.tab.tvBaseRightTitle.setBackground(ContextCompat.getDrawable(mContext,R.drawable.drawoble_7210ff_360));
        ViewGroup.LayoutParams params=mBinding.tab.tvBaseRightTitle.getLayoutParams();
        params.width= AutoSizeUtils.pt2px(mContext,64);
        params.height= AutoSizeUtils.pt2px(mContext,32);
        mBinding.tab.tvBaseRightTitle.setTextColor(ContextCompat.getColor(mContext,R.color.white));
        mBinding.tab.tvBaseRightTitle.setLayoutParams(params);
        // The upload view is given the activity here. Its getList is what submission checks and
        // sends.
        mBinding.layoutUiv.setActivity(mActivity);
        initRecyclerView();
    }

    @Override
    public void rightClikc() {
        super.rightClikc();
        String content=mBinding.edContent.getText().toString();
        // Checks run in this order: labels, then title, then images. Only the first failure is
        // shown, and createTopic runs only when all three pass.
        if(list.size()==0){
            show("请选择标签");
        }else if(TextUtils.isEmpty(content)) {
            show("请输入标题");
        }else if(mBinding.layoutUiv.getList().size()==0){
            show("至少上传一张照片");
        }else {
            model.createTopic(content,list,mBinding.layoutUiv.getList());
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, result -> {
            show(result.getString("msg"));
            if (result.getIntValue("code")==200){
                postEvent(Constants.REFRESH_RADIO_CODE);
                finish();
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.layoutTable.setOnClickListener(v->{
            startActivity(new Intent(mContext,TopicListActivity.class).putExtra("type",2));
        });
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        // Each picked label is appended as it is, so choosing the same one twice lists it twice.
        // The hint text is hidden once any label exists.
        if(Constants.SELECT_LABLE_CODE==event.action){
            TopicListBean label=(TopicListBean)event.object;
            list.add(label);
            adapter.notifyDataChanged();
            mBinding.tvTitle.setVisibility(View.GONE);
        }
    }

    public void initRecyclerView(){
        adapter=new TagAdapter<TopicListBean>(list) {
            @Override
            public View getView(FlowLayout parent, int position, TopicListBean topicListBean) {
                View view =LayoutInflater.from(mContext).inflate(R.layout.item_search_block_lable,null);
                TextView tvContent=view.findViewById(R.id.tv_content);
                ImageView ivDelete =view.findViewById(R.id.iv_delete);
                ivDelete.setImageResource(R.drawable.block_x_circle2);
                RelativeLayout layoutBg=view.findViewById(R.id.layout_bg);
                // A tap removes the tag at its position at render time. notifyDataChanged then
                // re-renders every tag so the remaining positions match the list again, and the
                // hint returns once the list is empty.
                layoutBg.setOnClickListener(v->{
                    list.remove(position);
                    mBinding.tvTitle.setVisibility(list.size()==0?View.VISIBLE:View.GONE);
                    adapter.notifyDataChanged();
                });
                tvContent.setText(topicListBean.getName());
                return view;
            }
        };
        mBinding.tfLayout.setAdapter(adapter);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_topic_release;
    }
}
