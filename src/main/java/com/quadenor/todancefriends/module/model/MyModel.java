/*
 * Serves the profile screens. It loads paged lists of a user's activities, sign-ups, topics, fans
 * and follows, and it also handles reporting, topic deletion and likes, activity sign-up, the
 * contact page, user info, photo album upload, listing and removal, single-field profile edits and
 * the dance type list. Each method builds a form or multipart body, sends it through the inherited
 * apiService with the io_main transformer, registers the Disposable in compositeDisposable and
 * writes the JSON reply to one MutableLiveData. Many requests share data, so an observer of
 * getData sees only the most recent of them. The paged calls send tomid as an empty string when it
 * is 0.
 */
package com.quadenor.todancefriends.module.model;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.quadenor.todancefriends.base.BaseViewModel;
import com.quadenor.todancefriends.network.RxSchedulersHelper;
import com.quadenor.todancefriends.network.RxSubscriber;
import com.quadenor.todancefriends.utils.Constants;
import com.quadenor.todancefriends.utils.DataUtils;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 我的页面
 */
public class MyModel extends BaseViewModel {

    /**
     * Shared by userActivity, signupList, usertopic, aboutus, fans, follow, delImages and
     * editdata; whichever reply lands last is the value observers see.
     */
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();
    /**
     * Each remaining field receives the reply of one request: reportData from report, delTopicData
     * from delTopic, signupData from signup, followData from clickfollow, infoData from userinfo,
     * addImageData from addImages, photoData from photoAlbum and dancetypeData from dancetype.
     */
    private MutableLiveData<JSONObject> reportData = new MutableLiveData<>();
    private MutableLiveData<JSONObject> delTopicData = new MutableLiveData<>();
    private MutableLiveData<JSONObject> signupData = new MutableLiveData<>();
    private MutableLiveData<JSONObject> followData = new MutableLiveData<>();
    private MutableLiveData<JSONObject> infoData = new MutableLiveData<>();
    private MutableLiveData<JSONObject> addImageData = new MutableLiveData<>();
    private MutableLiveData<JSONObject> photoData = new MutableLiveData<>();
    private MutableLiveData<JSONObject> dancetypeData = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getDancetypeData() {
        return dancetypeData;
    }

    public MutableLiveData<JSONObject> getPhotoData() {
        return photoData;
    }

    public MutableLiveData<JSONObject> getAddImageData() {
        return addImageData;
    }

    public MutableLiveData<JSONObject> getInfoData() {
        return infoData;
    }

    public MutableLiveData<JSONObject> getFollowData() {
        return followData;
    }

    public MutableLiveData<JSONObject> getSignupData() {
        return signupData;
    }

    public MutableLiveData<JSONObject> getDelTopicData() {
        return delTopicData;
    }

    public MutableLiveData<JSONObject> getReportData() {
        return reportData;
    }

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    /**
     * 个人行程
     */
    public void userActivity(int tomid, int page) {
        // A tomid of 0 is sent as an empty string, so tomid 0 and page 1 give tomid= and page=1;
        // any other id is sent as its number, and page_num comes from Constants.pageNum.
        FormBody body = new FormBody.Builder()
                .add("tomid", tomid == 0 ? "" : tomid + "")
                .add("page", page + "")
                .add("page_num", Constants.pageNum + "")
                .build();
        // Like the other list loads here, this subscriber skips the base onSubscribe and only
        // registers the Disposable.
        apiService.userActivity(body)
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
     * 个人报名列表
     */
    public void signupList(int tomid, int page) {
        // tomid follows the same 0-to-empty rule as userActivity.
        FormBody body = new FormBody.Builder()
                .add("tomid", tomid == 0 ? "" : tomid + "")
                .add("page", page + "")
                .add("page_num", Constants.pageNum + "")
                .build();
        apiService.signupList(body)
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
     * 用户发布话题列表
     */
    public void usertopic(int tomid, int page) {
        // tomid 0 again becomes an empty field, and the reply lands in the shared data field like
        // the other lists.
        FormBody body = new FormBody.Builder()
                .add("tomid", tomid == 0 ? "" : tomid + "")
                .add("page", page + "")
                .add("page_num", Constants.pageNum + "")
                .build();
        apiService.usertopic(body)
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
     * 活动举报
     */
    public void report(int pid, int type) {
        // pid and type are sent as text, with no check on either.
        FormBody body = new FormBody.Builder()
                .add("pid", pid + "")
                .add("type", type + "")
                .build();
        apiService.report(body)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Unlike the list loads, report calls the base onSubscribe before
                        // registering the Disposable.
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject o) {
                        reportData.setValue(o);
                    }
                });
    }

