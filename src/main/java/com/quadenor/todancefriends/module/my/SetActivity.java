/*
 * Settings screen with a fixed version label, an about entry and a logout button.
 */
package com.quadenor.todancefriends.module.my;

import android.content.Intent;

import com.quadenor.todancefriends.MainActivity;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.base.BaseActivity;
import com.quadenor.todancefriends.base.BaseViewModel;
import com.quadenor.todancefriends.databinding.ActivitySetBinding;
import com.quadenor.todancefriends.module.login.LoginActivity;
import com.quadenor.todancefriends.utils.ActivityUtil;
import com.quadenor.todancefriends.utils.SharedPUtils;

public class SetActivity extends BaseActivity<ActivitySetBinding, BaseViewModel> {

    @Override
    public void initData() {
        initToolBar(mBinding.tab.toolbar, "设置");
        mBinding.tvVersionName.setText("V 1.0.1");
    }

    @Override
    public void initListener() {
        super.initListener();
        // Logout order: close the main screen, wipe all shared-preference data, open the login
        // screen, then finish this one so it is not left on the back stack.
        mBinding.btLoginOut.setOnClickListener(view -> {
            ActivityUtil.finishActivity(MainActivity.class);
            SharedPUtils.getInstance().clear();
            startActivity(new Intent(mContext, LoginActivity.class));
            finish();
        });
        mBinding.layoutAbout.setOnClickListener(view -> {
            startActivity(new Intent(mContext, AboutActivity.class));
        });
    }

    @Override
    public BaseViewModel initViewModel() {
        // No view model is created; this screen issues no requests.
        return null;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_set;
    }

    @Override
    public int initVariableId() {
        // Returns 0, matching the absent view model.
        return 0;
    }
}
