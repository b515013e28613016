/*
 * Second login step: the user types the SMS code sent to the number received from LoginActivity,
 * while a 60-tick countdown in the toolbar's right title controls resending. The finished code
 * goes to LoginModel.login. A 200 response is saved through DataUtils and its credentials sign in
 * to Tencent IM. IM success leads to profile setup or to MainActivity. The countdown subscription
 * is kept in a field so onDestroy can dispose it.
 */
package com.quadenor.todancefriends.module.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSONObject;
import com.quadenor.todancefriends.MainActivity;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.base.BaseHttpActivity;
import com.quadenor.todancefriends.bean.UserInfo;
import com.quadenor.todancefriends.databinding.ActivityCodeBinding;
import com.quadenor.todancefriends.module.model.LoginModel;
import com.quadenor.todancefriends.utils.ActivityUtil;
import com.quadenor.todancefriends.utils.DataUtils;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class CodeActivity extends BaseHttpActivity<ActivityCodeBinding, LoginModel> {

    private String phone;
    private LoginModel model;

    @Override
    public void init(Bundle savedInstanceState) {
        // Set before super.init, so the value is already in place when the base initialization
        // runs.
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
        // getCountdown replaces this label on its first tick, which fires immediately.
        initToolBar(mBinding.tbg.toolbar, "", "重新发送验证码(60)");
        phone = getIntent().getStringExtra("phone");
        mBinding.tvPhone.setText("验证码已发送至" + phone);
        getCountdown();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Both calls force the soft keyboard open so the code can be typed straight away.
        imm.showSoftInput(mBinding.getRoot(), InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getLoginData().observe(this, json -> {
            if (json.getIntValue("code") == 200) {
                // The data object is parsed into UserInfo for the IM credentials and is also
                // stored as raw JSON.
                UserInfo info = JSONObject.parseObject(json.getJSONObject("data").toJSONString(), UserInfo.class);
                DataUtils.setUserInfo(json.getJSONObject("data").toJSONString());
                TIMManager.getInstance().login(info.getImun(), info.getImtoken(), new TIMCallBack() {
                    @Override
                    public void onError(int i, String s) {
                        show(s);
                    }

                    @Override
                    public void onSuccess() {
                        // An empty sex sends the user to InformationActivity to fill in the
                        // profile; otherwise LoginActivity is closed and MainActivity opens.
                        if (TextUtils.isEmpty(info.getSex())) {
                            startActivity(new Intent(mContext, InformationActivity.class));
                            finish();
                        } else {
                            ActivityUtil.finishActivity(LoginActivity.class);
                            startActivity(new Intent(mContext, MainActivity.class));
                            finish();
                        }
                    }
                });
            } else {
                show(json.getString("msg"));
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.edCode.setOnTextFinishListener(str -> {
            //隐藏键盘
            View view = getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            // The content is read before clear() empties the field, so a wrong code can be typed
            // again without deleting the old one first.
            model.login(phone, mBinding.edCode.getContent());
            mBinding.edCode.clear();
        });
    }

    //重新发送验证码
    @Override
    public void rightClikc() {
        // Requests a new SMS code and restarts the countdown, which disables this title until the
        // countdown completes.
        model.smscode(phone);
        getCountdown();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //隐藏键盘
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Holds the latest countdown subscription so onDestroy can stop ticks from reaching a
     * destroyed view; each getCountdown call overwrites it.
     */
    private Disposable disposable;

    private void getCountdown() {
        // interval emits 0 to 59 (take 60), and map turns these into 60 down to 1. onNext
        // subtracts one more, so the label reads 59 at once and reaches 0 after 59 seconds. At 0
        // it switches to the get-code text.
        Observable.interval(0, 1, TimeUnit.SECONDS).take(60)
                .map(aLong -> 60 - aLong).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(disposable -> {
            mBinding.tbg.tvBaseRightTitle.setEnabled(false);
        }).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(Long aLong) {
                aLong = aLong - 1;
                if (aLong == 0) {
                    mBinding.tbg.tvBaseRightTitle.setText("获取验证码");
                } else {
                    mBinding.tbg.tvBaseRightTitle.setText("重新发送验证码(" + aLong + ")");
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                // The title is enabled again only after all 60 ticks have been emitted.
                mBinding.tbg.tvBaseRightTitle.setEnabled(true);
            }
        });
    }

    //销毁时取消订阅
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) disposable.dispose();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_code;
    }
}
