/*
 * Shows one song sheet: a collapsible header with cover, author face, counts and collection state,
 * above a paged list of songs that open their play URLs. Each songlist reply holds the header
 * fields in its data object and the songs under data.songlist. So the header bean is rebuilt on
 * every successful page, while the songs are reset or appended according to page. Header counts
 * also change locally on collect, on a play-count reply and on the comment-count event from
 * SongSheetCommentActivity. Scrolling the app bar fades in a white bar and swaps the back icon and
 * title colour.
 */
package com.quadenor.todancefriends.module.block;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.base.BaseAdapter;
import com.quadenor.todancefriends.base.BaseHttpActivity;
import com.quadenor.todancefriends.base.Event;
import com.quadenor.todancefriends.bean.DanceMusicBean;
import com.quadenor.todancefriends.bean.SongSheetListBean;
import com.quadenor.todancefriends.databinding.ActivitySongSheetListBinding;
import com.quadenor.todancefriends.databinding.ItemDanceMusicBinding;
import com.quadenor.todancefriends.module.model.BlockModel;
import com.quadenor.todancefriends.utils.Constants;
import com.quadenor.todancefriends.utils.DataUtils;
import com.quadenor.todancefriends.utils.ImageUtils;
import com.quadenor.todancefriends.utils.ShareUtil;
import com.quadenor.todancefriends.utils.StatusBar;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

/*
 * 功能：歌单界面
 *
 *
 */
public class SongSheetListActivity extends BaseHttpActivity<ActivitySongSheetListBinding, BlockModel> {
    private BlockModel blockModel;
    private BaseAdapter adapter;
    /**
     * Null until the first successful reply; the comment and collect taps check this before using
     * it.
     */
    private SongSheetListBean bean;
    private int page = 0;//第page页
    /**
     * Defaults to 0 when the intent lacks it; every model call here is keyed by it.
     */
    private int sheetid;
    /**
     * Backs the adapter; refresh replies clear it and load-more replies extend it.
     */
    private List<DanceMusicBean> list = new ArrayList<>();

    @Override
    public void init(Bundle savedInstanceState) {
        isFullScreen = true;// 设置当前Activity是否占满全屏
        isDark = false;
        super.init(savedInstanceState);

    }

    @Override
    public BlockModel initViewModel() {
        blockModel = ViewModelProviders.of(this).get(BlockModel.class);
        return blockModel;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_song_sheet_list;
    }


    @Override
    public void initData() {
        initToolBar(mBinding.tab.toolbar, "歌单");
        sheetid = getIntent().getIntExtra("sheetid", 0);
        // The toolbar starts transparent over the header image. The app bar listener then fades in
        // layoutBg behind it.
        mBinding.tab.layoutToobalBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
        DataUtils.getUrl(1);
        initRecyclerView();
        Constants.setAutoRefresh(mBinding.refresh);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Serves refresh and load-more alike, with page 0 meaning the list is replaced.
        blockModel.getData().observe(this, response -> {
            if (page == 0) {
                //下拉刷新
                list.clear();
                mBinding.refresh.finishRefresh();
            } else {
                //加载更多
                mBinding.refresh.finishLoadMore();
            }
            // shareUrl is read from the top level of every response that holds one, before the
            // code check.
            String shareUrl = response.getString("shareUrl");
            if (shareUrl != null) Constants.sharUrl = shareUrl;
            final int code = response.getIntValue("code");
            if (code == 200) {
                // The header bean is replaced from the whole data object on every successful page,
                // load-more included.
                bean = JSONObject.parseObject(response.getJSONObject("data").toJSONString(), SongSheetListBean.class);
                mBinding.setBean(bean);
                ImageUtils.setImageFillet(mContext, bean.getCoverimage(), mBinding.ivImage, 0, 16);
                ImageUtils.setImageCircularFrame(mContext, bean.getFace(), 1, ContextCompat.getColor(mContext, R.color.white), mBinding.ivIcon);


                // A songlist shorter than Constants.pageNum ends paging; a null array leaves
                // load-more as it was.
                JSONArray array = response.getJSONObject("data").getJSONArray("songlist");
                if (array != null) {
                    list.addAll(JSONArray.parseArray(array.toJSONString(), DanceMusicBean.class));
                    //当出现到最后一页时关闭加载更多
                    mBinding.refresh.setEnableLoadMore(Constants.pageNum == array.size());
                }

            } else {
                // A failed page is asked for again on the next load-more.
                if (page > 0) page--;
                show(response.getString("msg"));
            }
            // The empty-state view follows the song count after every reply.
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        });
        // Reply to songPlaynum. Only the display string playnumstr is replaced, and the header
        // binding is refreshed.
        blockModel.getPlayNumData().observe(this, response -> {
            final int code = response.getIntValue("code");
            if (code == 200) {
                // bean is set by this point, since a song can only be tapped after a successful
                // reply has filled both the bean and the list.
                bean.setPlaynumstr(response.getJSONObject("data").getString("playnumstr"));
                mBinding.setBean(bean);
            } else {
                show(response.getString("msg"));
            }
        });
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        if (event.action == Constants.COMMENTS_NUMBER_CODE) {
            // The object is the count posted from SongSheetCommentActivity.onPause; it is unboxed
            // into the header's plnum.
            bean.setPlnum((Integer) event.object);
            mBinding.setBean(bean);
        }
    }


