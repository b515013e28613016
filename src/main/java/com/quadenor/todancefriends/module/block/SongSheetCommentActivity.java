/*
 * Shows the paged comment list of one song sheet and lets the user post, like and delete comments.
 * Pull-to-refresh and load-more send a page number to the model. The data observer then resets or
 * extends the list that the adapter renders. The count plnum starts from the intent and is changed
 * locally on each post and delete. That count titles the toolbar and is posted as an event on
 * every pause.
 */
package com.quadenor.todancefriends.module.block;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.kongzue.dialog.v3.CustomDialog;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.base.BaseAdapter;
import com.quadenor.todancefriends.base.BaseHttpActivity;
import com.quadenor.todancefriends.bean.ArticleDetailsBean;
import com.quadenor.todancefriends.databinding.ActivitySongSheetCommentBinding;
import com.quadenor.todancefriends.databinding.ItemArticleDetailsBinding;
import com.quadenor.todancefriends.module.model.BlockModel;
import com.quadenor.todancefriends.popup.PopupInput;
import com.quadenor.todancefriends.utils.Constants;
import com.quadenor.todancefriends.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SongSheetCommentActivity extends BaseHttpActivity<ActivitySongSheetCommentBinding, BlockModel> {

    private BlockModel model;
    private BaseAdapter adapter;
    /**
     * The same list instance backs the adapter, so each change here is followed by
     * notifyDataSetChanged to keep the rows in step.
     */
    private List<ArticleDetailsBean.CommentBean> list = new ArrayList<>();
    /**
     * Zero-based page index. The observers read it to decide whether a response replaces the list
     * (page 0) or is appended to it.
     */
    private int page = 0;//第page页
    /**
     * Both default to 0 when the intent lacks them. plnum is the running comment count shown in
     * the title.
     */
    private int sheetid, plnum;
    /**
     * Created on the first tap and reused for every later show.
     */
    private PopupInput mPopupInput;


    @Override
    public int initContentView() {
        return R.layout.activity_song_sheet_comment;
    }

    @Override
    public BlockModel initViewModel() {
        model = ViewModelProviders.of(this).get(BlockModel.class);
        return model;
    }

    @Override
    public void initData() {
        sheetid = getIntent().getIntExtra("sheetid", 0);
        plnum = getIntent().getIntExtra("plnum", 0);
        initToolBar(mBinding.tab.toolbar, "评论(" + plnum + ")");
        initRecyclerView();
        Constants.setAutoRefresh(mBinding.refresh);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Serves both refresh and load-more replies. Which one it is comes only from the current
        // page value, not from the request that produced the response.
        model.getData().observe(this, response -> {
            if (page == 0) {
                //下拉刷新
                list.clear();
                mBinding.refresh.finishRefresh();
            } else {
                //加载更多
                mBinding.refresh.finishLoadMore();
            }
            final int code = response.getIntValue("code");
            if (code == 200) {
                // The comments sit under data.list. A null array leaves both the list and the
                // load-more setting unchanged.
                JSONArray array = response.getJSONObject("data").getJSONArray("list");
                if (array != null) {
                    // A page shorter than Constants.pageNum turns load-more off below; a full page
                    // keeps it on.
                    list.addAll(JSONArray.parseArray(array.toJSONString(), ArticleDetailsBean.CommentBean.class));
                    //当出现到最后一页时关闭加载更多
                    mBinding.refresh.setEnableLoadMore(Constants.pageNum == array.size());
                }
            } else {
                // A failed page is asked for again on the next load-more.
                if (page > 0) page--;
                show(response.getString("msg"));
            }
            // The empty-state view follows the list size after every reply, failures included.
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        });
        // Reply to songCreatepl. The created comment comes back as the data object, is put at
        // index 0 so it shows first, and raises the title count by one.
        model.getCommentData().observe(this, response -> {
            final int code = response.getIntValue("code");
            if (code == 200) {
                list.add(0, JSONObject.parseObject(response.getJSONObject("data").toJSONString(), ArticleDetailsBean.CommentBean.class));
                adapter.notifyDataSetChanged();
                plnum += 1;
                mBinding.tab.tvBaseTitle.setText("评论(" + plnum + ")");
            } else {
                show(response.getString("msg"));
            }
        });
    }


    @Override
    public void initListener() {
        super.initListener();
        // Posting happens when the popup is dismissed, as set up in showInputPopup.
        mBinding.tvComment.setOnClickListener(v -> showInputPopup());

        //刷新
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            // A refresh always restarts at page 0, and the observer clears the list when that
            // reply arrives.
            page = 0;
            model.songPlist(sheetid, page);
        });
        //加载更多
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
            // Load-more raises page before the request, and the observer steps it back if the
            // reply fails.
            page += 1;
            model.songPlist(sheetid, page);
        });

        adapter.setOnItemClickListener((parent, view, position) -> {
            // Only the viewer's own comments, matched by mid against the stored user info, open
            // the delete dialog; taps on other comments do nothing.
            if (list.get(position).getMid() == DataUtils.getUserInfo().getMid()) {
                showDialog("提示", "是否删除该评论", "", "删除", 0,
                        ContextCompat.getColor(mContext, R.color.colorFF101E), v -> CustomDialog.reset(), v -> {
                            CustomDialog.reset();
                            //删除评论
                            model.songDeletepl(list.get(position).getComid());
                            // Count, title and list change at once, without waiting for the delete
                            // reply.
                            plnum -= 1;
                            mBinding.tab.tvBaseTitle.setText("评论(" + plnum + ")");
                            list.remove(position);
                            adapter.notifyDataSetChanged();
                        });
            }

        });
    }

    //显示评论弹框
    public void showInputPopup() {
        if (mPopupInput == null) {
            mPopupInput = new PopupInput(mContext);
        }
        // Cleared before each show so text from the previous comment does not carry over.
        mPopupInput.setContent("");
        mPopupInput.setAdjustInputMethod(true)
                .setAutoShowInputMethod(mPopupInput.findViewById(R.id.ed_content), true)
                .setAdjustInputMode(R.id.ed_content, BasePopupWindow.FLAG_KEYBOARD_ALIGN_TO_VIEW | BasePopupWindow.FLAG_KEYBOARD_IGNORE_OVER)
                .showPopupWindow();
        // Closing the popup is what submits. Text that TextUtils.isEmpty rejects (null or "") is
        // dropped, and any other text becomes a new comment whose reply reaches the getCommentData
        // observer.
        mPopupInput.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                String content = mPopupInput.getContent();
                if (!TextUtils.isEmpty(content)) {

                    //评论
                    model.songCreatepl(sheetid, content);

                }
            }
        });
    }

    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter holds the same list that the observers fill and clear.
        adapter = new BaseAdapter<ArticleDetailsBean.CommentBean, ItemArticleDetailsBinding>(mContext, list, R.layout.item_article_details) {
            @Override
            public void convert(ItemArticleDetailsBinding binding, ArticleDetailsBean.CommentBean item, int position) {
                super.convert(binding, item, position);
                binding.setItem(item);
                binding.executePendingBindings();

                // The like toggle applies locally after the request is sent. For example, islike 0
                // with xhnum 5 becomes islike 1 with xhnum 6, and pressing again returns to 0 and
                // 5.
                binding.layoutLike.setOnClickListener(v -> {
                    //点赞、取消
                    model.songComlike(item.getComid());
                    int islike = list.get(position).getIslike();
                    int xhnum = list.get(position).getXhnum();
                    list.get(position).setXhnum(islike == 0 ? xhnum + 1 : xhnum - 1);
                    list.get(position).setIslike(islike == 0 ? 1 : 0);
                    notifyDataSetChanged();
                });
            }
        };
        mBinding.rcView.setAdapter(adapter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Posting the count on each pause lets SongSheetListActivity, which handles
        // COMMENTS_NUMBER_CODE in dealWithAction, show the new comment total on its header.
        postEvent(Constants.COMMENTS_NUMBER_CODE, plnum);
    }
}
