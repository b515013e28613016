/*
 * Lets the user choose a VIP package and a payment channel, pays for the renewal, and then extends
 * the membership date stored on the device. model.vipPrivilege() loads package prices into list,
 * which a horizontal list shows with the package at index highlighted. Tapping pay calls
 * model.vipbuy with that package and channel. The buy response holds either an Alipay order
 * string, which is paid on a worker thread and reported back through mHandler, or WeChat request
 * fields, which go to the WeChat SDK and come back later as a WX_PAY_CODE event. Both success
 * paths end in paySuccess, which reads list and index, so these must still point at the package
 * that was bought.
 */
package com.quadenor.todancefriends.module.block;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.base.BaseAdapter;
import com.quadenor.todancefriends.base.BaseHttpActivity;
import com.quadenor.todancefriends.base.Event;
import com.quadenor.todancefriends.bean.UserInfo;
import com.quadenor.todancefriends.bean.VipMoneyBean;
import com.quadenor.todancefriends.databinding.ActivityVipRenewBinding;
import com.quadenor.todancefriends.databinding.ItemVipBuyBinding;
import com.quadenor.todancefriends.module.model.BlockModel;
import com.quadenor.todancefriends.utils.Constants;
import com.quadenor.todancefriends.utils.DataUtils;
import com.quadenor.todancefriends.utils.DateUtils;
import com.quadenor.todancefriends.utils.PayResult;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

public class VipRenewActivity extends BaseHttpActivity<ActivityVipRenewBinding, BlockModel> {

    private BaseAdapter adapter;
    /**
     * isType true means WeChat and false means Alipay; initData marks the WeChat row as selected
     * so the view and the flag start out in step.
     */
    private boolean isType = true, isSelect = true;
    private ArrayList<VipMoneyBean> list = new ArrayList();
    /**
     * Read once when the activity is built; paySuccess changes it and writes it back to storage.
     */
    private UserInfo userInfo = DataUtils.getUserInfo();
    private BlockModel model;
    /**
     * Position in list of the selected package; the adapter highlights it, tvMoney shows its
     * price, and both vipbuy and paySuccess read it.
     */
    private int index = 0;

    @Override
    public int initContentView() {
        return R.layout.activity_vip_renew;
    }

