/*
 * ViewPager adapter that shows each ImageInfo's big image in a zoomable PhotoView, loads it with
 * Glide, and finishes the PreviewActivity on a tap. Page views are cached in a SparseArray keyed
 * by position, so a page that scrolls back into view reuses its inflated layout. destroyItem only
 * drops a cached view once more than MAX_CACHE_SIZE are held.
 */
package com.quadenor.todancefriends.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.luck.picture.lib.photoview.PhotoView;
import com.lzy.ninegrid.ImageInfo;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.module.PreviewActivity;
import com.quadenor.todancefriends.utils.GlideEngine;

import java.util.List;

public class SimpleFragmentAdapter extends PagerAdapter {
    private SparseArray<View> mCacheView;
    /**
     * Eviction threshold: with 21 views cached, destroying page 5 drops its view; with 20 or
     * fewer, every destroyed page stays cached.
     */
    private static final int MAX_CACHE_SIZE = 20;
    private Context mContext;
    private List<ImageInfo> images;

    public SimpleFragmentAdapter(Context context, List<ImageInfo> urls) {
        mContext = context;
        images = urls;
        mCacheView = new SparseArray<>();
    }

    private void clear() {
        if (mCacheView != null) {
            mCacheView.clear();
            mCacheView = null;
        }
    }

    public void removeCacheView(int position) {
        if (mCacheView != null) {
            mCacheView.remove(position);
        }
    }

    @Override
    public int getCount() {
        return images != null ? images.size() : 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        if (mCacheView.size() > MAX_CACHE_SIZE) {
            //缓存超出上限时清除该位置的缓存View
            mCacheView.remove(position);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A cached view is reused but rebound: the click listener and the image load below run on
        // every instantiation, not only after inflating.
        View cacheView = mCacheView.get(position);
        if (cacheView == null) {
            cacheView = LayoutInflater.from(container.getContext()).inflate(R.layout.item_preview, container, false);
            mCacheView.put(position, cacheView);
        }

        PhotoView photoView = cacheView.findViewById(R.id.preview_image);
        // mContext must be a PreviewActivity, or this cast throws ClassCastException when the page
        // is tapped.
        photoView.setOnClickListener(v -> {
            ((PreviewActivity) mContext).finish();
        });
        String url = images.get(position).getBigImageUrl();
        GlideEngine.createGlideEngine().loadImage(mContext, url, photoView);
        // A reused view must already have been removed in destroyItem, because a View cannot be
        // added to a second parent. Index 0 places it first among the container's children.
        container.addView(cacheView, 0);

        return cacheView;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes notifyDataSetChanged destroy and recreate every page, so a changed
        // image list is always redrawn.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key object, so an identity check is
        // enough.
        return view == object;
    }
}
