/*
 * Handles the last step of dancer certification. It takes the profile fields and a string list
 * passed in the intent, and adds a real name, phone number, ID number and one ID photo. These are
 * checked and then sent together in one dancerz request. On success it closes DancerDataActivity
 * and itself and opens DancerStateActivity with status 1. The toolbar fades in as the app bar
 * collapses.
 */
package com.quadenor.todancefriends.module.block;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.base.BaseHttpActivity;
import com.quadenor.todancefriends.databinding.ActivityDancerCertificatesDataBinding;
import com.quadenor.todancefriends.module.model.BlockModel;
import com.quadenor.todancefriends.utils.ActivityUtil;
import com.quadenor.todancefriends.utils.RegularUtil;
import com.quadenor.todancefriends.utils.StatusBar;

import java.util.ArrayList;

public class DancerCertificatesDataActivity extends BaseHttpActivity<ActivityDancerCertificatesDataBinding, BlockModel> {
    private ArrayList<String> list = new ArrayList<>();

    private String name;
    private String sex;
    private String videourl;
    private String dancestyleStatus;
    private String address;
    private String bio;
    private BlockModel model;

    @Override
    public void init(Bundle savedInstanceState) {
        // Both flags are set before super.init, so they are already in place when the base
        // initialisation runs.
        isFullScreen = true;
        isDark = false;
        super.init(savedInstanceState);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_dancer_certificates_data;
    }

    @Override
    public BlockModel initViewModel() {
        model = ViewModelProviders.of(this).get(BlockModel.class);
        return model;
    }



    @Override
    public void initData() {
        initToolBar(mBinding.tab.toolbar,"");
        mBinding.layoutUiv.setActivity(mActivity);
        // Only one image can be picked; the submit step uses entry 0.
        mBinding.layoutUiv.setMaxImages(1);
        mBinding.tab.layoutToobalBg.setBackgroundColor(ContextCompat.getColor(mContext,R.color.transparent));
        name = getIntent().getStringExtra("name");
        sex= getIntent().getStringExtra("sex");
        videourl= getIntent().getStringExtra("videourl");
        dancestyleStatus= getIntent().getStringExtra("dancestyleStatus");
        address= getIntent().getStringExtra("address");
        bio= getIntent().getStringExtra("bio");
        // The "list" extra must be present, because addAll throws a NullPointerException on null.
        list.addAll((ArrayList<String>)getIntent().getSerializableExtra("list"));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, data -> {
            // Code 200 ends the whole certification flow: the earlier data screen is closed first,
            // then the status screen opens and this one finishes.
            if (data.getIntValue("code") == 200){
                ActivityUtil.finishActivity(DancerDataActivity.class);
                startActivity(new Intent(mContext,DancerStateActivity.class).putExtra("status",1));
                finish();
            }else {
                show(data.getString("msg"));
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.layoutAppbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // Alpha is the collapsed fraction of the app bar; an offset of -150 with a scroll
            // range of 300 gives 0.5, and full collapse gives 1.
            float alpha = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
            mBinding.layoutBg.setBackgroundColor(StatusBar.changeAlpha(ContextCompat.getColor(mContext,R.color.white),alpha));
            ImmersionBar.with(this).statusBarDarkFont(alpha > 0.9).navigationBarColor(R.color.white).init();
            // Above 0.9 the bar counts as collapsed: a dark back icon and the title appear,
            // matching the dark status bar font set above.
            if (alpha > 0.9){
                mBinding.tab.ivLeft.setImageResource(R.drawable.back);
                mBinding.tab.tvBaseTitle.setText("舞者认证");
            }else { mBinding.tab.ivLeft.setImageResource(R.drawable.block_vip_chevron_left);mBinding.tab.tvBaseTitle.setText("");}

            Log.e("zzhy", "initData: "+alpha );


        });
        mBinding.btNext.setOnClickListener(view -> {
            String userName = mBinding.edUserName.getText().toString().trim();
            String phoneNumber = mBinding.edPhone.getText().toString().trim();
            String idcardnum = mBinding.edIdentity.getText().toString().trim();

            // Checks run in order and stop at the first failure with a message, so at most one
            // error shows per tap.
            if (TextUtils.isEmpty(userName)){ show("请输入真实姓名");return; }
            if (!RegularUtil.isMobileNO(phoneNumber)){ show("请输入正确的手机号码");return; }
            if (TextUtils.isEmpty(idcardnum)){ show("请输入身份证号/护照编号");return; }
            if (mBinding.layoutUiv.getList().size() == 0){ show("请上传身份证/护照照片");return; }

            // Sends the passed-through fields, the three new inputs, the list extra and the first
            // uploaded image entry.
            model.dancerz(name,sex,videourl,dancestyleStatus,address,bio,userName,phoneNumber,idcardnum,list,mBinding.layoutUiv.getList().get(0));
        });
    }
}
