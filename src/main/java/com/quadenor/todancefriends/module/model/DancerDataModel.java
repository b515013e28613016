/*
 * Holds a boolean flag that onSelect overwrites and fetches dance-type data into dancetypeData,
 * tracking each subscription in compositeDisposable.
 */
package com.quadenor.todancefriends.module.model;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.quadenor.todancefriends.base.BaseViewModel;
import com.quadenor.todancefriends.network.RxSchedulersHelper;
import com.quadenor.todancefriends.network.RxSubscriber;

import io.reactivex.disposables.Disposable;

public class DancerDataModel extends BaseViewModel {
    /**
     * Starts as true, so observers see true before any onSelect call; onSelect uses setValue,
     * which must run on the main thread.
     */
    private MutableLiveData<Boolean> sexData = new MutableLiveData<>(true);
    private MutableLiveData<JSONObject> dancetypeData = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getDancetypeData() {
        return dancetypeData;
    }

    public MutableLiveData<Boolean> getSexData() {
        return sexData;
    }

    public void onSelect(boolean isSelect) {
        sexData.setValue(isSelect);
    }

    public void dancetype() {
        apiService.dancetype().compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                dancetypeData.setValue(jsonObject);
            }
        });
    }
}
