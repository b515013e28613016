/*
 * Shows a recommendation page built from one JSON object: a banner, a four-column grid of tool
 * entries, two video sections and an optional VIP text. getInstance stores the first JSON as a
 * string argument, and initData parses it. initData must build the adapters with initRecyclerView
 * before setData fills them, because setData notifies both adapters. A pull-to-refresh calls
 * model.street(false). The getData observer then replaces data and runs setData again. A tool
 * entry of type 4 asks for the dancer status, and that observer opens one of two activities
 * depending on ischeck.
 */
package com.quadenor.todancefriends.module.block;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.adapter.LocalImage;
import com.quadenor.todancefriends.base.BaseAdapter;
import com.quadenor.todancefriends.base.BaseHttpFragment;
import com.quadenor.todancefriends.bean.BannerBean;
import com.quadenor.todancefriends.bean.HotypeBean;
import com.quadenor.todancefriends.bean.RecommendBean;
import com.quadenor.todancefriends.bean.RecommendVideoBean;
import com.quadenor.todancefriends.databinding.FragmentRecommendBinding;
import com.quadenor.todancefriends.databinding.ItemRecommendToolBinding;
import com.quadenor.todancefriends.databinding.ItemRecommendTypeBinding;
import com.quadenor.todancefriends.databinding.ItemRecommendTypeChildBinding;
import com.quadenor.todancefriends.module.model.BlockModel;
import com.quadenor.todancefriends.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class RecommendFragment extends BaseHttpFragment<FragmentRecommendBinding, BlockModel> {
    /**
     * adapter drives the tool grid and typeAdapter drives the section list. Both are created in
     * initRecyclerView and notified at the end of each setData pass.
     */
    private BaseAdapter adapter,typeAdapter;
    private BlockModel model;
    private JSONObject data;
    /**
     * One decoration instance is shared by every section's child grid, so it can be removed and
     * added again when a row is rebound.
     */
    private SpacesItemDecoration decoration = new SpacesItemDecoration(10);
    /**
     * These backing lists are handed to the adapters once, so setData clears and refills them in
     * place instead of replacing them.
     */
    private List<HotypeBean> hotypeBeans = new ArrayList<>();
    private List<RecommendBean> list = new ArrayList<>();
    @Override
    public BlockModel initViewModel() {
        model = ViewModelProviders.of(this).get(BlockModel.class);
        return model;
    }

    @Override
    public void initData() {
        // Reads the argument written by getInstance. This parsed object is the page content until
        // a refresh replaces it.
        data = JSON.parseObject(getArguments().getString("data"));
        mBinding.refresh.setEnableLoadMore(false);
        initRecyclerView();
        setData();
    }




    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The refresh indicator is stopped whatever the result is. A 200 reply with a null data
        // object keeps the current content, and any other code shows the message.
        model.getData().observe(this,r->{
            mBinding.refresh.finishRefresh();
            if (r.getIntValue("code")==200){
                if (r.getJSONObject("data")!=null){
                    data = r.getJSONObject("data");
                    setData();
                }
            }else
                show(r.getString("msg"));
        });
        model.getDancerzStatusData().observe(this,r->{
            if (r.getIntValue("code")==200){
                int ischeck = r.getJSONObject("data").getIntValue("ischeck");
                // An ischeck of 0 opens the data form. Any other value, for example 2, is passed
                // to DancerStateActivity as the "status" extra.
                if (ischeck==0){
                    startActivity(new Intent(mContext, DancerDataActivity.class));
                }else {
                        startActivity(new Intent(mContext, DancerStateActivity.class).putExtra("status",ischeck));
                }
            }else
                show(r.getString("msg"));
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        // The reply does not come back here; it arrives through the getData observer.
        mBinding.refresh.setOnRefreshListener(r->model.street(false));
        mBinding.tvVip.setOnClickListener(v->startActivity(new Intent(mContext,MemberBuyActivity.class)));
    }

    /**
     * 工具和列表适配器
     */
    public void initRecyclerView() {
        mBinding.rcToolView.setLayoutManager(new GridLayoutManager(mContext,4));
        adapter = new BaseAdapter<HotypeBean,ItemRecommendToolBinding>(mContext,hotypeBeans,R.layout.item_recommend_tool) {
            @Override
            public void convert(ItemRecommendToolBinding binding, HotypeBean item, int position) {
                super.convert(binding, item, position);
                binding.setItem(item);
                binding.executePendingBindings();
            }
        };
        // Maps the tapped entry's type to a tab index: type 1 gives index 0, type 2 gives index 1,
        // and any other type except 4 (for example 3) gives index 2.
        adapter.setOnItemClickListener((v,d,p)->{
            int type = hotypeBeans.get(p).getType();
            if (type==4){
                model.dancerzStatus();
            }else {
                Intent intent = new Intent(mContext, ConsultingServiceHomeActivity.class);
                int tabIndex = 2;
                if (type==1){
                    tabIndex = 0;
                }else if (type==2){
                    tabIndex=1;
                }
                startActivity(intent.putExtra("index",tabIndex));
            }
        });
        mBinding.rcToolView.setNestedScrollingEnabled(false);
        mBinding.rcToolView.setAdapter(adapter);

        /**
         *列表适配器
         */
        mBinding.rcTypeView.setLayoutManager(new LinearLayoutManager(mContext));
        typeAdapter = new BaseAdapter<RecommendBean,ItemRecommendTypeBinding>(mContext,list,R.layout.item_recommend_type) {
            @Override
            public void convert(ItemRecommendTypeBinding binding, RecommendBean item, int position) {
                super.convert(binding, item, position);
                // Type 0 is the featured section and type 1 is the liked section. The see-all
                // button passes that same type on.
                binding.tvTitle.setText(item.getType()==0?"精选视频":"猜你喜欢");
                binding.tvSeeAll.setOnClickListener(v->startActivity(new Intent(mContext, FeaturedVideosActivity.class).putExtra("type",item.getType())));
                // The child grid and its adapter are rebuilt on every bind of a section row.
                setRecommendTypeChild(binding,item.getList());
            }
        };
        mBinding.rcTypeView.setNestedScrollingEnabled(false);
        mBinding.rcTypeView.setAdapter(typeAdapter);

    }
    /**
     * Fills the views from data using the keys banner, hotype, videojx, userlike and viptext. A
     * missing array is skipped and does not cause an error.
     */
    private void setData(){
        // The banner pages change only when a banner array is present. Without one, the previous
        // pages stay.
        JSONArray banner = data.getJSONArray("banner");
        if (banner!=null) {
            // Each JSON array is turned into typed beans by serializing it back to a string and
            // parsing that string with the bean class.
            mBinding.banner.setPages(new CBViewHolderCreator() {
                @Override
                public Holder createHolder(View itemView) {
                    return new LocalImage(mContext, itemView);
                }

                @Override
                public int getLayoutId() {
                    return R.layout.banner_layout;
                }
            }, JSONArray.parseArray(banner.toJSONString(), BannerBean.class))
                    .setPageIndicator(new int[]{R.drawable.yuan_unselect, R.drawable.yuan_select})
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        }

        // Unlike the banner, the grid is cleared first, so a reply without hotype leaves it empty.
        hotypeBeans.clear();
        JSONArray hotype = data.getJSONArray("hotype");
        if (hotype!=null)
            hotypeBeans.addAll(JSONArray.parseArray(hotype.toJSONString(),HotypeBean.class));
        adapter.notifyDataSetChanged();

        // Sections are added in a fixed order: videojx as type 0, then userlike as type 1. If only
        // userlike is present, the list holds one section of type 1.
        list.clear();
        JSONArray videojx = data.getJSONArray("videojx");
        if (videojx!=null){
            list.add(new RecommendBean(0,JSONArray.parseArray(videojx.toJSONString(), RecommendVideoBean.class)));
        }
        JSONArray userlike = data.getJSONArray("userlike");
        if (userlike!=null){
            list.add(new RecommendBean(1,JSONArray.parseArray(userlike.toJSONString(), RecommendVideoBean.class)));
        }
        typeAdapter.notifyDataSetChanged();

        String viptext = data.getString("viptext");
        // The VIP text is hidden when viptext is missing or empty.
        mBinding.tvVip.setVisibility(TextUtils.isEmpty(viptext)?View.GONE:View.VISIBLE);
        mBinding.tvVip.setText(viptext);
    }
    /**
     * Shows one section's videos in a two-column grid.
     */
    private void setRecommendTypeChild(ItemRecommendTypeBinding in, List<RecommendVideoBean> videos) {
        in.rcChildView.setNestedScrollingEnabled(false);
        in.rcChildView.setLayoutManager(new GridLayoutManager(mContext,2));
        BaseAdapter adapter = new BaseAdapter<RecommendVideoBean, ItemRecommendTypeChildBinding>(mContext, videos, R.layout.item_recommend_type_child) {
            @Override
            public void convert(ItemRecommendTypeChildBinding binding, RecommendVideoBean item, int position) {
                super.convert(binding, item, position);
                binding.setItem(item);
                binding.executePendingBindings();
            }
        };
        // Removing the decoration before adding it stops spacing from building up when a recycled
        // row is bound again.
        in.rcChildView.removeItemDecoration(decoration);
        in.rcChildView.addItemDecoration(decoration);
        in.rcChildView.setAdapter(adapter);
        // Records the play through the model and raises the local play count by one, for example
        // from 5 to 6. It then redraws so the new count shows without a reload, and opens the
        // video details.
        adapter.setOnItemClickListener((v,d,p)->{
            model.videoPlay(videos.get(p).getVideoid());
            videos.get(p).setPlaynum(videos.get(p).getPlaynum()+1);
            adapter.notifyDataSetChanged();
            startActivity(new Intent(mContext, VideoDetailsActivity.class).putExtra("videoid",videos.get(p).getVideoid()));
        });
    }
    @Override
    public int initContentView() {
        return R.layout.fragment_recommend;
    }
    /**
     * Stores the raw JSON string under "data", where initData parses it.
     */
    public static RecommendFragment getInstance(String data){
        RecommendFragment fragment = new RecommendFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data",data);
        fragment.setArguments(bundle);
        return fragment;
    }
}
