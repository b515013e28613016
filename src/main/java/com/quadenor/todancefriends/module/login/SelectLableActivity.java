/*
 * Last profile step, where the user picks one to three dance types from a list that
 * LoginModel.dancetype loads into a three-column grid. Next joins the chosen names and sends them
 * to editProfile, together with the name, birth date, sex and icon carried in the intent extras. A
 * successful response stores the returned user data, closes the earlier login and profile screens
 * and opens MainActivity.
 */
package com.quadenor.todancefriends.module.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.quadenor.todancefriends.MainActivity;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.base.BaseAdapter;
import com.quadenor.todancefriends.base.BaseHttpActivity;
import com.quadenor.todancefriends.bean.SelectLableBean;
import com.quadenor.todancefriends.databinding.ActivitySelectLableBinding;
import com.quadenor.todancefriends.databinding.ItemSelectLableBinding;
import com.quadenor.todancefriends.module.model.LoginModel;
import com.quadenor.todancefriends.utils.ActivityUtil;
import com.quadenor.todancefriends.utils.DataUtils;
import com.quadenor.todancefriends.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SelectLableActivity extends BaseHttpActivity<ActivitySelectLableBinding, LoginModel> {

    private LoginModel model;
    private BaseAdapter adapter;
    private SpacesItemDecoration decoration = new SpacesItemDecoration(10);
    /**
     * Backing list shared with the adapter; fetched types are appended here and selection flags
     * are toggled in place.
     */
    private List<SelectLableBean> list = new ArrayList<>();

    @Override
    public void init(Bundle savedInstanceState) {
        this.isFullScreen = true;
        this.isDark = true;
        super.init(savedInstanceState);
    }

    @Override
    public LoginModel initViewModel() {
        model = ViewModelProviders.of(this).get(LoginModel.class);
        return model;
    }

    @Override
    public void initData() {
        mBinding.tbg.layoutToobalBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
        initRecyclerView();
        model.dancetype();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getDancetypeData().observe(this, json -> {
            if (json.getIntValue("code") == 200) {
                // A 200 response with no data.list array leaves the grid unchanged.
                JSONArray array = json.getJSONObject("data").getJSONArray("list");
                if (array != null) {
                    list.addAll(JSONArray.parseArray(array.toJSONString(), SelectLableBean.class));
                    adapter.notifyDataSetChanged();
                }
            } else {
                show(json.getString("msg"));
            }
        });

        model.getLoginData().observe(this, json -> {
            if (json.getIntValue("code") == 200) {
                // The returned data replaces the stored user info before the earlier screens are
                // closed and MainActivity opens.
                DataUtils.setUserInfo(json.getJSONObject("data").toJSONString());
                //跳转到主页
                ActivityUtil.finishActivity(LoginActivity.class);
                ActivityUtil.finishActivity(InfoDateActivity.class);
                ActivityUtil.finishActivity(InformationActivity.class);
                startActivity(new Intent(mContext, MainActivity.class));
                finish();
            } else {
                show(json.getString("msg"));
            }
        });
    }

    /**
     * Number of currently selected types. The click listener keeps it in step with the isSelect
     * flags, so the limit of three is checked without scanning the list.
     */
    private int select = 0;

    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new GridLayoutManager(mContext, 3));
        adapter = new BaseAdapter<SelectLableBean, ItemSelectLableBinding>(mContext, list, R.layout.item_select_lable) {
            @Override
            public void convert(ItemSelectLableBinding binding, SelectLableBean item, int position) {
                super.convert(binding, item, position);
                // executePendingBindings applies the item at once, so a recycled cell does not
                // briefly show its previous item.
                binding.setItem(item);
                binding.executePendingBindings();
            }
        };
        mBinding.rcView.addItemDecoration(decoration);
        mBinding.rcView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.btNext.setOnClickListener(v -> {
            // Each selected name is followed by a comma, so choosing A and B yields A,B, with a
            // trailing comma; an empty string means nothing was selected.
            String danceType = "";
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelect()) {
                    danceType += list.get(i).getName() + ",";
                }
            }
            if (TextUtils.isEmpty(danceType)) {
                show("至少选择一个舞种");
                return;
            }
            String name = getIntent().getStringExtra("name");
            String time = getIntent().getStringExtra("time");
            boolean sex = getIntent().getBooleanExtra("sex", true);
            String icon = getIntent().getStringExtra("icon");
            // name, time, sex and icon come from the extras InfoDateActivity put on this intent;
            // sex defaults to true.
            model.editProfile(name, time, sex, icon, danceType);
        });
        adapter.setOnItemClickListener((parent, view, position) -> {
            // Deselecting always succeeds; a fourth selection is refused while select is 3, before
            // any flag changes.
            if (list.get(position).isSelect()) {
                select--;
            } else {
                if (select == 3) {
                    show("最多只能选择三个标签");
                    return;
                }
                select++;
            }
            list.get(position).setSelect(!list.get(position).isSelect());
            // The whole grid is refreshed after each toggle.
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_select_lable;
    }

}
