/*
 * Hosts the user's saved items as four tabbed pages (videos, dance science articles, events and
 * song lists) under a "My collection" toolbar, opening on the tab named by the "index" extra.
 */
package com.quadenor.todancefriends.module.block;

import androidx.fragment.app.Fragment;

import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.adapter.HomePagerAdapter;
import com.quadenor.todancefriends.base.BaseActivity;
import com.quadenor.todancefriends.base.BaseViewModel;
import com.quadenor.todancefriends.databinding.ActivityCollectionBinding;
import com.quadenor.todancefriends.utils.CommonNavigatorUtils;

import java.util.ArrayList;

public class CollectionActivity extends BaseActivity<ActivityCollectionBinding, BaseViewModel> {

    private ArrayList<Fragment> mFragments;
    private HomePagerAdapter pagerAdapter;

    @Override
    public int initContentView() {
        return R.layout.activity_collection;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public BaseViewModel initViewModel() {
        return null;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tab.toolbar, "我的收藏");
        mFragments = new ArrayList<>();
        // Each page gets a type string and true; the list order must match the titles array below,
        // since tab i shows strings[i].
        mFragments.add(VideoFragment.getInstance("4", true));
        mFragments.add(ConsultingServiceFragment.getInstance("1", true));
        mFragments.add(MatchFragment.getInstance("2", true));
        mFragments.add(SongSheetFragment.getInstance("3", true));

        pagerAdapter = new HomePagerAdapter(this, mFragments);
        mBinding.viewPagr.setAdapter(pagerAdapter);
        // All four pages stay loaded while swiping between tabs.
        mBinding.viewPagr.setOffscreenPageLimit(mFragments.size());

        String[] strings = new String[]{"视频", "舞蹈科普", "赛事", "歌单"};
        CommonNavigatorUtils.getinitTabLayout(mContext, mBinding.tbLayout, mBinding.viewPagr, strings, false, R.color.white, R.color.color080F18, R.color.colorBEBEBE, 1.0f);
        // Runs after the adapter and tab strip are set so the chosen tab exists; a missing "index"
        // opens the first tab.
        mBinding.viewPagr.setCurrentItem(getIntent().getIntExtra("index", 0));
    }
}
