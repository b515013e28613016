/*
 * Lets the signed-in user edit their profile one field at a time. Each editor (photo picker, text
 * popup, bottom menu or wheel picker) stores the field name in the shared key field and calls
 * model.editdata with that name and the new value. The observer on model.getData() then reads the
 * same name from the reply's data object, copies that value into userInfo, clears key, saves
 * userInfo through DataUtils, rebinds the layout and posts a refresh event. The reply is matched
 * by key, not by its contents, so the code relies on each edit being answered before the next one
 * starts. Province and city lists come from a bundled JSON asset, and dance types are fetched from
 * the model the first time they are needed.
 */
package com.quadenor.todancefriends.module.my;

import android.content.res.AssetManager;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.kongzue.dialog.v3.BottomMenu;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.adapter.ReportAdapter;
import com.quadenor.todancefriends.base.BaseActivity;
import com.quadenor.todancefriends.bean.AreaBean;
import com.quadenor.todancefriends.bean.SelectLableBean;
import com.quadenor.todancefriends.bean.UserInfo;
import com.quadenor.todancefriends.databinding.ActivityInfoBinding;
import com.quadenor.todancefriends.module.model.MyModel;
import com.quadenor.todancefriends.popup.PopupInputlimit;
import com.quadenor.todancefriends.popup.SelectItemPopup;
import com.quadenor.todancefriends.utils.AnimationUtils;
import com.quadenor.todancefriends.utils.Constants;
import com.quadenor.todancefriends.utils.DataUtils;
import com.quadenor.todancefriends.utils.DateUtils;
import com.quadenor.todancefriends.utils.GlideEngine;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class InfoActivity extends BaseActivity<ActivityInfoBinding,MyModel>{
    /**
     * Profile read from DataUtils when the activity is constructed; each successful edit updates
     * it in place and writes it back through DataUtils.setUserInfo.
     */
    private UserInfo userInfo = DataUtils.getUserInfo();
    private SelectItemPopup popup;
    /**
     * Rows of the photo menu, in order; the tapped row index picks the action in the layoutIcon
     * listener (0 opens the camera, 1 opens the gallery, 2 only closes the popup).
     */
    private String [] datas = {"拍照","从手机相册选择","取消"};
    /**
     * Name of the profile field whose edit is pending, or empty when none is pending; editors set
     * it and the getData observer reads it and then clears it.
     */
    private String key = "";
    private MyModel model;
    /**
     * Shared by the dance, hobby, constellation and address pickers; each opening builds a new
     * picker and replaces the previous one.
     */
    OptionsPickerView pvOptions;
    TimePickerView pvTime;
    private List<SelectLableBean> list = new ArrayList<>();
    /**
     * Created on first use and then reused for nickname, bio, height and weight, so its content
     * and dismiss listener are reset on every call.
     */
    private PopupInputlimit mPopupInput;
    private String face = "";

    @Override
    public MyModel initViewModel() {
        // Also stored in the model field so listeners and observers use the same instance that is
        // handed to the base class.
        return model = ViewModelProviders.of(this).get(MyModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_info;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tab.toolbar,"个人信息");
        // Fills provinces and citys, which showAddress needs before it can open the city picker.
        setData();
        mBinding.setItem(userInfo);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, jsonObject -> {
           if(jsonObject.getIntValue("code") == 200) {
               JSONObject data = jsonObject.getJSONObject("data");
               // Each branch reads the value stored under the same name as key; if key matches no
               // branch, userInfo keeps its values but is still saved and rebound.
               if(key.equals("face")) {
                   userInfo.setFace(data.getString(key));
               }
               else if(key.equals("nickname")){
                    userInfo.setNickname(data.getString(key));
                }else if(key.equals("bio")){
                    userInfo.setBio(data.getString(key));
                }else if(key.equals("sex")){
                   userInfo.setSex(data.getString(key));
                }else if(key.equals("birthday")){
                    userInfo.setBirthday(data.getString(key));
                }else if(key.equals("dance")){
                    userInfo.setDance(data.getString(key));
                }else if(key.equals("hobbys")){
                    userInfo.setHobbys(data.getString(key));
                } else if(key.equals("city")){
                    userInfo.setCity(data.getString(key));
                }else if(key.equals("heights")){
                    userInfo.setHeights(data.getString(key));
                }else if(key.equals("weight")){
                    userInfo.setWeight(data.getString(key));
                }else if(key.equals("constellation")){
                    userInfo.setConstellation(data.getString(key));
                }
               // Cleared before the next edit so a later reply is not applied to this field.
               key  = "";
               DataUtils.setUserInfo(JSON.toJSONString(userInfo));
               mBinding.setItem(userInfo);
               //通知刷新
               postEvent(Constants.REFRESH_INFO_CODE);
           }else{
               // On a non-200 code key stays set and userInfo is unchanged, so only the server's
               // message is shown.
               show(jsonObject.getString("msg"));
           }
        });

        //舞者类型
        model.getDancetypeData().observe(this, jsonObject -> {
            if(jsonObject.getIntValue("code") == 200) {
                JSONObject data = jsonObject.getJSONObject("data");
                JSONArray danceList = data.getJSONArray("list");
                if(danceList != null) {
                    // Dance types are fetched once and cached in list. The layoutDance click
                    // handler requests them only while list is empty and otherwise reuses the cache.
                    list.addAll(JSONArray.parseArray(danceList.toJSONString(), SelectLableBean.class));
                    // Opens the picker right after the first load, so the tap that started the
                    // fetch still ends with a visible picker.
                    getDanceStatusPop();
                }
            }else {
                show(jsonObject.getString("msg"));
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        // A new menu popup is created on every tap of the avatar row.
        mBinding.layoutIcon.setOnClickListener(v -> {
            popup = new SelectItemPopup(mContext);
            popup.setPopupGravity(Gravity.BOTTOM);
            popup.setShowAnimation(AnimationUtils.createTranslateAnimation(0f,0f,1f, 0f));
            popup.setDismissAnimation(AnimationUtils.createTranslateAnimation(0f, 0f, 0f,1f));
            popup.showPopupWindow();
            popup.setAdapter(Arrays.asList(datas));
            popup.setListener((basePopupWindow, view, position) -> {
              popup.dismiss();
              // Camera capture of a single image, compressed, with the result sent to listener
              // like the gallery path.
              if(position == 0){
                  PictureSelector.create(mActivity)
                          .openCamera(PictureMimeType.ofImage())
                          .isCompress(true)
                          .compressFocusAlpha(false)
                          .minimumCompressSize(50)
                          .isOriginalImageControl(true)
                          .compressQuality(30)
                          .synOrAsy(true)
                          .forResult(listener);
              }else if(position == 1){
                  // Gallery picking in single-selection mode, so onResult gets one item.
                  PictureSelector.create(mActivity)
                          .openGallery(PictureMimeType.ofImage())
                          .selectionMode(PictureConfig.SINGLE)
                          .isCompress(true)
                          .compressFocusAlpha(false)
                          .minimumCompressSize(50)
                          .isOriginalImageControl(true)
                          .compressQuality(30)
                          .synOrAsy(true)
                          .isPreviewImage(true)
                          .isCamera(false)
                          .isAndroidQTransform(true)//适配Android 10
                          .isWithVideoImage(true)//图片和视频可以同时选择
                          .imageEngine(GlideEngine.createGlideEngine())
                          .forResult(listener);
              }
            });
        });

        //编辑昵称
        mBinding.layoutName.setOnClickListener(v -> showInputPopup("nickname", userInfo.getNickname(),24,""));

        //编辑简介
        mBinding.layoutBio.setOnClickListener(v -> showInputPopup("bio",userInfo.getBio(),300,""));

        //编辑性别
        mBinding.layoutSex.setOnClickListener(v -> {
            // Clears any menu still held by BottomMenu before showing a new one.
            BottomMenu.unload();
            // Preselects row 0 only when the stored sex is exactly "男"; any other value, including
            // null, preselects row 1.
            BottomMenu.show(this, new ReportAdapter(mContext, new String[]{"男", "女"},!"男".equals(userInfo.getSex())  ? 1:0),
                    (text, index) -> {
                        // key is set before the request so the reply is applied to the sex field.
                        key = "sex";
                        model.editdata("sex",text);
                    });
        });

        //编辑生日
        mBinding.layoutBirthday.setOnClickListener(v -> getSelectTime());

        //编辑舞蹈
        mBinding.layoutDance.setOnClickListener(v -> {
            // Dance types are fetched only while the cache is empty; the dancetype observer then
            // opens the picker.
            if(list.size() == 0) {
                model.dancetype();
            }else {
                getDanceStatusPop();
            }
        });

        //兴趣爱好
        mBinding.layoutHobbys.setOnClickListener(v -> getHobbysPop());

        //所在地
        mBinding.layoutCity.setOnClickListener(v-> showAddress());

        // 身高
        mBinding.layoutHeights.setOnClickListener(v -> showInputPopup("heights",userInfo.getHeights(),0,"cm"));

        //编辑体重
        mBinding.layoutWeight.setOnClickListener(v -> showInputPopup("weight", userInfo.getWeight(),0,"kg"));

        //星座
        mBinding.layoutConstellation.setOnClickListener(v -> getConstellationPop());
    }

    //选择生日
    private void getSelectTime() {
        // Without a stored birthday, the picker opens on today's month and day, eighteen years
        // back; for a current year Y the default year is Y - 18.
        int year = DateUtils.getDate()[0] - 18;
        int month = DateUtils.getDate()[1];
        int day = DateUtils.getDate()[2];
        // Reads the displayed birthday so the picker opens on the current value.
        dateTime = mBinding.tvBirthday.getText().toString();
        if(!TextUtils.isEmpty(dateTime)) {
            // The stored birthday must be "yyyy-MM-dd", the format the picker below writes. Any other
            // non-empty text makes the split or parse fail.
            String[] split = dateTime.split("-");
            // Each part is read as a number, so a "yyyy-MM-dd" value gives year, month and day in
            // that order.
            year = Integer.parseInt(split[0]);
            month = Integer.parseInt(split[1]);
            day = Integer.parseInt(split[2]);
        }

        // On confirm the date is formatted in the same pattern the split above expects and sent as
        // the birthday field.
        pvTime = new TimePickerBuilder(mContext, (d, v) -> {
            dateTime = DateUtils.formatDate(d, "yyyy-MM-dd");
            key = "birthday";
            model.editdata(key,dateTime);
        }).setLineSpacingMultiplier(2.f)
                .setContentTextSize(22)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDate(DateUtils.getCalendar(year,month,day))
                .setRangDate(DateUtils.getCalendar(1900, 1, 1),DateUtils.getCalendar(DateUtils.getDate()[0] - 18,DateUtils.getDate()[1],DateUtils.getDate()[2]))
                .setDecorView(getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvTime.show();
    }

    OnResultCallbackListener<LocalMedia> listener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult( List<LocalMedia> result) {
            // Only the first item is used; both camera and single-mode gallery give one item.
            face = DataUtils.getResultImage(result.get(0));
            key = "face";
            model.editdata("face",face);
            // face holds the value only long enough to send it and is cleared once editdata has
            // been called.
            face = "";
        }

        @Override
        public void onCancel() {

        }
    };
    /**
     * Opens the text popup for one field. With an empty unit, maxLength goes to setContent (24 for
     * nickname, 300 for bio); with a unit (cm, kg) the unit overload is used and maxLength is
     * ignored.
     */
    public void showInputPopup(final String finalKey, String value, int maxLength, String unit) {
        if(mPopupInput==null){
            mPopupInput = new PopupInputlimit(mContext);
        }
        // key is set when the popup opens, not when the value is sent, so the getData observer
        // already knows the field.
        key = finalKey;
        if(TextUtils.isEmpty(unit)){
            mPopupInput.setContent(value,maxLength);
        }else{
            mPopupInput.setContent(value, unit);
        }
        mPopupInput.setAdjustInputMethod(true)
                .setAutoShowInputMethod(mPopupInput.findViewById(R.id.ed_content),true)
                .setAdjustInputMode(R.id.ed_content, BasePopupWindow.FLAG_KEYBOARD_ALIGN_TO_VIEW | BasePopupWindow.FLAG_KEYBOARD_IGNORE_OVER)
                .showPopupWindow();
        // Replaced on every call, so dismissing sends the value for the latest finalKey; empty
        // content sends no request.
        mPopupInput.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                String content = mPopupInput.getContent();
                if(!TextUtils.isEmpty(content)) {
                    model.editdata(finalKey, content);
                }
            }
        });
    }
    private void getDanceStatusPop() {
        // Stays 0 when no name matches, including when the stored dance is null.
        int selectPosition = 0;
        for (int i = 0; i < list.size(); i++) {
            if(list.get(i).getName().equals(userInfo.getDance())){
                selectPosition = i;
                break;
            }
        }
        pvOptions = new OptionsPickerBuilder(mContext, (option1, option2, option3, v) -> {
            key = "dance";
            // option1 indexes the same list passed to setPicker, so it maps straight back to a
            // dance type.
            model.editdata(key, list.get(option1).getName());
        })
                .setCancelColor(ContextCompat.getColor(mContext, R.color.color080F18))
                .setSubCalSize(14)
                .setTitleSize(18)
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.color7210FF))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.color7210FF))
                .setTitleText("舞蹈风格")
                .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                .setSelectOptions(selectPosition)
                .setDecorView(getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvOptions.setPicker(list);
        pvOptions.show();
    }

    private void getHobbysPop() {
        // This local array hides the field list of dance types; the picker index maps back into
        // this array.
        String [] list = {"运动","娱乐","冒险","智力","收藏","乐器","文艺","网游","游戏"};
        int selectPosition = 0;
        for (int i = 0; i < list.length; i++) {
            // Calling equals on the array entry means a null hobby simply finds no match and the
            // picker starts at row 0.
            if(list[i].equals(userInfo.getHobbys())){
                selectPosition = i;
                break;
            }
        }
        pvOptions = new OptionsPickerBuilder(mContext, (option1, option2, option3, v) -> {
            key = "hobbys";
            model.editdata(key, list[option1]);
        })
                .setCancelColor(ContextCompat.getColor(mContext, R.color.color080F18))
                .setSubCalSize(14)
                .setTitleSize(18)
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.color7210FF))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.color7210FF))
                .setTitleText("兴趣爱好")
                .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                .setSelectOptions(selectPosition)
                .setDecorView(getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvOptions.setPicker(Arrays.asList(list));
        pvOptions.show();
    }

    /**
     * 星座
     */
    private void getConstellationPop() {
        // Twelve entries; a missing or unknown stored value starts the picker at row 0.
        String [] list = {"白羊座","金牛座","双子座","巨蟹座","狮子座","处女座","天秤座","天蝎座","射手座","摩羯座","水瓶座","双鱼座"};
        int selectPosition = 0;
        for (int i = 0; i < list.length; i++) {
            if(list[i].equals(userInfo.getConstellation())){
                selectPosition = i;
                break;
            }
        }
        pvOptions = new OptionsPickerBuilder(mContext, (option1, option2, option3, v) -> {
           key = "constellation";
           // option1 indexes this same array, so the chosen name is sent as shown.
           model.editdata(key,list[option1]);
        })
                .setCancelColor(ContextCompat.getColor(mContext, R.color.color080F18))
                .setSubCalSize(14)
                .setTitleSize(18)
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.color7210FF))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.color7210FF))
                .setTitleText("星座")
                .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                .setSelectOptions(selectPosition)
                .setDecorView(getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvOptions.setPicker(Arrays.asList(list));
        pvOptions.show();
    }
    /**
     * citys.get(i) holds the cities of provinces.get(i); setData adds both in the same order,
     * which the two-level picker relies on.
     */
    private ArrayList<AreaBean> provinces = new ArrayList<>();
    private ArrayList<ArrayList<AreaBean>> citys  = new ArrayList<ArrayList<AreaBean>>();
    private void showAddress() {
        pvOptions = new OptionsPickerBuilder(this, (option1, option2, option3, v) -> {
                key = "city";
                // Only the city name is sent; the province text is not part of the value.
                model.editdata(key, citys.get(option1).get(option2).getText());
        })
                .setCancelColor(ContextCompat.getColor(mContext, R.color.color080F18))
                .setSubCalSize(14)
                .setTitleSize(18)
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.color7210FF))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.color7210FF))
                .setTitleText("所在地")
                .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                .isCenterLabel(false)
                .setCyclic(false,false,false)
                .isRestoreItem(true)
                .build();
        // Two columns only, so option3 in the callback is unused.
        pvOptions.setPicker(provinces, citys);//二级选择器
        pvOptions.show();
    }

    private void setData() {
        //获取json文件
        String json = getJson("address.json");
        // The asset is parsed as a list of provinces, each carrying its own areas.
        provinces.addAll(JSONArray.parseArray(json, AreaBean.class));
        //获取区
        for (int i = 0; i < provinces.size(); i++) {
            ArrayList<AreaBean> cityList = new ArrayList<>();//市级
            // The province's areas become that province's second-column entries.
            cityList.addAll(provinces.get(i).getAreas());
            ArrayList areas = new ArrayList<>();
            for (int j = 0; j < cityList.size(); j++) {
                areas.add(cityList.get(j).getAreas());
            }
            // Added once per province, keeping citys in step with provinces.
            citys.add(cityList);
        }
    }

    /**
     * Reads a text asset into one string. Line breaks are dropped because lines are appended with
     * no separator; after an IOException the stack trace is printed and whatever was read so far
     * is returned.
     */
    private String getJson(String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName)));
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

    /**
     * Shared by getSelectTime and its picker callback; it holds the displayed birthday and then
     * the newly picked one.
     */
    String dateTime = "";
}
