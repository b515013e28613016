/*
 * Shows the dancer certification state given by the status extra, which defaults to 0. Status 1
 * shows an under-review image and text and 5 an approved one, while 2 or 3 open a centered popup;
 * other values leave the layout as inflated. The popup ignores back, and its retry action opens
 * DancerDataActivity and finishes this screen so it is not left behind the form.
 */
package com.quadenor.todancefriends.module.block;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.base.BaseActivity;
import com.quadenor.todancefriends.base.BaseViewModel;
import com.quadenor.todancefriends.databinding.ActivityDancerStateBinding;

import razerdp.basepopup.BasePopupWindow;

public class DancerStateActivity extends BaseActivity<ActivityDancerStateBinding, BaseViewModel> {

    private int status;

    @Override
    public int initContentView() {
        return R.layout.activity_dancer_state;
    }

    @Override
    public int initVariableId() {
        // No binding variable and no view model are used; the screen reads only its intent.
        return 0;
    }

    @Override
    public BaseViewModel initViewModel() {
        return null;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tab.toolbar, "舞者认证");

        status = getIntent().getIntExtra("status", 0);

        if (status == 1) {
            mBinding.ivImage.setImageResource(R.drawable.block_authentication_in_review);
            mBinding.tvContent.setText("身份信息审核中，请耐心等待");
        } else if (status == 2 || status == 3) {
            BasePopupWindow basePopupWindow = new BasePopupWindow(this) {
                {
                    // The content view is set in an instance initializer, so it exists before
                    // onViewCreated wires its buttons.
                    setContentView(createPopupById(R.layout.popup_dancer_state));
                }

                @Override
                public void onViewCreated(@NonNull View contentView) {
                    super.onViewCreated(contentView);

                    // 退出
                    contentView.findViewById(R.id.layout_exit).setOnClickListener(v -> dismiss());

                    // 再次认证
                    contentView.findViewById(R.id.tv_again).setOnClickListener(v -> {
                        // The popup is dismissed before starting the form and finishing, so it
                        // does not outlive the activity.
                        dismiss();

                        startActivity(new Intent(mContext, DancerDataActivity.class));
                        finish();
                    });
                }
            };
            basePopupWindow.setPopupGravity(Gravity.CENTER);
            basePopupWindow.setBackPressEnable(false);
            basePopupWindow.showPopupWindow();

        } else if (status == 5) {
            mBinding.ivImage.setImageResource(R.drawable.block_authentication_approved);
            mBinding.tvContent.setText("舞者身份已认证");
        }
    }
}
