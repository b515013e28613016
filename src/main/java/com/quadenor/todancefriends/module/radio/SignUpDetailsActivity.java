/*
 * Lists the users who signed up for one activity, whose id comes from the actid intent extra (0 if
 * absent). Refresh and load-more call model.signupUser(actid, page), and the data observer
 * replaces or appends rows in list, which the adapter reads directly. The header count and the
 * empty view are recomputed after every reply.
 */
package com.quadenor.todancefriends.module.radio;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.base.BaseAdapter;
import com.quadenor.todancefriends.base.BaseHttpActivity;
import com.quadenor.todancefriends.bean.SignUpDetailsBean;
import com.quadenor.todancefriends.databinding.ActivitySignUpDetailsBinding;
import com.quadenor.todancefriends.databinding.ItemSignupDetailsBinding;
import com.quadenor.todancefriends.module.model.RadioModel;
import com.quadenor.todancefriends.utils.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * ---报名详情-----
 */
public class SignUpDetailsActivity extends BaseHttpActivity<ActivitySignUpDetailsBinding, RadioModel> {

    /**
     * page is the zero-based index of the last requested page; actid is read once in initData and
     * sent with every request.
     */
    private int page = 0, actid;
    private List<SignUpDetailsBean> list = new ArrayList<>();
    private BaseAdapter adapter;
    private RadioModel model;

    @Override
    public int initContentView() {
        return R.layout.activity_sign_up_details;
    }

    @Override
    public RadioModel initViewModel() {
        model = ViewModelProviders.of(this).get(RadioModel.class);
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tab.toolbar, "报名详情");
        actid = getIntent().getIntExtra("actid", 0);
        initRecyclerView();
        Constants.setAutoRefresh(mBinding.refresh);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, object -> {
            // Page 0 replaces the list and stops the refresh spinner; later pages append and stop
            // load-more.
            if (page == 0) {
                list.clear();
                mBinding.refresh.finishRefresh();
            } else {
                mBinding.refresh.finishLoadMore();
            }
            if (object.getIntValue("code") == 200) {
                // The content layout is revealed on the first successful reply.
                mBinding.layoutBg.setVisibility(View.VISIBLE);
                JSONObject data = object.getJSONObject("data");
                JSONArray jsonArray = data.getJSONArray("list");
                if (jsonArray != null) {
                    list.addAll(JSONArray.parseArray(jsonArray.toJSONString(), SignUpDetailsBean.class));
                    // Load-more stays on only after a full page of Constants.pageNum rows.
                    mBinding.refresh.setEnableLoadMore(Constants.pageNum == jsonArray.size());
                }
                // The count is the number of rows loaded so far, not a server total; after two
                // full pages it reads twice Constants.pageNum.
                mBinding.tvNum.setText(list.size() + "人已报名");
            } else {
                // A failed page is asked for again on the next load-more.
                if (page > 0) page--;
                show(object.getString("msg"));
            }
            // A failed refresh leaves the cleared list empty, so the no-data view shows.
            mBinding.layoutDataBg.layoutNoDataBg.setVisibility(list.size() != 0 ? View.GONE : View.VISIBLE);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            // Refresh resets to page 0 so the observer replaces the list.
            page = 0;
            model.signupUser(actid, page);
        });
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request and stepped back if the request fails.
            page++;
            model.signupUser(actid, page);
        });
    }

    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<SignUpDetailsBean, ItemSignupDetailsBinding>(mContext, list, R.layout.item_signup_details) {
            @Override
            public void convert(ItemSignupDetailsBinding binding, SignUpDetailsBean bean, int position) {
                super.convert(binding, bean, position);
                binding.setItem(bean);
                binding.executePendingBindings();
            }
        };
        mBinding.rcView.setAdapter(adapter);
    }
}
