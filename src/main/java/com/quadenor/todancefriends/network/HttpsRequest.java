/*
 * Builds ApiService instances: each provideClientApi call creates a fresh Retrofit against
 * Constants.getUrl, with the EncryptionConverterFactory converter, an RxJava2 call adapter and a
 * new OkHttpClient. The client's interceptor rewrites every outgoing request, copying the body and
 * appending a millisecond timestamp and a sign from DataUtils.getSign. It then adds token and mid
 * headers for the paths Constants.getIsTokenMid selects, plus levelno and location headers on all
 * requests. The singleton exists only to reach the instance method that builds the client and
 * holds no state.
 */
package com.quadenor.todancefriends.network;

import com.quadenor.todancefriends.utils.Constants;
import com.quadenor.todancefriends.utils.DataUtils;
import com.quadenor.todancefriends.utils.EncryptionConverterFactory;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class HttpsRequest {
    private HttpsRequest() {
    }

    private static volatile HttpsRequest instance = null;

    /**
     * Double-checked locking; the volatile field makes the instance written inside the lock
     * visible to threads that read it without locking.
     */
    private static HttpsRequest getInstance() {
        if (instance == null) {
            synchronized (HttpsRequest.class) {
                if (instance == null) {
                    instance = new HttpsRequest();
                }
            }
        }
        return instance;
    }

    /**
     * Passes a fixed 30 as the argument that sets the timeouts, so provideClientApi(5) yields
     * 30-second connect, read and write timeouts.
     */
    public static ApiService provideClientApi(int timeouts) {
        return new Retrofit.Builder()
                .baseUrl(Constants.getUrl())
                .addConverterFactory(EncryptionConverterFactory.create())/*添加自定义转换器*/
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())

                .client(getInstance().getOkHttpClinet(timeouts,30))
                .build()
                .create(ApiService.class);
    }
    /**
     * Use this overload to choose the timeouts; readTimeoutsec sets connect, read and write alike,
     * so 60 gives 60 seconds for each.
     */
    public static ApiService provideClientApi(int timeouts,int readTimeoutsec) {
        return new Retrofit.Builder()
                .baseUrl(Constants.getUrl())
                .addConverterFactory(EncryptionConverterFactory.create())/*添加自定义转换器*/
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())

                .client(getInstance().getOkHttpClinet(timeouts,readTimeoutsec))
                .build()
                .create(ApiService.class);
    }


    protected OkHttpClient getOkHttpClinet(int timeoutsec,int readTimeoutsec) {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // the second argument is used for all three timeouts
        builder.connectTimeout(readTimeoutsec, TimeUnit.SECONDS);
        builder.readTimeout(readTimeoutsec, TimeUnit.SECONDS);
        builder.writeTimeout(readTimeoutsec, TimeUnit.SECONDS);
        /*设置重试*/
        builder.retryOnConnectionFailure(true);

        // Rebuilds every request body so timestamp and sign are added. The sign is computed over
        // the original fields and the timestamp (getSign is handed the URL path but does not read
        // it), so neither added field feeds into getSign.
        builder.addInterceptor(chain -> {
            Request request = chain.request();
            Request.Builder requestBuilder = request.newBuilder();
            String path = request.url().url().getPath();
            // Names and values are copied with addEncoded so text that is already encoded is not
            // encoded twice; the sign is then computed from the untouched original body.
            if (request.body() instanceof FormBody) {
                FormBody.Builder newFormBody = new FormBody.Builder();
                FormBody oidFormBody = (FormBody) request.body();
                for (int i = 0; i < oidFormBody.size(); i++) {
                    newFormBody.addEncoded(oidFormBody.encodedName(i), oidFormBody.encodedValue(i));
                }
                String timestamp = System.currentTimeMillis() + "";
                newFormBody.add("timestamp", timestamp);
                newFormBody.add("sign",
                        DataUtils.getSign(oidFormBody, timestamp, path));
                requestBuilder.method(request.method(), newFormBody.build());
            } else if (request.body() instanceof MultipartBody) {
                MultipartBody.Builder newBody = new MultipartBody.Builder();
                MultipartBody oldMultipartBody = (MultipartBody) request.body();
                for (int i = 0; i < oldMultipartBody.size(); i++) {
                    newBody.addPart(oldMultipartBody.part(i));
                }
                String timestamp = System.currentTimeMillis() + "";
                // MultipartBody.Builder starts as multipart/mixed, so the original type is set
                // back to keep form-data uploads as form-data.
                newBody.setType(oldMultipartBody.type());
                newBody.addFormDataPart("timestamp", timestamp);
                newBody.addFormDataPart("sign",
                        DataUtils.getSign(oldMultipartBody, timestamp, path));
                requestBuilder.method(request.method(), newBody.build());
            } else {
                // Reached when there is no body or a body of another type; the outgoing body
                // becomes a form of just timestamp and sign, signed as if it were empty.
                FormBody.Builder newFormBody = new FormBody.Builder();
                String timestamp = System.currentTimeMillis() + "";
                newFormBody.add("timestamp", timestamp);
                newFormBody.add("sign",
                        DataUtils.getSign(new FormBody(new ArrayList<>(), new ArrayList<>()), timestamp, path));
                requestBuilder.method(request.method(), newFormBody.build());

            }
            //是否需要添加mid&&token
            if (Constants.getIsTokenMid(path)) {
                // Read from DataUtils.getUserInfo on every request, so a token changed after login
                // is picked up without rebuilding the client.
                requestBuilder.addHeader("token", DataUtils.getUserInfo().getToken());
                requestBuilder.addHeader("mid", DataUtils.getUserInfo().getMid() + "");
            }
            requestBuilder.addHeader("levelno", Constants.levelno);
            requestBuilder.addHeader("longitude", Constants.longitude + "");
            requestBuilder.addHeader("latitude", Constants.latitude + "");

            return chain.proceed(requestBuilder.build());
        });

        return builder.build();
    }



}
