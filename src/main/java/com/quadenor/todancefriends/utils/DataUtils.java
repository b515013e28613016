/*
 * Static helpers linking the app's screens, its SharedPUtils store and its HTTP requests. Search
 * history and the signed-in profile are kept as JSON strings under "history" and "info". Filter
 * settings are kept under the profile's mid plus "Screen", so getScreen and setScreen need a
 * stored profile first. The three getSign overloads turn a JSON object, a form body or a multipart
 * body into sorted key=value pairs joined by &, append Constants.key and hash the result, while
 * getJson unwraps a reply encoded with Base64 and AES.
 */
package com.quadenor.todancefriends.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.ninegrid.ImageInfo;
import com.quadenor.todancefriends.bean.ScreenBean;
import com.quadenor.todancefriends.bean.SingBean;
import com.quadenor.todancefriends.bean.SortChineseName;
import com.quadenor.todancefriends.bean.UserInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import okio.Buffer;

public class DataUtils {

    /**
     * Returns the first count entries of a fixed table of 20 sample image URLs, made of five
     * addresses repeated four times; count must lie between 0 and 20, since a larger value indexes
     * past the array.
     */
    public static ArrayList<String> getUrl(int count) {
        String[] urls = new String[]{
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533591944&di=3b1d4e7965120ea5efb5321fd37d4419&imgtype=0&src=http%3A%2F%2Fattach.bbs.miui.com%2Fforum%2F201408%2F23%2F203202o7yo254daa2hw7va.jpg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533569558&di=c25242c221467dad6a076901b6b0cdb4&imgtype=0&src=http%3A%2F%2Fimg.pconline.com.cn%2Fimages%2Fupload%2Fupc%2Ftx%2Fwallpaper%2F1305%2F28%2Fc1%2F21380734_1369726397022.jpg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533659240&di=52561912084a2ba9b513419058034689&imgtype=0&src=http%3A%2F%2Fb-ssl.duitang.com%2Fuploads%2Fblog%2F201307%2F23%2F20130723163945_mQKjU.jpeg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533686137&di=44e075b35af5052c424bc3af0a364503&imgtype=0&src=http%3A%2F%2Fb-ssl.duitang.com%2Fuploads%2Fitem%2F201510%2F25%2F20151025131025_mCjxX.jpeg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533707214&di=2e7a82dd4ed6466966b95926260a8609&imgtype=0&src=http%3A%2F%2Fimg.pconline.com.cn%2Fimages%2Fupload%2Fupc%2Ftx%2Fwallpaper%2F1208%2F31%2Fc0%2F13466925_1346399110697.jpg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533591944&di=3b1d4e7965120ea5efb5321fd37d4419&imgtype=0&src=http%3A%2F%2Fattach.bbs.miui.com%2Fforum%2F201408%2F23%2F203202o7yo254daa2hw7va.jpg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533569558&di=c25242c221467dad6a076901b6b0cdb4&imgtype=0&src=http%3A%2F%2Fimg.pconline.com.cn%2Fimages%2Fupload%2Fupc%2Ftx%2Fwallpaper%2F1305%2F28%2Fc1%2F21380734_1369726397022.jpg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533659240&di=52561912084a2ba9b513419058034689&imgtype=0&src=http%3A%2F%2Fb-ssl.duitang.com%2Fuploads%2Fblog%2F201307%2F23%2F20130723163945_mQKjU.jpeg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533686137&di=44e075b35af5052c424bc3af0a364503&imgtype=0&src=http%3A%2F%2Fb-ssl.duitang.com%2Fuploads%2Fitem%2F201510%2F25%2F20151025131025_mCjxX.jpeg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533707214&di=2e7a82dd4ed6466966b95926260a8609&imgtype=0&src=http%3A%2F%2Fimg.pconline.com.cn%2Fimages%2Fupload%2Fupc%2Ftx%2Fwallpaper%2F1208%2F31%2Fc0%2F13466925_1346399110697.jpg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533591944&di=3b1d4e7965120ea5efb5321fd37d4419&imgtype=0&src=http%3A%2F%2Fattach.bbs.miui.com%2Fforum%2F201408%2F23%2F203202o7yo254daa2hw7va.jpg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533569558&di=c25242c221467dad6a076901b6b0cdb4&imgtype=0&src=http%3A%2F%2Fimg.pconline.com.cn%2Fimages%2Fupload%2Fupc%2Ftx%2Fwallpaper%2F1305%2F28%2Fc1%2F21380734_1369726397022.jpg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533659240&di=52561912084a2ba9b513419058034689&imgtype=0&src=http%3A%2F%2Fb-ssl.duitang.com%2Fuploads%2Fblog%2F201307%2F23%2F20130723163945_mQKjU.jpeg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533686137&di=44e075b35af5052c424bc3af0a364503&imgtype=0&src=http%3A%2F%2Fb-ssl.duitang.com%2Fuploads%2Fitem%2F201510%2F25%2F20151025131025_mCjxX.jpeg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533707214&di=2e7a82dd4ed6466966b95926260a8609&imgtype=0&src=http%3A%2F%2Fimg.pconline.com.cn%2Fimages%2Fupload%2Fupc%2Ftx%2Fwallpaper%2F1208%2F31%2Fc0%2F13466925_1346399110697.jpg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533591944&di=3b1d4e7965120ea5efb5321fd37d4419&imgtype=0&src=http%3A%2F%2Fattach.bbs.miui.com%2Fforum%2F201408%2F23%2F203202o7yo254daa2hw7va.jpg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533569558&di=c25242c221467dad6a076901b6b0cdb4&imgtype=0&src=http%3A%2F%2Fimg.pconline.com.cn%2Fimages%2Fupload%2Fupc%2Ftx%2Fwallpaper%2F1305%2F28%2Fc1%2F21380734_1369726397022.jpg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533659240&di=52561912084a2ba9b513419058034689&imgtype=0&src=http%3A%2F%2Fb-ssl.duitang.com%2Fuploads%2Fblog%2F201307%2F23%2F20130723163945_mQKjU.jpeg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533686137&di=44e075b35af5052c424bc3af0a364503&imgtype=0&src=http%3A%2F%2Fb-ssl.duitang.com%2Fuploads%2Fitem%2F201510%2F25%2F20151025131025_mCjxX.jpeg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533707214&di=2e7a82dd4ed6466966b95926260a8609&imgtype=0&src=http%3A%2F%2Fimg.pconline.com.cn%2Fimages%2Fupload%2Fupc%2Ftx%2Fwallpaper%2F1208%2F31%2Fc0%2F13466925_1346399110697.jpg"
        };

        ArrayList<String> result = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            result.add(urls[i]);
        }
        return result;
    }

    /**
     * Wraps the sample URLs in ImageInfo items, using the same address for both the full-size
     * image and the thumbnail.
     */
    public static ArrayList<ImageInfo> getImages(int count) {
        ArrayList<ImageInfo> imageInfo = new ArrayList<>();
        List<String> url = getUrl(count);
        for (int i = 0; i < url.size(); i++) {
            ImageInfo info = new ImageInfo();
            info.setBigImageUrl(url.get(i));
            info.setThumbnailUrl(url.get(i));
            imageInfo.add(info);
        }
        return imageInfo;
    }

    /**
     * A null list yields an empty result, not null, and the input order is kept.
     */
    public static ArrayList<ImageInfo> getImages(List<String> url) {
        ArrayList<ImageInfo> imageInfo = new ArrayList<>();
        if (url != null) {
            for (int i = 0; i < url.size(); i++) {
                ImageInfo info = new ImageInfo();
                info.setBigImageUrl(url.get(i));
                info.setThumbnailUrl(url.get(i));
                imageInfo.add(info);
            }
        }
        return imageInfo;
    }

    /**
     * An absent or empty "history" value gives a new empty list rather than null.
     */
    public static List<String> getHistoryLable() {
        String history = SharedPUtils.getInstance().get("history", "").toString();
        if (TextUtils.isEmpty(history)) {
            return new ArrayList<>();
        }
        return JSONArray.parseArray(history, String.class);
    }

    /**
     * Appends to the end of the stored array and writes the whole array back; duplicates are not
     * filtered, so adding a label twice stores it twice.
     */
    public static void putHistoryLable(String data) {
        String history = SharedPUtils.getInstance().get("history", "").toString();
        if (TextUtils.isEmpty(history)) {
            List<String> list = new ArrayList<>();
            list.add(data);
            SharedPUtils.getInstance().put("history", JSON.toJSONString(list));
        } else {
            JSONArray array = JSONArray.parseArray(history);
            array.add(data);
            SharedPUtils.getInstance().put("history", array.toJSONString());
        }
    }

    /**
     * Removes only the first entry equal to data, and the array is saved again even when nothing
     * matched.
     */
    public static void deleteHistoryLable(String data) {
        String history = SharedPUtils.getInstance().get("history", "").toString();
        if (TextUtils.isEmpty(history)) {
            return;
        }
        JSONArray array = JSONArray.parseArray(history);

        for (int i = 0; i < array.size(); i++) {
            if (array.getString(i).equals(data)) {
                // Breaking right after remove matters because removal shifts later entries left,
                // so continuing with i unchanged would skip the entry that moved into slot i.
                array.remove(i);
                break;
            }
        }
        SharedPUtils.getInstance().put("history", array.toJSONString());
    }

    /**
     * Each fallback applies only when the path before it is null or empty.
     */
    public static String getResultImage(LocalMedia localMedia) {
        // 优先压缩路径，其次 Android Q 沙盒路径，最后原始路径
        String filePath = localMedia.getCompressPath();
        if (TextUtils.isEmpty(filePath)) {
            filePath = localMedia.getAndroidQToPath();
            if (TextUtils.isEmpty(filePath)) {
                filePath = localMedia.getPath();
            }
        }
        return filePath;
    }

    /**
     * Each top-level key and its value, read as a string, become a SingBean, the list is ordered
     * with SortChineseName, and the pairs are joined as key=value with & between them. For
     * {"b":2,"a":1}, if the comparator puts a first, the text is a=1&b=2, and Constants.key is
     * appended before Md5Encryption.parseStrToMd5L32 hashes it.
     */
    public static String getSign(JSONObject jsonObject) {
        Set<String> strings = jsonObject.keySet();
        Iterator<String> iterator = strings.iterator();
        List<SingBean> singBeans = new ArrayList<>();
        while (iterator.hasNext()) {
            SingBean singBean = new SingBean();
            String next = iterator.next();
            singBean.setKey(next);
            singBean.setValue(jsonObject.getString(next));
            singBeans.add(singBean);
        }
        Collections.sort(singBeans, new SortChineseName());

        String str = "";
        for (int i = 0; i < singBeans.size(); i++) {
            // No & follows the last pair; an empty object leaves an empty string, so only
            // Constants.key is hashed.
            String s = (i == singBeans.size() - 1) ? "" : "&";
            str = str + singBeans.get(i).getKey() + "=" + singBeans.get(i).getValue() + s;
        }

        return Md5Encryption.parseStrToMd5L32(str + Constants.key);
    }

    /**
     * The argument is Base64 text of a JSON object whose "value" field holds the cipher text and
     * whose "iv" field holds a Base64 IV, and both go to AesEncryptNopaddingUtil.decrypt with
     * Constants.enKey. Any exception, from bad Base64, a missing field or the decryption, is
     * swallowed, so an empty result covers both failure and empty plain text.
     */
    public static String getJson(String data) {
        String mingwen = "";
        try {
            //Base64解码
            JSONObject jsonObject = JSONObject.parseObject(DecodeUtils.decodeBase64(data));
            //AES解码
            mingwen = AesEncryptNopaddingUtil.decrypt(jsonObject.getString("value"), "utf-8", Constants.enKey, DecodeUtils.decodeBase64(jsonObject.getString("iv")));
        } catch (Exception e) {

        }
        return mingwen;
    }


    /**
     * Uses the same sort, join and hash as the JSON overload, with a "timestamp" pair added before
     * sorting so the time is covered by the signature; names and values are taken in their
     * URL-encoded form, as sent.
     */
    public static String getSign(FormBody formBody, String time, String path) {
        List<SingBean> singBeans = new ArrayList<>();
        for (int i = 0; i < formBody.size(); i++) {

            singBeans.add(new SingBean(formBody.encodedName(i), formBody.encodedValue(i)));

        }
        singBeans.add(new SingBean("timestamp", time));

        Collections.sort(singBeans, new SortChineseName());

        String str = "";
        for (int i = 0; i < singBeans.size(); i++) {
            String s = (i == singBeans.size() - 1) ? "" : "&";
            str = str + singBeans.get(i).getKey() + "=" + singBeans.get(i).getValue() + s;
        }
        return Md5Encryption.parseStrToMd5L32(str + Constants.key);
    }

    /**
     * Each text field's name and UTF-8 content become a pair, then "timestamp" is added and the
     * pairs are sorted, joined and hashed as in the other overloads.
     */
    public static String getSign(MultipartBody body, String time, String path) {
        List<SingBean> singBeans = new ArrayList<>();
        List<MultipartBody.Part> parts = body.parts();
        for (int i = 0; i < parts.size(); i++) {
            MultipartBody.Part part = parts.get(i);
            RequestBody partBody = part.body();
            Headers headers = part.headers();
            // The first header is read as Content-Disposition: a plain field such as form-data;
            // name="age" splits on ; into two pieces and is signed under age, while a file part
            // also carries ; filename=..., splits into three pieces and is left out.
            String contentDisposition = headers.value(0);
            if (contentDisposition.split(";").length == 2) {
                String name = contentDisposition.replace("form-data; name=", "").replace("\"", "");
                Buffer buffer = new Buffer();
                try {
                    // The body is copied into an in-memory okio Buffer so its text can be read; if
                    // that write fails, the error is logged and the field is dropped from the
                    // signed string.
                    partBody.writeTo(buffer);
                    singBeans.add(new SingBean(name, buffer.readUtf8()));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        singBeans.add(new SingBean("timestamp", time));
        Collections.sort(singBeans, new SortChineseName());

        String str = "";
        for (int i = 0; i < singBeans.size(); i++) {
            String s = (i == singBeans.size() - 1) ? "" : "&";
            str = str + singBeans.get(i).getKey() + "=" + singBeans.get(i).getValue() + s;
        }
        return Md5Encryption.parseStrToMd5L32(str + Constants.key);
    }

    /**
     * Returns null when no profile is stored, so callers must check for null.
     */
    public static UserInfo getUserInfo() {
        String userinfo = SharedPUtils.getInstance().get("info", "").toString();
        if (!TextUtils.isEmpty(userinfo)) {
            return JSONObject.parseObject(userinfo, UserInfo.class);
        }
        return null;
    }

    /**
     * Stores the raw JSON as given; the getUserInfo call that follows parses it at once, and its
     * result is discarded.
     */
    public static void setUserInfo(String userInfo) {
        SharedPUtils.getInstance().put("info", userInfo);
        getUserInfo();
    }

    /**
     * The key joins the profile's mid with "Screen", so mid 42 reads "42Screen", and a profile
     * must already be stored for getUserInfo to supply the mid. Returns null when this user has no
     * saved settings.
     */
    public static ScreenBean getScreen() {
        String screenJson = SharedPUtils.getInstance().getScreenInfo(getUserInfo().getMid() + "Screen").toString();
        if (!TextUtils.isEmpty(screenJson)) {
            return JSONObject.parseObject(screenJson, ScreenBean.class);
        }
        return null;
    }

    /**
     * Writes to the same per-user key that getScreen reads.
     */
    public static void setScreen(String screen) {
        SharedPUtils.getInstance().putscreeninfo(getUserInfo().getMid() + "Screen", screen);
        getUserInfo();
    }


    /**
     * Photo source picker labels in display order: take photo, choose from album, cancel.
     * Arrays.asList gives a fixed-size list, so adding or removing items throws.
     */
    public static List<String> getSelectImag() {
        return Arrays.asList("拍照", "从手机相册选择", "取消");
    }

}
