/*
 * Shows one video's detail screen: it plays the video, shows a horizontal row of related works and
 * pages through the comments. The refresh layout calls BlockModel.videoinfo with a page index. The
 * getData observer treats page 0 as a reset, fills in the counts and title, sets up the player and
 * the works row once each, and appends that page's comments. Collect, like and delete taps call
 * the model and update the local state right away without waiting for a reply. A posted comment
 * comes back through getCommentData and is inserted at the top of the list.
 */
package com.quadenor.todancefriends.module.block;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.kongzue.dialog.v3.CustomDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.base.BaseAdapter;
import com.quadenor.todancefriends.connector.ItemClikcListener;
import com.quadenor.todancefriends.base.BaseHttpActivity;
import com.quadenor.todancefriends.bean.ArticleDetailsBean;
import com.quadenor.todancefriends.bean.VideoListBean;
import com.quadenor.todancefriends.databinding.ActivityVideoDetailsBinding;
import com.quadenor.todancefriends.databinding.ItemArticleDetailsBinding;
import com.quadenor.todancefriends.databinding.ItemVideoDetailsWorksBinding;
import com.quadenor.todancefriends.module.model.BlockModel;
import com.quadenor.todancefriends.popup.PopupInput;
import com.quadenor.todancefriends.utils.Constants;
import com.quadenor.todancefriends.utils.DataUtils;
import com.quadenor.todancefriends.utils.ImageUtils;
import com.quadenor.todancefriends.utils.ShareUtil;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class VideoDetailsActivity extends BaseHttpActivity<ActivityVideoDetailsBinding, BlockModel> {
    private BlockModel model;
    /**
     * Zero-based comment page, shared by the refresh and load-more listeners; the data observer
     * reads it to decide whether to clear the list.
     */
    private int page = 0;
    /**
     * plnum and scnum hold the server's comment and collection counts; scnum is also changed
     * locally when the collect button is tapped.
     */
    private int videoid, plnum, scnum;
    private List<VideoListBean> worksList = new ArrayList<>();
    private BaseAdapter worksAdapter;
    private List<ArticleDetailsBean.CommentBean> list = new ArrayList<>();
    private BaseAdapter adapter;
    private PopupInput mPopupInput;
    /**
     * Whether the current user has collected this video; it is flipped locally on each collect
     * tap.
     */
    private boolean issc;

    @Override
    public void init(Bundle savedInstanceState) {
        // Both flags are assigned before super.init, so they are already set when the base
        // initialisation runs.
        isFullScreen = true;
        isDark = false;
        super.init(savedInstanceState);
    }

    @Override
    public BlockModel initViewModel() {
        model = ViewModelProviders.of(this).get(BlockModel.class);
        return model;
    }

    @Override
    public void initData() {
        // A missing extra gives 0; the same id is passed to the player and to every model call on
        // this screen.
        videoid = getIntent().getIntExtra("videoid", 0);
        mBinding.jzVideo.setVideoid(videoid);//添加视频数据
        initRecyclerView();
        Constants.setAutoRefresh(mBinding.refresh);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, response -> {
            // The spinner is stopped before the code check, so it also stops when the request
            // fails.
            if (page == 0) {
                list.clear();
                mBinding.refresh.finishRefresh();
            } else
                mBinding.refresh.finishLoadMore();
            // The share URL is read from the top level before the code check, so every response,
            // even a failed one, overwrites it.
            Constants.sharUrl = response.getString("shareUrl");
            if (response.getIntValue("code") == 200) {
                mBinding.layoutBg.setVisibility(View.VISIBLE);
                mBinding.layoutComentBg.setVisibility(View.VISIBLE);
                JSONObject object = response.getJSONObject("data");
                plnum = object.getIntValue("plnum");
                scnum = object.getIntValue("scnum");
                mBinding.tvNum.setText("评论" + "(" + plnum + ")");
                // Any non-zero issc counts as collected.
                issc = object.getIntValue("issc") != 0;
                mBinding.tvComment.setText(plnum + "");
                mBinding.tvCollectionNum.setText(scnum + "");
                mBinding.ivCollection.setImageResource(issc ? R.drawable.block_star_s : R.drawable.block_star);
                mBinding.tvTitle.setText(object.getString("titles"));
                // For example, a playnum of "35" shows as "35次观看·" followed by the createtime
                // text.
                mBinding.tvDetails.setText(object.getString("playnum") + "次观看·" + object.getString("createtime"));
                //给视频添加内容
                if (mBinding.layoutVideoBg.getVisibility() == View.GONE) {
                    mBinding.layoutVideoBg.setVisibility(View.VISIBLE);
                    String url = object.getString("videourl");
                    mBinding.jzVideo.setUp(
                            url
                            , "");
                    ImageUtils.setImage(mContext, object.getString("coverimage"), mBinding.jzVideo.posterImageView, 0);
                }
                //视频作品
                if (worksList.size() == 0) {
                    JSONArray worksArray = object.getJSONArray("videolist");
                    if (worksArray != null && worksArray.size() > 0) {
                        worksList.addAll(JSONArray.parseArray(worksArray.toJSONString(), VideoListBean.class));
                        worksAdapter.notifyDataSetChanged();
                        mBinding.layoutWorks.setVisibility(View.VISIBLE);
                    }
                }
                //评论
                JSONArray array = object.getJSONArray("comment");
                if (array != null) {
                    list.addAll(JSONArray.parseArray(array.toJSONString(), ArticleDetailsBean.CommentBean.class));
                    // Load-more stays enabled only when the page came back full; with a pageNum of
                    // 10, a page of 10 comments allows another request, and a page of 7 ends
                    // paging.
                    mBinding.refresh.setEnableLoadMore(Constants.pageNum == array.size());
                }

            } else {
                // A failed page is asked for again on the next load-more.
                if (page > 0) page--;
                show(response.getString("msg"));
            }
            // The empty-state view follows the list size after every response, whether it
            // succeeded or failed.
            mBinding.layoutDataBg.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        });
        model.getCommentData().observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject response) {//发表评论
                if (response.getIntValue("code") == 200) {
                    JSONObject object = response.getJSONObject("data");
                    // A new comment goes to index 0 so it appears at the top.
                    list.add(0, JSONObject.parseObject(object.toJSONString(), ArticleDetailsBean.CommentBean.class));
                    // Here the heading count comes from the number of loaded comments, not from
                    // plnum.
                    mBinding.tvNum.setText("评论" + "(" + list.size() + ")");
                    adapter.notifyDataSetChanged();
                    mBinding.layoutDataBg.layoutNoDataBg.setVisibility(View.GONE);
                } else
                    show(response.getString("msg"));

            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {//刷新
                // Resetting to 0 makes the observer clear the list and finish the refresh
                // animation.
                page = 0;
                model.videoinfo(videoid, page);
            }
        });
        mBinding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is advanced before the request; the observer steps it back if the
                // response fails.
                page++;
                model.videoinfo(videoid, page);
            }
        });
        mBinding.layoutCollection.setOnClickListener(view -> {//收藏
            // The request is sent and the UI is flipped at once. For example, with scnum 5 and the
            // video not collected, a tap shows 6 and the filled star.
            model.videoCollection(videoid);
            issc = !issc;
            scnum = issc ? scnum + 1 : scnum - 1;
            mBinding.tvCollectionNum.setText(scnum + "");
            mBinding.ivCollection.setImageResource(issc ? R.drawable.block_star_s : R.drawable.block_star);

        });
        mBinding.layoutShar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The link shared is whatever the last videoinfo response put in
                // Constants.sharUrl.
                new ShareUtil(mActivity).publishShare(getString(R.string.app_name), "查看", Constants.sharUrl);

            }
        });
        mBinding.tvCommentBg.setOnClickListener(view -> {//发表评论
            showInputPopup();
        });
        worksAdapter.setOnItemClickListener(new ItemClikcListener() {//作品内容
            @Override
            public void onItemClick(RecyclerView view, View reItemView, int position) {
                // A tap records a play, bumps the local play count and opens another instance of
                // this activity for that video, on top of this one.
                model.videoPlay(worksList.get(position).getVideoid());
                worksList.get(position).setPlaynum(worksList.get(position).getPlaynum() + 1);
                Intent intent = new Intent(mContext, VideoDetailsActivity.class);
                intent.putExtra("videoid", worksList.get(position).getVideoid());
                startActivity(intent);
            }
        });
        adapter.setOnItemClickListener(new ItemClikcListener() {//评论删除
            @Override
            public void onItemClick(RecyclerView view, View reItemView, int position) {
                // Only comments whose mid matches the logged-in user's mid ask about deletion;
                // taps on other comments do nothing.
                if (list.get(position).getMid() == DataUtils.getUserInfo().getMid()) {
                    showDialog("提示", "是否删除该评论", "", "删除", 0, ContextCompat.getColor(mContext, R.color.colorFF101E),
                            v -> CustomDialog.reset(),
                            v -> {
                                CustomDialog.reset();
                                // The comid is read before the item is removed locally; the
                                // removal does not wait for the server's reply.
                                model.videoDeletepl(list.get(position).getComid());
                                list.remove(position);
                                adapter.notifyDataSetChanged();
                                mBinding.tvNum.setText("评论" + "(" + list.size() + ")");
                                mBinding.layoutDataBg.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                            });

                }

            }
        });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_video_details;
    }


    public void initRecyclerView() {
        // A horizontal row for the related works; the comment list below uses a vertical layout.
        mBinding.rcWorks.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        worksAdapter = new BaseAdapter<VideoListBean, ItemVideoDetailsWorksBinding>(mContext, worksList, R.layout.item_video_details_works) {
            @Override
            public void convert(ItemVideoDetailsWorksBinding binding, VideoListBean item, int position) {
                super.convert(binding, item, position);
                binding.setItem(item);
                binding.executePendingBindings();
            }
        };
        mBinding.rcWorks.setAdapter(worksAdapter);
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<ArticleDetailsBean.CommentBean, ItemArticleDetailsBinding>(mContext, list, R.layout.item_article_details) {
            @Override
            public void convert(ItemArticleDetailsBinding binding, ArticleDetailsBean.CommentBean item, int position) {
                super.convert(binding, item, position);
                binding.setItem(item);
                binding.executePendingBindings();
                // The like toggle adds 1 to xhnum when islike is 0 and subtracts 1 otherwise, then
                // flips islike between 0 and 1. For example, xhnum 3 with islike 0 becomes 4 with
                // islike 1. It uses the position captured when the row was bound.
                binding.layoutLike.setOnClickListener(view -> {
                    model.videoComLike(item.getComid());
                    int islike = list.get(position).getIslike();
                    int xhnum = list.get(position).getXhnum();
                    list.get(position).setXhnum(islike == 0 ? xhnum + 1 : xhnum - 1);
                    list.get(position).setIslike(islike != 0 ? 0 : 1);
                    notifyDataSetChanged();
                });
            }
        };
        mBinding.rcView.setAdapter(adapter);
    }

    /**
     * The popup is created once and reused; its text is cleared each time it opens.
     */
    public void showInputPopup() {
        if (mPopupInput == null)
            mPopupInput = new PopupInput(mContext);
        mPopupInput.setContent("");
        mPopupInput.setAdjustInputMethod(true)
                .setAutoShowInputMethod(mPopupInput.findViewById(R.id.ed_content), true)
                .setAdjustInputMode(R.id.ed_content, BasePopupWindow.FLAG_KEYBOARD_ALIGN_TO_VIEW | BasePopupWindow.FLAG_KEYBOARD_IGNORE_OVER)
                .showPopupWindow();
        // The comment is posted when the popup closes, and only if the text is non-empty; the
        // result comes back through getCommentData.
        mPopupInput.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                String content = mPopupInput.getContent();
                if (!TextUtils.isEmpty(content))
                    model.videoCreatepl(videoid, content);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // If the player takes the back press, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing the player on pause stops playback when the screen is left, including when
        // another video's details are opened on top.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded to the UMeng share API so share callbacks reach it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
