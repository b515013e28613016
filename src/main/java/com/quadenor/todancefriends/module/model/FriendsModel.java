/*
 * Builds form requests for the friend-finding screens, sends them through the inherited apiService
 * and publishes each JSON reply on a MutableLiveData that views observe. Every call composes
 * RxSchedulersHelper.io_main(), registers its Disposable in the inherited compositeDisposable and
 * writes the reply with setValue in _onNext. The paged list from makeFriends and the super-like
 * list from superLikeUser share the data field, so an observer of getData sees whichever reply
 * arrived last. Only some calls invoke the base RxSubscriber onSubscribe, and superLikeUser makes
 * that depend on its isLoading flag.
 */
package com.quadenor.todancefriends.module.model;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.quadenor.todancefriends.base.BaseViewModel;
import com.quadenor.todancefriends.bean.ScreenBean;
import com.quadenor.todancefriends.network.RxSchedulersHelper;
import com.quadenor.todancefriends.network.RxSubscriber;
import com.quadenor.todancefriends.utils.Constants;
import com.quadenor.todancefriends.utils.DataUtils;

import io.reactivex.disposables.Disposable;

import okhttp3.FormBody;
import okhttp3.MultipartBody;

/**
 * 星球页面
 */
public class FriendsModel extends BaseViewModel {

    /**
     * Holds the latest reply of either makeFriends or superLikeUser; nothing added here marks
     * which request produced it.
     */
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();
    /**
     * Receives only clickSuperLike replies.
     */
    private MutableLiveData<JSONObject> likeData = new MutableLiveData<>();
    /**
     * Receives only delSuperLike replies.
     */
    private MutableLiveData<JSONObject> delSuperLikeData = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getDelSuperLikeData() {
        return delSuperLikeData;
    }

    public MutableLiveData<JSONObject> getLikeData() {
        return likeData;
    }

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    /**
     * 交友列表
     */
    public void makeFriends(int page) {

        // Saved filter settings; when this is null the request carries only the two paging fields,
        // so the server gets an unfiltered page.
        ScreenBean screenBean = DataUtils.getScreen();

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        // Integers are sent as text, so page 2 becomes the form field page=2, and page_num always
        // comes from Constants.pageNum.
        builder.addFormDataPart("page", page + "");
        builder.addFormDataPart("page_num", Constants.pageNum + "");

        if (screenBean != null) {
            builder.addFormDataPart("sex", screenBean.getSex());
            builder.addFormDataPart("age_min", screenBean.getAge_min() + "");
            builder.addFormDataPart("age_max", screenBean.getAge_max() + "");
            builder.addFormDataPart("dance", screenBean.getDance());
            builder.addFormDataPart("hobbys", screenBean.getHobbys());

            // Height, weight, dynamic, isvip and constellation filters are added only when the
            // current user's isvip equals 1; for any other user those saved values are not sent,
            // even when they are set.
            if (DataUtils.getUserInfo().getIsvip() == 1) {
                builder.addFormDataPart("heights_min", screenBean.getHeights_min() + "");
                builder.addFormDataPart("heights_max", screenBean.getHeights_max() + "");
                builder.addFormDataPart("weight_min", screenBean.getWeight_min() + "");
                builder.addFormDataPart("weight_max", screenBean.getWeight_max() + "");
                builder.addFormDataPart("dynamic", screenBean.getDynamic() + "");
                builder.addFormDataPart("isvip", screenBean.getIsvip() + "");
                builder.addFormDataPart("constellation", screenBean.getConstellation());
            }
        }
        MultipartBody multipartBody = builder.build();
        // LiveData.setValue must be called on the main thread, so the io_main transformer has to
        // deliver _onNext there.
        apiService.makeFriends(multipartBody)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription so it can be disposed together with the
                        // model's other requests; this subscriber does not call the base
                        // onSubscribe.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject o) {
                        data.setValue(o);
                    }
                });
    }

    /**
     * 广场超级喜欢页面 点喜欢功能
     */
    public void clickSuperLike(int tomid, String sendmsg) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        // tomid is sent as text and sendmsg exactly as given, with no check on either.
        builder.addFormDataPart("tomid", tomid + "");
        builder.addFormDataPart("sendmsg", sendmsg);

        MultipartBody multipartBody = builder.build();
        apiService.clickSuperLike(multipartBody)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject o) {
                        likeData.setValue(o);
                    }
                });
    }

    /**
     * 超级喜欢页面 超级喜欢谁
     */
    public void superLikeUser(int page, final boolean isLoading) {
        FormBody body = new FormBody.Builder()
                .add("page", page + "")
                .add("page_num", Constants.pageNum + "")
                .build();
        apiService.superLikeUser(body)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The base onSubscribe runs only when isLoading is true; the subscription
                        // is registered in both cases.
                        if (isLoading)
                            super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject o) {
                        // Writes to the same data field as makeFriends.
                        data.setValue(o);
                    }
                });
    }

    /**
     * 撤销超级喜欢
     */
    public void delSuperLike(int tomid) {
        // Only tomid is sent; the reply goes to delSuperLikeData.
        FormBody body = new FormBody.Builder()
                .add("tomid", tomid + "")
                .build();
        apiService.delSuperLike(body)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject o) {
                        delSuperLikeData.setValue(o);
                    }
                });
    }
}
