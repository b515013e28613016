/*
 * Circle-crop transform with an optional ring: the library crop runs first, then a stroke is
 * painted onto that same bitmap. The border width is kept already in pixels. Both border fields
 * feed equals, hashCode and the disk key, so each width and colour pair is cached on its own.
 */
package com.quadenor.todancefriends.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Crops the picture to a circle and rings it with a border of the given width (dp) and colour.
 */
public class GlideCircleTransformWithBorder extends BitmapTransformation {
    private static final String ID = "com.quadenor.todancefriends.utils.GlideCircleTransformWithBorder";
    private final float borderWidth;
    private final int borderColor;

    public GlideCircleTransformWithBorder(Context context, int borderWidth, int borderColor) {
        // Converted once to pixels, e.g. 2 dp at density 3 becomes 6.0f.
        this.borderWidth = borderWidth * context.getResources().getDisplayMetrics().density;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
        // A zero or negative width returns the crop with no ring.
        if (borderWidth <= 0) {
            return circle;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        paint.setColor(borderColor);
        float size = Math.min(circle.getWidth(), circle.getHeight());
        // A stroke is centred on its path, so radius (size − border)/2 puts its outer edge on the
        // crop's edge: size 120 and border 6 give radius 57, with paint covering 54 to 60.
        new Canvas(circle).drawCircle(circle.getWidth() / 2f, circle.getHeight() / 2f, (size - borderWidth) / 2f, paint);
        return circle;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GlideCircleTransformWithBorder)) {
            return false;
        }
        GlideCircleTransformWithBorder other = (GlideCircleTransformWithBorder) o;
        return other.borderWidth == borderWidth && other.borderColor == borderColor;
    }

    @Override
    public int hashCode() {
        // Mixes the same two fields that equals compares.
        return (ID.hashCode() * 31 + Float.floatToIntBits(borderWidth)) * 31 + borderColor;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The width goes in as float text, e.g. "6.0", with a comma before the colour.
        messageDigest.update((ID + borderWidth + "," + borderColor).getBytes(StandardCharsets.UTF_8));
    }
}
