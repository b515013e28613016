/*
 * Hosts three tabs in a view pager: ConsultingServiceFragment, MatchFragment and
 * SongSheetFragment, with titles given in the same order. The intent's "index" extra picks the
 * first tab shown and defaults to 0.
 */
package com.quadenor.todancefriends.module.block;

import androidx.fragment.app.Fragment;

import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.adapter.HomePagerAdapter;
import com.quadenor.todancefriends.base.BaseActivity;
import com.quadenor.todancefriends.base.BaseViewModel;
import com.quadenor.todancefriends.databinding.ActivityConsultingServiceHomeBinding;
import com.quadenor.todancefriends.utils.CommonNavigatorUtils;

import java.util.ArrayList;

public class ConsultingServiceHomeActivity extends BaseActivity<ActivityConsultingServiceHomeBinding, BaseViewModel> {
    private ArrayList<Fragment> mFragments;
    private HomePagerAdapter pagerAdapter ;
    @Override
    public BaseViewModel initViewModel() {
        // No view model is used by this screen.
        return null;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tab.toolbar,"资讯");
        mFragments = new ArrayList<>();
        // Created without arguments, so this tab lists articles through articleList and not search
        // or collections.
        mFragments.add(new ConsultingServiceFragment());
        mFragments.add(new MatchFragment());
        mFragments.add(new SongSheetFragment());
        pagerAdapter = new HomePagerAdapter(ConsultingServiceHomeActivity.this,mFragments);
        mBinding.viewPagr.setAdapter(pagerAdapter);
        // The limit equals the tab count, so all three pages are kept alive while switching.
        mBinding.viewPagr.setOffscreenPageLimit(mFragments.size());
        // Titles pair with mFragments by index, so reordering one needs the other reordered too.
        String[] titles = {"舞蹈科普","赛事","歌单"};

        CommonNavigatorUtils.getinitTabLayout(mContext , mBinding.tbLayout, mBinding.viewPagr, titles, false,R.color.white, R.color.color080F18, R.color.colorBEBEBE, 1);
        //默认显示项
        mBinding.viewPagr.setCurrentItem(getIntent().getIntExtra("index",0));

    }

    @Override
    public int initContentView() {
        return R.layout.activity_consulting_service_home;
    }

}
