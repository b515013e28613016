/*
 * Collects the first page of a dancer certification form: name, video address, dance style,
 * location, a one-line bio and portrait images picked through layoutUiv. Dance styles are fetched
 * from the view model on the first tap and kept in list. Provinces and cities are parsed once from
 * the bundled address.json asset by setData during initData. Each picker writes its choice into
 * the form. The next button checks every field in order and then passes them all as extras to
 * DancerCertificatesDataActivity, while the app bar offset drives the header's background alpha,
 * status bar font and title.
 */
package com.quadenor.todancefriends.module.block;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSONArray;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.quadenor.todancefriends.BR;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.base.BaseActivity;
import com.quadenor.todancefriends.bean.AreaBean;
import com.quadenor.todancefriends.bean.SelectLableBean;
import com.quadenor.todancefriends.databinding.ActivityDancerDataBinding;
import com.quadenor.todancefriends.module.model.DancerDataModel;
import com.quadenor.todancefriends.utils.StatusBar;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class DancerDataActivity extends BaseActivity<ActivityDancerDataBinding, DancerDataModel> {

    private DancerDataModel model;

    private List<SelectLableBean> list = new ArrayList<>();

    /**
     * Holds the picked style name and stays empty until the picker confirms, which the next-button
     * check relies on.
     */
    private String dancestyleStatus = "";  // 舞蹈风格

    /**
     * citys runs parallel to provinces: citys.get(i) holds the cities of provinces.get(i), the
     * shape the two-level address picker expects.
     */
    private ArrayList<AreaBean> provinces = new ArrayList<>();
    private ArrayList<ArrayList<AreaBean>> citys = new ArrayList<>();
    /**
     * Written by the address picker callback from the chosen province and city.
     */
    private int provinceId = 0;
    private int cityId = 0;
    private int areaId = 0;

    @Override
    public void init(Bundle savedInstanceState) {
        // The flags are assigned before delegating to super.init so they are already in effect
        // while it runs.
        isFullScreen = true;
        isDark = false;
        super.init(savedInstanceState);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_dancer_data;
    }

    @Override
    public int initVariableId() {
        return BR.bean;
    }

    @Override
    public DancerDataModel initViewModel() {
        model = ViewModelProviders.of(this).get(DancerDataModel.class);
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tab.toolbar, "");

        mBinding.layoutUiv.setActivity(mActivity);

        mBinding.tab.layoutToobalBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));

        // Parses the address data up front so showAddress can open without loading anything.
        setData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // One flag drives both layouts: true selects the man option and deselects the woman
        // option, false does the reverse.
        model.getSexData().observe(this, aBoolean -> {
            mBinding.layoutMan.setSelected(aBoolean);
            mBinding.layoutWoman.setSelected(!aBoolean);
        });

        // Answers model.dancetype() from the style tap; a successful response fills list and opens
        // the picker at once, so the first tap still ends in a picker.
        model.getDancetypeData().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                JSONArray dataArray = jsonObject.getJSONObject("data").getJSONArray("list");
                if (dataArray != null) {
                    // addAll appends, which is why the click handler asks for styles only while
                    // list is empty.
                    list.addAll(JSONArray.parseArray(dataArray.toJSONString(), SelectLableBean.class));
                    showDanceStylePicker();
                }
            } else {
                show(jsonObject.getString("msg"));
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();

        mBinding.layoutAppbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // alpha runs from 0 when expanded to 1 when fully collapsed, e.g. an offset of -150
            // with a scroll range of 300 gives 0.5.
            float alpha = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
            mBinding.layoutBg.setBackgroundColor(StatusBar.changeAlpha(ContextCompat.getColor(mContext, R.color.white), alpha));

            ImmersionBar.with(this)
                    .statusBarDarkFont(alpha > 0.9)
                    .navigationBarColor(R.color.white)
                    .init();
            // Past 0.9 the header is almost opaque white, so the dark back icon and the title are
            // shown; below it the chevron icon is used with no title.
            if (alpha > 0.9) {
                mBinding.tab.ivLeft.setImageResource(R.drawable.back);
                mBinding.tab.tvBaseTitle.setText("舞者认证");
            } else {
                mBinding.tab.ivLeft.setImageResource(R.drawable.block_vip_chevron_left);
                mBinding.tab.tvBaseTitle.setText("");
            }
            Log.e("zzhy", "initData: " + alpha);
        });

        // 选择舞蹈风格
        mBinding.layoutStyleBg.setOnClickListener(v -> {
            // An empty list means the styles were never loaded; the observer opens the picker once
            // they arrive.
            if (list.size() == 0) {
                model.dancetype();
            } else {
                showDanceStylePicker();
            }
        });

        // 选择所在地
        mBinding.layoutAddressBg.setOnClickListener(v -> showAddress());

        // 下一步
        mBinding.btNext.setOnClickListener(v -> {
            String name = mBinding.edName.getText().toString().trim();
            String videoUrl = mBinding.edVideoUrl.getText().toString().trim();
            // The address comes from the label the address picker fills, not from an edit field.
            String address = mBinding.tvAddr.getText().toString();
            String bio = mBinding.edContent.getText().toString().trim();

            // Checks run in form order and stop at the first missing value with a toast, so only
            // one message shows per tap.
            if (TextUtils.isEmpty(name)) {
                show("请输入认证名称");
                return;
            }
            if (TextUtils.isEmpty(videoUrl)) {
                show("请输入视频地址");
                return;
            }
            if (TextUtils.isEmpty(dancestyleStatus)) {
                show("请选择舞蹈风格");
                return;
            }
            if (TextUtils.isEmpty(address)) {
                show("请选择所在地");
                return;
            }
            if (TextUtils.isEmpty(bio)) {
                show("请输入一句话介绍自己");
                return;
            }
            if (mBinding.layoutUiv.getList().size() == 0) {
                show("请选择舞者形象照");
                return;
            }

            // sex is sent as the word for male or female, chosen from the boolean flag; list
            // carries the portraits picked in layoutUiv.
            startActivity(new Intent(mContext, DancerCertificatesDataActivity.class)
                    .putExtra("name", name)
                    .putExtra("sex", model.getSexData().getValue() ? "男" : "女")
                    .putExtra("videourl", videoUrl)
                    .putExtra("dancestyleStatus", dancestyleStatus)
                    .putExtra("address", address)
                    .putExtra("bio", bio)
                    .putExtra("list", mBinding.layoutUiv.getList())
            );
        });
    }

    /**
     * Shared by both pickers; each show method builds a fresh one and overwrites this field.
     */
    OptionsPickerView pvOptions;

    /**
     * 获取舞蹈风格
     */
    private void showDanceStylePicker() {
        // Only one level is set, so options1 indexes list; the chosen name becomes
        // dancestyleStatus for the next-button check and extras.
        pvOptions = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            dancestyleStatus = list.get(options1).getName();
            mBinding.tvDanceStyle.setText(dancestyleStatus);
        })
                .setCancelColor(ContextCompat.getColor(mContext, R.color.color080F18))
                .setSubCalSize(14)              //确定和取消文字大小
                .setTitleSize(18)               //标题文字大小
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.color7210FF))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.color7210FF))
                .setTitleText("舞蹈风格")
                .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();

        // Built anew on every call, so the picker always reflects the current contents of list.
        pvOptions.setPicker(list);
        pvOptions.show();
    }

    /**
     * 选择所在地
     */
    private void showAddress() {
        // options1 picks a province and options2 a city inside citys.get(options1); options3 is
        // ignored because only two levels are given.
        pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            provinceId = provinces.get(options1).getId();
            cityId = citys.get(options1).get(options2).getId();

            // Province and city are joined with a hyphen, e.g. province A with city B shows as
            // A-B.
            mBinding.tvAddr.setText(provinces.get(options1).getText()
                    + "-" + citys.get(options1).get(options2).getText()
            );
        })
                .setCancelColor(ContextCompat.getColor(mContext, R.color.color080F18))
                .setSubCalSize(14)              //确定和取消文字大小
                .setTitleSize(18)               //标题文字大小
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.color7210FF))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.color7210FF))
                .setTitleText("所在地")
                .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .isRestoreItem(true)
                .build();

        // citys must hold one sublist per province in the same order, which setData builds.
        pvOptions.setPicker(provinces, citys);
        pvOptions.show();
    }

    /**
     * 获取地址
     */
    private void setData() {
        // Yields the whole asset as one string, or whatever was read before an IOException.
        String json = getJson("address.json");
        provinces.addAll(JSONArray.parseArray(json, AreaBean.class));

        // Each province's areas become its city list, appended to citys at the same index as the
        // province.
        for (int i = 0; i < provinces.size(); i++) {
            ArrayList<AreaBean> cities = new ArrayList<>();
            cities.addAll(provinces.get(i).getAreas());
            ArrayList<ArrayList<AreaBean>> areas = new ArrayList<>();
            for (int j = 0; j < cities.size(); j++) {
                areas.add(cities.get(j).getAreas());
            }
            citys.add(cities);
        }
    }

    /**
     * Concatenates lines without newlines, which is harmless for JSON since line breaks there are
     * only whitespace; on IOException it prints the trace and returns what was read so far.
     */
    private String getJson(String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
            bf.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

}
