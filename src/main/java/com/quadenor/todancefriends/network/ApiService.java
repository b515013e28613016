/*
 * Retrofit declaration of the app's server endpoints, each a POST to a path relative to the base
 * URL set in HttpsRequest and each returning an RxJava Observable of a fastjson JSONObject.
 * HttpsRequest.provideClientApi creates the implementation, and every call then passes through its
 * interceptor, which adds timestamp, sign and header fields before sending. Methods that take a
 * RequestBody let the caller pick a FormBody or a MultipartBody, and that choice decides how the
 * interceptor rebuilds the body. Results are normally consumed by an RxSubscriber, which reads the
 * code field of the returned object.
 */
package com.quadenor.todancefriends.network;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {
    //***********************************用户***********************************
    //登入
    @POST("por/api/login")
    Observable<JSONObject> login(@Body RequestBody body);

    //注册
    @POST("por/api/signup")
    Observable<JSONObject> signup(@Body RequestBody body);

    //短信验证
    @POST("por/api/smscode")
    Observable<JSONObject> smscode(@Body RequestBody body);

    //关于我们
    @POST("por/api/aboutus")
    Observable<JSONObject> aboutus();

    //界面红点数量
    @POST("por/api/newsnum")
    Observable<JSONObject> newsnum();

    //查看陌生人信息
    @POST("por/api/userinfo")
    Observable<JSONObject> userinfo(@Body RequestBody body);

    //网红街
    @POST("por/api/street")
    Observable<JSONObject> street();

    //点击关注接口
    @POST("por/api/clickfollow")
    Observable<JSONObject> clickfollow(@Body RequestBody body);

    //我关注的(看谁的信息)
    @POST("por/api/seeMyDate")
    Observable<JSONObject> seeMyDate(@Body RequestBody body);

    //关注我的接口(看谁的用户)
    @POST("por/api/seeMyUser")
    Observable<JSONObject> seeMyUser(@Body RequestBody body);

    //会员界面接口
    @POST("por/api/vipPrivilege")
    Observable<JSONObject> vipPrivilege(@Body RequestBody body);

    //购买会员接口
    @POST("por/api/vipbuy")
    Observable<JSONObject> vipbuy(@Body RequestBody body);

    //举报 屏蔽接口
    @POST("por/api/report")
    Observable<JSONObject> report(@Body RequestBody body);

    //舞娘舞男状态修改界面
    @POST("por/api/dancerzStatus")
    Observable<JSONObject> dancerzStatus();

    //舞娘舞男状态修改
    @POST("por/api/dancerz")
    Observable<JSONObject> dancerz(@Body RequestBody body);
    //编辑个人简介编辑个人资料接口;
    @POST("por/api/editProfile")
    Observable<JSONObject> editProfile(@Body RequestBody body);
    //修改个人照片相册接口;
    @POST("por/api/addImages")
    Observable<JSONObject> addImages(@Body RequestBody body);

    //删除个人照片相册接口;
    @POST("por/api/delImages")
    Observable<JSONObject> delImages(@Body RequestBody body);

    /**
     * Sends no body, so the interceptor's fallback branch posts a form holding only timestamp and
     * a sign computed over an empty form.
     */
    @POST("por/api/photoAlbum")
    Observable<JSONObject> photoAlbum();

    //搜索、查询符合的用户接口
    @POST("por/api/search")
    Observable<JSONObject> search(@Body RequestBody body);
    //收藏信息
    @POST("por/api/userCollection")
    Observable<JSONObject> userCollection(@Body RequestBody body);

    /**
     * A FormBody passed here keeps its encoded fields, and the interceptor appends timestamp and
     * sign after them.
     */
    @POST("por/api/userActivity")
    Observable<JSONObject> userActivity(@Body RequestBody body);

    //首页
    //用户-文章接口
    @POST("por/api/usertopic")
    Observable<JSONObject> usertopic(@Body RequestBody body);

    /**
     * As with any Retrofit RxJava2 call, the returned Observable sends nothing until it is
     * subscribed to.
     */
    @POST("por/api/topicinfo")
    Observable<JSONObject> topicinfo(@Body RequestBody body);

    //频道跳转到文章页
    @POST("por/api/topicDynamic")
    Observable<JSONObject> topicDynamic(@Body RequestBody body);

    /**
     * A MultipartBody passed here keeps its parts and its multipart type, with timestamp and sign
     * appended as extra form-data parts.
     */
    @POST("por/api/createTopic")
    Observable<JSONObject> createTopic(@Body RequestBody body);

    /**
     * Whether token and mid headers are attached depends on Constants.getIsTokenMid for this path,
     * not on anything declared here.
     */
    @POST("por/api/delTopic")
    Observable<JSONObject> delTopic(@Body RequestBody body);

    //点赞当前文章
    @POST("por/api/topiclike")
    Observable<JSONObject> topiclike(@Body RequestBody body);

    //超级赞接口
    @POST("por/api/clickSuperLike")
    Observable<JSONObject> clickSuperLike(@Body RequestBody body);

    //删除超级赞接口
    @POST("por/api/delSuperLike")
    Observable<JSONObject> delSuperLike(@Body RequestBody body);

    //用户-评论接口
    @POST("por/api/topicComment")
    Observable<JSONObject> topicComment(@Body RequestBody body);

    //用户创建-评论接口
    @POST("por/api/topicCreatepl")
    Observable<JSONObject> topicCreatepl(@Body RequestBody body);

    //用户删除-评论接口
    @POST("por/api/topicDeletepl")
    Observable<JSONObject> topicDeletepl(@Body RequestBody body);

    //点击文章评论点赞接口
    @POST("por/api/topicComlike")
    Observable<JSONObject> topicComlike(@Body RequestBody body);


    //视频列表
    @POST("por/api/videolist")
    Observable<JSONObject> videolist(@Body RequestBody body);
    //视频详情
    @POST("por/api/videoinfo")
    Observable<JSONObject> videoinfo(@Body RequestBody body);
    //视频精选
    @POST("por/api/videojx")
    Observable<JSONObject> videojx(@Body RequestBody body);
    //视频评论
    @POST("por/api/videoComLike")
    Observable<JSONObject> videoComLike(@Body RequestBody body);
    //添加评论
    @POST("por/api/videoCreatepl")
    Observable<JSONObject> videoCreatepl(@Body RequestBody body);
    //删除评论
    @POST("por/api/videoDeletepl")
    Observable<JSONObject> videoDeletepl(@Body RequestBody body);
    //视频埋点接口
    @POST("por/api/videoPlay")
    Observable<JSONObject> videoPlay(@Body RequestBody body);
    //收藏接口
    @POST("por/api/videoCollection")
    Observable<JSONObject> videoCollection(@Body RequestBody body);
    //收藏列表接口
    @POST("por/api/videoPlist")
    Observable<JSONObject> videoPlist(@Body RequestBody body);

    //检测更新接口
    @POST("por/api/appup")
    Observable<JSONObject> appup();

    //点击关注接口
    @POST("por/api/follow")
    Observable<JSONObject> follow(@Body RequestBody body);

    //点击关注粉丝接口
    @POST("por/api/fans")
    Observable<JSONObject> fans(@Body RequestBody body);

    /**
     * Pass a FormBody or a MultipartBody: the interceptor swaps any other body type for a form
     * carrying just timestamp and sign.
     */
    @POST("por/api/editdata")
    Observable<JSONObject> editdata(@Body RequestBody body);

    /**
     * The JSONObject comes from the converter that EncryptionConverterFactory adds to the Retrofit
     * builder, the only converter registered there.
     */
    @POST("por/api/articleList")
    Observable<JSONObject> articleList(@Body RequestBody body);

    /**
     * Failures such as timeouts or HTTP errors reach an RxSubscriber's onError, which turns them
     * into a JSONObject with code and msg.
     */
    @POST("por/api/articleInfo")
    Observable<JSONObject> articleInfo(@Body RequestBody body);
    //文章评论
    @POST("por/api/articleComLike")
    Observable<JSONObject> articleComLike(@Body RequestBody body);
    //新增文章评论
    @POST("por/api/articleCreatepl")
    Observable<JSONObject> articleCreatepl(@Body RequestBody body);
    //删除文章评论
    @POST("por/api/articleDeletepl")
    Observable<JSONObject> articleDeletepl(@Body RequestBody body);
    //文章收藏接口
    @POST("por/api/articleCollection")
    Observable<JSONObject> articleCollection(@Body RequestBody body);
    //文曲列表接口
    @POST("por/api/songlist")
    Observable<JSONObject> songlist(@Body RequestBody body);
    //电台列表接口
    @POST("por/api/radioStation")
    Observable<JSONObject> radioStation(@Body RequestBody body);
    //关注的动态
    @POST("por/api/dtFollow")
    Observable<JSONObject> dtFollow(@Body RequestBody body);
    //歌曲列表详情接口
    @POST("por/api/songsheet")
    Observable<JSONObject> songsheet(@Body RequestBody body);
    //歌曲内页评论接口
    @POST("por/api/songComlike")
    Observable<JSONObject> songComlike(@Body RequestBody body);

    /**
     * The method and path are fixed by the annotation; the interceptor keeps the request method
     * when it swaps in the rebuilt body.
     */
    @POST("por/api/songDeletepl")
    Observable<JSONObject> songDeletepl(@Body RequestBody body);

    /**
     * A code of 104 in the reply makes RxSubscriber log the user out instead of passing the object
     * on.
     */
    @POST("por/api/songPlist")
    Observable<JSONObject> songPlist(@Body RequestBody body);
    //新增评论接口
    @POST("por/api/songCreatepl")
    Observable<JSONObject> songCreatepl(@Body RequestBody body);
    //歌曲播放量埋点接口
    @POST("por/api/songPlaynum")
    Observable<JSONObject> songPlaynum(@Body RequestBody body);
    //歌曲收藏接口
    @POST("por/api/songCollection")
    Observable<JSONObject> songCollection(@Body RequestBody body);

    //我关注的人 有无新智慧
    @POST("por/api/newComment")
    Observable<JSONObject> newComment(@Body RequestBody body);

    //活动创建接口
    @POST("por/api/createActivity")
    Observable<JSONObject> createActivity(@Body RequestBody body);

    //活动详情接口
    @POST("por/api/activityInfo")
    Observable<JSONObject> activityInfo(@Body RequestBody body);

    /**
     * Declared without a body, so the request carries only the interceptor's timestamp and sign as
     * form fields.
     */
    @POST("por/api/dancetype")
    Observable<JSONObject> dancetype();

    //报名用户列表接口
    @POST("por/api/signupList")
    Observable<JSONObject> signupList(@Body RequestBody body);
    //活动参与用户搜索接口
    @POST("por/api/signupUser")
    Observable<JSONObject> signupUser(@Body RequestBody body);

    //推荐直播接口
    @POST("por/api/makeFriends")
    Observable<JSONObject> makeFriends(@Body RequestBody body);

    //猜你喜欢接口
    @POST("por/api/guessLike")
    Observable<JSONObject> guessLike(@Body RequestBody body);

    /**
     * The request also carries levelno, longitude and latitude headers, read from Constants when
     * the request is built.
     */
    @POST("por/api/superLikeUser")
    Observable<JSONObject> superLikeUser(@Body RequestBody body);

    /**
     * Each provideClientApi call builds a new Retrofit and OkHttpClient, so callers that keep the
     * returned ApiService reuse a single client.
     */
    @POST("por/api/topicLabel")
    Observable<JSONObject> topicLabel(@Body RequestBody body);
}
