/*
 * Shows super-like entries as a horizontal list of cards, snapping one card per swipe, with a
 * current/total counter. Pages are fetched through FriendsModel.superLikeUser, and the data
 * observer appends them to list, which the adapter reads directly. Load-more raises page, and a
 * failed page steps it back. Deleting asks for confirmation, records the card's position in index
 * and removes that entry only when the server reports success. The chat button opens a popup whose
 * message is sent with clickSuperLike.
 */
package com.quadenor.todancefriends.module.friends;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.kongzue.dialog.v3.CustomDialog;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.base.BaseAdapter;
import com.quadenor.todancefriends.base.BaseHttpActivity;
import com.quadenor.todancefriends.bean.SuperLikeListBean;
import com.quadenor.todancefriends.databinding.ActivitySuperLikeListBinding;
import com.quadenor.todancefriends.databinding.ItemSuperLikeBinding;
import com.quadenor.todancefriends.module.model.FriendsModel;
import com.quadenor.todancefriends.module.my.MyActivity;
import com.quadenor.todancefriends.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SuperLikeListActivity extends BaseHttpActivity<ActivitySuperLikeListBinding, FriendsModel> {
    private FriendsModel model;
    private BaseAdapter adapter;
    /**
     * Zero-based page number sent to superLikeUser; 0 also tells the observer to clear list before
     * adding.
     */
    private int page = 0;
    private List<SuperLikeListBean> list = new ArrayList<>();
    /**
     * index is the adapter position of the card whose delete is pending; current is the one-based
     * card number shown in the counter.
     */
    private int index, current = 1;

    @Override
    public FriendsModel initViewModel() {
        model = ViewModelProviders.of(this).get(FriendsModel.class);
        return model;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_super_like_list;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tab.toolbar, "超级喜欢");
        //初始化RecyclerView
        initRecyclerView();
        //是否开启下拉刷新功能
        mBinding.refresh.setEnableRefresh(false);
        //设置刷新的样式
        mBinding.refresh.setRefreshHeader(new MaterialHeader(mContext));
        mBinding.refresh.setRefreshFooter(new ClassicsFooter(mContext).setDrawableSize(20));
        // Refresh is disabled and page never goes below 0, so this is the only page-0 load.
        model.superLikeUser(page, true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, jsonObject -> {
            // A page-0 answer replaces the list and ends the refresh, while any later page ends
            // the load-more, whether it succeeded or not.
            if (page == 0) {
                list.clear();
                mBinding.refresh.finishRefresh();
            } else {
                mBinding.refresh.finishLoadMore();
            }
            if (jsonObject.getIntValue("code") == 200) {
                JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("list");
                if (jsonArray != null) {
                    list.addAll(JSONArray.parseArray(jsonArray.toJSONString(), SuperLikeListBean.class));
                    // A full page of Constants.pageNum entries means more may follow, so a shorter
                    // page turns load-more off.
                    mBinding.refresh.setEnableLoadMore(Constants.pageNum == jsonArray.size());
                }
            } else {
                show(jsonObject.getString("msg"));
            }
            // The placeholder and total follow list after every answer, so a failed first page
            // shows the placeholder.
            mBinding.layoutDataBg.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            mBinding.tvTotal.setText(list.size() > 0 ? "/" + list.size() : "");
            // Only a first page resets the counter, since later pages are appended after the card
            // being viewed.
            if (page == 0) mBinding.tvCurrent.setText("1");
            // A failed page is asked for again on the next load-more.
            if (jsonObject.getIntValue("code") != 200 && page > 0) page--;
            adapter.notifyDataSetChanged();
        });
        // Result of sending a super-like message; the server's message is shown whatever the code.
        model.getLikeData().observe(this, jsonObject -> {
            show(jsonObject.getString("msg"));
        });
        model.getDelSuperLikeData().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                // index was recorded when the delete was confirmed, so the entry removed is the
                // card the request was about.
                list.remove(index);
                // The next card moves into the deleted one's place and keeps its number; only
                // deleting the last card steps back. For example, on card 2 of 3, a delete shows
                // "2" and "/2".
                if (index == list.size()) current--;
                // When current has dropped to 0 the counter shows 1 if cards remain, and 0 if the
                // list is now empty.
                mBinding.tvCurrent.setText((current == 0 && list.size() > 0 ? current + 1 : current) + "");
                mBinding.tvTotal.setText(list.size() > 0 ? "/" + list.size() : "");
                mBinding.layoutDataBg.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            } else {
                show(jsonObject.getString("msg"));
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        //加载更多
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
            // page is raised before the request so the observer treats the answer as a later page.
            page++;
            model.superLikeUser(page, false);
        });
        mBinding.rcView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast relies on the LinearLayoutManager set in initRecyclerView. Mid-swipe,
                // when no card is fully visible, the position is -1 and the counter keeps its
                // value.
                int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                if (position != -1) {
                    current = position + 1;
                    mBinding.tvCurrent.setText(current + "");
                }
            }
        });
    }

    /**
     * @description 初始化RecyclerView
     */
    public void initRecyclerView() {
        //创建适配器
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        adapter = new BaseAdapter<SuperLikeListBean, ItemSuperLikeBinding>(mContext, list, R.layout.item_super_like) {
            @Override
            public void convert(ItemSuperLikeBinding binding, SuperLikeListBean item, int position) {
                super.convert(binding, item, position);
                // executePendingBindings applies the item now, so a recycled card does not briefly
                // show the previous entry.
                binding.setItem(item);
                binding.executePendingBindings();
                binding.layoutChat.setOnClickListener(v -> {
                    getSuperPoPup(item.getMid());
                });
                binding.ivIcon.setOnClickListener(v -> {
                    startActivity(new Intent(mContext, MyActivity.class).putExtra("tomid", item.getMid()));
                });
                binding.ivDelete.setOnClickListener(v -> {
                    // The first action only closes the dialog; the second also records the card's
                    // position and sends the delete.
                    showDialog("提示", "是否删除该喜欢", "", "删除", 0, ContextCompat.getColor(mContext, R.color.colorFF101E), v1 -> {
                        CustomDialog.reset();
                    }, v1 -> {
                        CustomDialog.reset();
                        index = position;
                        model.delSuperLike(item.getMid());
                    });
                });
            }
        };
        mBinding.rcView.setAdapter(adapter);
        // PagerSnapHelper will not attach while the view already has a fling listener, so any
        // existing one is cleared first.
        mBinding.rcView.setOnFlingListener(null);
        new PagerSnapHelper().attachToRecyclerView(mBinding.rcView);
    }

    private void getSuperPoPup(int tomid) {
        // The layout is set in the instance initializer, and onViewCreated then looks up its
        // views.
        BasePopupWindow popup = new BasePopupWindow(this) {
            {
                //通过xml创建对应的布局
                setContentView(createPopupById(R.layout.popup_super));
            }

            @Override
            public void onViewCreated(View contentView) {
                super.onViewCreated(contentView);
                EditText etContent = findViewById(R.id.ed_content);
                findViewById(R.id.layout_back).setOnClickListener(v -> dismiss());
                findViewById(R.id.bt_pay).setOnClickListener(v -> {
                    // An empty message is refused and the popup stays open; otherwise it closes
                    // before the request, and the reply is shown by the getLikeData observer.
                    if (TextUtils.isEmpty(etContent.getText().toString())) {
                        show("请输入留言");
                        return;
                    }
                    dismiss();
                    model.clickSuperLike(tomid, etContent.getText().toString());
                });
            }
        };
        popup.setPopupGravity(Gravity.CENTER);//居中显示
        popup.showPopupWindow();
    }
}
