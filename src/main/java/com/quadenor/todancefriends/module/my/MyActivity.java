/*
 * Shows the profile page of the user whose id, tomid, comes from the launching intent. User info
 * is requested once and bound to the header when it arrives, while three InterfaceFragment tabs
 * list that user's activities, sign-ups and topics. When the id is the signed-in user's own, the
 * chat and follow buttons are hidden. Header taps open the album, fans, followed users, chat or
 * the membership purchase page, and the follow button toggles its state locally. Collapsing the
 * app bar switches the status bar to dark text, and expanding it switches back to light text.
 */
package com.quadenor.todancefriends.module.my;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.adapter.HomePagerAdapter;
import com.quadenor.todancefriends.base.BaseHttpActivity;
import com.quadenor.todancefriends.bean.UserInfo;
import com.quadenor.todancefriends.databinding.ActivityMyBinding;
import com.quadenor.todancefriends.module.block.MemberBuyActivity;
import com.quadenor.todancefriends.module.im.ChatActivity;
import com.quadenor.todancefriends.module.model.MyModel;
import com.quadenor.todancefriends.module.news.FansActivity;
import com.quadenor.todancefriends.utils.AppBarStateChangeListener;
import com.quadenor.todancefriends.utils.CommonNavigatorUtils;
import com.quadenor.todancefriends.utils.DataUtils;
import com.quadenor.todancefriends.utils.ImageUtils;

import java.util.ArrayList;

/**
 * 个人主页
 */
public class MyActivity extends BaseHttpActivity<ActivityMyBinding, MyModel> {

    private MyModel model;
    private HomePagerAdapter pagerAdapter;
    private ArrayList<Fragment> mFragments;
    /**
     * Id of the profile owner, 0 when the intent carries none.
     */
    private int tomid;
    /**
     * Null until getInfoData returns code 200; the album and follow handlers and the chat start
     * wait for it.
     */
    private UserInfo userInfo;

    @Override
    public void init(Bundle savedInstanceState) {
        isFullScreen = true;
        isDark = true;
        super.init(savedInstanceState);
    }

    @Override
    public MyModel initViewModel() {
        model = ViewModelProviders.of(this).get(MyModel.class);
        return model;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A failure only shows the server message, and userInfo keeps its earlier value.
        model.getInfoData().observe(this, object -> {
            if (object.getIntValue("code") == 200) {
                userInfo = JSONObject.parseObject(object.getJSONObject("data").toJSONString(), UserInfo.class);
                // Draws the face as a circle with a white frame.
                ImageUtils.setImageCircularFrame(mContext, userInfo.getFace(), 1, ContextCompat.getColor(mContext, R.color.white), mBinding.ivIcon);
                mBinding.setItem(userInfo);
            } else {
                show(object.getString("msg"));
            }
        });
    }

    @Override
    public void initData() {
        tomid = getIntent().getIntExtra("tomid", 0);
        // Viewing one's own profile hides chat and follow; INVISIBLE keeps their space in the
        // layout.
        if (tomid == DataUtils.getUserInfo().getMid()) {
            mBinding.ivChat.setVisibility(View.INVISIBLE);
            mBinding.tvGz.setVisibility(View.INVISIBLE);
        }
        // The reply arrives through the getInfoData observer registered in initViewObservable.
        model.userinfo(tomid, true);

        mFragments = new ArrayList<>();
        // Tab order 0, 1, 2 matches the titles below.
        mFragments.add(InterfaceFragment.getInstance(0, tomid));
        mFragments.add(InterfaceFragment.getInstance(1, tomid));
        mFragments.add(InterfaceFragment.getInstance(2, tomid));
        pagerAdapter = new HomePagerAdapter(this, mFragments);
        mBinding.viewPagr.setAdapter(pagerAdapter);
        // Keeps all three tab pages alive off screen, so switching tabs does not rebuild them.
        mBinding.viewPagr.setOffscreenPageLimit(mFragments.size());

        String[] titles = new String[]{"约节目", "已报名", "话题"};
        // Binds the titles to the pager; their order must stay aligned with mFragments.
        CommonNavigatorUtils.getinitTabLayout(this, mBinding.tbLayout, mBinding.viewPagr, titles, false, R.color.white, R.color.color080F18, R.color.colorBEBEBE, 1.f);

        mBinding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // A collapsed header uses dark status bar text, while expanded and in-between
                // states use light text, each with a white navigation bar.
                if (state == State.COLLAPSED) {
                    //折叠状态
                    Log.e("zzhy", "折叠状态: ");
                    ImmersionBar.with(mActivity)
                            .statusBarDarkFont(true)
                            .navigationBarColor(R.color.white)
                            .init();
                } else {
                    Log.e("zzhy", "展开状态: ");
                    ImmersionBar.with(mActivity)
                            .statusBarDarkFont(false)
                            .navigationBarColor(R.color.white)
                            .init();
                    //中间状态
                }
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();

        mBinding.layoutBack.setOnClickListener(v -> finish());
        mBinding.ivIcon.setOnClickListener(v -> {
            if (userInfo != null) {
                // Opens the album with type 1 and the photo list, or an empty list when the
                // profile has none.
                startActivity(new Intent(mContext, AlbumActivity.class)
                        .putExtra("list", userInfo.getPhoto_album() != null ? userInfo.getPhoto_album() : new ArrayList<>())
                        .putExtra("type", 1));
            }
        });

        //查看粉丝
        mBinding.layoutFans.setOnClickListener(v -> startActivity(new Intent(mContext, FansActivity.class).putExtra("tomid", tomid)));
        //查看关注人
        mBinding.layoutFollow.setOnClickListener(v -> startActivity(new Intent(mContext, FansActivity.class).putExtra("type", 1).putExtra("tomid", tomid)));

        //发起私信
        mBinding.ivChat.setOnClickListener(v -> {
            // VIP status is checked on the signed-in user, not on the profile being viewed.
            // Non-VIP users are sent to the purchase page.
            // Like the album, the chat opens only after the profile has loaded.
            if (DataUtils.getUserInfo().getIsvip() == 1) {
                if (userInfo != null)
                    startActivity(new Intent(mContext, ChatActivity.class)
                            .putExtra("id", userInfo.getImun())
                            .putExtra("name", userInfo.getNickname()));
            } else {
                startActivity(new Intent(mContext, MemberBuyActivity.class));
            }
        });

        //关注
        mBinding.tvGz.setOnClickListener(v -> {
            if (userInfo != null) {
                // Follow state is flipped locally without waiting for the response. For example,
                // isfollow 1 with fstotal 12 becomes isfollow 0 with fstotal 11.
                model.clickfollow(tomid);
                int isfollow = userInfo.getIsfollow();
                userInfo.setIsfollow(isfollow == 1 ? 0 : 1);

                // The follower count uses the isfollow value read before the flip, so it moves in
                // step with the new state.
                int fstotal = userInfo.getFstotal();
                userInfo.setFstotal(isfollow == 1 ? fstotal - 1 : fstotal + 1);
                // Rebinding the same object refreshes the header with the new values.
                mBinding.setItem(userInfo);
            }
        });
    }


    @Override
    public int initContentView() {
        return R.layout.activity_my;
    }
}
