/*
 * Glide transform that crops the picture first and then rounds it, each through one library step.
 * The dp radius is turned into pixels on every call. equals, hashCode and updateDiskCacheKey are
 * all built from ID plus radius, so instances with the same radius share cached results and a
 * different radius gets its own entries.
 */
package com.quadenor.todancefriends.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Centre-crops the picture to the view and rounds its corners; the radius is in dp.
 */
public class CornerTransform extends BitmapTransformation {
    /**
     * Prefix of every cache key; changing it leaves earlier cached results unreachable.
     */
    private static final String ID = "com.quadenor.todancefriends.utils.CornerTransform";
    private final int radius;

    public CornerTransform(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // Uses the system display density, e.g. radius 8 dp at density 2.75 gives round(22.0) = 22
        // px.
        int px = Math.round(radius * Resources.getSystem().getDisplayMetrics().density);
        // The floor of 1 keeps the pixel radius positive even when radius is 0 or negative.
        return TransformationUtils.roundedCorners(pool, cropped, Math.max(px, 1));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornerTransform && ((CornerTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius).getBytes(StandardCharsets.UTF_8));
    }
}
