/*
 * ViewModel base that holds an API client and a CompositeDisposable for request subscriptions;
 * onCreate must run before apiService is used, and onCleared disposes pending requests.
 */
package com.quadenor.todancefriends.base;

import androidx.lifecycle.ViewModel;

import com.quadenor.todancefriends.network.ApiService;
import com.quadenor.todancefriends.network.HttpsRequest;

import io.reactivex.disposables.CompositeDisposable;

public class BaseViewModel extends ViewModel {
    public ApiService apiService;
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    public void onCreate() {
        apiService = HttpsRequest.provideClientApi(1);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (apiService != null) {
            apiService = null;
        }

        if (compositeDisposable != null) {
            compositeDisposable.clear();
            compositeDisposable = null;
        }
    }

    //注册RxBus
    public void registerRxBus() {}

    //删除RxBus
    public void removeRxBus() {}

    //取消网络请求
    public void cancelHttp() {
        // clear disposes the current requests but keeps the container usable; calling this after
        // onCleared fails, because the field is then null.
        compositeDisposable.clear();
    }
}
