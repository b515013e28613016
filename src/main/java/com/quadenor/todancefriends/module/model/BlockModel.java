/*
 * Sends many kinds of requests through apiService and publishes the answers as LiveData. Each
 * public method builds a URL-encoded FormBody or a multipart body, passes it to the matching
 * apiService call, composes it with RxSchedulersHelper.io_main() and subscribes with an
 * RxSubscriber. Every subscription's Disposable goes into compositeDisposable, which comes from
 * BaseViewModel. Results land in one of five fields, and many different calls write to the shared
 * data field, so an observer of data sees whichever response arrived last. Several like, delete,
 * collection and play calls publish nothing at all.
 */
package com.quadenor.todancefriends.module.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.quadenor.todancefriends.base.BaseViewModel;
import com.quadenor.todancefriends.network.RxSchedulersHelper;
import com.quadenor.todancefriends.network.RxSubscriber;
import com.quadenor.todancefriends.utils.Constants;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class BlockModel extends BaseViewModel {

    /**
     * Written by street, videolist, search, videojx, guessLike, dancerz, articleList, articleInfo,
     * songsheet, songlist, songPlist, userCollection, vipPrivilege and videoinfo. Each response
     * replaces the previous one, so a screen that fires two of these on one model instance can't
     * tell the payloads apart without inspecting them.
     */
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();
    /**
     * Only dancerzStatus writes this field.
     */
    private MutableLiveData<JSONObject> dancerzStatusData = new MutableLiveData<>();
    /**
     * Written by the three comment-creating calls, articleCreatepl, songCreatepl and
     * videoCreatepl, so posting a comment does not overwrite a list held in data.
     */
    private MutableLiveData<JSONObject> commentData = new MutableLiveData<>();
    /**
     * Only songPlaynum writes this field.
     */
    private MutableLiveData<JSONObject> playNumData = new MutableLiveData<>();
    /**
     * Only vipbuy writes this field.
     */
    private MutableLiveData<JSONObject> vipBuyData = new MutableLiveData<>();


    /**
     * The getters return the MutableLiveData objects themselves rather than read-only LiveData, so
     * whoever observes them can also write to them.
     */
    public MutableLiveData<JSONObject> getVipBuyData() {
        return vipBuyData;
    }

    public MutableLiveData<JSONObject> getPlayNumData() {
        return playNumData;
    }

    public MutableLiveData<JSONObject> getCommentData() {
        return commentData;
    }

    public MutableLiveData<JSONObject> getDancerzStatusData() {
        return dancerzStatusData;
    }

    public MutableLiveData<JSONObject> getData() {
        return data;
    }


    /**
     * isLoading decides whether RxSubscriber's own onSubscribe runs for this request; the response
     * is stored in data either way.
     */
    public void street(boolean isLoading) {
        apiService.street().compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (isLoading) {
                    super.onSubscribe(d);
                }
                // The Disposable is added unconditionally, so the request stays tracked by
                // compositeDisposable even when the base hook is skipped.
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                // LiveData's setValue may only be called on the main thread, so this depends on
                // io_main delivering results there.
                data.setValue(jsonObject);
            }
        });
    }

    /**
     * Requests one page of a list filtered by typeId and stores the result in data.
     */
    public void videolist(String typeId, int page) {
        // A null or empty typeId is sent as an empty typeid field. OkHttp's form builder takes
        // non-null values, so a null must not reach add.
        if (TextUtils.isEmpty(typeId)) {
            typeId = "";
        }
        // For example, typeId "5" and page 2 encode as typeid=5, page=2 and page_num from
        // Constants.pageNum, each number turned into text by concatenation.
        FormBody body = new FormBody.Builder().add("typeid", typeId)
                .add("page", page + "")
                .add("page_num", Constants.pageNum + "")
                .build();
        apiService.videolist(body).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            // Unlike street(true), this override does not call super, so RxSubscriber's own
            // subscribe hook is skipped and only tracking happens. The same pattern recurs
            // wherever super is absent below.
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                data.setValue(jsonObject);
            }
        });
    }

    /**
     * Sends multipart form fields rather than URL-encoded ones. keyword + "" turns a null keyword
     * into the text "null", but type has no such guard, and a null type throws inside
     * addFormDataPart.
     */
    public void search(String keyword, String type, int page) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("keyword", keyword + "");
        builder.addFormDataPart("type", type);
        builder.addFormDataPart("page", page + "");
        builder.addFormDataPart("page_num", Constants.pageNum + "");

        MultipartBody body = builder.build();

        apiService.search(body).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                data.setValue(jsonObject);
            }
        });
    }


    /**
     * Paged request that takes no filter, only page and page_num; the result goes to data.
     */
    public void videojx(int page) {
        FormBody body = new FormBody.Builder().add("page", page + "")
                .add("page_num", Constants.pageNum + "")
                .build();
        apiService.videojx(body).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                data.setValue(jsonObject);
            }
        });
    }

    /**
     * Same paging fields as videojx, sent to a different endpoint; the result also goes to data.
     */
    public void guessLike(int page) {
        FormBody body = new FormBody.Builder()
                .add("page", page + "")
                .add("page_num", Constants.pageNum + "")
                .build();
        apiService.guessLike(body).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                data.setValue(jsonObject);
            }
        });
    }

    /**
     * Reports videoid and ignores the reply; no LiveData changes, so callers get no signal of
     * success.
     */
    public void videoPlay(int videoid) {
        FormBody body = new FormBody.Builder().add("videoid", videoid + "")
                .build();
        apiService.videoPlay(body).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {

            }
        });
    }

    /**
     * Takes no arguments, runs the base subscribe hook and stores the reply separately in
     * dancerzStatusData, so it can be observed alongside data.
     */
    public void dancerzStatus() {
        apiService.dancerzStatus().compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                dancerzStatusData.setValue(jsonObject);
            }
        });
    }

    /**
     * Builds one multipart form out of nine text fields, a numbered image part for each path and a
     * separate idcardimage part, then posts the result to data.
     */
    public void dancerz(String name, String sex, String videourl, String dance_style, String address, String bio, String full_name, String mobile, String idcard, ArrayList<String> image,String idcardimage) {
        // Any null text argument throws in addFormDataPart before a request is sent.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("name", name);
        builder.addFormDataPart("sex", sex);
        builder.addFormDataPart("videourl", videourl);
        builder.addFormDataPart("dance_style", dance_style);
        builder.addFormDataPart("address", address);
        builder.addFormDataPart("bio", bio);
        builder.addFormDataPart("full_name", full_name);
        builder.addFormDataPart("mobile", mobile);
        builder.addFormDataPart("idcard", idcard);
        // An empty list adds no numbered parts; a null list throws on size(). Each part's filename
        // is the last segment of its path, and every part is labelled image/png whatever the file
        // actually holds.
        for (int i = 0; i < image.size(); i++) {
            //创建文件
            File file = new File(image.get(i));
            //创建RequestBody，用于封装文件
            RequestBody fileBody = RequestBody.Companion.create(file, MediaType.parse("image/png"));
            //按序号设置“image1”、“image2”……，image是上传文件的路径集合
            builder.addFormDataPart("image" + (i + 1), file.getName(), fileBody);

        }

        // The ID image is always added after the numbered images, so a null idcardimage path
        // throws when the File is created, after the loop has run.
        File file = new File(idcardimage);
        RequestBody fileBody = RequestBody.Companion.create(file, MediaType.parse("image/png"));
        builder.addFormDataPart("idcardimage", file.getName(), fileBody);

        MultipartBody body = builder.build();
        apiService.dancerz(body).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                data.setValue(jsonObject);
            }
        });
    }

    /**
     * type is sent as an int in decimal form, for example 3 becomes "3", together with the usual
     * paging fields; the result goes to data.
     */
    public void articleList(int type, int page) {
        FormBody body = new FormBody.Builder().add("type", type + "")
                .add("page", page + "")
                .add("page_num", Constants.pageNum + "")
                .build();
        apiService.articleList(body).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                data.setValue(jsonObject);
            }
        });
    }

    /**
     * Runs the base subscribe hook and writes the single-article reply into data, replacing any
     * list held there.
     */
    public void articleInfo(int artid) {
        FormBody body = new FormBody.Builder().add("artid", artid + "")
                .build();
        apiService.articleInfo(body).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                data.setValue(jsonObject);
            }
        });
    }

    /**
     * Posts a comment as multipart fields artid and contents and routes the reply to commentData.
     * A null contents throws in addFormDataPart.
     */
    public void articleCreatepl(int artid, String contents) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("artid", artid + "");
        builder.addFormDataPart("contents", contents);
        MultipartBody body = builder.build();

        apiService.articleCreatepl(body).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                commentData.setValue(jsonObject);
            }
        });
    }

    /**
     * Sends only artid and ignores the reply; the caller has to update any collected state itself.
     */
    public void articleCollection(int artid) {
        FormBody body = new FormBody.Builder().add("artid", artid + "")
                .build();
        apiService.articleCollection(body).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {

            }
        });
    }

    /**
     * Sends comid and ignores the reply; no LiveData changes.
     */
    public void articleComLike(int comid) {
        FormBody body = new FormBody.Builder().add("comid", comid + "")
                .build();
        apiService.articleComLike(body).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {

            }
        });
    }

    /**
     * Sends comid and ignores the reply; the comment list is not refreshed here.
     */
    public void articleDeletepl(int comid) {
        FormBody body = new FormBody.Builder().add("comid", comid + "")
                .build();
        apiService.articleDeletepl(body).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {

            }
        });
    }

    /**
     * Paged request with only page and page_num; the result goes to data.
     */
    public void songsheet(int page) {
        FormBody body = new FormBody.Builder().add("page", page + "")
                .add("page_num", Constants.pageNum + "")
                .build();
        apiService.songsheet(body).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                data.setValue(jsonObject);
            }
        });
    }

    /**
     * sheetid plus paging fields, for example sheetid 7, page 1 gives sheetid=7, page=1 and
     * page_num; the result goes to data.
     */
    public void songlist(int sheetid, int page) {
        FormBody body = new FormBody.Builder().add("sheetid", sheetid + "")
                .add("page", page + "")
                .add("page_num", Constants.pageNum + "")
                .build();
        apiService.songlist(body).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                data.setValue(jsonObject);
            }
        });
    }

    /**
     * Sends sheetid and ignores the reply; no LiveData changes.
     */
    public void songCollection(int sheetid) {
        FormBody body = new FormBody.Builder().add("sheetid", sheetid + "")
                .build();
        apiService.songCollection(body).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {

            }
        });
    }

    /**
     * Of the sheetid calls, only this one writes playNumData, so observers of the count are not
     * disturbed by list traffic on data.
     */
    public void songPlaynum(int sheetid) {
        FormBody body = new FormBody.Builder().add("sheetid", sheetid + "")
                .build();
        apiService.songPlaynum(body).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                playNumData.setValue(jsonObject);
            }
        });
    }

    /**
     * Same three fields as songlist, sent to a different endpoint. Both write data, so running
     * them together on one instance mixes their results.
     */
    public void songPlist(int sheetid,int page) {
        FormBody body = new FormBody.Builder().add("sheetid", sheetid + "")
                .add("page", page + "")
                .add("page_num", Constants.pageNum+"")
                .build();
        apiService.songPlist(body).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                data.setValue(jsonObject);
            }
        });
    }

    /**
     * Same shape as articleCreatepl, keyed by sheetid, with the reply going to commentData.
     */
    public void songCreatepl(int sheetid , String contents) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("sheetid", sheetid + "");
        builder.addFormDataPart("contents", contents);
        MultipartBody body = builder.build();


        apiService.songCreatepl(body).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                commentData.setValue(jsonObject);
            }
        });
    }

    /**
     * Sends comid and ignores the reply; no LiveData changes.
     */
    public void songComlike(int comid) {
        FormBody body = new FormBody.Builder().add("comid", comid + "")
                .build();
        apiService.songComlike(body).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {

            }
        });
    }

    /**
     * Sends comid and ignores the reply; the caller must drop the comment from its own list.
     */
    public void songDeletepl(int comid) {
        FormBody body = new FormBody.Builder().add("comid", comid + "")
                .build();
        apiService.songDeletepl(body).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {

            }
        });
    }


    /**
     * type is a String here, passed straight to FormBody.add with no empty-string fallback like
     * videolist's, so a null type throws.
     */
    public void userCollection(String type, int page) {
        FormBody body = new FormBody.Builder().add("type", type)
                .add("page", page + "")
                .add("page_num", Constants.pageNum + "")
                .build();
        apiService.userCollection(body).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                data.setValue(jsonObject);
            }
        });
    }

    /**
     * Takes no caller input; the multipart body always carries deviceType "aos". The reply goes to
     * data.
     */
    public void vipPrivilege() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("deviceType", "aos");
        MultipartBody body = builder.build();


        apiService.vipPrivilege(body).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                data.setValue(jsonObject);
            }
        });
    }

    /**
     * Both ids are sent as decimal text, for example vipid 2 and paytype 1 give "2" and "1". The
     * reply goes to its own vipBuyData, so it does not overwrite what vipPrivilege put in data.
     */
    public void vipbuy(int vipid, int paytype) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("vipid", vipid + "");
        builder.addFormDataPart("paytype", paytype + "");
        MultipartBody body = builder.build();


        apiService.vipbuy(body).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                vipBuyData.setValue(jsonObject);
            }
        });
    }

    /**
     * Sends videoid and ignores the reply; no LiveData changes.
     */
    public void videoCollection(int videoid) {
        FormBody body = new FormBody.Builder().add("videoid", videoid + "")
                .build();
        apiService.videoCollection(body).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
            }
        });
    }

    /**
     * Combines videoid with paging fields, so the same video can be fetched page by page; each
     * page replaces the previous value in data.
     */
    public void videoinfo(int videoid, int page) {
        FormBody body = new FormBody.Builder().add("videoid", videoid + "")
                .add("page", page + "")
                .add("page_num", Constants.pageNum + "")
                .build();
        apiService.videoinfo(body).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                data.setValue(jsonObject);
            }
        });
    }

    /**
     * Sends comid and ignores the reply; no LiveData changes.
     */
    public void videoDeletepl(int comid) {
        FormBody body = new FormBody.Builder().add("comid", comid + "")
                .build();
        apiService.videoDeletepl(body).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {

            }
        });
    }

    /**
     * Same shape as articleCreatepl, keyed by videoid, with the reply going to commentData.
     */
    public void videoCreatepl(int videoid, String contents) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("videoid", videoid + "");
        builder.addFormDataPart("contents", contents);
        MultipartBody body = builder.build();


        apiService.videoCreatepl(body).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                commentData.setValue(jsonObject);
            }
        });
    }

    /**
     * Unlike articleComLike and songComlike, this runs the base subscribe hook, but the reply is
     * still discarded.
     */
    public void videoComLike(int comid) {
        FormBody body = new FormBody.Builder().add("comid", comid + "")
                .build();
        apiService.videoComLike(body).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {

            }
        });
    }
}