    @Override
    public BlockModel initViewModel() {
        model = ViewModelProviders.of(this).get(BlockModel.class);
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tab.toolbar, "会员续费");
        mBinding.layoutWx.setSelected(true);
        mBinding.setBean(userInfo);
        initRecyclerView();
        model.vipPrivilege();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, data -> {
            if (data.getIntValue("code") == 200) {
                JSONArray vipmoney = data.getJSONObject("data").getJSONArray("vipmoney");
                if (vipmoney != null) {
                    // Parsed packages are appended to the same list the adapter holds, so
                    // notifyDataSetChanged is enough to show them.
                    list.addAll(JSONArray.parseArray(vipmoney.toJSONString(), VipMoneyBean.class));
                    if (list.size() > 0) {
                        // Starts on the first package so the highlight and the shown price agree.
                        index = 0;
                        mBinding.tvMoney.setText(list.get(index).getMoney());
                    }
                    adapter.notifyDataSetChanged();
                }
            } else {
                show(data.getString("msg"));
            }
        });

        model.getVipBuyData().observe(this, data -> {
            if (data.getIntValue("code") == 200) {
                // The channel is read from isType when the response arrives, so it has to match
                // what vipbuy sent: data.alipay holds an order string and data.wechat holds an
                // object of request fields.
                if (!isType) {
                    String alipay = data.getJSONObject("data").getString("alipay");
                    zfbPay(alipay);
                } else {
                    JSONObject wechat = data.getJSONObject("data").getJSONObject("wechat");
                    startWechatPay(wechat);
                }
            } else {
                show(data.getString("msg"));
            }
        });
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        // The event carries the BaseResp from the WeChat callback; errCode 0 runs paySuccess, -1
        // shows an error with the code, and any other code is ignored with no message.
        if (Constants.WX_PAY_CODE == event.action) {
            BaseResp object = (BaseResp) event.object;
            switch (object.errCode) {
                case 0:
                    show("支付成功");
                    paySuccess();
                    break;
                case -1:
                    show("支付错误" + object.errCode);
                    break;
            }
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        //选择微信支付
        mBinding.layoutWx.setOnClickListener(v -> {
            isType = true;
            mBinding.layoutWx.setSelected(true);
            mBinding.layoutZfb.setSelected(false);
        });

        //选择支付宝
        mBinding.layoutZfb.setOnClickListener(v -> {
            isType = false;
            mBinding.layoutWx.setSelected(false);
            mBinding.layoutZfb.setSelected(true);
        });

        //选择套餐
        adapter.setOnItemClickListener((view, viewHolder, position) -> {
            // The whole list is redrawn so the old row loses its highlight as the new one gains
            // it.
            index = position;
            adapter.notifyDataSetChanged();
            mBinding.tvMoney.setText(list.get(index).getMoney());
        });

        //立即续费
        mBinding.btPay.setOnClickListener(v -> {
            if (list.size() > 0) {
                // For example, with WeChat selected the request sends pay type 2 and with Alipay
                // it sends 1; nothing is sent while no packages are loaded.
                model.vipbuy(list.get(index).getVipid(), isType ? 2 : 1);
            }
        });
    }

    //套餐列表
    public void initRecyclerView() {
        mBinding.rcView.setNestedScrollingEnabled(false);
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        adapter = new BaseAdapter<VipMoneyBean, ItemVipBuyBinding>(mContext, list, R.layout.item_vip_buy) {
            @Override
            public void convert(ItemVipBuyBinding binding, VipMoneyBean baseEntity, int position) {
                super.convert(binding, baseEntity, position);
                binding.setItem(baseEntity);
                binding.executePendingBindings();
                // Rows are recycled, so the else branch must reset the background of every row
                // that is not the selected one.
                if (index != -1 && position == index) {
                    binding.layoutBg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.drawoble_fff1dc_frame_ffd393));
                } else {
                    binding.layoutBg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.drawoble_f5f5f5_16));
                }
            }
        };
        mBinding.rcView.setAdapter(adapter);
    }

    //发起支付宝支付
    private void zfbPay(String info) {
        //异步处理
        Runnable payRunnable = () -> {
            // payV2 blocks until the Alipay flow returns, which is why it runs on a new thread;
            // the result map goes to mHandler in a message with what set to 1.
            PayTask alipay = new PayTask(mActivity);
            //调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(info, true);

            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        //启动线程
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    //处理支付宝支付结果
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            // Only resultStatus decides the outcome; the whole result is logged either way.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultStatus = payResult.getResultStatus();
            // 9000表示支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                paySuccess();
            } else {
                show("支付错误");
            }
            Log.e("zzhy","handleMessage: "+JSONObject.toJSONString(payResult));
        }
    };

    //发起微信支付
    private void startWechatPay(JSONObject wx) {
        // Every field except packageValue comes from the server response, and sign covers them, so
        // the client passes them on unchanged.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, wx.getString("appid"));
        wxapi.registerApp(wx.getString("appid"));
        PayReq req = new PayReq();
        req.appId = wx.getString("appid");
        req.partnerId = wx.getString("mch_id");
        req.prepayId = wx.getString("prepay_id");
        req.packageValue = "Sign=WXPay";
        req.nonceStr = wx.getString("nonce_str");
        req.timeStamp = wx.getString("timestamp");
        req.sign = wx.getString("sign");
        // sendReq only hands the request to WeChat; the outcome comes back later through
        // dealWithAction.
        wxapi.sendReq(req);
    }

    //支付成功
    private void paySuccess() {
        // The base date is the stored viptime, or today in yyyy-MM-dd if none is stored; it and
        // the package's days go to DateUtils.getPreOrNextDay, whose result becomes the new
        // viptime.
        String date = userInfo.getViptime();
        if (TextUtils.isEmpty(date)) {
            date = DateUtils.formatDate(new Date(), "yyyy-MM-dd");
        }
        String viptime = DateUtils.getPreOrNextDay(list.get(index).getDays(), date, "yyyy-MM-dd");
        userInfo.setViptime(viptime);
        userInfo.setIsvip(1);
        // Saved as JSON so later reads through DataUtils.getUserInfo see the renewal; the event
        // then tells listening screens to reload user data before this screen closes.
        DataUtils.setUserInfo(JSON.toJSONString(userInfo));

        mBinding.setBean(userInfo);
        postEvent(Constants.REFRESH_USERINFO_CODE);
        finish();
    }
}
