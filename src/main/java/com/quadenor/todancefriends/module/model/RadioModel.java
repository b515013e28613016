/*
 * Sends paged list, detail, report, sign-up, upload and topic requests to apiService and routes
 * each JSON response into one of five LiveData outputs. Every method follows the same chain: it
 * builds a url-encoded or multipart body, calls the endpoint, composes the scheduler transformer,
 * registers the subscription with the inherited compositeDisposable, and then sets the result on a
 * LiveData. List, detail and creation calls share data. Report, sign-up, comment creation and
 * topic deletion each have their own holder, so a screen can react to those actions without mixing
 * them up with list results.
 */
package com.quadenor.todancefriends.module.model;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.quadenor.todancefriends.base.BaseViewModel;
import com.quadenor.todancefriends.bean.TopicListBean;
import com.quadenor.todancefriends.network.RxSchedulersHelper;
import com.quadenor.todancefriends.network.RxSubscriber;
import com.quadenor.todancefriends.utils.Constants;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RadioModel extends BaseViewModel {
    /**
     * Shared by most methods, so the last response to arrive overwrites any earlier one, whichever
     * request it answers.
     */
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();
    /**
     * Set only by report.
     */
    private MutableLiveData<JSONObject> reportData = new MutableLiveData<>();
    /**
     * Set only by signup, so a sign-up result is never mistaken for the activity details that also
     * flow through data.
     */
    private MutableLiveData<JSONObject> signupData = new MutableLiveData<>();
    /**
     * Set only by topicCreatepl.
     */
    private MutableLiveData<JSONObject> commentData = new MutableLiveData<>();
    /**
     * Set only by delTopic.
     */
    private MutableLiveData<JSONObject> delTopicData = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getDelTopicData() {
        return delTopicData;
    }

    public MutableLiveData<JSONObject> getCommentData() {
        return commentData;
    }

    public MutableLiveData<JSONObject> getSignupData() {
        return signupData;
    }

    public MutableLiveData<JSONObject> getReportData() {
        return reportData;
    }

    /**
     * Like the other getters, this returns the mutable holder itself rather than a read-only view.
     */
    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    /**
     * 电台
     *
     * @param page 页码
     */
    public void radioStation(int page) {
        // The page number is sent as text, so page 2 goes out as "2". page_num adds the fixed page
        // size from Constants.
        FormBody formBody = new FormBody.Builder().add("page", page + "").add("page_num", Constants.pageNum + "").build();
        apiService.radioStation(formBody)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the Disposable to the inherited container lets this request be
                        // disposed together with the model's other subscriptions.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        // setValue may only run on the main thread, so this depends on the
                        // composed transformer delivering results there.
                        data.setValue(jsonObject);
                    }
                });
    }

    /**
     * 关注
     *
     * @param page 页码
     */
    public void dtFollow(int page) {
        FormBody formBody = new FormBody.Builder().add("page", page + "").add("page_num", Constants.pageNum + "").build();
        apiService.dtFollow(formBody)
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


    /**
     * 举报
     *
     * @param pid  id
     * @param type 类型
     */
    public void report(int pid, int type) {
        // pid and type are sent as decimal text with no range check, so any int, negatives
        // included, is forwarded as given.
        FormBody formBody = new FormBody.Builder().add("pid", pid + "").add("type", type + "").build();
        apiService.report(formBody)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Unlike the list calls, this subscriber and the next three call the
                        // superclass hook before registering the disposable, so whatever
                        // RxSubscriber does on subscribe also runs for these requests.
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        // The separate holder lets the report screen see its own result even while
                        // list responses arrive on data.
                        reportData.setValue(jsonObject);
                    }
                });
    }

    /**
     * 创建轰趴
     *
     * @param titles    标题
     * @param province  省
     * @param city      市
     * @param area      县
     * @param address   详细地址
     * @param times     时间
     * @param imagePath 图片路径
     */
    public void createActivity(String titles, String province, String city, String area, String address, String times, List<String> imagePath) {
        // The FORM type makes the body multipart/form-data, which is needed because text fields
        // and image files travel in one request.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // All six text parts are added before any file part, in this fixed order.
        builder.addFormDataPart("titles", titles);
        builder.addFormDataPart("province", province);
        builder.addFormDataPart("city", city);
        builder.addFormDataPart("area", area);
        builder.addFormDataPart("address", address);
        builder.addFormDataPart("times", times);
        // With an empty path list the loop adds nothing, and only the text fields are sent.
        for (int i = 0; i < imagePath.size(); i++) {
            // Each path becomes a File. OkHttp reads its contents when it writes the body, so a
            // missing file shows up as a request failure rather than here.
            File file = new File(imagePath.get(i));
            // Every file is labelled image/png, whatever its real format.
            RequestBody fileBody = RequestBody.Companion.create(file, MediaType.parse("image/png"));
            // Parts are numbered from one, so two paths yield image1 and image2, each named after
            // the file's last path segment.
            builder.addFormDataPart("image" + (i + 1), file.getName(), fileBody);
        }

        MultipartBody requestBody = builder.build();

        apiService.createActivity(requestBody)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        // The result goes to the shared data, so its observers get a creation
                        // response the same way as a list or detail update.
                        data.setValue(jsonObject);
                    }
                });
    }

    /**
     * 获取轰趴的详细信息
     *
     * @param actid actid
     */
    public void activityInfo(int actid) {
        // actid is the only field, sent as text.
        FormBody formBody = new FormBody.Builder().add("actid", actid + "").build();
        apiService.activityInfo(formBody)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        data.setValue(jsonObject);
                    }
                });
    }

    /**
     * 轰趴报名
     *
     * @param actid actid
     */
    public void signup(int actid) {
        // Same single actid field as activityInfo, but the response goes to a different holder.
        FormBody formBody = new FormBody.Builder().add("actid", actid + "").build();
        apiService.signup(formBody)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        signupData.setValue(jsonObject);
                    }
                });
    }

    /**
     * 获取报名用户列表
     *
     * @param actid actid
     * @param page  page
     */
    public void signupUser(int actid, int page) {
        // Three fields are sent: with actid 12 and page 1 the form carries "12", "1" and the
        // Constants page size.
        FormBody formBody = new FormBody.Builder().add("actid", actid + "").add("page", page + "").add("page_num", Constants.pageNum + "").build();
        apiService.signupUser(formBody)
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

    //-----------------------------------------话题接口--------------------------------------------------------------

    /**
     * 获取话题信息
     *
     * @param topicid topicid
     */
    public void topicinfo(int topicid) {
        // topicid is sent as text.
        FormBody formBody = new FormBody.Builder().add("topicid", topicid + "").build();
        apiService.topicinfo(formBody)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {

                    }
                });
    }

    /**
     * 获取话题评论列表
     *
     * @param topicid topicid
     * @param page    page
     */
    public void topicComment(int topicid, int page) {
        // The topic id comes first, followed by the usual paging pair.
        FormBody formBody = new FormBody.Builder().add("topicid", topicid + "").add("page", page + "").add("page_num", Constants.pageNum + "").build();
        apiService.topicComment(formBody)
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

    /**
     * 话题点赞
     *
     * @param topicid topicid
     */
    public void topiclike(int topicid) {
        // Only the topic id is sent.
        FormBody formBody = new FormBody.Builder().add("topicid", topicid + "").build();
        apiService.topiclike(formBody)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {

                    }
                });
    }

    /**
     * 评论点赞
     *
     * @param comid comid
     */
    public void topicComlike(int comid) {
        // Uses the comment id rather than a topic id.
        FormBody formBody = new FormBody.Builder().add("comid", comid + "").build();
        apiService.topicComlike(formBody)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {

                    }
                });
    }

    /**
     * 添加话题评论
     *
     * @param topicid  topicid
     * @param contents 评论内容
     */
    public void topicCreatepl(int topicid, String contents) {
        // The body is multipart even though no file is attached, so the two text fields arrive as
        // form-data parts rather than as a url-encoded form.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("topicid", topicid + "");
        builder.addFormDataPart("contents", contents);
        MultipartBody requestBody = builder.build();
        apiService.topicCreatepl(requestBody)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        // Kept on its own holder so that posting a comment does not overwrite the
                        // comment list held in data.
                        commentData.setValue(jsonObject);
                    }
                });
    }

    /**
     * 删除话题评论
     *
     * @param comid comid
     */
    public void topicDeletepl(int comid) {
        // Only the comment id is sent.
        FormBody formBody = new FormBody.Builder().add("comid", comid + "").build();
        apiService.topicDeletepl(formBody)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {

                    }
                });
    }

    /**
     * 删除话题
     *
     * @param topicid topicid
     */
    public void delTopic(int topicid) {
        // Only the topic id is sent.
        FormBody formBody = new FormBody.Builder().add("topicid", topicid + "").build();
        apiService.delTopic(formBody)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        // The separate holder lets the caller react to a deletion apart from any
                        // list refresh.
                        delTopicData.setValue(jsonObject);
                    }
                });
    }

    /**
     * 依据栏目获取话题列表
     *
     * @param num  栏目id
     * @param page 页码
     */
    public void topicLabel(int num, int page) {
        // num is the column id, and it is sent ahead of the paging fields.
        FormBody formBody = new FormBody.Builder().add("num", num + "").add("page", page + "").add("page_num", Constants.pageNum + "").build();
        apiService.topicLabel(formBody)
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

    /**
     * 创建话题
     *
     * @param title     title
     * @param topics    topics
     * @param imagePath imagePath
     */
    public void createTopic(String title, List<TopicListBean> topics, ArrayList<String> imagePath) {
        // Starts empty and grows by string concatenation, one label id per pass.
        String topicsStr = "";
        //将标签以","分隔合并成一个字符串
        for (int i = 0; i < topics.size(); i++) {
            // Adding the comma only before the last element avoids a trailing separator: ids 3, 7
            // and 9 give "3,7,9", a single id gives "3", and an empty list leaves the string
            // empty.
            if (i == topics.size() - 1) {
                topicsStr += topics.get(i).getLabelid();
            } else {
                topicsStr += topics.get(i).getLabelid() + ",";
            }
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("titles", title);
        // The joined ids go out in a single labelids field, not as repeated parts.
        builder.addFormDataPart("labelids", topicsStr);
        // The images get the same image1, image2, … numbering and fixed image/png type as in
        // createActivity.
        for (int i = 0; i < imagePath.size(); i++) {
            File file = new File(imagePath.get(i));
            RequestBody fileBody = RequestBody.Companion.create(file, MediaType.parse("image/png"));
            builder.addFormDataPart("image" + (i + 1), file.getName(), fileBody);
        }

        MultipartBody requestBody = builder.build();

        apiService.createTopic(requestBody)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        // Like createActivity, this publishes to the shared data rather than to a
                        // dedicated holder.
                        data.setValue(jsonObject);
                    }
                });
    }

    /**
     * 依据话题id获取话题动态列表
     *
     * @param labelid labelid
     * @param page    page
     */
    public void topicDynamic(int labelid, int page) {
        // Filters by labelid, with the same paging pair as the other list calls.
        FormBody formBody = new FormBody.Builder().add("labelid", labelid + "").add("page", page + "").add("page_num", Constants.pageNum + "").build();
        apiService.topicDynamic(formBody)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        // The dynamic list lands in the shared data, where it replaces whatever
                        // the last request left there.
                        data.setValue(jsonObject);
                    }
                });
    }

}
