/*
 * Shows the signed-in user's profile header with three tabbed pages beneath it, and keeps the
 * header in step with the server. initData binds the locally stored UserInfo, builds the pager and
 * tabs, hooks the app bar listener and asks MyModel for fresh profile data. The observer in
 * initViewObservable saves the reply back through DataUtils and rebinds the header. dealWithAction
 * rebinds from storage when a refresh event arrives, and isCollapsed is written by the app bar
 * listener and read by onInvisible so the status bar font matches the header state.
 */
package com.quadenor.todancefriends.module.my;

import android.content.Intent;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.adapter.HomePagerAdapter;
import com.quadenor.todancefriends.base.BaseHttpFragment;
import com.quadenor.todancefriends.base.Event;
import com.quadenor.todancefriends.bean.UserInfo;
import com.quadenor.todancefriends.databinding.FragmentMyBinding;
import com.quadenor.todancefriends.module.block.CollectionActivity;
import com.quadenor.todancefriends.module.block.MemberBuyActivity;
import com.quadenor.todancefriends.module.model.MyModel;
import com.quadenor.todancefriends.module.news.FansActivity;
import com.quadenor.todancefriends.utils.AppBarStateChangeListener;
import com.quadenor.todancefriends.utils.CommonNavigatorUtils;
import com.quadenor.todancefriends.utils.Constants;
import com.quadenor.todancefriends.utils.DataUtils;
import com.quadenor.todancefriends.utils.ImageUtils;

import java.util.ArrayList;

public class MyFragment extends BaseHttpFragment<FragmentMyBinding, MyModel> {
    private UserInfo userInfo;
    private ArrayList<Fragment> mFragments;
    private HomePagerAdapter pagerAdapter;
    private MyModel model;
    private boolean isCollapsed;

    public MyFragment() {
        // Read once at construction so initData can bind the header before any server reply;
        // initData dereferences it without a null check.
        userInfo = DataUtils.getUserInfo();
        isCollapsed = false;
    }

    @Override
    public MyModel initViewModel() {
        model = ViewModelProviders.of(this).get(MyModel.class);
        return model;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getInfoData().observe(this, object -> {
            if (object.getIntValue("code") == 200) {
                JSONObject jsonObject = object.getJSONObject("data");
                // The imtoken from the previously stored info is written into the reply before
                // saving, so replacing the stored profile carries that token over.
                jsonObject.put("imtoken", userInfo.getImtoken());
                DataUtils.setUserInfo(jsonObject.toJSONString());
                // Re-read from storage so the field and the binding reflect exactly what was
                // saved, including the carried-over token.
                userInfo = DataUtils.getUserInfo();
                ImageUtils.setImageCircularFrame(mContext, userInfo.getFace(), 1, ContextCompat.getColor(mContext, R.color.white),
                        mBinding.ivIcon);
                mBinding.setItem(userInfo);
            } else {
                // On any code other than 200 the server message is shown and the header keeps its
                // current data.
                show(object.getString("msg"));
            }
        });
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        // Either refresh code re-reads the stored profile and rebinds it; no network request is
        // made here.
        if (Constants.REFRESH_INFO_CODE == event.action
                || Constants.REFRESH_USERINFO_CODE == event.action) {
            userInfo = DataUtils.getUserInfo();
            mBinding.setItem(userInfo);
        }
    }

    @Override
    public void initData() {
        ImageUtils.setImageCircularFrame(mContext, userInfo.getFace(), 1, ContextCompat.getColor(mContext, R.color.white),
                mBinding.ivIcon);
        mBinding.setItem(userInfo);

        mFragments = new ArrayList<>();
        // The first argument runs 0, 1, 2 in the same order as the three tab titles set below.
        mFragments.add(InterfaceFragment.getInstance(0, 0));
        mFragments.add(InterfaceFragment.getInstance(1, 0));
        mFragments.add(InterfaceFragment.getInstance(2, 0));

        pagerAdapter = new HomePagerAdapter(getActivity(), mFragments);
        mBinding.viewPagr.setAdapter(pagerAdapter);
        // A limit equal to the page count (3) keeps every page alive while switching tabs.
        mBinding.viewPagr.setOffscreenPageLimit(mFragments.size());
        String[] titles = new String[]{"约节目", "已报名", "话题"};
        CommonNavigatorUtils.getinitTabLayout(getActivity(), mBinding.tbLayout, mBinding.viewPagr,
                titles, false, R.color.white, R.color.color080F18, R.color.colorBEBEBE, 1f);
        mBinding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // isCollapsed keeps the last app bar state so onInvisible can reapply the same status
                // bar font.
                if (state == State.COLLAPSED) {
                    //折叠状态
                    isCollapsed = true;
                    Log.e("zzhy", "折叠状态: ");
                    // Collapsed selects the dark status bar font; every other state the listener
                    // reports falls to the else branch and selects the light font.
                    ImmersionBar.with(getActivity()).statusBarDarkFont(true).navigationBarColor(R.color.white).init();
                } else {
                    isCollapsed = false;
                    Log.e("zzhy", "展开状态: ");
                    ImmersionBar.with(getActivity()).statusBarDarkFont(false).navigationBarColor(R.color.white).init();
                }
            }
        });
        // Initial server request for the stored member id; its reply arrives through the observer
        // set in initViewObservable.
        model.userinfo(DataUtils.getUserInfo().getMid(), false);
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        // Requests the profile again and restores the status bar font the app bar listener last
        // chose, using isCollapsed.
        model.userinfo(DataUtils.getUserInfo().getMid(), false);
        ImmersionBar.with(getActivity()).statusBarDarkFont(isCollapsed).navigationBarColor(R.color.white).init();
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.layoutVip.setOnClickListener(view -> {
            startActivity(new Intent(mContext, MemberBuyActivity.class));
        });
        mBinding.layoutSet.setOnClickListener(view -> {
            startActivity(new Intent(mContext, SetActivity.class));
        });
        mBinding.layoutInfo.setOnClickListener(view -> {
            startActivity(new Intent(mContext, InfoActivity.class));
        });
        mBinding.ivIcon.setOnClickListener(view -> {
            startActivity(new Intent(mContext, AlbumActivity.class));
        });
        mBinding.layoutFans.setOnClickListener(view -> {
            startActivity(new Intent(mContext, FansActivity.class));
        });
        mBinding.layoutFollow.setOnClickListener(view -> {
            // Same screen as the fans entry but with type 1, which FansActivity uses for the
            // follow list; no tomid is passed, so it falls back to 0.
            startActivity(new Intent(mContext, FansActivity.class).putExtra("type", 1));
        });
        mBinding.tvCollection.setOnClickListener(view -> {
            startActivity(new Intent(mContext, CollectionActivity.class).putExtra("index", 0));
        });
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_my;
    }
}
