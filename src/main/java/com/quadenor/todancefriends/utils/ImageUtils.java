package com.quadenor.todancefriends.utils;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide loading helpers and the data-binding adapters imageSrc, imageCircular and videoFillet.
 */
public class ImageUtils {


    /**
     * 设置图片加载圆形
     *
     * @param context 上下文
     * @param imgUrl  图片地址
     * @param strole  空心圆边宽
     * @param color   空心圆颜色
     * @param view    图片控件
     */

    public static void setImageCircularFrame(Context context, String imgUrl, int strole, int color, ImageView view) {
        // The view's current drawable serves as both placeholder and error image, so the old
        // picture stays shown while loading and after a failure.
        Glide.with(context).load(imgUrl)
                .apply(new RequestOptions().error(view.getDrawable()).skipMemoryCache(false)
                        .placeholder(view.getDrawable()).dontAnimate().transform(new GlideCircleTransformWithBorder(context, strole, color)))
                .into(view);
    }

    /**
     * 设置图片加载
     *
     * @param context 上下文
     * @param imgUrl  图片地址
     * @param view    图片控件
     */
    public static void setAvatarUrl(Context context, String imgUrl, ImageView view) {
        // Loads the image cropped to a circle with no border.
        Glide.with(context).load(imgUrl).placeholder(view.getDrawable())
                .error(view.getDrawable())
                .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(view);
    }

    /**
     * 设置图片加载圆角
     *
     * @param context 上下文
     * @param imgUrl  图片地址
     * @param drawable  占位图和加载失败图
     * @param radius    圆角大小
     * @param view    图片控件
     */
    public static void setImageFillet(Context context, String imgUrl, ImageView view, int drawable,int radius) {
        // radius is the corner radius given to CornerTransform; drawable is
        // used for both placeholder and error image.
        RequestOptions requestOptions = new RequestOptions().transform(new CornerTransform( radius));
        Glide.with(context).load(imgUrl).placeholder(drawable).error(drawable).apply(requestOptions).into(view);
    }

    /**
     * 设置图片加载
     *
     * @param context 上下文
     * @param imgUrl  图片地址
     * @param view    图片控件
     * @param drawable 占位
     */
    public static void setImage(Context context, String imgUrl, ImageView view, int drawable) {
        Glide.with(context).load(imgUrl).placeholder(drawable)
                .error(drawable)
                .into(view);
    }

    /**
     * 设置模糊图片加载
     *
     * @param context 上下文
     * @param imgUrl  图片地址
     * @param view    图片控件
     * @param drawable 占位
     */
    public static void setImageVague(Context context, String imgUrl, ImageView view, int drawable ) {
        // Only a placeholder is set here; no error image is given.
        RequestOptions requestOptions = new RequestOptions().placeholder(drawable).transform(new GlideBlurformation(context));

        Glide.with(context).load(imgUrl).apply(requestOptions).into(view);
    }

    public static int getResource(Context context, String imageName) {
        Resources resources = context.getResources();
        // Looks up a drawable by name in this app's package; returns 0 when no drawable has that
        // name.
        return resources.getIdentifier(
                imageName, "drawable", context.getPackageName());
    }

    /**
     * 加载图片
     **/
    @BindingAdapter({"imageSrc"})
    public static void img(ImageView imageView, String src) {
        // 0 passes no placeholder or error resource.
        setImage(imageView.getContext(), src, imageView, 0);
    }

    /**
     * 头像加载
     **/
    @BindingAdapter({"imageCircular"})
    public static void imgCircular(ImageView imageView, String src) {
        // Binding adapter that loads src as a circular image through setAvatarUrl.
        setAvatarUrl(imageView.getContext(), src, imageView);
    }

    /**
     * 图片加载圆角
     **/
    @BindingAdapter({"videoFillet"})
    public static void imgFillet(ImageView imageView, String src) {
        // Rounded corners with radius 16 and no placeholder or error resource.
        setImageFillet(imageView.getContext(), src, imageView, 0,  16);
    }


}
