/*
 * Banner page holder: it looks up the ImageView with id ivPost when the view is set up, and on
 * each updateUI loads the banner's image into it through ImageUtils.setImageFillet.
 */
package com.quadenor.todancefriends.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.bean.BannerBean;
import com.quadenor.todancefriends.utils.ImageUtils;

public class LocalImage extends Holder<BannerBean> {

    private ImageView imageView;
    private Context mContext;

    public LocalImage(Context context, View itemView) {
        super(itemView);
        mContext = context;
    }

    @Override
    protected void initView(View itemView) {
        imageView = itemView.findViewById(R.id.ivPost);
    }

    @Override
    public void updateUI(BannerBean data) {
        // Uses the imageView found in initView, so initView must have run before any update.
        ImageUtils.setImageFillet(mContext, data.getImage(), imageView, 0, 16);
    }
}
