/*
 * Shows search results in four tabs, each backed by a fragment in a pager, for the query passed in
 * as the "content" extra. Only the first fragment receives the query when it is created. A new
 * search from the edit box is published as an event, and getContent returns the current query.
 * Video playback uses Jzvd: a back press goes to Jzvd first, and all players are released when the
 * screen pauses.
 */
package com.quadenor.todancefriends.module.block;

import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import cn.jzvd.Jzvd;

import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.adapter.HomePagerAdapter;
import com.quadenor.todancefriends.base.BaseActivity;
import com.quadenor.todancefriends.base.BaseViewModel;
import com.quadenor.todancefriends.databinding.ActivitySearchBlockDataBinding;
import com.quadenor.todancefriends.utils.CommonNavigatorUtils;
import com.quadenor.todancefriends.utils.Constants;

import java.util.ArrayList;

public class SearchBlockDataActivity extends BaseActivity<ActivitySearchBlockDataBinding, BaseViewModel> {
    private ArrayList<Fragment> mFragments;
    private HomePagerAdapter pagerAdapter;
    private String  content = "";
    @Override
    public int initContentView() {
        return R.layout.activity_search_block_data;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        content = getIntent().getStringExtra("content");
        mBinding.edContent.setText(content);
        mFragments = new ArrayList<>();
        // The fragment order must match the titles in strings below, because the tab layout pairs
        // them by index.
        mFragments.add(ConsultingServiceFragment.getInstance(content,"1"));
        mFragments.add(MatchFragment.getInstance("2"));
        mFragments.add(VideoFragment.getInstance("3"));
        mFragments.add(DanceMusicFragment.getInstance("4"));
        pagerAdapter = new HomePagerAdapter(this, mFragments);
        mBinding.viewPagr.setAdapter(pagerAdapter);
        // The offscreen limit equals the tab count (4), so every tab stays built while the user
        // switches between them.
        mBinding.viewPagr.setOffscreenPageLimit(mFragments.size());
        String[] strings = {"咨询","赛事","视频","舞曲"};
        CommonNavigatorUtils.getinitTabLayout(mContext,mBinding.tbLayout,mBinding.viewPagr,strings,false, R.color.white,R.color.color080F18,
                R.color.colorBEBEBE,1);
    }


    @Override
    public void initListener() {
        super.initListener();
        mBinding.tvCancel.setOnClickListener(v->finish());
        mBinding.edContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (TextUtils.isEmpty(mBinding.edContent.getText().toString().trim())){
                    show("请输入搜索内容");
                    return false;
                }
                // Emptiness is checked on the trimmed text, but the untrimmed text is stored. For
                // example, " jazz " passes the check and is posted with its spaces.
                content = mBinding.edContent.getText().toString();
                // Publishes the query under Constants.BLOCL_SEARCH_CODE instead of recreating the
                // tabs. content is updated first, so getContent already returns the posted text.
                postEvent(Constants.BLOCL_SEARCH_CODE,content);
                InputMethodManager imm = (InputMethodManager) mBinding.edContent.getContext().getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            return false;
        });
    }



    @Override
    public BaseViewModel initViewModel() {
        return null;
    }

    public String getContent() {
        return content;
    }
    @Override
    public void onBackPressed() {
        // When Jzvd.backPress reports that it handled the press, for example a player leaving full
        // screen, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases every player whenever the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

}
