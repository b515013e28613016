/*
 * Loads one article by the "artid" extra, binds it to the layout and lists its comments, letting
 * the user post, like and delete their own comments, collect the article and share it. initData
 * sends the article request through BlockModel and builds the comment adapter. The two observers
 * handle the article and new-comment replies. Every handler edits the one shared list in place and
 * then notifies the adapter.
 */
package com.quadenor.todancefriends.module.block;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.kongzue.dialog.v3.CustomDialog;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.base.BaseAdapter;
import com.quadenor.todancefriends.base.BaseHttpActivity;
import com.quadenor.todancefriends.bean.ArticleDetailsBean;
import com.quadenor.todancefriends.databinding.ActivityArticleDetailsBinding;
import com.quadenor.todancefriends.databinding.ItemArticleDetailsBinding;
import com.quadenor.todancefriends.module.model.BlockModel;
import com.quadenor.todancefriends.popup.PopupInput;
import com.quadenor.todancefriends.utils.Constants;
import com.quadenor.todancefriends.utils.DataUtils;
import com.quadenor.todancefriends.utils.ShareUtil;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ArticleDetailsActivity extends BaseHttpActivity<ActivityArticleDetailsBinding, BlockModel> {

    /**
     * Same instance returned from initViewModel, kept here for the observers and listeners.
     */
    private BlockModel model;
    private int artid;
    private PopupInput mPopupInput;
    private ArticleDetailsBean bean;

    @Override
    public int initContentView() {
        return R.layout.activity_article_details;
    }

    @Override
    public BlockModel initViewModel() {
        model = ViewModelProviders.of(this).get(BlockModel.class);
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tab.toolbar, "详情");
        artid = getIntent().getIntExtra("artid", 0);
        model.articleInfo(artid);
        initRecyclerView();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        model.getData().observe(this, object -> {
            // The share URL is stored globally before the code check, so the share button uses
            // whatever the latest response carried, even a failed one.
            Constants.sharUrl = object.getString("shareUrl");
            if (object.getIntValue("code") == 200) { //json请求解析
                bean = JSONObject.parseObject(object.getJSONObject("data").toJSONString(), ArticleDetailsBean.class);
                mBinding.setBean(bean);
                mBinding.executePendingBindings();
                // Comments are appended to the shared list; the counter shows their count followed
                // by the "条" unit.
                if (bean.getComment() != null) {
                    list.addAll(bean.getComment());
                    mBinding.tvNum.setText(list.size() + "条");
                    adapter.notifyDataSetChanged();
                }
                // The content area is revealed only on success; a failure shows the no-data layout
                // with the server message instead.
                mBinding.layoutBg.setVisibility(View.VISIBLE);
            } else {
                mBinding.layoutDataBg.layoutNoDataBg.setVisibility(View.VISIBLE);
                mBinding.layoutDataBg.tvKkryTx.setText(object.getString("msg"));
            }
        });

        model.getCommentData().observe(this, object -> {
            if (object.getIntValue("code") == 200) { //json请求解析
                // A newly posted comment is inserted at index 0 so it appears at the top, and the
                // counter grows by one.
                list.add(0, JSONObject.parseObject(object.getJSONObject("data").toJSONString(), ArticleDetailsBean.CommentBean.class));
                mBinding.tvNum.setText(list.size() + "条");
                adapter.notifyDataSetChanged();
            } else {
                show(object.getString("msg"));
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.tvComment.setOnClickListener(view -> showInputPopup());
        mBinding.layoutShar.setOnClickListener(view -> new ShareUtil(mActivity).publishShare(getString(R.string.app_name), "查看", Constants.sharUrl));

        mBinding.layoutCollection.setOnClickListener(view -> {
            model.articleCollection(artid);
            // The issc flag flips locally between 0 and 1 right after the request is sent, without
            // waiting for a reply, and the rebinding shows the new state.
            bean.setIssc(bean.getIssc() == 0 ? 1 : 0);
            mBinding.setBean(bean);
        });
        // Needs adapter to exist already, which initRecyclerView in initData provides.
        adapter.setOnItemClickListener(((parent, view, position) -> {
            // Only comments whose mid matches the logged-in user's mid offer the delete dialog;
            // taps on others do nothing.
            if (list.get(position).getMid() == DataUtils.getUserInfo().getMid()) {
                showDialog("提示", "是否删除该评论", "", "删除", 0, ContextCompat.getColor(mContext, R.color.colorFF101E), v -> CustomDialog.reset(), v1 -> {
                    CustomDialog.reset();
                    // The comment is removed locally at once, before any reply to the delete
                    // request, and the counter is reset from the new list size.
                    model.articleDeletepl(list.get(position).getComid());
                    list.remove(position);
                    adapter.notifyDataSetChanged();
                    mBinding.tvNum.setText(list.size() + "条");
                });
            }
        }));
    }

    /**
     * Backing list shared by the adapter, both observers and the click handlers; each change is
     * followed by notifyDataSetChanged.
     */
    private List<ArticleDetailsBean.CommentBean> list = new ArrayList<>();
    private BaseAdapter adapter;

    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<ArticleDetailsBean.CommentBean, ItemArticleDetailsBinding>(mContext, list, R.layout.item_article_details) {
            @Override
            public void convert(ItemArticleDetailsBinding binding, ArticleDetailsBean.CommentBean bean, int position) {
                super.convert(binding, bean, position);
                binding.setItem(bean);
                binding.executePendingBindings();
                binding.layoutLike.setOnClickListener(v -> {
                    model.articleComLike(bean.getComid());
                    // Toggles the like optimistically: islike 0 with xhnum 4 becomes 1 and 5, and
                    // a second tap returns to 0 and 4.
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

    public void showInputPopup() {
        // The popup is built once and reused; its text is cleared on every show so an old draft is
        // not posted again.
        if (mPopupInput == null) {
            mPopupInput = new PopupInput(mContext);
        }
        mPopupInput.setContent("");
        mPopupInput
                .setAdjustInputMethod(true)//是否需要根据输入法的高度自动适配显示高度
                .setAutoShowInputMethod(mPopupInput.findViewById(R.id.ed_content), true)//是否主动弹出输入法
                .setAdjustInputMode(R.id.ed_content, BasePopupWindow.FLAG_KEYBOARD_ALIGN_TO_VIEW | BasePopupWindow.FLAG_KEYBOARD_IGNORE_OVER)
                .showPopupWindow();

        // The dismiss listener is replaced on each show; closing the popup with non-empty text
        // posts the comment, whose result arrives in the getCommentData observer.
        mPopupInput.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                String content = mPopupInput.getContent();
                if (!TextUtils.isEmpty(content)) {
                    model.articleCreatepl(artid, content);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the Umeng share API, which needs them to finish share flows started
        // from this screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
