/*
 * Base64 helpers using Android's Base64 with NO_WRAP and UTF-8; both methods log their text.
 */
package com.quadenor.todancefriends.utils;

import android.util.Base64;
import android.util.Log;

import java.io.UnsupportedEncodingException;

public class DecodeUtils {

    /**
     * 字符串Base64编码并打印
     * @param words	需要编码的字符串
     */
    public static void setEncryption(String words){
        // Encodes only for logging, and the result is not returned.
        String encode="";
        try {
            //先将string转化为byte[]： 之后再通过Base64编码
            byte[] encodeBase64_before_byte = words.getBytes("utf-8");
            encode = Base64.encodeToString(encodeBase64_before_byte, Base64.NO_WRAP);
            Log.i("Tag"," encode wrods = "+encode);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Base64解码字符串
     * @param encodeStr	需要解码的字符串
     */
    public static String decodeBase64(String encodeStr){
        // Malformed Base64 is not caught here, so Base64.decode's IllegalArgumentException reaches
        // the caller; an empty string comes back only if UTF-8 were unsupported.
        String word="";
        try {
            //解码 Base64-->byte-->string
            word = new String(Base64.decode(encodeStr, Base64.NO_WRAP),"utf-8");
            Log.i("Tag","decode wrods = "+word);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return word;
    }
}
