/*
 * Lets the user edit the friend-search filter kept in a ScreenBean loaded through DataUtils, then
 * saves it back as JSON when the toolbar confirm item is tapped. initData copies the saved values
 * into three two-thumb seek bars, the text views and the toggles. The sex choice is held in
 * FriendsSetModel and shown on three layouts by an observer. The seek-bar callbacks, toggles and
 * option pickers write straight into screen as the user edits. Dance styles are fetched from the
 * server on first use and kept in list, while hobbies and constellations come from fixed arrays.
 * On confirm the sex is copied into screen, the filter is stored, a refresh event is posted and
 * the screen closes.
 */
package com.quadenor.todancefriends.module.friends;

import android.content.Intent;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import cn.bar.DoubleHeadedDragonBar;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.quadenor.todancefriends.BR;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.base.BaseActivity;
import com.quadenor.todancefriends.bean.ScreenBean;
import com.quadenor.todancefriends.bean.SelectLableBean;
import com.quadenor.todancefriends.bean.UserInfo;
import com.quadenor.todancefriends.databinding.ActivityFriendsSetBinding;
import com.quadenor.todancefriends.module.block.MemberBuyActivity;
import com.quadenor.todancefriends.module.model.FriendsSetModel;
import com.quadenor.todancefriends.utils.Constants;
import com.quadenor.todancefriends.utils.DataUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 交友-筛选
 */
public class FriendsSetActivity extends BaseActivity<ActivityFriendsSetBinding, FriendsSetModel> {

    /**
     * Stored by initViewModel so the listeners and observers in this class can call the model
     * directly.
     */
    private FriendsSetModel model;
    /**
     * Each of the three picker methods rebuilds this, so it refers to the picker opened most
     * recently.
     */
    OptionsPickerView pvOptions;//自定义控件
    /**
     * Read once when the activity is built; besides the VIP check, the pickers use its dance,
     * hobby and constellation values to choose their starting row.
     */
    private UserInfo userInfo = DataUtils.getUserInfo();
    /**
     * Null when no filter has been saved; initData then replaces it with a new ScreenBean, because
     * every listener writes into it.
     */
    private ScreenBean screen = DataUtils.getScreen();
    /**
     * Dance styles from the server, filled by the dancetype observer and reused by later taps on
     * the dance row.
     */
    private List<SelectLableBean> list = new ArrayList<>();

    @Override
    public FriendsSetModel initViewModel() {
        model = ViewModelProviders.of(this).get(FriendsSetModel.class);
        return model;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_friends_set;
    }

    @Override
    public int initVariableId() {
        return BR.bean;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tab.toolbar, "交友筛选");
        mBinding.tab.ivItem1.setImageResource(R.drawable.friends_check_circle);

        // For users who are not VIP the VIP section is dimmed. The empty listener still makes
        // layoutClikc clickable, so taps on it are consumed and do nothing.
        if (userInfo.getIsvip() != 1) {
            mBinding.layoutVipBg.setAlpha(0.5f);
            mBinding.layoutClikc.setOnClickListener(v -> {
            });
        }

