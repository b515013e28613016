/*
 * Shows up to three photos as a horizontal thumbnail strip above one large preview, with index
 * marking the entry that is highlighted and previewed. With intent extra type 1 it shows a list
 * passed in by the caller and hides the add area; otherwise it loads the album through
 * MyModel.photoAlbum(). Adding runs popup, then camera or gallery picker, then listener, then
 * addImages, and the add observer appends the picks and reloads the album. Deleting sends the
 * selected URL to delImages, and the getData observer removes that entry only after the server
 * reports success.
 */
package com.quadenor.todancefriends.module.my;

import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.kongzue.dialog.v3.CustomDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.base.BaseAdapter;
import com.quadenor.todancefriends.base.BaseHttpActivity;
import com.quadenor.todancefriends.databinding.ActivityAlbumBinding;
import com.quadenor.todancefriends.databinding.ItemAlbumBinding;
import com.quadenor.todancefriends.module.model.MyModel;
import com.quadenor.todancefriends.popup.SelectItemPopup;
import com.quadenor.todancefriends.utils.AnimationUtils;
import com.quadenor.todancefriends.utils.DataUtils;
import com.quadenor.todancefriends.utils.GlideEngine;
import com.quadenor.todancefriends.utils.ImageUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @describe : 相册
 */
public class AlbumActivity extends BaseHttpActivity<ActivityAlbumBinding, MyModel> {

    private MyModel model;
    /**
     * Position in list of the photo that is shown large and highlighted in the strip.
     */
    private int index = 0;
    /**
     * Photo URLs; this instance is handed to the adapter when the strip is built.
     */
    private ArrayList<String> list = new ArrayList<>();
    /**
     * Read from the intent: 1 shows the passed-in list, any other value (default 0) loads the
     * album from the server.
     */
    private int type;
    /**
     * Popup rows; their order matches the position checks in the popup listener.
     */
    private String[] datas = new String[]{"拍照", "从手机相册选择", "取消"};
    private SelectItemPopup popup;
    private BaseAdapter adapter;
    /**
     * Items from the last picker result, kept so the add observer can append them after the server
     * confirms the upload.
     */
    private List<LocalMedia> imgs = new ArrayList<>();