    /**
     * 话题删除
     */
    public void delTopic(int topicid) {
        // The reply is passed to delTopicData without inspection, so the caller must read success
        // from it.
        FormBody body = new FormBody.Builder()
                .add("topicid", topicid + "")
                .build();
        apiService.delTopic(body)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject o) {
                        delTopicData.setValue(o);
                    }
                });
    }

    /**
     * 话题点赞
     */
    public void topiclike(int topicid) {
        FormBody body = new FormBody.Builder()
                .add("topicid", topicid + "")
                .build();
        apiService.topiclike(body)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    // No LiveData receives this reply, so callers learn nothing about the result
                    // through this model.
                    @Override
                    public void _onNext(JSONObject o) {
                    }
                });
    }

    /**
     * 报名活动
     */
    public void signup(int actid) {
        // The reply goes to signupData, and the base onSubscribe is called first.
        FormBody body = new FormBody.Builder()
                .add("actid", actid + "")
                .build();
        apiService.signup(body)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject o) {
                        signupData.setValue(o);
                    }
                });
    }

    /**
     * 联系我们
     */
    public void aboutus() {
        // No form body is sent, and the reply is written to the shared data field.
        apiService.aboutus()
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject o) {
                        data.setValue(o);
                    }
                });
    }

    /**
     * 粉丝列表
     */
    public void fans(int tomid, int page) {
        // tomid 0 becomes an empty field, as in the other paged lists.
        FormBody body = new FormBody.Builder()
                .add("tomid", tomid == 0 ? "" : tomid + "")
                .add("page", page + "")
                .add("page_num", Constants.pageNum + "")
                .build();
        apiService.fans(body)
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
     * 关注列表
     */
    public void follow(int userid, int page) {
        // The parameter is named userid but is sent under tomid, with the same 0-to-empty rule as
        // the other lists.
        FormBody body = new FormBody.Builder()
                .add("tomid", userid == 0 ? "" : userid + "")
                .add("page", page + "")
                .add("page_num", Constants.pageNum + "")
                .build();
        apiService.follow(body)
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
     * 粉丝页面点击关注
     */
    public void clickfollow(int tomid) {
        // Unlike the paged lists, tomid is sent as it is, so 0 goes out as 0.
        FormBody body = new FormBody.Builder()
                .add("tomid", tomid + "")
                .build();
        apiService.clickfollow(body)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject o) {
                        followData.setValue(o);
                    }
                });
    }

    /**
     * 获取用户信息
     */
    public void userinfo(int tomid, final boolean isLoading) {
        // tomid is sent unchanged, even when it is 0.
        FormBody body = new FormBody.Builder()
                .add("tomid", tomid + "")
                .build();
        apiService.userinfo(body)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The base onSubscribe runs only when isLoading is true; the Disposable is
                        // registered in both cases.
                        if (isLoading)
                            super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject o) {
                        infoData.setValue(o);
                    }
                });
    }

    /**
     * 删除写真图片地址列表
     */
    public void delImages(String imagesurl) {

        // imagesurl is sent unchanged as the single field imageurls.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        builder.addFormDataPart("imageurls", imagesurl);
        MultipartBody multipartBody = builder.build();

        apiService.delImages(multipartBody)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject o) {
                        data.setValue(o);
                    }
                });
    }

    /**
     * 添加写真图片地址列表
     */
    public void addImages(List<LocalMedia> localMedia) {

        // localMedia must hold at least one item, because OkHttp refuses to build a multipart body
        // with no parts.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < localMedia.size(); i++) {
            // DataUtils.getResultImage supplies the local path whose file is uploaded for this
            // item.
            String imgUrl = DataUtils.getResultImage(localMedia.get(i));
            File file = new File(imgUrl);
            RequestBody fileBody = RequestBody.create(file, MediaType.parse("image/png"));

            // Parts are numbered from 1, so three items become image1, image2 and image3, each
            // typed image/png.
            builder.addFormDataPart("image" + (i + 1), file.getName(), fileBody);
        }
        MultipartBody multipartBody = builder.build();

        apiService.addImages(multipartBody)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject o) {
                        addImageData.setValue(o);
                    }
                });
    }

    /**
     * 写真页面
     */
    public void photoAlbum() {
        // No form is sent, and the album reply goes to photoData.
        apiService.photoAlbum()
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject o) {
                        photoData.setValue(o);
                    }
                });
    }

    /**
     * 编辑单个字段资料
     */
    public void editdata(String key, String value) {

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The key and value pair is always added first as a text part, so editdata(nickname, Tom)
        // sends nickname=Tom, key=nickname and value=Tom.
        builder.addFormDataPart(key, value);
        // For face, value is a file path, and the request then carries face as the path text,
        // key=face, and a second face part that holds the file as image/png.
        if (key.equals("face")) {
            builder.addFormDataPart("key", key);
            File file = new File(value);
            RequestBody fileBody = RequestBody.create(file, MediaType.parse("image/png"));
            builder.addFormDataPart(key, file.getName(), fileBody);
        } else {
            builder.addFormDataPart("key", key);
            builder.addFormDataPart("value", value);
        }
        MultipartBody multipartBody = builder.build();

        apiService.editdata(multipartBody)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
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
        // This is the same dance type request as in the other models, and its reply goes to
        // dancetypeData.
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
}
