/*
 * Hosts two radio tabs, recommended and followed, in a pager with a tab bar, and a release button
 * that opens a bottom popup. The popup starts either the program-post screen, gated on the user's
 * VIP flag, or the topic-post screen. When the fragment goes out of view it restores the status
 * and navigation bar styling.
 */
package com.quadenor.todancefriends.module.radio;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.adapter.HomePagerAdapter;
import com.quadenor.todancefriends.base.BaseFragment;
import com.quadenor.todancefriends.base.BaseViewModel;
import com.quadenor.todancefriends.databinding.FragmentRadioBinding;
import com.quadenor.todancefriends.module.block.MemberBuyActivity;
import com.quadenor.todancefriends.utils.CommonNavigatorUtils;
import com.quadenor.todancefriends.utils.DataUtils;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class RadioFragment extends BaseFragment<FragmentRadioBinding, BaseViewModel> {

    private ArrayList<Fragment> mFragments;
    private HomePagerAdapter pagerAdapter;

    @Override
    public int initContentView() {
        return R.layout.fragment_radio;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public BaseViewModel initViewModel() {
        // No view model is used; this fragment only hosts pages and the popup.
        return null;
    }

    @Override
    public void initData() {
        mFragments = new ArrayList<>();
        mFragments.add(new RadioRecommendFragment());
        mFragments.add(new FollowRadioFragment());
        pagerAdapter = new HomePagerAdapter(getActivity(), mFragments);
        mBinding.viewPagr.setAdapter(pagerAdapter);
        // The limit equals the page count, so both tab fragments stay loaded when switching tabs.
        mBinding.viewPagr.setOffscreenPageLimit(mFragments.size());
        String[] tabTitles = new String[]{"推荐", "关注"};
        CommonNavigatorUtils.getinitTabLayout(getActivity(), mBinding.tbLayout, mBinding.viewPagr, tabTitles, false, R.color.white, R.color.color080F18, R.color.colorBEBEBE, 1);
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.tvRelease.setOnClickListener(v -> showReleasePopup());
    }

    private void showReleasePopup() {
        BasePopupWindow basePopup = new BasePopupWindow(RadioFragment.this) {
            {
                // The content view is set in the instance initializer so it exists before
                // onViewCreated looks up its children.
                setContentView(createPopupById(R.layout.popup_release));
            }

            @Override
            public void onViewCreated(View v) {
                super.onViewCreated(v);
                findViewById(R.id.layout_program).setOnClickListener(v1 -> {
                    // The popup is dismissed before navigating so it is not left open behind the
                    // new screen.
                    dismiss();
                    // Only isvip equal to 1 reaches the program form; any other value opens the
                    // member purchase screen.
                    if (DataUtils.getUserInfo().getIsvip() == 1) {
                        RadioFragment.this.startActivity(new Intent(RadioFragment.this.mContext, ProgramReleaseActivity.class));
                    } else {
                        RadioFragment.this.startActivity(new Intent(RadioFragment.this.mContext, MemberBuyActivity.class));
                    }
                });
                findViewById(R.id.layout_topic).setOnClickListener(v1 -> {
                    dismiss();
                    RadioFragment.this.startActivity(new Intent(RadioFragment.this.mContext, TopicReleaseActivity.class));
                });
            }
        };
        basePopup.setPopupGravity(Gravity.BOTTOM);
        basePopup.showPopupWindow(mBinding.tvRelease);
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        // Dark status-bar text and a white navigation bar are set again whenever this fragment is
        // hidden.
        ImmersionBar.with(getActivity())
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }

}
