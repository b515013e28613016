/*
 * Shows a paged, snap-scrolling stack of friend cards and a row of avatars of users who viewed,
 * and sends refresh requests only when location permission, the location service and a non-zero
 * latitude are all available. Refresh and load-more call model.makeFriends with page, and one
 * observer merges each response into list and seeuserList and updates the refresh state and the
 * empty view. Other screens can force a reload with REFRESH_FRIENDS_CODE or
 * REFRESH_DELAY_FRIENDS_CODE; the second one delays the request by 1.5 seconds. The super-like
 * button on each card opens a popup that sends a message together with the like through
 * model.clickSuperLike.
 */
package com.quadenor.todancefriends.module.friends;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.kongzue.dialog.v3.CustomDialog;
import com.quadenor.todancefriends.MyApplication;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.base.BaseAdapter;
import com.quadenor.todancefriends.base.BaseHttpFragment;
import com.quadenor.todancefriends.base.Event;
import com.quadenor.todancefriends.bean.FriendsBean;
import com.quadenor.todancefriends.bean.SeeuserBean;
import com.quadenor.todancefriends.databinding.FragmentFriendsBinding;
import com.quadenor.todancefriends.databinding.ItemFriendsBinding;
import com.quadenor.todancefriends.databinding.ItemFriendsIconsBinding;
import com.quadenor.todancefriends.module.model.FriendsModel;
import com.quadenor.todancefriends.module.news.WhoLikesActivity;
import com.quadenor.todancefriends.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class FriendsFragment extends BaseHttpFragment<FragmentFriendsBinding, FriendsModel> {

    private FriendsModel model;
    private BaseAdapter adapter, iconAdapter;
    /**
     * Zero-based; page 0 means a refresh, and the observer then replaces list instead of appending
     * to it.
     */
    private int page = 0;
    private List<FriendsBean> list = new ArrayList();
    private List<SeeuserBean> seeuserList = new ArrayList<>();
    /**
     * isDelay is set by the delayed-refresh event and cleared when the refresh actually runs.
     */
    private boolean isDelay, hid = false;  //hid: 页面隐藏时不弹出定位提示

    @Override
    public int initContentView() {
        return R.layout.fragment_friends;
    }

    @Override
    public FriendsModel initViewModel() {
        model = ViewModelProviders.of(this).get(FriendsModel.class);
        return model;
    }

    @Override
    public void initData() {
        initRecyclerView();
        if (isLoc()) {
            Constants.setAutoRefresh(mBinding.refresh);
        } else {
            // Without location, load-more is turned off so no later page can be asked for; a
            // refresh still goes through isLoc and its prompt.
            mBinding.refresh.setEnableLoadMore(false);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, data -> {
            // Cleared on every response, load-more included, so the avatar row only ever shows the
            // latest response.
            seeuserList.clear();
            // A page-0 response drops the old cards and ends the refresh animation; any other page
            // ends the load-more animation.
            if (page == 0) {
                list.clear();
                mBinding.refresh.finishRefresh();
            } else {
                mBinding.refresh.finishLoadMore();
            }
            if (data.getIntValue("code") == 200) {
                JSONArray arr = data.getJSONObject("data").getJSONArray("list");
                if (arr != null) {
                    list.addAll(JSONArray.parseArray(arr.toJSONString(), FriendsBean.class));
                    // Load-more stays on only when a full page came back; for example, if pageNum
                    // were 10, a page of 10 keeps it on and a page of 7 marks the end.
                    mBinding.refresh.setEnableLoadMore(Constants.pageNum == arr.size());
                }
                JSONArray seeuser = data.getJSONObject("data").getJSONArray("seeuser");
                if (seeuser != null) {
                    seeuserList.addAll(JSONArray.parseArray(seeuser.toJSONString(), SeeuserBean.class));
                }
            } else {
                // A failed page is asked for again on the next load-more.
                if (page > 0) page--;
                show(data.getString("msg"));
            }

            // Pull-to-refresh works only while there are no cards; once cards are shown, reloads
            // come from events or onInvisible.
            mBinding.refresh.setEnableRefresh(list.size() == 0);

            mBinding.layoutDataBg.layoutNoDataBg.setVisibility(list.size() != 0 ? View.GONE : View.VISIBLE);

            iconAdapter.notifyDataSetChanged();
            adapter.notifyDataSetChanged();
        });

        //点亮爱心
        model.getLikeData().observe(this, object -> {
            show(object.getString("msg"));
        });
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        // Both codes clear the cards and start a refresh; refresh is re-enabled first because the
        // observer may have turned it off. The delay code also sets isDelay so the refresh
        // listener waits 1500 ms.
        if (event.action == Constants.REFRESH_FRIENDS_CODE || Constants.REFRESH_DELAY_FRIENDS_CODE == event.action) {
            if (Constants.REFRESH_DELAY_FRIENDS_CODE == event.action) {
                isDelay = true;
            }
            list.clear();
            adapter.notifyDataSetChanged();
            mBinding.refresh.setEnableRefresh(true);
            mBinding.refresh.autoRefresh();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        //刷新
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            // isLoc is checked after the delay, then page is reset to 0 and the city label is
            // updated from Constants.city before the request.
            new Handler().postDelayed(() -> {
                //判断位置是否开启
                if (!isLoc()) {
                    return;
                }
                isDelay = false;
                mBinding.tvCity.setText(Constants.city);
                page = 0;
                model.makeFriends(page);
            }, isDelay ? 1500 : 0);
        });

        //加载
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
            // page moves forward before the request; if the request fails, the observer steps it
            // back so the same page is asked for again.
            page++;
            model.makeFriends(page);
        });

        iconAdapter.setOnItemClickListener((view, baseViewHolder, i) -> {
            startActivity(new Intent(mContext, WhoLikesActivity.class));
        });
        //筛选
        mBinding.tvScreen.setOnClickListener(v -> startActivity(new Intent(mContext, FriendsSetActivity.class)));
    }

    public void initRecyclerView() {
        //浏览过这里的人
        mBinding.rcIconView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        iconAdapter = new BaseAdapter<SeeuserBean, ItemFriendsIconsBinding>(mContext, seeuserList, R.layout.item_friends_icons) {
            @Override
            public void convert(ItemFriendsIconsBinding binding, SeeuserBean seeuserBean, int position) {
                super.convert(binding, seeuserBean, position);
                LinearLayout.LayoutParams ivParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Each avatar except the last gets a -20 px end margin so the icons overlap; the
                // last keeps a zero start margin.
                if (position == seeuserList.size() - 1) {
                    ivParams.setMarginStart(0);
                } else {
                    ivParams.setMarginEnd(-20);
                }
                binding.layoutBg.setLayoutParams(ivParams);
                binding.setItem(seeuserBean);
                binding.executePendingBindings();
            }
        };
        mBinding.rcIconView.setAdapter(iconAdapter);

        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<FriendsBean, ItemFriendsBinding>(mContext, list, R.layout.item_friends) {
            @Override
            public void convert(ItemFriendsBinding binding, FriendsBean bean, int position) {
                super.convert(binding, bean, position);
                binding.setItem(bean);
                binding.executePendingBindings();
                binding.ivSuper.setOnClickListener(v -> {
                    getSuperPoPup(bean.getMid());
                });
            }
        };
        mBinding.rcView.setAdapter(adapter);
        // attachToRecyclerView throws if a fling listener is already set, so it is cleared first;
        // PagerSnapHelper then snaps one card per swipe.
        mBinding.rcView.setOnFlingListener(null);
        new PagerSnapHelper().attachToRecyclerView(mBinding.rcView);
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        // With no cards loaded and location available, this starts a refresh.
        if (list.size() == 0 && isLoc()) {
            mBinding.refresh.autoRefresh();
        }
    }

    //去留言购买超级喜欢
    private void getSuperPoPup(int tomid) {
        // The content view is set in the initializer block so onViewCreated can find its views. An
        // empty message is rejected; otherwise the popup closes and the like is sent for tomid,
        // and the getLikeData observer shows the server's msg.
        BasePopupWindow basePopupWindow = new BasePopupWindow(this) {
            {
                setContentView(createPopupById(R.layout.popup_super));
            }

            @Override
            public void onViewCreated(View contentView) {
                super.onViewCreated(contentView);
                EditText ed_content = findViewById(R.id.ed_content);
                //关闭按钮
                findViewById(R.id.layout_back).setOnClickListener(v -> {
                    dismiss();
                });

                findViewById(R.id.bt_pay).setOnClickListener(v -> {
                    if (TextUtils.isEmpty(ed_content.getText().toString())) {
                        show("请输入留言");
                    } else {
                        dismiss();
                        model.clickSuperLike(tomid, ed_content.getText().toString());
                    }
                });
            }
        };
        basePopupWindow.setPopupGravity(Gravity.CENTER);
        basePopupWindow.showPopupWindow();
    }

    //判断定位是否可用
    private boolean isLoc() {
        Log.e("zzhy",Constants.isLocServiceEnable(mContext)+"isLoc: "+Constants.latitude);
        // Permissions are requested only when neither fine nor coarse location is granted, so
        // either one is enough. finishRefresh stops the spinner because no request will end it.
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(MyApplication.getInstance(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 1002);
            mBinding.refresh.finishRefresh();
            return false;
        } else {
            // A latitude of 0 is treated as not yet located, even when the service is on.
            if (Constants.isLocServiceEnable(mContext) && Constants.latitude != 0) {
                return true;
            } else {
                mBinding.refresh.finishRefresh();
                // The prompt is skipped while the fragment is hidden; its second button opens the
                // system location settings.
                if (!hid){
                    showDialog("提示", "无法使用该功能请打开定位权限", "取消", "去设置", 0, 0,
                            v -> {
                                CustomDialog.unload();
                            }, v -> {
                                CustomDialog.unload();
                                Intent settingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                getActivity().startActivityForResult(settingsIntent, 10080);
                            }
                    );
                }
                return false;
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Kept so isLoc can tell whether the fragment is hidden before showing its dialog.
        hid = hidden;
    }
}
