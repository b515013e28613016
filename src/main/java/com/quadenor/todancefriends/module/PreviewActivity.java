/*
 * Shows the images passed in the starting intent in a swipeable pager, opening at a given index
 * and keeping a counter label in step with the page on screen. initData reads the intent and then
 * builds the pager, and the page listener updates both the label and the position field as the
 * user swipes.
 */
package com.quadenor.todancefriends.module;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.lzy.ninegrid.ImageInfo;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.adapter.SimpleFragmentAdapter;
import com.quadenor.todancefriends.base.BaseHttpActivity;
import com.quadenor.todancefriends.base.BaseViewModel;
import com.quadenor.todancefriends.databinding.ActivityPreviewBinding;

import java.util.ArrayList;

public class PreviewActivity extends BaseHttpActivity<ActivityPreviewBinding, BaseViewModel> {

    private ArrayList<ImageInfo> images = new ArrayList<>();
    private int position = 0;
    private SimpleFragmentAdapter adapter;

    @Override
    public int initContentView() {
        return R.layout.activity_preview;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Assigned before super.init so that anything the base init does with these fields already
        // sees the black, non-dark values.
        stateColor = R.color.black;
        isDark = false;
        super.init(savedInstanceState);
    }

    @Override
    public BaseViewModel initViewModel() {
        return null;
    }

    @Override
    public void initData() {
        position = getIntent().getIntExtra("position", 0);
        // The "list" extra is a JSON array string parsed into ImageInfo objects; a missing
        // "position" opens the first image.
        images.addAll(JSONArray.parseArray(getIntent().getStringExtra("list"), ImageInfo.class));
        initViewPageAdapterData();
    }

    private void initViewPageAdapterData() {
        // The label gets the one-based index and the total, so position 2 with 5 images passes 3
        // and 5.
        mBinding.tvNum.setText(getString(R.string.picture_preview_image_num, position + 1, images.size()));
        adapter = new SimpleFragmentAdapter(mContext, images);
        mBinding.viewPager.setAdapter(adapter);
        // The start page is selected only after setAdapter, since the pager has no pages to select
        // before that.
        mBinding.viewPager.setCurrentItem(position);

        /**
         * 页面选中事件
         */
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int index) {
                mBinding.tvNum.setText(getString(R.string.picture_preview_image_num, index + 1, images.size()));
                PreviewActivity.this.position = index;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}
