/*
 * Avatar and sex choice for a new profile. LoginModel's sex LiveData controls which of the two sex
 * layouts is highlighted, and its current value is what Next forwards. Tapping the avatar opens a
 * bottom popup offering camera or gallery. Both routes hand one compressed image to the shared
 * listener, which stores it in iconUrl and shows it cropped to a circle. Next refuses to continue
 * until iconUrl is set.
 */
package com.quadenor.todancefriends.module.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.quadenor.todancefriends.BR;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.base.BaseActivity;
import com.quadenor.todancefriends.databinding.ActivityInformationBinding;
import com.quadenor.todancefriends.module.model.LoginModel;
import com.quadenor.todancefriends.popup.SelectItemPopup;
import com.quadenor.todancefriends.utils.AnimationUtils;
import com.quadenor.todancefriends.utils.DataUtils;
import com.quadenor.todancefriends.utils.GlideEngine;
import com.quadenor.todancefriends.utils.ImageUtils;

import java.util.List;

/**
 * First profile step, where the user chooses an avatar and a sex. Both go to
 * InfoDateActivity as the "icon" and "sex" extras.
 */
public class InformationActivity extends BaseActivity<ActivityInformationBinding, LoginModel> {

    /**
     * Null until an image is picked; a cancelled pick leaves any earlier value in place.
     */
    private String iconUrl;
    private LoginModel model;

    @Override
    public void init(Bundle savedInstanceState) {
        // Set before super.init, so they are in place when the base initialization runs.
        this.isFullScreen = true;
        this.isDark = true;
        super.init(savedInstanceState);
    }

    @Override
    public LoginModel initViewModel() {
        // ViewModelProviders ties the model to this activity, so the sex LiveData survives
        // configuration changes.
        model = ViewModelProviders.of(this).get(LoginModel.class);
        return model;
    }

    @Override
    public int initVariableId() {
        return BR.bean;
    }

    @Override
    public void initData() {
        mBinding.tbg.layoutToobalBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getSexData().observe(this, selectSex -> {
            // true highlights layoutMan and false highlights layoutWoman.
            mBinding.layoutMan.setSelected(selectSex);
            mBinding.layoutWoman.setSelected(!selectSex);
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.btNext.setOnClickListener(v -> {
            if (TextUtils.isEmpty(iconUrl)) {
                show("请选择头像");
                return;
            }
            startActivity(new Intent(mContext, InfoDateActivity.class).putExtra("icon", iconUrl).putExtra("sex", model.getSexData().getValue()));
        });

        mBinding.ivIcon.setOnClickListener(v -> {
            SelectItemPopup popup = new SelectItemPopup(mContext);
            popup.setPopupGravity(Gravity.BOTTOM);
            popup.setShowAnimation(AnimationUtils.createTranslateAnimation(0f, 0f, 1f, 0f));
            popup.setDismissAnimation(AnimationUtils.createTranslateAnimation(0f, 0f, 0f, 1f));
            popup.showPopupWindow(mBinding.getRoot());
            // The listener below handles row 0 of this adapter as camera and row 1 as gallery.
            popup.setAdapter(DataUtils.getSelectImag());
            popup.setListener((adapter, view, position) -> {
                popup.dismiss();
                // Camera capture, compressed at quality 30; images below minimumCompressSize 50
                // are left uncompressed.
                if (position == 0) {
                    PictureSelector.create(mActivity)
                            .openCamera(PictureMimeType.ofImage())
                            .isCompress(true)
                            .compressFocusAlpha(false)
                            .minimumCompressSize(50)
                            .isOriginalImageControl(true)
                            .compressQuality(30)//压缩图片
                            .synOrAsy(true)
                            .forResult(listener);
                } else if (position == 1) {
                    // Gallery pick in multiple mode capped at one item, with the in-picker camera
                    // turned off and the same compression as the camera branch.
                    PictureSelector.create(mActivity)
                            .openGallery(PictureMimeType.ofImage())
                            .selectionMode(PictureConfig.MULTIPLE)
                            .maxSelectNum(1)
                            .isCompress(true)
                            .compressFocusAlpha(false)
                            .minimumCompressSize(50)
                            .isOriginalImageControl(true)
                            .compressQuality(30)//压缩图片
                            .synOrAsy(true)
                            .isPreviewImage(true)
                            .isCamera(false)
                            .isAndroidQTransform(true)
                            .isWithVideoImage(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .forResult(listener);
                }
            });
        });

    }

    //选择图片回调
    OnResultCallbackListener<LocalMedia> listener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(List<LocalMedia> result) {
            // Only the first result is read, which with maxSelectNum 1 is the single chosen image;
            // its value is stored in iconUrl and drawn into ivIcon.
            iconUrl = DataUtils.getResultImage(result.get(0));
            ImageUtils.setImageCircularFrame(mContext, iconUrl, 0, 0, mBinding.ivIcon);
        }

        // Cancelling changes nothing, so the previous avatar and iconUrl stay.
        @Override
        public void onCancel() {
        }
    };

    @Override
    public int initContentView() {
        return R.layout.activity_information;
    }
}
