/*
 * Collects the fields of an activity post and sends them to RadioModel.createActivity. A date
 * picker, a two-column hour/minute picker and a linked province-city-district picker fill the text
 * views that rightClikc later reads. The three-level area lists are built once in setData from the
 * bundled address.json asset, with index i of citys and districts matching province i. On a 200
 * reply it broadcasts REFRESH_RADIO_CODE, which makes a listening radio list auto-refresh, and
 * closes itself.
 */
package com.quadenor.todancefriends.module.radio;

import android.content.res.AssetManager;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSONArray;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.base.BaseHttpActivity;
import com.quadenor.todancefriends.bean.AreaBean;
import com.quadenor.todancefriends.databinding.ActivityProgramReleaseBinding;
import com.quadenor.todancefriends.module.model.RadioModel;
import com.quadenor.todancefriends.utils.Constants;
import com.quadenor.todancefriends.utils.DateUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ProgramReleaseActivity extends BaseHttpActivity<ActivityProgramReleaseBinding, RadioModel> {

    private RadioModel model;
    OptionsPickerView pvOptions;
    TimePickerView pvTime;
    /**
     * Hour and minute labels for the start-time picker, filled in initData.
     */
    private List<String> hours = new ArrayList<>();
    private List<String> minutes = new ArrayList<>();
    /**
     * Last date picked in yyyy-MM-dd form, reused to preset the date picker when it opens again.
     */
    private String dateTime = "";
    private ArrayList<AreaBean> provinces = new ArrayList<>(); //省
    private ArrayList<ArrayList<AreaBean>> citys = new ArrayList<>();//市
    private ArrayList<ArrayList<ArrayList<AreaBean>>> districts = new ArrayList<>();//区
    /**
     * Names picked in the address picker and sent as separate fields; area stays empty when the
     * chosen city has no districts.
     */
    private String province = "";//省
    private String city = "";//市
    private String area = "";//区

    @Override
    public int initContentView() {
        return R.layout.activity_program_release;
    }

    @Override
    public RadioModel initViewModel() {
        model = ViewModelProviders.of(this).get(RadioModel.class);
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tab.toolbar, "约节目", "发布");
        mBinding.tab.tvBaseRightTitle.setBackground(ContextCompat.getDrawable(mContext, R.drawable.drawoble_7210ff_360));
        ViewGroup.LayoutParams layoutParams = mBinding.tab.tvBaseRightTitle.getLayoutParams();
        // The right title is resized to 64 by 32 pt, converted to pixels for the current screen.
        layoutParams.width = AutoSizeUtils.pt2px(mContext, 64);
        layoutParams.height = AutoSizeUtils.pt2px(mContext, 32);
        mBinding.tab.tvBaseRightTitle.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        mBinding.tab.tvBaseRightTitle.setLayoutParams(layoutParams);
        mBinding.layoutUiv.setActivity(mActivity);
        // One loop fills both lists: hours gets i+1 while i is below 23, so "01" to "23", and
        // minutes gets "00" to "59".
        for (int i = 0; i < 60; i++) {
            if (i < 23)
                hours.add(String.format("%02d", i + 1));
            minutes.add(String.format("%02d", i));
        }
        setData();
    }

    @Override
    public void rightClikc() {
        super.rightClikc();
        String content = mBinding.edContent.getText().toString();
        String addr = mBinding.tvAddr.getText().toString();
        String address = mBinding.edAddress.getText().toString();
        String startTime = mBinding.tvStartTime.getText().toString();
        String time = mBinding.tvTime.getText().toString();
        // Fields are checked in this order and only the first empty one is reported before
        // returning.
        if (TextUtils.isEmpty(content)) {
            show("请输入活动主题");
            return;
        }
        if (TextUtils.isEmpty(addr)) {
            show("请选择活动地点");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            show("请输入详细地址");
            return;
        }
        if (TextUtils.isEmpty(time)) {
            show("请选择活动日期");
            return;
        }
        if (TextUtils.isEmpty(startTime)) {
            show("请选择开始时间");
            return;
        }
        if (mBinding.layoutUiv.getList().size() == 0) {
            show("至少上传一张照片");
            return;
        }
        // Date and start time are joined with seconds added, so date text "yyyy-MM-dd" and start
        // "08:30" become "yyyy-MM-dd 08:30:00".
        model.createActivity(content, province, city, area, address, time + " " + startTime + ":00", mBinding.layoutUiv.getList());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, jsonObject -> {
            show(jsonObject.getString("msg"));
            if (jsonObject.getIntValue("code") == 200) {
                // Other screens are told to reload before this one closes.
                postEvent(Constants.REFRESH_RADIO_CODE);
                finish();
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.layoutTime.setOnClickListener(v -> showDatePicker());
        mBinding.layoutStartTime.setOnClickListener(v -> showStartTimePicker());
        mBinding.layoutAddr.setOnClickListener(v -> showAddress());
    }

    private void showDatePicker() {
        // Default selection comes from DateUtils.getDate indexes 0 to 2 and is replaced by the
        // parts of a previously picked dateTime split on "-".
        int yearNow = DateUtils.getDate()[0];
        int monthNow = DateUtils.getDate()[1];
        int dayNow = DateUtils.getDate()[2];
        if (!TextUtils.isEmpty(dateTime)) {
            String[] split = dateTime.split("-");
            yearNow = Integer.parseInt(split[0]);
            monthNow = Integer.parseInt(split[1]);
            dayNow = Integer.parseInt(split[2]);
        }
        pvTime = new TimePickerBuilder(mContext, (date, v) -> {
            dateTime = DateUtils.formatDate(date, "yyyy-MM-dd");
            mBinding.tvTime.setText(dateTime);
        }).setCancelColor(ContextCompat.getColor(mContext, R.color.color080F18))
                .setSubCalSize(14).setTitleSize(18).setSubmitColor(ContextCompat.getColor(mContext, R.color.color7210FF))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.color7210FF))//设置选中项的颜色
                .setTitleText("开始时间")
                .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDate(DateUtils.getCalendar(yearNow, monthNow, dayNow))
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvTime.show();
    }

    private void showStartTimePicker() {
        // Option indexes map straight into the lists, e.g. indexes 7 and 30 give "08:30".
        pvOptions = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
            mBinding.tvStartTime.setText(hours.get(options1) + ":" + minutes.get(option2));
        }).setCancelColor(ContextCompat.getColor(mContext, R.color.color080F18))
                .setSubCalSize(14).setTitleSize(18).setSubmitColor(ContextCompat.getColor(mContext, R.color.color7210FF))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.color7210FF))//设置选中项的颜色
                .setTitleText("开始时间")
                .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        // Independent columns: choosing an hour does not change the minute list.
        pvOptions.setNPicker(hours, minutes, null);
        pvOptions.show();
    }

    private void showAddress() {
        //条件选择器
        pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            // The three indexes walk the nested lists built by setData, so they only line up if
            // those lists keep the same order.
            province = provinces.get(options1).getText();
            city = citys.get(options1).get(option2).getText();
            ArrayList<AreaBean> districtList = districts.get(options1).get(option2);
            area = "";
            // Cities with no districts leave area empty and the text has no trailing dash, giving
            // "province-city" instead of "province-city-area".
            if (districtList.size() > 0) {
                area = districtList.get(options3).getText();
            }
            mBinding.tvAddr.setText(provinces.get(options1).getText() + "-" + citys.get(options1).get(option2).getText()
                    + (!TextUtils.isEmpty(area) ? "-" : "") + area);
        }).setCancelColor(ContextCompat.getColor(mContext, R.color.color080F18))
                .setSubCalSize(14).setTitleSize(18)
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.color7210FF))//确定按钮文字颜色
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.color7210FF))//设置选中项的颜色
                .setTitleText("活动地点")
                .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部显示
                .setCyclic(false, false, false)//循环与否
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .build();
        // Linked mode: the city column follows the chosen province and the district column the
        // chosen city.
        pvOptions.setPicker(provinces, citys, districts);
        pvOptions.show();
    }

    private void setData() {
        String json = getJson("address.json");
        // Parsing runs once from initData; calling it again would append duplicate provinces.
        provinces.addAll(JSONArray.parseArray(json, AreaBean.class));
        for (int i = 0; i < provinces.size(); i++) {//遍历省份
            ArrayList<AreaBean> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<AreaBean>> district = new ArrayList<>();//该省各城市的地区列表
            // The area lists are added by reference, so the picker reads the parsed beans
            // directly.
            cityList.addAll(provinces.get(i).getAreas());//添加城市
            for (int k = 0; k < cityList.size(); k++) {//遍历该省份的所有城市
                district.add(cityList.get(k).getAreas());//添加该城市的所有地区
            }
            citys.add(cityList);//添加城市列表
            districts.add(district);
        }
    }

    private String getJson(String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        //获得assets资源管理器
        AssetManager assetManager = getAssets();
        //使用IO流读取json文件内容
        try {
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            // Lines are joined without separators, which is fine for JSON but drops any newlines.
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
