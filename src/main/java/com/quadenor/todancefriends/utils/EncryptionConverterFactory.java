/*
 * Retrofit converter for JSONObject return types only. The body text is read once and passed
 * through DataUtils.getJson, and that result, or the raw text when it comes back empty, is parsed
 * with fastjson. A body that cannot be parsed ends as a ServerException rather than a null result.
 */
package com.quadenor.todancefriends.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quadenor.todancefriends.network.ServerException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Turns each reply body into a JSONObject: the encrypted envelope is opened with DataUtils.getJson,
 * and a body that does not open is read as plain JSON.
 */
public class EncryptionConverterFactory extends Converter.Factory {

    public static EncryptionConverterFactory create() {
        return new EncryptionConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit that this factory does not handle the type, so it asks the
        // next registered converter.
        if (type != JSONObject.class) {
            return null;
        }
        return (Converter<ResponseBody, JSONObject>) body -> {
            String text;
            try {
                text = body.string();
            } finally {
                // Closed in finally so the response is released even when reading fails.
                body.close();
            }
            String plain = DataUtils.getJson(text);
            // A null or empty result from getJson falls back to the text exactly as received.
            if (TextUtils.isEmpty(plain)) {
                plain = text;
            }
            JSONObject object = null;
            try {
                object = JSON.parseObject(plain);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            // Also covers a parse that returns null without throwing.
            if (object == null) {
                throw new ServerException("服务器返回的数据无法识别");
            }
            return object;
        };
    }
}
