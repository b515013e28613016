/*
 * Membership purchase screen: it loads price tiers and privileges, lets the user pick a tier and a
 * payment method, and then runs the payment. vipPrivilege fills a horizontal tier list and a
 * three-column privilege grid, and the header shows either the privilege count or the VIP expiry
 * date. The buy button opens a bottom popup that sets isType and calls vipbuy for the tier at
 * index. The getVipBuyData observer then starts either Alipay on a worker thread, which reports
 * back through mHandler, or a WeChat request, whose result comes back as a WX_PAY_CODE event. Both
 * success paths end in paySuccess, which updates the stored user and posts REFRESH_USERINFO_CODE;
 * this activity also handles that event to redraw its header.
 */
package com.quadenor.todancefriends.module.block;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.base.BaseAdapter;
import com.quadenor.todancefriends.base.BaseHttpActivity;
import com.quadenor.todancefriends.base.Event;
import com.quadenor.todancefriends.bean.PrivilegeBean;
import com.quadenor.todancefriends.bean.UserInfo;
import com.quadenor.todancefriends.bean.VipMoneyBean;
import com.quadenor.todancefriends.databinding.ActivityMemberButBinding;
import com.quadenor.todancefriends.databinding.ItemPrivilegeBinding;
import com.quadenor.todancefriends.databinding.ItemVipBuyBinding;
import com.quadenor.todancefriends.module.WebViewActivity;
import com.quadenor.todancefriends.module.model.BlockModel;
import com.quadenor.todancefriends.utils.Constants;
import com.quadenor.todancefriends.utils.DataUtils;
import com.quadenor.todancefriends.utils.DateUtils;
import com.quadenor.todancefriends.utils.PayResult;
import com.quadenor.todancefriends.utils.StatusBar;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public class MemberBuyActivity extends BaseHttpActivity<ActivityMemberButBinding, BlockModel> {
    private BlockModel model;
    private BaseAdapter adapter;
    private BaseAdapter privilegeAdapter;
    /**
     * Position in list of the selected tier, starting at the first. The item highlight, the popup
     * price, vipbuy and paySuccess all read it.
     */
    private int index = 0;
    /**
     * Read once when the activity is created; replaced when a REFRESH_USERINFO_CODE event arrives.
     */
    private UserInfo userInfo = DataUtils.getUserInfo();
    private List<PrivilegeBean> privileges = new ArrayList<>();
    private ArrayList<VipMoneyBean> list = new ArrayList<>();
    private String privilegeContent = "";
    /**
     * true selects WeChat and false selects Alipay. The popup sets it, and the vipBuy observer
     * reads it later to decide which payment response field to use.
     */
    private boolean isType = true;

    @Override
    public void init(Bundle savedInstanceState) {
        // Both flags are set before super.init so the base class can use them during its setup.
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
        initToolBar(mBinding.tab.toolbar, " 以舞会友会员");
        mBinding.tab.layoutToobalBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
        mBinding.setBean(userInfo);
        initRecyclerView();
        model.vipPrivilege();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, response -> {
            int code = response.getIntValue("code");
            if (code == 200) {
                mBinding.layoutContentBg.setVisibility(View.VISIBLE);
                JSONObject data = response.getJSONObject("data");
                JSONArray vipMoney = data.getJSONArray("vipmoney");
                if (vipMoney != null) {
                    // Tiers and privileges are appended without clearing first, so each successful
                    // response adds to the existing lists.
                    list.addAll(JSONArray.parseArray(vipMoney.toJSONString(), VipMoneyBean.class));
                    adapter.notifyDataSetChanged();
                }

                JSONArray list1 = data.getJSONArray("list");
                if (list1 != null) {
                    privileges.addAll(JSONArray.parseArray(list1.toJSONString(), PrivilegeBean.class));
                    privilegeAdapter.notifyDataSetChanged();
                }
                // With 6 privileges the text reads "开通会员尊享6大特权". Only users with isvip 0 see it;
                // everyone else sees their expiry date.
                privilegeContent = "开通会员尊享" + privileges.size() + "大特权";
                if (userInfo.getIsvip() == 0) {
                    mBinding.tvPrivilege.setText(privilegeContent);
                } else {
                    mBinding.tvPrivilege.setText(userInfo.getViptime() + "到期");
                }

            } else {
                show(response.getString("msg"));
            }
        });
        model.getVipBuyData().observe(this, response -> {
            int code = response.getIntValue("code");
            if (code == 200) {
                // isType is read when the response arrives, not when the request was sent, so it
                // reflects the choice made in the popup.
                if (!isType) {
                    zfbPay(response.getJSONObject("data").getString("alipay"));
                } else {
                    startWechatPay(response.getJSONObject("data").getJSONObject("wechat"));
                }
            } else {
                show(response.getString("msg"));
            }
        });
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        if (Constants.WX_PAY_CODE == event.action) {
            BaseResp baseResp = (BaseResp) event.object;
            // Only ERR_OK leads to paySuccess; ERR_COMM shows its code, and any other code, such
            // as a cancel, is ignored.
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    show("支付成功");
                    paySuccess();
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    show("支付错误" + baseResp.errCode);
                    break;
                default:
                    break;
            }
        } else if (Constants.REFRESH_USERINFO_CODE == event.action) {
            // Reloads the stored user that paySuccess has just written, so the header shows the
            // extended expiry date.
            userInfo = DataUtils.getUserInfo();
            mBinding.tvPrivilege.setText(userInfo.getViptime() + "到期");
            mBinding.setBean(userInfo);
        }
    }

    public void initRecyclerView() {
        mBinding.rcView.setNestedScrollingEnabled(false);
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        adapter = new BaseAdapter<VipMoneyBean, ItemVipBuyBinding>(mContext, list, R.layout.item_vip_buy) {
            @Override
            public void convert(ItemVipBuyBinding mBinding, VipMoneyBean item, int pos) {
                super.convert(mBinding, item, pos);
                mBinding.setItem(item);
                mBinding.executePendingBindings();
                // Only the row at index gets the framed background; an index of -1 would leave
                // every row plain.
                if (index != -1 && pos == index) {
                    mBinding.layoutBg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.drawoble_fff1dc_frame_ffd393));
                } else {
                    mBinding.layoutBg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.drawoble_f5f5f5_16));
                }
            }
        };
        mBinding.rcView.setAdapter(adapter);
        mBinding.rcPrivilege.setLayoutManager(new GridLayoutManager(mContext, 3));
        privilegeAdapter = new BaseAdapter<PrivilegeBean, ItemPrivilegeBinding>(mContext, privileges, R.layout.item_privilege) {
            @Override
            public void convert(ItemPrivilegeBinding mBinding, PrivilegeBean item, int pos) {
                super.convert(mBinding, item, pos);
                mBinding.setItem(item);
                mBinding.executePendingBindings();
            }
        };

        mBinding.rcPrivilege.setAdapter(privilegeAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.btRenew.setOnClickListener(v -> {
            startActivity(new Intent(mContext, VipRenewActivity.class));
        });
        mBinding.tvYs.setOnClickListener(v -> {
            startActivity(new Intent(mContext, WebViewActivity.class).putExtra("title", "隐私协议").putExtra("url", "http://api.dance.example/privacy/agreementt"));
        });
        // The listener's third argument is stored as the selected tier, and all rows are redrawn
        // so the highlight moves to it.
        adapter.setOnItemClickListener((view, pos, index) -> {
            this.index = index;
            adapter.notifyDataSetChanged();
        });
        mBinding.btOpen.setOnClickListener(view -> {
            // The popup reads list.get(index), so it opens only after the tiers have loaded.
            if (list.size() > 0) {
                getPayPoPup();
            }
        });
        mBinding.layoutAppbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // a is the fraction of the app bar that has collapsed: an offset of -150 with a range
            // of 300 gives 0.5. The icons switch only above 0.5, and the status-bar font turns
            // dark only above 0.9.
            float a = (float) Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
            mBinding.layoutBg.setBackgroundColor(StatusBar.changeAlpha(ContextCompat.getColor(mContext, R.color.white), a));
            ImmersionBar.with(this).statusBarDarkFont(a > 0.9).navigationBarColor(R.color.white).init();
            if (a > 0.5) {
                mBinding.tab.ivLeft.setImageResource(R.drawable.back);
                mBinding.tab.tvBaseTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color080F18));
            } else {
                mBinding.tab.ivLeft.setImageResource(R.drawable.block_vip_chevron_left);
                mBinding.tab.tvBaseTitle.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            }
            Log.e("zzhy", "initData: " + a);
        });
    }


    private void getPayPoPup() {
        BasePopupWindow popupWindow = new BasePopupWindow(this) {
            {
                setContentView(createPopupById(R.layout.popup_member_buy));
            }

            @Override
            public void onViewCreated(View contentView) {
                super.onViewCreated(contentView);
                // Each new popup starts with WeChat selected, which matches layoutWx being marked
                // as selected below.
                isType = true;
                LinearLayout layoutWx = findViewById(R.id.layout_wx);
                LinearLayout layoutZfb = findViewById(R.id.layout_zfb);
                TextView tvMoney = findViewById(R.id.tv_money);
                tvMoney.setText("￥" + list.get(index).getPrice());
                layoutWx.setSelected(true);
                layoutWx.setOnClickListener(v -> {
                    isType = true;
                    layoutWx.setSelected(true);
                    layoutZfb.setSelected(false);
                });
                layoutZfb.setOnClickListener(v -> {
                    isType = false;
                    layoutWx.setSelected(false);
                    layoutZfb.setSelected(true);
                });
                findViewById(R.id.bt_pay).setOnClickListener(v -> {
                    dismiss();
                    // pay type: 2 = WeChat, 1 = Alipay
                    model.vipbuy(list.get(index).getVipid(), isType ? 2 : 1);
                });
                findViewById(R.id.layout_back).setOnClickListener(v -> dismiss());
            }
        };
        popupWindow.setPopupGravity(Gravity.BOTTOM);
        popupWindow.showPopupWindow();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            // msg.obj holds the map that payV2 returned on the worker thread.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultStatus = payResult.getResultStatus();
            // Only the status "9000" leads to paySuccess; any other status shows the error text.
            if (TextUtils.equals(resultStatus, "9000")) {
                paySuccess();
            } else {
                show("支付错误");
            }
            Log.e("zzhy", "handleMessage: " + JSONObject.toJSONString(payResult));
        }
    };

    private void zfbPay(String s) {
        Runnable payRunnable = () -> {
            // payV2 blocks until the payment ends, so it runs on a new thread and hands its result
            // to mHandler. That handler was created on the main thread, so paySuccess and show run
            // there.
            PayTask alipay = new PayTask(mActivity);
            Map<String, String> result = alipay.payV2(s, true);
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void startWechatPay(JSONObject data) {
        // Every request field comes from the server's "wechat" object; the same appid is used to
        // register the app and to sign the request.
        IWXAPI api = WXAPIFactory.createWXAPI(this, data.getString("appid"));
        api.registerApp(data.getString("appid"));
        PayReq req = new PayReq();
        req.appId = data.getString("appid");
        req.partnerId = data.getString("mch_id");
        req.prepayId = data.getString("prepay_id");
        // The package value is a fixed literal, not read from the server response.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = data.getString("nonce_str");
        req.timeStamp = data.getString("timestamp");
        req.sign = data.getString("sign");
        api.sendReq(req);
    }

    private void paySuccess() {
        // The new expiry date counts from the current expiry, or from today if there is none: a
        // 30-day tier moves it 30 days past that start.
        String viptime = userInfo.getViptime();
        if (TextUtils.isEmpty(viptime)) viptime = DateUtils.formatDate(new Date(), "yyyy-MM-dd");
        userInfo.setViptime(DateUtils.getPreOrNextDay(list.get(index).getDays(), viptime, "yyyy-MM-dd"));
        userInfo.setIsvip(1);
        // The updated user is saved as JSON before the event is posted, because the event handler
        // reads it back through DataUtils.getUserInfo.
        DataUtils.setUserInfo(JSON.toJSONString(userInfo));
        postEvent(Constants.REFRESH_USERINFO_CODE);
    }


    @Override
    public int initContentView() {
        return R.layout.activity_member_but;
    }
}