        // A saved filter sets every control; sex goes through the model so the observer in
        // initViewObservable selects the matching layout.
        if (screen != null) {
            String sex = screen.getSex();
            // An empty saved sex is kept as 3, and any non-empty value other than 男 counts as 2.
            if (TextUtils.isEmpty(sex)) {
                model.setSex(3);
            } else {
                model.setSex("男".equals(sex) ? 1 : 2);
            }

            // The callback divides by 100, so the age bar spans 18–40 years at about 4.54 steps
            // per year (100 / 22). Rounding up keeps the age when the callback truncates: age 29
            // gives 11 × 4.54 = 49.94, which becomes 50 and reads back as 29.
            mBinding.seekBar.setMinValue((int) Math.ceil((screen.getAge_min() - 18) * 4.54));
            mBinding.seekBar.setMaxValue((int) Math.ceil((screen.getAge_max() - 18) * 4.54));
            mBinding.tvAgeRange.setText(screen.getAge_min() + "-" + screen.getAge_max());
            mBinding.tvDance.setText(screen.getDance());
            mBinding.tvHobbys.setText(screen.getHobbys());

            // Height uses 1.25 steps per cm over 140–220 cm (100 / 80), rounded up like age. For
            // example, 160 cm gives 25 and 141 cm gives 2.
            mBinding.seekBarHeight.setMinValue((int) Math.ceil((screen.getHeights_min() - 140) * 1.25));
            mBinding.seekBarHeight.setMaxValue((int) Math.ceil((screen.getHeights_max() - 140) * 1.25));
            mBinding.tvHeightRange.setText(screen.getHeights_min() + "-" + screen.getHeights_max() + "cm");

            // Weight uses one step per kilogram above 30 kg with no scaling, so 60 kg sits at 30.
            mBinding.seekBarWeight.setMinValue(screen.getWeight_min() - 30);
            mBinding.seekBarWeight.setMaxValue(screen.getWeight_max() - 30);
            mBinding.tvWeightRange.setText(screen.getWeight_min() + "-" + screen.getWeight_max() + "kg");

            // Both flags count as on only when they are 1, and the row's selected state shows
            // which.
            mBinding.layoutDt.setSelected(screen.getDynamic() == 1);
            mBinding.layoutVip.setSelected(screen.getIsvip() == 1);
            mBinding.tvConstellation.setText(screen.getConstellation());
        } else {
            // With no saved filter only the upper thumbs are placed, and the text views keep what
            // the layout shows. Read back through the callbacks' formulas, 13 gives 20 years, 48
            // gives 178 cm and 21 gives 51 kg.
            screen = new ScreenBean(1);
            mBinding.seekBar.setMaxValue(13);
            mBinding.seekBarHeight.setMaxValue(48);
            mBinding.seekBarWeight.setMaxValue(21);
        }

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Values 1 and 2 select the man and woman rows, and 3 selects layoutSex; exactly one row
        // is selected for each of these values.
        model.getSexData().observe(this, integer -> {
            mBinding.layoutMan.setSelected(1 == integer);
            mBinding.layoutWoman.setSelected(2 == integer);
            mBinding.layoutSex.setSelected(3 == integer);
        });
        // Answers model.dancetype(): on success the styles are appended to list and the picker
        // opens at once, otherwise the server's message is shown.
        model.getDancetypeData().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("list");
                // A null list leaves list empty, so the next tap on the dance row asks the server
                // again.
                if (jsonArray != null) {
                    list.addAll(JSONArray.parseArray(jsonArray.toJSONString(), SelectLableBean.class));
                    getDanceStatusPop();
                }
            } else {
                show(jsonObject.getString("msg"));
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        //年龄
        mBinding.seekBar.setCallBack(new DoubleHeadedDragonBar.DhdBarCallBack() {
            @Override
            public void onEndTouch(float lowerValue, float higherValue) {
                // This inverts the mapping in initData as value / 100 × 22 + 18, truncated. For
                // example, 50 gives 11, so age 29.
                int startage = (int) ((lowerValue / 100) * 22) + 18;
                // The upper thumb uses the same formula; at the ends of the bar, 0 gives 18 and
                // 100 gives 40.
                int endage = (int) ((higherValue / 100) * 22) + 18;
                mBinding.tvAgeRange.setText(startage + "-" + endage);
                screen.setAge_min(startage);
                screen.setAge_max(endage);
            }
        });
        mBinding.tvVip.setOnClickListener(v -> {
            startActivity(new Intent(mContext, MemberBuyActivity.class));
        });
        //身高
        mBinding.seekBarHeight.setCallBack(new DoubleHeadedDragonBar.DhdBarCallBack() {
            @Override
            public void onEndTouch(float lowerValue, float higherValue) {
                // Inverts the height mapping in initData, truncated: 25 gives 20, so 160 cm, and 2
                // gives 1.6, so 141 cm.
                int startHeight = (int) ((lowerValue / 100) * 80) + 140;
                int endHeight = (int) ((higherValue / 100) * 80) + 140;
                mBinding.tvHeightRange.setText(startHeight + "-" + endHeight + "cm");
                screen.setHeights_min(startHeight);
                screen.setHeights_max(endHeight);
            }
        });
        //体重
        mBinding.seekBarWeight.setCallBack(new DoubleHeadedDragonBar.DhdBarCallBack() {
            @Override
            public void onEndTouch(float lowerValue, float higherValue) {
                // No rounding is needed here, since whole steps map to whole kilograms: 30 gives
                // 60 kg.
                int startWeight = (int) (lowerValue) + 30;
                int endWeight = (int) (higherValue) + 30;
                mBinding.tvWeightRange.setText(startWeight + "-" + endWeight + "kg");
                screen.setWeight_min(startWeight);
                screen.setWeight_max(endWeight);
            }
        });
        //舞种风格
        mBinding.layoutDance.setOnClickListener(v -> {
            // Only the first tap, or one after a null result, goes to the server, and the observer
            // opens the picker when the answer arrives.
            if (list.size() == 0) {
                model.dancetype();
            } else {
                getDanceStatusPop();
            }
        });
        //兴趣爱好
        mBinding.layoutHobbys.setOnClickListener(v -> getHobbysPop());
        //动态
        mBinding.layoutDt.setOnClickListener(v -> {
            // Flips between 1 and 0; any stored value other than 1 becomes 1.
            screen.setDynamic(screen.getDynamic() == 1 ? 0 : 1);
            mBinding.layoutDt.setSelected(screen.getDynamic() == 1);
        });
        //仅看VIP会员
        mBinding.layoutVip.setOnClickListener(v -> {
            screen.setIsvip(screen.getIsvip() == 1 ? 0 : 1);
            mBinding.layoutVip.setSelected(screen.getIsvip() == 1);
        });
        //星座
        mBinding.layoutConstellation.setOnClickListener(v -> getConstellationPop());

        mBinding.tab.item1.setOnClickListener(v -> {//确定
            // Sex lives in the model, not in screen, so it is copied in before serializing: 1
            // saves 男, 2 saves 女 and 3 saves an empty string, which initData reads back as 3.
            int sex = model.getSexData().getValue();
            screen.setSex(sex == 1 ? "男" : sex == 2 ? "女" : "");
            // The filter is stored before the event is posted, so anything that reads the stored
            // filter on REFRESH_FRIENDS_CODE sees the new values.
            DataUtils.setScreen(JSON.toJSONString(screen));
            postEvent(Constants.REFRESH_FRIENDS_CODE);
            finish();
        });
    }


    //    舞种风格
    private void getDanceStatusPop() {
        // The starting row is the first style whose name equals the user's own profile dance, not
        // the filter's; with no match the first row is used.
        int sSelect = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getName().equals(userInfo.getDance())) {
                sSelect = i;
                break;
            }
        }
        // options1 is the chosen row's index in list, and its name goes to both the label and the
        // filter. setDecorView places the picker inside this activity's content view.
        pvOptions = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
            mBinding.tvDance.setText(list.get(options1).getName());
            screen.setDance(list.get(options1).getName());
        })
                .setCancelColor(ContextCompat.getColor(mContext, R.color.color080F18))
                .setSubCalSize(14)
                .setTitleSize(18)
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.color7210FF))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.color7210FF))
                .setTitleText("舞蹈风格")
                .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                .setSelectOptions(sSelect)
                .setDecorView(getWindow().getDecorView().findViewById(android.R.id.content)).build();
        pvOptions.setPicker(list);
        pvOptions.show();
    }

    //    兴趣爱好
    private void getHobbysPop() {
        // Fixed hobby choices; the filter stores the chosen text itself, not its index.
        final String[] constellationItems = {"运动", "娱乐", "冒险", "智力", "收藏", "乐器", "文艺", "网游", "游戏"};
        int sSelect = 0;
        for (int i = 0; i < constellationItems.length; i++) {
            // As with dance, the starting row follows the user's profile hobby and falls back to
            // the first entry.
            if (constellationItems[i].equals(userInfo.getHobbys())) {
                sSelect = i;
                break;
            }
        }
        pvOptions = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            mBinding.tvHobbys.setText(constellationItems[options1]);
            screen.setHobbys(constellationItems[options1]);
        })
                .setCancelColor(ContextCompat.getColor(mContext, R.color.color080F18))
                .setSubCalSize(14)
                .setTitleSize(18)
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.color7210FF))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.color7210FF))
                .setTitleText("兴趣爱好")
                .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                .setSelectOptions(sSelect)
                .setDecorView(getWindow().getDecorView().findViewById(android.R.id.content)).build();
        pvOptions.setPicker(Arrays.asList(constellationItems));
        pvOptions.show();
    }

    //    星座
    private void getConstellationPop() {
        // The twelve constellation names; the chosen text is saved, and the starting row follows
        // the user's profile constellation or else the first entry.
        final String[] constellationItems = {"白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座"};
        int sSelect = 0;
        for (int i = 0; i < constellationItems.length; i++) {
            if (constellationItems[i].equals(userInfo.getConstellation())) {
                sSelect = i;
                break;
            }
        }
        pvOptions = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            mBinding.tvConstellation.setText(constellationItems[options1]);
            screen.setConstellation(constellationItems[options1]);
        })
                .setCancelColor(ContextCompat.getColor(mContext, R.color.color080F18))
                .setSubCalSize(14)
                .setTitleSize(18)
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.color7210FF))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.color7210FF))
                .setTitleText("星座")
                .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                .setSelectOptions(sSelect)
                .setDecorView(getWindow().getDecorView().findViewById(android.R.id.content)).build();
        pvOptions.setPicker(Arrays.asList(constellationItems));
        pvOptions.show();
    }


}
