/*
 * Image picker grid with an adjustable limit. list holds the chosen paths, and refresh rebuilds
 * cells from it, adding one empty string as the add cell while fewer than maxImages are chosen.
 * Tapping the add cell calls openGallery, which appends results up to the limit; tapping a delete
 * icon removes that path. Both edits end in refresh. setActivity must be called first, or the add
 * cell does nothing.
 */
package com.quadenor.todancefriends.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.base.BaseAdapter;
import com.quadenor.todancefriends.databinding.ItemUploadImageBinding;
import com.quadenor.todancefriends.utils.DataUtils;
import com.quadenor.todancefriends.utils.GlideEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 认证页选图：三列网格，已选图片可删除，未满时最后一格从相册添加，最多 maxImages 张（默认九张）。
 */
public class UploadImageView extends RecyclerView {

    /**
     * Chosen paths in the order they were picked; getList returns this same list, so callers see
     * later changes.
     */
    private final ArrayList<String> list = new ArrayList<>();
    //网格数据：已选图片路径，未满时末尾一个空串为添加格
    private final List<String> cells = new ArrayList<>();
    private final BaseAdapter<String, ItemUploadImageBinding> adapter;
    private Activity activity;
    /**
     * Default limit of 9; setMaxImages replaces it and re-runs refresh.
     */
    private int maxImages = 9;

    public UploadImageView(@NonNull Context context) {
        this(context, null);
    }

    public UploadImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 3));
        setNestedScrollingEnabled(false);
        adapter = new BaseAdapter<String, ItemUploadImageBinding>(context, cells, R.layout.item_upload_image) {
            @Override
            public void convert(ItemUploadImageBinding binding, String path, int position) {
                super.convert(binding, path, position);
                // The empty string marks the add cell that refresh appends.
                boolean isAdd = TextUtils.isEmpty(path);
                binding.tvAdd.setVisibility(isAdd ? View.VISIBLE : View.GONE);
                binding.ivDelete.setVisibility(isAdd ? View.GONE : View.VISIBLE);
                if (isAdd) {
                    // Clearing stops a recycled holder from still showing an old picture in the
                    // add cell.
                    Glide.with(context).clear(binding.ivImage);
                } else {
                    Glide.with(context).load(path).into(binding.ivImage);
                }
                binding.ivDelete.setOnClickListener(v -> {
                    // Image cells come first in cells, so a cell's position equals its index in
                    // list; refresh rebinds every cell, so the captured position stays current.
                    list.remove(position);
                    refresh();
                });
            }
        };
        adapter.setOnItemClickListener((recyclerView, view, position) -> {
            // Only the add cell opens the picker; the check also skips a negative position.
            if (position >= 0 && TextUtils.isEmpty(cells.get(position))) {
                openGallery();
            }
        });
        setAdapter(adapter);
        refresh();
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setMaxImages(int maxImages) {
        this.maxImages = maxImages;
        // Refreshing at once makes the add cell appear or disappear for the new limit, e.g. limit
        // 1 with one image chosen drops it.
        refresh();
    }

    /**
     * 已选图片的本地路径
     */
    public ArrayList<String> getList() {
        return list;
    }

    private void openGallery() {
        if (activity == null) {
            return;
        }
        // Opens the picker with camera, compression and preview turned on, using the shared
        // GlideEngine; returns without doing anything when no activity is set.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(maxImages == 1 ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)
                .maxSelectNum(maxImages - list.size())
                .isCamera(true)
                .isCompress(true)
                .isPreviewImage(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        for (LocalMedia media : result) {
                            // Keeps list from growing past maxImages even if more items come back
                            // than slots are free.
                            if (list.size() < maxImages) {
                                list.add(DataUtils.getResultImage(media));
                            }
                        }
                        refresh();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void refresh() {
        cells.clear();
        cells.addAll(list);
        // Once the limit is reached, the grid shows only images and no add cell.
        if (list.size() < maxImages) {
            cells.add("");
        }
        adapter.notifyDataSetChanged();
    }
}
