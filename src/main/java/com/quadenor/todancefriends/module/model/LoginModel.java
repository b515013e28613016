/*
 * Drives login and first profile setup: smscode requests a verification code, login posts the
 * phone and code with device details, and editProfile uploads the avatar and profile fields. Each
 * call sends a form through the inherited apiService, registers its Disposable in
 * compositeDisposable and publishes the JSON reply on a MutableLiveData. login and editProfile
 * both write loginData, so one observer sees both replies, while appup writes data and dancetype
 * writes dancetypeData. sexData holds the sex chosen in the view and is changed only through
 * setSelectSex.
 */
package com.quadenor.todancefriends.module.model;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.quadenor.todancefriends.base.BaseViewModel;
import com.quadenor.todancefriends.network.RxSchedulersHelper;
import com.quadenor.todancefriends.network.RxSubscriber;
import com.quadenor.todancefriends.utils.SystemUtil;
import com.quadenor.todancefriends.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.io.File;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 登录页面
 */
public class LoginModel extends BaseViewModel {

    private MutableLiveData<JSONObject> data = new MutableLiveData<>();
    /**
     * Only ever set to 200, the code of a successful smscode reply; failed replies never update
     * it, so observers fire only on success.
     */
    private MutableLiveData<Integer> codeData = new MutableLiveData<>();
    private MutableLiveData<JSONObject> loginData = new MutableLiveData<>();
    private MutableLiveData<JSONObject> dancetypeData = new MutableLiveData<>();
    /**
     * Starts as true before setSelectSex is called; editProfile takes its sex as a parameter
     * rather than reading this field.
     */
    private MutableLiveData<Boolean> sexData = new MutableLiveData<>(true);

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    public MutableLiveData<Boolean> getSexData() {
        return sexData;
    }

    public MutableLiveData<JSONObject> getDancetypeData() {
        return dancetypeData;
    }

    public MutableLiveData<Integer> getCodeData() {
        return codeData;
    }

    public MutableLiveData<JSONObject> getLoginData() {
        return loginData;
    }


    /**
     * 验证码
     */
    public void smscode(String phone) {
        FormBody body = new FormBody.Builder()
                .add("phone", phone)
                .add("event", "login")
                .build();
        apiService.smscode(body)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject o) {
                        // fastjson's getIntValue yields 0 when code is missing, so such a reply
                        // takes the toast branch.
                        int code = o.getIntValue("code");
                        // Any code other than 200 shows the reply's msg through ToastUtil and
                        // leaves codeData unchanged.
                        if (code == 200) {
                            codeData.setValue(code);
                        } else
                            ToastUtil.show(o.getString("msg"));
                    }
                });
    }

    /**
     * 登录
     */
    public void login(String phone, String code) {
        // source is the device model with every space removed, so a model named A B 1 is sent as
        // AB1; device_no carries SystemUtil.getSystemVersion().
        FormBody body = new FormBody.Builder()
                .add("phone", phone)
                .add("code", code)
                .add("source", SystemUtil.getSystemModel().replaceAll(" ", ""))
                .add("device_no", SystemUtil.getSystemVersion())
                .build();
        apiService.login(body)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject o) {
                        // This is the same LiveData that editProfile writes to.
                        loginData.setValue(o);
                    }
                });
    }

    public void appup() {
        apiService.appup()
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject o) {
                        data.setValue(o);
                    }
                });
    }

    /**
     * 用户舞蹈项目类型列表
     */
    public void dancetype() {
        apiService.dancetype()
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject o) {
                        dancetypeData.setValue(o);
                    }
                });
    }

    /**
     * 编辑信息
     */
    public void editProfile(String nickname, String birthday, boolean sex, String face, String dance) {

        // face is a local file path, and OkHttp reads the file only when the body is written, so
        // the file must still exist then. dance must not be empty, because substring(length - 1)
        // throws on an empty string. Only one trailing comma is removed, so 1,2, becomes 1,2 and
        // 1,, becomes 1,.
        File file = new File(face);
        //去掉最后一个逗号
        if (dance.substring(dance.length() - 1).equals(","))
            dance = dance.substring(0, dance.length() - 1);

        // Declared as image/png whatever the file's real format.
        RequestBody fileBody = RequestBody.create(file, MediaType.parse("image/png"));
        // sex true is sent as 男 and false as 女; the face part takes its file name from the path.
        MultipartBody multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("face", file.getName(), fileBody)
                .addFormDataPart("nickname", nickname)
                .addFormDataPart("birthday", birthday)
                .addFormDataPart("sex", sex ? "男" : "女")
                .addFormDataPart("dance", dance)// 逗号拼接
                .build();
        apiService.editProfile(multipartBody)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject o) {
                        // Profile replies go to loginData, the same LiveData that login uses.
                        loginData.setValue(o);
                    }
                });
    }

    public void setSelectSex(boolean sex) {
        sexData.setValue(sex);
    }
}
