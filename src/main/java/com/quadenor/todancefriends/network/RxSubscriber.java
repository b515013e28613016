/*
 * Base Observer for ApiService calls that shows a wait dialog while a request runs and delivers
 * both replies and failures through a single abstract _onNext. onSubscribe queues a handler
 * message that shows the dialog only if the stream has not finished yet, and onNext, onError and
 * onErrorBase close it. onError maps the exception type to an ApiException code and message, and
 * onErrorBase wraps that in a JSONObject with code and msg, so subclasses must tell success from
 * failure by the code field. onNext intercepts code 104 and logs out instead.
 */
package com.quadenor.todancefriends.network;

import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.quadenor.todancefriends.utils.ActivityUtil;
import com.quadenor.todancefriends.utils.Constants;
import com.quadenor.todancefriends.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.text.ParseException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public abstract class RxSubscriber<T> implements Observer<T> {
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;
    protected final String TAG = this.getClass().getSimpleName();
    private boolean isOnCompleted = false;
    private boolean isOnSubscribe = false;

    /**
     * Created with the no-argument Handler constructor, so it binds to the Looper of the thread
     * that constructs the subscriber; that thread must have one or construction throws.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (!isOnCompleted) {
                Activity currentActivity = ActivityUtil.currentActivity();
                if (currentActivity != null) {
                    LongLoadingDialog.showDialog(currentActivity);
                }

            }

        }
    };

    /**
     * A zero delay still defers the show to a later turn of the Looper, so a stream that completes
     * or fails before then sets isOnCompleted and the dialog is never shown.
     */
    @Override
    public void onSubscribe(Disposable d) {

        isOnSubscribe = true;
        handler.sendEmptyMessageDelayed(0, 0);

    }

    @Override
    public void onComplete() {
        isOnCompleted = true;
    }

    @Override
    public void onError(Throwable e) {
        // Set before closing so that a pending show message running after this point does nothing.
        isOnCompleted = true;
        if (isOnSubscribe) {
            LongLoadingDialog.closeDialog();
        }
        e.printStackTrace();
        // For example, a SocketTimeoutException becomes code -4 (HTTP_ERROR) with the timeout
        // message, while a ServerException keeps its own msg under code -2.
        if (e instanceof NetworkErrorException) {//网络错误
            ApiException apiException = new ApiException(e, ApiConstants.HTTP_ERROR);
            apiException.msg = "网络错误!请检查网络是否正常";
            onErrorBase(apiException);
        } else if (e instanceof ConnectException) {//服务器异常
            ConnectException connectException = (ConnectException) e;
            ApiException apiException = new ApiException(e, ApiConstants.HTTP_ERROR);
            apiException.msg = "服务器连接超时!";
            L.i(TAG, "" + connectException.getCause());
            onErrorBase(apiException);
        } else if (e instanceof SocketTimeoutException) {
            ApiException apiException = new ApiException(e, ApiConstants.HTTP_ERROR);
            apiException.msg = "请求超时";
            onErrorBase(apiException);
        } else if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // errorBody may be null or not JSON; either way the call inside the try throws, the
            // catch swallows it, and the generic message below is used.
            ResponseBody responseBody = httpException.response().errorBody();
            String httpErrorMessage = "";
            int httpErrorCode = httpException.code();
            try {
                JSONObject jsonObject = JSON.parseObject(responseBody.string());
                httpErrorMessage = jsonObject.getString("msg");
                httpErrorCode = jsonObject.getIntValue("code");

            } catch (Exception exception) {
            }

            ApiException apiException = new ApiException(e, ApiConstants.HTTP_ERROR);
            apiException.msg = TextUtils.isEmpty(httpErrorMessage) ? "网络错误，连接服务器失败" : httpErrorMessage;
            onErrorBase(apiException);
        } else if (e instanceof ServerException) {
            ServerException serverException = (ServerException) e;
            ApiException apiException = new ApiException(serverException, ApiConstants.PARSE_ERROR);
            apiException.msg = serverException.msg;
            onErrorBase(apiException);
        } else if (e instanceof JSONException || e instanceof ParseException) {
            ApiException apiException = new ApiException(e, ApiConstants.PARSE_ERROR);
            apiException.msg = "服务器异常";
            onErrorBase(apiException);
        } else {
            ApiException apiException = new ApiException(e, ApiConstants.UNKNOWN);
            apiException.msg = "服务器异常";
            onErrorBase(apiException);
        }

    }


    @Override
    public void onNext(T t) {
        if (isOnSubscribe) {
            LongLoadingDialog.closeDialog();
        }
        // The cast means T must be a JSONObject at runtime; getIntValue returns 0 when code is
        // absent, so such replies go on to _onNext.
        JSONObject jsonObject= (JSONObject) t;
        // code 104: the session is no longer valid, log out
        if(jsonObject.getIntValue("code")==104){
            // On 104 the server's msg is shown, Constants.outLogin runs and _onNext is skipped, so
            // the subclass never sees this reply.
            ToastUtil.show(jsonObject.getString("msg"));
            Constants.outLogin();
            return;
        }
        _onNext(t);
    }

    /**
     * Receives server replies and, through onErrorBase, the error objects built from failures.
     */
    public abstract void _onNext(T v);


    /**
     * Passes the error straight to _onNext and bypasses onNext's 104 check, so a timeout reaches
     * the subclass as an object with code -4 and the timeout msg.
     */
    public void onErrorBase(ApiException e) {
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("code",e.code);
        jsonObject.put("msg",e.msg);
        if (isOnSubscribe) {
            LongLoadingDialog.closeDialog();
        }
       _onNext((T)jsonObject);
    }

}
