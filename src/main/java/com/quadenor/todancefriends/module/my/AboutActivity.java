/*
 * Shows the about-us screen: initData sets the toolbar title and asks MyModel for the content
 * through aboutus(), and the observer registered in initViewObservable handles the reply. A reply
 * whose code is 200 has its data object converted to an AboutBean and bound to the layout, and any
 * other code shows the reply's msg text.
 */
package com.quadenor.todancefriends.module.my;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSONObject;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.base.BaseHttpActivity;
import com.quadenor.todancefriends.bean.AboutBean;
import com.quadenor.todancefriends.databinding.ActivityAboutBinding;
import com.quadenor.todancefriends.module.model.MyModel;

/**
 * @describe :关于我们
 */
public class AboutActivity extends BaseHttpActivity<ActivityAboutBinding, MyModel> {

    private MyModel model;
    private AboutBean bean;

    @Override
    public MyModel initViewModel() {
        // The model is kept in a field so that initData and the observer in initViewObservable use
        // the same instance.
        model = ViewModelProviders.of(this).get(MyModel.class);
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tab.toolbar, "关于我们");
        model.aboutus();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, o -> {
            if (o.getIntValue("code") == 200) {
                bean = JSONObject.parseObject(o.getJSONObject("data").toJSONString(), AboutBean.class);
                mBinding.setBean(bean);
            } else {
                show(o.getString("msg"));
            }
        });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_about;
    }
}
