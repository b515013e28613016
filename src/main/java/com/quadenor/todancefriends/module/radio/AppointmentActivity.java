/*
 * Shows one appointment (约节目) fetched by the id passed in the intent, and lets the user sign up,
 * report it or open its sign-up details. initData sends the detail request, and the data observer
 * parses the reply into bean, which the click handlers and the sign-up observer then read and
 * change. A successful sign-up updates the bound bean in place and posts a SIGNUP_CODE event so
 * list screens can update the same item.
 */
package com.quadenor.todancefriends.module.radio;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSONObject;
import com.kongzue.dialog.v3.BottomMenu;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.adapter.JiugonggeAdapter;
import com.quadenor.todancefriends.adapter.ReportAdapter;
import com.quadenor.todancefriends.base.BaseHttpActivity;
import com.quadenor.todancefriends.bean.AppointmentBean;
import com.quadenor.todancefriends.databinding.ActivityAppointmentBinding;
import com.quadenor.todancefriends.module.model.RadioModel;
import com.quadenor.todancefriends.utils.Constants;
import com.quadenor.todancefriends.utils.DataUtils;

import java.util.HashMap;

//约节目页面
public class AppointmentActivity extends BaseHttpActivity<ActivityAppointmentBinding, RadioModel> {

    private RadioModel model;
    /**
     * Read from the "actid" extra; a missing extra gives 0, which is still sent to activityInfo
     * and signup.
     */
    private int actid;
    /**
     * Assigned only in the data observer on a 200 reply; the click handlers and the sign-up
     * observer read it.
     */
    private AppointmentBean bean;

    @Override
    public RadioModel initViewModel() {
        model = ViewModelProviders.of(this).get(RadioModel.class);
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tab.toolbar, "约节目详情");
        actid = getIntent().getIntExtra("actid", 0);
        model.activityInfo(actid);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, object -> {

            if (object.getIntValue("code") == 200) {

                // The same bean object backs the binding and the later clicks, so changing it and
                // calling setBean refreshes the screen.
                bean = JSONObject.parseObject(object.getJSONObject("data").toJSONString(), AppointmentBean.class);
                mBinding.ngView.setGridSpacing(20);
                mBinding.ngView.setAdapter(new JiugonggeAdapter(mContext, DataUtils.getImages(bean.getImages())));
                mBinding.setBean(bean);

                // The content layout is shown only on a 200 reply; on failure the no-data layout
                // is shown instead.
                mBinding.layoutBg.setVisibility(View.VISIBLE);

            } else {
                show(object.getString("msg"));
                mBinding.layoutDataBg.layoutNoDataBg.setVisibility(View.VISIBLE);
            }

        });
        model.getReportData().observe(this, object -> show(object.getString("msg")));
        model.getSignupData().observe(this, object -> {

            if (object.getIntValue("code") == 200) {
                //返回已报名事件
                HashMap<String, Integer> map = new HashMap<>();
                // Marker 5 differs from 2, so FollowRadioFragment does not skip this event and
                // applies it to its matching item.
                map.put("identification", 5);
                map.put("type", 1);
                map.put("id", actid);
                // The list screens mark the type-1 item whose id equals actid as joined.
                postEvent(Constants.SIGNUP_CODE, map);
                // The server change is mirrored locally without refetching: isadd becomes 1, so
                // the join button no longer sends signup, and the count grows by one.
                bean.setIsadd(1);
                bean.setUsernum(bean.getUsernum() + 1);
                mBinding.setBean(bean);
            }
            // The message is shown for success and failure alike.
            show(object.getString("msg"));
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        //更多
        mBinding.ivMore.setOnClickListener(view -> {
            BottomMenu.unload();
            // Reporting uses the actid from the bean with type 1, while signup uses the intent's
            // actid.
            BottomMenu.show(this, new ReportAdapter(mContext, new String[]{"举报"}),
                    ((text, index) -> model.report(bean.getActid(), 1)));
        });
        //立即参加
        mBinding.btHuodong.setOnClickListener(view -> {
            //如果没有报名

            if (!bean.isUser() && bean.getIsadd() == 0) {
                // A non-owner who has not joined signs up; an owner of an event not yet ended goes
                // to management; any other state does nothing.
                model.signup(actid);
            } else if (bean.isUser() && bean.getIsend() == 0) {
                //跳转到管理界面
                startActivity(new Intent(mContext, SignUpDetailsActivity.class).putExtra("actid", actid));
            }
        });
        //查看报名详情
        mBinding.tvXq.setOnClickListener(view -> startActivity(new Intent(mContext, SignUpDetailsActivity.class).putExtra("actid",actid)));
    }

    @Override
    public int initContentView() {
        return R.layout.activity_appointment;
    }

}
