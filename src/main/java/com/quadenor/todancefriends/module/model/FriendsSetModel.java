/*
 * Keeps the filter screen's selected sex position and loads the dance type list from apiService,
 * publishing the JSON reply on dancetypeData.
 */
package com.quadenor.todancefriends.module.model;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.quadenor.todancefriends.base.BaseViewModel;
import com.quadenor.todancefriends.network.RxSchedulersHelper;
import com.quadenor.todancefriends.network.RxSubscriber;

import io.reactivex.disposables.Disposable;

/**
 * 喜欢你的人 筛选页面
 */
public class FriendsSetModel extends BaseViewModel {

    /**
     * Starts at position 3 until setSex is called; setSex stores whatever position it is given,
     * with no range check.
     */
    private MutableLiveData<Integer> sexData = new MutableLiveData<>(3);
    private MutableLiveData<JSONObject> dancetypeData = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getDancetypeData() {
        return dancetypeData;
    }

    public MutableLiveData<Integer> getSexData() {
        return sexData;
    }

    public void setSex(int position) {
        sexData.setValue(position);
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
                        // Calls the base onSubscribe, then registers the subscription in
                        // compositeDisposable so it can be disposed together with the others.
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
