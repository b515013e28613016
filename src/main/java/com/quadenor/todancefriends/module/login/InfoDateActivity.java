/*
 * Third profile step, collecting a nickname and a birth date. Tapping the time row opens a
 * year/month/day wheel picker limited to dates at least 18 years back. The chosen date is kept in
 * dateTime and shown in tvTime. Next checks both fields and forwards them, with the incoming icon
 * and sex extras, to SelectLableActivity.
 */
package com.quadenor.todancefriends.module.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.base.BaseHttpActivity;
import com.quadenor.todancefriends.base.BaseViewModel;
import com.quadenor.todancefriends.databinding.ActivityInfoDateBinding;
import com.quadenor.todancefriends.module.model.LoginModel;
import com.quadenor.todancefriends.utils.DateUtils;

public class InfoDateActivity extends BaseHttpActivity<ActivityInfoDateBinding, BaseViewModel> {
    /**
     * Rebuilt on every tap of the time row.
     */
    TimePickerView pvTime;

    @Override
    public LoginModel initViewModel() {
        return null;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        this.isFullScreen = true;
        this.isDark = true;
        super.init(savedInstanceState);
    }

    @Override
    public void initData() {
        mBinding.tbg.layoutToobalBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.btNext.setOnClickListener(v -> {
            String name = mBinding.edName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                show("请填写昵称");
                return;
            }
            String time = mBinding.tvTime.getText().toString().trim();
            if (TextUtils.isEmpty(time)) {
                show("请选择出生日期");
                return;
            }
            // icon and sex are passed through unchanged; sex defaults to true if it is absent.
            startActivity(new Intent(mContext, SelectLableActivity.class).putExtra("icon", getIntent().getStringExtra("icon")).putExtra("sex", getIntent().getBooleanExtra("sex", true)).putExtra("name", name).putExtra("time", time));
        });
        mBinding.layoutTime.setOnClickListener(v -> getSelectTime());
    }

    /**
     * Last picked date as yyyy-MM-dd; it stays empty until the picker's callback first sets it.
     */
    private String dateTime = "";

    /**
     * 选择时间
     */
    private void getSelectTime() {
        // Without a previous pick, the wheels start at today's date minus 18 years, which is also
        // the latest date the range allows.
        int year = DateUtils.getDate()[0] - 18;
        int month = DateUtils.getDate()[1];
        int day = DateUtils.getDate()[2];
        if (!TextUtils.isEmpty(dateTime)) {
            // The yyyy-MM-dd text splits on '-' into year, month and day strings; parseInt drops
            // leading zeros, so 06 becomes 6.
            String[] dateData = dateTime.split("-");
            year = Integer.parseInt(dateData[0]);
            month = Integer.parseInt(dateData[1]);
            day = Integer.parseInt(dateData[2]);
        }
        pvTime = new TimePickerBuilder(mContext, (date, v) -> {
            dateTime = DateUtils.formatDate(date, "yyyy-MM-dd");
            mBinding.tvTime.setText(dateTime);
        })
                .setLineSpacingMultiplier(2f)//设置内容行间距
                .setContentTextSize(22)//设置内容字体的大小
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDate(DateUtils.getCalendar(year, month, day))//设置滚轮默认选中值
                .setRangDate(DateUtils.getCalendar(1900, 1, 1), DateUtils.getCalendar(DateUtils.getDate()[0] - 18, DateUtils.getDate()[1], DateUtils.getDate()[2]))//设置起止时间
                .setDecorView(getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvTime.show();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_info_date;
    }

}