    @Override
    public MyModel initViewModel() {
        model = ViewModelProviders.of(this).get(MyModel.class);
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tab.toolbar, "相册");
        type = getIntent().getIntExtra("type", 0);
        // Must run before the list is filled, because the type 1 branch calls
        // adapter.notifyDataSetChanged().
        initRecyclerView();
        if (type == 1) {
            // When type is 1 the caller must supply a "list" extra holding an ArrayList of
            // strings.
            list.addAll((ArrayList<String>) getIntent().getSerializableExtra("list"));
            mBinding.view.setVisibility(View.GONE);
            // Hiding the add area leaves the passed-in list without a way to add photos.
            mBinding.layoutAdd.setVisibility(View.GONE);
            if (list != null && list.size() > 0) {
                ImageUtils.setImageFillet(mContext, list.get(index), mBinding.ivImage, 0, 16);
            } else {
                list = new ArrayList<>();
                if(type==1){
                    mBinding.layoutDataBg.layoutNoDataBg.setVisibility(View.VISIBLE);
                }
            }
            adapter.notifyDataSetChanged();
        }else{
            // The reply arrives in the getPhotoData observer.
            model.photoAlbum();
        }

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Treated as the reply to delImages: the server message is shown whatever the code.
        model.getData().observe(this, o -> {
            show(o.getString("msg"));
            if (o.getIntValue("code") == 200) {
                // Removes the same entry whose URL was sent, then selects the first photo; e.g.
                // [a, b, c] with index 1 becomes [a, c] with a in the preview.
                list.remove(index);
                index = 0;
                if (list.size() == 0) {
                    mBinding.layoutDelete.setVisibility(View.GONE);
                    // When the last photo is gone, the delete control is hidden and the preview is
                    // given an empty path.
                    ImageUtils.setImageFillet(mContext, "", mBinding.ivImage, 0, 16);
                } else {
                    ImageUtils.setImageFillet(mContext, list.get(index), mBinding.ivImage, 0, 16);
                }
                adapter.notifyDataSetChanged();
            }
        });
        model.getAddImageData().observe(this, o -> {
            if (o.getIntValue("code") == 200) {
                // Appends each picked item in the form DataUtils.getResultImage gives it.
                for (int i = 0; i < imgs.size(); i++) {
                    String img = DataUtils.getResultImage(imgs.get(i));
                    list.add(img);
                }
                adapter.notifyDataSetChanged();
                // With index 0 the preview shows list[0], so an album that was empty now shows its
                // first new photo.
                if (index == 0) {
                    ImageUtils.setImageFillet(mContext, list.get(index), mBinding.ivImage, 0, 16);
                }
                mBinding.layoutDelete.setVisibility(View.VISIBLE);
                show("添加成功");
                // Reloads the album, so the getPhotoData observer then replaces the appended
                // entries with the server's list.
                model.photoAlbum();
            } else {
                show(o.getString("msg"));
            }
        });
        model.getPhotoData().observe(this,o->{
            if (o.getIntValue("code") == 200) {
                // Replaced in full; with an empty or missing array the list stays empty and only
                // the strip refreshes.
                list.clear();
                JSONArray array=o.getJSONObject("data").getJSONArray("list");
                if(array!=null&&array.size()!=0){
                    list.addAll(JSONArray.parseArray(array.toJSONString(), String.class));
                    ImageUtils.setImageFillet(mContext, list.get(index), mBinding.ivImage, 0, 16);
                    mBinding.layoutDelete.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }else{
                show(o.getString("msg"));
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.layoutAdd.setOnClickListener(v -> {
            // Three is the cap; the gallery limit of 3 minus list.size() keeps the total within
            // it, e.g. one photo allows two more picks.
            if (list.size() == 3) {
                show("最多只能添加三张");
                return;
            }
            popup = new SelectItemPopup(mContext);
            popup = new SelectItemPopup(mContext);
            popup.setPopupGravity(Gravity.BOTTOM);
            popup.setShowAnimation(AnimationUtils.createTranslateAnimation(0, 0, 1, 0));
            popup.setDismissAnimation(AnimationUtils.createTranslateAnimation(0, 0, 0, 1));
            popup.showPopupWindow();
            popup.setAdapter(Arrays.asList(datas));
            // Here position is the popup row (0 camera, 1 gallery, 2 cancel), not the selected photo.
            popup.setListener((view, listView, position) -> {
                // The popup is closed before the picker opens; row 2 (cancel) does nothing else.
                popup.dismiss();
                if (position == 0) {
                    // Single camera shot, compressed, with the result delivered to listener.
                    PictureSelector.create(mActivity)
                            .openCamera(PictureMimeType.ofImage())
                            .isCompress(true)// 是否压缩
                            .compressFocusAlpha(false)
                            .minimumCompressSize(50) // 小于50kb的图片不压缩
                            .isOriginalImageControl(true)
                            .compressQuality(30)
                            .synOrAsy(true)
                            .forResult(listener);

                } else if (position == 1) {
                    PictureSelector.create(mActivity)
                            .openGallery(PictureMimeType.ofImage())
                            .selectionMode(PictureConfig.MULTIPLE)// 多选
                            .maxSelectNum(3 - list.size())// 最大图片选择数量
                            .isCompress(true)// 是否压缩
                            .compressFocusAlpha(false)
                            .minimumCompressSize(50) // 小于50kb的图片不压缩
                            .isOriginalImageControl(true)
                            .compressQuality(30)
                            .synOrAsy(true)
                            .isPreviewImage(true)
                            .isCamera(false)
                            .isAndroidQTransform(true)
                            .isWithVideoImage(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .forResult(listener);
                }
            });
        });
        mBinding.layoutDelete.setOnClickListener(v -> {
            // Only the confirm button sends the delete request; cancel just closes the dialog.
            showDialog("删除提示", "确定要删除这张照片吗？",
                    "取消", "确定", 0, 0, v1 -> {
                        CustomDialog.unload();
                    }, v1 -> {
                        CustomDialog.unload();
                        // The list is left unchanged here until the getData observer sees code
                        // 200.
                        model.delImages(list.get(index));
                    });
        });
        // A tap on the thumbnail that is already selected does nothing; any other tap moves the
        // highlight and the preview.
        adapter.setOnItemClickListener((view, s, position) -> {
            if (index != position) {
                index = position;
                adapter.notifyDataSetChanged();
                ImageUtils.setImageFillet(mContext, list.get(index), mBinding.ivImage, 0, 16);
            }
        });
    }

    /**
     * Builds the horizontal strip; convert styles each thumbnail from the current index, so index
     * changes need notifyDataSetChanged.
     */
    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        adapter = new BaseAdapter<String, ItemAlbumBinding>(mContext, list, R.layout.item_album) {
            @Override
            public void convert(ItemAlbumBinding bind, String s, int position) {
                super.convert(bind, s, position);
                ImageUtils.setImage(mContext, s, bind.ivIcon, 0);
                // The selected thumbnail gets full opacity and a coloured border, and the others
                // get a white border at 0.7 alpha.
                if (index == position) {
                    bind.ivIcon.setAlpha(1.0f);
                    bind.ivIcon.setBorderColor(ContextCompat.getColor(mContext, R.color.color7210FF));
                } else {
                    bind.ivIcon.setBorderColor(ContextCompat.getColor(mContext, R.color.white));
                    bind.ivIcon.setAlpha(0.7f);
                }
            }
        };
        mBinding.rcView.setAdapter(adapter);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_album;
    }

    /**
     * Shared by the camera and gallery pickers.
     */
    OnResultCallbackListener<LocalMedia> listener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(List<LocalMedia> result) {
            // Replaces rather than adds, so imgs holds only the current upload when the add
            // observer reads it.
            imgs.clear();
            imgs.addAll(result);
            model.addImages(result);
        }

        // A cancelled pick changes nothing and sends no request.
        @Override
        public void onCancel() {
        }
    };
}
