/*
 * Issues four apiService requests and publishes every JSON response to one shared LiveData. Each
 * method builds its request (form fields for the paged ones), calls the matching endpoint,
 * composes the scheduler transformer, registers the subscription with the inherited
 * compositeDisposable, and sets the result on data. Because all four methods share data, an
 * observer sees whichever response arrives last and cannot tell from the value alone which call
 * produced it.
 */
package com.quadenor.todancefriends.module.model;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.quadenor.todancefriends.base.BaseViewModel;
import com.quadenor.todancefriends.network.RxSchedulersHelper;
import com.quadenor.todancefriends.network.RxSubscriber;
import com.quadenor.todancefriends.utils.Constants;

import io.reactivex.disposables.Disposable;

import okhttp3.FormBody;

public class NewsModel extends BaseViewModel {

    /**
     * Single output for all four requests, so a caller has to keep track of which call it started.
     */
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();

    /**
     * Returns the mutable holder itself, so callers can also set values on it.
     */
    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    /**
     * Sends no form body, unlike the paged methods below.
     */
    public void newsnum() {
        apiService
                .newsnum()
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable with the inherited container lets the pending
                        // request be disposed together with the model's other subscriptions.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        // LiveData.setValue may only run on the main thread, so this relies on the
                        // composed transformer delivering results there.
                        data.setValue(jsonObject);
                    }
                });
    }

    public void newComment(int page) {
        // The page number is sent as text, so page 3 goes out as "3". page_num carries the shared
        // page size from Constants, so each paged call asks for pages of the same size.
        FormBody formBody = new FormBody.Builder().add("page", page + "").add("page_num", Constants.pageNum + "").build();
        apiService
                .newComment(formBody)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {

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

    public void seeMyDate(int page) {
        FormBody formBody = new FormBody.Builder().add("page", page + "").add("page_num", Constants.pageNum + "").build();
        apiService
                .seeMyDate(formBody)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {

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

    public void seeMyUser(String dates, int page) {
        // dates is passed on unchanged and added first, so the fields go out in the order dates,
        // page, page_num.
        FormBody formBody = new FormBody.Builder().add("dates", dates).add("page", page + "").add("page_num", Constants.pageNum + "").build();
        apiService
                .seeMyUser(formBody)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {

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
}