    @Override
    public void initListener() {
        super.initListener();
        // The current count is passed so the comment screen's title starts from it; it opens only
        // once the header has loaded.
        mBinding.layoutComment.setOnClickListener(v -> {
            if (bean != null) startActivity(new Intent(mContext, SongSheetCommentActivity.class)
                    .putExtra("sheetid", sheetid)
                    .putExtra("plnum", bean.getPlnum()));
        });
        //分享
        mBinding.layoutShar.setOnClickListener(v -> new ShareUtil(mActivity).publishShare(getString(R.string.app_name), "查看", Constants.sharUrl));


        //取消、收藏
        mBinding.layoutCollection.setOnClickListener(v -> {
            // Collection toggles locally, once the header has loaded. issc 0 becomes 1 with
            // scnum + 1, otherwise 0 with scnum - 1.
            if (bean == null) return;
            blockModel.songCollection(sheetid);
            int issc = bean.getIssc();
            int scnum = bean.getScnum();
            bean.setScnum(issc == 0 ? scnum + 1 : scnum - 1);
            bean.setIssc(issc == 0 ? 1 : 0);
            mBinding.setBean(bean);
        });


        //刷新
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            // A refresh always restarts at page 0.
            page = 0;
            blockModel.songlist(sheetid, page);
        });
        //加载更多
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
            // Load-more raises page first, and the observer steps it back when the reply fails.
            page += 1;
            blockModel.songlist(sheetid, page);
        });

        mBinding.layoutAppbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // alpha is the collapsed fraction of the app bar: offset 0 gives 0 when expanded, and
            // -totalScrollRange gives 1. A range of 300 with offset -150 gives 0.5.
            float alpha = Math.abs(verticalOffset * 1f) / appBarLayout.getTotalScrollRange();
            // layoutBg gets white changed by alpha through StatusBar.changeAlpha, so its
            // background follows the collapse fraction.
            mBinding.layoutBg.setBackgroundColor(StatusBar.changeAlpha(ContextCompat.getColor(mContext, R.color.white), alpha));
            // Dark status bar icons switch on only past 0.9 collapse.
            ImmersionBar.with(this).statusBarDarkFont(alpha > 0.9).navigationBarColor(R.color.white).init();

            // Pull-to-refresh is allowed only while the header is fully expanded, with alpha 0.
            mBinding.refresh.setEnableRefresh(alpha <= 0);
            // Past half collapse, the back drawable and the dark title colour are used. At 0.5 or
            // below, for example a range of 300 with offset -150, the white chevron and white
            // title stay.
            if (alpha > 0.5) {
                mBinding.tab.ivLeft.setImageResource(R.drawable.back);
                mBinding.tab.tvBaseTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color080F18));
            } else {
                mBinding.tab.ivLeft.setImageResource(R.drawable.block_vip_chevron_left);
                mBinding.tab.tvBaseTitle.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            }

        });

        adapter.setOnItemClickListener((parent, view, position) -> {
            // The play-count request goes out before the song's play URL opens. Its reply updates
            // playnumstr through getPlayNumData.
            blockModel.songPlaynum(sheetid);
            Constants.jumpWeb(mContext, list.get(position).getPlayurl());

        });
    }

    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        // Rows bind each song and load its cover with rounded corners; taps are handled by the
        // listener set in initListener.
        adapter = new BaseAdapter<DanceMusicBean, ItemDanceMusicBinding>(mContext, list, R.layout.item_dance_music) {
            @Override
            public void convert(ItemDanceMusicBinding binding, DanceMusicBean item, int position) {
                super.convert(binding, item, position);
                ImageUtils.setImageFillet(mContext, item.getCoverimage(), binding.ivImage, 0, 16);
                binding.setItem(item);
                binding.executePendingBindings();
            }
        };
        mBinding.rcView.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from screens started by the share flow are passed on to the Umeng share API.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
