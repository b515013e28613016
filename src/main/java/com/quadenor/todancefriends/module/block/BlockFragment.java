/*
 * Builds a tabbed pager of video categories from one server reply. On success with a non-empty
 * "videotype" array, each entry becomes a tab titled by its "name": typeid "1000" gets a
 * RecommendFragment fed the whole "data" JSON, and any other id gets a BlockOtherFragment for that
 * id. An empty array shows the no-data placeholder, and a failed reply shows its message.
 */
package com.quadenor.todancefriends.module.block;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.adapter.HomePagerAdapter;
import com.quadenor.todancefriends.base.BaseHttpFragment;
import com.quadenor.todancefriends.databinding.FragmentBlockBinding;
import com.quadenor.todancefriends.module.model.BlockModel;
import com.quadenor.todancefriends.utils.CommonNavigatorUtils;

import java.util.ArrayList;

public class BlockFragment extends BaseHttpFragment<FragmentBlockBinding, BlockModel> {

    private BlockModel model;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private HomePagerAdapter pagerAdapter;

    @Override
    public int initContentView() {
        return R.layout.fragment_block;
    }

    @Override
    public BlockModel initViewModel() {
        model = ViewModelProviders.of(this).get(BlockModel.class);
        return model;
    }

    @Override
    public void initData() {
        // Only pull-to-refresh is used here; there is no paging of categories.
        mBinding.refresh.setEnableLoadMore(false);
        model.street(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, object -> {
            // Refresh is finished for every response, so the spinner stops on failure too.
            mBinding.refresh.finishRefresh();
            if (object.getIntValue("code") == 200) { //json请求解析
                JSONObject jsonObject = object.getJSONObject("data");
                // A success with no "data" object changes nothing, not even the placeholder.
                if (jsonObject != null) {
                    JSONArray jsonArray = jsonObject.getJSONArray("videotype");
                    if (jsonArray != null && jsonArray.size() > 0) {
                        // Refresh is turned off once pages exist; mFragments is never cleared, so
                        // another response would add a second set of pages.
                        mBinding.refresh.setEnableRefresh(false);
                        mBinding.layoutDataBg.layoutNoDataBg.setVisibility(View.GONE);
                        // Titles and fragments are filled in the same order, so tab i is titled
                        // strings[i].
                        String[] strings = new String[jsonArray.size()];
                        for (int i = 0; i < jsonArray.size(); i++) {
                            JSONObject obj = jsonArray.getJSONObject(i);
                            strings[i] = obj.getString("name");
                            String type = obj.getString("typeid");
                            if ("1000".equals(type))
                                mFragments.add(RecommendFragment.getInstance(jsonObject.toJSONString()));
                            else
                                mFragments.add(BlockOtherFragment.getInstance(type));
                        }
                        pagerAdapter = new HomePagerAdapter(getActivity(), mFragments);
                        mBinding.viewPagr.setAdapter(pagerAdapter);
                        // Keeps every category page alive off screen instead of rebuilding it on
                        // swipe.
                        mBinding.viewPagr.setOffscreenPageLimit(mFragments.size());
                        CommonNavigatorUtils.getinitTabLayout(getActivity(), mBinding.tbLayout, mBinding.viewPagr, strings, false, R.color.white, R.color.color080F18, R.color.colorBEBEBE, 1.0f);
                    } else {
                        mBinding.layoutDataBg.layoutNoDataBg.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                show(object.getString("msg"));
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.refresh.setOnRefreshListener(refreshLayout -> model.street(false));
        mBinding.layoutSearch.setOnClickListener(view -> startActivity(new Intent(mContext, SearchBlockActivity.class)));
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        // When this tab is hidden the status bar returns to dark text with a white navigation bar.
        ImmersionBar.with(getActivity())
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }
}
