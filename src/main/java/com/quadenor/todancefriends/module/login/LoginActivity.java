/*
 * First login step: validates a mobile number and asks LoginModel for an SMS code. Any emission of
 * the code LiveData opens CodeActivity with the last submitted number and closes this screen. Two
 * text links open the privacy and user agreements in WebViewActivity.
 */
package com.quadenor.todancefriends.module.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.base.BaseHttpActivity;
import com.quadenor.todancefriends.databinding.ActivityLoginBinding;
import com.quadenor.todancefriends.module.WebViewActivity;
import com.quadenor.todancefriends.module.model.LoginModel;
import com.quadenor.todancefriends.utils.ActivityUtil;
import com.quadenor.todancefriends.utils.RegularUtil;

public class LoginActivity extends BaseHttpActivity<ActivityLoginBinding, LoginModel> {

    private LoginModel model;
    /**
     * Set on each Next click and read later by the code observer, so it holds the number the SMS
     * was requested for.
     */
    private String phone;

    @Override
    public void init(Bundle savedInstanceState) {
        this.isLogin = false;
        super.init(savedInstanceState);
    }

    @Override
    public LoginModel initViewModel() {
        model = ViewModelProviders.of(this).get(LoginModel.class);
        return model;
    }

    @Override
    public void initData() {
        //结束前面的所有页面
        ActivityUtil.finishAllActivity(LoginActivity.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getCodeData().observe(this, code -> {
            // The emitted value is not inspected; any emission is treated as the code having been
            // sent.
            startActivity(new Intent(mContext, CodeActivity.class).putExtra("phone", phone));
            finish();
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.btNext.setOnClickListener(v -> {
            phone = mBinding.edPhone.getText().toString().trim();
            // Only numbers accepted by RegularUtil.isMobileNO reach the network call; any other
            // number gets a toast.
            if (RegularUtil.isMobileNO(phone)) {
                model.smscode(phone);
            } else {
                show("请输入正确的手机号码");
            }
        });
        mBinding.tvYs.setOnClickListener(v -> startActivity(new Intent(mContext, WebViewActivity.class).putExtra("title", "隐私协议").putExtra("url", "http://app.example/privacy/agreementt")));
        mBinding.tvYh.setOnClickListener(v -> startActivity(new Intent(mContext, WebViewActivity.class).putExtra("title", "用户协议").putExtra("url", "http://app.example/user/agreement.html")));
    }


    @Override
    public int initContentView() {
        return R.layout.activity_login;
    }

}
